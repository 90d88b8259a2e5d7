/*
 * Turns a tap in ApplyEffectActivity's effect list into an effect tag and hands it to applyEffect,
 * so list order and tag numbering must stay aligned.
 */
package com.rennoto.pipeffect.Activities;

import android.view.View;
import android.widget.AdapterView;

/**
 * Applies the effect picked in the effect list: "none" for Original at position 0, else the
 * position as text, which is the tag the frame fragments know ("1" Grey ... "14" Midnight).
 */
class EffectItemClickListener implements AdapterView.OnItemClickListener {
    final ApplyEffectActivity activity;

    EffectItemClickListener(ApplyEffectActivity applyEffectActivity) {
        activity = applyEffectActivity;
    }

    @Override
    public void onItemClick(AdapterView adapterView, View view, int position, long id) {
        // Position 0 maps to "none" and any other position to its own number, e.g. a tap on
        // position 3 applies "3".
        activity.applyEffect(position == 0 ? "none" : String.valueOf(position));
    }
}
