/*
 * Feeds the effect grid from a list of EffectItem: each cell is the effect_item layout, filled
 * with the item's thumbnail drawable and name.
 */
package com.rennoto.pipeffect.filter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.rennoto.pipeffect1.R;

import java.util.ArrayList;

/**
 * Shows each EffectItem of the effect list as its thumbnail with its name below.
 */
public class EffectAdapter extends ArrayAdapter<EffectItem> {

    public EffectAdapter(Context context, ArrayList<EffectItem> items) {
        super(context, R.layout.effect_item, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell is reused as it is; both of its fields are overwritten below, so nothing
        // from its earlier item stays.
        View view = convertView != null ? convertView
                : LayoutInflater.from(getContext()).inflate(R.layout.effect_item, parent, false);
        EffectItem item = getItem(position);
        ((ImageView) view.findViewById(R.id.iv_Effect_Thumb)).setImageResource(item.thumbResId);
        ((TextView) view.findViewById(R.id.tv_Effect_Name)).setText(item.name);
        return view;
    }
}
