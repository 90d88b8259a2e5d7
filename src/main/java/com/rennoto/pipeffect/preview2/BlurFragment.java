/*
 * Shows a two-layer preview: a blurred copy of the shared background bitmap in one ImageView and
 * the unblurred shared foreground bitmap in another, both read from static fields of MainActivity.
 * onCreateView inflates the layout and calls initViews, which finds both views and fills them,
 * blurring at radius 10. Every other public method writes to those views, so none of them may run
 * before onCreateView. refreshViews reloads one or both layers according to
 * PipEffectActivity.pickTarget, and setBlurRadius blurs the background again with a new radius.
 * The three effect methods hand one of the two views to an EffectFilters method chosen by the
 * string in ApplyEffectActivity.selectedEffect.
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
 * All state lives in the view fields and the radius; the bitmaps, the pick target and the selected
 * effect are static fields of other classes, read fresh on every call, so this fragment shows
 * whatever those fields hold at the moment a method runs.
 */
public class BlurFragment extends Fragment {
    /**
     * Background layer; assigned only in initViews, so it stays null until onCreateView has run
     * and any earlier call that uses it throws NullPointerException.
     */
    private ImageView blurView;
    /**
     * Foreground layer; like blurView it is set only in initViews and is never blurred by this
     * class.
     */
    private ImageView imageView;
    /**
     * Radius of the blur currently shown; starts at 10 in initViews, is replaced by setBlurRadius,
     * and is reused whenever refreshViews blurs again.
     */
    private int radius;
    /**
     * Inflated layout kept so initViews can look up its children; onCreateView assigns it just
     * before calling initViews.
     */
    private View rootView;

    /**
     * Fragment needs a public no-argument constructor so the platform can recreate it; all setup
     * waits for onCreateView.
     */
    public BlurFragment() {
    }

    /**
     * Needs rootView to be inflated first; because the radius is reset to 10 here, a value set
     * earlier through setBlurRadius does not survive a new onCreateView.
     */
    private void initViews() {
        this.blurView = rootView.findViewById(R.id.iv_blur);
        this.imageView = rootView.findViewById(R.id.iv_Image);
        this.radius = 10;
        // The blurred result is not kept in a field, so each later blur starts again from
        // MainActivity.backgroundBitmap rather than blurring an already blurred image; for
        // example, radius 10 then setBlurRadius(25) gives a blur of 25, not 10 plus 25.
        this.blurView.setImageBitmap(BlurHelper.blur(getActivity(), MainActivity.backgroundBitmap, this.radius));
        // The foreground is shown as it is, with no copy or processing in this class.
        this.imageView.setImageBitmap(MainActivity.foregroundBitmap);
    }

    // 2 refreshes the foreground only, 1 the blurred background only, 0 both
    public void refreshViews() {
        // Any pickTarget other than 0, 1 or 2 leaves both views untouched. Both branches that blur
        // again read the current radius field.
        if (PipEffectActivity.pickTarget == 2) {
            // Only the bitmap reference is swapped, so this branch is cheap compared with the two
            // that blur again.
            this.imageView.setImageBitmap(MainActivity.foregroundBitmap);
        } else if (PipEffectActivity.pickTarget == 1) {
            this.blurView.setImageBitmap(BlurHelper.blur(getActivity(), MainActivity.backgroundBitmap, this.radius));
        } else if (PipEffectActivity.pickTarget == 0) {
            this.blurView.setImageBitmap(BlurHelper.blur(getActivity(), MainActivity.backgroundBitmap, this.radius));
            this.imageView.setImageBitmap(MainActivity.foregroundBitmap);
        }
    }

    /**
     * Example: setBlurRadius(25) shows the background blurred at 25 right away, and a later
     * refreshViews with pickTarget 1 blurs it again at 25. The value goes straight to
     * BlurHelper.blur with no range check in this method, so its allowed range is whatever that
     * helper accepts.
     */
    public void setBlurRadius(int radius) {
        // The radius is stored before blurring so that a later refreshViews with pickTarget 0 or 1
        // uses this radius and not the starting value of 10.
        this.radius = radius;
        this.blurView.setImageBitmap(BlurHelper.blur(getActivity(), MainActivity.backgroundBitmap, radius));
    }

    /**
     * Compares selectedEffect exactly with "none" and "1" through "22" and passes blurView to the
     * matching EffectFilters method. Any other string, such as "23" or "01", matches no branch and
     * leaves the view unchanged, and a null selectedEffect throws NullPointerException from
     * equals.
     */
    public void applyEffectToBlur(Bitmap bMap) {
        // "none" still calls a filter method rather than returning early, so whatever
        // applyEffectNone does to the view runs just as for a numbered effect.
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
     * Picks the EffectFilters method for blurView from selectedEffect with the same matching as
     * applyEffectToBlur: exact strings "none" and "1" through "22", a no-op for any other value,
     * and a NullPointerException if the field is null.
     */
    public void updateBlurEffect() {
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
     * Same selection as applyEffectToBlur but aimed at the foreground view, so the two layers are
     * filtered by separate calls and each call changes only imageView. The bitmap already set on
     * imageView is left in place; only the matching EffectFilters method acts on the view.
     */
    public void applyEffectToImage(Bitmap bMap) {
        // The chain checks strings in order and stops at the first match, so each call applies at
        // most one EffectFilters method.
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

    /**
     * Called by the framework when the fragment's view is built; until it returns, blurView and
     * imageView are null.
     */
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself; inflation must come before initViews, which reads rootView.
        rootView = layoutInflater.inflate(R.layout.fragment_pip9, viewGroup, false);
        initViews();
        return rootView;
    }
}
