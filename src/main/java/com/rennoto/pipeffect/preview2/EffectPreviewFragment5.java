/*
 * Shows a picture-in-picture preview: a blurred copy of the background behind an unblurred
 * foreground image, both read from the static bitmaps on MainActivity. onCreateView inflates the
 * layout, and initViews then looks up the two ImageViews and fills them. After that, the host can
 * call refreshImages to reload one or both images, setBlurRadius to blur the background again at a
 * new strength, or the applyEffect methods to run a filter on one view. The filter is chosen by
 * ApplyEffectActivity.selectedEffect and the refresh target by PipEffectActivity.pickTarget, so
 * callers must set those statics first. Every public method uses the views, so none of them may be
 * called before onCreateView.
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

public class EffectPreviewFragment5 extends Fragment {
    /**
     * Radius passed to every BlurHelper.blur call in this class. refreshImages reuses it, so a
     * value set by setBlurRadius stays in effect for later refreshes. initViews resets it to 10
     * each time the view is created.
     */
    private int blurRadius;
    /**
     * Holds the blurred background. It is the only view changed by setBlurRadius,
     * applyEffectToBlur and applyEffectToBlurTwice.
     */
    private ImageView blurView;
    /**
     * Holds the foreground bitmap exactly as MainActivity supplies it, with no blur.
     */
    private ImageView imageView;
    /**
     * Inflated layout for this fragment. initViews looks up both ImageViews in it, so it must be
     * assigned before initViews runs.
     */
    private View rootView;

    /**
     * Called once per view creation from onCreateView, after rootView is set. It fills both views
     * from the MainActivity statics as they stand at that moment.
     */
    private void initViews() {
        this.blurView = (ImageView) this.rootView.findViewById(R.id.iv_blur);
        this.imageView = (ImageView) this.rootView.findViewById(R.id.iv_Image);
        // The radius must be set before the next line, because the first blur reads this field.
        this.blurRadius = 10;
        // Blurs the current MainActivity.backgroundBitmap with the radius just set and shows the
        // result as the backdrop.
        this.blurView.setImageBitmap(BlurHelper.blur(getActivity(), MainActivity.backgroundBitmap, this.blurRadius));
        // The foreground is shown unchanged on top, so only the backdrop carries the blur.
        this.imageView.setImageBitmap(MainActivity.foregroundBitmap);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the framework adds the returned view to container itself;
        // container is passed only so the layout params resolve.
        this.rootView = inflater.inflate(R.layout.fragment_pip2, container, false);
        // Must come after rootView is assigned, since initViews calls findViewById on it.
        initViews();
        return this.rootView;
    }

    /**
     * Call only after onCreateView; before that, blurView and imageView are null. Any pickTarget
     * value other than 0, 1 or 2 leaves both views as they are.
     */
    public void refreshImages() {
        // 2: foreground only, 1: blurred background only, 0: both
        if (PipEffectActivity.pickTarget == 2) {
            // Only the foreground is reloaded. blurView keeps its current bitmap and any effect
            // already applied to it.
            this.imageView.setImageBitmap(MainActivity.foregroundBitmap);
        } else if (PipEffectActivity.pickTarget == 1) {
            // Blurs the background again using the stored blurRadius. For example, after
            // setBlurRadius(25), this branch blurs at 25, not at the initial 10.
            this.blurView.setImageBitmap(BlurHelper.blur(getActivity(), MainActivity.backgroundBitmap, this.blurRadius));
        } else if (PipEffectActivity.pickTarget == 0) {
            // Reloads both views, in the same way initViews does, but with the current radius
            // instead of a reset to 10.
            this.blurView.setImageBitmap(BlurHelper.blur(getActivity(), MainActivity.backgroundBitmap, this.blurRadius));
            this.imageView.setImageBitmap(MainActivity.foregroundBitmap);
        }
    }

    /**
     * Stores the new radius and blurs the backdrop again right away, so the change shows without a
     * refresh call. blurView must already exist, which means onCreateView must have run. The
     * foreground view is left alone.
     */
    public void setBlurRadius(int blurRadius) {
        this.blurRadius = blurRadius;
        // Uses the parameter, which equals the field just assigned. The background is read fresh
        // from MainActivity, so a new backgroundBitmap set there is picked up here as well.
        this.blurView.setImageBitmap(BlurHelper.blur(getActivity(), MainActivity.backgroundBitmap, blurRadius));
    }

    /**
     * Runs the filter named by ApplyEffectActivity.selectedEffect on blurView only. The accepted
     * values are exactly "none" and "1" through "22", each mapped to the EffectFilters method with
     * the same number.
     */
    public void applyEffectToBlur(Bitmap bmp) {
        // equals is called on selectedEffect, so a null value throws NullPointerException here.
        // The checks run in order; for example, "12" fails against "none" and "1" to "11" (twelve
        // checks) and matches on the thirteenth.
        if (ApplyEffectActivity.selectedEffect.equals("none")) {
            EffectFilters.applyEffectNone(this.blurView);
        } else if (ApplyEffectActivity.selectedEffect.equals("1")) {
            EffectFilters.applyEffect1(this.blurView);
        } else if (ApplyEffectActivity.selectedEffect.equals("2")) {
            EffectFilters.applyEffect2(this.blurView);
        } else if (ApplyEffectActivity.selectedEffect.equals("3")) {
            EffectFilters.applyEffect3(this.blurView);
        } else if (ApplyEffectActivity.selectedEffect.equals("4")) {
            EffectFilters.applyEffect4(this.blurView);
        } else if (ApplyEffectActivity.selectedEffect.equals("5")) {
            EffectFilters.applyEffect5(this.blurView);
        } else if (ApplyEffectActivity.selectedEffect.equals("6")) {
            EffectFilters.applyEffect6(this.blurView);
        } else if (ApplyEffectActivity.selectedEffect.equals("7")) {
            EffectFilters.applyEffect7(this.blurView);
        } else if (ApplyEffectActivity.selectedEffect.equals("8")) {
            EffectFilters.applyEffect8(this.blurView);
        } else if (ApplyEffectActivity.selectedEffect.equals("9")) {
            EffectFilters.applyEffect9(this.blurView);
        } else if (ApplyEffectActivity.selectedEffect.equals("10")) {
            EffectFilters.applyEffect10(this.blurView);
        } else if (ApplyEffectActivity.selectedEffect.equals("11")) {
            EffectFilters.applyEffect11(this.blurView);
        } else if (ApplyEffectActivity.selectedEffect.equals("12")) {
            EffectFilters.applyEffect12(this.blurView);
        } else if (ApplyEffectActivity.selectedEffect.equals("13")) {
            EffectFilters.applyEffect13(this.blurView);
        } else if (ApplyEffectActivity.selectedEffect.equals("14")) {
            EffectFilters.applyEffect14(this.blurView);
        } else if (ApplyEffectActivity.selectedEffect.equals("15")) {
            EffectFilters.applyEffect15(this.blurView);
        } else if (ApplyEffectActivity.selectedEffect.equals("16")) {
            EffectFilters.applyEffect16(this.blurView);
        } else if (ApplyEffectActivity.selectedEffect.equals("17")) {
            EffectFilters.applyEffect17(this.blurView);
        } else if (ApplyEffectActivity.selectedEffect.equals("18")) {
            EffectFilters.applyEffect18(this.blurView);
        } else if (ApplyEffectActivity.selectedEffect.equals("19")) {
            EffectFilters.applyEffect19(this.blurView);
        } else if (ApplyEffectActivity.selectedEffect.equals("20")) {
            EffectFilters.applyEffect20(this.blurView);
        } else if (ApplyEffectActivity.selectedEffect.equals("21")) {
            EffectFilters.applyEffect21(this.blurView);
        } else if (ApplyEffectActivity.selectedEffect.equals("22")) {
            // Any string outside "none" and "1"–"22", such as "23" or " 5", matches no branch and
            // leaves blurView unchanged.
            EffectFilters.applyEffect22(this.blurView);
        }
    }

    /**
     * Runs the same selectedEffect dispatch on blurView twice in a row. Whether the second pass
     * changes anything beyond the first depends on what the chosen EffectFilters method does to
     * the view. Like applyEffectToBlur, it needs blurView to exist and selectedEffect to be
     * non-null.
     */
    public void applyEffectToBlurTwice() {
        // First pass. Unmatched values fall through without any call, as in applyEffectToBlur.
        if (ApplyEffectActivity.selectedEffect.equals("none")) {
            EffectFilters.applyEffectNone(this.blurView);
        } else if (ApplyEffectActivity.selectedEffect.equals("1")) {
            EffectFilters.applyEffect1(this.blurView);
        } else if (ApplyEffectActivity.selectedEffect.equals("2")) {
            EffectFilters.applyEffect2(this.blurView);
        } else if (ApplyEffectActivity.selectedEffect.equals("3")) {
            EffectFilters.applyEffect3(this.blurView);
        } else if (ApplyEffectActivity.selectedEffect.equals("4")) {
            EffectFilters.applyEffect4(this.blurView);
        } else if (ApplyEffectActivity.selectedEffect.equals("5")) {
            EffectFilters.applyEffect5(this.blurView);
        } else if (ApplyEffectActivity.selectedEffect.equals("6")) {
            EffectFilters.applyEffect6(this.blurView);
        } else if (ApplyEffectActivity.selectedEffect.equals("7")) {
            EffectFilters.applyEffect7(this.blurView);
        } else if (ApplyEffectActivity.selectedEffect.equals("8")) {
            EffectFilters.applyEffect8(this.blurView);
        } else if (ApplyEffectActivity.selectedEffect.equals("9")) {
            EffectFilters.applyEffect9(this.blurView);
        } else if (ApplyEffectActivity.selectedEffect.equals("10")) {
            EffectFilters.applyEffect10(this.blurView);
        } else if (ApplyEffectActivity.selectedEffect.equals("11")) {
            EffectFilters.applyEffect11(this.blurView);
        } else if (ApplyEffectActivity.selectedEffect.equals("12")) {
            EffectFilters.applyEffect12(this.blurView);
        } else if (ApplyEffectActivity.selectedEffect.equals("13")) {
            EffectFilters.applyEffect13(this.blurView);
        } else if (ApplyEffectActivity.selectedEffect.equals("14")) {
            EffectFilters.applyEffect14(this.blurView);
        } else if (ApplyEffectActivity.selectedEffect.equals("15")) {
            EffectFilters.applyEffect15(this.blurView);
        } else if (ApplyEffectActivity.selectedEffect.equals("16")) {
            EffectFilters.applyEffect16(this.blurView);
        } else if (ApplyEffectActivity.selectedEffect.equals("17")) {
            EffectFilters.applyEffect17(this.blurView);
        } else if (ApplyEffectActivity.selectedEffect.equals("18")) {
            EffectFilters.applyEffect18(this.blurView);
        } else if (ApplyEffectActivity.selectedEffect.equals("19")) {
            EffectFilters.applyEffect19(this.blurView);
        } else if (ApplyEffectActivity.selectedEffect.equals("20")) {
            EffectFilters.applyEffect20(this.blurView);
        } else if (ApplyEffectActivity.selectedEffect.equals("21")) {
            EffectFilters.applyEffect21(this.blurView);
        } else if (ApplyEffectActivity.selectedEffect.equals("22")) {
            EffectFilters.applyEffect22(this.blurView);
        }
        // Second pass. selectedEffect is read again here, so it picks the same branch as the first
        // pass unless the static changed in between.
        if (ApplyEffectActivity.selectedEffect.equals("none")) {
            EffectFilters.applyEffectNone(this.blurView);
        } else if (ApplyEffectActivity.selectedEffect.equals("1")) {
            EffectFilters.applyEffect1(this.blurView);
        } else if (ApplyEffectActivity.selectedEffect.equals("2")) {
            EffectFilters.applyEffect2(this.blurView);
        } else if (ApplyEffectActivity.selectedEffect.equals("3")) {
            EffectFilters.applyEffect3(this.blurView);
        } else if (ApplyEffectActivity.selectedEffect.equals("4")) {
            EffectFilters.applyEffect4(this.blurView);
        } else if (ApplyEffectActivity.selectedEffect.equals("5")) {
            EffectFilters.applyEffect5(this.blurView);
        } else if (ApplyEffectActivity.selectedEffect.equals("6")) {
            EffectFilters.applyEffect6(this.blurView);
        } else if (ApplyEffectActivity.selectedEffect.equals("7")) {
            EffectFilters.applyEffect7(this.blurView);
        } else if (ApplyEffectActivity.selectedEffect.equals("8")) {
            EffectFilters.applyEffect8(this.blurView);
        } else if (ApplyEffectActivity.selectedEffect.equals("9")) {
            EffectFilters.applyEffect9(this.blurView);
        } else if (ApplyEffectActivity.selectedEffect.equals("10")) {
            EffectFilters.applyEffect10(this.blurView);
        } else if (ApplyEffectActivity.selectedEffect.equals("11")) {
            EffectFilters.applyEffect11(this.blurView);
        } else if (ApplyEffectActivity.selectedEffect.equals("12")) {
            EffectFilters.applyEffect12(this.blurView);
        } else if (ApplyEffectActivity.selectedEffect.equals("13")) {
            EffectFilters.applyEffect13(this.blurView);
        } else if (ApplyEffectActivity.selectedEffect.equals("14")) {
            EffectFilters.applyEffect14(this.blurView);
        } else if (ApplyEffectActivity.selectedEffect.equals("15")) {
            EffectFilters.applyEffect15(this.blurView);
        } else if (ApplyEffectActivity.selectedEffect.equals("16")) {
            EffectFilters.applyEffect16(this.blurView);
        } else if (ApplyEffectActivity.selectedEffect.equals("17")) {
            EffectFilters.applyEffect17(this.blurView);
        } else if (ApplyEffectActivity.selectedEffect.equals("18")) {
            EffectFilters.applyEffect18(this.blurView);
        } else if (ApplyEffectActivity.selectedEffect.equals("19")) {
            EffectFilters.applyEffect19(this.blurView);
        } else if (ApplyEffectActivity.selectedEffect.equals("20")) {
            EffectFilters.applyEffect20(this.blurView);
        } else if (ApplyEffectActivity.selectedEffect.equals("21")) {
            EffectFilters.applyEffect21(this.blurView);
        } else if (ApplyEffectActivity.selectedEffect.equals("22")) {
            EffectFilters.applyEffect22(this.blurView);
        }
    }

    /**
     * Same string-to-filter mapping as applyEffectToBlur, but it targets the foreground imageView
     * and leaves blurView unchanged. Calling it requires onCreateView to have run and
     * selectedEffect to be non-null.
     */
    public void applyEffectToImage(Bitmap bmp) {
        // A null selectedEffect throws NullPointerException on this first comparison, before any
        // filter runs.
        if (ApplyEffectActivity.selectedEffect.equals("none")) {
            EffectFilters.applyEffectNone(this.imageView);
        } else if (ApplyEffectActivity.selectedEffect.equals("1")) {
            EffectFilters.applyEffect1(this.imageView);
        } else if (ApplyEffectActivity.selectedEffect.equals("2")) {
            EffectFilters.applyEffect2(this.imageView);
        } else if (ApplyEffectActivity.selectedEffect.equals("3")) {
            EffectFilters.applyEffect3(this.imageView);
        } else if (ApplyEffectActivity.selectedEffect.equals("4")) {
            EffectFilters.applyEffect4(this.imageView);
        } else if (ApplyEffectActivity.selectedEffect.equals("5")) {
            EffectFilters.applyEffect5(this.imageView);
        } else if (ApplyEffectActivity.selectedEffect.equals("6")) {
            EffectFilters.applyEffect6(this.imageView);
        } else if (ApplyEffectActivity.selectedEffect.equals("7")) {
            EffectFilters.applyEffect7(this.imageView);
        } else if (ApplyEffectActivity.selectedEffect.equals("8")) {
            EffectFilters.applyEffect8(this.imageView);
        } else if (ApplyEffectActivity.selectedEffect.equals("9")) {
            EffectFilters.applyEffect9(this.imageView);
        } else if (ApplyEffectActivity.selectedEffect.equals("10")) {
            EffectFilters.applyEffect10(this.imageView);
        } else if (ApplyEffectActivity.selectedEffect.equals("11")) {
            EffectFilters.applyEffect11(this.imageView);
        } else if (ApplyEffectActivity.selectedEffect.equals("12")) {
            EffectFilters.applyEffect12(this.imageView);
        } else if (ApplyEffectActivity.selectedEffect.equals("13")) {
            EffectFilters.applyEffect13(this.imageView);
        } else if (ApplyEffectActivity.selectedEffect.equals("14")) {
            EffectFilters.applyEffect14(this.imageView);
        } else if (ApplyEffectActivity.selectedEffect.equals("15")) {
            EffectFilters.applyEffect15(this.imageView);
        } else if (ApplyEffectActivity.selectedEffect.equals("16")) {
            EffectFilters.applyEffect16(this.imageView);
        } else if (ApplyEffectActivity.selectedEffect.equals("17")) {
            EffectFilters.applyEffect17(this.imageView);
        } else if (ApplyEffectActivity.selectedEffect.equals("18")) {
            EffectFilters.applyEffect18(this.imageView);
        } else if (ApplyEffectActivity.selectedEffect.equals("19")) {
            EffectFilters.applyEffect19(this.imageView);
        } else if (ApplyEffectActivity.selectedEffect.equals("20")) {
            EffectFilters.applyEffect20(this.imageView);
        } else if (ApplyEffectActivity.selectedEffect.equals("21")) {
            EffectFilters.applyEffect21(this.imageView);
        } else if (ApplyEffectActivity.selectedEffect.equals("22")) {
            // This is the last branch; any value not matched above leaves the foreground view as
            // it was.
            EffectFilters.applyEffect22(this.imageView);
        }
    }
}
