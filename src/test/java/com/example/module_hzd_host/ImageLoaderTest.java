/*
 * Checks ImageLoader's bitmap loading against the stub server, for a picture that exists and one
 * that does not. The callback stores its result and the thread it ran on, and the test waits on
 * the main looper for each.
 */
package com.example.module_hzd_host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;
import android.os.Looper;

import com.example.module_hzd_host.utils.ImageLoader;
import com.torvato.lib_base.service.HttpService;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Native graphics makes decoded bitmaps keep their real size instead of placeholder dimensions.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageLoaderTest extends AppTest {
    /** A picture loads at full size off the main thread and comes back on it; a missing one comes back as an error. */
    @Test
    public void loadsAtFullSizeAndCallsBackOnTheMainThread() {
        // An array lets the anonymous callback hand back the result and its thread, since it
        // cannot assign local variables.
        Object[] result = new Object[2];
        ImageLoader.BitmapCallback callback = new ImageLoader.BitmapCallback() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap) {
                result[0] = bitmap;
                result[1] = Thread.currentThread();
            }

            @Override
            public void onError(Exception e) {
                result[0] = e;
                result[1] = Thread.currentThread();
            }
        };
        ImageLoader.getBitmapFromUrl(RuntimeEnvironment.getApplication(), HttpService.BASE_URL + "tmp/tmp1.png", callback);
        await(() -> result[0] != null);
        assertEquals(900, ((Bitmap) result[0]).getWidth());
        assertEquals(700, ((Bitmap) result[0]).getHeight());
        // The callback ran on the main looper's thread, though the load itself was started off it.
        assertSame(Looper.getMainLooper().getThread(), result[1]);

        // Cleared so the second await waits for the second callback rather than passing at once.
        result[0] = null;
        ImageLoader.getBitmapFromUrl(RuntimeEnvironment.getApplication(), HttpService.BASE_URL + "tmp/missing.png", callback);
        await(() -> result[0] != null);
        // The cast throws a ClassCastException if a bitmap came back instead of an error.
        assertNotNull((Exception) result[0]);
    }
}
