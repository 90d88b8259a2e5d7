/*
 * Hooks category 1's button into StickerGroupListener by naming addStickerDrawables; clearing the
 * list and refreshing the grid stay in the base class.
 */
package com.rennoto.pipeffect.Activities;

import android.widget.GridView;

/** Sticker category 1: stickers. */
class StickerGroup1Listener extends StickerGroupListener {

    StickerGroup1Listener(ImageEditingActivity imageEditingActivity, GridView stickerGrid) {
        super(imageEditingActivity, stickerGrid);
    }

    @Override
    void addDrawables() {
        activity.addStickerDrawables();
    }
}
