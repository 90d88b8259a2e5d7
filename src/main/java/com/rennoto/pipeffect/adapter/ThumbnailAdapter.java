/*
 * Backs a grid with a list of drawable resource ids: getView turns the item at a position into an
 * ImageView showing that drawable, reusing the recycled view when it already is one.
 */
package com.rennoto.pipeffect.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.ArrayList;

/**
 * Shows a list of drawable ids (boxed Integers) as images, one per item.
 */
public class ThumbnailAdapter extends BaseAdapter {
    private final Context context;
    private final ArrayList items;

    public ThumbnailAdapter(Context context, ArrayList items) {
        this.context = context;
        // The list is kept by reference, not copied.
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id stays tied to an item only while the list keeps
        // its order.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView view = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(context);
        view.setAdjustViewBounds(true);
        // Every item must be an Integer; any other type throws ClassCastException here.
        view.setImageResource((Integer) items.get(position));
        return view;
    }
}
