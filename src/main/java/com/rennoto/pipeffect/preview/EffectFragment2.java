/*
 * Shows a picture-in-picture preview: a blurred background image behind a foreground image, both
 * read from static fields of other activities. onCreateView inflates the layout and calls
 * bindViews, which finds the two ImageViews, sets the default blur radius and draws the first
 * images. After that, setBlurRadius and refreshImages redraw one or both views from the same
 * static bitmaps, with pickTarget choosing which. The three effect methods read
 * ApplyEffectActivity.effectTag and pass blurView or imageView to the matching EffectFilters
 * method. Every public method uses views that only exist once onCreateView has run, so callers
 * must wait until the view is created.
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
 * Preview fragment holding two ImageViews. One shows a blurred copy of
 * MainActivity.backgroundBitmap and the other shows MainActivity.foregroundBitmap. Its state comes from
 * static fields in other activities rather than from fragment arguments.
 */
public class EffectFragment2 extends Fragment {

    /**
     * Inflated root; bindViews looks up both ImageViews under it, so it must be set first.
     */
    private View rootView;
    /**
     * Null until bindViews runs, so calling setBlurRadius, refreshImages or an effect method
     * before onCreateView throws a NullPointerException on these.
     */
    private ImageView blurView, imageView;
    /**
     * Last radius passed to BlurHelper.blur, kept so later redraws of the background reuse it.
     */
    int blurRadius;


    // 2: update the image only, 1: update the blurred background only, 0: update both
    public void refreshImages() {
        // Any pickTarget other than 0, 1 or 2 leaves both views unchanged.
        if (PipEffectActivity.pickTarget == 2) {
            // Only the foreground changes here, so the background is not blurred again and its
            // current image stays as it is.
            imageView.setImageBitmap(MainActivity.foregroundBitmap);
        } else if (PipEffectActivity.pickTarget == 1) {
            // The blur is always recomputed from the original backgroundBitmap, not from
            // blurView's current image, so blurring never stacks. For example, after
            // setBlurRadius(25), a refresh with pickTarget 1 blurs the source at 25 again.
            blurView.setImageBitmap(BlurHelper.blur
                    (getActivity(), MainActivity.backgroundBitmap, blurRadius));
        } else if (PipEffectActivity.pickTarget == 0) {
            // Case 0 redraws both views, so it costs one blur pass plus the foreground swap; the
            // two steps are independent and their order does not matter.
            blurView.setImageBitmap(BlurHelper.blur
                    (getActivity(), MainActivity.backgroundBitmap, blurRadius));
            imageView.setImageBitmap(MainActivity.foregroundBitmap);
        }
    }


    /**
     * Sets up the views' starting state from the static bitmaps as they are at view creation;
     * later changes to those fields show only through refreshImages or setBlurRadius.
     */
    private void bindViews() {
        blurView = rootView.findViewById(R.id.iv_blur);
        imageView = rootView.findViewById(R.id.iv_Image);

        // Reset on every view creation, so a radius set on an earlier view of this fragment is
        // replaced by 10 when the view is rebuilt.
        blurRadius = 10;
        // getActivity() is used as the context for the blur; it is only called while the view is
        // being created, so the fragment is attached at this point.
        blurView.setImageBitmap(BlurHelper.blur
                (getActivity(), MainActivity.backgroundBitmap, blurRadius));

        imageView.setImageBitmap(MainActivity.foregroundBitmap);
    }

    /**
     * Stores the radius and then blurs again at once, so the preview matches the new value without
     * a separate refresh; later refreshImages calls with pickTarget 0 or 1 reuse it. The value is
     * passed to BlurHelper.blur without any range check.
     */
    public void setBlurRadius(int radius) {
        this.blurRadius = radius;
        blurView.setImageBitmap(BlurHelper.blur
                (getActivity(), MainActivity.backgroundBitmap, blurRadius));

    }

    /**
     * Chooses the filter by exact String.equals on effectTag against "none" and "1" to "22", then
     * applies it to the background view. Tests run in order, so tag "7" fails the first seven
     * comparisons ("none" through "6") and matches on the eighth; a tag such as "23", "07" or " 7"
     * fails all 23 and leaves blurView untouched. The Bitmap argument is not read.
     */
    public void applyEffectToBlurView(Bitmap mutableBitmap) {

        // effectTag is the receiver of equals, so it must be non-null or this line throws a
        // NullPointerException; the same holds in the other two effect methods.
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
     * Uses the same tag table as applyEffectToBlurView but takes no argument. It reads effectTag
     * at call time, so it applies whichever effect ApplyEffectActivity holds at that moment to
     * blurView's current content.
     */
    public void reapplyBlurEffect() {
        // As in the other dispatchers, an unrecognised tag falls through every branch and nothing
        // is applied.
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
     * Same table as applyEffectToBlurView, but aimed at the foreground view. Both methods read the
     * one shared effectTag, so the view an effect lands on depends only on which method the caller
     * invokes. The Bitmap argument is not read here either.
     */
    public void applyEffectToImageView(Bitmap mutableBitmap) {
        // Matching is case-sensitive and exact, so "None" or "NONE" matches nothing and leaves
        // imageView as it was.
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
     * The view can be created more than once for one fragment instance, and each time bindViews
     * runs again, so both views are redrawn from the static bitmaps and blurRadius returns to 10.
     */
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        // attachToRoot is false because the Fragment framework adds the returned view to the
        // container itself; the container is passed only so the layout's root gets matching layout
        // parameters.
        rootView = inflater.inflate(R.layout.fragment_mag17, container, false);
        // Must follow the inflate, since bindViews looks up its views under rootView.
        bindViews();
        // The framework attaches this view; until then only the view references set above exist,
        // and no method here measures or lays out anything.
        return rootView;
    }
}
