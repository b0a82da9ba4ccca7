/*
 * Lets the user place one text sticker on a picture and save the combined view as an image in the
 * Download folder. The picture comes from an "imgPath" extra loaded with Glide, or, when that
 * extra is absent, from one gallery pick made by tapping the placeholder. Either path then calls
 * createText to add the sticker. Edits to the word field, taps on a color cell and changes to the
 * view model's current type all rebuild the sticker bitmap through updateText and
 * updateStickerView, which share mTextColor, mTextType and currentItem. Saving snapshots the
 * mDrawImage container, writes it to a file, asks the media scanner to index it and shows a
 * dialog.
 */
package com.torvato.module_hp_img_add_word;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.torvato.lib_ad.AdUtils;
import com.torvato.lib_base.activity.BaseMvvmActivity;
import com.torvato.lib_base.utils.BaseCommonDialog;
import com.torvato.lib_base.utils.BaseUtils;
import com.torvato.lib_base.utils.GlideEngine;
import com.torvato.lib_base.utils.permissionUtilXX.AllowPermissionUseCase;
import com.torvato.lib_base.viewModel.BaseViewModel;
import com.example.module_img_add_word.adapter.ImgAddWordTextColorAdapter;
import com.torvato.module_hp_img_add_word.databinding.ActivityHpImgAddWordMainBinding;
import com.example.module_img_add_word.utils.ConstantUtil;
import com.example.module_img_add_word.view.StickerItem;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

@Route(path = "/hpImgAddWord/route/HpImgAddWordMainActivity")
public class HpImgAddWordMainActivity extends BaseMvvmActivity<ActivityHpImgAddWordMainBinding, BaseViewModel> {
    private int imgType = 1;//图片 1本地选择 2传入的图片
    private boolean isSelectImg = true;//选择照片
    /**
     * Set only from the extra and stays null in the gallery flow, where the picked file's path is
     * used directly.
     */
    private String imgPath;
    /**
     * Gates the text watcher: it becomes true in createText only after the first sticker is added,
     * so the padded placeholder text set before that does not trigger updateStickerView.
     */
    private boolean isOnWord = false;
    /**
     * Set when Glide delivers the passed-in bitmap; until then the save button refuses to save in
     * the passed-in flow.
     */
    private boolean isLoad = false;

    private ImgAddWordTextColorAdapter hpImgAddWordTextColorAdapter;

    private static final int GET_RECODE_AUDIO = 1;

    private static String[] PERMISSION_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };


    @Override
    protected int initLayout() {
        return R.layout.activity_hp_img_add_word_main;
    }

    @Override
    protected int initBR() {
        return BR.data;
    }

    @Override
    protected void initView() {
        BaseUtils.setStatusBarLucency(this);

        try {
            // With no extras, getExtras() returns null and the exception is swallowed, so imgType
            // stays 1 and the gallery flow is used.
            imgPath = getIntent().getExtras().getString("imgPath");
            if (imgPath != null) {
                //传递过来的是网络图片
                imgType = 2;
                isSelectImg = false;
            }
        } catch (Exception e) {

        }
        // Only the gallery flow shows the placeholder image; in the passed-in flow imBack is
        // filled when the load finishes.
        if (imgType == 1) {
            binding.imBack.setImageResource(R.mipmap.module_hp_img_add_word_img1);
        }
        // The editing box takes the screen width minus the margin, and its height is a further 60
        // less; e.g. with a width of 1080 and dip2px giving 120 and 180, the box is 960 by 780.
        int mWindowWidth = BaseUtils.getScreenWidth(this) - BaseUtils.dip2px(this, 40);//屏幕宽度减去边距
        ViewGroup.LayoutParams lparams = binding.modeRl.getLayoutParams();
        lparams.width = mWindowWidth;
        lparams.height = mWindowWidth - BaseUtils.dip2px(this, 60);
        binding.modeRl.setLayoutParams(lparams);


        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        hpImgAddWordTextColorAdapter = new ImgAddWordTextColorAdapter();
        // The span count equals the number of colors, so all colors sit in one row, and each
        // cell's position indexes ConstantUtil.colorArr.
        binding.textColorRv.setLayoutManager(new GridLayoutManager(mContext, ConstantUtil.colorArr.length));
        binding.textColorRv.setAdapter(hpImgAddWordTextColorAdapter);
        hpImgAddWordTextColorAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                mTextColor = ConstantUtil.colorArr[position];
                updateStickerView();
            }
        });
        initData();
        initTextType();
        if (imgType == 2) {
            Glide.with(this)
                    .asBitmap()
                    .load(imgPath)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            binding.imBack.setImageBitmap(resource);
                            binding.imBack.buildDrawingCache();
                            isLoad = true;
                            // createText runs 500 ms after the bitmap is set, on the thread that
                            // created this Handler, so the sticker is added only after the image
                            // is in place.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    createText();
                                }
                            }, 500);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                        }
                    });
        }

        binding.imBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                AllowPermissionUseCase.useGallery((FragmentActivity)mContext, "storage", "请开启必要权限", () -> {
                    // The gallery opens only while no image has been picked; after a pick, or in
                    // the passed-in flow, a tap only runs the permission check.
                    if (isSelectImg) {
                        PictureSelector.create(mContext)
                                .openGallery(SelectMimeType.ofImage())
                                .setImageEngine(GlideEngine.createGlideEngine())
                                .isDisplayCamera(false)
                                .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                // Only the first selected item is used, and its real path becomes
                                // a file Uri for Glide.
                                Uri imgUri = Uri.fromFile(new File(result.get(0).getRealPath()));
                                isSelectImg = false;
                                Glide.with(mContext).load(imgUri).into(binding.imBack);
                                // createText runs as soon as Glide's load is requested, without
                                // waiting for the image to appear.
                                createText();
                            }

                            @Override
                            public void onCancel() {
                                //取消
                            }
                        });
                        // The label changes as soon as the gallery is launched, before a result or
                        // a cancel arrives.
                        binding.toGifGenerate.setText("保存照片");
                    }
                    return null;
                });

            }
        });

        AdUtils.getInstance().setRewardVideoAdButtonText(binding.toGifGenerate);
        binding.toGifGenerate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (BaseUtils.isFastDoubleClick()) return;
                // Saving needs a picked image in the gallery flow and a finished load in the
                // passed-in flow; otherwise a toast names what is missing.
                if (imgType == 1 && isSelectImg) {
                    showToast("请先选择图片");
                } else if (imgType == 2 && !isLoad) {
                    showToast("图片资源加载失败，请检查网络");
                } else {
                    AllowPermissionUseCase.useGallery((FragmentActivity)mContext, "storage", "请开启必要权限", () -> {
                        saveImg();
                        return null;
                    });
                }
            }
        });
        viewModel.getCurrentType().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // A value of 0 is ignored, and any other value n selects font n-1; e.g. 3 makes
                // updateText load fonts/zt2.ttf.
                if (integer == 0) {
                    return;
                }
                mTextType = integer - 1;
                updateStickerView();
            }
        });
        binding.etWord.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(isOnWord){
                    Log.e("改变后的文字",s.toString());
                    updateStickerView();
                }
            }
        });
    }

    private List<Integer> mDataList;

    /**
     * Fills the adapter with the indices 0 to n-1 of colorArr rather than with the colors; the
     * click handler maps a position back to its color.
     */
    private void initData() {
        mDataList = new ArrayList<>();
        for (int i = 0; i < ConstantUtil.colorArr.length; i++) {
            mDataList.add(i);
        }
        hpImgAddWordTextColorAdapter.setNewData(mDataList);

    }

    /**
     * Previews fonts zt1 to zt4 on labels textType2 to textType5; textType1 keeps the system font,
     * which matches mTextType 0.
     */
    private void initTextType() {
        Typeface typeFace1 = Typeface.createFromAsset(getAssets(), "fonts/zt1.ttf");
        Typeface typeFace2 = Typeface.createFromAsset(getAssets(), "fonts/zt2.ttf");
        Typeface typeFace3 = Typeface.createFromAsset(getAssets(), "fonts/zt3.ttf");
        Typeface typeFace4 = Typeface.createFromAsset(getAssets(), "fonts/zt4.ttf");


        binding.textType2.setTypeface(typeFace1);
        binding.textType3.setTypeface(typeFace2);
        binding.textType4.setTypeface(typeFace3);
        binding.textType5.setTypeface(typeFace4);


    }

    private void createText() {
        // On the first call the sticker is built from this padded twelve-character text while
        // isOnWord is still false, so the watcher stays quiet. The unpadded text set after
        // isOnWord turns true then fires the watcher, which swaps in the seven-character bitmap.
        binding.etWord.setText("输入自定义文字     ");
        mTextColor = Color.BLACK;
        mTextType = 0;
        binding.mStickerView.addBitImage(updateText());
        isOnWord=true;
        binding.etWord.setText("输入自定义文字");
        // The loop keeps the last entry the bank's key set yields; with only the sticker just
        // added, that is the new item. The watcher may already have set currentItem.
        if (currentItem == null) {
            for (Integer key : binding.mStickerView.getBank().keySet()) {
                currentItem = binding.mStickerView.getBank().get(key);
            }
        }
        currentItem.updateRotateAndScale(0,0,150,2);
    }

    /**
     * The sticker whose bitmap updateText replaces; it is found lazily in the sticker view's bank
     * and kept for later updates.
     */
    private StickerItem currentItem;

    /**
     * 更新文字
     */
    private Bitmap updateText() {
        String text = binding.etWord.getText().toString();
        // 当前屏幕密度因子
        float scale = this.getResources().getDisplayMetrics().density;
        // 创建空的位图放在画布上
        Bitmap bitmap;
        // Each character gets 35 dp of width, and the bitmap is 70 dp tall for a 35 dp text size;
        // e.g. seven characters at density 2.0 give 490 by 140 pixels with the baseline at y = 70.
        // Empty text gets a 1x1 bitmap because createBitmap rejects zero sizes.
        if (text.length() > 0) {
            bitmap = Bitmap.createBitmap((int) (text.length() * scale * 35), (int) (70 * scale), Bitmap.Config.ARGB_8888);
        } else {
            bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        }

        Canvas canvasTemp = new Canvas(bitmap);
        Paint p = new Paint();
        p.setColor(mTextColor);
        p.setTextSize(35 * scale);
        // Type 0 keeps the default typeface, while types 1 to 4 load fonts/zt1.ttf to
        // fonts/zt4.ttf from assets on every rebuild.
        if (mTextType != 0) {
            Typeface mTypeface = Typeface.createFromAsset(getAssets(), "fonts/zt" + mTextType + ".ttf");
            p.setTypeface(mTypeface);
        }
        canvasTemp.drawText(text, 0, 35 * scale, p);
        return bitmap;

    }

    private void updateStickerView() {
        // There is nothing to update until createText has added a sticker.
        if (binding.mStickerView.getBank().size() == 0) return;
        if (currentItem == null) {
            for (Integer key : binding.mStickerView.getBank().keySet()) {
                currentItem = binding.mStickerView.getBank().get(key);
            }
        }
        // Only the bitmap is swapped, and invalidate makes the sticker view redraw with it.
        currentItem.bitmap = updateText();
        binding.mStickerView.invalidate();
    }

    /**
     * 默认字体颜色
     */
    private int mTextColor = Color.BLACK;
    /**
     * 默认字体类型 0系统默认  1~4自定义字体
     */
    private int mTextType = 0;

    private void saveImg() {
        // prepareSave is called on the sticker view before the container is captured through its
        // drawing cache.
        binding.mStickerView.prepareSave();
        binding.mDrawImage.setDrawingCacheEnabled(true);
        binding.mDrawImage.buildDrawingCache();
        Bitmap temBitmap = binding.mDrawImage.getDrawingCache();

        // The bitmap is taken from the cache before destroyDrawingCache releases it.
        Bitmap bp = Bitmap.createBitmap(temBitmap, 0, 0, temBitmap.getWidth(), temBitmap
                .getHeight());
        binding.mDrawImage.destroyDrawingCache();
        try {
            // Only an IOException is caught, and told; the success dialog appears only after the
            // file was written.
            saveBitmap2File(bp, ".jpg");
            succeedDialog();
        } catch (IOException e) {
            e.printStackTrace();
            showToast("保存失败,请重试");
        }
    }

    /**
     * 保存图片到相册
     */
    public Uri saveBitmap2File(Bitmap bmp, String imgName) throws IOException {
        // Only the extension in imgName matters: a name containing "png" gives PNG and anything
        // else gives JPEG. The file is then named by the current time in milliseconds, so ".jpg"
        // becomes <millis>.jpg.
        Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;

        if (imgName.contains("png")) {
            format = Bitmap.CompressFormat.PNG;
            imgName = ".png";
        } else {
            imgName = ".jpg";
        }
        imgName = System.currentTimeMillis() + imgName;
        //定义文件夹地址
        File appDir = new File(Environment.getExternalStorageDirectory().getPath() + "/Download");
        //判断文件夹是否存在
        if (!appDir.exists()) {
            // If the folder cannot be created, the FileOutputStream below throws a
            // FileNotFoundException, an IOException that reaches saveImg's catch.
            appDir.mkdir();
        }

        String path = Environment.getExternalStorageDirectory().getPath() + "/Download" + "/" + imgName;

        // Quality 100 has no effect on PNG, and try-with-resources closes the stream even if
        // compress or flush fails.
        try (FileOutputStream fos = new FileOutputStream(path)) {
            bmp.compress(format, 100, fos);
            fos.flush();
        }

        //发送一则广播
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        File file = new File(path);
        Uri contentUri = Uri.fromFile(file);
        mediaScanIntent.setData(contentUri);
        // The broadcast asks the media scanner to index the new file so that gallery apps list it;
        // saveImg ignores the returned Uri.
        sendBroadcast(mediaScanIntent);
        return contentUri;

    }

    /**
     * Both buttons only dismiss the dialog and leave the editor as it is.
     */
    private void succeedDialog() {
        BaseCommonDialog succDialog = new BaseCommonDialog(this);
        succDialog.setTitle("制作成功");
        succDialog.setMessage("图片已保存到Download文件夹，可从相册或文件管理进行查看")
                .setNegtive("取消")
                .setPositive("再做一个")
                .setOnClickBottomListener(new BaseCommonDialog.OnClickBottomListener() {
                    @Override
                    public void onPositiveClick() {
                        succDialog.dismiss();
                    }

                    @Override
                    public void onNegtiveClick() {
                        succDialog.dismiss();
                    }
                })
                .show();
        //显示后，再设置宽度
        succDialog.getWindow().setLayout(BaseUtils.getScreenWidth(this) - 200, ViewGroup.LayoutParams.WRAP_CONTENT);

    }

}
