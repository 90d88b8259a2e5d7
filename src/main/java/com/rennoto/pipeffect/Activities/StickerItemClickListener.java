/*
 * Bridges the sticker grid to the editing screen: the tapped position indexes
 * activity.stickerList, whose entries are drawable resource ids.
 */
package com.rennoto.pipeffect.Activities;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;

import com.rennoto.pipeffect.sticker.ControllableView;

/**
 * Places the sticker picked in the sticker grid on the picture and closes the dialog.
 */
class StickerItemClickListener implements AdapterView.OnItemClickListener {
    final ImageEditingActivity activity;
    final Dialog dialog;

    StickerItemClickListener(ImageEditingActivity imageEditingActivity, Dialog stickerDialog) {
        activity = imageEditingActivity;
        dialog = stickerDialog;
    }

    @Override
    public void onItemClick(AdapterView adapterView, View view, int position, long id) {
        // Each tap makes a new ControllableView and stores it in activity.stickerView, so that
        // field holds only the latest sticker; the view reports touches to the shared
        // stickerListener.
        activity.stickerView = new ControllableView(activity, activity.stickerListener);
        // The cast needs stickerList to hold Integer resource ids, and the position matches only
        // while the grid reads this same list.
        activity.stickerView.setImageResource((Integer) activity.stickerList.get(position));
        activity.placeControlItem(activity.stickerView);
        dialog.dismiss();
    }
}
