/*
 * Builds a picture-in-picture preview with two layers: a blurred copy of
 * MainActivity.backgroundBitmap in one ImageView and the unblurred MainActivity.foregroundBitmap
 * in another. onCreateView inflates the layout, and initViews binds both views and draws them at a
 * default blur radius of 10. After that, the host redraws through updateImages, setBlurRadius and
 * the three effect methods. The blur radius is the only image setting the fragment keeps; the
 * layer to refresh and the filter to apply are read at call time from PipEffectActivity.pickTarget
 * and ApplyEffectActivity.selectedEffect. Every public method dereferences the bound views, so
 * none may run before onCreateView.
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
 * Fragment with two ImageViews: iv_blur shows a blurred copy of MainActivity.backgroundBitmap and
 * iv_Image shows MainActivity.foregroundBitmap. All inputs are read from static fields of other
 * activities, so nothing is kept in savedInstanceState.
 */
public class PipEffectPreviewFragment  extends Fragment {
    /**
     * Root of the inflated layout; initViews looks up both ImageViews in it, so it has to be
     * assigned before initViews runs.
     */
    private View rootView;
    /**
     * Background layer. Every blur result and every filter from applyEffectToBlurView and
     * reapplyEffect goes to this view.
     */
    private ImageView blurImageView;
    /**
     * Foreground layer. It always holds MainActivity.foregroundBitmap unblurred, and
     * applyEffectToImageView is the only method that filters it.
     */
    private ImageView imageView;
    /**
     * Radius last used for the background. initViews sets it to 10 and setBlurRadius replaces it;
     * updateImages modes 0 and 1 reuse it, so a refresh keeps the radius set most recently.
     */
    private int blurRadius;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment adds the returned view to container itself;
        // passing true would return container instead of the layout root.
        rootView = inflater.inflate(R.layout.fragment_pip13, container, false);
        // Must follow the inflate, because initViews reads rootView. It also resets blurRadius to
        // 10 whenever the view is created again.
        initViews();
        return rootView;
    }

    // Mode 2 refreshes only the image, mode 1 only the blurred background, mode 0 both
    public void updateImages() {
        // pickTarget values other than 0, 1 or 2 change neither view.
        if (PipEffectActivity.pickTarget == 2) {
            // Mode 2 does not re-blur, so a changed backgroundBitmap is not shown until mode 0 or
            // 1 runs.
            imageView.setImageBitmap(MainActivity.foregroundBitmap);
        } else if (PipEffectActivity.pickTarget == 1) {
            // Blurs from the source backgroundBitmap each time, not from the image already in the
            // view, so repeated refreshes at the same radius give the same result.
            blurImageView.setImageBitmap(BlurHelper.blur(getActivity(), MainActivity.backgroundBitmap, blurRadius));
        } else if (PipEffectActivity.pickTarget == 0) {
            // Does the work of mode 1 and then of mode 2, in that order.
            blurImageView.setImageBitmap(BlurHelper.blur(getActivity(), MainActivity.backgroundBitmap, blurRadius));
            imageView.setImageBitmap(MainActivity.foregroundBitmap);
        }
    }


    /**
     * Precondition: onCreateView has already run, since blurImageView is used at once. Example:
     * setBlurRadius(25) redraws the background at radius 25, and a later updateImages with
     * pickTarget 1 blurs at 25 again rather than at the default 10.
     */
    public void setBlurRadius(int radius) {
        blurRadius = radius; // Store the current blur radius

        // Blurs the source bitmap, so lowering the radius from 25 to 5 gives a lighter result
        // instead of adding blur on top of the previous one.
        blurImageView.setImageBitmap(BlurHelper.blur(getActivity(), MainActivity.backgroundBitmap, radius));
    }

    private void initViews() {
        // The ids must exist in fragment_pip13; a missing id makes findViewById return null, and
        // the first setImageBitmap below then throws.
        blurImageView = (ImageView) rootView.findViewById(R.id.iv_blur);
        imageView = (ImageView) rootView.findViewById(R.id.iv_Image);

        // Default used until setBlurRadius is called. Because initViews runs on every
        // onCreateView, a recreated view starts again at 10 even if another radius had been set.
        blurRadius = 10;
        // getActivity() is passed to BlurHelper while onCreateView is running, so the first blur
        // is done with the host activity as the context.
        blurImageView.setImageBitmap(BlurHelper.blur(getActivity(), MainActivity.backgroundBitmap, blurRadius));
        imageView.setImageBitmap(MainActivity.foregroundBitmap);
    }

    /**
     * Maps selectedEffect ("none" or "1" through "22") to the EffectFilters method of the same
     * name and applies it to the background view. Any other string leaves the view unchanged.
     * selectedEffect must be non-null, because equals is called on it. Example: for "7", the tests
     * for "none" and "1" to "6" fail, and applyFilter7(blurImageView) runs.
     */
    public void applyEffectToBlurView(Bitmap resultBitmap) {
        // The match is on exact strings, so values such as "07" or " 7" fall through every branch.
        if (ApplyEffectActivity.selectedEffect.equals("none")) {
            // "none" goes through the same dispatch as the numbered effects, so whatever
            // applyFilterNone does to the view happens here too.
            EffectFilters.applyFilterNone(blurImageView);

        } else if (ApplyEffectActivity.selectedEffect.equals("1")) {
            EffectFilters.applyFilter1(blurImageView);
        } else if (ApplyEffectActivity.selectedEffect.equals("2")) {
            EffectFilters.applyFilter2(blurImageView);
        } else if (ApplyEffectActivity.selectedEffect.equals("3")) {
            EffectFilters.applyFilter3(blurImageView);
        } else if (ApplyEffectActivity.selectedEffect.equals("4")) {
            EffectFilters.applyFilter4(blurImageView);
        } else if (ApplyEffectActivity.selectedEffect.equals("5")) {
            EffectFilters.applyFilter5(blurImageView);
        } else if (ApplyEffectActivity.selectedEffect.equals("6")) {
            EffectFilters.applyFilter6(blurImageView);
        } else if (ApplyEffectActivity.selectedEffect.equals("7")) {
            EffectFilters.applyFilter7(blurImageView);
        } else if (ApplyEffectActivity.selectedEffect.equals("8")) {
            EffectFilters.applyFilter8(blurImageView);
        } else if (ApplyEffectActivity.selectedEffect.equals("9")) {
            EffectFilters.applyFilter9(blurImageView);
        } else if (ApplyEffectActivity.selectedEffect.equals("10")) {
            EffectFilters.applyFilter10(blurImageView);
        } else if (ApplyEffectActivity.selectedEffect.equals("11")) {
            EffectFilters.applyFilter11(blurImageView);
        } else if (ApplyEffectActivity.selectedEffect.equals("12")) {
            EffectFilters.applyFilter12(blurImageView);
        } else if (ApplyEffectActivity.selectedEffect.equals("13")) {
            EffectFilters.applyFilter13(blurImageView);

        } else if (ApplyEffectActivity.selectedEffect.equals("14")) {
            EffectFilters.applyFilter14(blurImageView);

        } else if (ApplyEffectActivity.selectedEffect.equals("15")) {
            EffectFilters.applyFilter15(blurImageView);

        } else if (ApplyEffectActivity.selectedEffect.equals("16")) {
            EffectFilters.applyFilter16(blurImageView);

        } else if (ApplyEffectActivity.selectedEffect.equals("17")) {
            EffectFilters.applyFilter17(blurImageView);

        } else if (ApplyEffectActivity.selectedEffect.equals("18")) {
            EffectFilters.applyFilter18(blurImageView);

        } else if (ApplyEffectActivity.selectedEffect.equals("19")) {
            EffectFilters.applyFilter19(blurImageView);

        } else if (ApplyEffectActivity.selectedEffect.equals("20")) {
            EffectFilters.applyFilter20(blurImageView);

        } else if (ApplyEffectActivity.selectedEffect.equals("21")) {
            EffectFilters.applyFilter21(blurImageView);
        } else if (ApplyEffectActivity.selectedEffect.equals("22")) {
            // "22" is the highest value mapped; anything above it ends the chain with no call.
            EffectFilters.applyFilter22(blurImageView);

        }
    }

    /**
     * Uses the same string-to-filter mapping as applyEffectToBlurView, but on the foreground view.
     * The two layers can therefore carry different filters if selectedEffect changes between the
     * two calls. Each filter receives the ImageView itself, not a bitmap, and the same non-null
     * precondition on selectedEffect holds.
     */
    public void applyEffectToImageView(Bitmap resultBitmap) {
        if (ApplyEffectActivity.selectedEffect.equals("none")) {
            // Handles "none" through applyFilterNone, as on the background view.
            EffectFilters.applyFilterNone(imageView);
        } else if (ApplyEffectActivity.selectedEffect.equals("1")) {
            EffectFilters.applyFilter1(imageView);
        } else if (ApplyEffectActivity.selectedEffect.equals("2")) {
            EffectFilters.applyFilter2(imageView);
        } else if (ApplyEffectActivity.selectedEffect.equals("3")) {
            EffectFilters.applyFilter3(imageView);
        } else if (ApplyEffectActivity.selectedEffect.equals("4")) {
            EffectFilters.applyFilter4(imageView);
        } else if (ApplyEffectActivity.selectedEffect.equals("5")) {
            EffectFilters.applyFilter5(imageView);
        } else if (ApplyEffectActivity.selectedEffect.equals("6")) {
            EffectFilters.applyFilter6(imageView);
        } else if (ApplyEffectActivity.selectedEffect.equals("7")) {
            EffectFilters.applyFilter7(imageView);
        } else if (ApplyEffectActivity.selectedEffect.equals("8")) {
            EffectFilters.applyFilter8(imageView);
        } else if (ApplyEffectActivity.selectedEffect.equals("9")) {
            EffectFilters.applyFilter9(imageView);
        } else if (ApplyEffectActivity.selectedEffect.equals("10")) {
            EffectFilters.applyFilter10(imageView);
        } else if (ApplyEffectActivity.selectedEffect.equals("11")) {
            EffectFilters.applyFilter11(imageView);
        } else if (ApplyEffectActivity.selectedEffect.equals("12")) {
            EffectFilters.applyFilter12(imageView);
        } else if (ApplyEffectActivity.selectedEffect.equals("13")) {
            EffectFilters.applyFilter13(imageView);

        } else if (ApplyEffectActivity.selectedEffect.equals("14")) {
            EffectFilters.applyFilter14(imageView);

        } else if (ApplyEffectActivity.selectedEffect.equals("15")) {
            EffectFilters.applyFilter15(imageView);

        } else if (ApplyEffectActivity.selectedEffect.equals("16")) {
            EffectFilters.applyFilter16(imageView);

        } else if (ApplyEffectActivity.selectedEffect.equals("17")) {
            EffectFilters.applyFilter17(imageView);

        } else if (ApplyEffectActivity.selectedEffect.equals("18")) {
            EffectFilters.applyFilter18(imageView);

        } else if (ApplyEffectActivity.selectedEffect.equals("19")) {
            EffectFilters.applyFilter19(imageView);

        } else if (ApplyEffectActivity.selectedEffect.equals("20")) {
            EffectFilters.applyFilter20(imageView);

        } else if (ApplyEffectActivity.selectedEffect.equals("21")) {
            EffectFilters.applyFilter21(imageView);
        } else if (ApplyEffectActivity.selectedEffect.equals("22")) {
            // As with the background, values outside "none" and "1" to "22" leave imageView
            // untouched.
            EffectFilters.applyFilter22(imageView);
        }
    }

    /**
     * Applies the current selectedEffect to blurImageView only; imageView is not touched anywhere
     * in this method. It keeps the same mapping and precondition: selectedEffect must be non-null,
     * and unmatched strings change nothing.
     */
    public void reapplyEffect() {
        // Reapply effect to blurImageView
        if (ApplyEffectActivity.selectedEffect.equals("none")) {
            EffectFilters.applyFilterNone(blurImageView);
        } else if (ApplyEffectActivity.selectedEffect.equals("1")) {
            EffectFilters.applyFilter1(blurImageView);
        } else if (ApplyEffectActivity.selectedEffect.equals("2")) {
            EffectFilters.applyFilter2(blurImageView);
        } else if (ApplyEffectActivity.selectedEffect.equals("3")) {
            EffectFilters.applyFilter3(blurImageView);
        } else if (ApplyEffectActivity.selectedEffect.equals("4")) {
            EffectFilters.applyFilter4(blurImageView);
        } else if (ApplyEffectActivity.selectedEffect.equals("5")) {
            EffectFilters.applyFilter5(blurImageView);
        } else if (ApplyEffectActivity.selectedEffect.equals("6")) {
            EffectFilters.applyFilter6(blurImageView);
        } else if (ApplyEffectActivity.selectedEffect.equals("7")) {
            EffectFilters.applyFilter7(blurImageView);
        } else if (ApplyEffectActivity.selectedEffect.equals("8")) {
            EffectFilters.applyFilter8(blurImageView);
        } else if (ApplyEffectActivity.selectedEffect.equals("9")) {
            EffectFilters.applyFilter9(blurImageView);
        } else if (ApplyEffectActivity.selectedEffect.equals("10")) {
            EffectFilters.applyFilter10(blurImageView);
        } else if (ApplyEffectActivity.selectedEffect.equals("11")) {
            EffectFilters.applyFilter11(blurImageView);
        } else if (ApplyEffectActivity.selectedEffect.equals("12")) {
            EffectFilters.applyFilter12(blurImageView);
        } else if (ApplyEffectActivity.selectedEffect.equals("13")) {
            EffectFilters.applyFilter13(blurImageView);
        } else if (ApplyEffectActivity.selectedEffect.equals("14")) {
            EffectFilters.applyFilter14(blurImageView);
        } else if (ApplyEffectActivity.selectedEffect.equals("15")) {
            EffectFilters.applyFilter15(blurImageView);
        } else if (ApplyEffectActivity.selectedEffect.equals("16")) {
            EffectFilters.applyFilter16(blurImageView);
        } else if (ApplyEffectActivity.selectedEffect.equals("17")) {
            EffectFilters.applyFilter17(blurImageView);
        } else if (ApplyEffectActivity.selectedEffect.equals("18")) {
            EffectFilters.applyFilter18(blurImageView);
        } else if (ApplyEffectActivity.selectedEffect.equals("19")) {
            EffectFilters.applyFilter19(blurImageView);
        } else if (ApplyEffectActivity.selectedEffect.equals("20")) {
            EffectFilters.applyFilter20(blurImageView);
        } else if (ApplyEffectActivity.selectedEffect.equals("21")) {
            EffectFilters.applyFilter21(blurImageView);
        } else if (ApplyEffectActivity.selectedEffect.equals("22")) {
            EffectFilters.applyFilter22(blurImageView);
        }

        // This chain reads selectedEffect again and picks the same filter as the chain above,
        // again on blurImageView.
        if (ApplyEffectActivity.selectedEffect.equals("none")) {
            EffectFilters.applyFilterNone(blurImageView);
        } else if (ApplyEffectActivity.selectedEffect.equals("1")) {
            EffectFilters.applyFilter1(blurImageView);
        } else if (ApplyEffectActivity.selectedEffect.equals("2")) {
            EffectFilters.applyFilter2(blurImageView);
        } else if (ApplyEffectActivity.selectedEffect.equals("3")) {
            EffectFilters.applyFilter3(blurImageView);
        } else if (ApplyEffectActivity.selectedEffect.equals("4")) {
            EffectFilters.applyFilter4(blurImageView);
        } else if (ApplyEffectActivity.selectedEffect.equals("5")) {
            EffectFilters.applyFilter5(blurImageView);
        } else if (ApplyEffectActivity.selectedEffect.equals("6")) {
            EffectFilters.applyFilter6(blurImageView);
        } else if (ApplyEffectActivity.selectedEffect.equals("7")) {
            EffectFilters.applyFilter7(blurImageView);
        } else if (ApplyEffectActivity.selectedEffect.equals("8")) {
            EffectFilters.applyFilter8(blurImageView);
        } else if (ApplyEffectActivity.selectedEffect.equals("9")) {
            EffectFilters.applyFilter9(blurImageView);
        } else if (ApplyEffectActivity.selectedEffect.equals("10")) {
            EffectFilters.applyFilter10(blurImageView);
        } else if (ApplyEffectActivity.selectedEffect.equals("11")) {
            EffectFilters.applyFilter11(blurImageView);
        } else if (ApplyEffectActivity.selectedEffect.equals("12")) {
            EffectFilters.applyFilter12(blurImageView);
        } else if (ApplyEffectActivity.selectedEffect.equals("13")) {
            EffectFilters.applyFilter13(blurImageView);
        } else if (ApplyEffectActivity.selectedEffect.equals("14")) {
            EffectFilters.applyFilter14(blurImageView);
        } else if (ApplyEffectActivity.selectedEffect.equals("15")) {
            EffectFilters.applyFilter15(blurImageView);
        } else if (ApplyEffectActivity.selectedEffect.equals("16")) {
            EffectFilters.applyFilter16(blurImageView);
        } else if (ApplyEffectActivity.selectedEffect.equals("17")) {
            EffectFilters.applyFilter17(blurImageView);
        } else if (ApplyEffectActivity.selectedEffect.equals("18")) {
            EffectFilters.applyFilter18(blurImageView);
        } else if (ApplyEffectActivity.selectedEffect.equals("19")) {
            EffectFilters.applyFilter19(blurImageView);
        } else if (ApplyEffectActivity.selectedEffect.equals("20")) {
            EffectFilters.applyFilter20(blurImageView);
        } else if (ApplyEffectActivity.selectedEffect.equals("21")) {
            EffectFilters.applyFilter21(blurImageView);
        } else if (ApplyEffectActivity.selectedEffect.equals("22")) {
            // "22" is again the last value handled; any other string leaves the view as the first
            // chain left it.
            EffectFilters.applyFilter22(blurImageView);
        }
    }
}
