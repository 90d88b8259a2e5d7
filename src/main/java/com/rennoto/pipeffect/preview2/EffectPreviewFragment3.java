/*
 * Shows a foreground bitmap and a blurred copy of a background bitmap in two ImageViews, and lets
 * other code re-blur, refresh or filter them. All image data comes from static fields.
 * MainActivity.backgroundBitmap and MainActivity.foregroundBitmap supply the pixels,
 * PipEffectActivity.pickTarget picks which view a refresh touches, and
 * ApplyEffectActivity.effectTag picks which EffectFilters method runs. onCreateView must run
 * first, because it inflates the layout and fills the view fields through initViews, and every
 * public method dereferences those fields. Each blur starts again from the source background
 * bitmap with the current blurRadius, so the radius is the only blur setting this fragment keeps
 * between calls.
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
 * Keeps no bitmaps of its own and reads the shared static bitmaps each time a method runs. A
 * caller must update those fields before asking for a refresh.
 */
public class EffectPreviewFragment3 extends Fragment {

	/**
	 * Inflated layout, null until onCreateView runs; both ImageViews are looked up inside it.
	 */
	private View rootView;
	/**
	 * Shows the blurred background. Every blur result lands here, as do the filters from
	 * applyEffectToBlurredView and reapplyEffect.
	 */
	private ImageView blurredImageView;
	/**
	 * Shows the foreground bitmap with no blur.
	 */
	private ImageView imageView;
	/**
	 * Radius passed to BlurHelper.blur. It starts at 10 in initViews, and refreshImages reuses it
	 * until setBlurRadius changes it.
	 */
	private int blurRadius;

	/**
	 * Binds both views from rootView, so rootView must already be assigned. It then draws the
	 * starting state with the default radius.
	 */
	private void initViews() {
		blurredImageView = (ImageView) rootView.findViewById(R.id.iv_blur);
		imageView = (ImageView) rootView.findViewById(R.id.iv_Image);
		// Set here rather than on the field. If the view is created again, the radius goes back to
		// 10 even after an earlier setBlurRadius call.
		blurRadius = 10;
		// Always blurs from MainActivity.backgroundBitmap, never from the bitmap already shown, so
		// repeated blurs do not stack.
		blurredImageView.setImageBitmap(BlurHelper.blur(getActivity(),
				MainActivity.backgroundBitmap, blurRadius));
		// The foreground is shown as is, with no blur and no filter.
		imageView.setImageBitmap(MainActivity.foregroundBitmap);
	}

	// Refreshes the foreground image, the blurred background, or both, depending on the refresh mode
	public void refreshImages() {
		
		// A pickTarget of 2 refreshes only the foreground, 1 only re-blurs the background, and 0
		// does both. Any other value leaves both views unchanged.
		if (PipEffectActivity.pickTarget == 2) {
			// Only the foreground view changes; blurRadius and the shown background stay as they
			// were.
			imageView.setImageBitmap(MainActivity.foregroundBitmap);
		} else if (PipEffectActivity.pickTarget == 1) {
			// Re-blurs from the current backgroundBitmap with the stored radius. That is 10 unless
			// setBlurRadius has been called, e.g. 25 after setBlurRadius(25).
			blurredImageView.setImageBitmap(BlurHelper.blur(getActivity(),
					MainActivity.backgroundBitmap, blurRadius));
		}else if(PipEffectActivity.pickTarget == 0){
			// Combines modes 1 and 2: the background is re-blurred first, then the foreground is
			// set.
			blurredImageView.setImageBitmap(BlurHelper.blur(getActivity(),
					MainActivity.backgroundBitmap, blurRadius));
			// The foreground is set from whatever MainActivity.foregroundBitmap holds at this
			// moment.
			imageView.setImageBitmap(MainActivity.foregroundBitmap);
		}
		
	}
	
	/**
	 * Stores the radius and re-blurs at once, so the preview follows each change while the
	 * foreground stays untouched. For example, setBlurRadius(25) shows BlurHelper.blur(activity,
	 * backgroundBitmap, 25), and later refreshImages calls in mode 0 or 1 keep using 25. It must
	 * not run before onCreateView, since it dereferences blurredImageView.
	 */
	public void setBlurRadius(int radius){
		blurRadius = radius;
		blurredImageView.setImageBitmap(BlurHelper.blur(getActivity(),
				MainActivity.backgroundBitmap, blurRadius));
	}

	/**
	 * Maps ApplyEffectActivity.effectTag to one EffectFilters method and applies it to the blurred
	 * view. Tags are compared as strings, so "none" and "1" through "22" each select one method.
	 * Any other value, such as "23" or "01", matches no branch and leaves the view as it is.
	 */
	public void applyEffectToBlurredView(Bitmap bitmap) {
		// effectTag must be non-null, because equals is called on it. The chain stops at the first
		// match.
		if (ApplyEffectActivity.effectTag.equals("none")) {
			EffectFilters.applyEffectNone(blurredImageView);
		}

		else if (ApplyEffectActivity.effectTag.equals("1")) {
			EffectFilters.applyEffect1(blurredImageView);
		} else if (ApplyEffectActivity.effectTag.equals("2")) {
			EffectFilters.applyEffect2(blurredImageView);
		} else if (ApplyEffectActivity.effectTag.equals("3")) {
			EffectFilters.applyEffect3(blurredImageView);
		} else if (ApplyEffectActivity.effectTag.equals("4")) {
			EffectFilters.applyEffect4(blurredImageView);
		} else if (ApplyEffectActivity.effectTag.equals("5")) {
			EffectFilters.applyEffect5(blurredImageView);
		} else if (ApplyEffectActivity.effectTag.equals("6")) {
			EffectFilters.applyEffect6(blurredImageView);
		} else if (ApplyEffectActivity.effectTag.equals("7")) {
			EffectFilters.applyEffect7(blurredImageView);
		} else if (ApplyEffectActivity.effectTag.equals("8")) {
			EffectFilters.applyEffect8(blurredImageView);
		} else if (ApplyEffectActivity.effectTag.equals("9")) {
			EffectFilters.applyEffect9(blurredImageView);
		} else if (ApplyEffectActivity.effectTag.equals("10")) {
			EffectFilters.applyEffect10(blurredImageView);
		} else if (ApplyEffectActivity.effectTag.equals("11")) {
			EffectFilters.applyEffect11(blurredImageView);
		} else if (ApplyEffectActivity.effectTag.equals("12")) {
			EffectFilters.applyEffect12(blurredImageView);
		} else if (ApplyEffectActivity.effectTag.equals("13")) {
			EffectFilters.applyEffect13(blurredImageView);
		} else if (ApplyEffectActivity.effectTag.equals("14")) {
			EffectFilters.applyEffect14(blurredImageView);
		} else if (ApplyEffectActivity.effectTag.equals("15")) {
			EffectFilters.applyEffect15(blurredImageView);
		} else if (ApplyEffectActivity.effectTag.equals("16")) {
			EffectFilters.applyEffect16(blurredImageView);
		} else if (ApplyEffectActivity.effectTag.equals("17")) {
			EffectFilters.applyEffect17(blurredImageView);
		} else if (ApplyEffectActivity.effectTag.equals("18")) {
			EffectFilters.applyEffect18(blurredImageView);
		} else if (ApplyEffectActivity.effectTag.equals("19")) {
			EffectFilters.applyEffect19(blurredImageView);
		} else if (ApplyEffectActivity.effectTag.equals("20")) {
			EffectFilters.applyEffect20(blurredImageView);
		} else if (ApplyEffectActivity.effectTag.equals("21")) {
			EffectFilters.applyEffect21(blurredImageView);
		} else if (ApplyEffectActivity.effectTag.equals("22")) {
			EffectFilters.applyEffect22(blurredImageView);
		}
	}
	
	/**
	 * Applies the filter chosen by effectTag to the blurred view, using the same string-to-method
	 * mapping as applyEffectToBlurredView. It takes no bitmap, so the current tag can be applied
	 * again after setBlurRadius or refreshImages has replaced the image. effectTag must be
	 * non-null here as well.
	 */
	public void reapplyEffect() {
 
		if (ApplyEffectActivity.effectTag.equals("none")) {
			EffectFilters.applyEffectNone(blurredImageView);
		}

		else if (ApplyEffectActivity.effectTag.equals("1")) {
			EffectFilters.applyEffect1(blurredImageView);
		} else if (ApplyEffectActivity.effectTag.equals("2")) {
			EffectFilters.applyEffect2(blurredImageView);
		} else if (ApplyEffectActivity.effectTag.equals("3")) {
			EffectFilters.applyEffect3(blurredImageView);
		} else if (ApplyEffectActivity.effectTag.equals("4")) {
			EffectFilters.applyEffect4(blurredImageView);
		} else if (ApplyEffectActivity.effectTag.equals("5")) {
			EffectFilters.applyEffect5(blurredImageView);
		} else if (ApplyEffectActivity.effectTag.equals("6")) {
			EffectFilters.applyEffect6(blurredImageView);
		} else if (ApplyEffectActivity.effectTag.equals("7")) {
			EffectFilters.applyEffect7(blurredImageView);
		} else if (ApplyEffectActivity.effectTag.equals("8")) {
			EffectFilters.applyEffect8(blurredImageView);
		} else if (ApplyEffectActivity.effectTag.equals("9")) {
			EffectFilters.applyEffect9(blurredImageView);
		} else if (ApplyEffectActivity.effectTag.equals("10")) {
			EffectFilters.applyEffect10(blurredImageView);
		} else if (ApplyEffectActivity.effectTag.equals("11")) {
			EffectFilters.applyEffect11(blurredImageView);
		} else if (ApplyEffectActivity.effectTag.equals("12")) {
			EffectFilters.applyEffect12(blurredImageView);
		} else if (ApplyEffectActivity.effectTag.equals("13")) {
			EffectFilters.applyEffect13(blurredImageView);
		} else if (ApplyEffectActivity.effectTag.equals("14")) {
			EffectFilters.applyEffect14(blurredImageView);
		} else if (ApplyEffectActivity.effectTag.equals("15")) {
			EffectFilters.applyEffect15(blurredImageView);
		} else if (ApplyEffectActivity.effectTag.equals("16")) {
			EffectFilters.applyEffect16(blurredImageView);
		} else if (ApplyEffectActivity.effectTag.equals("17")) {
			EffectFilters.applyEffect17(blurredImageView);
		} else if (ApplyEffectActivity.effectTag.equals("18")) {
			EffectFilters.applyEffect18(blurredImageView);
		} else if (ApplyEffectActivity.effectTag.equals("19")) {
			EffectFilters.applyEffect19(blurredImageView);
		} else if (ApplyEffectActivity.effectTag.equals("20")) {
			EffectFilters.applyEffect20(blurredImageView);
		} else if (ApplyEffectActivity.effectTag.equals("21")) {
			EffectFilters.applyEffect21(blurredImageView);
		} else if (ApplyEffectActivity.effectTag.equals("22")) {
			EffectFilters.applyEffect22(blurredImageView);
		}
	
	
		
		if (ApplyEffectActivity.effectTag.equals("none")) {
			EffectFilters.applyEffectNone(blurredImageView);
		}

		else if (ApplyEffectActivity.effectTag.equals("1")) {
			EffectFilters.applyEffect1(blurredImageView);
		} else if (ApplyEffectActivity.effectTag.equals("2")) {
			EffectFilters.applyEffect2(blurredImageView);
		} else if (ApplyEffectActivity.effectTag.equals("3")) {
			EffectFilters.applyEffect3(blurredImageView);
		} else if (ApplyEffectActivity.effectTag.equals("4")) {
			EffectFilters.applyEffect4(blurredImageView);
		} else if (ApplyEffectActivity.effectTag.equals("5")) {
			EffectFilters.applyEffect5(blurredImageView);
		} else if (ApplyEffectActivity.effectTag.equals("6")) {
			EffectFilters.applyEffect6(blurredImageView);
		} else if (ApplyEffectActivity.effectTag.equals("7")) {
			EffectFilters.applyEffect7(blurredImageView);
		} else if (ApplyEffectActivity.effectTag.equals("8")) {
			EffectFilters.applyEffect8(blurredImageView);
		} else if (ApplyEffectActivity.effectTag.equals("9")) {
			EffectFilters.applyEffect9(blurredImageView);
		} else if (ApplyEffectActivity.effectTag.equals("10")) {
			EffectFilters.applyEffect10(blurredImageView);
		} else if (ApplyEffectActivity.effectTag.equals("11")) {
			EffectFilters.applyEffect11(blurredImageView);
		} else if (ApplyEffectActivity.effectTag.equals("12")) {
			EffectFilters.applyEffect12(blurredImageView);
		} else if (ApplyEffectActivity.effectTag.equals("13")) {
			EffectFilters.applyEffect13(blurredImageView);
		} else if (ApplyEffectActivity.effectTag.equals("14")) {
			EffectFilters.applyEffect14(blurredImageView);
		} else if (ApplyEffectActivity.effectTag.equals("15")) {
			EffectFilters.applyEffect15(blurredImageView);
		} else if (ApplyEffectActivity.effectTag.equals("16")) {
			EffectFilters.applyEffect16(blurredImageView);
		} else if (ApplyEffectActivity.effectTag.equals("17")) {
			EffectFilters.applyEffect17(blurredImageView);
		} else if (ApplyEffectActivity.effectTag.equals("18")) {
			EffectFilters.applyEffect18(blurredImageView);
		} else if (ApplyEffectActivity.effectTag.equals("19")) {
			EffectFilters.applyEffect19(blurredImageView);
		} else if (ApplyEffectActivity.effectTag.equals("20")) {
			EffectFilters.applyEffect20(blurredImageView);
		} else if (ApplyEffectActivity.effectTag.equals("21")) {
			EffectFilters.applyEffect21(blurredImageView);
		} else if (ApplyEffectActivity.effectTag.equals("22")) {
			EffectFilters.applyEffect22(blurredImageView);
		}
	}

	/**
	 * Uses the same tag-to-method mapping as the blurred-view methods but targets the foreground
	 * view. Since the tag is read at call time, the foreground and background can carry different
	 * effects if the tag changes between calls. Unknown tags leave the foreground unchanged.
	 */
	public void applyEffectToImageView(Bitmap bitmap) {
		if (ApplyEffectActivity.effectTag.equals("none")) {
			EffectFilters.applyEffectNone(imageView);
		}

		else if (ApplyEffectActivity.effectTag.equals("1")) {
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
	 * Creates the view hierarchy and fills every view field in one step; no other lifecycle method
	 * is overridden here.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		// attachToRoot is false because the framework adds the returned view to container itself.
		// Passing container still lets the layout parameters from the XML take effect.
		rootView = inflater.inflate(R.layout.fragment_pip16, container, false);
		// Must follow the inflate, because initViews looks up views in rootView. It also runs the
		// first blur within this call, since BlurHelper.blur returns the bitmap that is shown.
		initViews();
		return rootView;
	}


}
