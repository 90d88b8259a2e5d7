/*
 * Shows a two-layer preview: one ImageView holds a blurred copy of MainActivity.backgroundBitmap
 * and the other holds MainActivity.foregroundBitmap as it is. onCreateView inflates the layout and
 * fills both views once; after that, other code calls refreshPreview, setBlurRadius or the effect
 * methods to repaint one layer or both. Those methods take their inputs from static fields on
 * other classes: the bitmaps from MainActivity, the layer choice from
 * PipEffectActivity.pickTarget, and the effect key from ApplyEffectActivity.selectedEffect. Every
 * public method uses sharpView or blurView, which are null until onCreateView has run, so calling
 * one earlier throws a NullPointerException.
 */
package com.rennoto.pipeffect.preview2;

import android.app.Fragment;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.rennoto.pipeffect.Activities.ApplyEffectActivity;
import com.rennoto.pipeffect.Activities.MainActivity;
import com.rennoto.pipeffect.Activities.PipEffectActivity;
import com.rennoto.pipeffect.BlurHelper;
import com.rennoto.pipeffect.filter.EffectFilters;
import com.rennoto.pipeffect1.R;

/**
 * Holds only view references and a radius; both images are read again from MainActivity's static
 * bitmaps on each refresh, so this fragment keeps no copy of the picture data.
 */
public class PreviewFragment2 extends Fragment {

    /**
     * Kept so setupViews can look up its children; each onCreateView call replaces it with a newly
     * inflated tree.
     */
    private View rootView;
    /**
     * sharpView shows the foreground unchanged, and blurView shows the background after blurring;
     * EffectFilters calls work on these views, not on bitmaps.
     */
    private ImageView sharpView, blurView;
    /**
     * Last radius applied to blurView, reused by refreshPreview. It holds the int default 0 until
     * setupViews sets it to 10.
     */
    private int blurRadius;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself; passing true here would try to attach it a second time.
        rootView = inflater.inflate(R.layout.fragment_pip17, container, false);

        // Must run after the inflate above, because setupViews searches rootView for the two image
        // views.
        setupViews();

        return rootView;
    }

    private void setupViews() {
        // The casts assume both ids refer to ImageViews in fragment_pip17; any other view type
        // would throw ClassCastException here.
        blurView = (ImageView) rootView.findViewById(R.id.iv_blur);
        sharpView = (ImageView) rootView.findViewById(R.id.iv_Image);

        // Reset to 10 whenever the view is created, so a radius set earlier through setBlurRadius,
        // say 25, is replaced by 10 when the fragment's view is rebuilt.
        blurRadius = 10;
        // backgroundBitmap is read at this moment; a later change to it appears only after
        // refreshPreview or setBlurRadius blurs it again.
        blurView.setImageBitmap(BlurHelper.blur(getActivity(), MainActivity.backgroundBitmap, blurRadius));
        // The foreground bitmap is handed to the view directly, with no blur and no copy made
        // here.
        sharpView.setImageBitmap(MainActivity.foregroundBitmap);

    }

    // Mode 2 refreshes only the sharp layer, 1 only the blurred layer, 0 both.
    public void refreshPreview() {
        // Any pickTarget other than 0, 1 or 2 leaves both layers unchanged. Blurring is redone
        // from backgroundBitmap with the stored radius, so the result matches the last
        // setBlurRadius value.
        if (PipEffectActivity.pickTarget == 2) {
            sharpView.setImageBitmap(MainActivity.foregroundBitmap);
        } else if (PipEffectActivity.pickTarget == 1) {
            blurView.setImageBitmap(BlurHelper.blur(getActivity(), MainActivity.backgroundBitmap, blurRadius));
        } else if (PipEffectActivity.pickTarget == 0) {
            blurView.setImageBitmap(BlurHelper.blur(getActivity(), MainActivity.backgroundBitmap, blurRadius));
            sharpView.setImageBitmap(MainActivity.foregroundBitmap);
        }
    }

    /**
     * Stores the radius before blurring so a later refreshPreview with pickTarget 1 or 0 uses the
     * same value; for example, setBlurRadius(25) followed by refreshPreview blurs at 25, not 10.
     */
    public void setBlurRadius(int radius) {
        this.blurRadius = radius;
        // Blurs the current backgroundBitmap again from scratch, so radii do not add up: moving
        // from 10 to 25 gives a radius-25 blur of the original, not 25 on top of 10.
        blurView.setImageBitmap(BlurHelper.blur(getActivity(), MainActivity.backgroundBitmap, radius));
    }

    /**
     * The effect is chosen by the string in ApplyEffectActivity.selectedEffect, tried in order as
     * "none" and then "1" to "22". A value outside that set, such as "23", leaves blurView
     * untouched. A null value throws NullPointerException at the first equals call, because equals
     * is called on the field.
     */
    public void applyEffectToBlur(Bitmap effectBitmapBlurLayer) {


        // Matching uses exact string equality, so case and spacing count: " 1" or "01" matches no
        // branch.
        if (ApplyEffectActivity.selectedEffect.equals("none")) {
            // "none" is still sent through EffectFilters rather than skipped, so the view gets
            // whatever applyEffectNone sets instead of keeping the previous effect.
            EffectFilters.applyEffectNone(blurView);

        } else if (ApplyEffectActivity.selectedEffect.equals("1")) {
            EffectFilters.applyEffect1(blurView);

        } else if (ApplyEffectActivity.selectedEffect.equals("2")) {
            EffectFilters.applyEffect2(blurView);

        } else if (ApplyEffectActivity.selectedEffect.equals("3")) {
            EffectFilters.applyEffect3(blurView);

        } else if (ApplyEffectActivity.selectedEffect.equals("4")) {
            EffectFilters.applyEffect4(blurView);

        } else if (ApplyEffectActivity.selectedEffect.equals("5")) {
            EffectFilters.applyEffect5(blurView);

        } else if (ApplyEffectActivity.selectedEffect.equals("6")) {
            EffectFilters.applyEffect6(blurView);

        } else if (ApplyEffectActivity.selectedEffect.equals("7")) {
            EffectFilters.applyEffect7(blurView);

        } else if (ApplyEffectActivity.selectedEffect.equals("8")) {
            EffectFilters.applyEffect8(blurView);

        } else if (ApplyEffectActivity.selectedEffect.equals("9")) {
            EffectFilters.applyEffect9(blurView);

        } else if (ApplyEffectActivity.selectedEffect.equals("10")) {
            EffectFilters.applyEffect10(blurView);

        } else if (ApplyEffectActivity.selectedEffect.equals("11")) {
            EffectFilters.applyEffect11(blurView);

        } else if (ApplyEffectActivity.selectedEffect.equals("12")) {
            EffectFilters.applyEffect12(blurView);

        } else if (ApplyEffectActivity.selectedEffect.equals("13")) {
            EffectFilters.applyEffect13(blurView);

        } else if (ApplyEffectActivity.selectedEffect.equals("14")) {
            EffectFilters.applyEffect14(blurView);

        } else if (ApplyEffectActivity.selectedEffect.equals("15")) {
            EffectFilters.applyEffect15(blurView);

        } else if (ApplyEffectActivity.selectedEffect.equals("16")) {
            EffectFilters.applyEffect16(blurView);

        } else if (ApplyEffectActivity.selectedEffect.equals("17")) {
            EffectFilters.applyEffect17(blurView);

        } else if (ApplyEffectActivity.selectedEffect.equals("18")) {
            EffectFilters.applyEffect18(blurView);

        } else if (ApplyEffectActivity.selectedEffect.equals("19")) {
            EffectFilters.applyEffect19(blurView);

        } else if (ApplyEffectActivity.selectedEffect.equals("20")) {
            EffectFilters.applyEffect20(blurView);

        } else if (ApplyEffectActivity.selectedEffect.equals("21")) {
            EffectFilters.applyEffect21(blurView);

        } else if (ApplyEffectActivity.selectedEffect.equals("22")) {
            EffectFilters.applyEffect22(blurView);

        }

    }


    /**
     * Runs the same selection chain twice in a row, so the matching EffectFilters call is made
     * twice on blurView; with "none", applyEffectNone runs twice. Whatever a second call does to
     * the view's current state comes from EffectFilters.
     */
    public void applyEffectTwiceToBlur() {
        // First pass of the two identical chains; for an unmatched key such as "23", both passes
        // do nothing.
        if (ApplyEffectActivity.selectedEffect.equals("none")) {
            EffectFilters.applyEffectNone(blurView);

        } else if (ApplyEffectActivity.selectedEffect.equals("1")) {
            EffectFilters.applyEffect1(blurView);

        } else if (ApplyEffectActivity.selectedEffect.equals("2")) {
            EffectFilters.applyEffect2(blurView);

        } else if (ApplyEffectActivity.selectedEffect.equals("3")) {
            EffectFilters.applyEffect3(blurView);

        } else if (ApplyEffectActivity.selectedEffect.equals("4")) {
            EffectFilters.applyEffect4(blurView);

        } else if (ApplyEffectActivity.selectedEffect.equals("5")) {
            EffectFilters.applyEffect5(blurView);

        } else if (ApplyEffectActivity.selectedEffect.equals("6")) {
            EffectFilters.applyEffect6(blurView);

        } else if (ApplyEffectActivity.selectedEffect.equals("7")) {
            EffectFilters.applyEffect7(blurView);

        } else if (ApplyEffectActivity.selectedEffect.equals("8")) {
            EffectFilters.applyEffect8(blurView);

        } else if (ApplyEffectActivity.selectedEffect.equals("9")) {
            EffectFilters.applyEffect9(blurView);

        } else if (ApplyEffectActivity.selectedEffect.equals("10")) {
            EffectFilters.applyEffect10(blurView);

        } else if (ApplyEffectActivity.selectedEffect.equals("11")) {
            EffectFilters.applyEffect11(blurView);

        } else if (ApplyEffectActivity.selectedEffect.equals("12")) {
            EffectFilters.applyEffect12(blurView);

        } else if (ApplyEffectActivity.selectedEffect.equals("13")) {
            EffectFilters.applyEffect13(blurView);

        } else if (ApplyEffectActivity.selectedEffect.equals("14")) {
            EffectFilters.applyEffect14(blurView);

        } else if (ApplyEffectActivity.selectedEffect.equals("15")) {
            EffectFilters.applyEffect15(blurView);

        } else if (ApplyEffectActivity.selectedEffect.equals("16")) {
            EffectFilters.applyEffect16(blurView);

        } else if (ApplyEffectActivity.selectedEffect.equals("17")) {
            EffectFilters.applyEffect17(blurView);

        } else if (ApplyEffectActivity.selectedEffect.equals("18")) {
            EffectFilters.applyEffect18(blurView);

        } else if (ApplyEffectActivity.selectedEffect.equals("19")) {
            EffectFilters.applyEffect19(blurView);

        } else if (ApplyEffectActivity.selectedEffect.equals("20")) {
            EffectFilters.applyEffect20(blurView);

        } else if (ApplyEffectActivity.selectedEffect.equals("21")) {
            EffectFilters.applyEffect21(blurView);

        } else if (ApplyEffectActivity.selectedEffect.equals("22")) {
            EffectFilters.applyEffect22(blurView);

        }


        // Second pass reads selectedEffect again and calls the same EffectFilters method on
        // blurView one more time.
        if (ApplyEffectActivity.selectedEffect.equals("none")) {
            EffectFilters.applyEffectNone(blurView);

        } else if (ApplyEffectActivity.selectedEffect.equals("1")) {
            EffectFilters.applyEffect1(blurView);

        } else if (ApplyEffectActivity.selectedEffect.equals("2")) {
            EffectFilters.applyEffect2(blurView);

        } else if (ApplyEffectActivity.selectedEffect.equals("3")) {
            EffectFilters.applyEffect3(blurView);

        } else if (ApplyEffectActivity.selectedEffect.equals("4")) {
            EffectFilters.applyEffect4(blurView);

        } else if (ApplyEffectActivity.selectedEffect.equals("5")) {
            EffectFilters.applyEffect5(blurView);

        } else if (ApplyEffectActivity.selectedEffect.equals("6")) {
            EffectFilters.applyEffect6(blurView);

        } else if (ApplyEffectActivity.selectedEffect.equals("7")) {
            EffectFilters.applyEffect7(blurView);

        } else if (ApplyEffectActivity.selectedEffect.equals("8")) {
            EffectFilters.applyEffect8(blurView);

        } else if (ApplyEffectActivity.selectedEffect.equals("9")) {
            EffectFilters.applyEffect9(blurView);

        } else if (ApplyEffectActivity.selectedEffect.equals("10")) {
            EffectFilters.applyEffect10(blurView);

        } else if (ApplyEffectActivity.selectedEffect.equals("11")) {
            EffectFilters.applyEffect11(blurView);

        } else if (ApplyEffectActivity.selectedEffect.equals("12")) {
            EffectFilters.applyEffect12(blurView);

        } else if (ApplyEffectActivity.selectedEffect.equals("13")) {
            EffectFilters.applyEffect13(blurView);

        } else if (ApplyEffectActivity.selectedEffect.equals("14")) {
            EffectFilters.applyEffect14(blurView);

        } else if (ApplyEffectActivity.selectedEffect.equals("15")) {
            EffectFilters.applyEffect15(blurView);

        } else if (ApplyEffectActivity.selectedEffect.equals("16")) {
            EffectFilters.applyEffect16(blurView);

        } else if (ApplyEffectActivity.selectedEffect.equals("17")) {
            EffectFilters.applyEffect17(blurView);

        } else if (ApplyEffectActivity.selectedEffect.equals("18")) {
            EffectFilters.applyEffect18(blurView);

        } else if (ApplyEffectActivity.selectedEffect.equals("19")) {
            EffectFilters.applyEffect19(blurView);

        } else if (ApplyEffectActivity.selectedEffect.equals("20")) {
            EffectFilters.applyEffect20(blurView);

        } else if (ApplyEffectActivity.selectedEffect.equals("21")) {
            EffectFilters.applyEffect21(blurView);

        } else if (ApplyEffectActivity.selectedEffect.equals("22")) {
            EffectFilters.applyEffect22(blurView);

        }


    }

    /**
     * Mirrors applyEffectToBlur but only on sharpView, leaving the blurred layer as it is. Because
     * both methods read the same static key, calling each of them gives both layers the same
     * effect.
     */
    public void applyEffectToSharp(Bitmap effectBitmapSharpLayer) {

        // Same dispatch rules as the blur version: exact string match, unmatched keys change
        // nothing, and a null key throws at this first equals call.
        if (ApplyEffectActivity.selectedEffect.equals("none")) {
            EffectFilters.applyEffectNone(sharpView);

        } else if (ApplyEffectActivity.selectedEffect.equals("1")) {
            EffectFilters.applyEffect1(sharpView);

        } else if (ApplyEffectActivity.selectedEffect.equals("2")) {
            EffectFilters.applyEffect2(sharpView);

        } else if (ApplyEffectActivity.selectedEffect.equals("3")) {
            EffectFilters.applyEffect3(sharpView);

        } else if (ApplyEffectActivity.selectedEffect.equals("4")) {
            EffectFilters.applyEffect4(sharpView);

        } else if (ApplyEffectActivity.selectedEffect.equals("5")) {
            EffectFilters.applyEffect5(sharpView);

        } else if (ApplyEffectActivity.selectedEffect.equals("6")) {
            EffectFilters.applyEffect6(sharpView);

        } else if (ApplyEffectActivity.selectedEffect.equals("7")) {
            EffectFilters.applyEffect7(sharpView);

        } else if (ApplyEffectActivity.selectedEffect.equals("8")) {
            EffectFilters.applyEffect8(sharpView);

        } else if (ApplyEffectActivity.selectedEffect.equals("9")) {
            EffectFilters.applyEffect9(sharpView);

        } else if (ApplyEffectActivity.selectedEffect.equals("10")) {
            EffectFilters.applyEffect10(sharpView);

        } else if (ApplyEffectActivity.selectedEffect.equals("11")) {
            EffectFilters.applyEffect11(sharpView);

        } else if (ApplyEffectActivity.selectedEffect.equals("12")) {
            EffectFilters.applyEffect12(sharpView);

        } else if (ApplyEffectActivity.selectedEffect.equals("13")) {
            EffectFilters.applyEffect13(sharpView);

        } else if (ApplyEffectActivity.selectedEffect.equals("14")) {
            EffectFilters.applyEffect14(sharpView);

        } else if (ApplyEffectActivity.selectedEffect.equals("15")) {
            EffectFilters.applyEffect15(sharpView);

        } else if (ApplyEffectActivity.selectedEffect.equals("16")) {
            EffectFilters.applyEffect16(sharpView);

        } else if (ApplyEffectActivity.selectedEffect.equals("17")) {
            EffectFilters.applyEffect17(sharpView);

        } else if (ApplyEffectActivity.selectedEffect.equals("18")) {
            EffectFilters.applyEffect18(sharpView);

        } else if (ApplyEffectActivity.selectedEffect.equals("19")) {
            EffectFilters.applyEffect19(sharpView);

        } else if (ApplyEffectActivity.selectedEffect.equals("20")) {
            EffectFilters.applyEffect20(sharpView);

        } else if (ApplyEffectActivity.selectedEffect.equals("21")) {
            EffectFilters.applyEffect21(sharpView);

        } else if (ApplyEffectActivity.selectedEffect.equals("22")) {
            // "22" is the last key handled. A new effect key must be added to each of the four
            // chains in this class, or the layers will react to it differently.
            EffectFilters.applyEffect22(sharpView);

        }

    }

}
