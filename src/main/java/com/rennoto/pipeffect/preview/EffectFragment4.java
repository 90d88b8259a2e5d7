/*
 * Shows a blurred copy of the shared background bitmap in one ImageView and the unblurred
 * foreground bitmap in another, with both bitmaps read from static fields on MainActivity.
 * onCreateView inflates the layout and then calls setupViews, which looks up both views and fills
 * them at radius 10. Every public method dereferences those views, so none of them may run before
 * onCreateView. refreshDisplay and setBlurRadius rebuild the blur from
 * MainActivity.backgroundBitmap. The three filter methods pick an EffectFilters call from the
 * static string ApplyEffectActivity.effectTag and apply it to one of the views, so all inputs
 * arrive through static state of other activities rather than through parameters.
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
 * Holds no bitmaps of its own; it keeps only the view references and the current radius, and every
 * image it shows is fetched again from MainActivity each time a method redraws.
 */
public class EffectFragment4 extends Fragment {

    /**
     * Set once in onCreateView and used only by setupViews to locate the two ImageViews.
     */
    private View rootView;
    /**
     * Receives MainActivity.foregroundBitmap unchanged, and is the view that applyImageFilter
     * passes to EffectFilters.
     */
    private ImageView originalImageView;
    /**
     * Receives the blurred background, and is the view that applyBlurFilter and reapplyBlurFilter
     * pass to EffectFilters.
     */
    private ImageView blurImageView;
    /**
     * Stays 0 until setupViews sets it to 10; after that it holds the last value given to
     * setBlurRadius, and refreshDisplay reuses it whenever it redraws the blur.
     */
    int blurRadius;

    /**
     * Must run after rootView is inflated, because both lookups go through rootView.findViewById;
     * on return both views are non-null only if the layout contains both ids.
     */
    private void setupViews(){
        blurImageView = (ImageView)rootView.findViewById(R.id.iv_blur);
        originalImageView=(ImageView)rootView.findViewById(R.id.iv_Image);
        // Starting radius. Example: with no setBlurRadius call, a refreshDisplay with pickTarget 1
        // blurs at 10 again; after setBlurRadius(25) the same refresh blurs at 25.
        blurRadius = 10;
        // getActivity() supplies the Context for the blur; during onCreateView the fragment is
        // attached, so it is available at this point.
        blurImageView.setImageBitmap(BlurHelper
                .blur(getActivity(), MainActivity.backgroundBitmap, blurRadius));
        // The foreground is shown as is, with no blur or filter; filters are applied to this view
        // only later, through applyImageFilter.
        originalImageView.setImageBitmap(MainActivity.foregroundBitmap);
    }

    // 2 refreshes the image only, 1 the blurred background only, 0 both
    public void refreshDisplay(){
        // Any pickTarget other than 0, 1 or 2 leaves both views unchanged. The blur is always
        // recomputed from backgroundBitmap rather than reused, so a new background is picked up on
        // refresh.
        if(PipEffectActivity.pickTarget==2){
            // Only the foreground view changes here; the blurred view keeps whatever was last
            // drawn into it, including any filter applied to it.
            originalImageView.setImageBitmap(MainActivity.foregroundBitmap);
        } else if(PipEffectActivity.pickTarget==1){
            // Uses the stored blurRadius rather than a fixed value, so a radius chosen earlier
            // through setBlurRadius survives a background change.
            blurImageView.setImageBitmap(BlurHelper
                    .blur(getActivity(), MainActivity.backgroundBitmap, blurRadius));
        } else if(PipEffectActivity.pickTarget==0){
            blurImageView.setImageBitmap(BlurHelper
                    .blur(getActivity(), MainActivity.backgroundBitmap, blurRadius));
            // Same two updates as setupViews, but at the stored radius instead of resetting it to
            // 10.
            originalImageView.setImageBitmap(MainActivity.foregroundBitmap);
        }
    }

    /**
     * Stores the radius before blurring, so later refreshDisplay calls keep it; the blur is
     * recomputed at once from MainActivity.backgroundBitmap, and the result replaces any filter
     * previously applied to blurImageView.
     */
    public void setBlurRadius(int radius){
        blurRadius = radius;
        // The argument is passed straight through to the blur, with no range check here; any limit
        // on the radius depends on BlurHelper.
        blurImageView.setImageBitmap(BlurHelper
                .blur(getActivity(), MainActivity.backgroundBitmap, radius));
    }

    /**
     * Dispatches on the exact text of ApplyEffectActivity.effectTag: "none" or "1" through "22"
     * each select one EffectFilters call on blurImageView. Any other text, such as "23", "01" or "
     * 1", matches no branch and leaves the view as it is. A null tag throws NullPointerException
     * at the first equals, because the comparison is called on the tag itself. The filter acts on
     * the ImageView, so it works on whatever bitmap the view currently shows.
     */
    public void applyBlurFilter(Bitmap b) {
        if (ApplyEffectActivity.effectTag
                .equals("none")) {
            // The "none" tag is handled by an explicit call rather than by skipping the call, so a
            // filter set earlier on the view is replaced by whatever applyEffectNone does.
            EffectFilters.applyEffectNone(blurImageView);
        } else if (ApplyEffectActivity.effectTag
                .equals("1")) {
            EffectFilters.applyEffect1(blurImageView);
        } else if (ApplyEffectActivity.effectTag
                .equals("2")) {
            EffectFilters.applyEffect2(blurImageView);
        } else if (ApplyEffectActivity.effectTag
                .equals("3")) {
            EffectFilters.applyEffect3(blurImageView);
        } else if (ApplyEffectActivity.effectTag
                .equals("4")) {
            EffectFilters.applyEffect4(blurImageView);
        } else if (ApplyEffectActivity.effectTag
                .equals("5")) {
            EffectFilters.applyEffect5(blurImageView);
        } else if (ApplyEffectActivity.effectTag
                .equals("6")) {
            EffectFilters.applyEffect6(blurImageView);
        } else if (ApplyEffectActivity.effectTag
                .equals("7")) {
            EffectFilters.applyEffect7(blurImageView);
        } else if (ApplyEffectActivity.effectTag
                .equals("8")) {
            EffectFilters.applyEffect8(blurImageView);
        } else if (ApplyEffectActivity.effectTag
                .equals("9")) {
            EffectFilters.applyEffect9(blurImageView);
        } else if (ApplyEffectActivity.effectTag
                .equals("10")) {
            EffectFilters.applyEffect10(blurImageView);
        } else if (ApplyEffectActivity.effectTag
                .equals("11")) {
            EffectFilters.applyEffect11(blurImageView);
        } else if (ApplyEffectActivity.effectTag
                .equals("12")) {
            EffectFilters.applyEffect12(blurImageView);
        } else if (ApplyEffectActivity.effectTag
                .equals("13")) {
            EffectFilters.applyEffect13(blurImageView);
        } else if (ApplyEffectActivity.effectTag
                .equals("14")) {
            EffectFilters.applyEffect14(blurImageView);
        } else if (ApplyEffectActivity.effectTag
                .equals("15")) {
            EffectFilters.applyEffect15(blurImageView);
        } else if (ApplyEffectActivity.effectTag
                .equals("16")) {
            EffectFilters.applyEffect16(blurImageView);
        } else if (ApplyEffectActivity.effectTag
                .equals("17")) {
            EffectFilters.applyEffect17(blurImageView);
        } else if (ApplyEffectActivity.effectTag
                .equals("18")) {
            EffectFilters.applyEffect18(blurImageView);
        } else if (ApplyEffectActivity.effectTag
                .equals("19")) {
            EffectFilters.applyEffect19(blurImageView);
        } else if (ApplyEffectActivity.effectTag
                .equals("20")) {
            EffectFilters.applyEffect20(blurImageView);
        } else if (ApplyEffectActivity.effectTag
                .equals("21")) {
            EffectFilters.applyEffect21(blurImageView);
        } else if (ApplyEffectActivity.effectTag
                .equals("22")) {
            // Last recognised tag; the chain has no else, so an unmatched tag returns silently.
            EffectFilters.applyEffect22(blurImageView);
        }
    }

    /**
     * Takes no bitmap and, like applyBlurFilter, works on blurImageView using the current
     * effectTag; it is suited to being called after the blurred bitmap has been replaced, for
     * example after setBlurRadius or refreshDisplay.
     */
    public void reapplyBlurFilter(){
        if (ApplyEffectActivity.effectTag
                .equals("none")) {
            EffectFilters.applyEffectNone(blurImageView);
        } else if (ApplyEffectActivity.effectTag
                .equals("1")) {
            EffectFilters.applyEffect1(blurImageView);
        } else if (ApplyEffectActivity.effectTag
                .equals("2")) {
            EffectFilters.applyEffect2(blurImageView);
        } else if (ApplyEffectActivity.effectTag
                .equals("3")) {
            EffectFilters.applyEffect3(blurImageView);
        } else if (ApplyEffectActivity.effectTag
                .equals("4")) {
            EffectFilters.applyEffect4(blurImageView);
        } else if (ApplyEffectActivity.effectTag
                .equals("5")) {
            EffectFilters.applyEffect5(blurImageView);
        } else if (ApplyEffectActivity.effectTag
                .equals("6")) {
            EffectFilters.applyEffect6(blurImageView);
        } else if (ApplyEffectActivity.effectTag
                .equals("7")) {
            EffectFilters.applyEffect7(blurImageView);
        } else if (ApplyEffectActivity.effectTag
                .equals("8")) {
            EffectFilters.applyEffect8(blurImageView);
        } else if (ApplyEffectActivity.effectTag
                .equals("9")) {
            EffectFilters.applyEffect9(blurImageView);
        } else if (ApplyEffectActivity.effectTag
                .equals("10")) {
            EffectFilters.applyEffect10(blurImageView);
        } else if (ApplyEffectActivity.effectTag
                .equals("11")) {
            EffectFilters.applyEffect11(blurImageView);
        } else if (ApplyEffectActivity.effectTag
                .equals("12")) {
            EffectFilters.applyEffect12(blurImageView);
        } else if (ApplyEffectActivity.effectTag
                .equals("13")) {
            EffectFilters.applyEffect13(blurImageView);
        } else if (ApplyEffectActivity.effectTag
                .equals("14")) {
            EffectFilters.applyEffect14(blurImageView);
        } else if (ApplyEffectActivity.effectTag
                .equals("15")) {
            EffectFilters.applyEffect15(blurImageView);
        } else if (ApplyEffectActivity.effectTag
                .equals("16")) {
            EffectFilters.applyEffect16(blurImageView);
        } else if (ApplyEffectActivity.effectTag
                .equals("17")) {
            EffectFilters.applyEffect17(blurImageView);
        } else if (ApplyEffectActivity.effectTag
                .equals("18")) {
            EffectFilters.applyEffect18(blurImageView);
        } else if (ApplyEffectActivity.effectTag
                .equals("19")) {
            EffectFilters.applyEffect19(blurImageView);
        } else if (ApplyEffectActivity.effectTag
                .equals("20")) {
            EffectFilters.applyEffect20(blurImageView);
        } else if (ApplyEffectActivity.effectTag
                .equals("21")) {
            EffectFilters.applyEffect21(blurImageView);
        } else if (ApplyEffectActivity.effectTag
                .equals("22")) {
            // The first pass ends here; the same static tag is read again below, so each pass
            // selects the same EffectFilters call.
            EffectFilters.applyEffect22(blurImageView);
        }

        // Second dispatch over the same tag values onto the same view; with tag "5", for example,
        // applyEffect5 runs on blurImageView once in each pass.
        if (ApplyEffectActivity.effectTag
                .equals("none")) {
            EffectFilters.applyEffectNone(blurImageView);
        } else if (ApplyEffectActivity.effectTag
                .equals("1")) {
            EffectFilters.applyEffect1(blurImageView);
        } else if (ApplyEffectActivity.effectTag
                .equals("2")) {
            EffectFilters.applyEffect2(blurImageView);
        } else if (ApplyEffectActivity.effectTag
                .equals("3")) {
            EffectFilters.applyEffect3(blurImageView);
        } else if (ApplyEffectActivity.effectTag
                .equals("4")) {
            EffectFilters.applyEffect4(blurImageView);
        } else if (ApplyEffectActivity.effectTag
                .equals("5")) {
            EffectFilters.applyEffect5(blurImageView);
        } else if (ApplyEffectActivity.effectTag
                .equals("6")) {
            EffectFilters.applyEffect6(blurImageView);
        } else if (ApplyEffectActivity.effectTag
                .equals("7")) {
            EffectFilters.applyEffect7(blurImageView);
        } else if (ApplyEffectActivity.effectTag
                .equals("8")) {
            EffectFilters.applyEffect8(blurImageView);
        } else if (ApplyEffectActivity.effectTag
                .equals("9")) {
            EffectFilters.applyEffect9(blurImageView);
        } else if (ApplyEffectActivity.effectTag
                .equals("10")) {
            EffectFilters.applyEffect10(blurImageView);
        } else if (ApplyEffectActivity.effectTag
                .equals("11")) {
            EffectFilters.applyEffect11(blurImageView);
        } else if (ApplyEffectActivity.effectTag
                .equals("12")) {
            EffectFilters.applyEffect12(blurImageView);
        } else if (ApplyEffectActivity.effectTag
                .equals("13")) {
            EffectFilters.applyEffect13(blurImageView);
        } else if (ApplyEffectActivity.effectTag
                .equals("14")) {
            EffectFilters.applyEffect14(blurImageView);
        } else if (ApplyEffectActivity.effectTag
                .equals("15")) {
            EffectFilters.applyEffect15(blurImageView);
        } else if (ApplyEffectActivity.effectTag
                .equals("16")) {
            EffectFilters.applyEffect16(blurImageView);
        } else if (ApplyEffectActivity.effectTag
                .equals("17")) {
            EffectFilters.applyEffect17(blurImageView);
        } else if (ApplyEffectActivity.effectTag
                .equals("18")) {
            EffectFilters.applyEffect18(blurImageView);
        } else if (ApplyEffectActivity.effectTag
                .equals("19")) {
            EffectFilters.applyEffect19(blurImageView);
        } else if (ApplyEffectActivity.effectTag
                .equals("20")) {
            EffectFilters.applyEffect20(blurImageView);
        } else if (ApplyEffectActivity.effectTag
                .equals("21")) {
            EffectFilters.applyEffect21(blurImageView);
        } else if (ApplyEffectActivity.effectTag
                .equals("22")) {
            EffectFilters.applyEffect22(blurImageView);
        }
    }

    /**
     * Same tag-to-filter table as applyBlurFilter, aimed at originalImageView instead. Calling
     * both methods under one tag gives both views the same effect. The same rules apply to
     * unmatched text and to a null tag.
     */
    public void applyImageFilter(Bitmap b) {
        if (ApplyEffectActivity.effectTag
                .equals("none")) {
            EffectFilters.applyEffectNone(originalImageView);
        } else if (ApplyEffectActivity.effectTag
                .equals("1")) {
            EffectFilters.applyEffect1(originalImageView);
        } else if (ApplyEffectActivity.effectTag
                .equals("2")) {
            EffectFilters.applyEffect2(originalImageView);
        } else if (ApplyEffectActivity.effectTag
                .equals("3")) {
            EffectFilters.applyEffect3(originalImageView);
        } else if (ApplyEffectActivity.effectTag
                .equals("4")) {
            EffectFilters.applyEffect4(originalImageView);
        } else if (ApplyEffectActivity.effectTag
                .equals("5")) {
            EffectFilters.applyEffect5(originalImageView);
        } else if (ApplyEffectActivity.effectTag
                .equals("6")) {
            EffectFilters.applyEffect6(originalImageView);
        } else if (ApplyEffectActivity.effectTag
                .equals("7")) {
            EffectFilters.applyEffect7(originalImageView);
        } else if (ApplyEffectActivity.effectTag
                .equals("8")) {
            EffectFilters.applyEffect8(originalImageView);
        } else if (ApplyEffectActivity.effectTag
                .equals("9")) {
            EffectFilters.applyEffect9(originalImageView);
        } else if (ApplyEffectActivity.effectTag
                .equals("10")) {
            EffectFilters.applyEffect10(originalImageView);
        } else if (ApplyEffectActivity.effectTag
                .equals("11")) {
            EffectFilters.applyEffect11(originalImageView);
        } else if (ApplyEffectActivity.effectTag
                .equals("12")) {
            EffectFilters.applyEffect12(originalImageView);
        } else if (ApplyEffectActivity.effectTag
                .equals("13")) {
            EffectFilters.applyEffect13(originalImageView);
        } else if (ApplyEffectActivity.effectTag
                .equals("14")) {
            EffectFilters.applyEffect14(originalImageView);
        } else if (ApplyEffectActivity.effectTag
                .equals("15")) {
            EffectFilters.applyEffect15(originalImageView);
        } else if (ApplyEffectActivity.effectTag
                .equals("16")) {
            EffectFilters.applyEffect16(originalImageView);
        } else if (ApplyEffectActivity.effectTag
                .equals("17")) {
            EffectFilters.applyEffect17(originalImageView);
        } else if (ApplyEffectActivity.effectTag
                .equals("18")) {
            EffectFilters.applyEffect18(originalImageView);
        } else if (ApplyEffectActivity.effectTag
                .equals("19")) {
            EffectFilters.applyEffect19(originalImageView);
        } else if (ApplyEffectActivity.effectTag
                .equals("20")) {
            EffectFilters.applyEffect20(originalImageView);
        } else if (ApplyEffectActivity.effectTag
                .equals("21")) {
            EffectFilters.applyEffect21(originalImageView);
        } else if (ApplyEffectActivity.effectTag
                .equals("22")) {
            // Last recognised tag for the foreground view; any other tag returns without touching
            // it.
            EffectFilters.applyEffect22(originalImageView);
        }
    }

    /**
     * Builds the view tree and fills both images before returning, so the fragment is on screen
     * already showing content.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_mag7, container, false);
        // Must follow the inflate call, because setupViews reads rootView; the blur at radius 10
        // is computed here, before the view is returned.
        setupViews();
        // The layout was inflated with attachToRoot false, so the fragment returns it and lets the
        // container attach it.
        return rootView;
    }
}
