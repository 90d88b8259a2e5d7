/*
 * getView sets a cell's name at once and starts a new thread on each call to download the icon.
 * The decoded bitmap is posted back to the cell's view, where a tag check decides whether it still
 * belongs there. Items are the links, so a click handler can read an app's link by position.
 */
package com.rennoto.pipeffect.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.rennoto.pipeffect1.R;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;

/**
 * A grid cell per app of the app list: its name, and its icon, fetched from the icon URL on a
 * thread of its own and shown when it arrives. index k of the three lists is one app.
 */
public class AppGridAdapter extends BaseAdapter {
    private final Context context;
    /**
     * getCount uses names while getView reads icons by the same index, so icons and links must be
     * at least as long as names.
     */
    private final ArrayList<String> icons, names, links;

    public AppGridAdapter(Context context, ArrayList<String> icons, ArrayList<String> names, ArrayList<String> links) {
        this.context = context;
        this.icons = icons;
        this.names = names;
        this.links = links;
    }

    @Override
    public int getCount() {
        return names.size();
    }

    @Override
    public Object getItem(int position) {
        return links.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.app_item, parent, false);
        ((TextView) view.findViewById(R.id.tv_App_Name)).setText(names.get(position));
        final ImageView icon = (ImageView) view.findViewById(R.id.iv_App_Icon);
        final String url = icons.get(position);
        // Cleared first so a recycled cell does not show the previous app's icon while the new one
        // loads.
        icon.setImageDrawable(null);
        // The tag names the icon the cell waits for, so a recycled cell drops an older icon.
        icon.setTag(url);
        new Thread(new Runnable() {
            @Override
            public void run() {
                // try-with-resources closes the stream even when decoding fails.
                try (InputStream in = new URL(url).openStream()) {
                    // decodeStream returns null for data it cannot decode, and the cell then shows
                    // no icon.
                    final Bitmap bitmap = BitmapFactory.decodeStream(in);
                    // post runs the update on the UI thread, the only thread allowed to change the
                    // ImageView.
                    icon.post(new Runnable() {
                        @Override
                        public void run() {
                            // e.g. after scrolling, a cell now waiting for icon B ignores icon A
                            // when it arrives late.
                            if (url.equals(icon.getTag())) {
                                icon.setImageBitmap(bitmap);
                            }
                        }
                    });
                } catch (Exception noIcon) {
                    // The cell keeps its name without an icon.
                }
            }
        }).start();
        return view;
    }
}
