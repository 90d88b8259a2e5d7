/*
 * Receives the touched placed view itself, on every touch-down.
 */
package com.rennoto.pipeffect.sticker;

import android.view.View;

/**
 * Told when the user touches a sticker or a text placed on the picture.
 */
public interface StickerSelectListener {
    void onStickerSelected(View sticker);
}
