/*
 * A Fragment that shows a two-image preview: one ImageView holds a blurred copy of the static
 * MainActivity.backgroundBitmap and the other shows the static MainActivity.foregroundBitmap as
 * is. Other screens drive it through its public methods: refreshPreview redraws the view chosen by
 * PipEffectActivity.pickTarget, setBlurRadius re-blurs the background at a new strength, and the
 * apply methods run the filter named by the static string ApplyEffectActivity.selectedEffect on
 * one of the views. All of this state lives in static fields of other classes, so the values read
 * at each call are whatever those classes last stored. onCreateView must have run before any
 * public method is called, because every method uses the view fields that only setupViews assigns;
 * before that they are null and any call throws a NullPointerException.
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

public class EffectPreviewFragment4 extends Fragment {

    /**
     * Inflated layout, kept only so setupViews can look up its two child ImageViews.
     */
    private View rootView;
    private ImageView mainImage;
    private ImageView blurImage;
    /**
     * Radius passed to BlurHelper.blur, kept so that refreshPreview reuses the strength last set
     * by setBlurRadius. For example, after setBlurRadius(20), a refresh with pickTarget 1 blurs at
     * 20, not at the initial 10.
     */
    private int blurRadius;

    /**
     * Resolves both ImageViews from rootView and fills them with their first images. It needs
     * rootView already inflated, which onCreateView guarantees by calling it right after
     * inflation.
     */
    private void setupViews() {

        blurImage = (ImageView) rootView.findViewById(R.id.iv_blur);
        mainImage = (ImageView) rootView.findViewById(R.id.iv_Image);

        // Set here on every view creation, so if the fragment's view is built again, the radius
        // goes back to 10 even if setBlurRadius changed it earlier.
        blurRadius = 10;
        // The blurred view is built from backgroundBitmap while the main view shows foregroundBitmap,
        // so the two views can show different source images.
        blurImage.setImageBitmap(BlurHelper.blur(getActivity(), MainActivity.backgroundBitmap, blurRadius));
        mainImage.setImageBitmap(MainActivity.foregroundBitmap);
    }

    // 2: main image only, 1: blurred background only, 0: both
    public void refreshPreview() {
        // pickTarget is read at call time from PipEffectActivity. Only 0, 1 and 2 match a branch;
        // any other value leaves both views unchanged.
        if(PipEffectActivity.pickTarget == 2)
        {
            mainImage.setImageBitmap(MainActivity.foregroundBitmap);
        }
        else if(PipEffectActivity.pickTarget == 1)
        {
            // The blur is recomputed from the shared source bitmap, not from what the view shows
            // now, so repeated refreshes at the same radius give the same image rather than
            // blurring it further.
            blurImage.setImageBitmap(BlurHelper.blur(getActivity(), MainActivity.backgroundBitmap, blurRadius));
        }
        else if(PipEffectActivity.pickTarget == 0)
        {
            // Target 0 redraws both views in turn: the blurred background first, then the
            // foreground. Neither step depends on the other.
            blurImage.setImageBitmap(BlurHelper.blur(getActivity(), MainActivity.backgroundBitmap, blurRadius));
            mainImage.setImageBitmap(MainActivity.foregroundBitmap);
        }

    }
    /**
     * Stores the new radius and redraws only the blurred view at once. The main view is not
     * touched, so a radius change never resets the foreground image. The range of radius values
     * that are accepted is up to BlurHelper.
     */
    public void setBlurRadius(int radius) {
        blurRadius = radius;
        blurImage.setImageBitmap(BlurHelper.blur(getActivity(), MainActivity.backgroundBitmap, blurRadius));
    }

    /**
     * Runs one filter on the blurred ImageView. It chooses the filter by exact, case-sensitive
     * string match on ApplyEffectActivity.selectedEffect: "none" maps to applyEffectNone, and "1"
     * through "22" map to applyEffect1 through applyEffect22. Any other string falls through every
     * branch and changes nothing. A null selectedEffect throws a NullPointerException at the first
     * equals call, because the call is made on the field itself.
     */
    public void applyEffectToBlur(Bitmap bmp) {
        // The filter methods take the ImageView itself, so any change they make to it is left to
        // EffectFilters, not to this fragment.
        if (ApplyEffectActivity.selectedEffect.equals("none")) {
            EffectFilters.applyEffectNone(blurImage);
        } else if (ApplyEffectActivity.selectedEffect.equals("1")) {
            EffectFilters.applyEffect1(blurImage);
        } else if (ApplyEffectActivity.selectedEffect.equals("2")) {
            EffectFilters.applyEffect2(blurImage);
        } else if (ApplyEffectActivity.selectedEffect.equals("3")) {
            EffectFilters.applyEffect3(blurImage);
        } else if (ApplyEffectActivity.selectedEffect.equals("4")) {
            EffectFilters.applyEffect4(blurImage);
        } else if (ApplyEffectActivity.selectedEffect.equals("5")) {
            EffectFilters.applyEffect5(blurImage);
        } else if (ApplyEffectActivity.selectedEffect.equals("6")) {
            EffectFilters.applyEffect6(blurImage);
        } else if (ApplyEffectActivity.selectedEffect.equals("7")) {
            EffectFilters.applyEffect7(blurImage);
        } else if (ApplyEffectActivity.selectedEffect.equals("8")) {
            EffectFilters.applyEffect8(blurImage);
        } else if (ApplyEffectActivity.selectedEffect.equals("9")) {
            EffectFilters.applyEffect9(blurImage);
        } else if (ApplyEffectActivity.selectedEffect.equals("10")) {
            EffectFilters.applyEffect10(blurImage);
        } else if (ApplyEffectActivity.selectedEffect.equals("11")) {
            EffectFilters.applyEffect11(blurImage);
        } else if (ApplyEffectActivity.selectedEffect.equals("12")) {
            EffectFilters.applyEffect12(blurImage);
        } else if (ApplyEffectActivity.selectedEffect.equals("13")) {
            EffectFilters.applyEffect13(blurImage);
        } else if (ApplyEffectActivity.selectedEffect.equals("14")) {
            EffectFilters.applyEffect14(blurImage);
        } else if (ApplyEffectActivity.selectedEffect.equals("15")) {
            EffectFilters.applyEffect15(blurImage);
        } else if (ApplyEffectActivity.selectedEffect.equals("16")) {
            EffectFilters.applyEffect16(blurImage);
        } else if (ApplyEffectActivity.selectedEffect.equals("17")) {
            EffectFilters.applyEffect17(blurImage);
        } else if (ApplyEffectActivity.selectedEffect.equals("18")) {
            EffectFilters.applyEffect18(blurImage);
        } else if (ApplyEffectActivity.selectedEffect.equals("19")) {
            EffectFilters.applyEffect19(blurImage);
        } else if (ApplyEffectActivity.selectedEffect.equals("20")) {
            EffectFilters.applyEffect20(blurImage);
        } else if (ApplyEffectActivity.selectedEffect.equals("21")) {
            EffectFilters.applyEffect21(blurImage);
        } else if (ApplyEffectActivity.selectedEffect.equals("22")) {
            EffectFilters.applyEffect22(blurImage);
        }
    }

    /**
     * Dispatches the selected filter onto the blurred ImageView with the same mapping as
     * applyEffectToBlur. Strings outside "none" and "1" to "22" again do nothing, and a null
     * selectedEffect throws. Call it after the blurred image has been replaced, for example by
     * refreshPreview or setBlurRadius, if the new image should carry the current effect again.
     */
    public void reapplyEffectToBlur() {

        if (ApplyEffectActivity.selectedEffect.equals("none")) {
            EffectFilters.applyEffectNone(blurImage);
        } else if (ApplyEffectActivity.selectedEffect.equals("1")) {
            EffectFilters.applyEffect1(blurImage);
        } else if (ApplyEffectActivity.selectedEffect.equals("2")) {
            EffectFilters.applyEffect2(blurImage);
        } else if (ApplyEffectActivity.selectedEffect.equals("3")) {
            EffectFilters.applyEffect3(blurImage);
        } else if (ApplyEffectActivity.selectedEffect.equals("4")) {
            EffectFilters.applyEffect4(blurImage);
        } else if (ApplyEffectActivity.selectedEffect.equals("5")) {
            EffectFilters.applyEffect5(blurImage);
        } else if (ApplyEffectActivity.selectedEffect.equals("6")) {
            EffectFilters.applyEffect6(blurImage);
        } else if (ApplyEffectActivity.selectedEffect.equals("7")) {
            EffectFilters.applyEffect7(blurImage);
        } else if (ApplyEffectActivity.selectedEffect.equals("8")) {
            EffectFilters.applyEffect8(blurImage);
        } else if (ApplyEffectActivity.selectedEffect.equals("9")) {
            EffectFilters.applyEffect9(blurImage);
        } else if (ApplyEffectActivity.selectedEffect.equals("10")) {
            EffectFilters.applyEffect10(blurImage);
        } else if (ApplyEffectActivity.selectedEffect.equals("11")) {
            EffectFilters.applyEffect11(blurImage);
        } else if (ApplyEffectActivity.selectedEffect.equals("12")) {
            EffectFilters.applyEffect12(blurImage);
        } else if (ApplyEffectActivity.selectedEffect.equals("13")) {
            EffectFilters.applyEffect13(blurImage);
        } else if (ApplyEffectActivity.selectedEffect.equals("14")) {
            EffectFilters.applyEffect14(blurImage);
        } else if (ApplyEffectActivity.selectedEffect.equals("15")) {
            EffectFilters.applyEffect15(blurImage);
        } else if (ApplyEffectActivity.selectedEffect.equals("16")) {
            EffectFilters.applyEffect16(blurImage);
        } else if (ApplyEffectActivity.selectedEffect.equals("17")) {
            EffectFilters.applyEffect17(blurImage);
        } else if (ApplyEffectActivity.selectedEffect.equals("18")) {
            EffectFilters.applyEffect18(blurImage);
        } else if (ApplyEffectActivity.selectedEffect.equals("19")) {
            EffectFilters.applyEffect19(blurImage);
        } else if (ApplyEffectActivity.selectedEffect.equals("20")) {
            EffectFilters.applyEffect20(blurImage);
        } else if (ApplyEffectActivity.selectedEffect.equals("21")) {
            EffectFilters.applyEffect21(blurImage);
        } else if (ApplyEffectActivity.selectedEffect.equals("22")) {
            EffectFilters.applyEffect22(blurImage);
        }


        if (ApplyEffectActivity.selectedEffect.equals("none")) {
            EffectFilters.applyEffectNone(blurImage);
        } else if (ApplyEffectActivity.selectedEffect.equals("1")) {
            EffectFilters.applyEffect1(blurImage);
        } else if (ApplyEffectActivity.selectedEffect.equals("2")) {
            EffectFilters.applyEffect2(blurImage);
        } else if (ApplyEffectActivity.selectedEffect.equals("3")) {
            EffectFilters.applyEffect3(blurImage);
        } else if (ApplyEffectActivity.selectedEffect.equals("4")) {
            EffectFilters.applyEffect4(blurImage);
        } else if (ApplyEffectActivity.selectedEffect.equals("5")) {
            EffectFilters.applyEffect5(blurImage);
        } else if (ApplyEffectActivity.selectedEffect.equals("6")) {
            EffectFilters.applyEffect6(blurImage);
        } else if (ApplyEffectActivity.selectedEffect.equals("7")) {
            EffectFilters.applyEffect7(blurImage);
        } else if (ApplyEffectActivity.selectedEffect.equals("8")) {
            EffectFilters.applyEffect8(blurImage);
        } else if (ApplyEffectActivity.selectedEffect.equals("9")) {
            EffectFilters.applyEffect9(blurImage);
        } else if (ApplyEffectActivity.selectedEffect.equals("10")) {
            EffectFilters.applyEffect10(blurImage);
        } else if (ApplyEffectActivity.selectedEffect.equals("11")) {
            EffectFilters.applyEffect11(blurImage);
        } else if (ApplyEffectActivity.selectedEffect.equals("12")) {
            EffectFilters.applyEffect12(blurImage);
        } else if (ApplyEffectActivity.selectedEffect.equals("13")) {
            EffectFilters.applyEffect13(blurImage);
        } else if (ApplyEffectActivity.selectedEffect.equals("14")) {
            EffectFilters.applyEffect14(blurImage);
        } else if (ApplyEffectActivity.selectedEffect.equals("15")) {
            EffectFilters.applyEffect15(blurImage);
        } else if (ApplyEffectActivity.selectedEffect.equals("16")) {
            EffectFilters.applyEffect16(blurImage);
        } else if (ApplyEffectActivity.selectedEffect.equals("17")) {
            EffectFilters.applyEffect17(blurImage);
        } else if (ApplyEffectActivity.selectedEffect.equals("18")) {
            EffectFilters.applyEffect18(blurImage);
        } else if (ApplyEffectActivity.selectedEffect.equals("19")) {
            EffectFilters.applyEffect19(blurImage);
        } else if (ApplyEffectActivity.selectedEffect.equals("20")) {
            EffectFilters.applyEffect20(blurImage);
        } else if (ApplyEffectActivity.selectedEffect.equals("21")) {
            EffectFilters.applyEffect21(blurImage);
        } else if (ApplyEffectActivity.selectedEffect.equals("22")) {
            EffectFilters.applyEffect22(blurImage);
        }
    }

    /**
     * Same string-to-filter mapping as the blur-side methods, but it acts only on the main
     * ImageView, so the background keeps whatever it had. A caller wanting the effect on both
     * images calls this method and applyEffectToBlur.
     */
    public void applyEffectToMain(Bitmap bmp) {

        // Changing the set of effect keys means editing this chain and each of the matching chains
        // on the blurred view, since each method keeps its own copy of the mapping.
        if (ApplyEffectActivity.selectedEffect.equals("none")) {
            EffectFilters.applyEffectNone(mainImage);
        } else if (ApplyEffectActivity.selectedEffect.equals("1")) {
            EffectFilters.applyEffect1(mainImage);
        } else if (ApplyEffectActivity.selectedEffect.equals("2")) {
            EffectFilters.applyEffect2(mainImage);
        } else if (ApplyEffectActivity.selectedEffect.equals("3")) {
            EffectFilters.applyEffect3(mainImage);
        } else if (ApplyEffectActivity.selectedEffect.equals("4")) {
            EffectFilters.applyEffect4(mainImage);
        } else if (ApplyEffectActivity.selectedEffect.equals("5")) {
            EffectFilters.applyEffect5(mainImage);
        } else if (ApplyEffectActivity.selectedEffect.equals("6")) {
            EffectFilters.applyEffect6(mainImage);
        } else if (ApplyEffectActivity.selectedEffect.equals("7")) {
            EffectFilters.applyEffect7(mainImage);
        } else if (ApplyEffectActivity.selectedEffect.equals("8")) {
            EffectFilters.applyEffect8(mainImage);
        } else if (ApplyEffectActivity.selectedEffect.equals("9")) {
            EffectFilters.applyEffect9(mainImage);
        } else if (ApplyEffectActivity.selectedEffect.equals("10")) {
            EffectFilters.applyEffect10(mainImage);
        } else if (ApplyEffectActivity.selectedEffect.equals("11")) {
            EffectFilters.applyEffect11(mainImage);
        } else if (ApplyEffectActivity.selectedEffect.equals("12")) {
            EffectFilters.applyEffect12(mainImage);
        } else if (ApplyEffectActivity.selectedEffect.equals("13")) {
            EffectFilters.applyEffect13(mainImage);
        } else if (ApplyEffectActivity.selectedEffect.equals("14")) {
            EffectFilters.applyEffect14(mainImage);
        } else if (ApplyEffectActivity.selectedEffect.equals("15")) {
            EffectFilters.applyEffect15(mainImage);
        } else if (ApplyEffectActivity.selectedEffect.equals("16")) {
            EffectFilters.applyEffect16(mainImage);
        } else if (ApplyEffectActivity.selectedEffect.equals("17")) {
            EffectFilters.applyEffect17(mainImage);
        } else if (ApplyEffectActivity.selectedEffect.equals("18")) {
            EffectFilters.applyEffect18(mainImage);
        } else if (ApplyEffectActivity.selectedEffect.equals("19")) {
            EffectFilters.applyEffect19(mainImage);
        } else if (ApplyEffectActivity.selectedEffect.equals("20")) {
            EffectFilters.applyEffect20(mainImage);
        } else if (ApplyEffectActivity.selectedEffect.equals("21")) {
            EffectFilters.applyEffect21(mainImage);
        } else if (ApplyEffectActivity.selectedEffect.equals("22")) {
            EffectFilters.applyEffect22(mainImage);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the Fragment framework adds the returned view to the
        // container itself. Attaching it here as well would try to add the same view twice.
        rootView = inflater.inflate(R.layout.fragment_pip18, container, false);
        // Must come after inflation, since setupViews reads rootView, and before the return, so
        // the views already hold images when the fragment is first shown.
        setupViews();
        return rootView;
    }
}
