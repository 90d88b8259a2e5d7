/*
 * Builds a two-layer preview: a blurred copy of the shared background picture sits in one
 * ImageView, and the shared foreground picture sits in another. Both pictures are read from static
 * bitmaps on MainActivity. onCreateView inflates the layout and fills both layers once, with a
 * blur radius of 10. After that, the hosting screens drive refreshes through public methods:
 * updateImages picks layers by PipEffectActivity.pickTarget, setBlurRadius reblurs the background,
 * and the apply methods map the string in ApplyEffectActivity.selectedEffect to one EffectFilters
 * call on a layer. The refresh methods act on the ImageViews that setupViews looks up, and those
 * stay null until onCreateView has run.
 */
package com.rennoto.pipeffect.preview;

import android.app.Fragment;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.rennoto.pipeffect.BlurHelper;
import com.rennoto.pipeffect.Activities.ApplyEffectActivity;
import com.rennoto.pipeffect.Activities.MainActivity;
import com.rennoto.pipeffect.Activities.PipEffectActivity;
import com.rennoto.pipeffect.filter.EffectFilters;
import com.rennoto.pipeffect1.R;

/**
 * Holds no bitmaps of its own; each refresh re-reads MainActivity's static fields, so whatever
 * they hold at call time is what appears.
 */
public class EffectPreviewFragment5 extends Fragment {


    /**
     * Layer showing the blurred background; it is assigned in setupViews and changed by
     * setBlurRadius, applyFilterToBlurred and applyEffectsToBlurred.
     */
    private ImageView blurredImage;
    /**
     * Inflated layout, kept so setupViews can look up both ImageViews after onCreateView assigns
     * it.
     */
    private View rootView;

    /**
     * Layer showing the foreground bitmap without blur; after setup, only updateImages and
     * applyFilterToOriginal change it.
     */
    private ImageView originalImage;

    /**
     * Radius used by every blur in this class; it starts at 10 in setupViews and is replaced by
     * each setBlurRadius call, which updateImages then reuses.
     */
    int blurRadius;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflating with attachToRoot false hands the view back to the fragment framework to
        // attach; it must be assigned before setupViews, which reads rootView.
        rootView = inflater.inflate(R.layout.fragment_mag2, container, false);
        // Fills both layers now, so the preview shows pictures as soon as the view is returned
        // rather than waiting for a first updateImages call.
        setupViews();
        return rootView;
    }

    private void setupViews() {

        // Both IDs must exist in fragment_mag2; findViewById returns null for a missing ID, and
        // the setImageBitmap calls below would then throw.
        blurredImage = (ImageView) rootView.findViewById(R.id.iv_blur);

        originalImage = (ImageView) rootView.findViewById(R.id.iv_Image);

        // The starting radius is set here rather than at the field, so each time the view is
        // created again the radius goes back to 10 and an earlier setBlurRadius value is dropped.
        blurRadius = 10;
        // The blurred layer comes from backgroundBitmap, not foregroundBitmap, so the two layers can
        // hold different pictures.
        blurredImage.setImageBitmap(BlurHelper.blur(getActivity(), MainActivity.backgroundBitmap, blurRadius));
        // The foreground bitmap is set as it is, with no blur or filter; filters reach this layer
        // only through applyFilterToOriginal.
        originalImage.setImageBitmap(MainActivity.foregroundBitmap);
    }

    // 2 refreshes the original image, 1 the blurred one, 0 both
    public void updateImages() {

        // Any pickTarget other than 0, 1 or 2 refreshes nothing. The blur is recomputed from
        // backgroundBitmap with the stored blurRadius, so a radius chosen through setBlurRadius
        // carries over into this refresh.
        if (PipEffectActivity.pickTarget == 2) {
            originalImage.setImageBitmap(MainActivity.foregroundBitmap);
        } else if (PipEffectActivity.pickTarget == 1) {
            blurredImage.setImageBitmap(BlurHelper.blur(getActivity(), MainActivity.backgroundBitmap, blurRadius));
        } else if (PipEffectActivity.pickTarget == 0) {
            // Case 0 does the same work as cases 1 and 2 together, blurring the background before
            // resetting the foreground.
            blurredImage.setImageBitmap(BlurHelper.blur(getActivity(), MainActivity.backgroundBitmap, blurRadius));
            originalImage.setImageBitmap(MainActivity.foregroundBitmap);
        }
    }

    /**
     * Stores the new radius first so later updateImages refreshes keep it, then reblurs the
     * background right away. For example, setBlurRadius(25) followed by updateImages with
     * pickTarget 1 blurs at 25 both times, not at 10.
     */
    public void setBlurRadius(int value) {

        blurRadius = value;
        // Blurs from backgroundBitmap again rather than from the bitmap already shown, so repeated
        // calls do not stack blur on blur.
        blurredImage.setImageBitmap(BlurHelper.blur(getActivity(), MainActivity.backgroundBitmap, value));

    }

    /**
     * Picks one EffectFilters call by exact string match on ApplyEffectActivity.selectedEffect and
     * runs it on the blurred layer's ImageView.
     */
    public void applyFilterToBlurred(Bitmap bitmap) {

        // Matching is exact and case-sensitive through String.equals: "7" runs applyEffect7, while
        // "None", "07" or "23" match no branch and leave the layer as it is. A null selectedEffect
        // throws NullPointerException here, since equals is called on it.
        if (ApplyEffectActivity.selectedEffect.equals("none")) {

            // "none" is its own branch calling applyEffectNone, so choosing no effect still makes
            // a call on the layer rather than skipping it.
            EffectFilters.applyEffectNone(blurredImage);

        } else if (ApplyEffectActivity.selectedEffect.equals("1")) {


            EffectFilters.applyEffect1(blurredImage);
        } else if (ApplyEffectActivity.selectedEffect.equals("2")) {

            EffectFilters.applyEffect2(blurredImage);
        } else if (ApplyEffectActivity.selectedEffect.equals("3")) {

            EffectFilters.applyEffect3(blurredImage);
        } else if (ApplyEffectActivity.selectedEffect.equals("4")) {


            EffectFilters.applyEffect4(blurredImage);
        } else if (ApplyEffectActivity.selectedEffect.equals("5")) {

            EffectFilters.applyEffect5(blurredImage);
        } else if (ApplyEffectActivity.selectedEffect.equals("6")) {

            EffectFilters.applyEffect6(blurredImage);
        } else if (ApplyEffectActivity.selectedEffect.equals("7")) {

            EffectFilters.applyEffect7(blurredImage);
        } else if (ApplyEffectActivity.selectedEffect.equals("8")) {

            EffectFilters.applyEffect8(blurredImage);
        } else if (ApplyEffectActivity.selectedEffect.equals("9")) {

            EffectFilters.applyEffect9(blurredImage);

        } else if (ApplyEffectActivity.selectedEffect.equals("10")) {

            EffectFilters.applyEffect10(blurredImage);

        } else if (ApplyEffectActivity.selectedEffect.equals("11")) {

            EffectFilters.applyEffect11(blurredImage);
        } else if (ApplyEffectActivity.selectedEffect.equals("12")) {

            EffectFilters.applyEffect12(blurredImage);
        } else if (ApplyEffectActivity.selectedEffect.equals("13")) {

            EffectFilters.applyEffect13(blurredImage);
        } else if (ApplyEffectActivity.selectedEffect.equals("14")) {

            EffectFilters.applyEffect14(blurredImage);

        } else if (ApplyEffectActivity.selectedEffect.equals("15")) {

            EffectFilters.applyEffect15(blurredImage);

        } else if (ApplyEffectActivity.selectedEffect.equals("16")) {

            EffectFilters.applyEffect16(blurredImage);

        } else if (ApplyEffectActivity.selectedEffect.equals("17")) {

            EffectFilters.applyEffect17(blurredImage);

        } else if (ApplyEffectActivity.selectedEffect.equals("18")) {

            EffectFilters.applyEffect18(blurredImage);

        } else if (ApplyEffectActivity.selectedEffect.equals("19")) {

            EffectFilters.applyEffect19(blurredImage);
        } else if (ApplyEffectActivity.selectedEffect.equals("20")) {

            EffectFilters.applyEffect20(blurredImage);

        } else if (ApplyEffectActivity.selectedEffect.equals("21")) {

            EffectFilters.applyEffect21(blurredImage);

        } else if (ApplyEffectActivity.selectedEffect.equals("22")) {

            // The chain ends at "22" with no else, so the accepted keys are exactly "none" and "1"
            // through "22"; adding an effect means adding a branch here and in the other two
            // dispatch methods.
            EffectFilters.applyEffect22(blurredImage);

        }

    }

    /**
     * Same mapping as applyFilterToBlurred on the blurred layer, but it takes no bitmap parameter,
     * and the whole chain runs two times in a row.
     */
    public void applyEffectsToBlurred() {

        // First pass: selects and runs the EffectFilters call for the current key.
        if (ApplyEffectActivity.selectedEffect.equals("none")) {

            EffectFilters.applyEffectNone(blurredImage);

        } else if (ApplyEffectActivity.selectedEffect.equals("1")) {


            EffectFilters.applyEffect1(blurredImage);
        } else if (ApplyEffectActivity.selectedEffect.equals("2")) {

            EffectFilters.applyEffect2(blurredImage);
        } else if (ApplyEffectActivity.selectedEffect.equals("3")) {

            EffectFilters.applyEffect3(blurredImage);
        } else if (ApplyEffectActivity.selectedEffect.equals("4")) {


            EffectFilters.applyEffect4(blurredImage);
        } else if (ApplyEffectActivity.selectedEffect.equals("5")) {

            EffectFilters.applyEffect5(blurredImage);
        } else if (ApplyEffectActivity.selectedEffect.equals("6")) {

            EffectFilters.applyEffect6(blurredImage);
        } else if (ApplyEffectActivity.selectedEffect.equals("7")) {

            EffectFilters.applyEffect7(blurredImage);
        } else if (ApplyEffectActivity.selectedEffect.equals("8")) {

            EffectFilters.applyEffect8(blurredImage);
        } else if (ApplyEffectActivity.selectedEffect.equals("9")) {

            EffectFilters.applyEffect9(blurredImage);

        } else if (ApplyEffectActivity.selectedEffect.equals("10")) {

            EffectFilters.applyEffect10(blurredImage);

        } else if (ApplyEffectActivity.selectedEffect.equals("11")) {

            EffectFilters.applyEffect11(blurredImage);
        } else if (ApplyEffectActivity.selectedEffect.equals("12")) {

            EffectFilters.applyEffect12(blurredImage);
        } else if (ApplyEffectActivity.selectedEffect.equals("13")) {

            EffectFilters.applyEffect13(blurredImage);
        } else if (ApplyEffectActivity.selectedEffect.equals("14")) {

            EffectFilters.applyEffect14(blurredImage);

        } else if (ApplyEffectActivity.selectedEffect.equals("15")) {

            EffectFilters.applyEffect15(blurredImage);

        } else if (ApplyEffectActivity.selectedEffect.equals("16")) {

            EffectFilters.applyEffect16(blurredImage);

        } else if (ApplyEffectActivity.selectedEffect.equals("17")) {

            EffectFilters.applyEffect17(blurredImage);

        } else if (ApplyEffectActivity.selectedEffect.equals("18")) {

            EffectFilters.applyEffect18(blurredImage);

        } else if (ApplyEffectActivity.selectedEffect.equals("19")) {

            EffectFilters.applyEffect19(blurredImage);
        } else if (ApplyEffectActivity.selectedEffect.equals("20")) {

            EffectFilters.applyEffect20(blurredImage);

        } else if (ApplyEffectActivity.selectedEffect.equals("21")) {

            EffectFilters.applyEffect21(blurredImage);

        } else if (ApplyEffectActivity.selectedEffect.equals("22")) {

            EffectFilters.applyEffect22(blurredImage);

        }

        // Second pass over the same key, so the same EffectFilters method is called on
        // blurredImage again right after the first; selectedEffect is read again here, not cached.
        if (ApplyEffectActivity.selectedEffect.equals("none")) {

            EffectFilters.applyEffectNone(blurredImage);

        } else if (ApplyEffectActivity.selectedEffect.equals("1")) {


            EffectFilters.applyEffect1(blurredImage);
        } else if (ApplyEffectActivity.selectedEffect.equals("2")) {

            EffectFilters.applyEffect2(blurredImage);
        } else if (ApplyEffectActivity.selectedEffect.equals("3")) {

            EffectFilters.applyEffect3(blurredImage);
        } else if (ApplyEffectActivity.selectedEffect.equals("4")) {


            EffectFilters.applyEffect4(blurredImage);
        } else if (ApplyEffectActivity.selectedEffect.equals("5")) {

            EffectFilters.applyEffect5(blurredImage);
        } else if (ApplyEffectActivity.selectedEffect.equals("6")) {

            EffectFilters.applyEffect6(blurredImage);
        } else if (ApplyEffectActivity.selectedEffect.equals("7")) {

            EffectFilters.applyEffect7(blurredImage);
        } else if (ApplyEffectActivity.selectedEffect.equals("8")) {

            EffectFilters.applyEffect8(blurredImage);
        } else if (ApplyEffectActivity.selectedEffect.equals("9")) {

            EffectFilters.applyEffect9(blurredImage);

        } else if (ApplyEffectActivity.selectedEffect.equals("10")) {

            EffectFilters.applyEffect10(blurredImage);

        } else if (ApplyEffectActivity.selectedEffect.equals("11")) {

            EffectFilters.applyEffect11(blurredImage);
        } else if (ApplyEffectActivity.selectedEffect.equals("12")) {

            EffectFilters.applyEffect12(blurredImage);
        } else if (ApplyEffectActivity.selectedEffect.equals("13")) {

            EffectFilters.applyEffect13(blurredImage);
        } else if (ApplyEffectActivity.selectedEffect.equals("14")) {

            EffectFilters.applyEffect14(blurredImage);

        } else if (ApplyEffectActivity.selectedEffect.equals("15")) {

            EffectFilters.applyEffect15(blurredImage);

        } else if (ApplyEffectActivity.selectedEffect.equals("16")) {

            EffectFilters.applyEffect16(blurredImage);

        } else if (ApplyEffectActivity.selectedEffect.equals("17")) {

            EffectFilters.applyEffect17(blurredImage);

        } else if (ApplyEffectActivity.selectedEffect.equals("18")) {

            EffectFilters.applyEffect18(blurredImage);

        } else if (ApplyEffectActivity.selectedEffect.equals("19")) {

            EffectFilters.applyEffect19(blurredImage);
        } else if (ApplyEffectActivity.selectedEffect.equals("20")) {

            EffectFilters.applyEffect20(blurredImage);

        } else if (ApplyEffectActivity.selectedEffect.equals("21")) {

            EffectFilters.applyEffect21(blurredImage);

        } else if (ApplyEffectActivity.selectedEffect.equals("22")) {

            // A key outside "none" and "1" to "22" falls through both passes with no call.
            EffectFilters.applyEffect22(blurredImage);

        }

    }

    /**
     * Same key-to-filter mapping as applyFilterToBlurred, applied to the foreground layer instead,
     * so the two layers can carry different effects if selectedEffect changes between calls.
     */
    public void applyFilterToOriginal(Bitmap bitmap) {

        // Reads the shared key at call time; the result depends on what ApplyEffectActivity last
        // stored, not on anything this fragment holds.
        if (ApplyEffectActivity.selectedEffect.equals("none")) {

            EffectFilters.applyEffectNone(originalImage);

        } else if (ApplyEffectActivity.selectedEffect.equals("1")) {


            EffectFilters.applyEffect1(originalImage);
        } else if (ApplyEffectActivity.selectedEffect.equals("2")) {

            EffectFilters.applyEffect2(originalImage);
        } else if (ApplyEffectActivity.selectedEffect.equals("3")) {

            EffectFilters.applyEffect3(originalImage);
        } else if (ApplyEffectActivity.selectedEffect.equals("4")) {


            EffectFilters.applyEffect4(originalImage);
        } else if (ApplyEffectActivity.selectedEffect.equals("5")) {

            EffectFilters.applyEffect5(originalImage);
        } else if (ApplyEffectActivity.selectedEffect.equals("6")) {

            EffectFilters.applyEffect6(originalImage);
        } else if (ApplyEffectActivity.selectedEffect.equals("7")) {

            EffectFilters.applyEffect7(originalImage);
        } else if (ApplyEffectActivity.selectedEffect.equals("8")) {

            EffectFilters.applyEffect8(originalImage);
        } else if (ApplyEffectActivity.selectedEffect.equals("9")) {

            EffectFilters.applyEffect9(originalImage);

        } else if (ApplyEffectActivity.selectedEffect.equals("10")) {

            EffectFilters.applyEffect10(originalImage);

        } else if (ApplyEffectActivity.selectedEffect.equals("11")) {

            EffectFilters.applyEffect11(originalImage);
        } else if (ApplyEffectActivity.selectedEffect.equals("12")) {

            EffectFilters.applyEffect12(originalImage);
        } else if (ApplyEffectActivity.selectedEffect.equals("13")) {

            EffectFilters.applyEffect13(originalImage);
        } else if (ApplyEffectActivity.selectedEffect.equals("14")) {

            EffectFilters.applyEffect14(originalImage);

        } else if (ApplyEffectActivity.selectedEffect.equals("15")) {

            EffectFilters.applyEffect15(originalImage);

        } else if (ApplyEffectActivity.selectedEffect.equals("16")) {

            EffectFilters.applyEffect16(originalImage);

        } else if (ApplyEffectActivity.selectedEffect.equals("17")) {

            EffectFilters.applyEffect17(originalImage);

        } else if (ApplyEffectActivity.selectedEffect.equals("18")) {

            EffectFilters.applyEffect18(originalImage);

        } else if (ApplyEffectActivity.selectedEffect.equals("19")) {

            EffectFilters.applyEffect19(originalImage);
        } else if (ApplyEffectActivity.selectedEffect.equals("20")) {

            EffectFilters.applyEffect20(originalImage);

        } else if (ApplyEffectActivity.selectedEffect.equals("21")) {

            EffectFilters.applyEffect21(originalImage);

        } else if (ApplyEffectActivity.selectedEffect.equals("22")) {

            // Keys "1" to "22" map one to one onto applyEffect1 to applyEffect22 for this layer
            // too; an unmatched key leaves the foreground untouched.
            EffectFilters.applyEffect22(originalImage);

        }

    }


}
