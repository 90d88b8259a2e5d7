/*
 * Shows a two-layer preview: a background ImageView holding BlurHelper.blur applied to
 * MainActivity.backgroundBitmap, and a foreground ImageView holding MainActivity.foregroundBitmap
 * unchanged. It keeps no pictures of its own: the bitmaps, the refresh target
 * (PipEffectActivity.pickTarget) and the effect choice (ApplyEffectActivity.effectTag) are all
 * read from static fields at call time. onCreateView inflates the layout and fills both views. The
 * public methods then redraw or pass a view to an EffectFilters method. Every public method
 * dereferences a view field, so they must only run after onCreateView.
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
 * Views and radius are set only in initViews. They stay null, or 0 for the radius, until the
 * framework calls onCreateView.
 */
public class EffectPreviewFragment8 extends Fragment {
    /**
     * Inflated layout root, kept so initViews can look up the two ImageViews in it.
     */
    private View rootView;
    /**
     * Foreground layer, filled straight from MainActivity.foregroundBitmap.
     */
    private ImageView imageView;
    /**
     * Background layer, always filled with a BlurHelper.blur result rather than the raw background
     * bitmap.
     */
    private ImageView blurView;
    /**
     * Radius passed to BlurHelper.blur on every redraw of blurView, so refreshImages reuses
     * whatever setBlurRadius stored last.
     */
    private int blurRadius;

    /**
     * Looks up both views and paints them once with the current static bitmaps. The layout must
     * contain iv_blur and iv_Image as ImageViews; otherwise the casts throw or the setImageBitmap
     * calls hit null.
     */
    private void initViews() {
        blurView = (ImageView) rootView.findViewById(R.id.iv_blur);
        imageView = (ImageView) rootView.findViewById(R.id.iv_Image);
        // Reset to 10 on every call, so a radius chosen through setBlurRadius is lost whenever the
        // view is created again.
        blurRadius = 10;
        // getActivity() supplies the context here and in every later blur, and it returns null
        // when the fragment is not attached, so these calls belong to the attached lifetime.
        blurView.setImageBitmap(BlurHelper.blur(getActivity(), MainActivity.backgroundBitmap, blurRadius));
        imageView.setImageBitmap(MainActivity.foregroundBitmap);
    }

    // 2: foreground only, 1: blurred background only, 0: both
    public void refreshImages() {
        // Any pickTarget other than 0, 1 or 2 leaves both views as they are. Every branch touches
        // a view, so this must only be called after onCreateView.
        if(PipEffectActivity.pickTarget==2) {
            // Only the foreground is reloaded; the blurred background keeps its earlier result and
            // costs no new blur.
            imageView.setImageBitmap(MainActivity.foregroundBitmap);
        }else if(PipEffectActivity.pickTarget==1) {
            // Re-blurs from the current background bitmap with the stored radius, e.g. 25 if
            // setBlurRadius(25) ran earlier.
            blurView.setImageBitmap(BlurHelper.blur(getActivity(), MainActivity.backgroundBitmap, blurRadius));
        }else if(PipEffectActivity.pickTarget==0){
            // Case 0 repeats both single-layer updates, matching what initViews does apart from
            // the radius reset.
            blurView.setImageBitmap(BlurHelper.blur(getActivity(), MainActivity.backgroundBitmap, blurRadius));
            imageView.setImageBitmap(MainActivity.foregroundBitmap);
        }
    }

    /**
     * Records the radius first, then redraws only the background layer; the foreground view is not
     * touched.
     */
    public void setBlurRadius(int blurRadius) {
        // Stored so later refreshImages calls with pickTarget 1 or 0 blur with this value too.
        // Example: setBlurRadius(25) sets the field to 25 and immediately shows blur(activity,
        // backgroundBitmap, 25).
        this.blurRadius = blurRadius;
        // Blurs from MainActivity.backgroundBitmap again instead of reusing the bitmap in the
        // view, so a new radius never compounds on an older blur.
        blurView.setImageBitmap(BlurHelper.blur(getActivity(), MainActivity.backgroundBitmap, blurRadius));
    }

    /**
     * Selects one EffectFilters method by exact string match on effectTag and applies it to the
     * background view. Accepted tags are "none" and "1" through "22". Example: "7" calls
     * applyEffect7(blurView). "23" or "07" match no branch and leave the view as it is.
     */
    public void applyEffectToBlurView(Bitmap bitmap) {
        // equals is called on effectTag itself, so that static field must be non-null before any
        // of the effect methods run.
        if (ApplyEffectActivity.effectTag.equals("none")) {
            EffectFilters.applyEffectNone(blurView);
        } else if (ApplyEffectActivity.effectTag.equals("1")) {
            EffectFilters.applyEffect1(blurView);
        } else if (ApplyEffectActivity.effectTag.equals("2")) {
            EffectFilters.applyEffect2(blurView);
        } else if (ApplyEffectActivity.effectTag.equals("3")) {
            EffectFilters.applyEffect3(blurView);
        } else if (ApplyEffectActivity.effectTag.equals("4")) {
            EffectFilters.applyEffect4(blurView);
        } else if (ApplyEffectActivity.effectTag.equals("5")) {
            EffectFilters.applyEffect5(blurView);
        } else if (ApplyEffectActivity.effectTag.equals("6")) {
            EffectFilters.applyEffect6(blurView);
        } else if (ApplyEffectActivity.effectTag.equals("7")) {
            EffectFilters.applyEffect7(blurView);
        } else if (ApplyEffectActivity.effectTag.equals("8")) {
            EffectFilters.applyEffect8(blurView);
        } else if (ApplyEffectActivity.effectTag.equals("9")) {
            EffectFilters.applyEffect9(blurView);
        } else if (ApplyEffectActivity.effectTag.equals("10")) {
            EffectFilters.applyEffect10(blurView);
        } else if (ApplyEffectActivity.effectTag.equals("11")) {
            EffectFilters.applyEffect11(blurView);
        } else if (ApplyEffectActivity.effectTag.equals("12")) {
            EffectFilters.applyEffect12(blurView);
        } else if (ApplyEffectActivity.effectTag.equals("13")) {
            EffectFilters.applyEffect13(blurView);
        } else if (ApplyEffectActivity.effectTag.equals("14")) {
            EffectFilters.applyEffect14(blurView);
        } else if (ApplyEffectActivity.effectTag.equals("15")) {
            EffectFilters.applyEffect15(blurView);
        } else if (ApplyEffectActivity.effectTag.equals("16")) {
            EffectFilters.applyEffect16(blurView);
        } else if (ApplyEffectActivity.effectTag.equals("17")) {
            EffectFilters.applyEffect17(blurView);
        } else if (ApplyEffectActivity.effectTag.equals("18")) {
            EffectFilters.applyEffect18(blurView);
        } else if (ApplyEffectActivity.effectTag.equals("19")) {
            EffectFilters.applyEffect19(blurView);
        } else if (ApplyEffectActivity.effectTag.equals("20")) {
            EffectFilters.applyEffect20(blurView);
        } else if (ApplyEffectActivity.effectTag.equals("21")) {
            EffectFilters.applyEffect21(blurView);
        } else if (ApplyEffectActivity.effectTag.equals("22")) {
            EffectFilters.applyEffect22(blurView);
        }
    }

    /**
     * Runs the same tag lookup as applyEffectToBlurView two times in a row on the background view.
     * Each lookup reads effectTag afresh, and a tag outside "none" and "1" to "22" makes both
     * passes do nothing.
     */
    public void applyEffectTwice() {
        if (ApplyEffectActivity.effectTag.equals("none")) {
            EffectFilters.applyEffectNone(blurView);
        } else if (ApplyEffectActivity.effectTag.equals("1")) {
            EffectFilters.applyEffect1(blurView);
        } else if (ApplyEffectActivity.effectTag.equals("2")) {
            EffectFilters.applyEffect2(blurView);
        } else if (ApplyEffectActivity.effectTag.equals("3")) {
            EffectFilters.applyEffect3(blurView);
        } else if (ApplyEffectActivity.effectTag.equals("4")) {
            EffectFilters.applyEffect4(blurView);
        } else if (ApplyEffectActivity.effectTag.equals("5")) {
            EffectFilters.applyEffect5(blurView);
        } else if (ApplyEffectActivity.effectTag.equals("6")) {
            EffectFilters.applyEffect6(blurView);
        } else if (ApplyEffectActivity.effectTag.equals("7")) {
            EffectFilters.applyEffect7(blurView);
        } else if (ApplyEffectActivity.effectTag.equals("8")) {
            EffectFilters.applyEffect8(blurView);
        } else if (ApplyEffectActivity.effectTag.equals("9")) {
            EffectFilters.applyEffect9(blurView);
        } else if (ApplyEffectActivity.effectTag.equals("10")) {
            EffectFilters.applyEffect10(blurView);
        } else if (ApplyEffectActivity.effectTag.equals("11")) {
            EffectFilters.applyEffect11(blurView);
        } else if (ApplyEffectActivity.effectTag.equals("12")) {
            EffectFilters.applyEffect12(blurView);
        } else if (ApplyEffectActivity.effectTag.equals("13")) {
            EffectFilters.applyEffect13(blurView);
        } else if (ApplyEffectActivity.effectTag.equals("14")) {
            EffectFilters.applyEffect14(blurView);
        } else if (ApplyEffectActivity.effectTag.equals("15")) {
            EffectFilters.applyEffect15(blurView);
        } else if (ApplyEffectActivity.effectTag.equals("16")) {
            EffectFilters.applyEffect16(blurView);
        } else if (ApplyEffectActivity.effectTag.equals("17")) {
            EffectFilters.applyEffect17(blurView);
        } else if (ApplyEffectActivity.effectTag.equals("18")) {
            EffectFilters.applyEffect18(blurView);
        } else if (ApplyEffectActivity.effectTag.equals("19")) {
            EffectFilters.applyEffect19(blurView);
        } else if (ApplyEffectActivity.effectTag.equals("20")) {
            EffectFilters.applyEffect20(blurView);
        } else if (ApplyEffectActivity.effectTag.equals("21")) {
            EffectFilters.applyEffect21(blurView);
        } else if (ApplyEffectActivity.effectTag.equals("22")) {
            EffectFilters.applyEffect22(blurView);
        }
        // Second pass, identical to the first; whatever the first EffectFilters call left on
        // blurView is the input for this one.
        if (ApplyEffectActivity.effectTag.equals("none")) {
            EffectFilters.applyEffectNone(blurView);
        } else if (ApplyEffectActivity.effectTag.equals("1")) {
            EffectFilters.applyEffect1(blurView);
        } else if (ApplyEffectActivity.effectTag.equals("2")) {
            EffectFilters.applyEffect2(blurView);
        } else if (ApplyEffectActivity.effectTag.equals("3")) {
            EffectFilters.applyEffect3(blurView);
        } else if (ApplyEffectActivity.effectTag.equals("4")) {
            EffectFilters.applyEffect4(blurView);
        } else if (ApplyEffectActivity.effectTag.equals("5")) {
            EffectFilters.applyEffect5(blurView);
        } else if (ApplyEffectActivity.effectTag.equals("6")) {
            EffectFilters.applyEffect6(blurView);
        } else if (ApplyEffectActivity.effectTag.equals("7")) {
            EffectFilters.applyEffect7(blurView);
        } else if (ApplyEffectActivity.effectTag.equals("8")) {
            EffectFilters.applyEffect8(blurView);
        } else if (ApplyEffectActivity.effectTag.equals("9")) {
            EffectFilters.applyEffect9(blurView);
        } else if (ApplyEffectActivity.effectTag.equals("10")) {
            EffectFilters.applyEffect10(blurView);
        } else if (ApplyEffectActivity.effectTag.equals("11")) {
            EffectFilters.applyEffect11(blurView);
        } else if (ApplyEffectActivity.effectTag.equals("12")) {
            EffectFilters.applyEffect12(blurView);
        } else if (ApplyEffectActivity.effectTag.equals("13")) {
            EffectFilters.applyEffect13(blurView);
        } else if (ApplyEffectActivity.effectTag.equals("14")) {
            EffectFilters.applyEffect14(blurView);
        } else if (ApplyEffectActivity.effectTag.equals("15")) {
            EffectFilters.applyEffect15(blurView);
        } else if (ApplyEffectActivity.effectTag.equals("16")) {
            EffectFilters.applyEffect16(blurView);
        } else if (ApplyEffectActivity.effectTag.equals("17")) {
            EffectFilters.applyEffect17(blurView);
        } else if (ApplyEffectActivity.effectTag.equals("18")) {
            EffectFilters.applyEffect18(blurView);
        } else if (ApplyEffectActivity.effectTag.equals("19")) {
            EffectFilters.applyEffect19(blurView);
        } else if (ApplyEffectActivity.effectTag.equals("20")) {
            EffectFilters.applyEffect20(blurView);
        } else if (ApplyEffectActivity.effectTag.equals("21")) {
            EffectFilters.applyEffect21(blurView);
        } else if (ApplyEffectActivity.effectTag.equals("22")) {
            EffectFilters.applyEffect22(blurView);
        }
    }

    /**
     * Same tag-to-method table as applyEffectToBlurView, but the chosen EffectFilters method
     * receives the foreground view, so the background layer is left alone. Unknown tags again
     * change nothing.
     */
    public void applyEffectToImageView(Bitmap bitmap) {
        if (ApplyEffectActivity.effectTag.equals("none")) {
            EffectFilters.applyEffectNone(imageView);
        } else if (ApplyEffectActivity.effectTag.equals("1")) {
            EffectFilters.applyEffect1(imageView);
        } else if (ApplyEffectActivity.effectTag.equals("2")) {
            EffectFilters.applyEffect2(imageView);
        } else if (ApplyEffectActivity.effectTag.equals("3")) {
            EffectFilters.applyEffect3(imageView);
        } else if (ApplyEffectActivity.effectTag.equals("4")) {
            EffectFilters.applyEffect4(imageView);
        } else if (ApplyEffectActivity.effectTag.equals("5")) {
            EffectFilters.applyEffect5(imageView);
        } else if (ApplyEffectActivity.effectTag.equals("6")) {
            EffectFilters.applyEffect6(imageView);
        } else if (ApplyEffectActivity.effectTag.equals("7")) {
            EffectFilters.applyEffect7(imageView);
        } else if (ApplyEffectActivity.effectTag.equals("8")) {
            EffectFilters.applyEffect8(imageView);
        } else if (ApplyEffectActivity.effectTag.equals("9")) {
            EffectFilters.applyEffect9(imageView);
        } else if (ApplyEffectActivity.effectTag.equals("10")) {
            EffectFilters.applyEffect10(imageView);
        } else if (ApplyEffectActivity.effectTag.equals("11")) {
            EffectFilters.applyEffect11(imageView);
        } else if (ApplyEffectActivity.effectTag.equals("12")) {
            EffectFilters.applyEffect12(imageView);
        } else if (ApplyEffectActivity.effectTag.equals("13")) {
            EffectFilters.applyEffect13(imageView);
        } else if (ApplyEffectActivity.effectTag.equals("14")) {
            EffectFilters.applyEffect14(imageView);
        } else if (ApplyEffectActivity.effectTag.equals("15")) {
            EffectFilters.applyEffect15(imageView);
        } else if (ApplyEffectActivity.effectTag.equals("16")) {
            EffectFilters.applyEffect16(imageView);
        } else if (ApplyEffectActivity.effectTag.equals("17")) {
            EffectFilters.applyEffect17(imageView);
        } else if (ApplyEffectActivity.effectTag.equals("18")) {
            EffectFilters.applyEffect18(imageView);
        } else if (ApplyEffectActivity.effectTag.equals("19")) {
            EffectFilters.applyEffect19(imageView);
        } else if (ApplyEffectActivity.effectTag.equals("20")) {
            EffectFilters.applyEffect20(imageView);
        } else if (ApplyEffectActivity.effectTag.equals("21")) {
            EffectFilters.applyEffect21(imageView);
        } else if (ApplyEffectActivity.effectTag.equals("22")) {
            EffectFilters.applyEffect22(imageView);
        }
    }

    /**
     * Framework entry point that must precede every public method here, because it is the only
     * place that creates and paints the views.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false, so the framework adds the returned view to container itself.
        // container is still passed so the inflated root gets its layout parameters.
        rootView = inflater.inflate(R.layout.fragment_pip3, container, false);
        // Runs after inflation because initViews looks up both ImageViews under rootView.
        initViews();
        // The returned root becomes the fragment's view; the same instance stays in rootView for
        // lookups.
        return rootView;
    }
}
