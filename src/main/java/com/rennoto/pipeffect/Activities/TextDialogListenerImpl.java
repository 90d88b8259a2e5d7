/*
 * onTextAdded builds a ControlItemView with the dialog's text, colour, font and size, then hands
 * it to placeControlItem so it joins the activity's movable items. onColorRequested ends the
 * current dialog round and starts a new one once a colour is picked.
 */
package com.rennoto.pipeffect.Activities;

import android.app.AlertDialog;
import android.graphics.Color;
import android.util.TypedValue;

import com.rennoto.pipeffect.AppConfig;
import com.rennoto.pipeffect.font.AddTextDialog;
import com.rennoto.pipeffect.sticker.ControlItemView;

/**
 * Receives AddTextDialog's results on the editing screen: finished text is placed on the picture;
 * a colour request lets the user choose a colour, then reopens the dialog with it.
 */
class TextDialogListenerImpl implements TextDialogCallback {
    /**
     * colorNames and colors are parallel, so index k names colors[k], e.g. "Pink" is index 6,
     * Color.MAGENTA; both arrays must keep the same length and order.
     */
    static final String[] colorNames = {"Black", "White", "Red", "Yellow", "Green", "Blue", "Pink"};
    static final int[] colors = {Color.BLACK, Color.WHITE, Color.RED, Color.YELLOW, Color.GREEN, Color.BLUE, Color.MAGENTA};
    final ImageEditingActivity activity;

    TextDialogListenerImpl(ImageEditingActivity imageEditingActivity) {
        activity = imageEditingActivity;
    }

    @Override
    public void onTextAdded(String text, int color, String font, String hint, int size) {
        ControlItemView textView = new ControlItemView(activity, activity.stickerListener);
        textView.setText(text);
        textView.setTextColor(color);
        // fontByName falls back to the default typeface when a font has no asset, so an unknown
        // name still shows text.
        textView.setTypeface(AppConfig.fontByName(activity, font));
        // The size is in sp, so it scales with the user's font-size setting.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        activity.placeControlItem(textView);
    }

    @Override
    public void onColorRequested(final String text, final String font, final int size) {
        new AlertDialog.Builder(activity)
                .setTitle("Text colour")
                .setItems(colorNames, (dialog, which) ->
                        new AddTextDialog(activity, this, colors[which], text, font, size).show())
                .show();
    }
}
