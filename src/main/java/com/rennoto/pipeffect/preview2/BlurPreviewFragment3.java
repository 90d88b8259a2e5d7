/*
 * Shows a two-layer preview: a blurred copy of MainActivity.backgroundBitmap behind the unblurred
 * MainActivity.foregroundBitmap. Both bitmaps are read from static fields. onCreateView inflates
 * the layout and calls setupViews, which binds both ImageViews and draws them at a starting blur
 * radius of 10. Any method that touches the views must therefore run only after onCreateView. The
 * static fields PipEffectActivity.pickTarget and ApplyEffectActivity.effectTag decide which layer
 * refreshImages redraws and which EffectFilters method the apply methods call. Each re-blur starts
 * again from MainActivity.backgroundBitmap, not from what the view currently shows.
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
 * The source bitmaps and the selection flags live in static fields of other activities, so every
 * instance of this fragment draws from the same images.
 */
public class BlurPreviewFragment3 extends Fragment {

    /**
     * Inflated layout root, assigned in onCreateView and kept so setupViews can look up the two
     * ImageViews.
     */
    private View rootView;
    /**
     * Holds the blurred background; each re-blur replaces its bitmap, and applyEffectToBlur and
     * reapplyEffectToBlur filter it.
     */
    private ImageView	blurImageView;
    /**
     * Shows MainActivity.foregroundBitmap without blur; only applyEffectToImage filters it.
     */
    private ImageView	imageView;
    /**
     * Radius last passed to BlurHelper.blur, reused by refreshImages, so a value set through
     * setBlurRadius also applies to later background refreshes.
     */
    private int			blurRadius;

    private void setupViews() {
        // Both lookups need R.layout.fragment_pip4 to contain these ids; a missing id leaves the
        // field null, and the next setImageBitmap on it throws.
        blurImageView = (ImageView) rootView.findViewById(R.id.iv_blur);
        imageView = (ImageView) rootView.findViewById(R.id.iv_Image);
        // Reset on every view creation, so a radius set through setBlurRadius before the view is
        // recreated is lost and the preview starts at 10 again.
        blurRadius = 10;
        // getActivity() is available here because onCreateView runs while the fragment is
        // attached; the background is read as it stands at view creation.
        blurImageView.setImageBitmap(BlurHelper.blur(getActivity(), MainActivity.backgroundBitmap, blurRadius));
        // The shared bitmap is handed to the view directly; this class neither scales nor copies
        // it.
        imageView.setImageBitmap(MainActivity.foregroundBitmap);
    }
    
    // Update mode: 2 refreshes the image only, 1 the blurred background only, 0 both.
    public void refreshImages() {
		// Any pickTarget other than 0, 1 or 2 leaves both views as they are.
		if (PipEffectActivity.pickTarget == 2) {
			// Only the foreground changes; the background keeps its current blur, and no new blur
			// work runs.
			imageView.setImageBitmap(MainActivity.foregroundBitmap);
		} else if (PipEffectActivity.pickTarget == 1) {
			// Re-blurs at the stored radius: after setBlurRadius(25) with pickTarget 1, the new
			// background is blurred at 25, not the starting 10.
			blurImageView.setImageBitmap(BlurHelper.blur(getActivity(),  MainActivity.backgroundBitmap, blurRadius));
		} else if (PipEffectActivity.pickTarget == 0) {
			// Both layers are rebuilt from the current shared bitmaps, with the background blurred
			// at blurRadius.
			blurImageView.setImageBitmap(BlurHelper.blur(getActivity(),  MainActivity.backgroundBitmap, blurRadius));
			imageView.setImageBitmap(MainActivity.foregroundBitmap);
		}
	}

    /**
     * Stores the radius before blurring so later refreshes reuse it. The blur runs inline and its
     * result goes straight into an ImageView, so call this on the main thread.
     */
    public void setBlurRadius(int radius) {
        blurRadius = radius;
        // Blurs the original background, not the bitmap already shown, so going from 10 to 5 gives
        // a radius-5 blur of the source rather than a radius-5 pass over an image already blurred
        // at 10.
        blurImageView.setImageBitmap(BlurHelper.blur(getActivity(), MainActivity.backgroundBitmap, blurRadius));
    }
    
    /**
     * Dispatches on ApplyEffectActivity.effectTag to one EffectFilters method applied to the
     * background view. Matching uses exact String.equals, so only none and 1 through 22 act. For
     * example, 7 calls applyEffect7, while 07, None or 23 match no branch and change nothing.
     * effectTag must be non-null, because equals is called on it.
     */
    public void applyEffectToBlur(Bitmap bitmap) {
    	if (ApplyEffectActivity.effectTag.equals("none")) {
    		EffectFilters.applyEffectNone(blurImageView);
    	} else if (ApplyEffectActivity.effectTag.equals("1")) {
    		EffectFilters.applyEffect1(blurImageView);
    	} else if (ApplyEffectActivity.effectTag.equals("2")) {
    		EffectFilters.applyEffect2(blurImageView);
    	} else if (ApplyEffectActivity.effectTag.equals("3")) {
    		EffectFilters.applyEffect3(blurImageView);
    	} else if (ApplyEffectActivity.effectTag.equals("4")) {
    		EffectFilters.applyEffect4(blurImageView);
    	} else if (ApplyEffectActivity.effectTag.equals("5")) {
    		EffectFilters.applyEffect5(blurImageView);
    	} else if (ApplyEffectActivity.effectTag.equals("6")) {
    		EffectFilters.applyEffect6(blurImageView);
    	} else if (ApplyEffectActivity.effectTag.equals("7")) {
    		EffectFilters.applyEffect7(blurImageView);
    	} else if (ApplyEffectActivity.effectTag.equals("8")) {
    		EffectFilters.applyEffect8(blurImageView);
    	} else if (ApplyEffectActivity.effectTag.equals("9")) {
    		EffectFilters.applyEffect9(blurImageView);
    	} else if (ApplyEffectActivity.effectTag.equals("10")) {
    		EffectFilters.applyEffect10(blurImageView);
    	} else if (ApplyEffectActivity.effectTag.equals("11")) {
    		EffectFilters.applyEffect11(blurImageView);
    	} else if (ApplyEffectActivity.effectTag.equals("12")) {
    		EffectFilters.applyEffect12(blurImageView);
    	} else if (ApplyEffectActivity.effectTag.equals("13")) {
    		EffectFilters.applyEffect13(blurImageView);
    	} else if (ApplyEffectActivity.effectTag.equals("14")) {
    		EffectFilters.applyEffect14(blurImageView);
    	} else if (ApplyEffectActivity.effectTag.equals("15")) {
    		EffectFilters.applyEffect15(blurImageView);
    	} else if (ApplyEffectActivity.effectTag.equals("16")) {
    		EffectFilters.applyEffect16(blurImageView);
    	} else if (ApplyEffectActivity.effectTag.equals("17")) {
    		EffectFilters.applyEffect17(blurImageView);
    	} else if (ApplyEffectActivity.effectTag.equals("18")) {
    		EffectFilters.applyEffect18(blurImageView);
    	} else if (ApplyEffectActivity.effectTag.equals("19")) {
    		EffectFilters.applyEffect19(blurImageView);
    	} else if (ApplyEffectActivity.effectTag.equals("20")) {
    		EffectFilters.applyEffect20(blurImageView);
    	} else if (ApplyEffectActivity.effectTag.equals("21")) {
    		EffectFilters.applyEffect21(blurImageView);
    	} else if (ApplyEffectActivity.effectTag.equals("22")) {
    		EffectFilters.applyEffect22(blurImageView);
    	}
	}
    
    // Applies the selected effect to the blurred background twice in a row.
    public void reapplyEffectToBlur() {
		
    	// First of two identical dispatches; a matching tag runs its filter once here and once in
    	// the block below, so tag 3 calls applyEffect3 twice on blurImageView.
    	if (ApplyEffectActivity.effectTag.equals("none")) {
    		EffectFilters.applyEffectNone(blurImageView);
    	} else if (ApplyEffectActivity.effectTag.equals("1")) {
    		EffectFilters.applyEffect1(blurImageView);
    	} else if (ApplyEffectActivity.effectTag.equals("2")) {
    		EffectFilters.applyEffect2(blurImageView);
    	} else if (ApplyEffectActivity.effectTag.equals("3")) {
    		EffectFilters.applyEffect3(blurImageView);
    	} else if (ApplyEffectActivity.effectTag.equals("4")) {
    		EffectFilters.applyEffect4(blurImageView);
    	} else if (ApplyEffectActivity.effectTag.equals("5")) {
    		EffectFilters.applyEffect5(blurImageView);
    	} else if (ApplyEffectActivity.effectTag.equals("6")) {
    		EffectFilters.applyEffect6(blurImageView);
    	} else if (ApplyEffectActivity.effectTag.equals("7")) {
    		EffectFilters.applyEffect7(blurImageView);
    	} else if (ApplyEffectActivity.effectTag.equals("8")) {
    		EffectFilters.applyEffect8(blurImageView);
    	} else if (ApplyEffectActivity.effectTag.equals("9")) {
    		EffectFilters.applyEffect9(blurImageView);
    	} else if (ApplyEffectActivity.effectTag.equals("10")) {
    		EffectFilters.applyEffect10(blurImageView);
    	} else if (ApplyEffectActivity.effectTag.equals("11")) {
    		EffectFilters.applyEffect11(blurImageView);
    	} else if (ApplyEffectActivity.effectTag.equals("12")) {
    		EffectFilters.applyEffect12(blurImageView);
    	} else if (ApplyEffectActivity.effectTag.equals("13")) {
    		EffectFilters.applyEffect13(blurImageView);
    	} else if (ApplyEffectActivity.effectTag.equals("14")) {
    		EffectFilters.applyEffect14(blurImageView);
    	} else if (ApplyEffectActivity.effectTag.equals("15")) {
    		EffectFilters.applyEffect15(blurImageView);
    	} else if (ApplyEffectActivity.effectTag.equals("16")) {
    		EffectFilters.applyEffect16(blurImageView);
    	} else if (ApplyEffectActivity.effectTag.equals("17")) {
    		EffectFilters.applyEffect17(blurImageView);
    	} else if (ApplyEffectActivity.effectTag.equals("18")) {
    		EffectFilters.applyEffect18(blurImageView);
    	} else if (ApplyEffectActivity.effectTag.equals("19")) {
    		EffectFilters.applyEffect19(blurImageView);
    	} else if (ApplyEffectActivity.effectTag.equals("20")) {
    		EffectFilters.applyEffect20(blurImageView);
    	} else if (ApplyEffectActivity.effectTag.equals("21")) {
    		EffectFilters.applyEffect21(blurImageView);
    	} else if (ApplyEffectActivity.effectTag.equals("22")) {
    		EffectFilters.applyEffect22(blurImageView);
    	}
    	
    	// Second pass over the same table; with an unmatched tag both passes skip every branch and
    	// the background is left untouched.
    	if (ApplyEffectActivity.effectTag.equals("none")) {
    		EffectFilters.applyEffectNone(blurImageView);
    	} else if (ApplyEffectActivity.effectTag.equals("1")) {
    		EffectFilters.applyEffect1(blurImageView);
    	} else if (ApplyEffectActivity.effectTag.equals("2")) {
    		EffectFilters.applyEffect2(blurImageView);
    	} else         		if (ApplyEffectActivity.effectTag.equals("3")) {
    		EffectFilters.applyEffect3(blurImageView);
    	} else if (ApplyEffectActivity.effectTag.equals("4")) {
    		EffectFilters.applyEffect4(blurImageView);
    	} else if (ApplyEffectActivity.effectTag.equals("5")) {
    		EffectFilters.applyEffect5(blurImageView);
    	} else if (ApplyEffectActivity.effectTag.equals("6")) {
    		EffectFilters.applyEffect6(blurImageView);
    	} else if (ApplyEffectActivity.effectTag.equals("7")) {
    		EffectFilters.applyEffect7(blurImageView);
    	} else if (ApplyEffectActivity.effectTag.equals("8")) {
    		EffectFilters.applyEffect8(blurImageView);
    	} else if (ApplyEffectActivity.effectTag.equals("9")) {
    		EffectFilters.applyEffect9(blurImageView);
    	} else if (ApplyEffectActivity.effectTag.equals("10")) {
    		EffectFilters.applyEffect10(blurImageView);
    	} else if (ApplyEffectActivity.effectTag.equals("11")) {
    		EffectFilters.applyEffect11(blurImageView);
    	} else if (ApplyEffectActivity.effectTag.equals("12")) {
    		EffectFilters.applyEffect12(blurImageView);
    	} else if (ApplyEffectActivity.effectTag.equals("13")) {
    		EffectFilters.applyEffect13(blurImageView);
    	} else if (ApplyEffectActivity.effectTag.equals("14")) {
    		EffectFilters.applyEffect14(blurImageView);
    	} else if (ApplyEffectActivity.effectTag.equals("15")) {
    		EffectFilters.applyEffect15(blurImageView);
    	} else if (ApplyEffectActivity.effectTag.equals("16")) {
    		EffectFilters.applyEffect16(blurImageView);
    	} else if (ApplyEffectActivity.effectTag.equals("17")) {
    		EffectFilters.applyEffect17(blurImageView);
    	} else if (ApplyEffectActivity.effectTag.equals("18")) {
    		EffectFilters.applyEffect18(blurImageView);
    	} else if (ApplyEffectActivity.effectTag.equals("19")) {
    		EffectFilters.applyEffect19(blurImageView);
    	} else if (ApplyEffectActivity.effectTag.equals("20")) {
    		EffectFilters.applyEffect20(blurImageView);
    	} else if (ApplyEffectActivity.effectTag.equals("21")) {
    		EffectFilters.applyEffect21(blurImageView);
    	} else if (ApplyEffectActivity.effectTag.equals("22")) {
    		EffectFilters.applyEffect22(blurImageView);
    	}
	}
    
    /**
     * Uses the same tag table as applyEffectToBlur but targets the foreground view, so the
     * background keeps whatever it last received. An unmatched or differently cased tag leaves the
     * foreground as it is.
     */
    public void applyEffectToImage(Bitmap bitmap) {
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
     * The framework calls this each time the view is created. setupViews must run before the
     * return so that the view fields are set before any caller reaches the other methods.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Passing false leaves attaching to container to the fragment framework, which adds the
        // returned view itself.
        rootView = inflater.inflate(R.layout.fragment_pip4, container, false);
        setupViews();

        // The returned view is the same object kept in rootView.
        return rootView;
    }
}
