/*
 * Shows a two-layer preview: a blurred copy of a shared background bitmap in one ImageView and a
 * shared foreground bitmap in another. The bitmaps, the refresh target and the selected effect key
 * are all read from static fields of MainActivity, PipEffectActivity and ApplyEffectActivity.
 * Other screens change what this fragment shows by writing those fields and then calling its
 * public methods. onCreateView inflates the layout and fills both views, and every public method
 * dereferences the view fields, so none of them may be called before onCreateView has run. Effects
 * are chosen by a string key, "none" or "1" through "22", and the key is passed with the target
 * view to the EffectFilters method of the same number.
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
 * Extends the framework android.app.Fragment, whose getActivity() returns null while the fragment
 * is not attached; every blur call below passes that value to BlurHelper as its context.
 */
public class EffectFragment extends Fragment {

    /**
     * Layout inflated in onCreateView; initViews looks up both image views inside it, so it must
     * be assigned before initViews runs.
     */
    private View rootView;
    /**
     * blurView holds the blurred background and imageView the unblurred foreground. Both stay null
     * until initViews runs, and every public method below writes to one or both.
     */
    private ImageView imageView, blurView;
    /**
     * Radius last passed to BlurHelper.blur. It is kept so that refreshViews can re-blur a newly
     * picked background at the strength chosen earlier.
     */
    private int blurRadius;

    /**
     * Binds both views and fills them from the shared bitmaps. It is called only from
     * onCreateView, once for each inflated view.
     */
    private void initViews() {
        blurView = (ImageView) rootView.findViewById(R.id.iv_blur);
        imageView = (ImageView) rootView.findViewById(R.id.iv_Image);

        // Every new view starts at radius 10, and any radius set through setBlurRadius before the
        // view is re-created is replaced here.
        blurRadius = 10;

        // The blur is computed from MainActivity.backgroundBitmap each time, not from what
        // blurView currently shows, so repeated calls do not stack blur on blur.
        Bitmap output = BlurHelper.blur(getActivity(), MainActivity.backgroundBitmap, blurRadius);
        blurView.setImageBitmap(output);

        // The foreground is shown as it is, with no blur; an effect reaches it only through
        // applyEffectToImageView.
        imageView.setImageBitmap(MainActivity.foregroundBitmap);
    }


    // 2 refreshes the image only, 1 the blurred background only, 0 both
    public void refreshViews() {

        // Only 0, 1 and 2 are handled, and any other pickTarget value leaves both views untouched.
        // Branches 1 and 0 re-blur with the stored blurRadius, for example 10 if setBlurRadius has
        // not been called since onCreateView.
        if (PipEffectActivity.pickTarget == 2) {
            imageView.setImageBitmap(MainActivity.foregroundBitmap);
        } else if (PipEffectActivity.pickTarget == 1) {
            Bitmap output = BlurHelper.blur(
                    getActivity(),
                    MainActivity.backgroundBitmap, blurRadius);
            blurView.setImageBitmap(output);
        } else if (PipEffectActivity.pickTarget == 0) {
            Bitmap output = BlurHelper.blur(
                    getActivity(), MainActivity.backgroundBitmap, blurRadius);
            blurView.setImageBitmap(output);
            imageView.setImageBitmap(MainActivity.foregroundBitmap);
        }
    }

    /**
     * Stores the new radius for later refreshes and re-blurs the background at once; the
     * foreground view is not touched. For example, setBlurRadius(20) replaces the creation value
     * of 10, and a later refreshViews with pickTarget 1 also blurs at 20. No range check is made
     * here, so the allowed values are whatever BlurHelper.blur accepts.
     */
    public void setBlurRadius(int blurRadius) {
        this.blurRadius = blurRadius;
        // Blurs the original background again rather than the displayed image. Lowering the
        // radius, say from 20 to 5, therefore gives a lighter blur instead of keeping the earlier,
        // stronger one.
        Bitmap output = BlurHelper.blur(
                getActivity(), MainActivity.backgroundBitmap, blurRadius);
        blurView.setImageBitmap(output);
    }

    /**
     * Passes blurView to the EffectFilters method that matches the current effect key. Those
     * methods receive only the view, so they act on whatever bitmap blurView displays at that
     * moment.
     */
    public void applyEffectToBlurView(Bitmap inputBitmap) {

        // Keys are compared with equals called on selectedEffect, so a null key throws
        // NullPointerException. A key outside "none" and "1" to "22", such as "23", matches no
        // branch and leaves the view unchanged.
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
     * Maps the key to an EffectFilters call on blurView in the same way as applyEffectToBlurView,
     * but takes no bitmap argument.
     */
    public void reapplyEffectToBlurView() {

        // First pass of the dispatch, with the same rules for null and unknown keys as
        // applyEffectToBlurView.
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

        // The same key is matched again here, so each call invokes the selected EffectFilters
        // method on blurView twice in a row. For example, when the key is "7", applyEffect7 runs
        // twice.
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
     * Uses the same key-to-method mapping as applyEffectToBlurView, but targets imageView. The
     * foreground gets the effect and the blurred background is left as it is.
     */
    public void applyEffectToImageView(Bitmap inputBitmap) {

        // As with the blur view, a null key throws and an unknown key changes nothing.
        if (ApplyEffectActivity.selectedEffect.equals("none")) {
            EffectFilters.applyEffectNone(imageView);
        } else if (ApplyEffectActivity.selectedEffect.equals("1")) {
            EffectFilters.applyEffect1(imageView);
        } else if (ApplyEffectActivity.selectedEffect.equals("2")) {
            EffectFilters.applyEffect2(imageView);
        } else if (ApplyEffectActivity.selectedEffect.equals("3")) {
            EffectFilters.applyEffect3(imageView);
        } else if (ApplyEffectActivity.selectedEffect.equals("4")) {
            EffectFilters.applyEffect4(imageView);
        } else if (ApplyEffectActivity.selectedEffect.equals("5")) {
            EffectFilters.applyEffect5(imageView);
        } else if (ApplyEffectActivity.selectedEffect.equals("6")) {
            EffectFilters.applyEffect6(imageView);
        } else if (ApplyEffectActivity.selectedEffect.equals("7")) {
            EffectFilters.applyEffect7(imageView);
        } else if (ApplyEffectActivity.selectedEffect.equals("8")) {
            EffectFilters.applyEffect8(imageView);
        } else if (ApplyEffectActivity.selectedEffect.equals("9")) {
            EffectFilters.applyEffect9(imageView);
        } else if (ApplyEffectActivity.selectedEffect.equals("10")) {
            EffectFilters.applyEffect10(imageView);
        } else if (ApplyEffectActivity.selectedEffect.equals("11")) {
            EffectFilters.applyEffect11(imageView);
        } else if (ApplyEffectActivity.selectedEffect.equals("12")) {
            EffectFilters.applyEffect12(imageView);
        } else if (ApplyEffectActivity.selectedEffect.equals("13")) {
            EffectFilters.applyEffect13(imageView);
        } else if (ApplyEffectActivity.selectedEffect.equals("14")) {
            EffectFilters.applyEffect14(imageView);
        } else if (ApplyEffectActivity.selectedEffect.equals("15")) {
            EffectFilters.applyEffect15(imageView);
        } else if (ApplyEffectActivity.selectedEffect.equals("16")) {
            EffectFilters.applyEffect16(imageView);
        } else if (ApplyEffectActivity.selectedEffect.equals("17")) {
            EffectFilters.applyEffect17(imageView);
        } else if (ApplyEffectActivity.selectedEffect.equals("18")) {
            EffectFilters.applyEffect18(imageView);
        } else if (ApplyEffectActivity.selectedEffect.equals("19")) {
            EffectFilters.applyEffect19(imageView);
        } else if (ApplyEffectActivity.selectedEffect.equals("20")) {
            EffectFilters.applyEffect20(imageView);
        } else if (ApplyEffectActivity.selectedEffect.equals("21")) {
            EffectFilters.applyEffect21(imageView);
        } else if (ApplyEffectActivity.selectedEffect.equals("22")) {
            EffectFilters.applyEffect22(imageView);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the framework adds the returned view to the container
        // itself. The layout must contain iv_blur and iv_Image as ImageViews, or the casts in
        // initViews fail.
        rootView = inflater.inflate(R.layout.fragment_pip12,
                container, false);

        // Must follow the inflate, since initViews looks up the views in rootView. Once it
        // returns, the public methods may be called.
        initViews();
        return rootView;
    }

}
