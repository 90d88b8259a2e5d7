/*
 * Builds a two-layer preview: a blurred background image view under a sharp foreground image view,
 * both filled from static bitmaps held by MainActivity. onCreateView inflates the layout and hands
 * off to initViews, which looks up both views and paints them with a starting blur radius of 10.
 * After that, outside callers drive updates: refreshImages repaints one or both views according to
 * PipEffectActivity.pickTarget, and setBlurRadius changes the radius that later blurs reuse. The
 * remaining methods read ApplyEffectActivity.effectTag and hand either view to the matching
 * EffectFilters method.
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
 * Shows two image views, a blurred one built from MainActivity.backgroundBitmap and a sharp one
 * from MainActivity.foregroundBitmap. Both bitmaps, the refresh mode and the effect tag are static
 * fields read at the moment of each call, so this fragment keeps no copy of them.
 */
public class EffectPreviewFragment extends Fragment {

	/**
	 * Inflated layout root, set in onCreateView; initViews looks up both image views through it,
	 * so it must be assigned first.
	 */
	private View rootView;
	/**
	 * Null until initViews runs; every public method below dereferences one of these, so callers
	 * must wait until onCreateView has completed.
	 */
	private ImageView blurImageView, sharpImageView;
	/**
	 * Radius handed to BlurHelper.blur on every blur; it starts at 10 in initViews and is replaced
	 * only by setBlurRadius.
	 */
	int blurRadius;

	/**
	 * Called once from onCreateView after rootView is inflated; it binds both views and gives them
	 * their first images so the preview is not empty when shown.
	 */
	private void initViews() {
		blurImageView = (ImageView) rootView.findViewById(R.id.iv_blur);
		sharpImageView = (ImageView) rootView.findViewById(R.id.iv_Image);
		// Starting radius; refreshImages reuses whatever value is here, so a refresh before any
		// setBlurRadius call blurs with 10.
		blurRadius = 10;
		// The blurred view gets a freshly computed blur of the background source, not the source
		// itself, while the sharp view below shows its bitmap unchanged.
		blurImageView.setImageBitmap(BlurHelper.blur(getActivity(),MainActivity.backgroundBitmap, blurRadius));
		sharpImageView.setImageBitmap(MainActivity.foregroundBitmap);
	}

	// 2 refreshes the sharp image only, 1 the blurred one only, 0 both
	public void refreshImages() {
		// pickTarget is compared against 2, 1 and 0 only; any other value matches no branch and
		// both views keep their current images.
		if (PipEffectActivity.pickTarget == 2) {
			sharpImageView.setImageBitmap(MainActivity.foregroundBitmap);
		} else if (PipEffectActivity.pickTarget == 1) {
			// The blur is recomputed from the source bitmap on every refresh, so the result
			// follows the current blurRadius and any replaced MainActivity.backgroundBitmap.
			blurImageView.setImageBitmap(BlurHelper.blur(getActivity(), MainActivity.backgroundBitmap, blurRadius));
		} else if (PipEffectActivity.pickTarget == 0) {
			// Both views are repainted here: the blur is recomputed with the stored radius and the
			// foreground is reassigned, so changes to either static bitmap show up together.
			blurImageView.setImageBitmap(BlurHelper.blur(getActivity(), MainActivity.backgroundBitmap, blurRadius));
			sharpImageView.setImageBitmap(MainActivity.foregroundBitmap);
		}
	}

	/**
	 * The radius is stored before blurring, so a later refreshImages with pickTarget 1 or 0 keeps
	 * it; for example setBlurRadius(25) followed by such a refresh blurs again at 25 rather than
	 * falling back to 10.
	 */
	public void setBlurRadius(int radius) {
		blurRadius = radius;
		// Only the blurred view is redrawn here; the sharp view is not touched by a radius change.
		blurImageView.setImageBitmap(BlurHelper.blur(getActivity(), MainActivity.backgroundBitmap, radius));
	}

	/**
	 * Picks a filter by exact string match on ApplyEffectActivity.effectTag and applies it to the
	 * blurred view; the tag must be non-null because equals is called on it directly.
	 */
	public void applyEffectToBlur(Bitmap bitmap) {
		// Accepted tags are "none" and the decimal strings "1" through "22"; a tag such as "07", "
		// 7" or "23" matches no branch, so the view is left as it is.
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

	/**
	 * Runs the same tag-to-filter lookup as applyEffectToBlur on the blurred view, and needs no
	 * argument because it reads only the static tag and the stored view.
	 */
	public void reapplyEffectToBlur() {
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
		
		
		// The same tag lookup runs a second time, so the filter chosen by the tag is called twice
		// in a row on the blurred view; with an unmatched tag neither pass does anything.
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

	/**
	 * Mirrors the blurred-view dispatch but targets the sharp foreground view, so the same tag can
	 * be applied to either layer on its own, for example tag "5" here calls applyEffect5 on the
	 * sharp view only.
	 */
	public void applyEffectToSharp(Bitmap bitmap) {
		if (ApplyEffectActivity.effectTag.equals("none")) {
			EffectFilters.applyEffectNone(sharpImageView);
		} else if (ApplyEffectActivity.effectTag.equals("1")) {
			EffectFilters.applyEffect1(sharpImageView);
		} else if (ApplyEffectActivity.effectTag.equals("2")) {
			EffectFilters.applyEffect2(sharpImageView);
		} else if (ApplyEffectActivity.effectTag.equals("3")) {
			EffectFilters.applyEffect3(sharpImageView);
		} else if (ApplyEffectActivity.effectTag.equals("4")) {
			EffectFilters.applyEffect4(sharpImageView);
		} else if (ApplyEffectActivity.effectTag.equals("5")) {
			EffectFilters.applyEffect5(sharpImageView);
		} else if (ApplyEffectActivity.effectTag.equals("6")) {
			EffectFilters.applyEffect6(sharpImageView);
		} else if (ApplyEffectActivity.effectTag.equals("7")) {
			EffectFilters.applyEffect7(sharpImageView);
		} else if (ApplyEffectActivity.effectTag.equals("8")) {
			EffectFilters.applyEffect8(sharpImageView);
		} else if (ApplyEffectActivity.effectTag.equals("9")) {
			EffectFilters.applyEffect9(sharpImageView);
		} else if (ApplyEffectActivity.effectTag.equals("10")) {
			EffectFilters.applyEffect10(sharpImageView);
		} else if (ApplyEffectActivity.effectTag.equals("11")) {
			EffectFilters.applyEffect11(sharpImageView);
		} else if (ApplyEffectActivity.effectTag.equals("12")) {
			EffectFilters.applyEffect12(sharpImageView);
		} else if (ApplyEffectActivity.effectTag.equals("13")) {
			EffectFilters.applyEffect13(sharpImageView);
		} else if (ApplyEffectActivity.effectTag.equals("14")) {
			EffectFilters.applyEffect14(sharpImageView);
		} else if (ApplyEffectActivity.effectTag.equals("15")) {
			EffectFilters.applyEffect15(sharpImageView);
		} else if (ApplyEffectActivity.effectTag.equals("16")) {
			EffectFilters.applyEffect16(sharpImageView);
		} else if (ApplyEffectActivity.effectTag.equals("17")) {
			EffectFilters.applyEffect17(sharpImageView);
		} else if (ApplyEffectActivity.effectTag.equals("18")) {
			EffectFilters.applyEffect18(sharpImageView);
		} else if (ApplyEffectActivity.effectTag.equals("19")) {
			EffectFilters.applyEffect19(sharpImageView);
		} else if (ApplyEffectActivity.effectTag.equals("20")) {
			EffectFilters.applyEffect20(sharpImageView);
		} else if (ApplyEffectActivity.effectTag.equals("21")) {
			EffectFilters.applyEffect21(sharpImageView);
		} else if (ApplyEffectActivity.effectTag.equals("22")) {
			EffectFilters.applyEffect22(sharpImageView);
		}
	}

	/**
	 * Framework entry point; views exist only after this returns, so refreshImages, setBlurRadius
	 * and the effect methods are usable from then on.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		// Passing false for attachToRoot leaves attaching the view to the container to the
		// fragment framework, which uses the returned view.
		rootView = inflater.inflate(R.layout.fragment_mag11, container, false);
		// Runs after inflation so the findViewById lookups in initViews have a root to search.
		initViews();
		return rootView;

	}
}
