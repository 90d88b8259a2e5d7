/*
 * Click handler for the sticker dialog's back control. Dismissing leaves the activity's
 * stickerList and any stickers already placed unchanged.
 */
package com.rennoto.pipeffect.Activities;

import android.app.Dialog;
import android.view.View;

/** Closes the sticker dialog without placing a sticker. */
class StickerDialogBackListener implements View.OnClickListener {
    final ImageEditingActivity activity;
    final Dialog dialog;

    StickerDialogBackListener(ImageEditingActivity imageEditingActivity, Dialog stickerDialog) {
        activity = imageEditingActivity;
        dialog = stickerDialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
