package com.example.module_img_add_word.view;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * One sticker of a StickerView: a bitmap drawn around its centre with a rotation and a scale.
 * The geometry is worked out from the current bitmap each time, so callers may replace it.
 */
public class StickerItem {

    private static final float MIN_WIDTH = 20;   //below this width (px) the sticker does not shrink
    private static final Paint BITMAP_PAINT = new Paint(Paint.FILTER_BITMAP_FLAG);

    public Bitmap bitmap;
    float centerX;
    float centerY;
    float rotate;            //rotation in degrees, clockwise
    float scale = 1;
    boolean isDrawHelpTool;  //whether the border and handles are shown
    boolean isPlaced;        //whether the item has been centred in its view

    public StickerItem(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    //centres the item in a view of the given size, shrinking it to the view's width if wider
    void place(int viewWidth, int viewHeight) {
        centerX = viewWidth / 2f;
        centerY = viewHeight / 2f;
        if (bitmap.getWidth() > viewWidth) {
            scale *= (float) viewWidth / bitmap.getWidth();
        }
        isPlaced = true;
    }

    //moves the item by the finger's delta
    void updatePos(float dx, float dy) {
        centerX += dx;
        centerY += dy;
    }

    /**
     * The rotate handle (bottom-right corner) was dragged by (dx, dy) from the finger's old point
     * (oldx, oldy). The handle's place comes from the item's own state, so only the delta counts:
     * the scale changes by the ratio of the centre-to-handle distances after and before, the
     * rotation by the angle between those two vectors.
     */
    public void updateRotateAndScale(float oldx, float oldy, float dx, float dy) {
        float[] corner = getCorner(1, 1);
        float vx1 = corner[0] - centerX;
        float vy1 = corner[1] - centerY;
        float vx2 = vx1 + dx;
        float vy2 = vy1 + dy;
        float len1 = (float) Math.hypot(vx1, vy1);
        float len2 = (float) Math.hypot(vx2, vy2);
        if (len1 == 0 || len2 == 0) return;

        float newScale = scale * len2 / len1;
        // A sticker already below the minimum width may grow but not shrink further.
        scale = Math.max(newScale, Math.min(scale, MIN_WIDTH / bitmap.getWidth()));
        rotate += (float) Math.toDegrees(Math.atan2(vy2, vx2) - Math.atan2(vy1, vx1));
        rotate %= 360;
    }

    //a corner of the transformed sticker: (-1, -1) is the top-left one, (1, 1) the bottom-right
    float[] getCorner(int sx, int sy) {
        float lx = sx * bitmap.getWidth() * scale / 2;
        float ly = sy * bitmap.getHeight() * scale / 2;
        double rad = Math.toRadians(rotate);
        float cos = (float) Math.cos(rad);
        float sin = (float) Math.sin(rad);
        return new float[]{centerX + lx * cos - ly * sin, centerY + lx * sin + ly * cos};
    }

    //whether the point lies within the given distance of a corner
    boolean isNearCorner(int sx, int sy, float x, float y, float radius) {
        float[] corner = getCorner(sx, sy);
        return Math.hypot(x - corner[0], y - corner[1]) <= radius;
    }

    //whether the point lies inside the rotated and scaled sticker
    boolean contains(float x, float y) {
        double rad = Math.toRadians(-rotate);
        float cos = (float) Math.cos(rad);
        float sin = (float) Math.sin(rad);
        float px = x - centerX;
        float py = y - centerY;
        float lx = px * cos - py * sin;
        float ly = px * sin + py * cos;
        return Math.abs(lx) <= bitmap.getWidth() * scale / 2
                && Math.abs(ly) <= bitmap.getHeight() * scale / 2;
    }

    //draws the bitmap, then the border and the handles if the help tools are on
    void draw(Canvas canvas, Paint borderPaint, Bitmap deleteBit, Bitmap rotateBit) {
        float halfW = bitmap.getWidth() * scale / 2;
        float halfH = bitmap.getHeight() * scale / 2;
        canvas.save();
        canvas.translate(centerX, centerY);
        canvas.rotate(rotate);
        canvas.save();
        canvas.scale(scale, scale);
        canvas.drawBitmap(bitmap, -bitmap.getWidth() / 2f, -bitmap.getHeight() / 2f, BITMAP_PAINT);
        canvas.restore();
        if (isDrawHelpTool) {
            canvas.drawRect(-halfW, -halfH, halfW, halfH, borderPaint);
        }
        canvas.restore();

        if (!isDrawHelpTool) return;
        drawHandle(canvas, deleteBit, getCorner(-1, -1));
        drawHandle(canvas, rotateBit, getCorner(1, 1));
    }

    //draws a handle centred on a corner; a missing handle bitmap is skipped
    private void drawHandle(Canvas canvas, Bitmap handle, float[] corner) {
        if (handle == null) return;
        canvas.drawBitmap(handle, corner[0] - handle.getWidth() / 2f,
                corner[1] - handle.getHeight() / 2f, null);
    }
}
