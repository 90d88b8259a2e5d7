/*
 * Shows a two-layer preview: a blurred background layer and an unblurred foreground layer, both
 * read from static bitmaps on MainActivity. onCreateView inflates the layout and fills both layers
 * once with a radius of 10. After that the host drives the fragment through updateImages,
 * setBlurRadius and the three effect methods. Which layer updateImages refreshes depends on
 * PipEffectActivity.pickTarget, and which filter the effect methods hand to EffectFilters depends
 * on the string in ApplyEffectActivity.selectedEffect. Besides the two view references, the blur
 * radius is the only state kept between calls, and the methods that touch a view need onCreateView
 * to have run first because the view fields are null until then.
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
 * Preview fragment with two layers. blurView holds a blurred copy of
 * MainActivity.backgroundBitmap, and imageView holds MainActivity.foregroundBitmap. Both static
 * fields are read again at each refresh, so callers change those fields first and then call
 * updateImages or setBlurRadius.
 */
public class EffectFragment3 extends Fragment {

    /**
     * Inflated layout root, kept so initViews can look up the two ImageViews in it.
     */
    private View rootView;

    /**
     * Shows MainActivity.foregroundBitmap with no blur; after setup only updateImages in modes 2
     * and 0 and applyEffectToImage write to it.
     */
    private ImageView imageView;

    /**
     * Shows the blurred background; setBlurRadius, updateImages in modes 1 and 0, applyBlurEffect
     * and reapplyEffect all write to it.
     */
    private ImageView blurView;
    /**
     * Radius passed to BlurHelper.blur on every re-blur; it starts at 10 in initViews and changes
     * only through setBlurRadius.
     */
    private int blurRadius;

    /**
     * Android recreates fragments through a public no-argument constructor, so this must stay; all
     * setup happens in onCreateView instead.
     */
    public EffectFragment3() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the framework adds the returned view to container itself;
        // attaching it here as well would give the view a second parent and fail.
        rootView = inflater.inflate(R.layout.fragment_pip19, container, false);
        // Fills the view fields before the view is returned, so the other public methods work only
        // once this has run.
        initViews();
        return rootView;

    }

    /**
     * Looks up both ImageViews and draws the first frame; it relies on rootView already being
     * assigned in onCreateView.
     */
    private void initViews() {
        blurView = (ImageView) rootView.findViewById(R.id.iv_blur);
        imageView = (ImageView) rootView.findViewById(R.id.iv_Image);
        // Reset to 10 each time the view is created, so a radius set through setBlurRadius is lost
        // whenever the fragment's view is rebuilt.
        blurRadius = 10;

        // The first blur uses radius 10; for example, a later setBlurRadius(25) replaces this
        // image with a blur of the same background at 25.
        blurView.setImageBitmap(BlurHelper.blur(getActivity(),
                MainActivity.backgroundBitmap, blurRadius));
        // The foreground is set directly with no blur or filter; filters reach it only through
        // applyEffectToImage.
        imageView.setImageBitmap(MainActivity.foregroundBitmap);
    }

    // Refresh mode: 2 = foreground only, 1 = blurred background only, 0 = both
    public void updateImages() {
        // Any pickTarget other than 0, 1 or 2 leaves both views as they are. Re-blurring always
        // starts from MainActivity.backgroundBitmap with the current blurRadius, not from what
        // blurView shows now.
        if (PipEffectActivity.pickTarget == 2) {
            // Mode 2 leaves blurView alone, so no blur work is done when only the foreground has
            // changed.
            imageView.setImageBitmap(MainActivity.foregroundBitmap);
        } else if (PipEffectActivity.pickTarget == 1) {
            // Mode 1 re-blurs at the stored radius; after an earlier setBlurRadius(25) this blurs
            // at 25, not at the initial 10.
            blurView.setImageBitmap(BlurHelper.blur(getActivity(),
                    MainActivity.backgroundBitmap, blurRadius));
        } else if (PipEffectActivity.pickTarget == 0) {
            // Mode 0 runs the same blur as mode 1 and then swaps the foreground, so both layers
            // match the current static bitmaps.
            blurView.setImageBitmap(BlurHelper.blur(getActivity(),
                    MainActivity.backgroundBitmap, blurRadius));
            imageView.setImageBitmap(MainActivity.foregroundBitmap);
        }

    }

    public void setBlurRadius(int blurRadius) {
        // Stored before blurring so that later updateImages calls with pickTarget 1 or 0 reuse
        // this radius. Call this only after onCreateView, since blurView is still null
        // before that.
        this.blurRadius = blurRadius;
        // Blurs with the new value at once; for example, setBlurRadius(5) shows the background at
        // radius 5 without a separate updateImages call.
        blurView.setImageBitmap(BlurHelper.blur(getActivity(),
                MainActivity.backgroundBitmap, blurRadius));
    }

    /**
     * Maps ApplyEffectActivity.selectedEffect to one EffectFilters call on blurView, for the
     * values "none" and "1" to "22". Any other string matches no branch and leaves blurView as it
     * is, while a null selectedEffect throws NullPointerException at the first equals call.
     */
    public void applyBlurEffect(Bitmap orgBitmap) {

        // The comparison is exact and case-sensitive, so a value such as "None" or " 1" falls
        // through to no filter at all.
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
            // This is the last accepted value; "23" or any higher number matches nothing and
            // applies no filter.
            EffectFilters.applyEffect22(blurView);

        }
    }

    /**
     * Applies the current selection to blurView through the filters only. The bitmap is not
     * blurred again.
     */
    public void reapplyEffect() {

        // Uses the same mapping as applyBlurEffect; "none" still calls applyEffectNone instead of
        // being skipped, so even that selection makes a call on blurView.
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
     * Uses the same string-to-filter mapping as applyBlurEffect but aims it at the foreground
     * imageView, so the two layers can carry different filters if selectedEffect changes between
     * calls.
     */
    public void applyEffectToImage(Bitmap orgBitmap) {

        // As in the other two methods, an unmatched string leaves imageView unchanged and a null
        // one throws before any filter runs.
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

}
