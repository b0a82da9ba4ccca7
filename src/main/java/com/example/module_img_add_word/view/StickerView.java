/*
 * Holds StickerItem objects in insertion order, draws them so later ones lie on top, and edits the
 * selected one by touch. ACTION_DOWN decides what the gesture does (delete through the top-left
 * handle, rotate and scale through the bottom-right one, or select and drag the topmost sticker
 * under the finger) and stores it in currentStatus. ACTION_MOVE applies each finger delta
 * according to that status, and UP or CANCEL returns to idle. Only the selected item shows its
 * help tools, and its handles respond only while they are shown.
 */
package com.example.module_img_add_word.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.example.module_img_add_word.R;

import java.util.LinkedHashMap;

/**
 * Shows the stickers over the picture. The selected sticker gets a border, a delete handle at
 * its top-left corner and a rotate/scale handle at its bottom-right corner; it can be moved by
 * dragging it.
 */
public class StickerView extends View {

    /**
     * The gesture chosen on ACTION_DOWN, kept until UP or CANCEL.
     */
    private static final int STATUS_IDLE = 0;
    private static final int STATUS_MOVE = 1;
    private static final int STATUS_ROTATE = 2;

    /**
     * Iteration order is insertion order, which is both the draw order and the order of hit
     * testing.
     */
    private final LinkedHashMap<Integer, StickerItem> bank = new LinkedHashMap<>();
    /**
     * Pre-incremented, so the first sticker gets key 1; keys are not reused after a deletion.
     */
    private int imageCount;            //key of the last added sticker
    private StickerItem currentItem;   //the selected sticker
    private int currentStatus = STATUS_IDLE;
    /**
     * Finger position at the previous event; each move takes its delta from here.
     */
    private float oldx, oldy;
    private Bitmap deleteBit;
    private Bitmap rotateBit;
    /**
     * At least 16 dp, raised to half the larger side of either handle bitmap, e.g. density 3 gives
     * 48 px, and a 120 px handle raises it to 60.
     */
    private float handleRadius;        //touch radius of the handles
    private final Paint helpPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public StickerView(Context context) {
        super(context);
        init(context);
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public StickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        deleteBit = BitmapFactory.decodeResource(context.getResources(), R.drawable.sticker_delete_new);
        rotateBit = BitmapFactory.decodeResource(context.getResources(), R.drawable.sticker_rotate_new);
        // Comparing with each decoded handle keeps the whole drawn handle touchable; a handle that
        // failed to decode is skipped.
        handleRadius = 16 * density;
        for (Bitmap handle : new Bitmap[]{deleteBit, rotateBit}) {
            if (handle != null) {
                handleRadius = Math.max(handleRadius, Math.max(handle.getWidth(), handle.getHeight()) / 2f);
            }
        }
        helpPaint.setColor(Color.WHITE);
        helpPaint.setStyle(Paint.Style.STROKE);
        helpPaint.setStrokeWidth(2 * density);
    }

    //adds a sticker at the view's centre and selects it
    public void addBitImage(Bitmap bitmap) {
        StickerItem item = new StickerItem(bitmap);
        // Before layout the width is 0; the item stays unplaced, and onSizeChanged centres it
        // later.
        if (getWidth() > 0) {
            item.place(getWidth(), getHeight());
        }
        // Put last, so it is drawn on top and wins hit tests.
        bank.put(++imageCount, item);
        select(item);
        invalidate();
    }

    /**
     * The live map is returned: changes the caller makes show up on the next draw.
     */
    public LinkedHashMap<Integer, StickerItem> getBank() {
        return bank;
    }

    //hides the border and handles so that a saved picture has none
    public void prepareSave() {
        for (StickerItem item : bank.values()) {
            // currentItem stays set, but with its tools off its handles no longer respond until it
            // is selected again.
            item.isDrawHelpTool = false;
        }
        invalidate();
    }

    //turns the help tools on for the given item only
    private void select(StickerItem item) {
        // Clearing every item first leaves at most one showing its tools.
        for (StickerItem other : bank.values()) {
            other.isDrawHelpTool = false;
        }
        item.isDrawHelpTool = true;
        currentItem = item;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Stickers added before the view had a size are centred now.
        for (StickerItem item : bank.values()) {
            // isPlaced makes placement happen once per item, so a later resize does not re-centre
            // or rescale stickers already shown.
            if (!item.isPlaced && w > 0) {
                item.place(w, h);
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Each item draws its own handles right after itself, so a sticker added later can cover
        // the selected one's handles.
        for (StickerItem item : bank.values()) {
            item.draw(canvas, helpPaint, deleteBit, rotateBit);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The superclass result is kept and may be forced to true below.
        boolean ret = super.onTouchEvent(event);
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Handles respond only for the selected item with tools visible; delete is tested
                // first, so where both corners' touch areas overlap on a tiny sticker, delete
                // wins.
                if (currentItem != null && currentItem.isDrawHelpTool) {
                    if (currentItem.isNearCorner(-1, -1, x, y, handleRadius)) {
                        //delete handle
                        bank.values().remove(currentItem);
                        currentItem = null;
                        currentStatus = STATUS_IDLE;
                        invalidate();
                        // The gesture is claimed; later moves find currentItem null and do
                        // nothing.
                        return true;
                    }
                    if (currentItem.isNearCorner(1, 1, x, y, handleRadius)) {
                        //rotate/scale handle
                        currentStatus = STATUS_ROTATE;
                        oldx = x;
                        oldy = y;
                        return true;
                    }
                }
                // The topmost (last drawn) sticker under the finger wins.
                StickerItem touched = null;
                for (StickerItem item : bank.values()) {
                    if (item.contains(x, y)) {
                        touched = item;
                    }
                }
                if (touched != null) {
                    select(touched);
                    currentStatus = STATUS_MOVE;
                    oldx = x;
                    oldy = y;
                    // Claiming the DOWN keeps this gesture's MOVE and UP events coming to this
                    // view.
                    ret = true;
                } else if (currentItem != null) {
                    // A tap on empty space deselects; the status stays idle, so moves do nothing.
                    currentItem.isDrawHelpTool = false;
                    currentItem = null;
                }
                invalidate();
                break;
            case MotionEvent.ACTION_MOVE:
                // Idle here means the DOWN hit no sticker or handle.
                if (currentItem == null || currentStatus == STATUS_IDLE) break;
                float dx = x - oldx;
                float dy = y - oldy;
                if (currentStatus == STATUS_MOVE) {
                    currentItem.updatePos(dx, dy);
                } else {
                    // The delta is applied to the handle's computed corner, not the finger point;
                    // e.g. a handle 100 px right of the centre dragged 100 px further right gives
                    // 200/100, doubling the scale with no rotation.
                    currentItem.updateRotateAndScale(oldx, oldy, dx, dy);
                }
                // Updating after every move keeps deltas incremental: a finger at 10, 15, 22 gives
                // 5 and then 7.
                oldx = x;
                oldy = y;
                invalidate();
                ret = true;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Reports the gesture handled when this view was driving it.
                ret = ret || currentStatus != STATUS_IDLE;
                currentStatus = STATUS_IDLE;
                break;
        }
        return ret;
    }
}
