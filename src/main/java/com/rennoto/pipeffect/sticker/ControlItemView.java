/*
 * Draggable text on the picture. Touches go straight to a StickerControl, which moves the view and
 * reports selection, and onDraw adds that control's frame on top of the text.
 */
package com.rennoto.pipeffect.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * A text placed on the picture: it can be dragged, and shows a frame while it is
 * selected. Touching it tells the StickerSelectListener.
 */
public class ControlItemView extends TextView {
    private final StickerControl control;

    public ControlItemView(Context context, StickerSelectListener listener) {
        super(context);
        control = new StickerControl(this, listener);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every event goes to the control, which always returns true, so TextView's own touch
        // handling never runs.
        return control.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        control.drawFrame(canvas);
    }

    public void setControlItemsHidden(boolean hidden) {
        control.setHidden(hidden);
    }
}
