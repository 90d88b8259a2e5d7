/*
 * Shows sticker drawable ids as images, taking all of its behaviour from ThumbnailAdapter
 * unchanged.
 */
package com.rennoto.pipeffect.adapter;

import android.content.Context;

import java.util.ArrayList;

/**
 * The sticker grid's adapter: the sticker drawables of the chosen category, one image each.
 */
public class StickerAdapter extends ThumbnailAdapter {

    public StickerAdapter(Context context, ArrayList items) {
        super(context, items);
    }
}
