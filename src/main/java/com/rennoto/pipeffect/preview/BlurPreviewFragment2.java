/*
 * Shows a two-layer photo preview: a blurred background and an unblurred foreground picture, both
 * taken from static bitmaps held by MainActivity. onCreateView inflates the layout and calls
 * bindViews, which finds both image views, sets the radius to 10 and draws both layers.
 * refreshImages and setBlurRadius redraw layers from the static bitmaps whenever the host asks.
 * Three methods map the string in ApplyEffectActivity.selectedEffect to an EffectFilters call on
 * one of the two views. blurRadius is the only state shared between methods, and every public
 * method needs onCreateView to have run first, because the views are null until then.
 */
package com.rennoto.pipeffect.preview;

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
 * Preview made of two stacked images: a blurred background built from
 * MainActivity.backgroundBitmap and the foreground MainActivity.foregroundBitmap. All of its inputs are
 * static fields of other activities, read when each method runs, so those fields must be set
 * before the view is created or refreshed.
 */
public class BlurPreviewFragment2 extends Fragment
{


    /**
     * Bottom layer holding the blurred background; it is null until bindViews runs, so any public
     * method called before onCreateView throws a NullPointerException here.
     */
    private ImageView blurView;
    /**
     * Top layer holding the foreground bitmap as given; filters reach it only through
     * applyImageEffect.
     */
    private ImageView imageView;
    /**
     * Inflated layout; bindViews searches it for both image views, so it must be assigned before
     * bindViews is called.
     */
    private View rootView;
    /**
     * Radius passed to BlurHelper.blur. It is written by bindViews and setBlurRadius and read by
     * refreshImages, so a refresh reuses whatever radius was last stored. Before bindViews runs it
     * holds the Java default of 0.
     */
    int blurRadius;

    /**
     * Looks up both views and fills them in one pass: the background goes through BlurHelper at
     * the current radius, and the foreground is shown unchanged.
     */
    private void bindViews() {
        blurView = (ImageView) rootView.findViewById(R.id.iv_blur);
        imageView = (ImageView) rootView.findViewById(R.id.iv_Image);
        // Runs each time the view is created, so a radius stored earlier is lost: after
        // setBlurRadius(25), a recreated view blurs at 10 again.
        blurRadius = 10;
        // Blurs from MainActivity.backgroundBitmap as it is at this moment, so that static field
        // has to be filled before the fragment's view is created.
        blurView.setImageBitmap(BlurHelper.blur(getActivity(), MainActivity.backgroundBitmap, blurRadius));
        imageView.setImageBitmap(MainActivity.foregroundBitmap);

    }

    // 2 refreshes the image only, 1 the blurred background only, 0 both
    public void refreshImages() {
        // Any pickTarget other than 0, 1 or 2 leaves both views unchanged.
        if (PipEffectActivity.pickTarget == 2)
        {
            imageView.setImageBitmap(MainActivity.foregroundBitmap);

        }
        else if (PipEffectActivity.pickTarget == 1)
        {
            // Uses the stored blurRadius, not a fixed value: after setBlurRadius(25), a refresh
            // with pickTarget 1 blurs at 25.
            blurView.setImageBitmap(BlurHelper.blur(getActivity(), MainActivity.backgroundBitmap, blurRadius));

        }
        else if (PipEffectActivity.pickTarget == 0)
        {
            // The two views do not depend on each other, so in this case the order of these two
            // calls does not change the result.
            blurView.setImageBitmap(BlurHelper.blur(getActivity(), MainActivity.backgroundBitmap, blurRadius));
            imageView.setImageBitmap(MainActivity.foregroundBitmap);
        }


    }
    /**
     * Stores the radius first so that later refreshImages calls keep it, then redraws at once.
     * Each call blurs MainActivity.backgroundBitmap again rather than the image already on screen,
     * so setBlurRadius(20) followed by setBlurRadius(5) shows a blur of radius 5, not two blurs
     * stacked. Limits on the radius are left to BlurHelper.
     */
    public void setBlurRadius(int radius) {
        blurRadius = radius;
        blurView.setImageBitmap(BlurHelper.blur(getActivity(), MainActivity.backgroundBitmap, radius));
    }
    /**
     * Applies the filter named by ApplyEffectActivity.selectedEffect to the background layer only;
     * the foreground is left alone.
     */
    public void applyBlurEffect(Bitmap b){

        // The key is compared as an exact string, so selectedEffect must be non-null or equals
        // throws a NullPointerException. Forms such as "01" or " 1" match no branch.
        if (ApplyEffectActivity.selectedEffect.equals("none")) {



            EffectFilters.applyEffectNone(blurView);
        }
        else if (ApplyEffectActivity.selectedEffect.equals("1")) {
            EffectFilters.applyEffect1(blurView);

        }
        else if (ApplyEffectActivity.selectedEffect.equals("2")) {
            EffectFilters.applyEffect2(blurView);

        }
        else if (ApplyEffectActivity.selectedEffect.equals("3")) {
            EffectFilters.applyEffect3(blurView);

        }
        else if (ApplyEffectActivity.selectedEffect.equals("4")) {
            EffectFilters.applyEffect4(blurView);

        }
        else if (ApplyEffectActivity.selectedEffect.equals("5")) {
            EffectFilters.applyEffect5(blurView);

        }
        else if (ApplyEffectActivity.selectedEffect.equals("6")) {
            EffectFilters.applyEffect6(blurView);

        }
        else if (ApplyEffectActivity.selectedEffect.equals("7")) {
            EffectFilters.applyEffect7(blurView);

        }
        else if (ApplyEffectActivity.selectedEffect.equals("8")) {
            EffectFilters.applyEffect8(blurView);

        }
        else if (ApplyEffectActivity.selectedEffect.equals("9")) {
            EffectFilters.applyEffect9(blurView);

        }
        else if (ApplyEffectActivity.selectedEffect.equals("10")) {
            EffectFilters.applyEffect10(blurView);

        }
        else if (ApplyEffectActivity.selectedEffect.equals("11")) {
            EffectFilters.applyEffect11(blurView);

        }
        else if (ApplyEffectActivity.selectedEffect.equals("12")) {
            EffectFilters.applyEffect12(blurView);

        }
        else if (ApplyEffectActivity.selectedEffect.equals("13")) {
            EffectFilters.applyEffect13(blurView);

        }
        else if (ApplyEffectActivity.selectedEffect.equals("14")) {
            EffectFilters.applyEffect14(blurView);

        }
        else if (ApplyEffectActivity.selectedEffect.equals("15")) {
            EffectFilters.applyEffect15(blurView);

        }
        else if (ApplyEffectActivity.selectedEffect.equals("16")) {
            EffectFilters.applyEffect16(blurView);

        }
        else if (ApplyEffectActivity.selectedEffect.equals("17")) {
            EffectFilters.applyEffect17(blurView);

        }
        else if (ApplyEffectActivity.selectedEffect.equals("18")) {
            EffectFilters.applyEffect18(blurView);

        }
        else if (ApplyEffectActivity.selectedEffect.equals("19")) {
            EffectFilters.applyEffect19(blurView);

        }
        else if (ApplyEffectActivity.selectedEffect.equals("20")) {
            EffectFilters.applyEffect20(blurView);

        }
        else if (ApplyEffectActivity.selectedEffect.equals("21")) {
            EffectFilters.applyEffect21(blurView);

        }
        else if (ApplyEffectActivity.selectedEffect.equals("22")) {
            // "22" is the last key checked; any other value, such as "23" or "0", falls through
            // every branch and leaves blurView unchanged.
            EffectFilters.applyEffect22(blurView);

        }


    }
    /**
     * Takes no bitmap and reads selectedEffect at call time, so it picks up whatever key is
     * current when the host calls it, for example after the background has been redrawn.
     */
    public void reapplyBlurEffect(){
        // First pass: the same key-to-filter mapping as applyBlurEffect, applied to blurView.
        if (ApplyEffectActivity.selectedEffect.equals("none")) {



            EffectFilters.applyEffectNone(blurView);
        }
        else if (ApplyEffectActivity.selectedEffect.equals("1")) {
            EffectFilters.applyEffect1(blurView);

        }
        else if (ApplyEffectActivity.selectedEffect.equals("2")) {
            EffectFilters.applyEffect2(blurView);

        }
        else if (ApplyEffectActivity.selectedEffect.equals("3")) {
            EffectFilters.applyEffect3(blurView);

        }
        else if (ApplyEffectActivity.selectedEffect.equals("4")) {
            EffectFilters.applyEffect4(blurView);

        }
        else if (ApplyEffectActivity.selectedEffect.equals("5")) {
            EffectFilters.applyEffect5(blurView);

        }
        else if (ApplyEffectActivity.selectedEffect.equals("6")) {
            EffectFilters.applyEffect6(blurView);

        }
        else if (ApplyEffectActivity.selectedEffect.equals("7")) {
            EffectFilters.applyEffect7(blurView);

        }
        else if (ApplyEffectActivity.selectedEffect.equals("8")) {
            EffectFilters.applyEffect8(blurView);

        }
        else if (ApplyEffectActivity.selectedEffect.equals("9")) {
            EffectFilters.applyEffect9(blurView);

        }
        else if (ApplyEffectActivity.selectedEffect.equals("10")) {
            EffectFilters.applyEffect10(blurView);

        }
        else if (ApplyEffectActivity.selectedEffect.equals("11")) {
            EffectFilters.applyEffect11(blurView);

        }
        else if (ApplyEffectActivity.selectedEffect.equals("12")) {
            EffectFilters.applyEffect12(blurView);

        }
        else if (ApplyEffectActivity.selectedEffect.equals("13")) {
            EffectFilters.applyEffect13(blurView);

        }
        else if (ApplyEffectActivity.selectedEffect.equals("14")) {
            EffectFilters.applyEffect14(blurView);

        }
        else if (ApplyEffectActivity.selectedEffect.equals("15")) {
            EffectFilters.applyEffect15(blurView);

        }
        else if (ApplyEffectActivity.selectedEffect.equals("16")) {
            EffectFilters.applyEffect16(blurView);

        }
        else if (ApplyEffectActivity.selectedEffect.equals("17")) {
            EffectFilters.applyEffect17(blurView);

        }
        else if (ApplyEffectActivity.selectedEffect.equals("18")) {
            EffectFilters.applyEffect18(blurView);

        }
        else if (ApplyEffectActivity.selectedEffect.equals("19")) {
            EffectFilters.applyEffect19(blurView);

        }
        else if (ApplyEffectActivity.selectedEffect.equals("20")) {
            EffectFilters.applyEffect20(blurView);

        }
        else if (ApplyEffectActivity.selectedEffect.equals("21")) {
            EffectFilters.applyEffect21(blurView);

        }
        else if (ApplyEffectActivity.selectedEffect.equals("22")) {
            EffectFilters.applyEffect22(blurView);

        }

        // Second pass: selectedEffect is not changed between the two chains, so this chain takes
        // the same branch as the one above and calls the same EffectFilters method on blurView a
        // second time. Any change to the key list has to be made in both chains to keep them
        // matched.
        if (ApplyEffectActivity.selectedEffect.equals("none")) {



            EffectFilters.applyEffectNone(blurView);
        }
        else if (ApplyEffectActivity.selectedEffect.equals("1")) {
            EffectFilters.applyEffect1(blurView);

        }
        else if (ApplyEffectActivity.selectedEffect.equals("2")) {
            EffectFilters.applyEffect2(blurView);

        }
        else if (ApplyEffectActivity.selectedEffect.equals("3")) {
            EffectFilters.applyEffect3(blurView);

        }
        else if (ApplyEffectActivity.selectedEffect.equals("4")) {
            EffectFilters.applyEffect4(blurView);

        }
        else if (ApplyEffectActivity.selectedEffect.equals("5")) {
            EffectFilters.applyEffect5(blurView);

        }
        else if (ApplyEffectActivity.selectedEffect.equals("6")) {
            EffectFilters.applyEffect6(blurView);

        }
        else if (ApplyEffectActivity.selectedEffect.equals("7")) {
            EffectFilters.applyEffect7(blurView);

        }
        else if (ApplyEffectActivity.selectedEffect.equals("8")) {
            EffectFilters.applyEffect8(blurView);

        }
        else if (ApplyEffectActivity.selectedEffect.equals("9")) {
            EffectFilters.applyEffect9(blurView);

        }
        else if (ApplyEffectActivity.selectedEffect.equals("10")) {
            EffectFilters.applyEffect10(blurView);

        }
        else if (ApplyEffectActivity.selectedEffect.equals("11")) {
            EffectFilters.applyEffect11(blurView);

        }
        else if (ApplyEffectActivity.selectedEffect.equals("12")) {
            EffectFilters.applyEffect12(blurView);

        }
        else if (ApplyEffectActivity.selectedEffect.equals("13")) {
            EffectFilters.applyEffect13(blurView);

        }
        else if (ApplyEffectActivity.selectedEffect.equals("14")) {
            EffectFilters.applyEffect14(blurView);

        }
        else if (ApplyEffectActivity.selectedEffect.equals("15")) {
            EffectFilters.applyEffect15(blurView);

        }
        else if (ApplyEffectActivity.selectedEffect.equals("16")) {
            EffectFilters.applyEffect16(blurView);

        }
        else if (ApplyEffectActivity.selectedEffect.equals("17")) {
            EffectFilters.applyEffect17(blurView);

        }
        else if (ApplyEffectActivity.selectedEffect.equals("18")) {
            EffectFilters.applyEffect18(blurView);

        }
        else if (ApplyEffectActivity.selectedEffect.equals("19")) {
            EffectFilters.applyEffect19(blurView);

        }
        else if (ApplyEffectActivity.selectedEffect.equals("20")) {
            EffectFilters.applyEffect20(blurView);

        }
        else if (ApplyEffectActivity.selectedEffect.equals("21")) {
            EffectFilters.applyEffect21(blurView);

        }
        else if (ApplyEffectActivity.selectedEffect.equals("22")) {
            EffectFilters.applyEffect22(blurView);

        }
    }
    /**
     * Same string-to-filter mapping, but applied to the foreground imageView; blurView is not
     * touched. To filter both layers, call this method and applyBlurEffect.
     */
    public void applyImageEffect(Bitmap b){

        // As with the background methods, a null selectedEffect throws here, and keys outside
        // "none" and "1" to "22" leave the view unchanged.
        if (ApplyEffectActivity.selectedEffect.equals("none")) {



            EffectFilters.applyEffectNone(imageView);
        }
        else if (ApplyEffectActivity.selectedEffect.equals("1")) {
            EffectFilters.applyEffect1(imageView);

        }
        else if (ApplyEffectActivity.selectedEffect.equals("2")) {
            EffectFilters.applyEffect2(imageView);

        }
        else if (ApplyEffectActivity.selectedEffect.equals("3")) {
            EffectFilters.applyEffect3(imageView);

        }
        else if (ApplyEffectActivity.selectedEffect.equals("4")) {
            EffectFilters.applyEffect4(imageView);

        }
        else if (ApplyEffectActivity.selectedEffect.equals("5")) {
            EffectFilters.applyEffect5(imageView);

        }
        else if (ApplyEffectActivity.selectedEffect.equals("6")) {
            EffectFilters.applyEffect6(imageView);

        }
        else if (ApplyEffectActivity.selectedEffect.equals("7")) {
            EffectFilters.applyEffect7(imageView);

        }
        else if (ApplyEffectActivity.selectedEffect.equals("8")) {
            EffectFilters.applyEffect8(imageView);

        }
        else if (ApplyEffectActivity.selectedEffect.equals("9")) {
            EffectFilters.applyEffect9(imageView);

        }
        else if (ApplyEffectActivity.selectedEffect.equals("10")) {
            EffectFilters.applyEffect10(imageView);

        }
        else if (ApplyEffectActivity.selectedEffect.equals("11")) {
            EffectFilters.applyEffect11(imageView);

        }
        else if (ApplyEffectActivity.selectedEffect.equals("12")) {
            EffectFilters.applyEffect12(imageView);

        }
        else if (ApplyEffectActivity.selectedEffect.equals("13")) {
            EffectFilters.applyEffect13(imageView);

        }
        else if (ApplyEffectActivity.selectedEffect.equals("14")) {
            EffectFilters.applyEffect14(imageView);

        }
        else if (ApplyEffectActivity.selectedEffect.equals("15")) {
            EffectFilters.applyEffect15(imageView);

        }
        else if (ApplyEffectActivity.selectedEffect.equals("16")) {
            EffectFilters.applyEffect16(imageView);

        }
        else if (ApplyEffectActivity.selectedEffect.equals("17")) {
            EffectFilters.applyEffect17(imageView);

        }
        else if (ApplyEffectActivity.selectedEffect.equals("18")) {
            EffectFilters.applyEffect18(imageView);

        }
        else if (ApplyEffectActivity.selectedEffect.equals("19")) {
            EffectFilters.applyEffect19(imageView);

        }
        else if (ApplyEffectActivity.selectedEffect.equals("20")) {
            EffectFilters.applyEffect20(imageView);

        }
        else if (ApplyEffectActivity.selectedEffect.equals("21")) {
            EffectFilters.applyEffect21(imageView);

        }
        else if (ApplyEffectActivity.selectedEffect.equals("22")) {
            EffectFilters.applyEffect22(imageView);

        }


    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment system adds the returned view to the
        // container itself; passing true would attach it twice.
        rootView = inflater.inflate(R.layout.fragment_mag10, container, false);
        // Must come after rootView is assigned, since bindViews looks up the image views inside
        // it.
        bindViews();
        // Returns the root view with both layers already drawn, so the preview appears without
        // waiting for a refreshImages call.
        return rootView;
    }
}
