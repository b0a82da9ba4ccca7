/*
 * Turns a picked video into an animated GIF saved in the Download folder. Tapping the frame image
 * goes through useGallery, opens the picker for one video, stores its path in videoPath and shows
 * the video's first frame as a preview. Tapping save, once videoPath is set, goes through
 * useGallery again and runs saveGif. saveGif samples up to ten frames, shrinks them and converts
 * each with toRgb, then encodes them, asks the media scanner to index the file and shows the
 * success dialog. Every MediaMetadataRetriever is freed through release in a finally block.
 */
package com.example.module_hp_video_to_gif;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.module_hp_video_to_gif.databinding.ActivityHpVideoToGifMainBinding;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.squareup.gifencoder.GifEncoder;
import com.squareup.gifencoder.ImageOptions;
import com.torvato.lib_base.activity.BaseMvvmActivity;
import com.torvato.lib_base.utils.BaseCommonDialog;
import com.torvato.lib_base.utils.BaseUtils;
import com.torvato.lib_base.utils.GlideEngine;
import com.torvato.lib_base.utils.permissionUtilXX.AllowPermissionUseCase;
import com.torvato.lib_base.viewModel.BaseViewModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@Route(path = "/hpVideoToGif/route/HpVideoToGifMainActivity")
public class HpVideoToGifMainActivity extends BaseMvvmActivity<ActivityHpVideoToGifMainBinding, BaseViewModel> {
    /**
     * Path of the chosen video. It stays null until a pick succeeds, and the save button will not
     * encode while it is null.
     */
    private String videoPath;

    @Override
    protected int initLayout() {
        return R.layout.activity_hp_video_to_gif_main;
    }

    @Override
    protected int initBR() {
        // 0 is the id that the module mapper's BR lookup names _all.
        return 0;
    }

    @Override
    protected void initView() {
        BaseUtils.setStatusBarLucency(this);
        binding.ivGifBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.ivGifFrame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker opens only from inside the lambda handed to useGallery, so it depends
                // on that call's permission handling. The picker is limited to videos, a single
                // item, with no camera tile.
                AllowPermissionUseCase.useGallery((FragmentActivity) mContext, "storage", "请开启必要权限", () -> {
                    PictureSelector.create(mContext)
                            .openGallery(SelectMimeType.ofVideo())
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setMaxSelectNum(1)
                            .isDisplayCamera(false)
                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {
                            // With at most one item selectable, the first entry is the chosen
                            // video. A later pick replaces the earlier path.
                            videoPath = result.get(0).getRealPath();
                            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                            try {
                                // The frame at time 0 serves as the preview. The finally block
                                // frees the retriever even when the source cannot be read.
                                retriever.setDataSource(videoPath);
                                binding.ivGifFrame.setImageBitmap(retriever.getFrameAtTime(0));
                            } finally {
                                release(retriever);
                            }
                            binding.tvGifSave.setText("保存GIF");
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
                    return null;
                });
            }
        });
        binding.tvGifSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Drops rapid repeat taps, so one quick double press does not start two encodes.
                if (BaseUtils.isFastDoubleClick()) return;
                if (videoPath == null) {
                    showToast("请先选择视频");
                } else {
                    AllowPermissionUseCase.useGallery((FragmentActivity) mContext, "storage", "请开启必要权限", () -> {
                        saveGif();
                        return null;
                    });
                }
            }
        });
    }

    private void saveGif() {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoPath);
            // The duration metadata is a string in milliseconds. A missing value becomes 0, which
            // cuts sampling to a single frame at time 0.
            String d = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            long duration = d == null ? 0 : Long.parseLong(d);
            int count = duration > 0 ? 10 : 1;
            List<int[][]> frames = new ArrayList<>();
            for (int i = 0; i < count; i++) {
                // getFrameAtTime takes microseconds, hence the * 1000. For a 5000 ms video with
                // count 10, i = 3 gives 5000 * 1000 * 3 / 10 = 1,500,000 µs. Multiplying before
                // dividing keeps the integer step from rounding to zero.
                Bitmap bmp = retriever.getFrameAtTime(duration * 1000 * i / count);
                // A frame the retriever cannot produce is skipped, so fewer than count frames may
                // reach the encoder.
                if (bmp == null) continue;
                if (bmp.getWidth() > 320) {
                    // Frames wider than 320 px shrink to 320 px wide at the same aspect ratio, so
                    // 1280x720 becomes 320x180. Math.max keeps a very wide frame at least one row
                    // tall: for 3000x5, 5 * 320 / 3000 = 0 becomes 1.
                    bmp = Bitmap.createScaledBitmap(bmp, 320, Math.max(1, bmp.getHeight() * 320 / bmp.getWidth()), true);
                }
                frames.add(toRgb(bmp));
            }
            // An empty list means no frame could be read. The finally block still frees the
            // retriever on this return.
            if (frames.isEmpty()) {
                showToast("视频读取失败");
                return;
            }
            File dir = new File(Environment.getExternalStorageDirectory().getPath() + "/Download");
            dir.mkdirs();
            // The file is named after the current time in milliseconds, so a new save gets a new
            // name unless it lands in the same millisecond.
            File file = new File(dir, System.currentTimeMillis() + ".gif");
            try (FileOutputStream fos = new FileOutputStream(file)) {
                // Width is the row length and height is the row count of the first frame, matching
                // toRgb's rows[y][x] layout. The last argument, 0, is the loop count, which the
                // GIF looping extension reads as repeat forever.
                GifEncoder encoder = new GifEncoder(fos, frames.get(0)[0].length, frames.get(0).length, 0);
                // Each frame's delay is the duration split evenly, with a floor of 100 ms. For
                // example, 5000 ms over 10 frames gives 500 ms, and an unknown duration of 0 gives
                // 100 ms.
                ImageOptions options = new ImageOptions().setDelay(Math.max(100, duration / frames.size()), TimeUnit.MILLISECONDS);
                for (int[][] frame : frames) {
                    encoder.addImage(frame, options);
                }
                // Writes the end of the GIF before try-with-resources closes the stream. Without
                // it the file would be left incomplete.
                encoder.finishEncoding();
            }
            // Asks the media scanner to index the new file so gallery apps can list it.
            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            mediaScanIntent.setData(Uri.fromFile(file));
            sendBroadcast(mediaScanIntent);
            succeedDialog();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            release(retriever);
        }
    }

    /**
     * Converts the bitmap's ARGB pixels into rows[y][x] RGB values. getPixels fills a row-major
     * array with stride w, so pixel (x, y) sits at index y * w + x.
     */
    private static int[][] toRgb(Bitmap bmp) {
        int w = bmp.getWidth();
        int h = bmp.getHeight();
        int[] px = new int[w * h];
        bmp.getPixels(px, 0, w, 0, 0, w, h);
        int[][] rows = new int[h][w];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                // The mask drops alpha, so 0xFF336699 becomes 0x336699.
                rows[y][x] = px[y * w + x] & 0xFFFFFF;
            }
        }
        return rows;
    }

    /**
     * release can throw IOException. It is printed here so the finally blocks that call this
     * method need no checked-exception handling.
     */
    private static void release(MediaMetadataRetriever retriever) {
        try {
            retriever.release();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void succeedDialog() {
        BaseCommonDialog succDialog = new BaseCommonDialog(this);
        succDialog.setTitle("制作成功");
        succDialog.setMessage("GIF已保存到Download文件夹，可从相册或文件管理进行查看")
                .setNegtive("取消")
                .setPositive("再做一个")
                .setOnClickBottomListener(new BaseCommonDialog.OnClickBottomListener() {
                    @Override
                    public void onPositiveClick() {
                        // Both dialog buttons only dismiss the dialog; neither starts a new pick.
                        succDialog.dismiss();
                    }

                    @Override
                    public void onNegtiveClick() {
                        succDialog.dismiss();
                    }
                })
                .show();
        // Applied after show() to the dialog's window: the screen width less 200 px wide, with the
        // height wrapping its content.
        succDialog.getWindow().setLayout(BaseUtils.getScreenWidth(this) - 200, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
