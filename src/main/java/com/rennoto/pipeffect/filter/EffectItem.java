/*
 * Holds one effect-list entry as two package-private fields that are set once and that
 * EffectAdapter reads directly.
 */
package com.rennoto.pipeffect.filter;

/**
 * One entry of the effect list: the name shown under the thumbnail and the thumbnail's drawable.
 */
public class EffectItem {
    final String name;
    final int thumbResId;

    public EffectItem(String name, int thumbResId) {
        this.name = name;
        this.thumbResId = thumbResId;
    }
}
