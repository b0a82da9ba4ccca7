/*
 * Checks StickerView's touch handling on a 400×300 view holding one 100×40 sticker: a drag inside
 * the sticker moves it, and a tap on its top-left corner deletes it.
 */
package com.example.module_img_add_word.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.view.MotionEvent;

import com.example.module_hzd_host.AppTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StickerViewTest extends AppTest {
    /** Sticker rules: a drag inside the sticker moves it; a touch on its top-left handle deletes it. */
    @Test
    public void aDragMovesTheStickerAndTheDeleteHandleRemovesIt() {
        StickerView view = new StickerView(RuntimeEnvironment.getApplication());
        view.layout(0, 0, 400, 300);
        view.addBitImage(Bitmap.createBitmap(100, 40, Bitmap.Config.ARGB_8888));
        StickerItem item = view.getBank().get(1);

        touch(view, MotionEvent.ACTION_DOWN, 210, 150);
        touch(view, MotionEvent.ACTION_MOVE, 240, 170);
        touch(view, MotionEvent.ACTION_UP, 240, 170);
        // The sticker starts at the view's centre, 200,150; the drag moves it by 30 and 20, so it
        // ends at 230,170.
        assertEquals(230, item.centerX, 0.01);
        assertEquals(170, item.centerY, 0.01);

        // At its 100×40 size the moved sticker's left edge is 230−50=180 and its top edge is
        // 170−20=150, so this tap lands on its top-left corner.
        touch(view, MotionEvent.ACTION_DOWN, 180, 150);
        assertTrue(view.getBank().isEmpty());
    }

    private static void touch(StickerView view, int action, float x, float y) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }
}
