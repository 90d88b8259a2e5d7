/*
 * Builds a two-image preview: one view holds a blurred copy of MainActivity.backgroundBitmap and
 * the other holds MainActivity.foregroundBitmap as it is. onCreateView inflates the layout, then
 * binds and fills both views. Every other public method reads blurView or originalView, so it must
 * run after onCreateView. All inputs are static fields owned by other classes: the bitmaps from
 * MainActivity, the refresh target from PipEffectActivity.pickTarget and the effect key from
 * ApplyEffectActivity.selectedEffect. setBlurRadius stores the radius so later refreshes reuse it,
 * and the effect methods map the selected key onto one EffectFilters call for one view.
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
 * Keeps no bitmaps of its own: each refresh rereads the static bitmaps at the moment of the call.
 * A change made elsewhere therefore shows up only when updateImages, setBlurRadius or a new
 * onCreateView runs.
 */
public class BlurPreviewFragment extends Fragment {
    /**
     * Shows the blurred background. It is refilled from the source bitmap on each refresh, never
     * from its own current image.
     */
    private ImageView blurView;
    private View rootView;
    /**
     * Shows the foreground bitmap without blur. Only applyEffectToOriginalView sends filters to
     * it.
     */
    private ImageView originalView;
    /**
     * Last blur radius applied. It is 0 until bindViews sets 10, then changed only by
     * setBlurRadius, and updateImages reuses whatever value it holds.
     */
    int radius;

    /**
     * Sends the effect named by ApplyEffectActivity.selectedEffect to blurView. The key is matched
     * against "none" and "1" through "22", and each match calls the EffectFilters method with the
     * same suffix. For example, "7" calls applyEffect7(blurView). Any other string matches no
     * branch and leaves the view untouched. A null key throws a NullPointerException, because
     * equals is called on it.
     */
    public void applyEffectToBlurView(Bitmap resultBitmap) {
        // The checks run in order and stop at the first match, so exactly one filter call is made
        // for a known key.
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
     * Same dispatch as applyEffectToBlurView, but aimed at originalView. The two views can
     * therefore receive the current effect separately, and a caller wanting both must call both
     * methods.
     */
    public void applyEffectToOriginalView(Bitmap resultBitmap) {
        // selectedEffect must be non-null here as well. A key outside "none" and "1" to "22"
        // changes nothing.
        if (ApplyEffectActivity.selectedEffect.equals("none")) {
            EffectFilters.applyEffectNone(originalView);
        } else if (ApplyEffectActivity.selectedEffect.equals("1")) {
            EffectFilters.applyEffect1(originalView);
        } else if (ApplyEffectActivity.selectedEffect.equals("2")) {
            EffectFilters.applyEffect2(originalView);
        } else if (ApplyEffectActivity.selectedEffect.equals("3")) {
            EffectFilters.applyEffect3(originalView);
        } else if (ApplyEffectActivity.selectedEffect.equals("4")) {
            EffectFilters.applyEffect4(originalView);
        } else if (ApplyEffectActivity.selectedEffect.equals("5")) {
            EffectFilters.applyEffect5(originalView);
        } else if (ApplyEffectActivity.selectedEffect.equals("6")) {
            EffectFilters.applyEffect6(originalView);
        } else if (ApplyEffectActivity.selectedEffect.equals("7")) {
            EffectFilters.applyEffect7(originalView);
        } else if (ApplyEffectActivity.selectedEffect.equals("8")) {
            EffectFilters.applyEffect8(originalView);
        } else if (ApplyEffectActivity.selectedEffect.equals("9")) {
            EffectFilters.applyEffect9(originalView);
        } else if (ApplyEffectActivity.selectedEffect.equals("10")) {
            EffectFilters.applyEffect10(originalView);
        } else if (ApplyEffectActivity.selectedEffect.equals("11")) {
            EffectFilters.applyEffect11(originalView);
        } else if (ApplyEffectActivity.selectedEffect.equals("12")) {
            EffectFilters.applyEffect12(originalView);
        } else if (ApplyEffectActivity.selectedEffect.equals("13")) {
            EffectFilters.applyEffect13(originalView);
        } else if (ApplyEffectActivity.selectedEffect.equals("14")) {
            EffectFilters.applyEffect14(originalView);
        } else if (ApplyEffectActivity.selectedEffect.equals("15")) {
            EffectFilters.applyEffect15(originalView);
        } else if (ApplyEffectActivity.selectedEffect.equals("16")) {
            EffectFilters.applyEffect16(originalView);
        } else if (ApplyEffectActivity.selectedEffect.equals("17")) {
            EffectFilters.applyEffect17(originalView);
        } else if (ApplyEffectActivity.selectedEffect.equals("18")) {
            EffectFilters.applyEffect18(originalView);
        } else if (ApplyEffectActivity.selectedEffect.equals("19")) {
            EffectFilters.applyEffect19(originalView);
        } else if (ApplyEffectActivity.selectedEffect.equals("20")) {
            EffectFilters.applyEffect20(originalView);
        } else if (ApplyEffectActivity.selectedEffect.equals("21")) {
            EffectFilters.applyEffect21(originalView);
        } else if (ApplyEffectActivity.selectedEffect.equals("22")) {
            EffectFilters.applyEffect22(originalView);
        }
    }

    /**
     * Looks up both image views and fills them. The blurred view is built from backgroundBitmap
     * and the plain view from foregroundBitmap, which are two separate static bitmaps.
     */
    private void bindViews() {
        this.blurView = this.rootView.findViewById(R.id.iv_blur);
        this.originalView = this.rootView.findViewById(R.id.iv_Image);
        // Sets the default radius on each view creation. A radius set by setBlurRadius before the
        // view was recreated is replaced by 10 here.
        this.radius =10;
        // getActivity() supplies the context for BlurHelper.blur. While onCreateView is running
        // the fragment is attached, so the context is available at this point.
        this.blurView.setImageBitmap(BlurHelper.blur(getActivity(), MainActivity.backgroundBitmap, this.radius));
        this.originalView.setImageBitmap(MainActivity.foregroundBitmap);
    }

    /**
     * Sole entry point that creates the views. bindViews runs before the root is returned, so both
     * images are filled by the time the view is shown.
     */
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself. Attaching it here as well would add it twice.
        this.rootView = layoutInflater.inflate(R.layout.fragment_mag1, viewGroup, false);
        bindViews();
        return this.rootView;
    }

    /**
     * Refreshes the view or views selected by PipEffectActivity.pickTarget from the current
     * static bitmaps. It relies on the views bound in onCreateView.
     */
    public void updateImages() {
        // pickTarget selects what to refresh: 2 refreshes only the foreground, 1 re-blurs only the
        // background, and 0 does both. Any other value does nothing. The blur uses the stored
        // radius, so after setBlurRadius(25), a call with pickTarget 1 re-blurs at 25, not at 10.
        if (PipEffectActivity.pickTarget == 2) {
            this.originalView.setImageBitmap(MainActivity.foregroundBitmap);
        } else if (PipEffectActivity.pickTarget == 1) {
            // Re-blurring from backgroundBitmap picks up a background that was swapped since the
            // last refresh. The foreground view keeps its current image.
            this.blurView.setImageBitmap(BlurHelper.blur(getActivity(), MainActivity.backgroundBitmap, this.radius));
        } else if (PipEffectActivity.pickTarget == 0) {
            // Case 0 repeats both assignments from bindViews but with the current radius instead
            // of the default.
            this.blurView.setImageBitmap(BlurHelper.blur(getActivity(), MainActivity.backgroundBitmap, this.radius));
            this.originalView.setImageBitmap(MainActivity.foregroundBitmap);
        }
    }

    /**
     * Stores the radius first, so that updateImages later blurs at the same strength. It then
     * redraws blurView right away. Calling this before onCreateView fails, because blurView is
     * still null.
     */
    public void setBlurRadius(int pBlurRadius) {
        this.radius = pBlurRadius;
        // The blur is always recomputed from MainActivity.backgroundBitmap, not from what blurView
        // currently shows, so repeated calls with different radii do not stack blur on blur.
        this.blurView.setImageBitmap(BlurHelper.blur(getActivity(), MainActivity.backgroundBitmap, pBlurRadius));
    }

    /**
     * Sends the currently selected effect to blurView, for use after its image has been replaced
     * by setBlurRadius or updateImages. Like the other dispatchers, it does nothing for an unknown
     * key and throws for a null key.
     */
    public void reapplyEffectToBlurView() {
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
        // Runs the same key-to-filter selection on blurView a second time. The key is read again,
        // so both passes use the same ApplyEffectActivity.selectedEffect value unless another
        // thread changes it in between.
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
}
