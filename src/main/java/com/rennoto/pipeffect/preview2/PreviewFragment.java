/*
 * Shows a two-layer preview: a blurred copy of the shared background bitmap under the unblurred
 * foreground bitmap, both read from static fields on MainActivity. onCreateView inflates the
 * layout and then fills both ImageViews, so every other public method depends on those views
 * having been bound first. Later refreshes are driven by static state owned by other activities.
 * PipEffectActivity.pickTarget picks which layer to reload, and ApplyEffectActivity.effectTag
 * picks which EffectFilters method is applied to a layer's ImageView. Each blur is computed from
 * MainActivity.backgroundBitmap with the current blurRadius, not from the image already on screen.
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

public class PreviewFragment
        extends Fragment {
    /**
     * Bottom layer that holds the output of BlurHelper.blur; applyEffectToBlur and
     * reapplyBlurEffect pass this view to EffectFilters.
     */
    private ImageView blurImage;
    /**
     * Radius passed to every blur call in this class. initViews sets it to 10 and setBlurRadius
     * changes it, so later reblurs in updateImages keep the last radius chosen. Because the field
     * is package-private, a direct write from the same package affects only later blurs, not the
     * image already shown.
     */
    int blurRadius;
    /**
     * Top layer showing the foreground bitmap without blur; applyEffectToOriginal passes this view
     * to EffectFilters.
     */
    private ImageView originalImage;
    /**
     * Inflated layout kept so initViews can look up child views; it stays null until onCreateView
     * runs.
     */
    private View rootView;

    /**
     * Binds both views and draws the first frame. It needs rootView to be set and the fragment to
     * be attached, because getActivity supplies the context for the blur.
     */
    private void initViews() {
        blurImage = (ImageView)rootView.findViewById(R.id.iv_blur);
        originalImage = (ImageView)rootView.findViewById(R.id.iv_Image);
        // This runs on every view creation, so a radius chosen before the view is rebuilt is
        // replaced by 10.
        blurRadius = 10;

        // Both layers come from MainActivity's static bitmaps, so those bitmaps must be set before
        // this fragment builds its view for the first frame to show them.
        blurImage.setImageBitmap(BlurHelper.blur(getActivity(), MainActivity.backgroundBitmap, blurRadius));
        originalImage.setImageBitmap(MainActivity.foregroundBitmap);
    }

    // Mode 2 refreshes only the foreground, 1 only the blurred background, 0 both.
    public void updateImages() {
        // Any pickTarget other than 0, 1 or 2 falls through every branch and leaves both views as
        // they are.
        if (PipEffectActivity.pickTarget == 2) {
            originalImage.setImageBitmap(MainActivity.foregroundBitmap);
        } else if (PipEffectActivity.pickTarget == 1) {
            // Reblurs with the current blurRadius, so a radius chosen earlier through
            // setBlurRadius is kept rather than reset to 10.
            blurImage.setImageBitmap(BlurHelper.blur(getActivity(), MainActivity.backgroundBitmap, blurRadius));
        } else if (PipEffectActivity.pickTarget == 0) {
            // Mode 0 follows the same two steps as initViews but does not reset blurRadius.
            blurImage.setImageBitmap(BlurHelper.blur(getActivity(), MainActivity.backgroundBitmap, blurRadius));
            originalImage.setImageBitmap(MainActivity.foregroundBitmap);
        }
    }

    /**
     * Stores the radius first so later refreshes from updateImages use it too, then redraws only
     * the background layer; the foreground view is not touched.
     */
    public  void  setBlurRadius(int   radius)
    {
        blurRadius = radius;
        // Blurs backgroundBitmap from scratch every time, so repeated calls do not stack blur on
        // blur. For example, radius 10 then radius 4 gives a radius 4 result.
        blurImage.setImageBitmap(BlurHelper.blur(getActivity(), MainActivity.backgroundBitmap, blurRadius));

    }

    /**
     * Maps effectTag to one EffectFilters method and applies it to the blurred layer's view.
     * Matching uses exact string equality, so only "none" and "1" through "22" select a filter.
     * Any other tag, such as "23" or "01", leaves the view unchanged. effectTag must be non-null
     * because equals is called on it.
     */
    public void applyEffectToBlur(Bitmap currentBitmap) {
        // The "none" tag still goes through EffectFilters, via applyEffectNone, like every
        // numbered tag.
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
            // "22" is the last tag handled; adding a filter means adding a branch here and in the
            // other two dispatch methods, which repeat this chain.
            EffectFilters.applyEffect22(blurImage);
        }

    }

    /**
     * Runs the same tag dispatch as applyEffectToBlur on blurImage two times in sequence, so the
     * filter selected by effectTag is invoked twice. It takes no bitmap and reads only the current
     * effectTag and the view.
     */
    public void   reapplyBlurEffect()
    {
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

        // The second pass reads effectTag again; unless it changes in between, it picks the same
        // branch as the pass above.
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
     * Same dispatch as applyEffectToBlur but on the foreground view, so the two layers can carry
     * different effects if effectTag changes between a call to this method and a call to the blur
     * variant. The same non-null tag and exact-match rules apply.
     */
    public void applyEffectToOriginal(Bitmap currentBitmap) {
        if (ApplyEffectActivity.effectTag.equals("none")) {
            EffectFilters.applyEffectNone(originalImage);
        } else if (ApplyEffectActivity.effectTag.equals("1")) {
            EffectFilters.applyEffect1(originalImage);
        } else if (ApplyEffectActivity.effectTag.equals("2")) {
            EffectFilters.applyEffect2(originalImage);
        } else if (ApplyEffectActivity.effectTag.equals("3")) {
            EffectFilters.applyEffect3(originalImage);
        } else if (ApplyEffectActivity.effectTag.equals("4")) {
            EffectFilters.applyEffect4(originalImage);
        } else if (ApplyEffectActivity.effectTag.equals("5")) {
            EffectFilters.applyEffect5(originalImage);
        } else if (ApplyEffectActivity.effectTag.equals("6")) {
            EffectFilters.applyEffect6(originalImage);
        } else if (ApplyEffectActivity.effectTag.equals("7")) {
            EffectFilters.applyEffect7(originalImage);
        } else if (ApplyEffectActivity.effectTag.equals("8")) {
            EffectFilters.applyEffect8(originalImage);
        } else if (ApplyEffectActivity.effectTag.equals("9")) {
            EffectFilters.applyEffect9(originalImage);
        } else if (ApplyEffectActivity.effectTag.equals("10")) {
            EffectFilters.applyEffect10(originalImage);
        } else if (ApplyEffectActivity.effectTag.equals("11")) {
            EffectFilters.applyEffect11(originalImage);
        } else if (ApplyEffectActivity.effectTag.equals("12")) {
            EffectFilters.applyEffect12(originalImage);
        } else if (ApplyEffectActivity.effectTag.equals("13")) {
            EffectFilters.applyEffect13(originalImage);
        } else if (ApplyEffectActivity.effectTag.equals("14")) {
            EffectFilters.applyEffect14(originalImage);
        } else if (ApplyEffectActivity.effectTag.equals("15")) {
            EffectFilters.applyEffect15(originalImage);
        } else if (ApplyEffectActivity.effectTag.equals("16")) {
            EffectFilters.applyEffect16(originalImage);
        } else if (ApplyEffectActivity.effectTag.equals("17")) {
            EffectFilters.applyEffect17(originalImage);
        } else if (ApplyEffectActivity.effectTag.equals("18")) {
            EffectFilters.applyEffect18(originalImage);
        } else if (ApplyEffectActivity.effectTag.equals("19")) {
            EffectFilters.applyEffect19(originalImage);
        } else if (ApplyEffectActivity.effectTag.equals("20")) {
            EffectFilters.applyEffect20(originalImage);
        } else if (ApplyEffectActivity.effectTag.equals("21")) {
            EffectFilters.applyEffect21(originalImage);
        } else if (ApplyEffectActivity.effectTag.equals("22")) {
            EffectFilters.applyEffect22(originalImage);
        }
    }

    /**
     * Creates the view tree and fills both layers at once, so the fragment shows images as soon as
     * its view exists.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.fragment_pip1, container, false);
        // Must follow inflate, since initViews looks up both ImageViews through rootView.
        initViews();
        return rootView;
    }
}
