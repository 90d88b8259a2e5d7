/*
 * Shows a two-layer preview: a back ImageView holding BlurHelper's result for
 * MainActivity.backgroundBitmap at the current radius, and a front ImageView holding
 * MainActivity.foregroundBitmap as given. Both bitmaps live in static fields of other activities,
 * as do the pickTarget that picks which layer to redraw and the selectedEffect string that picks a
 * filter, so callers set them before calling in. onCreateView must run first, since it inflates
 * the layout and binds the two views the public methods write to. After that, setBlurRadius and
 * refreshPreview rebuild images, while the apply methods hand one view to the EffectFilters method
 * named by selectedEffect.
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

public class BlurPreviewFragment2 extends Fragment {
	/**
	 * Bound in initViews and null until onCreateView has run, so a public method that writes to
	 * one of them before then throws a NullPointerException.
	 */
	private ImageView blurView, imageView;
	/**
	 * Set to 10 in initViews and changed only by setBlurRadius; refreshPreview reuses it, so a
	 * radius picked earlier still applies when the background is redrawn.
	 */
	private int blurRadius;
	/**
	 * Kept so initViews can look up the child views after inflation.
	 */
	private View rootView;

	/**
	 * Runs each time the fragment's view is created, and through initViews this also puts the
	 * radius back to 10.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Inflated with attachToRoot false because the fragment manager adds the returned view to
		// the container itself; rootView must be set before initViews, which searches it.
		rootView = inflater.inflate(R.layout.fragment_pip21, container, false);
		initViews();
		return rootView;

	}

	private void initViews() {
		// If an id is not in the inflated layout, findViewById returns null and the setImageBitmap
		// calls below throw.
		blurView = (ImageView) rootView.findViewById(R.id.iv_blur);
		imageView = (ImageView) rootView.findViewById(R.id.iv_Image);
		blurRadius = 10;
		// The blur is made from whatever background bitmap MainActivity holds at this moment; a
		// later change to that bitmap shows only after refreshPreview or setBlurRadius.
		blurView.setImageBitmap(BlurHelper.blur(getActivity(), MainActivity.backgroundBitmap,
				blurRadius));
		// The foreground goes in without blur or filter.
		imageView.setImageBitmap(MainActivity.foregroundBitmap);
	}

	// Mode 2 refreshes only the image, 1 only the blurred background, 0 both.
	public void refreshPreview() {
		// Any pickTarget other than 0, 1 or 2 leaves both views unchanged.
		if (PipEffectActivity.pickTarget == 2) {
			imageView.setImageBitmap(MainActivity.foregroundBitmap);
		} else if (PipEffectActivity.pickTarget == 1) {
			// Builds a new blur from the current background with the stored radius instead of
			// reusing the earlier image, because the background bitmap may have been replaced.
			blurView.setImageBitmap(BlurHelper.blur(getActivity(),
					MainActivity.backgroundBitmap, blurRadius));
		} else if (PipEffectActivity.pickTarget == 0) {
			// Redraws both layers as initViews does, but keeps any radius set through
			// setBlurRadius instead of going back to 10.
			blurView.setImageBitmap(BlurHelper.blur(getActivity(),
					MainActivity.backgroundBitmap, blurRadius));
			imageView.setImageBitmap(MainActivity.foregroundBitmap);
		}
	}

	/**
	 * Stores the new radius and redraws the background at once, leaving the foreground as it is.
	 * For example, after setBlurRadius(20), a later refreshPreview with pickTarget 1 also blurs at
	 * 20, not at the starting 10. The value goes to BlurHelper unchanged, with no range check
	 * here.
	 */
	public void setBlurRadius(int blurrRadius) {
		blurRadius = blurrRadius;
		blurView.setImageBitmap(BlurHelper.blur(getActivity(), MainActivity.backgroundBitmap,
				blurRadius));
	}

	/**
	 * Picks the filter by exact, case-sensitive comparison of selectedEffect with "none" and "1"
	 * to "22"; the first match calls the EffectFilters method with that number on the blurred
	 * view. Any other string leaves the view as it is, and a null selectedEffect throws a
	 * NullPointerException from equals.
	 */
	public void applyBlurEffect(Bitmap bitmap) {

		// Each test compares the whole string, so "10" does not match the "1" branch and goes on
		// to reach applyEffect10.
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
	 * Runs the same dispatch as applyBlurEffect on the blurred view twice in a row, so the
	 * matching EffectFilters method is called two times on it. Whether the second call changes the
	 * result depends on what EffectFilters does to a view it has already filtered. It takes no
	 * bitmap argument.
	 */
	public void applyBlurEffectAgain() {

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
		}if (ApplyEffectActivity.selectedEffect.equals("none")) {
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
	 * Uses the same string-to-filter mapping as applyBlurEffect but applies it to the foreground
	 * view, so the blurred background view is not touched. Unmatched strings leave the foreground
	 * unchanged, and a null selectedEffect throws here too.
	 */
	public void applyImageEffect(Bitmap bitmap) {
		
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
