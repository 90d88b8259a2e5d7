/*
 * Hooks category 2's button into StickerGroupListener through addSmileyDrawables; the base class
 * clears the list and refreshes the grid.
 */
package com.rennoto.pipeffect.Activities;

import android.widget.GridView;

/** Sticker category 2: smileys. */
class StickerGroup2Listener extends StickerGroupListener {

    StickerGroup2Listener(ImageEditingActivity imageEditingActivity, GridView stickerGrid) {
        super(imageEditingActivity, stickerGrid);
    }

    @Override
    void addDrawables() {
        activity.addSmileyDrawables();
    }
}
