/*
 * Loads an image at its original size on a background thread through Glide and reports either the
 * Bitmap or the failure back on the main thread. One shared single-thread executor runs every
 * request in turn, so a slow load delays all later ones.
 */
package com.example.module_hzd_host.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.target.Target;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ImageLoader {
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();

    public interface BitmapCallback {
        void onBitmapLoaded(Bitmap bitmap);
        void onError(Exception e);
    }

    public static void getBitmapFromUrl(Context context, String url, BitmapCallback callback) {
        executor.submit(() -> {
            try {
                // 获取原始尺寸图片
                FutureTarget<Bitmap> target = Glide.with(context)
                        .asBitmap()
                        .load(url)
                        .submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);

                // get() blocks the worker thread until Glide finishes; a failed load surfaces as
                // ExecutionException.
                Bitmap bitmap = target.get();

                // 清理 Glide 资源
                Glide.with(context).clear(target);

                // 回调主线程
                new Handler(Looper.getMainLooper())
                        .post(() -> callback.onBitmapLoaded(bitmap));

            } catch (ExecutionException | InterruptedException e) {
                // The failure is printed and also posted to the main thread, so onError runs on
                // the same thread as onBitmapLoaded.
                e.printStackTrace();
                new Handler(Looper.getMainLooper())
                        .post(() -> callback.onError(e));
            }
        });
    }
}
