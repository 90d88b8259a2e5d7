/*
 * Builds an ImageView for each page when the pager asks and removes it when the pager drops it.
 * The page view itself is the key object, which is why isViewFromObject compares identity.
 */
package com.rennoto.pipeffect.adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;

/**
 * One saved picture per page: each page shows the image file at that place in the list of paths.
 */
public class ImagePagerAdapter extends PagerAdapter {
    private final Context context;
    private final ArrayList<String> paths;

    public ImagePagerAdapter(Context context, ArrayList<String> paths) {
        this.context = context;
        this.paths = paths;
    }

    @Override
    public int getCount() {
        // The page count follows the list's current size, so the list should not change while the
        // pager shows it.
        return paths.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView page = new ImageView(context);
        // Decoded at full size each time the page is made; decodeFile returns null for a missing
        // file, which leaves the page blank.
        page.setImageBitmap(BitmapFactory.decodeFile(paths.get(position)));
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
