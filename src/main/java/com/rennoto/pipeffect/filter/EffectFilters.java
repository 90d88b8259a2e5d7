/*
 * Turns each effect of the effect list into a ColorMatrix and sets it on an ImageView as its
 * colour filter. The private helpers each build a fresh matrix (saturation, per-channel scale,
 * contrast around grey, brightness offset), and chain joins two of them in order; the public
 * methods only pick helpers and numbers. Because setColorFilter replaces the view's filter,
 * effects never stack, and ColorMatrix clamps each resulting channel to 0..255.
 */
package com.rennoto.pipeffect.filter;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.widget.ImageView;

/**
 * The effects of the effect screen, as colour filters on an image view: applyEffect1 to
 * applyEffect22, and applyEffectNone, which takes the filter off. Each effect replaces the
 * previous one. applyFilterNone and applyFilter1 to applyFilter22, which some frame fragments
 * call, are the same effects.
 */
public class EffectFilters {

    /**
     * Wraps the matrix in a new filter each time; the view draws with it until another filter is
     * set or the filter is cleared.
     */
    private static void apply(ImageView view, ColorMatrix matrix) {
        view.setColorFilter(new ColorMatrixColorFilter(matrix));
    }

    /**
     * 0 gives grey by luminance, 1 leaves colours as they are, and values above 1 make them
     * stronger.
     */
    private static ColorMatrix saturation(float saturation) {
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(saturation);
        return matrix;
    }

    /**
     * Multiplies red, green and blue by the factors and keeps alpha; for example, 1.2 on a red of
     * 230 gives 276, which is clamped to 255.
     */
    private static ColorMatrix scale(float red, float green, float blue) {
        ColorMatrix matrix = new ColorMatrix();
        matrix.setScale(red, green, blue, 1f);
        return matrix;
    }

    /** Scales each colour channel around the middle grey: 1 keeps it, above 1 adds contrast, -1 inverts. */
    private static ColorMatrix contrast(float contrast) {
        // The shift keeps 128 fixed. With 1.6 it is -76.8, so 200 becomes 1.6 × 200 − 76.8 =
        // 243.2. With -1 it is 256, so 200 becomes 56.
        float shift = 128f * (1f - contrast);
        return new ColorMatrix(new float[]{
                contrast, 0, 0, 0, shift,
                0, contrast, 0, 0, shift,
                0, 0, contrast, 0, shift,
                0, 0, 0, 1, 0});
    }

    /**
     * Adds the same amount to each colour channel and leaves alpha untouched: offset(40) turns 100
     * into 140, and 230 into 270, which is clamped to 255.
     */
    private static ColorMatrix offset(float amount) {
        return new ColorMatrix(new float[]{
                1, 0, 0, 0, amount,
                0, 1, 0, 0, amount,
                0, 0, 1, 0, amount,
                0, 0, 0, 1, 0});
    }

    /**
     * Applies first, then then. postConcat places then after first, and first is changed in place
     * and returned; each helper call makes a new matrix, so nothing shared is altered.
     */
    private static ColorMatrix chain(ColorMatrix first, ColorMatrix then) {
        first.postConcat(then);
        return first;
    }

    public static void applyEffectNone(ImageView view) {
        // Removes any filter, so the view shows its drawable's own colours again.
        view.clearColorFilter();
    }

    /** Grey (effect list position 1). */
    public static void applyEffect1(ImageView view) {
        // Grey uses luminance weights, so a pure red of 255 comes out near 54 on all three
        // channels.
        apply(view, saturation(0));
    }

    /** Sepia (effect list position 2). */
    public static void applyEffect2(ImageView view) {
        // A grey of 200 after the first step becomes 200, 180, 140: the same tone, tinted warm.
        apply(view, chain(saturation(0), scale(1f, 0.9f, 0.7f)));
    }

    /** Akkao (effect list position 3). */
    public static void applyEffect3(ImageView view) {
        apply(view, scale(1.2f, 1f, 0.8f));
    }

    /** Old (effect list position 4). */
    public static void applyEffect4(ImageView view) {
        // Keeps 30% of the saturation before tinting, so some of the picture's colour stays under
        // the tint.
        apply(view, chain(saturation(0.3f), scale(1.1f, 1f, 0.7f)));
    }

    /** Moon (effect list position 5). */
    public static void applyEffect5(ImageView view) {
        apply(view, chain(saturation(0), scale(0.9f, 0.95f, 1.2f)));
    }

    /** Blue (effect list position 6). */
    public static void applyEffect6(ImageView view) {
        apply(view, scale(0.7f, 0.85f, 1.3f));
    }

    /** Charm (effect list position 7). */
    public static void applyEffect7(ImageView view) {
        apply(view, scale(1.2f, 0.9f, 1.1f));
    }

    /** Happy (effect list position 8). */
    public static void applyEffect8(ImageView view) {
        // 1.8 pushes each channel further from its grey, so bright colours reach the clamp sooner.
        apply(view, saturation(1.8f));
    }

    /** Candy (effect list position 9). */
    public static void applyEffect9(ImageView view) {
        apply(view, chain(saturation(1.3f), scale(1.25f, 0.85f, 1.2f)));
    }

    /** Smoky (effect list position 10). */
    public static void applyEffect10(ImageView view) {
        apply(view, chain(saturation(0.4f), scale(0.8f, 0.8f, 0.8f)));
    }

    /** Green (effect list position 11). */
    public static void applyEffect11(ImageView view) {
        apply(view, scale(0.8f, 1.25f, 0.8f));
    }

    /** Toon (effect list position 12). */
    public static void applyEffect12(ImageView view) {
        apply(view, contrast(1.6f));
    }

    /** Moonrise (effect list position 13). */
    public static void applyEffect13(ImageView view) {
        apply(view, scale(1.1f, 1f, 1.25f));
    }

    /** Midnight (effect list position 14). */
    public static void applyEffect14(ImageView view) {
        // Darkens every channel, blue least, so a white of 255 becomes about 128, 140, 204.
        apply(view, scale(0.5f, 0.55f, 0.8f));
    }

    /** Inverted colours. */
    public static void applyEffect15(ImageView view) {
        // Each channel v becomes 256 − v, so 255 becomes 1, and 0 becomes 256, which is clamped to
        // 255.
        apply(view, contrast(-1f));
    }

    /** Brighter. */
    public static void applyEffect16(ImageView view) {
        apply(view, offset(40));
    }

    /** Darker. */
    public static void applyEffect17(ImageView view) {
        apply(view, scale(0.6f, 0.6f, 0.6f));
    }

    /** Red. */
    public static void applyEffect18(ImageView view) {
        apply(view, scale(1.4f, 0.8f, 0.8f));
    }

    /** Cool. */
    public static void applyEffect19(ImageView view) {
        apply(view, scale(0.9f, 1f, 1.15f));
    }

    /** Warm. */
    public static void applyEffect20(ImageView view) {
        apply(view, scale(1.15f, 1.05f, 0.85f));
    }

    /** Faded. */
    public static void applyEffect21(ImageView view) {
        // A grey of 100 keeps its value through the saturation step and ends at 130.
        apply(view, chain(saturation(0.6f), offset(30)));
    }

    /** High contrast grey. */
    public static void applyEffect22(ImageView view) {
        // Grey first, then contrast 1.5 with a shift of -64, so 200 becomes 236 and 100 becomes
        // 86.
        apply(view, chain(saturation(0), contrast(1.5f)));
    }

    // The names some frame fragments use for the same effects.

    public static void applyFilterNone(ImageView view) {
        applyEffectNone(view);
    }

    public static void applyFilter1(ImageView view) {
        applyEffect1(view);
    }

    public static void applyFilter2(ImageView view) {
        applyEffect2(view);
    }

    public static void applyFilter3(ImageView view) {
        applyEffect3(view);
    }

    public static void applyFilter4(ImageView view) {
        applyEffect4(view);
    }

    public static void applyFilter5(ImageView view) {
        applyEffect5(view);
    }

    public static void applyFilter6(ImageView view) {
        applyEffect6(view);
    }

    public static void applyFilter7(ImageView view) {
        applyEffect7(view);
    }

    public static void applyFilter8(ImageView view) {
        applyEffect8(view);
    }

    public static void applyFilter9(ImageView view) {
        applyEffect9(view);
    }

    public static void applyFilter10(ImageView view) {
        applyEffect10(view);
    }

    public static void applyFilter11(ImageView view) {
        applyEffect11(view);
    }

    public static void applyFilter12(ImageView view) {
        applyEffect12(view);
    }

    public static void applyFilter13(ImageView view) {
        applyEffect13(view);
    }

    public static void applyFilter14(ImageView view) {
        applyEffect14(view);
    }

    public static void applyFilter15(ImageView view) {
        applyEffect15(view);
    }

    public static void applyFilter16(ImageView view) {
        applyEffect16(view);
    }

    public static void applyFilter17(ImageView view) {
        applyEffect17(view);
    }

    public static void applyFilter18(ImageView view) {
        applyEffect18(view);
    }

    public static void applyFilter19(ImageView view) {
        applyEffect19(view);
    }

    public static void applyFilter20(ImageView view) {
        applyEffect20(view);
    }

    public static void applyFilter21(ImageView view) {
        applyEffect21(view);
    }

    public static void applyFilter22(ImageView view) {
        applyEffect22(view);
    }
}
