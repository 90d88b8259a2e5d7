/*
 * Shows a two-layer preview: a blurred background view sits under the foreground image view, and
 * both are filled from static bitmaps on MainActivity. onCreateView inflates the layout and then
 * calls initViews, which looks up both views, sets the default radius of 10 and paints both
 * layers. Every public method after that uses those view fields, so the fragment's view must exist
 * first. updateLayout repaints one or both layers according to PipEffectActivity.pickTarget, and
 * setBlurRadius blurs the background again with a new radius. The effect methods hand one of the
 * views to the EffectFilters method picked by ApplyEffectActivity.selectedEffect, reading these
 * shared static fields at the moment of each call.
 */
package com.rennoto.pipeffect.preview2;

import static com.rennoto.pipeffect.Activities.ApplyEffectActivity.selectedEffect;
import static com.rennoto.pipeffect.Activities.MainActivity.foregroundBitmap;

import android.app.Fragment;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.rennoto.pipeffect.Activities.MainActivity;
import com.rennoto.pipeffect.Activities.PipEffectActivity;
import com.rennoto.pipeffect.BlurHelper;
import com.rennoto.pipeffect.filter.EffectFilters;
import com.rennoto.pipeffect1.R;

/**
 * Preview fragment that layers a blurred copy of MainActivity.backgroundBitmap (iv_blur) under
 * MainActivity.foregroundBitmap (iv_Image). The source bitmaps and the chosen effect are read from
 * static fields of other activities, so callers set those first and then call a method here.
 */
public class EffectFragment2 extends Fragment {
    /**
     * Lower layer, found as R.id.iv_blur; it holds the blurred background and is the target of
     * applyEffectToBlur and reapplyEffectToBlur.
     */
    private ImageView blurView;
    /**
     * Upper layer, found as R.id.iv_Image; it shows foregroundBitmap and is the target of
     * applyEffectToImage.
     */
    private ImageView imageView;
    /**
     * Radius passed to BlurHelper.blur; it starts at 10 in initViews and is kept by setBlurRadius,
     * so later updateLayout calls in modes 0 and 1 blur with the last radius chosen rather than
     * the default.
     */
    private int blurRadius;
    /**
     * Inflated layout, kept so initViews can find the child views after onCreateView assigns it.
     */
    private View rootView;

    /**
     * Must run only after rootView is assigned, because each lookup goes through it; onCreateView
     * keeps that order.
     */
    private void initViews() {
        blurView = rootView.findViewById(R.id.iv_blur);
        imageView = rootView.findViewById(R.id.iv_Image);
        // Default radius, replaced by any later setBlurRadius call.
        blurRadius = 10;
        // Blurs whatever MainActivity.backgroundBitmap holds now at the radius just set, so the
        // first frame already shows the blurred layer.
        blurView.setImageBitmap(BlurHelper.blur(getActivity(), MainActivity.backgroundBitmap, blurRadius));
        imageView.setImageBitmap(foregroundBitmap);
    }

    // Mode 2 refreshes only the image, 1 only the blurred background, 0 both.
    public void updateLayout() {
        // An pickTarget other than 0, 1 or 2 leaves both views as they are.
        if (PipEffectActivity.pickTarget == 2) {
            // Mode 2 skips the blur entirely, so a foreground change does not cost a new blur of
            // the background.
            imageView.setImageBitmap(foregroundBitmap);
        } else if (PipEffectActivity.pickTarget == 1) {
            // Mode 1 reads backgroundBitmap again and blurs it with the stored radius, for example
            // 10 unless setBlurRadius has changed it.
            blurView.setImageBitmap(BlurHelper.blur(getActivity(), MainActivity.backgroundBitmap, blurRadius));
        } else if (PipEffectActivity.pickTarget == 0) {
            // Mode 0 does the same blur as mode 1 and then also replaces the foreground bitmap.
            blurView.setImageBitmap(BlurHelper.blur(getActivity(), MainActivity.backgroundBitmap, blurRadius));
            imageView.setImageBitmap(foregroundBitmap);
        }
    }

    /**
     * Stores the radius before blurring so that later updateLayout calls reuse it; for example,
     * setBlurRadius(25) followed by updateLayout with pickTarget 1 blurs at 25 again.
     */
    public void setBlurRadius(int blurRadius) {
        this.blurRadius = blurRadius;
        // Uses the parameter, which equals the stored field at this point; it needs blurView, so
        // it works only after onCreateView has run.
        blurView.setImageBitmap(BlurHelper.blur(getActivity(), MainActivity.backgroundBitmap, blurRadius));
    }

    /**
     * Dispatches on the exact string in ApplyEffectActivity.selectedEffect: "none" and "1" to "22"
     * each call the matching EffectFilters method on blurView. Any other string, such as "23" or
     * "01", leaves the view untouched, and selectedEffect must be non-null because equals is
     * called on it.
     */
    public void applyEffectToBlur(Bitmap bitmap) {
        if (selectedEffect.equals("none")) {
            EffectFilters.applyEffectNone(blurView);
        } else if (selectedEffect.equals("1")){
            EffectFilters.applyEffect1(blurView);
        } else if (selectedEffect.equals("2")){
            EffectFilters.applyEffect2(blurView);
        }else if (selectedEffect.equals("3")) {
            EffectFilters.applyEffect3(blurView);

        } else if (selectedEffect.equals("4")){
            EffectFilters.applyEffect4(blurView);
        } else if (selectedEffect.equals("5")){
            EffectFilters.applyEffect5(blurView);
        } else if (selectedEffect.equals("6")){
            EffectFilters.applyEffect6(blurView);
        } else if (selectedEffect.equals("7")) {
            EffectFilters.applyEffect7(blurView);
        } else if (selectedEffect.equals("8")){
            EffectFilters.applyEffect8(blurView);
        } else if (selectedEffect.equals("9")){
            EffectFilters.applyEffect9(blurView);
        }else if (selectedEffect.equals("10")) {
            EffectFilters.applyEffect10(blurView);
        } else if (selectedEffect.equals("11")){
            EffectFilters.applyEffect11(blurView);
        } else if (selectedEffect.equals("12")){
            EffectFilters.applyEffect12(blurView);
        }else if (selectedEffect.equals("13")) {
            EffectFilters.applyEffect13(blurView);
        } else if (selectedEffect.equals("14")){
            EffectFilters.applyEffect14(blurView);
        } else if (selectedEffect.equals("15")){
            EffectFilters.applyEffect15(blurView);
        }else if (selectedEffect.equals("16")) {
            EffectFilters.applyEffect16(blurView);
        } else if (selectedEffect.equals("17")){
            EffectFilters.applyEffect17(blurView);
        } else if (selectedEffect.equals("18")){
            EffectFilters.applyEffect18(blurView);
        }else if (selectedEffect.equals("19")) {
            EffectFilters.applyEffect19(blurView);
        }else if (selectedEffect.equals("20")) {
            EffectFilters.applyEffect20(blurView);
        } else if (selectedEffect.equals("21")){
            EffectFilters.applyEffect21(blurView);
        } else if (selectedEffect.equals("22")){
            EffectFilters.applyEffect22(blurView);
        }
    }

    /**
     * Runs the same effect selection twice in a row against blurView, so the chosen EffectFilters
     * method is called two times per call; with "none", applyEffectNone runs twice.
     */
    public void reapplyEffectToBlur() {

        if (selectedEffect.equals("none")) {
            EffectFilters.applyEffectNone(blurView);
        } else if (selectedEffect.equals("1")){
            EffectFilters.applyEffect1(blurView);
        } else if (selectedEffect.equals("2")){
            EffectFilters.applyEffect2(blurView);
        }else if (selectedEffect.equals("3")) {
            EffectFilters.applyEffect3(blurView);
        } else if (selectedEffect.equals("4")){
            EffectFilters.applyEffect4(blurView);
        } else if (selectedEffect.equals("5")){
            EffectFilters.applyEffect5(blurView);
        } else if (selectedEffect.equals("6")){
            EffectFilters.applyEffect6(blurView);
        } else if (selectedEffect.equals("7")) {
            EffectFilters.applyEffect7(blurView);
        } else if (selectedEffect.equals("8")){
            EffectFilters.applyEffect8(blurView);
        } else if (selectedEffect.equals("9")){
            EffectFilters.applyEffect9(blurView);
        }else if (selectedEffect.equals("10")) {
            EffectFilters.applyEffect10(blurView);
        } else if (selectedEffect.equals("11")){
            EffectFilters.applyEffect11(blurView);
        } else if (selectedEffect.equals("12")){
            EffectFilters.applyEffect12(blurView);
        }else if (selectedEffect.equals("13")) {
            EffectFilters.applyEffect13(blurView);
        } else if (selectedEffect.equals("14")){
            EffectFilters.applyEffect14(blurView);
        } else if (selectedEffect.equals("15")){
            EffectFilters.applyEffect15(blurView);
        }else if (selectedEffect.equals("16")) {
            EffectFilters.applyEffect16(blurView);
        } else if (selectedEffect.equals("17")){
            EffectFilters.applyEffect17(blurView);
        } else if (selectedEffect.equals("18")){
            EffectFilters.applyEffect18(blurView);
        }else if (selectedEffect.equals("19")) {
            EffectFilters.applyEffect19(blurView);
        }else if (selectedEffect.equals("20")) {
            EffectFilters.applyEffect20(blurView);
        } else if (selectedEffect.equals("21")){
            EffectFilters.applyEffect21(blurView);
        } else if (selectedEffect.equals("22")){
            EffectFilters.applyEffect22(blurView);
        }

        // Second pass over the same branches, reading selectedEffect again and applying the
        // matching filter to blurView once more.
        if (selectedEffect.equals("none")) {
            EffectFilters.applyEffectNone(blurView);
        } else if (selectedEffect.equals("1")){
            EffectFilters.applyEffect1(blurView);
        } else if (selectedEffect.equals("2")){
            EffectFilters.applyEffect2(blurView);
        }else if (selectedEffect.equals("3")) {
            EffectFilters.applyEffect3(blurView);
        } else if (selectedEffect.equals("4")){
            EffectFilters.applyEffect4(blurView);
        } else if (selectedEffect.equals("5")){
            EffectFilters.applyEffect5(blurView);
        } else if (selectedEffect.equals("6")){
            EffectFilters.applyEffect6(blurView);
        } else if (selectedEffect.equals("7")) {
            EffectFilters.applyEffect7(blurView);
        } else if (selectedEffect.equals("8")){
            EffectFilters.applyEffect8(blurView);
        } else if (selectedEffect.equals("9")){
            EffectFilters.applyEffect9(blurView);
        }else if (selectedEffect.equals("10")) {
            EffectFilters.applyEffect10(blurView);
        } else if (selectedEffect.equals("11")){
            EffectFilters.applyEffect11(blurView);
        } else if (selectedEffect.equals("12")){
            EffectFilters.applyEffect12(blurView);
        }else if (selectedEffect.equals("13")) {
            EffectFilters.applyEffect13(blurView);
        } else if (selectedEffect.equals("14")){
            EffectFilters.applyEffect14(blurView);
        } else if (selectedEffect.equals("15")){
            EffectFilters.applyEffect15(blurView);
        }else if (selectedEffect.equals("16")) {
            EffectFilters.applyEffect16(blurView);
        } else if (selectedEffect.equals("17")){
            EffectFilters.applyEffect17(blurView);
        } else if (selectedEffect.equals("18")){
            EffectFilters.applyEffect18(blurView);
        }else if (selectedEffect.equals("19")) {
            EffectFilters.applyEffect19(blurView);
        }else if (selectedEffect.equals("20")) {
            EffectFilters.applyEffect20(blurView);
        } else if (selectedEffect.equals("21")){
            EffectFilters.applyEffect21(blurView);
        } else if (selectedEffect.equals("22")){
            EffectFilters.applyEffect22(blurView);
        }


    }

    /**
     * Same dispatch as applyEffectToBlur but aimed at the foreground view, so the two layers get
     * their effects through separate calls; an unmatched string leaves imageView as it was.
     */
    public void applyEffectToImage(Bitmap bitmap) {
        if (selectedEffect.equals("none")) {
            EffectFilters.applyEffectNone(imageView);
        } else if (selectedEffect.equals("1")){
            EffectFilters.applyEffect1(imageView);
        } else if (selectedEffect.equals("2")){
            EffectFilters.applyEffect2(imageView);
        }else if (selectedEffect.equals("3")) {
            EffectFilters.applyEffect3(imageView);
        } else if (selectedEffect.equals("4")){
            EffectFilters.applyEffect4(imageView);
        } else if (selectedEffect.equals("5")){
            EffectFilters.applyEffect5(imageView);
        } else if (selectedEffect.equals("6")){
            EffectFilters.applyEffect6(imageView);
        } else if (selectedEffect.equals("7")) {
            EffectFilters.applyEffect7(imageView);
        } else if (selectedEffect.equals("8")){
            EffectFilters.applyEffect8(imageView);
        } else if (selectedEffect.equals("9")){
            EffectFilters.applyEffect9(imageView);
        }else if (selectedEffect.equals("10")) {
            EffectFilters.applyEffect10(imageView);
        } else if (selectedEffect.equals("11")){
            EffectFilters.applyEffect11(imageView);
        } else if (selectedEffect.equals("12")){
            EffectFilters.applyEffect12(imageView);
        }else if (selectedEffect.equals("13")) {
            EffectFilters.applyEffect13(imageView);
        } else if (selectedEffect.equals("14")){
            EffectFilters.applyEffect14(imageView);
        } else if (selectedEffect.equals("15")){
            EffectFilters.applyEffect15(imageView);
        }else if (selectedEffect.equals("16")) {
            EffectFilters.applyEffect16(imageView);
        } else if (selectedEffect.equals("17")){
            EffectFilters.applyEffect17(imageView);
        } else if (selectedEffect.equals("18")){
            EffectFilters.applyEffect18(imageView);
        }else if (selectedEffect.equals("19")) {
            EffectFilters.applyEffect19(imageView);
        }else if (selectedEffect.equals("20")) {
            EffectFilters.applyEffect20(imageView);
        } else if (selectedEffect.equals("21")){
            EffectFilters.applyEffect21(imageView);
        } else if (selectedEffect.equals("22")){
            EffectFilters.applyEffect22(imageView);
        }
    }




    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates fragment_pip15 with attachToRoot false, because the fragment framework adds the
        // returned view to container itself.
        rootView = inflater.inflate(R.layout.fragment_pip15, container, false);
        // initViews needs rootView, so it must follow the inflate; once it returns, the view
        // fields are ready for the public methods.
        initViews();
        return rootView;
    }
}
