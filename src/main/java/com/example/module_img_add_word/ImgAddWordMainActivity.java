/*
 * Lets the user place a text sticker over a background image and save the combined view as a JPEG
 * in the Download folder. The background is either an image path passed in the intent extras or a
 * picture from a shuffled list read from emoticonTmp.json, and the first grid cell opens the
 * gallery instead. Text, color and font changes all rebuild the sticker bitmap through updateText
 * and push it into the current StickerItem. The sticker is created by createText, either 500 ms
 * after an intent image loads or when the text tab is first shown. A finished Glide load must set
 * isLoad before saving proceeds.
 */
package com.example.module_img_add_word;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.module_img_add_word.adapter.ImgAddWordImg1Adapter;
import com.example.module_img_add_word.adapter.ImgAddWordTextColorAdapter;
import com.example.module_img_add_word.databinding.ActivityImgAddWordMainBinding;
import com.example.module_img_add_word.utils.ConstantUtil;
import com.example.module_img_add_word.view.StickerItem;
import com.example.module_img_add_word.viewModel.AddWordViewModel;
import com.torvato.lib_ad.AdUtils;
import com.torvato.lib_ad.UIUtils;
import com.torvato.lib_base.activity.BaseMvvmActivity;
import com.torvato.lib_base.utils.BaseCommonDialog;
import com.torvato.lib_base.utils.BaseUtils;
import com.torvato.lib_base.utils.GlideEngine;
import com.torvato.lib_base.utils.permissionUtilXX.AllowPermissionUseCase;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ImgAddWordMainActivity extends BaseMvvmActivity<ActivityImgAddWordMainBinding, AddWordViewModel> {

    private static final int GET_RECODE_AUDIO = 1;
    private static String[] PERMISSION_STORAGE = {"android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"};

    private String imgPath;
    private int imgType = 1;      //图片来源类型  1：默认图片  2：由传入的图片路径加载
    private boolean isSelectImg = true;  //是否选择图片  是则添加图片  否则是由模板制作不需要再选择图片
    private boolean isOnWord = false;    //标志去除首次lis更新数据
    private boolean isLoad = false;      //是否加载完成
    private int mTextColor = Color.BLACK;    //文字颜色
    private int mTextType = 0;      //文字类型
    /**
     * Set after createText runs; the tab observer checks it so that switching to the text tab adds
     * the sticker only once.
     */
    private boolean iscreateText = false;

    private List<Integer> mDataList;   //颜色
    private ImgAddWordTextColorAdapter imgAddWordTextColorAdapter;  //颜色adapter
    private StickerItem currentItem;  //当前的贴图Item
    private ImgAddWordImg1Adapter imgAddWordImg1Adapter;     //图片adapter
    /**
     * Image ids from the JSON after shuffling, with an empty string at index 0 for the gallery
     * cell.
     */
    private List<String> mImgDataList;

    @Override
    protected int initLayout() {
        return R.layout.activity_img_add_word_main;
    }

    @Override
    protected int initBR() {
        return BR.data;
    }

    @Override
    protected void initView() {
        BaseUtils.setStatusBarLucency(this);

        //显示banner广告
        AdUtils.getInstance().loadBannerAd(this, binding.bannerContainer);

        //获取传递过来的值
        try {
            // getExtras() returns null when the intent carries no extras; the resulting
            // NullPointerException is caught, leaving imgType at 1 and the default background.
            Bundle bundle = getIntent().getExtras();
            imgPath = bundle.getString("imgPath");
            if(imgPath != null){
                // A passed path marks the image as given, so imgType 2 later triggers the Glide
                // load below instead of the default sample.
                imgType = 2;
                isSelectImg = false;
            }
        } catch (Exception ignored) {
        }

        if(imgType == 1){
            binding.imBack.setImageResource(R.mipmap.module_img_add_word_img1);
        }

        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //文字颜色rv
        imgAddWordTextColorAdapter = new ImgAddWordTextColorAdapter();
        // The span count equals the number of colors, so every swatch sits in one row.
        binding.textColorRv.setLayoutManager(new GridLayoutManager(mContext, ConstantUtil.colorArr.length));
        binding.textColorRv.setAdapter(imgAddWordTextColorAdapter);
        imgAddWordTextColorAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Positions line up with colorArr because initData fills the adapter with indices
                // 0 to length-1.
                mTextColor = ConstantUtil.colorArr[position];
                updateStickerView();
            }
        });
        // Runs only after the adapter field is assigned, since initData calls setNewData on it.
        initData();

        //文字类型
        initTextType();

        //图片来源跳转过来的
        if(imgType == 2){
            //使用Glide加载传入的图片
            Glide.with(this).asBitmap().load(imgPath).diskCacheStrategy(DiskCacheStrategy.ALL).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    // The drawing cache is built right after the bitmap is set, and isLoad then
                    // unlocks the save button.
                    binding.imBack.setImageBitmap(resource);
                    binding.imBack.buildDrawingCache();
                    isLoad = true;

                    //加载完成创建水印
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The sticker is created 500 ms later on the main thread, once the
                            // bitmap is in place; iscreateText is then set so that the text-tab
                            // observer does not add another.
                            createText();
                            iscreateText = true;
                        }
                    },500);

                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }

            });
        }

        //保存
        binding.toGifGenerate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rapid repeated taps are dropped before any load check or save.
                if (BaseUtils.isFastDoubleClick()) return;

                // isLoad is set only in the Glide callbacks, so saving waits until a background
                // bitmap has been delivered.
                if(!isLoad){
                    showToast("图片资源加载失败，请检查网络");
                    return;
                }

                saveImg();
            }
        });

        //监听当前修改的文字类别
        viewModel.getCurrentType().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // Type 0 is ignored; 1 maps to mTextType 0, the default typeface, and for example
                // 3 maps to 2, which updateText loads as fonts/zt2.ttf.
                if(integer == 0) return;
                mTextType = integer-1;
                updateStickerView();
            }
        });

        //监听当前头部按钮类型选择
        viewModel.getBtType().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // 0 is ignored; 1 shows the image tab and any other value shows the text tab.
                if(integer == 0) return;
                if(integer == 1){    //添加图片
                    binding.tab2.setVisibility(View.GONE);
                    binding.tab1.setVisibility(View.VISIBLE);
                }else { //添加文字
                    binding.tab1.setVisibility(View.GONE);
                    binding.tab2.setVisibility(View.VISIBLE);
                    // The first visit to the text tab creates the sticker when the delayed
                    // intent-image path has not already done so.
                    if(!iscreateText){    //创建文字水印
                        createText();
                        iscreateText = true;
                    }
                }
            }
        });

        //设置当前模式
        viewModel.setBtType(1);

        //及时更改文字水印
        binding.etWord.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // isOnWord stays false until createText has added the sticker, so typing before
                // that, and createText's own first setText, rebuild no bitmap.
                if(isOnWord){
                    Log.e("改变后的文字",s.toString());
                    updateStickerView();
                }
            }
        });

        //初始化加载rv1 预览图片
        imgAddWordImg1Adapter = new ImgAddWordImg1Adapter();
        // Four sample images are shown per row.
        binding.tab1Rv.setLayoutManager(new GridLayoutManager(this, 4));
        binding.tab1Rv.setAdapter(imgAddWordImg1Adapter);
        imgAddWordImg1Adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Position 0 holds the empty string inserted by initDataJson and opens the
                // gallery; any other position loads that sample as the background.
                if(position == 0){
                    selectImg();
                }else {
                    setImgPath(position);
                }
            }
        });

        //加载数据
        initDataJson();

    }

    //选择图片
    private void selectImg() {
        //获取相册权限后打开相册
        AllowPermissionUseCase.useGallery(this, "组合", "请开启权限", () -> {
            // The picker allows one image and shows no camera entry, so initImgPath reads only
            // index 0.
            PictureSelector.create(this)
                    .openGallery(SelectMimeType.ofImage())
                    .isDisplayCamera(false)
                    .setMaxSelectNum(1)
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {
                           initImgPath(result);
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
            return null;
        });
    }


    private void initDataJson() {
        mImgDataList = new ArrayList<>();
        try {
            String jsonString = BaseUtils.getJson("emoticonTmp.json", mContext);
            JSONArray jsonArray = new JSONArray(jsonString);
            // Reads at most 200 entries; getJSONObject throws JSONException past the array's end,
            // which breaks the loop, so a shorter array yields all its ids, and a failed parse of
            // the whole file leaves the list empty.
            for (int i = 0; i < 200; i++) {
                try {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    mImgDataList.add(jsonObject.getString("oss_id"));
                } catch (JSONException e) {
                    e.printStackTrace();
                    break;
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        //打乱几个图片顺序
        Collections.shuffle(mImgDataList);
        // The empty placeholder is inserted after shuffling so it always stays at position 0 for
        // the gallery cell.
        mImgDataList.add(0,"");
        // The list must be assigned before setImgPath reads it; with imgType 1 the first shuffled
        // id, at position 1, becomes the default background.
        imgAddWordImg1Adapter.setNewData(mImgDataList);

        //选择第一张图片为默认图片
        if(imgType == 1) setImgPath(1);
    }

    //选择样品图片
    private void setImgPath(int position) {
        //使用Glide加载其中的一张图片
        Glide.with(this).asBitmap().load(ConstantUtil.HTTPS_URL_PREFIX + mImgDataList.get(position)).diskCacheStrategy(DiskCacheStrategy.ALL).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                // Same as the intent path but without creating the sticker; the remote URL is
                // ConstantUtil.HTTPS_URL_PREFIX followed by the id.
                binding.imBack.setImageBitmap(resource);
                binding.imBack.buildDrawingCache();
                isLoad = true;
            }
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }


    private void initData() {
        mDataList = new ArrayList<>();

        // The adapter receives indices rather than colors; the click handler maps them through
        // colorArr.
        for(int i = 0 ;i<ConstantUtil.colorArr.length; i++){
            mDataList.add(i);
        }

        imgAddWordTextColorAdapter.setNewData(mDataList);
    }

    private void initTextType() {
        //加载字库
        Typeface typeface1 = Typeface.createFromAsset(getAssets(),"fonts/zt1.ttf");
        Typeface typeface2 = Typeface.createFromAsset(getAssets(),"fonts/zt2.ttf");
        Typeface typeface3 = Typeface.createFromAsset(getAssets(),"fonts/zt3.ttf");
        Typeface typeface4 = Typeface.createFromAsset(getAssets(),"fonts/zt4.ttf");
        // The preview labels for types 2 to 5 get zt1 to zt4, matching the font updateText picks
        // when the observed type is 2 to 5.
        binding.textType2.setTypeface(typeface1);
        binding.textType3.setTypeface(typeface2);
        binding.textType4.setTypeface(typeface3);
        binding.textType5.setTypeface(typeface4);


    }

    // 显示选中的图片
    protected void initImgPath(List<LocalMedia> medias) {
        // Only the first selected media is used; unlike setImgPath, this loads straight into the
        // view and leaves isLoad unchanged.
        Glide.with(this).load(medias.get(0).getPath()).into(binding.imBack);

    }

    //创建水印
    private void createText() {
        //先创建好文字
        binding.etWord.setText("输入自定义文字     ");
        // Color and font are reset so that the new sticker starts black in the default typeface;
        // the first setText ran while isOnWord was false, so the watcher skipped it and the
        // sticker is built from the wider padded text.
        mTextColor = Color.BLACK;
        mTextType = 0;
        binding.mStickerView.addBitImage(updateText());
        isOnWord = true;
        // With isOnWord now true, this second setText fires afterTextChanged, which redraws the
        // sticker's bitmap for the shorter text.
        binding.etWord.setText("输入自定义文字");

        // The item is taken from the sticker view's bank; with several entries the loop leaves the
        // last key iterated.
        if(currentItem == null){
            for(Integer item : binding.mStickerView.getBank().keySet()){
                currentItem = binding.mStickerView.getBank().get(item);
            }
        }

        currentItem.updateRotateAndScale(0,0,150,2);
    }

    //初始化水印bitmap
    private Bitmap updateText() {
        String input = binding.etWord.getText().toString();
        Bitmap mBitmap;
        float density = this.getResources().getDisplayMetrics().density;//屏幕密度
        // The bitmap is 35 dp wide per character and 70 dp tall: at density 2 a seven-character
        // string gives 490 x 140 px, drawn at text size 70 px on baseline y = 70. An empty string
        // gets a 1 x 1 bitmap because createBitmap rejects zero width.
        if(input.length() > 0)
            mBitmap = Bitmap.createBitmap((int) ((input.length()) * density * 35), (int) (70 * density), Bitmap.Config.ARGB_8888);
        else
            mBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(mBitmap);
        Paint paint = new Paint();
        paint.setColor(mTextColor);
        paint.setTextSize(35 * density);
        // mTextType 0 keeps the default typeface; 1 to 4 load fonts/zt1.ttf to zt4.ttf from assets
        // on every rebuild.
        if(mTextType != 0){
            Typeface typeface = Typeface.createFromAsset(getAssets(),"fonts/zt"+mTextType+".ttf");
            paint.setTypeface(typeface);
        }
        canvas.drawText(input, 0, 35 * density, paint);
        return mBitmap;
    }

    //更新水印
    private void updateStickerView() {
        // Returns while no sticker exists, so color or font taps before createText change only
        // mTextColor and mTextType.
        if(binding.mStickerView.getBank().size() == 0) return;
        if(currentItem == null){
            for(Integer item : binding.mStickerView.getBank().keySet()){
                currentItem = binding.mStickerView.getBank().get(item);
            }
        }
        // Replaces the item's bitmap in place and invalidates the view so that it redraws with the
        // new text, color and font.
        currentItem.bitmap = updateText();
        binding.mStickerView.invalidate();
    }

    //保存图片
    @SuppressLint("WrongThread")
    private void saveImg() {
        //获取相册权限后保存
        AllowPermissionUseCase.useGallery(this, "组合", "请开启权限", () -> {
            // prepareSave is called before the capture, so the sticker view is in its save state
            // when mDrawImage is drawn into the cache.
            binding.mStickerView.prepareSave();
            binding.mDrawImage.setDrawingCacheEnabled(true);
            binding.mDrawImage.buildDrawingCache();
            Bitmap drawingCache = binding.mDrawImage.getDrawingCache();

            // The saved bitmap is created from the cache before destroyDrawingCache runs.
            Bitmap bitmap = Bitmap.createBitmap(drawingCache, 0, 0, drawingCache.getWidth(), drawingCache.getHeight());

            binding.mDrawImage.destroyDrawingCache();
            try {
                saveBitmap2File(bitmap, ".jpg");
                // The dialog appears only if the file write did not throw; an IOException is
                // printed and told.
                succeedDialog();
            } catch (IOException e) {
                e.printStackTrace();
                showToast("保存失败,请重试");
            }
            return null;
        });
    }

    //保存图片
    public Uri saveBitmap2File(Bitmap bitmap, String format) throws IOException {
        Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
        // Any format containing png selects PNG; everything else, including the .jpg passed by
        // saveImg, becomes JPEG, both at quality 100.
        if (format.contains("png")) {
            compressFormat = Bitmap.CompressFormat.PNG;
            format = ".png";
        } else {
            format = ".jpg";
        }
        // The name is the current time in milliseconds, so saves made in different milliseconds
        // get distinct files.
        String fileName = System.currentTimeMillis() + format;
        File file = new File(Environment.getExternalStorageDirectory().getPath()+"/Download");
        // mkdir creates only the last path segment; if the folder still cannot be opened,
        // FileOutputStream throws and saveImg reports the failure.
        if (!file.exists()) {
            file.mkdir();
        }
        String tempFileName = Environment.getExternalStorageDirectory().getPath() + "/Download/" + fileName;
        // try-with-resources closes the stream even if compress or flush throws, and the
        // IOException still propagates to saveImg.
        try (FileOutputStream fileOutputStream = new FileOutputStream(tempFileName)) {
            bitmap.compress(compressFormat, 100, fileOutputStream);
            fileOutputStream.flush();
        }
        // The scanner broadcast asks the media store to index the new file so that it appears in
        // gallery apps.
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(Uri.fromFile(new File(tempFileName)));
        sendBroadcast(intent);
        return Uri.fromFile(new File(tempFileName));
    }

    private void succeedDialog(){
        BaseCommonDialog succDialog = new BaseCommonDialog(this);
        succDialog.setTitle("制作成功");
        succDialog.setMessage("图片已保存到Download文件夹，可从相册或文件管理进行查看")
                .setNegtive("取消").setPositive("再做一个").setOnClickBottomListener(new BaseCommonDialog.OnClickBottomListener() {
            @Override
            public void onPositiveClick() {
                // Both buttons only dismiss the dialog, and the activity stays open for another
                // edit.
                succDialog.dismiss();
            }
            @Override
            public void onNegtiveClick() {
                succDialog.dismiss();
            }
        }).show();

        // The width is set after show(), to the screen width minus 200 px.
        succDialog.getWindow().setLayout(UIUtils.getScreenWidth(ImgAddWordMainActivity.this) - 200,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the banner loaded at the start of initView.
        AdUtils.getInstance().destroyBannerAd();
    }
}
