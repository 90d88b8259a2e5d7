/*
 * Shows a two-layer preview: a blurred copy of MainActivity.backgroundBitmap behind an unaltered
 * MainActivity.foregroundBitmap. onCreateView inflates the layout and calls initViews, which finds
 * both ImageViews, sets a starting blur radius and draws both layers. After that, callers can
 * redraw layers with refreshImages or setBlurRadius, or pass one view to an EffectFilters method
 * chosen by ApplyEffectActivity.effectTag. No bitmap or selection is held here; the static fields
 * of the other activities are read again on every call, so the current values at call time decide
 * what is drawn.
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

public class BlurPreviewFragment extends Fragment {

    /**
     * Layout inflated in onCreateView. It is kept only so initViews can look up the two child
     * views.
     */
    private View rootView;
    /**
     * Front layer. It shows MainActivity.foregroundBitmap unchanged and is the target of
     * applyEffectToImageView.
     */
    private ImageView imageView;
    /**
     * Back layer. It shows the blurred background and is the target of both applyEffectToBlurView
     * methods.
     */
    private ImageView blurView;

    /**
     * Radius used for every blur in this class. It starts at 10 in initViews and changes only
     * through setBlurRadius, and refreshImages reuses it so a newly picked background keeps the
     * current strength.
     */
    private int blurRadius;

    /**
     * Needs rootView already inflated, so it may only run after the inflate call in onCreateView.
     * Both bitmaps are read from the static fields at this moment.
     */
    private void initViews() {
        blurView = rootView.findViewById(R.id.iv_blur);
        imageView = rootView.findViewById(R.id.iv_Image);

        // Starting radius. It is stored in the field before blurring so that later refreshImages
        // calls use the same value until setBlurRadius replaces it.
        blurRadius = 10;
        // The view shows whatever BlurHelper.blur returns for the background and radius. The
        // foreground is set without processing.
        blurView.setImageBitmap(BlurHelper.blur(getActivity(), MainActivity.backgroundBitmap, blurRadius));
        imageView.setImageBitmap(MainActivity.foregroundBitmap);
    }

    // 2 refreshes only the foreground image, 1 only the blurred background, 0 both
    public void refreshImages() {
        // Any pickTarget value other than 0, 1 or 2 leaves both views untouched. Like
        // setBlurRadius, this may only be called once the view has been created.
        if (PipEffectActivity.pickTarget == 2) {
            // Only the foreground is re-read here. The blurred back layer stays as it is, so the
            // blur is not run again when just the front image changed.
            imageView.setImageBitmap(MainActivity.foregroundBitmap);
        } else if (PipEffectActivity.pickTarget == 1) {
            // The background is re-blurred with the stored radius. For example, after
            // setBlurRadius(25), a newly picked background is drawn at 25, not at the starting 10.
            blurView.setImageBitmap(BlurHelper.blur(getActivity(), MainActivity.backgroundBitmap, blurRadius));
        } else if (PipEffectActivity.pickTarget == 0) {
            // Both layers are redrawn, back layer first, with the same calls as the two branches
            // above.
            blurView.setImageBitmap(BlurHelper.blur(getActivity(), MainActivity.backgroundBitmap, blurRadius));
            imageView.setImageBitmap(MainActivity.foregroundBitmap);
        }
    }

    /**
     * Stores the new radius and re-blurs the current background at once, so the preview follows
     * each change. There is no range check here; any limits on the value are left to
     * BlurHelper.blur.
     */
    public void setBlurRadius(int blurRadius) {
        this.blurRadius = blurRadius;
        // The parameter and the field hold the same value at this point, so the later blur in
        // refreshImages matches this one.
        blurView.setImageBitmap(BlurHelper.blur(getActivity(), MainActivity.backgroundBitmap, blurRadius));
    }




    /**
     * Chooses an EffectFilters method by comparing ApplyEffectActivity.effectTag with "none" and
     * "1" to "22" using String.equals. Matching is exact, so "01" or " 1" matches nothing, and any
     * tag outside that set leaves the view unchanged. A null tag throws NullPointerException at
     * the first comparison. Only the blurred back layer is passed; the front layer is not touched.
     */
    public void applyEffectToBlurView(Bitmap originalImage) {

        // The "none" tag is tested first and maps to applyEffectNone. The numbered tags map one to
        // one to applyEffect1 through applyEffect22.
        if (ApplyEffectActivity.effectTag.equals("none")) {
            EffectFilters.applyEffectNone(blurView);

        } else if (ApplyEffectActivity.effectTag.equals("1")) {
            EffectFilters.applyEffect1(blurView);

        } else if (ApplyEffectActivity.effectTag.equals("2")) {

            EffectFilters.applyEffect2(blurView);

        } else if (ApplyEffectActivity.effectTag.equals("3")) {

            EffectFilters.applyEffect3(blurView);

        } else if (ApplyEffectActivity.effectTag.equals("4")) {
            EffectFilters.applyEffect4(blurView);

        } else if (ApplyEffectActivity.effectTag.equals("5")) {

            EffectFilters.applyEffect5(blurView);

        } else if (ApplyEffectActivity.effectTag.equals("6")) {

            EffectFilters.applyEffect6(blurView);

        } else if (ApplyEffectActivity.effectTag.equals("7")) {
            EffectFilters.applyEffect7(blurView);

        } else if (ApplyEffectActivity.effectTag.equals("8")) {


            EffectFilters.applyEffect8(blurView);

        } else if (ApplyEffectActivity.effectTag.equals("9")) {

            EffectFilters.applyEffect9(blurView);

        } else if (ApplyEffectActivity.effectTag.equals("10")) {

            EffectFilters.applyEffect10(blurView);

        } else if (ApplyEffectActivity.effectTag.equals("11")) {

            EffectFilters.applyEffect11(blurView);

        } else if (ApplyEffectActivity.effectTag.equals("12")) {


            EffectFilters.applyEffect12(blurView);

        } else if (ApplyEffectActivity.effectTag.equals("13")) {

            EffectFilters.applyEffect13(blurView);

        } else if (ApplyEffectActivity.effectTag.equals("14")) {

            EffectFilters.applyEffect14(blurView);

        } else if (ApplyEffectActivity.effectTag.equals("15")) {

            EffectFilters.applyEffect15(blurView);

        } else if (ApplyEffectActivity.effectTag.equals("16")) {


            EffectFilters.applyEffect16(blurView);

        } else if (ApplyEffectActivity.effectTag.equals("17")) {


            EffectFilters.applyEffect17(blurView);
        } else if (ApplyEffectActivity.effectTag.equals("18")) {
            EffectFilters.applyEffect18(blurView);

        } else if (ApplyEffectActivity.effectTag.equals("19")) {
            EffectFilters.applyEffect19(blurView);

        } else if (ApplyEffectActivity.effectTag.equals("20")) {

            EffectFilters.applyEffect20(blurView);

        } else if (ApplyEffectActivity.effectTag.equals("21")) {

            EffectFilters.applyEffect21(blurView);

        } else if (ApplyEffectActivity.effectTag.equals("22")) {
            EffectFilters.applyEffect22(blurView);

        }
    }

    // Applies the selected effect to the blurred background two times in a row
    public void applyEffectToBlurViewTwice() {

        // First pass. It is the same tag-to-method mapping as applyEffectToBlurView, applied to
        // the back layer.
        if (ApplyEffectActivity.effectTag.equals("none")) {
            EffectFilters.applyEffectNone(blurView);
        } else if (ApplyEffectActivity.effectTag.equals("1")) {
            EffectFilters.applyEffect1(blurView);
        } else if (ApplyEffectActivity.effectTag.equals("2")) {
            EffectFilters.applyEffect2(blurView);
        } else if (ApplyEffectActivity.effectTag.equals("3")) {
            EffectFilters.applyEffect3(blurView);
        } else if (ApplyEffectActivity.effectTag.equals("4")) {
            EffectFilters.applyEffect4(blurView);
        } else if (ApplyEffectActivity.effectTag.equals("5")) {
            EffectFilters.applyEffect5(blurView);
        } else if (ApplyEffectActivity.effectTag.equals("6")) {
            EffectFilters.applyEffect6(blurView);
        } else if (ApplyEffectActivity.effectTag.equals("7")) {
            EffectFilters.applyEffect7(blurView);
        } else if (ApplyEffectActivity.effectTag.equals("8")) {
            EffectFilters.applyEffect8(blurView);
        } else if (ApplyEffectActivity.effectTag.equals("9")) {
            EffectFilters.applyEffect9(blurView);
        } else if (ApplyEffectActivity.effectTag.equals("10")) {
            EffectFilters.applyEffect10(blurView);
        } else if (ApplyEffectActivity.effectTag.equals("11")) {
            EffectFilters.applyEffect11(blurView);
        } else if (ApplyEffectActivity.effectTag.equals("12")) {
            EffectFilters.applyEffect12(blurView);
        } else if (ApplyEffectActivity.effectTag.equals("13")) {
            EffectFilters.applyEffect13(blurView);
        } else if (ApplyEffectActivity.effectTag.equals("14")) {
            EffectFilters.applyEffect14(blurView);
        } else if (ApplyEffectActivity.effectTag.equals("15")) {
            EffectFilters.applyEffect15(blurView);
        } else if (ApplyEffectActivity.effectTag.equals("16")) {
            EffectFilters.applyEffect16(blurView);
        } else if (ApplyEffectActivity.effectTag.equals("17")) {
            EffectFilters.applyEffect17(blurView);
        } else if (ApplyEffectActivity.effectTag.equals("18")) {
            EffectFilters.applyEffect18(blurView);
        } else if (ApplyEffectActivity.effectTag.equals("19")) {
            EffectFilters.applyEffect19(blurView);
        } else if (ApplyEffectActivity.effectTag.equals("20")) {
            EffectFilters.applyEffect20(blurView);
        } else if (ApplyEffectActivity.effectTag.equals("21")) {
            EffectFilters.applyEffect21(blurView);
        } else if (ApplyEffectActivity.effectTag.equals("22")) {
            EffectFilters.applyEffect22(blurView);
        }



        // Second pass. The identical chain runs again, so the chosen filter method is called twice
        // in a row on the same view; whether the result differs from a single call depends on
        // EffectFilters. An unknown tag matches nothing in either pass.
        if (ApplyEffectActivity.effectTag.equals("none")) {
            EffectFilters.applyEffectNone(blurView);

        } else if (ApplyEffectActivity.effectTag.equals("1")) {

            EffectFilters.applyEffect1(blurView);

        } else if (ApplyEffectActivity.effectTag.equals("2")) {

            EffectFilters.applyEffect2(blurView);

        } else if (ApplyEffectActivity.effectTag.equals("3")) {

            EffectFilters.applyEffect3(blurView);

        } else if (ApplyEffectActivity.effectTag.equals("4")) {

            EffectFilters.applyEffect4(blurView);

        } else if (ApplyEffectActivity.effectTag.equals("5")) {

            EffectFilters.applyEffect5(blurView);

        } else if (ApplyEffectActivity.effectTag.equals("6")) {

            EffectFilters.applyEffect6(blurView);

        } else if (ApplyEffectActivity.effectTag.equals("7")) {
            EffectFilters.applyEffect7(blurView);

        } else if (ApplyEffectActivity.effectTag.equals("8")) {


            EffectFilters.applyEffect8(blurView);

        } else if (ApplyEffectActivity.effectTag.equals("9")) {


            EffectFilters.applyEffect9(blurView);

        } else if (ApplyEffectActivity.effectTag.equals("10")) {


            EffectFilters.applyEffect10(blurView);

        } else if (ApplyEffectActivity.effectTag.equals("11")) {

            EffectFilters.applyEffect11(blurView);

        } else if (ApplyEffectActivity.effectTag.equals("12")) {


            EffectFilters.applyEffect12(blurView);

        } else if (ApplyEffectActivity.effectTag.equals("13")) {

            EffectFilters.applyEffect13(blurView);

        } else if (ApplyEffectActivity.effectTag.equals("14")) {

            EffectFilters.applyEffect14(blurView);

        } else if (ApplyEffectActivity.effectTag.equals("15")) {

            EffectFilters.applyEffect15(blurView);

        } else if (ApplyEffectActivity.effectTag.equals("16")) {


            EffectFilters.applyEffect16(blurView);

        } else if (ApplyEffectActivity.effectTag.equals("17")) {


            EffectFilters.applyEffect17(blurView);
        } else if (ApplyEffectActivity.effectTag.equals("18")) {

            EffectFilters.applyEffect18(blurView);

        } else if (ApplyEffectActivity.effectTag.equals("19")) {

            EffectFilters.applyEffect19(blurView);

        } else if (ApplyEffectActivity.effectTag.equals("20")) {

            EffectFilters.applyEffect20(blurView);

        } else if (ApplyEffectActivity.effectTag.equals("21")) {

            EffectFilters.applyEffect21(blurView);

        } else if (ApplyEffectActivity.effectTag.equals("22")) {

            EffectFilters.applyEffect22(blurView);

        }
    }

    /**
     * Same tag-to-method mapping as applyEffectToBlurView, but applied to the foreground view, so
     * the blurred back layer keeps whatever effect it had before. Tags outside "none" and "1" to
     * "22" do nothing, and a null tag throws at the first equals call.
     */
    public void applyEffectToImageView(Bitmap originalImage) {

        if (ApplyEffectActivity.effectTag.equals("none")) {


            // "none" maps to applyEffectNone, as it does for the back layer.
            EffectFilters.applyEffectNone(imageView);

        } else if (ApplyEffectActivity.effectTag.equals("1")) {


            EffectFilters.applyEffect1(imageView);

        } else if (ApplyEffectActivity.effectTag.equals("2")) {


            EffectFilters.applyEffect2(imageView);

        } else if (ApplyEffectActivity.effectTag.equals("3")) {


            EffectFilters.applyEffect3(imageView);

        } else if (ApplyEffectActivity.effectTag.equals("4")) {


            EffectFilters.applyEffect4(imageView);

        } else if (ApplyEffectActivity.effectTag.equals("5")) {


            EffectFilters.applyEffect5(imageView);

        } else if (ApplyEffectActivity.effectTag.equals("6")) {


            EffectFilters.applyEffect6(imageView);

        } else if (ApplyEffectActivity.effectTag.equals("7")) {


            EffectFilters.applyEffect7(imageView);

        } else if (ApplyEffectActivity.effectTag.equals("8")) {


            EffectFilters.applyEffect8(imageView);

        } else if (ApplyEffectActivity.effectTag.equals("9")) {


            EffectFilters.applyEffect9(imageView);

        } else if (ApplyEffectActivity.effectTag.equals("10")) {


            EffectFilters.applyEffect10(imageView);

        } else if (ApplyEffectActivity.effectTag.equals("11")) {


            EffectFilters.applyEffect11(imageView);

        } else if (ApplyEffectActivity.effectTag.equals("12")) {


            EffectFilters.applyEffect12(imageView);

        } else if (ApplyEffectActivity.effectTag.equals("13")) {


            EffectFilters.applyEffect13(imageView);

        } else if (ApplyEffectActivity.effectTag.equals("14")) {


            EffectFilters.applyEffect14(imageView);

        } else if (ApplyEffectActivity.effectTag.equals("15")) {


            EffectFilters.applyEffect15(imageView);

        } else if (ApplyEffectActivity.effectTag.equals("16")) {


            EffectFilters.applyEffect16(imageView);

        } else if (ApplyEffectActivity.effectTag.equals("17")) {


            EffectFilters.applyEffect17(imageView);
        } else if (ApplyEffectActivity.effectTag.equals("18")) {


            EffectFilters.applyEffect18(imageView);

        } else if (ApplyEffectActivity.effectTag.equals("19")) {


            EffectFilters.applyEffect19(imageView);

        } else if (ApplyEffectActivity.effectTag.equals("20")) {


            EffectFilters.applyEffect20(imageView);

        } else if (ApplyEffectActivity.effectTag.equals("21")) {


            EffectFilters.applyEffect21(imageView);

        } else if (ApplyEffectActivity.effectTag.equals("22")) {


            // "22" is the last tag handled. A new effect needs its own branch here and in the
            // three chains that handle the back layer, or the two layers will accept different tag
            // sets.
            EffectFilters.applyEffect22(imageView);

        }


    }

    /**
     * Creates the view tree and fills both layers before it is returned. The public methods above
     * use imageView and blurView, so they depend on this having run first.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns the view and the framework adds it to
        // the container; passing the container still lets the layout parameters from the XML
        // apply.
        rootView = inflater.inflate(R.layout.fragment_pip11, container, false);
        // This must come after the inflate call, since initViews reads rootView to find the two
        // ImageViews.
        initViews();
        return rootView;
    }
}
