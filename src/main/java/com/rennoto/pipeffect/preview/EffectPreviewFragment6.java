/*
 * Shows a two-layer preview: a blurred copy of MainActivity.backgroundBitmap in a back ImageView,
 * under MainActivity.foregroundBitmap in a front ImageView. onCreateView inflates the layout, and
 * initViews fills both layers with a blur radius of 10. After that the host calls updatePreview,
 * setBlurRadius or the applyEffect methods to refresh one or both layers. Which layer and which
 * filter are chosen by static fields of other activities: PipEffectActivity.pickTarget and
 * ApplyEffectActivity.selectedEffect. Every public method writes to the views, so onCreateView
 * must have run before any of them is called.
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

public class EffectPreviewFragment6 extends Fragment {

	/**
	 * Inflated layout root, set in onCreateView; initViews uses it to look up both ImageViews.
	 */
	private View rootView;
	/**
	 * Back layer holding the blurred background; setBlurRadius, updatePreview and the
	 * applyEffectToBlur methods write to it.
	 */
	private ImageView blurView;
	/**
	 * Front layer showing the unblurred foreground bitmap; updatePreview and applyEffectToImage
	 * write to it.
	 */
	private ImageView imageView;
	/**
	 * Radius last passed to BlurHelper.blur. initViews sets it to 10 and setBlurRadius replaces
	 * it, and updatePreview reuses it each time it reblurs the background.
	 */
	int blurRadius;

	/**
	 * Looks up both layers in rootView, so it must run after the inflate in onCreateView. It then
	 * paints each layer from whatever the MainActivity bitmaps hold at that moment.
	 */
	private void initViews() {
		blurView = (ImageView) rootView.findViewById(R.id.iv_blur);
		imageView = (ImageView) rootView.findViewById(R.id.iv_Image);

		// Default radius until setBlurRadius is called, so a mode-1 refresh right after creation
		// blurs at 10 again.
		blurRadius = 10;
		// getActivity() supplies the Context for the blur; it is non-null here because
		// onCreateView runs while the fragment is attached.
		blurView.setImageBitmap(BlurHelper.blur(getActivity(),
				MainActivity.backgroundBitmap, blurRadius));
		imageView.setImageBitmap(MainActivity.foregroundBitmap);

	}

	// Refresh mode: 2 = image only, 1 = blur only, 0 = both
	public void updatePreview() {

		// Any pickTarget other than 0, 1 or 2 leaves both layers untouched.
		if (PipEffectActivity.pickTarget == 2) {
			// Mode 2 swaps only the front bitmap and computes no new blur, so the back layer keeps
			// its last blur and any filter already applied to it.
			imageView.setImageBitmap(MainActivity.foregroundBitmap);
		} else if (PipEffectActivity.pickTarget == 1) {
			// Mode 1 recomputes the blur from the current background bitmap with the stored radius
			// and leaves the front layer as it was.
			blurView.setImageBitmap(BlurHelper.blur(
					getActivity(), MainActivity.backgroundBitmap, blurRadius));
		} else if (PipEffectActivity.pickTarget == 0) {

			// Mode 0 rebuilds the back layer first and then the front one, using the same stored
			// radius as mode 1.
			blurView.setImageBitmap(BlurHelper.blur(
					getActivity(), MainActivity.backgroundBitmap, blurRadius));
			imageView.setImageBitmap(MainActivity.foregroundBitmap);
		}
	}

	/**
	 * Stores the radius before reblurring, so later refreshes keep it. For example,
	 * setBlurRadius(25) blurs at 25 now, and a later updatePreview with pickTarget 1 blurs at 25
	 * again instead of 10. The front layer is not touched.
	 */
	public void setBlurRadius(int blurRadius) {
		this.blurRadius = blurRadius;
		blurView.setImageBitmap(BlurHelper.blur(getActivity(),
				MainActivity.backgroundBitmap, blurRadius));

	}

	/**
	 * Maps ApplyEffectActivity.selectedEffect to one EffectFilters call on the back layer: "none"
	 * goes to applyEffectNone, and "1" through "22" go to applyEffect1 through applyEffect22.
	 * Matching is exact string equality, so a value such as "23" or " 1" calls nothing.
	 * selectedEffect must not be null, because equals is called on it.
	 */
	public void applyEffectToBlur(Bitmap mFinalBitmap) {

		// The chain stops at the first match, so at most one filter method runs per call.
		if (ApplyEffectActivity.selectedEffect.equals("none")) {
			EffectFilters.applyEffectNone(blurView);
		} else if (ApplyEffectActivity.selectedEffect.equals("1")) {
			EffectFilters.applyEffect1(blurView);
		}

		else if (ApplyEffectActivity.selectedEffect.equals("2")) {
			EffectFilters.applyEffect2(blurView);
		}

		else if (ApplyEffectActivity.selectedEffect.equals("3")) {
			EffectFilters.applyEffect3(blurView);
		}

		else if (ApplyEffectActivity.selectedEffect.equals("4")) {
			EffectFilters.applyEffect4(blurView);
		}

		else if (ApplyEffectActivity.selectedEffect.equals("5")) {
			EffectFilters.applyEffect5(blurView);
		}

		else if (ApplyEffectActivity.selectedEffect.equals("6")) {
			EffectFilters.applyEffect6(blurView);
		}

		else if (ApplyEffectActivity.selectedEffect.equals("7")) {
			EffectFilters.applyEffect7(blurView);
		}

		else if (ApplyEffectActivity.selectedEffect.equals("8")) {
			EffectFilters.applyEffect8(blurView);
		}

		else if (ApplyEffectActivity.selectedEffect.equals("9")) {
			EffectFilters.applyEffect9(blurView);
		}

		else if (ApplyEffectActivity.selectedEffect.equals("10")) {
			EffectFilters.applyEffect10(blurView);
		}

		else if (ApplyEffectActivity.selectedEffect.equals("11")) {
			EffectFilters.applyEffect11(blurView);
		}

		else if (ApplyEffectActivity.selectedEffect.equals("12")) {
			EffectFilters.applyEffect12(blurView);
		}

		else if (ApplyEffectActivity.selectedEffect.equals("13")) {
			EffectFilters.applyEffect13(blurView);
		}

		else if (ApplyEffectActivity.selectedEffect.equals("14")) {
			EffectFilters.applyEffect14(blurView);
		}

		else if (ApplyEffectActivity.selectedEffect.equals("15")) {
			EffectFilters.applyEffect15(blurView);
		}

		else if (ApplyEffectActivity.selectedEffect.equals("16")) {
			EffectFilters.applyEffect16(blurView);
		}

		else if (ApplyEffectActivity.selectedEffect.equals("17")) {
			EffectFilters.applyEffect17(blurView);
		}

		else if (ApplyEffectActivity.selectedEffect.equals("18")) {
			EffectFilters.applyEffect18(blurView);
		}

		else if (ApplyEffectActivity.selectedEffect.equals("19")) {
			EffectFilters.applyEffect19(blurView);
		}

		else if (ApplyEffectActivity.selectedEffect.equals("20")) {
			EffectFilters.applyEffect20(blurView);
		}

		else if (ApplyEffectActivity.selectedEffect.equals("21")) {
			EffectFilters.applyEffect21(blurView);
		}

		else if (ApplyEffectActivity.selectedEffect.equals("22")) {
			EffectFilters.applyEffect22(blurView);
		}

	}

	/**
	 * Runs the same selectedEffect dispatch as applyEffectToBlur twice in a row on the back layer.
	 * What the second call adds to the first depends on how the chosen EffectFilters method
	 * changes the view.
	 */
	public void applyEffectToBlurTwice() {

		// First pass; "none", "1" through "22", and the no-match case behave as in
		// applyEffectToBlur.
		if (ApplyEffectActivity.selectedEffect.equals("none")) {
			EffectFilters.applyEffectNone(blurView);
		} else if (ApplyEffectActivity.selectedEffect.equals("1")) {
			EffectFilters.applyEffect1(blurView);
		}

		else if (ApplyEffectActivity.selectedEffect.equals("2")) {
			EffectFilters.applyEffect2(blurView);
		}

		else if (ApplyEffectActivity.selectedEffect.equals("3")) {
			EffectFilters.applyEffect3(blurView);
		}

		else if (ApplyEffectActivity.selectedEffect.equals("4")) {
			EffectFilters.applyEffect4(blurView);
		}

		else if (ApplyEffectActivity.selectedEffect.equals("5")) {
			EffectFilters.applyEffect5(blurView);
		}

		else if (ApplyEffectActivity.selectedEffect.equals("6")) {
			EffectFilters.applyEffect6(blurView);
		}

		else if (ApplyEffectActivity.selectedEffect.equals("7")) {
			EffectFilters.applyEffect7(blurView);
		}

		else if (ApplyEffectActivity.selectedEffect.equals("8")) {
			EffectFilters.applyEffect8(blurView);
		}

		else if (ApplyEffectActivity.selectedEffect.equals("9")) {
			EffectFilters.applyEffect9(blurView);
		}

		else if (ApplyEffectActivity.selectedEffect.equals("10")) {
			EffectFilters.applyEffect10(blurView);
		}

		else if (ApplyEffectActivity.selectedEffect.equals("11")) {
			EffectFilters.applyEffect11(blurView);
		}

		else if (ApplyEffectActivity.selectedEffect.equals("12")) {
			EffectFilters.applyEffect12(blurView);
		}

		else if (ApplyEffectActivity.selectedEffect.equals("13")) {
			EffectFilters.applyEffect13(blurView);
		}

		else if (ApplyEffectActivity.selectedEffect.equals("14")) {
			EffectFilters.applyEffect14(blurView);
		}

		else if (ApplyEffectActivity.selectedEffect.equals("15")) {
			EffectFilters.applyEffect15(blurView);
		}

		else if (ApplyEffectActivity.selectedEffect.equals("16")) {
			EffectFilters.applyEffect16(blurView);
		}

		else if (ApplyEffectActivity.selectedEffect.equals("17")) {
			EffectFilters.applyEffect17(blurView);
		}

		else if (ApplyEffectActivity.selectedEffect.equals("18")) {
			EffectFilters.applyEffect18(blurView);
		}

		else if (ApplyEffectActivity.selectedEffect.equals("19")) {
			EffectFilters.applyEffect19(blurView);
		}

		else if (ApplyEffectActivity.selectedEffect.equals("20")) {
			EffectFilters.applyEffect20(blurView);
		}

		else if (ApplyEffectActivity.selectedEffect.equals("21")) {
			EffectFilters.applyEffect21(blurView);
		}

		else if (ApplyEffectActivity.selectedEffect.equals("22")) {
			EffectFilters.applyEffect22(blurView);

		}

		// Second pass: an identical chain, so the same filter method is called on blurView a
		// second time.
		if (ApplyEffectActivity.selectedEffect.equals("none")) {
			EffectFilters.applyEffectNone(blurView);
		} else if (ApplyEffectActivity.selectedEffect.equals("1")) {
			EffectFilters.applyEffect1(blurView);
		}

		else if (ApplyEffectActivity.selectedEffect.equals("2")) {
			EffectFilters.applyEffect2(blurView);
		}

		else if (ApplyEffectActivity.selectedEffect.equals("3")) {
			EffectFilters.applyEffect3(blurView);
		}

		else if (ApplyEffectActivity.selectedEffect.equals("4")) {
			EffectFilters.applyEffect4(blurView);
		}

		else if (ApplyEffectActivity.selectedEffect.equals("5")) {
			EffectFilters.applyEffect5(blurView);
		}

		else if (ApplyEffectActivity.selectedEffect.equals("6")) {
			EffectFilters.applyEffect6(blurView);
		}

		else if (ApplyEffectActivity.selectedEffect.equals("7")) {
			EffectFilters.applyEffect7(blurView);
		}

		else if (ApplyEffectActivity.selectedEffect.equals("8")) {
			EffectFilters.applyEffect8(blurView);
		}

		else if (ApplyEffectActivity.selectedEffect.equals("9")) {
			EffectFilters.applyEffect9(blurView);
		}

		else if (ApplyEffectActivity.selectedEffect.equals("10")) {
			EffectFilters.applyEffect10(blurView);
		}

		else if (ApplyEffectActivity.selectedEffect.equals("11")) {
			EffectFilters.applyEffect11(blurView);
		}

		else if (ApplyEffectActivity.selectedEffect.equals("12")) {
			EffectFilters.applyEffect12(blurView);
		}

		else if (ApplyEffectActivity.selectedEffect.equals("13")) {
			EffectFilters.applyEffect13(blurView);
		}

		else if (ApplyEffectActivity.selectedEffect.equals("14")) {
			EffectFilters.applyEffect14(blurView);
		}

		else if (ApplyEffectActivity.selectedEffect.equals("15")) {
			EffectFilters.applyEffect15(blurView);
		}

		else if (ApplyEffectActivity.selectedEffect.equals("16")) {
			EffectFilters.applyEffect16(blurView);
		}

		else if (ApplyEffectActivity.selectedEffect.equals("17")) {
			EffectFilters.applyEffect17(blurView);
		}

		else if (ApplyEffectActivity.selectedEffect.equals("18")) {
			EffectFilters.applyEffect18(blurView);
		}

		else if (ApplyEffectActivity.selectedEffect.equals("19")) {
			EffectFilters.applyEffect19(blurView);
		}

		else if (ApplyEffectActivity.selectedEffect.equals("20")) {
			EffectFilters.applyEffect20(blurView);
		}

		else if (ApplyEffectActivity.selectedEffect.equals("21")) {
			EffectFilters.applyEffect21(blurView);
		}

		else if (ApplyEffectActivity.selectedEffect.equals("22")) {
			EffectFilters.applyEffect22(blurView);

		}
	}

	/**
	 * Same mapping as applyEffectToBlur but aimed at the front layer. The back and front layers
	 * can therefore carry different filters, depending on which method the host calls after
	 * selectedEffect changes.
	 */
	public void applyEffectToImage(Bitmap mFinalBitmap) {

		// As in the other dispatchers, an unmatched string leaves the front layer unchanged, and a
		// null selectedEffect throws.
		if (ApplyEffectActivity.selectedEffect.equals("none")) {
			EffectFilters.applyEffectNone(imageView);
		} else if (ApplyEffectActivity.selectedEffect.equals("1")) {
			EffectFilters.applyEffect1(imageView);
		}

		else if (ApplyEffectActivity.selectedEffect.equals("2")) {
			EffectFilters.applyEffect2(imageView);
		}

		else if (ApplyEffectActivity.selectedEffect.equals("3")) {
			EffectFilters.applyEffect3(imageView);
		}

		else if (ApplyEffectActivity.selectedEffect.equals("4")) {
			EffectFilters.applyEffect4(imageView);
		}

		else if (ApplyEffectActivity.selectedEffect.equals("5")) {
			EffectFilters.applyEffect5(imageView);
		}

		else if (ApplyEffectActivity.selectedEffect.equals("6")) {
			EffectFilters.applyEffect6(imageView);
		}

		else if (ApplyEffectActivity.selectedEffect.equals("7")) {
			EffectFilters.applyEffect7(imageView);
		}

		else if (ApplyEffectActivity.selectedEffect.equals("8")) {
			EffectFilters.applyEffect8(imageView);
		}

		else if (ApplyEffectActivity.selectedEffect.equals("9")) {
			EffectFilters.applyEffect9(imageView);
		}

		else if (ApplyEffectActivity.selectedEffect.equals("10")) {
			EffectFilters.applyEffect10(imageView);
		}

		else if (ApplyEffectActivity.selectedEffect.equals("11")) {
			EffectFilters.applyEffect11(imageView);
		}

		else if (ApplyEffectActivity.selectedEffect.equals("12")) {
			EffectFilters.applyEffect12(imageView);
		}

		else if (ApplyEffectActivity.selectedEffect.equals("13")) {
			EffectFilters.applyEffect13(imageView);
		}

		else if (ApplyEffectActivity.selectedEffect.equals("14")) {
			EffectFilters.applyEffect14(imageView);
		}

		else if (ApplyEffectActivity.selectedEffect.equals("15")) {
			EffectFilters.applyEffect15(imageView);
		}

		else if (ApplyEffectActivity.selectedEffect.equals("16")) {
			EffectFilters.applyEffect16(imageView);
		}

		else if (ApplyEffectActivity.selectedEffect.equals("17")) {
			EffectFilters.applyEffect17(imageView);
		}

		else if (ApplyEffectActivity.selectedEffect.equals("18")) {
			EffectFilters.applyEffect18(imageView);
		}

		else if (ApplyEffectActivity.selectedEffect.equals("19")) {
			EffectFilters.applyEffect19(imageView);
		}

		else if (ApplyEffectActivity.selectedEffect.equals("20")) {
			EffectFilters.applyEffect20(imageView);
		}

		else if (ApplyEffectActivity.selectedEffect.equals("21")) {
			EffectFilters.applyEffect21(imageView);
		}

		else if (ApplyEffectActivity.selectedEffect.equals("22")) {
			// Last mapped value; adding a filter means extending this chain and the three chains
			// for the back layer in the same way.
			EffectFilters.applyEffect22(imageView);
		}
	}

	/**
	 * Builds the view hierarchy; the fields set here and in initViews are null until this runs.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// attachToRoot is false because the fragment framework adds the returned view to container
		// itself. The inflate must come before initViews, which reads rootView.
		rootView = inflater.inflate(R.layout.fragment_mag3, container, false);
		// Paints both layers right away, so the preview shows the current bitmaps as soon as it is
		// displayed.
		initViews();
		return rootView;
	}
}
