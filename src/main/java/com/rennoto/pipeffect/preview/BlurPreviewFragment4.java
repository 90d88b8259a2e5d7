/*
 * Shows a two-layer preview: a blurred copy of the shared background bitmap beneath the shared
 * foreground bitmap, both read from static fields on MainActivity. onCreateView inflates the
 * layout and calls initViews, which finds the two ImageViews, sets the radius to 10 and draws both
 * layers. Every other public method uses those views, so each may only run after onCreateView.
 * refreshDisplay and setBlurRadius rebuild layers from the static bitmaps, and setBlurRadius also
 * keeps its radius for later refreshes. The three effect methods read
 * ApplyEffectActivity.effectTag and pass one of the two views, not a bitmap, to the matching
 * EffectFilters method.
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
 * Preview fragment that layers a blurred copy of MainActivity.backgroundBitmap (iv_blur) under
 * MainActivity.foregroundBitmap (iv_Image). It holds no images of its own and reads the shared static
 * bitmaps and effect state each time it draws.
 */
public class BlurPreviewFragment4 extends Fragment {

    /**
     * Inflated layout, kept so initViews can look up its children; it is set only in onCreateView.
     */
    private View rootView;
    /**
     * Radius passed to BlurHelper.blur on every rebuild of the background layer. It is 0 until
     * initViews sets 10, and setBlurRadius overwrites it. A new onCreateView runs initViews again
     * and resets it to 10, so a chosen radius does not survive the view being recreated.
     */
    int blurRadius;
    /**
     * Lower layer, holding the blurred background; applyBlurEffect and reapplyBlurEffect hand this
     * view to EffectFilters.
     */
    private ImageView blurView;
    /**
     * Upper layer showing foregroundBitmap without blur; only applyImageEffect hands this view to
     * EffectFilters.
     */
    private  ImageView imageView;

    /**
     * Must run after rootView is inflated, since both lookups go through it. If the layout lacked
     * iv_blur or iv_Image, a view would stay null and the setImageBitmap call that follows would
     * throw.
     */
    private void initViews() {

        // The casts assume both ids name ImageViews in fragment_mag4; any other view type under
        // either id throws ClassCastException here.
        blurView = (ImageView) rootView.findViewById(R.id.iv_blur);
        imageView = (ImageView) rootView.findViewById(R.id.iv_Image);

        blurRadius = 10;

        // The blur always starts from backgroundBitmap, never from the image already shown. Repeated
        // redraws at radius 10 therefore look the same instead of getting blurrier.
        blurView.setImageBitmap(BlurHelper.blur(getActivity(), MainActivity.backgroundBitmap, blurRadius));
        // The foreground is shown exactly as stored, with no blur, so it stays sharp above the
        // blurred copy.
        imageView.setImageBitmap(MainActivity.foregroundBitmap);

    }



    /**
     * Redraws one or both layers from the current static bitmaps. Any pickTarget other than 0, 1
     * or 2 leaves both views as they are. Calling it before onCreateView throws a
     * NullPointerException, because the views are still null.
     */
    public void refreshDisplay(){
        // 2: image only, 1: blurred background only, 0: both
        if (PipEffectActivity.pickTarget ==2){
            // Mode 2 makes no blur call at all, so it is the cheap path when only the foreground
            // changed.
            imageView.setImageBitmap(MainActivity.foregroundBitmap);
        }
        else if(PipEffectActivity.pickTarget ==1){
            // Only the background is rebuilt here, so a changed foregroundBitmap stays hidden until a
            // mode 2 or 0 refresh.
            blurView.setImageBitmap(BlurHelper.blur(getActivity(), MainActivity.backgroundBitmap, blurRadius));
        }
        else if (PipEffectActivity.pickTarget ==0){
            // Mode 0 redraws the background first, then the foreground. The radius is whatever
            // setBlurRadius last stored, for example 25 after setBlurRadius(25), and otherwise the
            // 10 set by initViews.
            blurView.setImageBitmap(BlurHelper.blur(getActivity(), MainActivity.backgroundBitmap, blurRadius));
            imageView.setImageBitmap(MainActivity.foregroundBitmap);
        }
    }

    /**
     * Stores the radius before blurring, so later refreshDisplay calls in mode 0 or 1 reuse it.
     * Only the background layer is rebuilt; the foreground is left as it is. The value goes to
     * BlurHelper.blur unchecked, so the range that method accepts is the range here. Calling this
     * before onCreateView throws, because blurView is still null.
     */
    public void setBlurRadius(int radius) {

        blurRadius = radius;
        blurView.setImageBitmap(BlurHelper.blur(getActivity(), MainActivity.backgroundBitmap, blurRadius));
    }

    /**
     * Picks a filter by exact string match on ApplyEffectActivity.effectTag: "none" and "1"
     * through "22" each map to the EffectFilters method of the same name or number, applied to
     * blurView. A tag outside that set, such as "0", "23" or " 1", matches no branch and leaves
     * the view as it is. A null tag throws NullPointerException at the first check, because equals
     * is called on the tag itself.
     */
    public void applyBlurEffect(Bitmap bitmap) {

        // Tags are tested one at a time in order, so "22" is reached only after 23 string
        // comparisons.
        if (ApplyEffectActivity.effectTag.equals("none")) {
            EffectFilters.applyEffectNone(blurView);
        }
        else if (ApplyEffectActivity.effectTag.equals("1")) {
            EffectFilters.applyEffect1(blurView);

        }
        else if (ApplyEffectActivity.effectTag.equals("2")) {

            EffectFilters.applyEffect2(blurView);
        }
        else if (ApplyEffectActivity.effectTag.equals("3")) {
            EffectFilters.applyEffect3(blurView);
        }
        else if (ApplyEffectActivity.effectTag.equals("4")) {
            EffectFilters.applyEffect4(blurView);
        }
        else if (ApplyEffectActivity.effectTag.equals("5")) {

            EffectFilters.applyEffect5(blurView);

        }
        else if (ApplyEffectActivity.effectTag.equals("6")) {
            EffectFilters.applyEffect6(blurView);
        }
        else if (ApplyEffectActivity.effectTag.equals("7")) {
            EffectFilters.applyEffect7(blurView);
        }
        else if (ApplyEffectActivity.effectTag.equals("8")) {
            EffectFilters.applyEffect8(blurView);
        }
        else if (ApplyEffectActivity.effectTag.equals("9")) {
            EffectFilters.applyEffect9(blurView);
        }
        else if (ApplyEffectActivity.effectTag.equals("10")) {
            EffectFilters.applyEffect10(blurView);
        }
        else if (ApplyEffectActivity.effectTag.equals("11")) {
            EffectFilters.applyEffect11(blurView);
        }
        else if (ApplyEffectActivity.effectTag.equals("12")) {
            EffectFilters.applyEffect12(blurView);
        }
        else if (ApplyEffectActivity.effectTag.equals("13")) {
            EffectFilters.applyEffect13(blurView);
        }
        else if (ApplyEffectActivity.effectTag.equals("14")) {
            EffectFilters.applyEffect14(blurView);
        }
        else if (ApplyEffectActivity.effectTag.equals("15")) {
            EffectFilters.applyEffect15(blurView);
        }
        else if (ApplyEffectActivity.effectTag.equals("16")) {
            EffectFilters.applyEffect16(blurView);
        }
        else if (ApplyEffectActivity.effectTag.equals("17")) {
            EffectFilters.applyEffect17(blurView);
        }
        else if (ApplyEffectActivity.effectTag.equals("18")) {
            EffectFilters.applyEffect18(blurView);
        }
        else if (ApplyEffectActivity.effectTag.equals("19")) {
            EffectFilters.applyEffect19(blurView);
        }
        else if (ApplyEffectActivity.effectTag.equals("20")) {
            EffectFilters.applyEffect20(blurView);
        }
        else if (ApplyEffectActivity.effectTag.equals("21")) {
            EffectFilters.applyEffect21(blurView);
        }
        else if (ApplyEffectActivity.effectTag.equals("22")) {
            EffectFilters.applyEffect22(blurView);
        }
    }


    /**
     * Takes no argument and applies the filter for the current effectTag to blurView, with the
     * same tag-to-method mapping as applyBlurEffect. Unmatched and null tags behave the same way
     * as there.
     */
    public void reapplyBlurEffect() {

        if (ApplyEffectActivity.effectTag.equals("none")) {
            EffectFilters.applyEffectNone(blurView);
        }
        else if (ApplyEffectActivity.effectTag.equals("1")) {
            EffectFilters.applyEffect1(blurView);

        }
        else if (ApplyEffectActivity.effectTag.equals("2")) {
            EffectFilters.applyEffect2(blurView);
        }
        else if (ApplyEffectActivity.effectTag.equals("3")) {
            EffectFilters.applyEffect3(blurView);
        }
        else if (ApplyEffectActivity.effectTag.equals("4")) {
            EffectFilters.applyEffect4(blurView);
        }
        else if (ApplyEffectActivity.effectTag.equals("5")) {
            EffectFilters.applyEffect5(blurView);
        }
        else if (ApplyEffectActivity.effectTag.equals("6")) {
            EffectFilters.applyEffect6(blurView);
        }
        else if (ApplyEffectActivity.effectTag.equals("7")) {
            EffectFilters.applyEffect7(blurView);
        }
        else if (ApplyEffectActivity.effectTag.equals("8")) {
            EffectFilters.applyEffect8(blurView);
        }
        else if (ApplyEffectActivity.effectTag.equals("9")) {
            EffectFilters.applyEffect9(blurView);
        }
        else if (ApplyEffectActivity.effectTag.equals("10")) {
            EffectFilters.applyEffect10(blurView);
        }
        else if (ApplyEffectActivity.effectTag.equals("11")) {
            EffectFilters.applyEffect11(blurView);
        }
        else if (ApplyEffectActivity.effectTag.equals("12")) {
            EffectFilters.applyEffect12(blurView);
        }
        else if (ApplyEffectActivity.effectTag.equals("13")) {
            EffectFilters.applyEffect13(blurView);
        }
        else if (ApplyEffectActivity.effectTag.equals("14")) {
            EffectFilters.applyEffect14(blurView);
        }
        else if (ApplyEffectActivity.effectTag.equals("15")) {
            EffectFilters.applyEffect15(blurView);
        }
        else if (ApplyEffectActivity.effectTag.equals("16")) {
            EffectFilters.applyEffect16(blurView);
        }
        else if (ApplyEffectActivity.effectTag.equals("17")) {
            EffectFilters.applyEffect17(blurView);
        }
        else if (ApplyEffectActivity.effectTag.equals("18")) {
            EffectFilters.applyEffect18(blurView);
        }
        else if (ApplyEffectActivity.effectTag.equals("19")) {
            EffectFilters.applyEffect19(blurView);
        }
        else if (ApplyEffectActivity.effectTag.equals("20")) {
            EffectFilters.applyEffect20(blurView);
        }
        else if (ApplyEffectActivity.effectTag.equals("21")) {
            EffectFilters.applyEffect21(blurView);
        }
        else if (ApplyEffectActivity.effectTag.equals("22")) {
            EffectFilters.applyEffect22(blurView);
        }

        if (ApplyEffectActivity.effectTag.equals("none")) {
            EffectFilters.applyEffectNone(blurView);
        }
        else if (ApplyEffectActivity.effectTag.equals("1")) {
            EffectFilters.applyEffect1(blurView);

        }
        else if (ApplyEffectActivity.effectTag.equals("2")) {
            EffectFilters.applyEffect2(blurView);
        }
        else if (ApplyEffectActivity.effectTag.equals("3")) {
            EffectFilters.applyEffect3(blurView);
        }
        else if (ApplyEffectActivity.effectTag.equals("4")) {
            EffectFilters.applyEffect4(blurView);
        }
        else if (ApplyEffectActivity.effectTag.equals("5")) {
            EffectFilters.applyEffect5(blurView);
        }
        else if (ApplyEffectActivity.effectTag.equals("6")) {
            EffectFilters.applyEffect6(blurView);
        }
        else if (ApplyEffectActivity.effectTag.equals("7")) {
            EffectFilters.applyEffect7(blurView);
        }
        else if (ApplyEffectActivity.effectTag.equals("8")) {
            EffectFilters.applyEffect8(blurView);
        }
        else if (ApplyEffectActivity.effectTag.equals("9")) {
            EffectFilters.applyEffect9(blurView);
        }
        else if (ApplyEffectActivity.effectTag.equals("10")) {
            EffectFilters.applyEffect10(blurView);
        }
        else if (ApplyEffectActivity.effectTag.equals("11")) {
            EffectFilters.applyEffect11(blurView);
        }
        else if (ApplyEffectActivity.effectTag.equals("12")) {
            EffectFilters.applyEffect12(blurView);
        }
        else if (ApplyEffectActivity.effectTag.equals("13")) {
            EffectFilters.applyEffect13(blurView);
        }
        else if (ApplyEffectActivity.effectTag.equals("14")) {
            EffectFilters.applyEffect14(blurView);
        }
        else if (ApplyEffectActivity.effectTag.equals("15")) {
            EffectFilters.applyEffect15(blurView);
        }
        else if (ApplyEffectActivity.effectTag.equals("16")) {
            EffectFilters.applyEffect16(blurView);
        }
        else if (ApplyEffectActivity.effectTag.equals("17")) {
            EffectFilters.applyEffect17(blurView);
        }
        else if (ApplyEffectActivity.effectTag.equals("18")) {
            EffectFilters.applyEffect18(blurView);
        }
        else if (ApplyEffectActivity.effectTag.equals("19")) {
            EffectFilters.applyEffect19(blurView);
        }
        else if (ApplyEffectActivity.effectTag.equals("20")) {
            EffectFilters.applyEffect20(blurView);
        }
        else if (ApplyEffectActivity.effectTag.equals("21")) {
            EffectFilters.applyEffect21(blurView);
        }
        else if (ApplyEffectActivity.effectTag.equals("22")) {
            EffectFilters.applyEffect22(blurView);
        }

    }

    /**
     * Same tag-to-method mapping as applyBlurEffect, but the target is imageView. The foreground
     * layer gets the filter and the blurred background is not touched. Callers choose the layer by
     * calling one method or the other; pickTarget is not consulted here.
     */
    public void applyImageEffect(Bitmap bitmap) {

        if (ApplyEffectActivity.effectTag.equals("none")) {
            EffectFilters.applyEffectNone(imageView);
        }
        else if (ApplyEffectActivity.effectTag.equals("1")) {

            EffectFilters.applyEffect1(imageView);

        }
        else if (ApplyEffectActivity.effectTag.equals("2")) {
            EffectFilters.applyEffect2(imageView);
        }
        else if (ApplyEffectActivity.effectTag.equals("3")) {
            EffectFilters.applyEffect3(imageView);
        }
        else if (ApplyEffectActivity.effectTag.equals("4")) {
            EffectFilters.applyEffect4(imageView);
        }
        else if (ApplyEffectActivity.effectTag.equals("5")) {
            EffectFilters.applyEffect5(imageView);
        }
        else if (ApplyEffectActivity.effectTag.equals("6")) {
            EffectFilters.applyEffect6(imageView);
        }
        else if (ApplyEffectActivity.effectTag.equals("7")) {
            EffectFilters.applyEffect7(imageView);
        }
        else if (ApplyEffectActivity.effectTag.equals("8")) {
            EffectFilters.applyEffect8(imageView);
        }
        else if (ApplyEffectActivity.effectTag.equals("9")) {
            EffectFilters.applyEffect9(imageView);
        }
        else if (ApplyEffectActivity.effectTag.equals("10")) {
            EffectFilters.applyEffect10(imageView);
        }
        else if (ApplyEffectActivity.effectTag.equals("11")) {
            EffectFilters.applyEffect11(imageView);
        }
        else if (ApplyEffectActivity.effectTag.equals("12")) {
            EffectFilters.applyEffect12(imageView);
        }
        else if (ApplyEffectActivity.effectTag.equals("13")) {
            EffectFilters.applyEffect13(imageView);
        }
        else if (ApplyEffectActivity.effectTag.equals("14")) {
            EffectFilters.applyEffect14(imageView);
        }
        else if (ApplyEffectActivity.effectTag.equals("15")) {
            EffectFilters.applyEffect15(imageView);
        }
        else if (ApplyEffectActivity.effectTag.equals("16")) {
            EffectFilters.applyEffect16(imageView);
        }
        else if (ApplyEffectActivity.effectTag.equals("17")) {
            EffectFilters.applyEffect17(imageView);
        }
        else if (ApplyEffectActivity.effectTag.equals("18")) {
            EffectFilters.applyEffect18(imageView);
        }
        else if (ApplyEffectActivity.effectTag.equals("19")) {
            EffectFilters.applyEffect19(imageView);
        }
        else if (ApplyEffectActivity.effectTag.equals("20")) {
            EffectFilters.applyEffect20(imageView);
        }
        else if (ApplyEffectActivity.effectTag.equals("21")) {
            EffectFilters.applyEffect21(imageView);
        }
        else if (ApplyEffectActivity.effectTag.equals("22")) {
            EffectFilters.applyEffect22(imageView);
        }

    }





    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the framework adds the returned view to container itself;
        // attaching it here as well would give the view two parents.
        rootView = inflater.inflate(R.layout.fragment_mag4, container, false);

        // Must follow the inflate, because initViews searches rootView. Its blur call runs before
        // onCreateView returns, so the first frame already shows both layers.
        initViews();
        // Returning the same view held in rootView keeps the fields and the view the framework
        // shows in step.
        return rootView;
    }
}
