/*
 * Hooks category 5's button into StickerGroupListener through addArtDrawables; the base class
 * clears the list and refreshes the grid.
 */
package com.rennoto.pipeffect.Activities;

import android.widget.GridView;

/** Sticker category 5: art. */
class StickerGroup5Listener extends StickerGroupListener {

    StickerGroup5Listener(ImageEditingActivity imageEditingActivity, GridView stickerGrid) {
        super(imageEditingActivity, stickerGrid);
    }

    @Override
    void addDrawables() {
        activity.addArtDrawables();
    }
}
