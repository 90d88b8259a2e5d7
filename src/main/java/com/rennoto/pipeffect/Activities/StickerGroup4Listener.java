/*
 * Hooks category 4's button into StickerGroupListener through addLetterDrawables; the base class
 * clears the list and refreshes the grid.
 */
package com.rennoto.pipeffect.Activities;

import android.widget.GridView;

/** Sticker category 4: letters. */
class StickerGroup4Listener extends StickerGroupListener {

    StickerGroup4Listener(ImageEditingActivity imageEditingActivity, GridView stickerGrid) {
        super(imageEditingActivity, stickerGrid);
    }

    @Override
    void addDrawables() {
        activity.addLetterDrawables();
    }
}
