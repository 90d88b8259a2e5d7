/*
 * Shows a two-layer preview: a blurred copy of the shared background bitmap sits behind the
 * foreground bitmap, which is never blurred. Both bitmaps are read from static fields on
 * MainActivity. onCreateView inflates the layout and fills both ImageViews first. After that,
 * callers refresh layers with updateImages, change the blur through setBlurRadius, or apply a
 * filter through the effect methods. Those methods dereference the view fields, so they need
 * onCreateView to have run. The filter chosen comes from the static string
 * ApplyEffectActivity.selectedEffect, which is matched against a fixed set of names and passed to
 * the matching EffectFilters method together with the target view.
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
 * A fragment holds the state for one preview screen. The bitmaps themselves are shared through
 * static fields, so every instance reads the same source images.
 */
public class PreviewFragment3 extends Fragment {
	/**
	 * This is the back layer, holding the blurred background. applyEffectToBlur and reapplyEffect
	 * send their filters to this view.
	 */
	private ImageView blurImageView;
	/**
	 * This is the front layer, showing MainActivity.foregroundBitmap unchanged. Only
	 * applyEffectToImage filters it.
	 */
	private ImageView mainImageView;
	/**
	 * The current radius is kept so that later rebuilds in updateImages reuse the value last
	 * passed to setBlurRadius instead of the starting radius.
	 */
	private int blurRadius;
	/**
	 * The inflated layout is kept so that initViews can find the two ImageViews inside it.
	 */
	private View rootView;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// attachToRoot is false because the fragment framework adds the returned view to the
		// container itself.
		rootView = inflater.inflate(R.layout.fragment_pip22, container, false);
		// This must run after inflation, because initViews looks up children of rootView.
		initViews();
		return rootView;
	}

	/**
	 * Binds the views, sets the starting radius and fills both layers. It runs on every
	 * onCreateView, so a recreated view starts again from this state.
	 */
	private void initViews() {
		blurImageView = (ImageView) rootView.findViewById(R.id.iv_blur);
		mainImageView = (ImageView) rootView.findViewById(R.id.iv_Image);

		// The radius resets to 10 each time the view is built, replacing any value set earlier
		// through setBlurRadius.
		blurRadius = 10;

		// The blur is always built fresh from backgroundBitmap rather than from the bitmap on the
		// view, so a new radius never blurs an already blurred image.
		blurImageView.setImageBitmap(BlurHelper.blur(getActivity(),
				MainActivity.backgroundBitmap, blurRadius));
		// The foreground is shown as it is, with no blur applied.
		mainImageView
				.setImageBitmap(MainActivity.foregroundBitmap);
	}

	// 2 refreshes the main image, 1 the blurred background, 0 both
	public void updateImages() {
		// Any pickTarget other than 0, 1 or 2 leaves both views untouched.
		if (PipEffectActivity.pickTarget == 2) {
			mainImageView
					.setImageBitmap(MainActivity.foregroundBitmap);
		} else if (PipEffectActivity.pickTarget == 1) {
			// The blur is rebuilt with the current blurRadius, so a radius chosen through
			// setBlurRadius carries over to a new background.
			blurImageView.setImageBitmap(BlurHelper.blur(getActivity(),
					MainActivity.backgroundBitmap, blurRadius));
		} else if (PipEffectActivity.pickTarget == 0) {
			// Both layers are refreshed here. The blur comes first, then the foreground, each from
			// its static source bitmap.
			blurImageView.setImageBitmap(BlurHelper.blur(getActivity(),
					MainActivity.backgroundBitmap, blurRadius));
			mainImageView
					.setImageBitmap(MainActivity.foregroundBitmap);
		}
	}

	/**
	 * Stores the radius and rebuilds the blurred layer at once. The foreground is not touched.
	 * Later refreshes from updateImages keep using this value until initViews resets it.
	 */
	public void setBlurRadius(int value) {
		// The value is stored before blurring so that later calls to updateImages pick up the same
		// radius.
		blurRadius = value;
		blurImageView.setImageBitmap(BlurHelper.blur(getActivity(),
				MainActivity.backgroundBitmap, blurRadius));
	}

	/**
	 * Applies the current effect to the blurred layer by comparing selectedEffect with each name
	 * in turn until one matches. For example, "7" fails against "none" and "1" through "6", then
	 * calls applyFilter7 on blurImageView. The comparison uses equals, so matching is exact and
	 * case-sensitive: a value such as "01" or "None" matches nothing and leaves the view as it
	 * was. A null selectedEffect throws a NullPointerException at the first comparison.
	 */
	public void applyEffectToBlur(Bitmap bitmap) {
		if (ApplyEffectActivity.selectedEffect.equals("none")) {
			// "none" is dispatched to applyFilterNone like any other name, so choosing no effect
			// still calls into EffectFilters for this view.
			EffectFilters.applyFilterNone(blurImageView);
		} else if (ApplyEffectActivity.selectedEffect.equals("1")) {
			EffectFilters.applyFilter1(blurImageView);
		} else if (ApplyEffectActivity.selectedEffect.equals("2")) {
			EffectFilters.applyFilter2(blurImageView);
		} else if (ApplyEffectActivity.selectedEffect.equals("3")) {
			EffectFilters.applyFilter3(blurImageView);
		} else if (ApplyEffectActivity.selectedEffect.equals("4")) {
			EffectFilters.applyFilter4(blurImageView);
		} else if (ApplyEffectActivity.selectedEffect.equals("5")) {
			EffectFilters.applyFilter5(blurImageView);
		} else if (ApplyEffectActivity.selectedEffect.equals("6")) {
			EffectFilters.applyFilter6(blurImageView);
		} else if (ApplyEffectActivity.selectedEffect.equals("7")) {
			EffectFilters.applyFilter7(blurImageView);
		} else if (ApplyEffectActivity.selectedEffect.equals("8")) {
			EffectFilters.applyFilter8(blurImageView);
		} else if (ApplyEffectActivity.selectedEffect.equals("9")) {
			EffectFilters.applyFilter9(blurImageView);
		} else if (ApplyEffectActivity.selectedEffect.equals("10")) {
			EffectFilters.applyFilter10(blurImageView);
		} else if (ApplyEffectActivity.selectedEffect.equals("11")) {
			EffectFilters.applyFilter11(blurImageView);
		} else if (ApplyEffectActivity.selectedEffect.equals("12")) {
			EffectFilters.applyFilter12(blurImageView);
		} else if (ApplyEffectActivity.selectedEffect.equals("13")) {
			EffectFilters.applyFilter13(blurImageView);
		} else if (ApplyEffectActivity.selectedEffect.equals("14")) {
			EffectFilters.applyFilter14(blurImageView);
		} else if (ApplyEffectActivity.selectedEffect.equals("15")) {
			EffectFilters.applyFilter15(blurImageView);
		} else if (ApplyEffectActivity.selectedEffect.equals("16")) {
			EffectFilters.applyFilter16(blurImageView);
		} else if (ApplyEffectActivity.selectedEffect.equals("17")) {
			EffectFilters.applyFilter17(blurImageView);
		} else if (ApplyEffectActivity.selectedEffect.equals("18")) {
			EffectFilters.applyFilter18(blurImageView);
		} else if (ApplyEffectActivity.selectedEffect.equals("19")) {
			EffectFilters.applyFilter19(blurImageView);
		} else if (ApplyEffectActivity.selectedEffect.equals("20")) {
			EffectFilters.applyFilter20(blurImageView);
		} else if (ApplyEffectActivity.selectedEffect.equals("21")) {
			EffectFilters.applyFilter21(blurImageView);
		} else if (ApplyEffectActivity.selectedEffect.equals("22")) {
			// "22" is the last name checked. Any other string falls through every branch without a
			// call.
			EffectFilters.applyFilter22(blurImageView);
		}
	}

	/**
	 * Applies the selected effect to the blurred layer by running the same name-to-filter dispatch
	 * as applyEffectToBlur. It runs that dispatch twice, one after the other, on blurImageView.
	 */
	public void reapplyEffect() {
		if (ApplyEffectActivity.selectedEffect.equals("none")) {
			EffectFilters.applyFilterNone(blurImageView);
		} else if (ApplyEffectActivity.selectedEffect.equals("1")) {
			EffectFilters.applyFilter1(blurImageView);
		} else if (ApplyEffectActivity.selectedEffect.equals("2")) {
			EffectFilters.applyFilter2(blurImageView);
		} else if (ApplyEffectActivity.selectedEffect.equals("3")) {
			EffectFilters.applyFilter3(blurImageView);
		} else if (ApplyEffectActivity.selectedEffect.equals("4")) {
			EffectFilters.applyFilter4(blurImageView);
		} else if (ApplyEffectActivity.selectedEffect.equals("5")) {
			EffectFilters.applyFilter5(blurImageView);
		} else if (ApplyEffectActivity.selectedEffect.equals("6")) {
			EffectFilters.applyFilter6(blurImageView);
		} else if (ApplyEffectActivity.selectedEffect.equals("7")) {
			EffectFilters.applyFilter7(blurImageView);
		} else if (ApplyEffectActivity.selectedEffect.equals("8")) {
			EffectFilters.applyFilter8(blurImageView);
		} else if (ApplyEffectActivity.selectedEffect.equals("9")) {
			EffectFilters.applyFilter9(blurImageView);
		} else if (ApplyEffectActivity.selectedEffect.equals("10")) {
			EffectFilters.applyFilter10(blurImageView);
		} else if (ApplyEffectActivity.selectedEffect.equals("11")) {
			EffectFilters.applyFilter11(blurImageView);
		} else if (ApplyEffectActivity.selectedEffect.equals("12")) {
			EffectFilters.applyFilter12(blurImageView);
		} else if (ApplyEffectActivity.selectedEffect.equals("13")) {
			EffectFilters.applyFilter13(blurImageView);
		} else if (ApplyEffectActivity.selectedEffect.equals("14")) {
			EffectFilters.applyFilter14(blurImageView);
		} else if (ApplyEffectActivity.selectedEffect.equals("15")) {
			EffectFilters.applyFilter15(blurImageView);
		} else if (ApplyEffectActivity.selectedEffect.equals("16")) {
			EffectFilters.applyFilter16(blurImageView);
		} else if (ApplyEffectActivity.selectedEffect.equals("17")) {
			EffectFilters.applyFilter17(blurImageView);
		} else if (ApplyEffectActivity.selectedEffect.equals("18")) {
			EffectFilters.applyFilter18(blurImageView);
		} else if (ApplyEffectActivity.selectedEffect.equals("19")) {
			EffectFilters.applyFilter19(blurImageView);
		} else if (ApplyEffectActivity.selectedEffect.equals("20")) {
			EffectFilters.applyFilter20(blurImageView);
		} else if (ApplyEffectActivity.selectedEffect.equals("21")) {
			EffectFilters.applyFilter21(blurImageView);
		} else if (ApplyEffectActivity.selectedEffect.equals("22")) {
			EffectFilters.applyFilter22(blurImageView);
		}
		// The second pass repeats the lookup with the same selectedEffect and the same target. It
		// calls the same EffectFilters method again, and whether that changes the result depends
		// on that method.
		if (ApplyEffectActivity.selectedEffect.equals("none")) {
			EffectFilters.applyFilterNone(blurImageView);
		} else if (ApplyEffectActivity.selectedEffect.equals("1")) {
			EffectFilters.applyFilter1(blurImageView);
		} else if (ApplyEffectActivity.selectedEffect.equals("2")) {
			EffectFilters.applyFilter2(blurImageView);
		} else if (ApplyEffectActivity.selectedEffect.equals("3")) {
			EffectFilters.applyFilter3(blurImageView);
		} else if (ApplyEffectActivity.selectedEffect.equals("4")) {
			EffectFilters.applyFilter4(blurImageView);
		} else if (ApplyEffectActivity.selectedEffect.equals("5")) {
			EffectFilters.applyFilter5(blurImageView);
		} else if (ApplyEffectActivity.selectedEffect.equals("6")) {
			EffectFilters.applyFilter6(blurImageView);
		} else if (ApplyEffectActivity.selectedEffect.equals("7")) {
			EffectFilters.applyFilter7(blurImageView);
		} else if (ApplyEffectActivity.selectedEffect.equals("8")) {
			EffectFilters.applyFilter8(blurImageView);
		} else if (ApplyEffectActivity.selectedEffect.equals("9")) {
			EffectFilters.applyFilter9(blurImageView);
		} else if (ApplyEffectActivity.selectedEffect.equals("10")) {
			EffectFilters.applyFilter10(blurImageView);
		} else if (ApplyEffectActivity.selectedEffect.equals("11")) {
			EffectFilters.applyFilter11(blurImageView);
		} else if (ApplyEffectActivity.selectedEffect.equals("12")) {
			EffectFilters.applyFilter12(blurImageView);
		} else if (ApplyEffectActivity.selectedEffect.equals("13")) {
			EffectFilters.applyFilter13(blurImageView);
		} else if (ApplyEffectActivity.selectedEffect.equals("14")) {
			EffectFilters.applyFilter14(blurImageView);
		} else if (ApplyEffectActivity.selectedEffect.equals("15")) {
			EffectFilters.applyFilter15(blurImageView);
		} else if (ApplyEffectActivity.selectedEffect.equals("16")) {
			EffectFilters.applyFilter16(blurImageView);
		} else if (ApplyEffectActivity.selectedEffect.equals("17")) {
			EffectFilters.applyFilter17(blurImageView);
		} else if (ApplyEffectActivity.selectedEffect.equals("18")) {
			EffectFilters.applyFilter18(blurImageView);
		} else if (ApplyEffectActivity.selectedEffect.equals("19")) {
			EffectFilters.applyFilter19(blurImageView);
		} else if (ApplyEffectActivity.selectedEffect.equals("20")) {
			EffectFilters.applyFilter20(blurImageView);
		} else if (ApplyEffectActivity.selectedEffect.equals("21")) {
			EffectFilters.applyFilter21(blurImageView);
		} else if (ApplyEffectActivity.selectedEffect.equals("22")) {
			EffectFilters.applyFilter22(blurImageView);
		}
	}

	/**
	 * Uses the same exact-match dispatch as applyEffectToBlur but targets mainImageView, so only
	 * the foreground layer gets the filter. The blurred background is unaffected.
	 */
	public void applyEffectToImage(Bitmap bitmap) {
		if (ApplyEffectActivity.selectedEffect.equals("none")) {
			// "none" again goes through applyFilterNone, this time for the foreground view.
			EffectFilters.applyFilterNone(mainImageView);
		} else if (ApplyEffectActivity.selectedEffect.equals("1")) {
			EffectFilters.applyFilter1(mainImageView);
		} else if (ApplyEffectActivity.selectedEffect.equals("2")) {
			EffectFilters.applyFilter2(mainImageView);
		} else if (ApplyEffectActivity.selectedEffect.equals("3")) {
			EffectFilters.applyFilter3(mainImageView);
		} else if (ApplyEffectActivity.selectedEffect.equals("4")) {
			EffectFilters.applyFilter4(mainImageView);
		} else if (ApplyEffectActivity.selectedEffect.equals("5")) {
			EffectFilters.applyFilter5(mainImageView);
		} else if (ApplyEffectActivity.selectedEffect.equals("6")) {
			EffectFilters.applyFilter6(mainImageView);
		} else if (ApplyEffectActivity.selectedEffect.equals("7")) {
			EffectFilters.applyFilter7(mainImageView);
		} else if (ApplyEffectActivity.selectedEffect.equals("8")) {
			EffectFilters.applyFilter8(mainImageView);
		} else if (ApplyEffectActivity.selectedEffect.equals("9")) {
			EffectFilters.applyFilter9(mainImageView);
		} else if (ApplyEffectActivity.selectedEffect.equals("10")) {
			EffectFilters.applyFilter10(mainImageView);
		} else if (ApplyEffectActivity.selectedEffect.equals("11")) {
			EffectFilters.applyFilter11(mainImageView);
		} else if (ApplyEffectActivity.selectedEffect.equals("12")) {
			EffectFilters.applyFilter12(mainImageView);
		} else if (ApplyEffectActivity.selectedEffect.equals("13")) {
			EffectFilters.applyFilter13(mainImageView);
		} else if (ApplyEffectActivity.selectedEffect.equals("14")) {
			EffectFilters.applyFilter14(mainImageView);
		} else if (ApplyEffectActivity.selectedEffect.equals("15")) {
			EffectFilters.applyFilter15(mainImageView);
		} else if (ApplyEffectActivity.selectedEffect.equals("16")) {
			EffectFilters.applyFilter16(mainImageView);
		} else if (ApplyEffectActivity.selectedEffect.equals("17")) {
			EffectFilters.applyFilter17(mainImageView);
		} else if (ApplyEffectActivity.selectedEffect.equals("18")) {
			EffectFilters.applyFilter18(mainImageView);
		} else if (ApplyEffectActivity.selectedEffect.equals("19")) {
			EffectFilters.applyFilter19(mainImageView);
		} else if (ApplyEffectActivity.selectedEffect.equals("20")) {
			EffectFilters.applyFilter20(mainImageView);
		} else if (ApplyEffectActivity.selectedEffect.equals("21")) {
			EffectFilters.applyFilter21(mainImageView);
		} else if (ApplyEffectActivity.selectedEffect.equals("22")) {
			// After "22", unmatched strings leave the foreground view untouched.
			EffectFilters.applyFilter22(mainImageView);
		}
	}

}
