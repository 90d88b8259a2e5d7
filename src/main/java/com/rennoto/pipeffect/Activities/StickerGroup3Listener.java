/*
 * Hooks category 3's button into StickerGroupListener by naming addMonsterDrawables; clearing and
 * refreshing stay in the base class.
 */
package com.rennoto.pipeffect.Activities;

import android.widget.GridView;

/** Sticker category 3: monsters. */
class StickerGroup3Listener extends StickerGroupListener {

    StickerGroup3Listener(ImageEditingActivity imageEditingActivity, GridView stickerGrid) {
        super(imageEditingActivity, stickerGrid);
    }

    @Override
    void addDrawables() {
        activity.addMonsterDrawables();
    }
}
