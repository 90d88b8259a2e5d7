/*
 * Shows a background picture, blurred with BlurHelper, under an unblurred foreground picture, and
 * lets other screens redraw it or restyle it. onCreateView inflates the layout and calls
 * initViews, which finds both image views, sets the radius to 10 and draws both pictures once.
 * Every public method after that uses the view fields and blurRadius set there. refresh and
 * setBlurRadius draw the pictures again. The three filter methods only hand one of the views to an
 * EffectFilters call chosen by the ApplyEffectActivity.selectedEffect string.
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
 * Preview fragment with two image views: a blurred copy of MainActivity.backgroundBitmap and the
 * unblurred MainActivity.foregroundBitmap. All inputs come from static fields of other activities, so
 * those fields must be set before this fragment creates its view or is refreshed.
 */
public class EffectPreviewFragment7 extends Fragment {


    /**
     * Shows the blurred background. refresh modes 1 and 0, setBlurRadius, applyFilter and
     * reapplyFilter all draw on this view, so it must be bound before any of them runs.
     */
    private ImageView blurView;
    /**
     * Shows the foreground picture without blur. refresh modes 2 and 0 draw on it, and
     * applyFilterToImage is the only filter method that targets it.
     */
    private ImageView imageView;
    /**
     * Holds the inflated layout so initViews can look up the two image views inside it after
     * onCreateView has set it.
     */
    private View rootView;
    /**
     * Radius passed to every BlurHelper.blur call in this class. initViews sets it to 10,
     * setBlurRadius replaces it, and refresh reads it back, so a redraw keeps the radius the user
     * last chose.
     */
    private int blurRadius;


    /**
     * Binds the views and draws the first preview. It must run only after rootView is assigned,
     * because both lookups go through it; onCreateView keeps that order.
     */
    private void initViews() {
        blurView = (ImageView) rootView.findViewById(R.id.iv_blur);
        imageView = (ImageView) rootView.findViewById(R.id.iv_Image);

        // Starting radius. It is reset here on every view creation, so a radius chosen through
        // setBlurRadius does not survive the view being recreated.
        blurRadius = 10;

        // Blurs the current background bitmap from MainActivity each time rather than caching a
        // result, so the view follows whatever that static field holds at this moment.
        blurView.setImageBitmap(BlurHelper.blur(getActivity(), MainActivity.backgroundBitmap, blurRadius));
        // The foreground is set as is; nothing here scales or copies it.
        imageView.setImageBitmap(MainActivity.foregroundBitmap);
    }


    /**
     * Redraws views from the current static bitmaps according to PipEffectActivity.pickTarget. Any
     * value other than 0, 1 or 2 changes nothing. Call only after onCreateView, since both views
     * are null before initViews runs. The blur modes use the last stored blurRadius.
     */
    public void refresh() {
        // 2: image only, 1: blurred background only, 0: both
        if (PipEffectActivity.pickTarget == 2) {
            // Mode 2 only swaps the foreground and leaves the blurred view as it was, so no blur
            // work is done.
            imageView.setImageBitmap(MainActivity.foregroundBitmap);
        } else if (PipEffectActivity.pickTarget == 1) {
            // Mode 1 re-blurs with the stored radius; for example, after setBlurRadius(25), this
            // branch blurs with 25, not 10.
            blurView.setImageBitmap(BlurHelper.blur(getActivity(), MainActivity.backgroundBitmap, blurRadius));
        } else if (PipEffectActivity.pickTarget == 0) {
            // Mode 0 redraws both views, blurring first and then setting the foreground, the same
            // steps initViews uses on creation.
            blurView.setImageBitmap(BlurHelper.blur(getActivity(), MainActivity.backgroundBitmap, blurRadius));
            imageView.setImageBitmap(MainActivity.foregroundBitmap);
        }
    }

    /**
     * Changes the blur strength and redraws the blurred view at once. The value goes to BlurHelper
     * unchanged, with no range check in this class. It needs blurView, so it must be called after
     * onCreateView.
     */
    public void setBlurRadius(int blurRadius) {
        // Stored before the blur so a later refresh in mode 1 or 0 reuses this same radius.
        this.blurRadius = blurRadius;

        // Only the background is redrawn; the foreground view is not touched.
        blurView.setImageBitmap(BlurHelper.blur(getActivity(), MainActivity.backgroundBitmap, blurRadius));
    }

    /**
     * Applies the chosen effect to the blurred view by matching selectedEffect against "none" and
     * "1" to "22" with String.equals, so the match is exact and case-sensitive. For example, "7"
     * calls applyFilter7(blurView). Any other string, such as "23" or " 7", matches no branch and
     * leaves the view as it was.
     */
    public void applyFilter(Bitmap originalBitmap) {
        // selectedEffect must not be null here, since calling equals on null throws
        // NullPointerException before any branch is chosen.
        if (ApplyEffectActivity.selectedEffect.equals("none")) {
            // "none" is handled as its own case through applyFilterNone, not by skipping the call,
            // so a filter chosen earlier can be replaced by it.
            EffectFilters.applyFilterNone(blurView);

        } else if (ApplyEffectActivity.selectedEffect.equals("1")) {
            EffectFilters.applyFilter1(blurView);

        } else if (ApplyEffectActivity.selectedEffect.equals("2")) {
            EffectFilters.applyFilter2(blurView);

        } else if (ApplyEffectActivity.selectedEffect.equals("3")) {
            EffectFilters.applyFilter3(blurView);

        } else if (ApplyEffectActivity.selectedEffect.equals("4")) {
            EffectFilters.applyFilter4(blurView);

        } else if (ApplyEffectActivity.selectedEffect.equals("5")) {
            EffectFilters.applyFilter5(blurView);

        } else if (ApplyEffectActivity.selectedEffect.equals("6")) {
            EffectFilters.applyFilter6(blurView);

        } else if (ApplyEffectActivity.selectedEffect.equals("7")) {
            EffectFilters.applyFilter7(blurView);

        } else if (ApplyEffectActivity.selectedEffect.equals("8")) {
            EffectFilters.applyFilter8(blurView);

        } else if (ApplyEffectActivity.selectedEffect.equals("9")) {
            EffectFilters.applyFilter9(blurView);

        } else if (ApplyEffectActivity.selectedEffect.equals("10")) {
            EffectFilters.applyFilter10(blurView);

        } else if (ApplyEffectActivity.selectedEffect.equals("11")) {
            EffectFilters.applyFilter11(blurView);

        } else if (ApplyEffectActivity.selectedEffect.equals("12")) {
            EffectFilters.applyFilter12(blurView);

        } else if (ApplyEffectActivity.selectedEffect.equals("13")) {
            EffectFilters.applyFilter13(blurView);

        } else if (ApplyEffectActivity.selectedEffect.equals("14")) {
            EffectFilters.applyFilter14(blurView);

        } else if (ApplyEffectActivity.selectedEffect.equals("15")) {
            EffectFilters.applyFilter15(blurView);

        } else if (ApplyEffectActivity.selectedEffect.equals("16")) {
            EffectFilters.applyFilter16(blurView);

        } else if (ApplyEffectActivity.selectedEffect.equals("17")) {
            EffectFilters.applyFilter17(blurView);

        } else if (ApplyEffectActivity.selectedEffect.equals("18")) {
            EffectFilters.applyFilter18(blurView);

        } else if (ApplyEffectActivity.selectedEffect.equals("19")) {
            EffectFilters.applyFilter19(blurView);

        } else if (ApplyEffectActivity.selectedEffect.equals("20")) {
            EffectFilters.applyFilter20(blurView);

        } else if (ApplyEffectActivity.selectedEffect.equals("21")) {
            EffectFilters.applyFilter21(blurView);

        } else if (ApplyEffectActivity.selectedEffect.equals("22")) {
            EffectFilters.applyFilter22(blurView);

        }
    }

    /**
     * Applies the selected effect to the blurred view with the same string rules as applyFilter,
     * but runs the whole selection twice in a row. The chosen EffectFilters method is therefore
     * called two times on blurView. An unmatched string does nothing in either pass, and a null
     * one throws at the first comparison.
     */
    public void reapplyFilter() {
        // First pass: the same mapping as applyFilter, "none" to applyFilterNone and "N" to
        // applyFilterN for N from 1 to 22.
        if (ApplyEffectActivity.selectedEffect.equals("none")) {
            EffectFilters.applyFilterNone(blurView);

        } else if (ApplyEffectActivity.selectedEffect.equals("1")) {
            EffectFilters.applyFilter1(blurView);

        } else if (ApplyEffectActivity.selectedEffect.equals("2")) {
            EffectFilters.applyFilter2(blurView);

        } else if (ApplyEffectActivity.selectedEffect.equals("3")) {
            EffectFilters.applyFilter3(blurView);

        } else if (ApplyEffectActivity.selectedEffect.equals("4")) {
            EffectFilters.applyFilter4(blurView);

        } else if (ApplyEffectActivity.selectedEffect.equals("5")) {
            EffectFilters.applyFilter5(blurView);

        } else if (ApplyEffectActivity.selectedEffect.equals("6")) {
            EffectFilters.applyFilter6(blurView);

        } else if (ApplyEffectActivity.selectedEffect.equals("7")) {
            EffectFilters.applyFilter7(blurView);

        } else if (ApplyEffectActivity.selectedEffect.equals("8")) {
            EffectFilters.applyFilter8(blurView);

        } else if (ApplyEffectActivity.selectedEffect.equals("9")) {
            EffectFilters.applyFilter9(blurView);

        } else if (ApplyEffectActivity.selectedEffect.equals("10")) {
            EffectFilters.applyFilter10(blurView);

        } else if (ApplyEffectActivity.selectedEffect.equals("11")) {
            EffectFilters.applyFilter11(blurView);

        } else if (ApplyEffectActivity.selectedEffect.equals("12")) {
            EffectFilters.applyFilter12(blurView);

        } else if (ApplyEffectActivity.selectedEffect.equals("13")) {
            EffectFilters.applyFilter13(blurView);

        } else if (ApplyEffectActivity.selectedEffect.equals("14")) {
            EffectFilters.applyFilter14(blurView);

        } else if (ApplyEffectActivity.selectedEffect.equals("15")) {
            EffectFilters.applyFilter15(blurView);

        } else if (ApplyEffectActivity.selectedEffect.equals("16")) {
            EffectFilters.applyFilter16(blurView);

        } else if (ApplyEffectActivity.selectedEffect.equals("17")) {
            EffectFilters.applyFilter17(blurView);

        } else if (ApplyEffectActivity.selectedEffect.equals("18")) {
            EffectFilters.applyFilter18(blurView);

        } else if (ApplyEffectActivity.selectedEffect.equals("19")) {
            EffectFilters.applyFilter19(blurView);

        } else if (ApplyEffectActivity.selectedEffect.equals("20")) {
            EffectFilters.applyFilter20(blurView);

        } else if (ApplyEffectActivity.selectedEffect.equals("21")) {
            EffectFilters.applyFilter21(blurView);

        } else if (ApplyEffectActivity.selectedEffect.equals("22")) {
            EffectFilters.applyFilter22(blurView);

        }
        // Second pass over the same string, which has not changed in between, so it picks the same
        // branch as the first pass.
        if (ApplyEffectActivity.selectedEffect.equals("none")) {
            EffectFilters.applyFilterNone(blurView);

        } else if (ApplyEffectActivity.selectedEffect.equals("1")) {
            EffectFilters.applyFilter1(blurView);

        } else if (ApplyEffectActivity.selectedEffect.equals("2")) {
            EffectFilters.applyFilter2(blurView);

        } else if (ApplyEffectActivity.selectedEffect.equals("3")) {
            EffectFilters.applyFilter3(blurView);

        } else if (ApplyEffectActivity.selectedEffect.equals("4")) {
            EffectFilters.applyFilter4(blurView);

        } else if (ApplyEffectActivity.selectedEffect.equals("5")) {
            EffectFilters.applyFilter5(blurView);

        } else if (ApplyEffectActivity.selectedEffect.equals("6")) {
            EffectFilters.applyFilter6(blurView);

        } else if (ApplyEffectActivity.selectedEffect.equals("7")) {
            EffectFilters.applyFilter7(blurView);

        } else if (ApplyEffectActivity.selectedEffect.equals("8")) {
            EffectFilters.applyFilter8(blurView);

        } else if (ApplyEffectActivity.selectedEffect.equals("9")) {
            EffectFilters.applyFilter9(blurView);

        } else if (ApplyEffectActivity.selectedEffect.equals("10")) {
            EffectFilters.applyFilter10(blurView);

        } else if (ApplyEffectActivity.selectedEffect.equals("11")) {
            EffectFilters.applyFilter11(blurView);

        } else if (ApplyEffectActivity.selectedEffect.equals("12")) {
            EffectFilters.applyFilter12(blurView);

        } else if (ApplyEffectActivity.selectedEffect.equals("13")) {
            EffectFilters.applyFilter13(blurView);

        } else if (ApplyEffectActivity.selectedEffect.equals("14")) {
            EffectFilters.applyFilter14(blurView);

        } else if (ApplyEffectActivity.selectedEffect.equals("15")) {
            EffectFilters.applyFilter15(blurView);

        } else if (ApplyEffectActivity.selectedEffect.equals("16")) {
            EffectFilters.applyFilter16(blurView);

        } else if (ApplyEffectActivity.selectedEffect.equals("17")) {
            EffectFilters.applyFilter17(blurView);

        } else if (ApplyEffectActivity.selectedEffect.equals("18")) {
            EffectFilters.applyFilter18(blurView);

        } else if (ApplyEffectActivity.selectedEffect.equals("19")) {
            EffectFilters.applyFilter19(blurView);

        } else if (ApplyEffectActivity.selectedEffect.equals("20")) {
            EffectFilters.applyFilter20(blurView);

        } else if (ApplyEffectActivity.selectedEffect.equals("21")) {
            EffectFilters.applyFilter21(blurView);

        } else if (ApplyEffectActivity.selectedEffect.equals("22")) {
            EffectFilters.applyFilter22(blurView);

        }
    }

    /**
     * Same selection as applyFilter, but it targets the foreground view. The blurred background
     * therefore keeps whatever effect it had, and the two views can carry different effects if
     * selectedEffect changes between calls.
     */
    public void applyFilterToImage(Bitmap originalBitmap) {
        // Exact, case-sensitive match as in the other filter methods; a null selectedEffect throws
        // here.
        if (ApplyEffectActivity.selectedEffect.equals("none")) {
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
            EffectFilters.applyFilter22(imageView);

        }
    }


    /**
     * Builds the fragment's view and draws the preview before returning it. The static bitmaps in
     * MainActivity must already be set at this point.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_pip23,
                container, false);
        // Called after rootView is assigned because initViews looks up its views through rootView.
        // The false flag passed to inflate means the fragment framework attaches the returned view
        // to the container.
        initViews();
        return rootView;
    }
}
