/*
 * Shows a picture-in-picture preview built from two image views: a blurred copy of the shared
 * background bitmap, and the unblurred foreground bitmap. Both bitmaps come from static fields on
 * MainActivity. onCreateView inflates the layout and hands off to initViews, which looks up the
 * views and draws both layers at the default radius. Every public method afterwards writes into
 * those views, so callers must wait until the view has been created. Host screens drive later
 * redraws through refreshImages, setBlurRadius and the three effect methods, which pick a filter
 * by the string key in ApplyEffectActivity.selectedEffect.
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

public class EffectPreviewFragment4 extends Fragment{

	/**
	 * Both are assigned in initViews and stay null until onCreateView has run; blurredImageView
	 * receives every blur and background effect, originalImageView every foreground effect.
	 */
	private ImageView originalImageView,blurredImageView;
	/**
	 * The inflated layout; initViews finds both image views inside it, so it has to be assigned
	 * before initViews runs.
	 */
	private View rootView;
	/**
	 * The radius passed to BlurHelper.blur on each background redraw. setBlurRadius updates it so
	 * refreshImages keeps the chosen strength. Being package-private, it can also be written
	 * directly from this package, which changes later redraws without redrawing now.
	 */
	int blurRadius;

	/**
	 * Called only from onCreateView, after rootView is set; it both wires the views and draws the
	 * first frame.
	 */
	private void initViews() {

		blurredImageView = (ImageView)rootView.findViewById(R.id.iv_blur);
		originalImageView = (ImageView)rootView.findViewById(R.id.iv_Image);
		
		/*
		 * By default, the blur radius is 10
		 */

		blurRadius = 10;
		// Passes the shared background bitmap with the radius just set and shows whatever
		// BlurHelper.blur returns, so the preview opens already blurred at strength 10.
		blurredImageView.setImageBitmap(BlurHelper.blur(getActivity(), MainActivity.backgroundBitmap, blurRadius));

		// The foreground is shown as it is, with no blur applied.
		originalImageView.setImageBitmap(MainActivity.foregroundBitmap);

	}

	/**
	 * Redraws only the views selected by PipEffectActivity.pickTarget: 2 redraws the foreground, 1
	 * the blurred background, and 0 both. Any other value leaves both views untouched.
	 */
	public void refreshImages()
	{
		// Example: pickTarget 1 re-blurs the background at the stored blurRadius (10 unless
		// setBlurRadius changed it) and leaves the foreground view holding the bitmap it had
		// before.
		if(PipEffectActivity.pickTarget==2)
		{
			originalImageView.setImageBitmap(MainActivity.foregroundBitmap);
		}
		else 	if (PipEffectActivity.pickTarget == 1)

		{
			// Uses the stored radius rather than the default, so a background swap keeps the blur
			// level last set through setBlurRadius.
			blurredImageView.setImageBitmap(BlurHelper.blur(getActivity(), MainActivity.backgroundBitmap, blurRadius ));

		}
		else 	if (PipEffectActivity.pickTarget == 0)

		{
			// Case 0 repeats both single-view updates, background first, then foreground.
			blurredImageView.setImageBitmap(BlurHelper.blur(getActivity(), MainActivity.backgroundBitmap, blurRadius ));
			originalImageView.setImageBitmap(MainActivity.foregroundBitmap);


		}}

	/**
	 * Stores the radius before redrawing so a later refreshImages blurs at the same strength.
	 * Example: setBlurRadius(25), then refreshImages with pickTarget 1, blurs again at 25, not 10.
	 * Only the background view is redrawn here.
	 */
	public  void setBlurRadius(int blurFactor)
	{
		blurRadius = blurFactor;
		// Blurs with the argument itself, which equals the value just stored, so the view and the
		// field agree after the call.
		blurredImageView.setImageBitmap(BlurHelper.blur(getActivity(), MainActivity.backgroundBitmap, blurFactor));
	}


	/**
	 * Looks up the filter for the string key in ApplyEffectActivity.selectedEffect. "none" maps to
	 * applyEffectNone, and "1" to "22" each map to the numbered filter with the same number,
	 * applied to the blurred background view. Keys are compared as exact strings, so "01", " 1" or
	 * any key outside this set matches no branch and the view is left as it was.
	 */
	public void applyEffectToBlurView(Bitmap bitmap)
	{
		// selectedEffect must be non-null when this runs, since equals is called on it.
		if(ApplyEffectActivity.selectedEffect.equals("none")){
			EffectFilters.applyEffectNone(blurredImageView);
		}else if(ApplyEffectActivity.selectedEffect.equals("1")){
			EffectFilters.applyEffect1(blurredImageView);
		}else if(ApplyEffectActivity.selectedEffect.equals("2")){
			EffectFilters.applyEffect2(blurredImageView);
		}else if(ApplyEffectActivity.selectedEffect.equals("3")){
			EffectFilters.applyEffect3(blurredImageView);
		}else if(ApplyEffectActivity.selectedEffect.equals("4")){
			EffectFilters.applyEffect4(blurredImageView);
		}else if(ApplyEffectActivity.selectedEffect.equals("5")){
			EffectFilters.applyEffect5(blurredImageView);
		}else if(ApplyEffectActivity.selectedEffect.equals("6")){
			EffectFilters.applyEffect6(blurredImageView);
		}else if(ApplyEffectActivity.selectedEffect.equals("7")){
			EffectFilters.applyEffect7(blurredImageView);
		}else if(ApplyEffectActivity.selectedEffect.equals("8")){
			EffectFilters.applyEffect8(blurredImageView);
		}else if(ApplyEffectActivity.selectedEffect.equals("9")){
			EffectFilters.applyEffect9(blurredImageView);
		}else if(ApplyEffectActivity.selectedEffect.equals("10")){
			EffectFilters.applyEffect10(blurredImageView);
		}else if(ApplyEffectActivity.selectedEffect.equals("11")){
			EffectFilters.applyEffect11(blurredImageView);
		}else if(ApplyEffectActivity.selectedEffect.equals("12")){
			EffectFilters.applyEffect12(blurredImageView);
		}else if(ApplyEffectActivity.selectedEffect.equals("13")){
			EffectFilters.applyEffect13(blurredImageView);
		}else if(ApplyEffectActivity.selectedEffect.equals("14")){
			EffectFilters.applyEffect14(blurredImageView);
		}else if(ApplyEffectActivity.selectedEffect.equals("15")){
			EffectFilters.applyEffect15(blurredImageView);
		}else if(ApplyEffectActivity.selectedEffect.equals("16")){
			EffectFilters.applyEffect16(blurredImageView);
		}else if(ApplyEffectActivity.selectedEffect.equals("17")){
			EffectFilters.applyEffect17(blurredImageView);
		}else if(ApplyEffectActivity.selectedEffect.equals("18")){
			EffectFilters.applyEffect18(blurredImageView);
		}else if(ApplyEffectActivity.selectedEffect.equals("19")){
			EffectFilters.applyEffect19(blurredImageView);
		}else if(ApplyEffectActivity.selectedEffect.equals("20")){
			EffectFilters.applyEffect20(blurredImageView);
		}else if(ApplyEffectActivity.selectedEffect.equals("21")){
			EffectFilters.applyEffect21(blurredImageView);
		}else if(ApplyEffectActivity.selectedEffect.equals("22")){
			EffectFilters.applyEffect22(blurredImageView);
		}
	}
	
	/**
	 * Uses the same key table as applyEffectToBlurView on the background view, but runs the whole
	 * lookup two times in a row. For a listed key the chosen filter call is made twice; an
	 * unlisted key makes neither call.
	 */
	public void applyEffectToBlurViewTwice(){
		
		/* To apply the effect twice */
	
	if(ApplyEffectActivity.selectedEffect.equals("none")){
		// First pass of the lookup; it ends without returning, so control always falls through to
		// the second pass below.
		EffectFilters.applyEffectNone(blurredImageView);
	}else if(ApplyEffectActivity.selectedEffect.equals("1")){
		EffectFilters.applyEffect1(blurredImageView);
	}else if(ApplyEffectActivity.selectedEffect.equals("2")){
		EffectFilters.applyEffect2(blurredImageView);
	}else if(ApplyEffectActivity.selectedEffect.equals("3")){
		EffectFilters.applyEffect3(blurredImageView);
	}else if(ApplyEffectActivity.selectedEffect.equals("4")){
		EffectFilters.applyEffect4(blurredImageView);
	}else if(ApplyEffectActivity.selectedEffect.equals("5")){
		EffectFilters.applyEffect5(blurredImageView);
	}else if(ApplyEffectActivity.selectedEffect.equals("6")){
		EffectFilters.applyEffect6(blurredImageView);
	}else if(ApplyEffectActivity.selectedEffect.equals("7")){
		EffectFilters.applyEffect7(blurredImageView);
	}else if(ApplyEffectActivity.selectedEffect.equals("8")){
		EffectFilters.applyEffect8(blurredImageView);
	}else if(ApplyEffectActivity.selectedEffect.equals("9")){
		EffectFilters.applyEffect9(blurredImageView);
	}else if(ApplyEffectActivity.selectedEffect.equals("10")){
		EffectFilters.applyEffect10(blurredImageView);
	}else if(ApplyEffectActivity.selectedEffect.equals("11")){
		EffectFilters.applyEffect11(blurredImageView);
	}else if(ApplyEffectActivity.selectedEffect.equals("12")){
		EffectFilters.applyEffect12(blurredImageView);
	}else if(ApplyEffectActivity.selectedEffect.equals("13")){
		EffectFilters.applyEffect13(blurredImageView);
	}else if(ApplyEffectActivity.selectedEffect.equals("14")){
		EffectFilters.applyEffect14(blurredImageView);
	}else if(ApplyEffectActivity.selectedEffect.equals("15")){
		EffectFilters.applyEffect15(blurredImageView);
	}else if(ApplyEffectActivity.selectedEffect.equals("16")){
		EffectFilters.applyEffect16(blurredImageView);
	}else if(ApplyEffectActivity.selectedEffect.equals("17")){
		EffectFilters.applyEffect17(blurredImageView);
	}else if(ApplyEffectActivity.selectedEffect.equals("18")){
		EffectFilters.applyEffect18(blurredImageView);
	}else if(ApplyEffectActivity.selectedEffect.equals("19")){
		EffectFilters.applyEffect19(blurredImageView);
	}else if(ApplyEffectActivity.selectedEffect.equals("20")){
		EffectFilters.applyEffect20(blurredImageView);
	}else if(ApplyEffectActivity.selectedEffect.equals("21")){
		EffectFilters.applyEffect21(blurredImageView);
	}else if(ApplyEffectActivity.selectedEffect.equals("22")){
		EffectFilters.applyEffect22(blurredImageView);
	}
	
		// Second pass, identical to the first; it reads selectedEffect again, so both calls go to
		// the filter for the key held at this moment.
		if(ApplyEffectActivity.selectedEffect.equals("none")){
			EffectFilters.applyEffectNone(blurredImageView);
		}else if(ApplyEffectActivity.selectedEffect.equals("1")){
			EffectFilters.applyEffect1(blurredImageView);
		}else if(ApplyEffectActivity.selectedEffect.equals("2")){
			EffectFilters.applyEffect2(blurredImageView);
		}else if(ApplyEffectActivity.selectedEffect.equals("3")){
			EffectFilters.applyEffect3(blurredImageView);
		}else if(ApplyEffectActivity.selectedEffect.equals("4")){
			EffectFilters.applyEffect4(blurredImageView);
		}else if(ApplyEffectActivity.selectedEffect.equals("5")){
			EffectFilters.applyEffect5(blurredImageView);
		}else if(ApplyEffectActivity.selectedEffect.equals("6")){
			EffectFilters.applyEffect6(blurredImageView);
		}else if(ApplyEffectActivity.selectedEffect.equals("7")){
			EffectFilters.applyEffect7(blurredImageView);
		}else if(ApplyEffectActivity.selectedEffect.equals("8")){
			EffectFilters.applyEffect8(blurredImageView);
		}else if(ApplyEffectActivity.selectedEffect.equals("9")){
			EffectFilters.applyEffect9(blurredImageView);
		}else if(ApplyEffectActivity.selectedEffect.equals("10")){
			EffectFilters.applyEffect10(blurredImageView);
		}else if(ApplyEffectActivity.selectedEffect.equals("11")){
			EffectFilters.applyEffect11(blurredImageView);
		}else if(ApplyEffectActivity.selectedEffect.equals("12")){
			EffectFilters.applyEffect12(blurredImageView);
		}else if(ApplyEffectActivity.selectedEffect.equals("13")){
			EffectFilters.applyEffect13(blurredImageView);
		}else if(ApplyEffectActivity.selectedEffect.equals("14")){
			EffectFilters.applyEffect14(blurredImageView);
		}else if(ApplyEffectActivity.selectedEffect.equals("15")){
			EffectFilters.applyEffect15(blurredImageView);
		}else if(ApplyEffectActivity.selectedEffect.equals("16")){
			EffectFilters.applyEffect16(blurredImageView);
		}else if(ApplyEffectActivity.selectedEffect.equals("17")){
			EffectFilters.applyEffect17(blurredImageView);
		}else if(ApplyEffectActivity.selectedEffect.equals("18")){
			EffectFilters.applyEffect18(blurredImageView);
		}else if(ApplyEffectActivity.selectedEffect.equals("19")){
			EffectFilters.applyEffect19(blurredImageView);
		}else if(ApplyEffectActivity.selectedEffect.equals("20")){
			EffectFilters.applyEffect20(blurredImageView);
		}else if(ApplyEffectActivity.selectedEffect.equals("21")){
			EffectFilters.applyEffect21(blurredImageView);
		}else if(ApplyEffectActivity.selectedEffect.equals("22")){
			EffectFilters.applyEffect22(blurredImageView);
		}
	}

	/**
	 * Runs the same key table against the foreground view instead, leaving the blurred background
	 * untouched. To change both layers, a caller invokes this together with one of the blur-view
	 * methods.
	 */
	public void applyEffectToImageView(Bitmap bitmap)
	{
		// As in the background version, an unlisted key makes no call, and selectedEffect must not
		// be null.
		if(ApplyEffectActivity.selectedEffect.equals("none")){
			EffectFilters.applyEffectNone(originalImageView);
		}else if(ApplyEffectActivity.selectedEffect.equals("1")){
			EffectFilters.applyEffect1(originalImageView);
		}else if(ApplyEffectActivity.selectedEffect.equals("2")){
			EffectFilters.applyEffect2(originalImageView);
		}else if(ApplyEffectActivity.selectedEffect.equals("3")){
			EffectFilters.applyEffect3(originalImageView);
		}else if(ApplyEffectActivity.selectedEffect.equals("4")){
			EffectFilters.applyEffect4(originalImageView);
		}else if(ApplyEffectActivity.selectedEffect.equals("5")){
			EffectFilters.applyEffect5(originalImageView);
		}else if(ApplyEffectActivity.selectedEffect.equals("6")){
			EffectFilters.applyEffect6(originalImageView);
		}else if(ApplyEffectActivity.selectedEffect.equals("7")){
			EffectFilters.applyEffect7(originalImageView);
		}else if(ApplyEffectActivity.selectedEffect.equals("8")){
			EffectFilters.applyEffect8(originalImageView);
		}else if(ApplyEffectActivity.selectedEffect.equals("9")){
			EffectFilters.applyEffect9(originalImageView);
		}else if(ApplyEffectActivity.selectedEffect.equals("10")){
			EffectFilters.applyEffect10(originalImageView);
		}else if(ApplyEffectActivity.selectedEffect.equals("11")){
			EffectFilters.applyEffect11(originalImageView);
		}else if(ApplyEffectActivity.selectedEffect.equals("12")){
			EffectFilters.applyEffect12(originalImageView);
		}else if(ApplyEffectActivity.selectedEffect.equals("13")){
			EffectFilters.applyEffect13(originalImageView);
		}else if(ApplyEffectActivity.selectedEffect.equals("14")){
			EffectFilters.applyEffect14(originalImageView);
		}else if(ApplyEffectActivity.selectedEffect.equals("15")){
			EffectFilters.applyEffect15(originalImageView);
		}else if(ApplyEffectActivity.selectedEffect.equals("16")){
			EffectFilters.applyEffect16(originalImageView);
		}else if(ApplyEffectActivity.selectedEffect.equals("17")){
			EffectFilters.applyEffect17(originalImageView);
		}else if(ApplyEffectActivity.selectedEffect.equals("18")){
			EffectFilters.applyEffect18(originalImageView);
		}else if(ApplyEffectActivity.selectedEffect.equals("19")){
			EffectFilters.applyEffect19(originalImageView);
		}else if(ApplyEffectActivity.selectedEffect.equals("20")){
			EffectFilters.applyEffect20(originalImageView);
		}else if(ApplyEffectActivity.selectedEffect.equals("21")){
			EffectFilters.applyEffect21(originalImageView);
		}else if(ApplyEffectActivity.selectedEffect.equals("22")){
			EffectFilters.applyEffect22(originalImageView);
		}
	}


	/**
	 * Inflates without attaching to the container (attachToRoot false), because the framework adds
	 * the returned view itself. rootView is assigned before initViews, since the view lookups read
	 * from it.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater
				.inflate(R.layout.fragment_mag16, container, false);

		// Fills both layers as soon as the view exists, so the preview is never blank; from here
		// on the other public methods can reach the image views.
		initViews();

		// The same layout kept in rootView is returned, so the views the methods above write into
		// are the ones on screen.
		return rootView;
	}

}
