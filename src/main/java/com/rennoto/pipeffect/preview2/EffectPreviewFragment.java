/*
 * Shows a two-layer preview: a blurred copy of MainActivity.backgroundBitmap in one ImageView and
 * MainActivity.foregroundBitmap unchanged in another. Both bitmaps come from static fields the
 * activities share, not from arguments. onCreateView inflates the layout and initViews fills both
 * views at radius 10; after that the host can call updateImages, setBlurRadius or the effect
 * methods, which read PipEffectActivity.pickTarget and ApplyEffectActivity.effectTag to choose
 * what to redraw. Every blur is recomputed from backgroundBitmap through BlurHelper, while the
 * effect methods map effectTag to one EffectFilters call on a chosen ImageView.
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
 * The public methods other than onCreateView dereference mainImage or blurImage, so calling them
 * before onCreateView has run can throw NullPointerException.
 */
public class EffectPreviewFragment extends Fragment {

    /**
     * Radius handed to BlurHelper.blur; updateImages reuses the last stored value, so a radius
     * chosen through setBlurRadius survives later image refreshes.
     */
    private int blurRadius;
    /**
     * Inflated layout kept so initViews can look up both ImageViews; it is assigned in
     * onCreateView before initViews runs.
     */
    private View rootView;
    /**
     * mainImage holds the sharp foreground and blurImage the blurred background; both stay null
     * until onCreateView has run.
     */
    private ImageView mainImage, blurImage;

    /**
     * Fills both views from the shared static bitmaps; it needs rootView already inflated,
     * otherwise findViewById is called on null.
     */
    private void initViews() {

        blurImage = (ImageView) rootView.findViewById(R.id.iv_blur);
        mainImage = (ImageView) rootView.findViewById(R.id.iv_Image);

        // Resets the radius each time the view is created, so after the fragment's view is rebuilt
        // the blur returns to 10 even if setBlurRadius(25) had been called before.
        blurRadius = 10;
        // MainActivity.backgroundBitmap must already be set when the view is created, because the
        // blur is computed here right away.
        blurImage.setImageBitmap(BlurHelper.blur(getActivity(), MainActivity.backgroundBitmap, blurRadius));
        // The foreground is shown as is, with no blur or effect, until applyEffectToImage is
        // called.
        mainImage.setImageBitmap(MainActivity.foregroundBitmap);
    }

    /**
     * PipEffectActivity.pickTarget decides what to refresh. A value of 2 reloads only the main
     * image, 1 only the blur, and 0 both. Any other value leaves both views as they are.
     */
    public void updateImages() {

        // Example: after a new foreground is picked with pickTarget 2, only foregroundBitmap is
        // read again and no blur is recomputed, so the existing blurred background stays on
        // screen.
        if (PipEffectActivity.pickTarget == 2) {
            mainImage.setImageBitmap(MainActivity.foregroundBitmap);
        } else if (PipEffectActivity.pickTarget == 1) {
            // Uses the stored blurRadius, so after setBlurRadius(25) a refresh with pickTarget 1
            // blurs the new background at 25, not at 10.
            blurImage.setImageBitmap(BlurHelper.blur(getActivity(), MainActivity.backgroundBitmap, blurRadius));
        } else if (PipEffectActivity.pickTarget == 0) {
            // Refreshes both layers, blur first, each from the current static bitmaps.
            blurImage.setImageBitmap(BlurHelper.blur(getActivity(), MainActivity.backgroundBitmap, blurRadius));
            mainImage.setImageBitmap(MainActivity.foregroundBitmap);
        }
    }

    /**
     * Stores the radius for later refreshes and redraws the blur at once, so it needs the views to
     * exist already.
     */
    public void setBlurRadius(int blurRadius) {
        this.blurRadius = blurRadius;
        // Always blurs from backgroundBitmap, never from the bitmap on screen. Calling this
        // several times with radius 10 gives the same result as calling it once, and does not add
        // blur on top of blur.
        blurImage.setImageBitmap(BlurHelper.blur(getActivity(), MainActivity.backgroundBitmap, blurRadius));
    }

    /**
     * The filter is given the ImageView itself, so it acts on whatever blurImage shows at that
     * moment; a later updateImages or setBlurRadius replaces that bitmap through setImageBitmap.
     */
    public void applyEffectToBlur(Bitmap bitmap) {
        // Tags match by exact, case-sensitive string: "none" and "1" to "22" each call their own
        // filter, while any other tag, such as "01" or "23", changes nothing. A null effectTag
        // throws NullPointerException here, because equals is called on it.
        if (ApplyEffectActivity.effectTag.equals("none")) {
            EffectFilters.applyEffectNone(blurImage);
        } else if (ApplyEffectActivity.effectTag.equals("1")) {
            EffectFilters.applyEffect1(blurImage);
        } else if (ApplyEffectActivity.effectTag.equals("2")) {
            EffectFilters.applyEffect2(blurImage);
        } else if (ApplyEffectActivity.effectTag.equals("3")) {
            EffectFilters.applyEffect3(blurImage);
        } else if (ApplyEffectActivity.effectTag.equals("4")) {
            EffectFilters.applyEffect4(blurImage);
        } else if (ApplyEffectActivity.effectTag.equals("5")) {
            EffectFilters.applyEffect5(blurImage);
        } else if (ApplyEffectActivity.effectTag.equals("6")) {
            EffectFilters.applyEffect6(blurImage);
        } else if (ApplyEffectActivity.effectTag.equals("7")) {
            EffectFilters.applyEffect7(blurImage);
        } else if (ApplyEffectActivity.effectTag.equals("8")) {
            EffectFilters.applyEffect8(blurImage);
        } else if (ApplyEffectActivity.effectTag.equals("9")) {
            EffectFilters.applyEffect9(blurImage);
        } else if (ApplyEffectActivity.effectTag.equals("10")) {
            EffectFilters.applyEffect10(blurImage);
        } else if (ApplyEffectActivity.effectTag.equals("11")) {
            EffectFilters.applyEffect11(blurImage);
        } else if (ApplyEffectActivity.effectTag.equals("12")) {
            EffectFilters.applyEffect12(blurImage);
        } else if (ApplyEffectActivity.effectTag.equals("13")) {
            EffectFilters.applyEffect13(blurImage);
        } else if (ApplyEffectActivity.effectTag.equals("14")) {
            EffectFilters.applyEffect14(blurImage);
        } else if (ApplyEffectActivity.effectTag.equals("15")) {
            EffectFilters.applyEffect15(blurImage);
        } else if (ApplyEffectActivity.effectTag.equals("16")) {
            EffectFilters.applyEffect16(blurImage);
        } else if (ApplyEffectActivity.effectTag.equals("17")) {
            EffectFilters.applyEffect17(blurImage);
        } else if (ApplyEffectActivity.effectTag.equals("18")) {
            EffectFilters.applyEffect18(blurImage);
        } else if (ApplyEffectActivity.effectTag.equals("19")) {
            EffectFilters.applyEffect19(blurImage);
        } else if (ApplyEffectActivity.effectTag.equals("20")) {
            EffectFilters.applyEffect20(blurImage);
        } else if (ApplyEffectActivity.effectTag.equals("21")) {
            EffectFilters.applyEffect21(blurImage);
        } else if (ApplyEffectActivity.effectTag.equals("22")) {
            EffectFilters.applyEffect22(blurImage);
        }
    }

    /**
     * Maps effectTag to a filter on blurImage with the same table as applyEffectToBlur, but runs
     * that dispatch two times in a row.
     */
    public void reapplyEffects() {
        if (ApplyEffectActivity.effectTag.equals("none")) {
            EffectFilters.applyEffectNone(blurImage);
        } else if (ApplyEffectActivity.effectTag.equals("1")) {
            EffectFilters.applyEffect1(blurImage);
        } else if (ApplyEffectActivity.effectTag.equals("2")) {
            EffectFilters.applyEffect2(blurImage);
        } else if (ApplyEffectActivity.effectTag.equals("3")) {
            EffectFilters.applyEffect3(blurImage);
        } else if (ApplyEffectActivity.effectTag.equals("4")) {
            EffectFilters.applyEffect4(blurImage);
        } else if (ApplyEffectActivity.effectTag.equals("5")) {
            EffectFilters.applyEffect5(blurImage);
        } else if (ApplyEffectActivity.effectTag.equals("6")) {
            EffectFilters.applyEffect6(blurImage);
        } else if (ApplyEffectActivity.effectTag.equals("7")) {
            EffectFilters.applyEffect7(blurImage);
        } else if (ApplyEffectActivity.effectTag.equals("8")) {
            EffectFilters.applyEffect8(blurImage);
        } else if (ApplyEffectActivity.effectTag.equals("9")) {
            EffectFilters.applyEffect9(blurImage);
        } else if (ApplyEffectActivity.effectTag.equals("10")) {
            EffectFilters.applyEffect10(blurImage);
        } else if (ApplyEffectActivity.effectTag.equals("11")) {
            EffectFilters.applyEffect11(blurImage);
        } else if (ApplyEffectActivity.effectTag.equals("12")) {
            EffectFilters.applyEffect12(blurImage);
        } else if (ApplyEffectActivity.effectTag.equals("13")) {
            EffectFilters.applyEffect13(blurImage);
        } else if (ApplyEffectActivity.effectTag.equals("14")) {
            EffectFilters.applyEffect14(blurImage);
        } else if (ApplyEffectActivity.effectTag.equals("15")) {
            EffectFilters.applyEffect15(blurImage);
        } else if (ApplyEffectActivity.effectTag.equals("16")) {
            EffectFilters.applyEffect16(blurImage);
        } else if (ApplyEffectActivity.effectTag.equals("17")) {
            EffectFilters.applyEffect17(blurImage);
        } else if (ApplyEffectActivity.effectTag.equals("18")) {
            EffectFilters.applyEffect18(blurImage);
        } else if (ApplyEffectActivity.effectTag.equals("19")) {
            EffectFilters.applyEffect19(blurImage);
        } else if (ApplyEffectActivity.effectTag.equals("20")) {
            EffectFilters.applyEffect20(blurImage);
        } else if (ApplyEffectActivity.effectTag.equals("21")) {
            EffectFilters.applyEffect21(blurImage);
        } else if (ApplyEffectActivity.effectTag.equals("22")) {
            EffectFilters.applyEffect22(blurImage);
        }

        // Second pass of the same chain on blurImage: with tag "3", applyEffect3 is called on it
        // twice, once per chain.
        if (ApplyEffectActivity.effectTag.equals("none")) {
            EffectFilters.applyEffectNone(blurImage);
        } else if (ApplyEffectActivity.effectTag.equals("1")) {
            EffectFilters.applyEffect1(blurImage);
        } else if (ApplyEffectActivity.effectTag.equals("2")) {
            EffectFilters.applyEffect2(blurImage);
        } else if (ApplyEffectActivity.effectTag.equals("3")) {
            EffectFilters.applyEffect3(blurImage);
        } else if (ApplyEffectActivity.effectTag.equals("4")) {
            EffectFilters.applyEffect4(blurImage);
        } else if (ApplyEffectActivity.effectTag.equals("5")) {
            EffectFilters.applyEffect5(blurImage);
        } else if (ApplyEffectActivity.effectTag.equals("6")) {
            EffectFilters.applyEffect6(blurImage);
        } else if (ApplyEffectActivity.effectTag.equals("7")) {
            EffectFilters.applyEffect7(blurImage);
        } else if (ApplyEffectActivity.effectTag.equals("8")) {
            EffectFilters.applyEffect8(blurImage);
        } else if (ApplyEffectActivity.effectTag.equals("9")) {
            EffectFilters.applyEffect9(blurImage);
        } else if (ApplyEffectActivity.effectTag.equals("10")) {
            EffectFilters.applyEffect10(blurImage);
        } else if (ApplyEffectActivity.effectTag.equals("11")) {
            EffectFilters.applyEffect11(blurImage);
        } else if (ApplyEffectActivity.effectTag.equals("12")) {
            EffectFilters.applyEffect12(blurImage);
        } else if (ApplyEffectActivity.effectTag.equals("13")) {
            EffectFilters.applyEffect13(blurImage);
        } else if (ApplyEffectActivity.effectTag.equals("14")) {
            EffectFilters.applyEffect14(blurImage);
        } else if (ApplyEffectActivity.effectTag.equals("15")) {
            EffectFilters.applyEffect15(blurImage);
        } else if (ApplyEffectActivity.effectTag.equals("16")) {
            EffectFilters.applyEffect16(blurImage);
        } else if (ApplyEffectActivity.effectTag.equals("17")) {
            EffectFilters.applyEffect17(blurImage);
        } else if (ApplyEffectActivity.effectTag.equals("18")) {
            EffectFilters.applyEffect18(blurImage);
        } else if (ApplyEffectActivity.effectTag.equals("19")) {
            EffectFilters.applyEffect19(blurImage);
        } else if (ApplyEffectActivity.effectTag.equals("20")) {
            EffectFilters.applyEffect20(blurImage);
        } else if (ApplyEffectActivity.effectTag.equals("21")) {
            EffectFilters.applyEffect21(blurImage);
        } else if (ApplyEffectActivity.effectTag.equals("22")) {
            EffectFilters.applyEffect22(blurImage);
        }

    }

    /**
     * Same tag-to-filter table as applyEffectToBlur but aimed at mainImage, so the foreground's
     * effect is chosen apart from the background's; an unknown tag leaves mainImage unchanged.
     */
    public void applyEffectToImage(Bitmap bitmap) {
        if (ApplyEffectActivity.effectTag.equals("none")) {
            EffectFilters.applyEffectNone(mainImage);
        } else if (ApplyEffectActivity.effectTag.equals("1")) {
            EffectFilters.applyEffect1(mainImage);
        } else if (ApplyEffectActivity.effectTag.equals("2")) {
            EffectFilters.applyEffect2(mainImage);
        } else if (ApplyEffectActivity.effectTag.equals("3")) {
            EffectFilters.applyEffect3(mainImage);
        } else if (ApplyEffectActivity.effectTag.equals("4")) {
            EffectFilters.applyEffect4(mainImage);
        } else if (ApplyEffectActivity.effectTag.equals("5")) {
            EffectFilters.applyEffect5(mainImage);
        } else if (ApplyEffectActivity.effectTag.equals("6")) {
            EffectFilters.applyEffect6(mainImage);
        } else if (ApplyEffectActivity.effectTag.equals("7")) {
            EffectFilters.applyEffect7(mainImage);
        } else if (ApplyEffectActivity.effectTag.equals("8")) {
            EffectFilters.applyEffect8(mainImage);
        } else if (ApplyEffectActivity.effectTag.equals("9")) {
            EffectFilters.applyEffect9(mainImage);
        } else if (ApplyEffectActivity.effectTag.equals("10")) {
            EffectFilters.applyEffect10(mainImage);
        } else if (ApplyEffectActivity.effectTag.equals("11")) {
            EffectFilters.applyEffect11(mainImage);
        } else if (ApplyEffectActivity.effectTag.equals("12")) {
            EffectFilters.applyEffect12(mainImage);
        } else if (ApplyEffectActivity.effectTag.equals("13")) {
            EffectFilters.applyEffect13(mainImage);
        } else if (ApplyEffectActivity.effectTag.equals("14")) {
            EffectFilters.applyEffect14(mainImage);
        } else if (ApplyEffectActivity.effectTag.equals("15")) {
            EffectFilters.applyEffect15(mainImage);
        } else if (ApplyEffectActivity.effectTag.equals("16")) {
            EffectFilters.applyEffect16(mainImage);
        } else if (ApplyEffectActivity.effectTag.equals("17")) {
            EffectFilters.applyEffect17(mainImage);
        } else if (ApplyEffectActivity.effectTag.equals("18")) {
            EffectFilters.applyEffect18(mainImage);
        } else if (ApplyEffectActivity.effectTag.equals("19")) {
            EffectFilters.applyEffect19(mainImage);
        } else if (ApplyEffectActivity.effectTag.equals("20")) {
            EffectFilters.applyEffect20(mainImage);
        } else if (ApplyEffectActivity.effectTag.equals("21")) {
            EffectFilters.applyEffect21(mainImage);
        } else if (ApplyEffectActivity.effectTag.equals("22")) {
            EffectFilters.applyEffect22(mainImage);
        }
    }


    /**
     * Builds the view and fills it at once, so the shared static bitmaps must be ready before the
     * fragment is shown.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Passing false for attachToRoot lets the Fragment framework add the returned view to its
        // container itself; attaching here as well would give the view a parent twice and make the
        // framework throw.
        rootView = inflater.inflate(R.layout.fragment_pip10, container, false);
        // Runs only after rootView is assigned, because initViews looks up both ImageViews inside
        // it.
        initViews();
        return rootView;
    }
}
