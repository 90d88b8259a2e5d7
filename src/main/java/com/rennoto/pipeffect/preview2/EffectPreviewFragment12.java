/*
 * Builds a two-layer preview: a blurred copy of the shared background bitmap goes in one ImageView
 * and the shared foreground bitmap in another, and the host screen can re-blur, refresh or filter
 * these layers on demand. onCreateView inflates the layout and then calls initViews, which looks
 * up both views and draws them with a starting radius of 10. Every public method reads the two
 * views, so each one must run only after that. The inputs are static fields: the bitmaps come from
 * MainActivity, the layer selector from PipEffectActivity.pickTarget and the filter name from
 * ApplyEffectActivity.effectTag, so what those hold at call time decides what is drawn.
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
 * Preview with two layers: blurView shows a blurred copy of MainActivity.backgroundBitmap and
 * originalView shows MainActivity.foregroundBitmap. All inputs are static fields of other
 * activities, which must be set before this fragment's view is created.
 */
public class EffectPreviewFragment12 extends Fragment {
	/**
	 * Kept after inflation so initViews can find the two image views inside the inflated layout.
	 */
	private View rootView;

	/**
	 * Both are null until initViews runs, and each public method dereferences them, so calling any
	 * of them before onCreateView throws NullPointerException.
	 */
	private ImageView blurView, originalView;

	/**
	 * Radius handed to BlurHelper.blur on every re-blur. It holds 0 until initViews sets it, and
	 * setBlurRadius changes it for all later refreshes as well.
	 */
	private int blurRadius;

	private void initViews() {
		blurView = (ImageView) rootView.findViewById(R.id.iv_blur);
		originalView = (ImageView) rootView.findViewById(R.id.iv_Image);

		// Reset to 10 each time the view is created, so a radius set through setBlurRadius does
		// not survive a recreation of the view.
		blurRadius = 10;
		// Blurs from the shared background bitmap rather than from what blurView currently shows,
		// so each result depends only on that bitmap and the radius.
		blurView.setImageBitmap(BlurHelper.blur(getActivity(), MainActivity.backgroundBitmap, blurRadius));
		originalView.setImageBitmap(MainActivity.foregroundBitmap);
	}

	// 2: original image only, 1: blurred background only, 0: both
	public void refreshImages() {
		// Rereads the static bitmaps so that a picture newly chosen elsewhere shows up. For
		// example, pickTarget 1 re-blurs the background at the current radius and leaves
		// originalView as it was. A pickTarget value other than 0, 1 or 2 matches no branch and
		// changes nothing.
		if (PipEffectActivity.pickTarget == 2) {
			originalView.setImageBitmap(MainActivity.foregroundBitmap);
		} else if (PipEffectActivity.pickTarget == 1) {
			blurView.setImageBitmap(BlurHelper.blur(getActivity(), MainActivity.backgroundBitmap, blurRadius));
		} else if (PipEffectActivity.pickTarget == 0) {
			// Case 0 refreshes both layers: it re-blurs with the stored radius and then resets the
			// foreground image.
			blurView.setImageBitmap(BlurHelper.blur(getActivity(), MainActivity.backgroundBitmap, blurRadius));
			originalView.setImageBitmap(MainActivity.foregroundBitmap);
		}
	}

	/**
	 * Stores the radius before blurring, so later refreshImages calls with pickTarget 0 or 1 keep
	 * using it. For example, setBlurRadius(25) re-blurs now, and every later refresh also blurs at
	 * 25. Only blurView is touched.
	 */
	public void setBlurRadius(int radius) {
		blurRadius = radius;
		// getActivity() supplies the context and returns null when the fragment is not attached,
		// so this belongs only to the attached period.
		blurView.setImageBitmap(BlurHelper.blur(getActivity(), MainActivity.backgroundBitmap, blurRadius));
	}

	public void applyFilterToBlur(Bitmap unused) {
		// Chooses the filter by the exact string in ApplyEffectActivity.effectTag, which is "none"
		// or "1" through "22". Any other string matches no branch and leaves blurView unchanged. A
		// null tag throws NullPointerException at this first equals call.
		if (ApplyEffectActivity.effectTag.equals("none")) {
			EffectFilters.applyFilterNone(blurView);
		} else if (ApplyEffectActivity.effectTag.equals("1")) {
			EffectFilters.applyFilter1(blurView);
		} else if (ApplyEffectActivity.effectTag.equals("2")) {
			EffectFilters.applyFilter2(blurView);
		} else if (ApplyEffectActivity.effectTag.equals("3")) {
			EffectFilters.applyFilter3(blurView);
		} else if (ApplyEffectActivity.effectTag.equals("4")) {
			EffectFilters.applyFilter4(blurView);
		} else if (ApplyEffectActivity.effectTag.equals("5")) {
			EffectFilters.applyFilter5(blurView);
		} else if (ApplyEffectActivity.effectTag.equals("6")) {
			EffectFilters.applyFilter6(blurView);
		} else if (ApplyEffectActivity.effectTag.equals("7")) {
			EffectFilters.applyFilter7(blurView);
		} else if (ApplyEffectActivity.effectTag.equals("8")) {
			EffectFilters.applyFilter8(blurView);
		} else if (ApplyEffectActivity.effectTag.equals("9")) {
			EffectFilters.applyFilter9(blurView);
		} else if (ApplyEffectActivity.effectTag.equals("10")) {
			EffectFilters.applyFilter10(blurView);
		} else if (ApplyEffectActivity.effectTag.equals("11")) {
			EffectFilters.applyFilter11(blurView);
		} else if (ApplyEffectActivity.effectTag.equals("12")) {
			EffectFilters.applyFilter12(blurView);
		} else if (ApplyEffectActivity.effectTag.equals("13")) {
			EffectFilters.applyFilter13(blurView);
		} else if (ApplyEffectActivity.effectTag.equals("14")) {
			EffectFilters.applyFilter14(blurView);
		} else if (ApplyEffectActivity.effectTag.equals("15")) {
			EffectFilters.applyFilter15(blurView);
		} else if (ApplyEffectActivity.effectTag.equals("16")) {
			EffectFilters.applyFilter16(blurView);
		} else if (ApplyEffectActivity.effectTag.equals("17")) {
			EffectFilters.applyFilter17(blurView);
		} else if (ApplyEffectActivity.effectTag.equals("18")) {
			EffectFilters.applyFilter18(blurView);
		} else if (ApplyEffectActivity.effectTag.equals("19")) {
			EffectFilters.applyFilter19(blurView);
		} else if (ApplyEffectActivity.effectTag.equals("20")) {
			EffectFilters.applyFilter20(blurView);
		} else if (ApplyEffectActivity.effectTag.equals("21")) {
			EffectFilters.applyFilter21(blurView);
		} else if (ApplyEffectActivity.effectTag.equals("22")) {
			EffectFilters.applyFilter22(blurView);
		}
	}

	public void reapplyBlurFilter() {
		// Follows the same tag rules as applyFilterToBlur and acts on blurView only. The block
		// below repeats this dispatch, so each call runs the selected filter method on blurView
		// two times in a row.
		if (ApplyEffectActivity.effectTag.equals("none")) {
			EffectFilters.applyFilterNone(blurView);
		} else if (ApplyEffectActivity.effectTag.equals("1")) {
			EffectFilters.applyFilter1(blurView);
		} else if (ApplyEffectActivity.effectTag.equals("2")) {
			EffectFilters.applyFilter2(blurView);
		} else if (ApplyEffectActivity.effectTag.equals("3")) {
			EffectFilters.applyFilter3(blurView);
		} else if (ApplyEffectActivity.effectTag.equals("4")) {
			EffectFilters.applyFilter4(blurView);
		} else if (ApplyEffectActivity.effectTag.equals("5")) {
			EffectFilters.applyFilter5(blurView);
		} else if (ApplyEffectActivity.effectTag.equals("6")) {
			EffectFilters.applyFilter6(blurView);
		} else if (ApplyEffectActivity.effectTag.equals("7")) {
			EffectFilters.applyFilter7(blurView);
		} else if (ApplyEffectActivity.effectTag.equals("8")) {
			EffectFilters.applyFilter8(blurView);
		} else if (ApplyEffectActivity.effectTag.equals("9")) {
			EffectFilters.applyFilter9(blurView);
		} else if (ApplyEffectActivity.effectTag.equals("10")) {
			EffectFilters.applyFilter10(blurView);
		} else if (ApplyEffectActivity.effectTag.equals("11")) {
			EffectFilters.applyFilter11(blurView);
		} else if (ApplyEffectActivity.effectTag.equals("12")) {
			EffectFilters.applyFilter12(blurView);
		} else if (ApplyEffectActivity.effectTag.equals("13")) {
			EffectFilters.applyFilter13(blurView);
		} else if (ApplyEffectActivity.effectTag.equals("14")) {
			EffectFilters.applyFilter14(blurView);
		} else if (ApplyEffectActivity.effectTag.equals("15")) {
			EffectFilters.applyFilter15(blurView);
		} else if (ApplyEffectActivity.effectTag.equals("16")) {
			EffectFilters.applyFilter16(blurView);
		} else if (ApplyEffectActivity.effectTag.equals("17")) {
			EffectFilters.applyFilter17(blurView);
		} else if (ApplyEffectActivity.effectTag.equals("18")) {
			EffectFilters.applyFilter18(blurView);
		} else if (ApplyEffectActivity.effectTag.equals("19")) {
			EffectFilters.applyFilter19(blurView);
		} else if (ApplyEffectActivity.effectTag.equals("20")) {
			EffectFilters.applyFilter20(blurView);
		} else if (ApplyEffectActivity.effectTag.equals("21")) {
			EffectFilters.applyFilter21(blurView);
		} else if (ApplyEffectActivity.effectTag.equals("22")) {
			EffectFilters.applyFilter22(blurView);
		}

		// Same tag, same view and same branch order as the block above, so the same filter method
		// is chosen again.
		if (ApplyEffectActivity.effectTag.equals("none")) {
			EffectFilters.applyFilterNone(blurView);
		} else if (ApplyEffectActivity.effectTag.equals("1")) {
			EffectFilters.applyFilter1(blurView);
		} else if (ApplyEffectActivity.effectTag.equals("2")) {
			EffectFilters.applyFilter2(blurView);
		} else if (ApplyEffectActivity.effectTag.equals("3")) {
			EffectFilters.applyFilter3(blurView);
		} else if (ApplyEffectActivity.effectTag.equals("4")) {
			EffectFilters.applyFilter4(blurView);
		} else if (ApplyEffectActivity.effectTag.equals("5")) {
			EffectFilters.applyFilter5(blurView);
		} else if (ApplyEffectActivity.effectTag.equals("6")) {
			EffectFilters.applyFilter6(blurView);
		} else if (ApplyEffectActivity.effectTag.equals("7")) {
			EffectFilters.applyFilter7(blurView);
		} else if (ApplyEffectActivity.effectTag.equals("8")) {
			EffectFilters.applyFilter8(blurView);
		} else if (ApplyEffectActivity.effectTag.equals("9")) {
			EffectFilters.applyFilter9(blurView);
		} else if (ApplyEffectActivity.effectTag.equals("10")) {
			EffectFilters.applyFilter10(blurView);
		} else if (ApplyEffectActivity.effectTag.equals("11")) {
			EffectFilters.applyFilter11(blurView);
		} else if (ApplyEffectActivity.effectTag.equals("12")) {
			EffectFilters.applyFilter12(blurView);
		} else if (ApplyEffectActivity.effectTag.equals("13")) {
			EffectFilters.applyFilter13(blurView);
		} else if (ApplyEffectActivity.effectTag.equals("14")) {
			EffectFilters.applyFilter14(blurView);
		} else if (ApplyEffectActivity.effectTag.equals("15")) {
			EffectFilters.applyFilter15(blurView);
		} else if (ApplyEffectActivity.effectTag.equals("16")) {
			EffectFilters.applyFilter16(blurView);
		} else if (ApplyEffectActivity.effectTag.equals("17")) {
			EffectFilters.applyFilter17(blurView);
		} else if (ApplyEffectActivity.effectTag.equals("18")) {
			EffectFilters.applyFilter18(blurView);
		} else if (ApplyEffectActivity.effectTag.equals("19")) {
			EffectFilters.applyFilter19(blurView);
		} else if (ApplyEffectActivity.effectTag.equals("20")) {
			EffectFilters.applyFilter20(blurView);
		} else if (ApplyEffectActivity.effectTag.equals("21")) {
			EffectFilters.applyFilter21(blurView);
		} else if (ApplyEffectActivity.effectTag.equals("22")) {
			EffectFilters.applyFilter22(blurView);
		}
	}

	/**
	 * Follows the same tag rules as applyFilterToBlur but targets originalView instead, so calling
	 * this touches nothing on blurView. This lets the two layers be filtered independently of each
	 * other.
	 */
	public void applyFilterToOriginal(Bitmap unused) {
		if (ApplyEffectActivity.effectTag.equals("none")) {
			EffectFilters.applyFilterNone(originalView);
		} else if (ApplyEffectActivity.effectTag.equals("1")) {
			EffectFilters.applyFilter1(originalView);
		} else if (ApplyEffectActivity.effectTag.equals("2")) {
			EffectFilters.applyFilter2(originalView);
		} else if (ApplyEffectActivity.effectTag.equals("3")) {
			EffectFilters.applyFilter3(originalView);
		} else if (ApplyEffectActivity.effectTag.equals("4")) {
			EffectFilters.applyFilter4(originalView);
		} else if (ApplyEffectActivity.effectTag.equals("5")) {
			EffectFilters.applyFilter5(originalView);
		} else if (ApplyEffectActivity.effectTag.equals("6")) {
			EffectFilters.applyFilter6(originalView);
		} else if (ApplyEffectActivity.effectTag.equals("7")) {
			EffectFilters.applyFilter7(originalView);
		} else if (ApplyEffectActivity.effectTag.equals("8")) {
			EffectFilters.applyFilter8(originalView);
		} else if (ApplyEffectActivity.effectTag.equals("9")) {
			EffectFilters.applyFilter9(originalView);
		} else if (ApplyEffectActivity.effectTag.equals("10")) {
			EffectFilters.applyFilter10(originalView);
		} else if (ApplyEffectActivity.effectTag.equals("11")) {
			EffectFilters.applyFilter11(originalView);
		} else if (ApplyEffectActivity.effectTag.equals("12")) {
			EffectFilters.applyFilter12(originalView);
		} else if (ApplyEffectActivity.effectTag.equals("13")) {
			EffectFilters.applyFilter13(originalView);
		} else if (ApplyEffectActivity.effectTag.equals("14")) {
			EffectFilters.applyFilter14(originalView);
		} else if (ApplyEffectActivity.effectTag.equals("15")) {
			EffectFilters.applyFilter15(originalView);
		} else if (ApplyEffectActivity.effectTag.equals("16")) {
			EffectFilters.applyFilter16(originalView);
		} else if (ApplyEffectActivity.effectTag.equals("17")) {
			EffectFilters.applyFilter17(originalView);
		} else if (ApplyEffectActivity.effectTag.equals("18")) {
			EffectFilters.applyFilter18(originalView);
		} else if (ApplyEffectActivity.effectTag.equals("19")) {
			EffectFilters.applyFilter19(originalView);
		} else if (ApplyEffectActivity.effectTag.equals("20")) {
			EffectFilters.applyFilter20(originalView);
		} else if (ApplyEffectActivity.effectTag.equals("21")) {
			EffectFilters.applyFilter21(originalView);
		} else if (ApplyEffectActivity.effectTag.equals("22")) {
			EffectFilters.applyFilter22(originalView);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// attachToRoot is false because the fragment framework adds the returned view to container
		// itself, and attaching it here as well would add it twice.
		rootView = inflater.inflate(R.layout.fragment_pip8, container, false);

		// Must follow the inflate call, since initViews looks up both views inside rootView and
		// would fail while rootView is still null.
		initViews();

		return rootView;
	}
}
