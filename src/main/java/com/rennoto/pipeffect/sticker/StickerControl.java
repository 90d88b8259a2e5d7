/*
 * Moves a view with the finger and draws a white selection frame around it, one instance per
 * placed view. The owning view passes its touches to onTouchEvent and calls drawFrame from onDraw;
 * setHidden switches the frame and asks for a redraw.
 */
package com.rennoto.pipeffect.sticker;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

/**
 * What a placed sticker and a placed text share: a touch selects the item and shows its frame,
 * a drag moves it over the picture, and the frame can be hidden, as before saving.
 */
class StickerControl {
    private final View view;
    private final StickerSelectListener listener;
    private final Paint framePaint = new Paint();
    private boolean hidden;
    private float lastX, lastY;

    StickerControl(View view, StickerSelectListener listener) {
        this.view = view;
        this.listener = listener;
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(3);
        framePaint.setColor(Color.WHITE);
    }

    /**
     * Returns true for every event, which a view must do on ACTION_DOWN to receive the MOVE events
     * of the same gesture.
     */
    boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                listener.onStickerSelected(view);
                setHidden(false);
                break;
            case MotionEvent.ACTION_MOVE:
                // Uses raw screen positions, which stay put while the view moves; for example, a
                // finger going from raw x 100 to 130 moves a view at x 50 to 80.
                view.setX(view.getX() + event.getRawX() - lastX);
                view.setY(view.getY() + event.getRawY() - lastY);
                break;
        }
        // Saved after every event, including ACTION_DOWN, so the first move is measured from where
        // the finger went down.
        lastX = event.getRawX();
        lastY = event.getRawY();
        return true;
    }

    void drawFrame(Canvas canvas) {
        if (!hidden) {
            canvas.drawRect(1, 1, view.getWidth() - 1, view.getHeight() - 1, framePaint);
        }
    }

    void setHidden(boolean hidden) {
        this.hidden = hidden;
        // invalidate makes onDraw run again, so the frame appears or disappears at once.
        view.invalidate();
    }
}
