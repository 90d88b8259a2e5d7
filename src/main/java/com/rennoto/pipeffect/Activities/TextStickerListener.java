/*
 * Listener given to stickers and texts when they are created; on a touch it hides every frame
 * through the activity and records the view's position in controlViewIds.
 */
package com.rennoto.pipeffect.Activities;

import android.view.View;

import com.rennoto.pipeffect.sticker.StickerSelectListener;

/**
 * Makes the touched sticker or text the selected one: the frames of the others are hidden and
 * its place in controlViewIds becomes the activity's selectedIndex.
 */
class TextStickerListener implements StickerSelectListener {
    final ImageEditingActivity activity;

    TextStickerListener(ImageEditingActivity imageEditingActivity) {
        activity = imageEditingActivity;
    }

    @Override
    public void onStickerSelected(View sticker) {
        activity.hideControlItems();
        // indexOf gives -1 when the view's id is not in controlViewIds, so selectedIndex can be
        // -1.
        activity.selectedIndex = activity.controlViewIds.indexOf(sticker.getId());
    }
}
