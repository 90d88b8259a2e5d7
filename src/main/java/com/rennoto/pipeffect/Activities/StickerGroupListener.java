/*
 * The order in onClick matters: clearing before adding shows one category at a time, and the
 * notify must come last so the grid redraws from the refilled list.
 */
package com.rennoto.pipeffect.Activities;

import android.view.View;
import android.widget.BaseAdapter;
import android.widget.GridView;

/**
 * A sticker category button: refills the activity's stickerList with that category's drawables
 * and refreshes the grid.
 */
abstract class StickerGroupListener implements View.OnClickListener {
    final ImageEditingActivity activity;
    final GridView grid;

    StickerGroupListener(ImageEditingActivity imageEditingActivity, GridView stickerGrid) {
        activity = imageEditingActivity;
        grid = stickerGrid;
    }

    /** Adds the category's drawables to activity.stickerList. */
    abstract void addDrawables();

    @Override
    public void onClick(View view) {
        activity.stickerList.clear();
        addDrawables();
        ((BaseAdapter) grid.getAdapter()).notifyDataSetChanged();
    }
}
