/*
 * Shows a layered preview built from two image views: a blurred copy of the static
 * MainActivity.backgroundBitmap and, on top, the unchanged MainActivity.foregroundBitmap.
 * onCreateView inflates the layout and calls initViews, which binds both views, sets the radius to
 * 10 and draws the first images. Every public method writes to blurView or imageView, so each one
 * must be called only after onCreateView has run. updateViews and setBlurRadius re-read the shared
 * static bitmaps to refresh the views. The applyEffect methods pick a routine from EffectFilters
 * by the static ApplyEffectActivity.pipEffect string and apply it to one view.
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
 * Keeps no bitmaps of its own; both images are always read from static fields on MainActivity, so
 * every instance of this fragment shows the same source pictures.
 */
public class BlurFragment extends Fragment {

    /**
     * Set only in onCreateView and null before it, so initViews and every findViewById lookup
     * depend on the layout having been inflated first.
     */
    private View rootView;
    /**
     * Holds the radius of the last blur so that updateViews can redraw at the same strength. For
     * example, after setBlurRadius(25), updateViews with pickTarget 1 blurs again at 25, not at
     * 10.
     */
    int blurRadius;
    /**
     * Shows the blurred background; every filter method except applyEffectToImage works on this
     * view.
     */
    private ImageView blurView;
    /**
     * Shows the foreground bitmap without blur.
     */
    private ImageView imageView;

    /**
     * Must run after inflation because it looks the views up in rootView, and it runs once per
     * onCreateView.
     */
    private void initViews() {
        blurView = (ImageView) rootView.findViewById(R.id.iv_blur);
        imageView = (ImageView) rootView.findViewById(R.id.iv_Image);

        // Set before the first blur so the first draw uses 10 and not the int default of 0; an
        // earlier setBlurRadius value is overwritten here whenever the view is created again.
        blurRadius = 10;

        // The blur is recomputed from the static source bitmap on every call, so a change to
        // MainActivity.backgroundBitmap shows only after the next blur call.
        blurView.setImageBitmap(BlurHelper.blur(getActivity(), MainActivity.backgroundBitmap, blurRadius));

        // The foreground is set directly with no processing, so any later change to
        // foregroundBitmap shows only after updateViews runs with pickTarget 2 or 0.
        imageView.setImageBitmap(MainActivity.foregroundBitmap);
    }

    // Mode 2 refreshes only the image, mode 1 only the blurred background, mode 0 both.
    public void updateViews() {

        // Any pickTarget other than 0, 1 or 2 matches no branch, so the call changes neither view.
        if(PipEffectActivity.pickTarget == 2){
            imageView.setImageBitmap(MainActivity.foregroundBitmap);


        }else if(PipEffectActivity.pickTarget == 1){
            // Re-blurs at the stored blurRadius, so a refresh keeps the strength last chosen
            // through setBlurRadius.
            blurView.setImageBitmap(BlurHelper.blur(getActivity(), MainActivity.backgroundBitmap, blurRadius));
        }
        else if(PipEffectActivity.pickTarget == 0){
            blurView.setImageBitmap(BlurHelper.blur(getActivity(), MainActivity.backgroundBitmap, blurRadius));
            imageView.setImageBitmap(MainActivity.foregroundBitmap);
        }
    }

    /**
     * Stores the radius and re-blurs at once, so the change shows right away and later refreshes
     * reuse it. No range check is done here; the value is passed straight to BlurHelper.blur.
     */
    public void setBlurRadius(int radius) {

        blurRadius = radius;
        blurView.setImageBitmap(BlurHelper.blur(getActivity(), MainActivity.backgroundBitmap, radius));

    }

    /**
     * Picks the filter by exact, case-sensitive string match on pipEffect, checking "none" first
     * and then "1" to "22" in order. Any other value matches no branch and leaves blurView
     * untouched. pipEffect must be non-null, because equals is called on it.
     */
    public void applyEffectToBlur(Bitmap bitmap) {

        if (ApplyEffectActivity.pipEffect.equals("none")) {
            // Each branch passes the ImageView itself, so the effect is applied to the view's
            // current content and not to a freshly computed bitmap.
            EffectFilters.applyFilterNone(blurView);
        } else if (ApplyEffectActivity.pipEffect.equals("1")) {
            EffectFilters.applyFilter1(blurView);
        } else if (ApplyEffectActivity.pipEffect.equals("2")) {
            EffectFilters.applyFilter2(blurView);
        } else if (ApplyEffectActivity.pipEffect.equals("3")) {
            EffectFilters.applyFilter3(blurView);
        } else if (ApplyEffectActivity.pipEffect.equals("4")) {
            EffectFilters.applyFilter4(blurView);
        } else if (ApplyEffectActivity.pipEffect.equals("5")) {
            EffectFilters.applyFilter5(blurView);
        } else if (ApplyEffectActivity.pipEffect.equals("6")) {
            EffectFilters.applyFilter6(blurView);
        } else if (ApplyEffectActivity.pipEffect.equals("7")) {
            EffectFilters.applyFilter7(blurView);
        } else if (ApplyEffectActivity.pipEffect.equals("8")) {
            EffectFilters.applyFilter8(blurView);
        } else if (ApplyEffectActivity.pipEffect.equals("9")) {
            EffectFilters.applyFilter9(blurView);
        } else if (ApplyEffectActivity.pipEffect.equals("10")) {
            EffectFilters.applyFilter10(blurView);
        } else if (ApplyEffectActivity.pipEffect.equals("11")) {
            EffectFilters.applyFilter11(blurView);
        } else if (ApplyEffectActivity.pipEffect.equals("12")) {
            EffectFilters.applyFilter12(blurView);
        } else if (ApplyEffectActivity.pipEffect.equals("13")) {
            EffectFilters.applyFilter13(blurView);
        } else if (ApplyEffectActivity.pipEffect.equals("14")) {
            EffectFilters.applyFilter14(blurView);
        } else if (ApplyEffectActivity.pipEffect.equals("15")) {
            EffectFilters.applyFilter15(blurView);
        } else if (ApplyEffectActivity.pipEffect.equals("16")) {
            EffectFilters.applyFilter16(blurView);
        } else if (ApplyEffectActivity.pipEffect.equals("17")) {
            EffectFilters.applyFilter17(blurView);
        } else if (ApplyEffectActivity.pipEffect.equals("18")) {
            EffectFilters.applyFilter18(blurView);
        } else if (ApplyEffectActivity.pipEffect.equals("19")) {
            EffectFilters.applyFilter19(blurView);
        } else if (ApplyEffectActivity.pipEffect.equals("20")) {
            EffectFilters.applyFilter20(blurView);
        } else if (ApplyEffectActivity.pipEffect.equals("21")) {
            EffectFilters.applyFilter21(blurView);
        } else if (ApplyEffectActivity.pipEffect.equals("22")) {
            EffectFilters.applyFilter22(blurView);
        }
    }

    /**
     * Runs the same selection chain twice in a row on blurView, so the chosen EffectFilters
     * routine is called two times. Whether the second call adds to the first depends on what that
     * routine does to the view. With pipEffect "none", applyFilterNone is called twice.
     */
    public void applyEffectToBlurTwice() {

        // First pass: same matching as in applyEffectToBlur. A value outside "none" and "1" to
        // "22" skips both passes.
        if (ApplyEffectActivity.pipEffect.equals("none")) {
            EffectFilters.applyFilterNone(blurView);
        } else if (ApplyEffectActivity.pipEffect.equals("1")) {
            EffectFilters.applyFilter1(blurView);
        } else if (ApplyEffectActivity.pipEffect.equals("2")) {
            EffectFilters.applyFilter2(blurView);
        } else if (ApplyEffectActivity.pipEffect.equals("3")) {
            EffectFilters.applyFilter3(blurView);
        } else if (ApplyEffectActivity.pipEffect.equals("4")) {
            EffectFilters.applyFilter4(blurView);
        } else if (ApplyEffectActivity.pipEffect.equals("5")) {
            EffectFilters.applyFilter5(blurView);
        } else if (ApplyEffectActivity.pipEffect.equals("6")) {
            EffectFilters.applyFilter6(blurView);
        } else if (ApplyEffectActivity.pipEffect.equals("7")) {
            EffectFilters.applyFilter7(blurView);
        } else if (ApplyEffectActivity.pipEffect.equals("8")) {
            EffectFilters.applyFilter8(blurView);
        } else if (ApplyEffectActivity.pipEffect.equals("9")) {
            EffectFilters.applyFilter9(blurView);
        } else if (ApplyEffectActivity.pipEffect.equals("10")) {
            EffectFilters.applyFilter10(blurView);
        } else if (ApplyEffectActivity.pipEffect.equals("11")) {
            EffectFilters.applyFilter11(blurView);
        } else if (ApplyEffectActivity.pipEffect.equals("12")) {
            EffectFilters.applyFilter12(blurView);
        } else if (ApplyEffectActivity.pipEffect.equals("13")) {
            EffectFilters.applyFilter13(blurView);
        } else if (ApplyEffectActivity.pipEffect.equals("14")) {
            EffectFilters.applyFilter14(blurView);
        } else if (ApplyEffectActivity.pipEffect.equals("15")) {
            EffectFilters.applyFilter15(blurView);
        } else if (ApplyEffectActivity.pipEffect.equals("16")) {
            EffectFilters.applyFilter16(blurView);
        } else if (ApplyEffectActivity.pipEffect.equals("17")) {
            EffectFilters.applyFilter17(blurView);
        } else if (ApplyEffectActivity.pipEffect.equals("18")) {
            EffectFilters.applyFilter18(blurView);
        } else if (ApplyEffectActivity.pipEffect.equals("19")) {
            EffectFilters.applyFilter19(blurView);
        } else if (ApplyEffectActivity.pipEffect.equals("20")) {
            EffectFilters.applyFilter20(blurView);
        } else if (ApplyEffectActivity.pipEffect.equals("21")) {
            EffectFilters.applyFilter21(blurView);
        } else if (ApplyEffectActivity.pipEffect.equals("22")) {
            EffectFilters.applyFilter22(blurView);
        }
        // Second pass: pipEffect is read again rather than reused from the first pass, so both
        // passes select the same routine only while the static value stays unchanged between them.
        if (ApplyEffectActivity.pipEffect.equals("none")) {
            EffectFilters.applyFilterNone(blurView);
        } else if (ApplyEffectActivity.pipEffect.equals("1")) {
            EffectFilters.applyFilter1(blurView);
        } else if (ApplyEffectActivity.pipEffect.equals("2")) {
            EffectFilters.applyFilter2(blurView);
        } else if (ApplyEffectActivity.pipEffect.equals("3")) {
            EffectFilters.applyFilter3(blurView);
        } else if (ApplyEffectActivity.pipEffect.equals("4")) {
            EffectFilters.applyFilter4(blurView);
        } else if (ApplyEffectActivity.pipEffect.equals("5")) {
            EffectFilters.applyFilter5(blurView);
        } else if (ApplyEffectActivity.pipEffect.equals("6")) {
            EffectFilters.applyFilter6(blurView);
        } else if (ApplyEffectActivity.pipEffect.equals("7")) {
            EffectFilters.applyFilter7(blurView);
        } else if (ApplyEffectActivity.pipEffect.equals("8")) {
            EffectFilters.applyFilter8(blurView);
        } else if (ApplyEffectActivity.pipEffect.equals("9")) {
            EffectFilters.applyFilter9(blurView);
        } else if (ApplyEffectActivity.pipEffect.equals("10")) {
            EffectFilters.applyFilter10(blurView);
        } else if (ApplyEffectActivity.pipEffect.equals("11")) {
            EffectFilters.applyFilter11(blurView);
        } else if (ApplyEffectActivity.pipEffect.equals("12")) {
            EffectFilters.applyFilter12(blurView);
        } else if (ApplyEffectActivity.pipEffect.equals("13")) {
            EffectFilters.applyFilter13(blurView);
        } else if (ApplyEffectActivity.pipEffect.equals("14")) {
            EffectFilters.applyFilter14(blurView);
        } else if (ApplyEffectActivity.pipEffect.equals("15")) {
            EffectFilters.applyFilter15(blurView);
        } else if (ApplyEffectActivity.pipEffect.equals("16")) {
            EffectFilters.applyFilter16(blurView);
        } else if (ApplyEffectActivity.pipEffect.equals("17")) {
            EffectFilters.applyFilter17(blurView);
        } else if (ApplyEffectActivity.pipEffect.equals("18")) {
            EffectFilters.applyFilter18(blurView);
        } else if (ApplyEffectActivity.pipEffect.equals("19")) {
            EffectFilters.applyFilter19(blurView);
        } else if (ApplyEffectActivity.pipEffect.equals("20")) {
            EffectFilters.applyFilter20(blurView);
        } else if (ApplyEffectActivity.pipEffect.equals("21")) {
            EffectFilters.applyFilter21(blurView);
        } else if (ApplyEffectActivity.pipEffect.equals("22")) {
            EffectFilters.applyFilter22(blurView);
        }
    }

    /**
     * Uses the same string-to-filter mapping as applyEffectToBlur but targets the foreground view.
     * The blurred background is left as it was, so each layer keeps its filter on its own.
     */
    public void applyEffectToImage(Bitmap bitmap) {

        // An unmatched pipEffect leaves imageView unchanged, and a null pipEffect throws here just
        // as it does in the blur methods.
        if (ApplyEffectActivity.pipEffect.equals("none")) {
            EffectFilters.applyFilterNone(imageView);
        } else if (ApplyEffectActivity.pipEffect.equals("1")) {
            EffectFilters.applyFilter1(imageView);
        } else if (ApplyEffectActivity.pipEffect.equals("2")) {
            EffectFilters.applyFilter2(imageView);
        } else if (ApplyEffectActivity.pipEffect.equals("3")) {
            EffectFilters.applyFilter3(imageView);
        } else if (ApplyEffectActivity.pipEffect.equals("4")) {
            EffectFilters.applyFilter4(imageView);
        } else if (ApplyEffectActivity.pipEffect.equals("5")) {
            EffectFilters.applyFilter5(imageView);
        } else if (ApplyEffectActivity.pipEffect.equals("6")) {
            EffectFilters.applyFilter6(imageView);
        } else if (ApplyEffectActivity.pipEffect.equals("7")) {
            EffectFilters.applyFilter7(imageView);
        } else if (ApplyEffectActivity.pipEffect.equals("8")) {
            EffectFilters.applyFilter8(imageView);
        } else if (ApplyEffectActivity.pipEffect.equals("9")) {
            EffectFilters.applyFilter9(imageView);
        } else if (ApplyEffectActivity.pipEffect.equals("10")) {
            EffectFilters.applyFilter10(imageView);
        } else if (ApplyEffectActivity.pipEffect.equals("11")) {
            EffectFilters.applyFilter11(imageView);
        } else if (ApplyEffectActivity.pipEffect.equals("12")) {
            EffectFilters.applyFilter12(imageView);
        } else if (ApplyEffectActivity.pipEffect.equals("13")) {
            EffectFilters.applyFilter13(imageView);
        } else if (ApplyEffectActivity.pipEffect.equals("14")) {
            EffectFilters.applyFilter14(imageView);
        } else if (ApplyEffectActivity.pipEffect.equals("15")) {
            EffectFilters.applyFilter15(imageView);
        } else if (ApplyEffectActivity.pipEffect.equals("16")) {
            EffectFilters.applyFilter16(imageView);
        } else if (ApplyEffectActivity.pipEffect.equals("17")) {
            EffectFilters.applyFilter17(imageView);
        } else if (ApplyEffectActivity.pipEffect.equals("18")) {
            EffectFilters.applyFilter18(imageView);
        } else if (ApplyEffectActivity.pipEffect.equals("19")) {
            EffectFilters.applyFilter19(imageView);
        } else if (ApplyEffectActivity.pipEffect.equals("20")) {
            EffectFilters.applyFilter20(imageView);
        } else if (ApplyEffectActivity.pipEffect.equals("21")) {
            EffectFilters.applyFilter21(imageView);
        } else if (ApplyEffectActivity.pipEffect.equals("22")) {
            EffectFilters.applyFilter22(imageView);
        }
    }

    /**
     * The framework calls this when the fragment's view is created. It is the only place where
     * rootView and the two image views get their values.
     */
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the framework adds the returned view to container itself;
        // attaching it here as well would add it twice.
        rootView = inflater.inflate(R.layout.fragment_mag6, container,
                false);
        // Runs before the view is returned so both images are already set when the layout is first
        // shown. getActivity, which BlurHelper.blur needs, is available because the fragment is
        // attached by this point.
        initViews();
        return rootView;

    }

}
