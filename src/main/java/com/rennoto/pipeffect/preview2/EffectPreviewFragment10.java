/*
 * Shows a two-layer preview: a blurred copy of the shared background bitmap in one ImageView and
 * the shared foreground bitmap in another. onCreateView inflates the layout and then initViews
 * fills both views with a starting radius of 10. Every other public method writes to those views,
 * so each one assumes onCreateView has already run. Inputs come from static fields on other
 * activities: MainActivity holds both bitmaps, PipEffectActivity.pickTarget decides which layer
 * refreshDisplay redraws, and ApplyEffectActivity.selectedEffect decides which EffectFilters
 * routine the apply methods run. The only state kept here is blurRadius, which later background
 * redraws reuse.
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

public class EffectPreviewFragment10 extends Fragment {

	/**
	 * Holds the inflated layout. onCreateView assigns it before initViews searches it for the two
	 * image views.
	 */
	private View rootView;
	/**
	 * Starts at 0, but initViews sets it to 10 before the first blur. A radius of 0 is only drawn
	 * if setBlurRadius(0) is called.
	 */
	private int blurRadius=0;
	/**
	 * blurView shows the blurred background and imageView shows the foreground as it is. Both stay
	 * null until initViews runs.
	 */
	private ImageView blurView,imageView;

	/**
	 * Both lookups rely on the fragment_pip6 layout containing iv_blur and iv_Image. A missing id
	 * leaves the field null, and the setImageBitmap call below would then throw.
	 */
	private void initViews() {

		blurView = (ImageView) rootView.findViewById(R.id.iv_blur);
		imageView = (ImageView) rootView.findViewById(R.id.iv_Image);
		// The radius is stored before blurring, so the first frame and later refreshes with
		// pickTarget 1 or 0 use the same value until setBlurRadius changes it.
		blurRadius = 10;
		// This runs inside onCreateView, while the fragment is attached, so getActivity() supplies
		// a context for BlurHelper here.
		blurView.setImageBitmap(
				BlurHelper.blur(getActivity(), MainActivity.backgroundBitmap, blurRadius));

		// The foreground is shown unprocessed. Only the background goes through BlurHelper.
		imageView.setImageBitmap(MainActivity.foregroundBitmap);

	}

	// pickTarget: 2 refreshes the image view, 1 the blurred view, 0 both
	public void refreshDisplay() {

		// Any pickTarget other than 0, 1 or 2 leaves both views untouched. The views are assigned
		// in initViews, so calling this before onCreateView throws a NullPointerException.
		if (PipEffectActivity.pickTarget==2) {

			// Only the foreground is reassigned here. The background blur is not recomputed, so
			// this case avoids the blur work.
			imageView.setImageBitmap(MainActivity.foregroundBitmap);

		} else if(PipEffectActivity.pickTarget==1){

			// The blur is rebuilt from whatever backgroundBitmap holds now, using the stored
			// radius. For example, after setBlurRadius(25) this branch blurs at 25, not at the
			// initial 10.
			blurView.setImageBitmap(
					BlurHelper.blur(getActivity(), MainActivity.backgroundBitmap, blurRadius));
		}
		else if(PipEffectActivity.pickTarget==0){
			// The background is blurred first, with the stored radius, before the foreground is
			// replaced below.
			blurView.setImageBitmap(
					BlurHelper.blur(getActivity(), MainActivity.backgroundBitmap, blurRadius));
			// The foreground is assigned directly, the same way as in the pickTarget 2 branch.
			imageView.setImageBitmap(MainActivity.foregroundBitmap);
		}
	}

	/**
	 * Updates the stored radius and redraws the blurred view at once, so later refreshes match
	 * what is on screen. No range check is done here; the int goes straight to BlurHelper.
	 */
	public void setBlurRadius(int radius) {
		// Storing the radius is what lets refreshDisplay reproduce this blur when pickTarget is 1
		// or 0.
		blurRadius = radius;
		// This throws a NullPointerException if called before onCreateView, because blurView is
		// still null.
		blurView.setImageBitmap(
				BlurHelper.blur(getActivity(), MainActivity.backgroundBitmap, radius));
	}

	/**
	 * Runs at most one effect on blurView, chosen by exact, case-sensitive string equality with
	 * "none" or "1" to "22". Any other value, such as "23" or "None", leaves the view unchanged. A
	 * null selectedEffect throws at the first equals call.
	 */
	public void applyEffectToBlurView(Bitmap blur) {
		if(ApplyEffectActivity.selectedEffect.equals("none")){
			// Each EffectFilters routine receives the ImageView itself, not a bitmap, so it acts
			// on whatever the view currently displays.
			EffectFilters.applyEffectNone(blurView);
		}
		else if(ApplyEffectActivity.selectedEffect.equals("1")){
			EffectFilters.applyEffect1(blurView);
		}
		else if(ApplyEffectActivity.selectedEffect.equals("2")){
			EffectFilters.applyEffect2(blurView);
		}
		else if(ApplyEffectActivity.selectedEffect.equals("3")){
			EffectFilters.applyEffect3(blurView);
		}
		else if(ApplyEffectActivity.selectedEffect.equals("4")){
			EffectFilters.applyEffect4(blurView);
		}
		else if(ApplyEffectActivity.selectedEffect.equals("5")){
			EffectFilters.applyEffect5(blurView);
		}
		else if(ApplyEffectActivity.selectedEffect.equals("6")){
			EffectFilters.applyEffect6(blurView);
		}
		else if(ApplyEffectActivity.selectedEffect.equals("7")){
			EffectFilters.applyEffect7(blurView);
		}
		else if(ApplyEffectActivity.selectedEffect.equals("8")){
			EffectFilters.applyEffect8(blurView);
		}
		else if(ApplyEffectActivity.selectedEffect.equals("9")){
			EffectFilters.applyEffect9(blurView);
		}
		else if(ApplyEffectActivity.selectedEffect.equals("10")){
			// Once two-digit values begin, matching is still whole-string: "10" only reaches this
			// branch and is never confused with "1".
			EffectFilters.applyEffect10(blurView);
		}
		else if(ApplyEffectActivity.selectedEffect.equals("11")){
			EffectFilters.applyEffect11(blurView);
		}
		else if(ApplyEffectActivity.selectedEffect.equals("12")){
			EffectFilters.applyEffect12(blurView);
		}
		else if(ApplyEffectActivity.selectedEffect.equals("13")){
			EffectFilters.applyEffect13(blurView);
		}
		else if(ApplyEffectActivity.selectedEffect.equals("14")){
			EffectFilters.applyEffect14(blurView);
		}
		else if(ApplyEffectActivity.selectedEffect.equals("15")){
			EffectFilters.applyEffect15(blurView);
		}
		else if(ApplyEffectActivity.selectedEffect.equals("16")){
			EffectFilters.applyEffect16(blurView);
		}
		else if(ApplyEffectActivity.selectedEffect.equals("17")){
			EffectFilters.applyEffect17(blurView);
		}
		else if(ApplyEffectActivity.selectedEffect.equals("18")){
			EffectFilters.applyEffect18(blurView);
		}
		else if(ApplyEffectActivity.selectedEffect.equals("19")){
			EffectFilters.applyEffect19(blurView);
		}
		else if(ApplyEffectActivity.selectedEffect.equals("20")){
			EffectFilters.applyEffect20(blurView);
		}
		else if(ApplyEffectActivity.selectedEffect.equals("21")){
			EffectFilters.applyEffect21(blurView);
		}
		else if(ApplyEffectActivity.selectedEffect.equals("22")){
			// "22" is the last value handled. Values past it fall through with no effect.
			EffectFilters.applyEffect22(blurView);
		}
	}

	// applies the selected effect to the blurred view twice in a row
	public void reapplyEffectToBlurView() {
		// This first pass uses the same matching rules as applyEffectToBlurView: one branch at
		// most, and exact string equality.
		if(ApplyEffectActivity.selectedEffect.equals("none")){
			EffectFilters.applyEffectNone(blurView);
		}
		else if(ApplyEffectActivity.selectedEffect.equals("1")){
			EffectFilters.applyEffect1(blurView);
		}
		else if(ApplyEffectActivity.selectedEffect.equals("2")){
			EffectFilters.applyEffect2(blurView);
		}
		else if(ApplyEffectActivity.selectedEffect.equals("3")){
			EffectFilters.applyEffect3(blurView);
		}
		else if(ApplyEffectActivity.selectedEffect.equals("4")){
			EffectFilters.applyEffect4(blurView);
		}
		else if(ApplyEffectActivity.selectedEffect.equals("5")){
			EffectFilters.applyEffect5(blurView);
		}
		else if(ApplyEffectActivity.selectedEffect.equals("6")){
			EffectFilters.applyEffect6(blurView);
		}
		else if(ApplyEffectActivity.selectedEffect.equals("7")){
			EffectFilters.applyEffect7(blurView);
		}
		else if(ApplyEffectActivity.selectedEffect.equals("8")){
			EffectFilters.applyEffect8(blurView);
		}
		else if(ApplyEffectActivity.selectedEffect.equals("9")){
			EffectFilters.applyEffect9(blurView);
		}
		else if(ApplyEffectActivity.selectedEffect.equals("10")){
			EffectFilters.applyEffect10(blurView);
		}
		else if(ApplyEffectActivity.selectedEffect.equals("11")){
			EffectFilters.applyEffect11(blurView);
		}
		else if(ApplyEffectActivity.selectedEffect.equals("12")){
			EffectFilters.applyEffect12(blurView);
		}
		else if(ApplyEffectActivity.selectedEffect.equals("13")){
			EffectFilters.applyEffect13(blurView);
		}
		else if(ApplyEffectActivity.selectedEffect.equals("14")){
			EffectFilters.applyEffect14(blurView);
		}
		else if(ApplyEffectActivity.selectedEffect.equals("15")){
			EffectFilters.applyEffect15(blurView);
		}
		else if(ApplyEffectActivity.selectedEffect.equals("16")){
			EffectFilters.applyEffect16(blurView);
		}
		else if(ApplyEffectActivity.selectedEffect.equals("17")){
			EffectFilters.applyEffect17(blurView);
		}
		else if(ApplyEffectActivity.selectedEffect.equals("18")){
			EffectFilters.applyEffect18(blurView);
		}
		else if(ApplyEffectActivity.selectedEffect.equals("19")){
			EffectFilters.applyEffect19(blurView);
		}
		else if(ApplyEffectActivity.selectedEffect.equals("20")){
			EffectFilters.applyEffect20(blurView);
		}
		else if(ApplyEffectActivity.selectedEffect.equals("21")){
			EffectFilters.applyEffect21(blurView);
		}
		else if(ApplyEffectActivity.selectedEffect.equals("22")){
			EffectFilters.applyEffect22(blurView);
		}
		// This second chain runs unconditionally after the first and reads the same static value.
		// A value that matched above matches the same branch again, and an unmatched value makes
		// both passes do nothing.
		if(ApplyEffectActivity.selectedEffect.equals("none")){
			EffectFilters.applyEffectNone(blurView);
		}
		else if(ApplyEffectActivity.selectedEffect.equals("1")){
			EffectFilters.applyEffect1(blurView);
		}
		else if(ApplyEffectActivity.selectedEffect.equals("2")){
			EffectFilters.applyEffect2(blurView);
		}
		else if(ApplyEffectActivity.selectedEffect.equals("3")){
			EffectFilters.applyEffect3(blurView);
		}
		else if(ApplyEffectActivity.selectedEffect.equals("4")){
			EffectFilters.applyEffect4(blurView);
		}
		else if(ApplyEffectActivity.selectedEffect.equals("5")){
			EffectFilters.applyEffect5(blurView);
		}
		else if(ApplyEffectActivity.selectedEffect.equals("6")){
			EffectFilters.applyEffect6(blurView);
		}
		else if(ApplyEffectActivity.selectedEffect.equals("7")){
			EffectFilters.applyEffect7(blurView);
		}
		else if(ApplyEffectActivity.selectedEffect.equals("8")){
			EffectFilters.applyEffect8(blurView);
		}
		else if(ApplyEffectActivity.selectedEffect.equals("9")){
			EffectFilters.applyEffect9(blurView);
		}
		else if(ApplyEffectActivity.selectedEffect.equals("10")){
			EffectFilters.applyEffect10(blurView);
		}
		else if(ApplyEffectActivity.selectedEffect.equals("11")){
			EffectFilters.applyEffect11(blurView);
		}
		else if(ApplyEffectActivity.selectedEffect.equals("12")){
			EffectFilters.applyEffect12(blurView);
		}
		else if(ApplyEffectActivity.selectedEffect.equals("13")){
			EffectFilters.applyEffect13(blurView);
		}
		else if(ApplyEffectActivity.selectedEffect.equals("14")){
			EffectFilters.applyEffect14(blurView);
		}
		else if(ApplyEffectActivity.selectedEffect.equals("15")){
			EffectFilters.applyEffect15(blurView);
		}
		else if(ApplyEffectActivity.selectedEffect.equals("16")){
			EffectFilters.applyEffect16(blurView);
		}
		else if(ApplyEffectActivity.selectedEffect.equals("17")){
			EffectFilters.applyEffect17(blurView);
		}
		else if(ApplyEffectActivity.selectedEffect.equals("18")){
			EffectFilters.applyEffect18(blurView);
		}
		else if(ApplyEffectActivity.selectedEffect.equals("19")){
			EffectFilters.applyEffect19(blurView);
		}
		else if(ApplyEffectActivity.selectedEffect.equals("20")){
			EffectFilters.applyEffect20(blurView);
		}
		else if(ApplyEffectActivity.selectedEffect.equals("21")){
			EffectFilters.applyEffect21(blurView);
		}
		else if(ApplyEffectActivity.selectedEffect.equals("22")){
			// As in the first pass, nothing runs when selectedEffect is outside "none" and "1" to
			// "22".
			EffectFilters.applyEffect22(blurView);
		}
	}

	/*BEGINNING OF APPLYING EFFECT TO IMAGE-VIEW*/
	public void applyEffectToImageView(Bitmap blur) {
		// Uses the same dispatch as applyEffectToBlurView but targets imageView, so only the
		// foreground layer is affected and blurView keeps its current image.
		if(ApplyEffectActivity.selectedEffect.equals("none")){
			EffectFilters.applyEffectNone(imageView);
		}
		else if(ApplyEffectActivity.selectedEffect.equals("1")){
			EffectFilters.applyEffect1(imageView);
		}
		else if(ApplyEffectActivity.selectedEffect.equals("2")){
			EffectFilters.applyEffect2(imageView);
		}
		else if(ApplyEffectActivity.selectedEffect.equals("3")){
			EffectFilters.applyEffect3(imageView);
		}
		else if(ApplyEffectActivity.selectedEffect.equals("4")){
			EffectFilters.applyEffect4(imageView);
		}
		else if(ApplyEffectActivity.selectedEffect.equals("5")){
			EffectFilters.applyEffect5(imageView);
		}
		else if(ApplyEffectActivity.selectedEffect.equals("6")){
			EffectFilters.applyEffect6(imageView);
		}
		else if(ApplyEffectActivity.selectedEffect.equals("7")){
			EffectFilters.applyEffect7(imageView);
		}
		else if(ApplyEffectActivity.selectedEffect.equals("8")){
			EffectFilters.applyEffect8(imageView);
		}
		else if(ApplyEffectActivity.selectedEffect.equals("9")){
			EffectFilters.applyEffect9(imageView);
		}
		else if(ApplyEffectActivity.selectedEffect.equals("10")){
			EffectFilters.applyEffect10(imageView);
		}
		else if(ApplyEffectActivity.selectedEffect.equals("11")){
			EffectFilters.applyEffect11(imageView);
		}
		else if(ApplyEffectActivity.selectedEffect.equals("12")){
			EffectFilters.applyEffect12(imageView);
		}
		else if(ApplyEffectActivity.selectedEffect.equals("13")){
			EffectFilters.applyEffect13(imageView);
		}
		else if(ApplyEffectActivity.selectedEffect.equals("14")){
			EffectFilters.applyEffect14(imageView);
		}
		else if(ApplyEffectActivity.selectedEffect.equals("15")){
			EffectFilters.applyEffect15(imageView);
		}
		else if(ApplyEffectActivity.selectedEffect.equals("16")){
			EffectFilters.applyEffect16(imageView);
		}
		else if(ApplyEffectActivity.selectedEffect.equals("17")){
			EffectFilters.applyEffect17(imageView);
		}
		else if(ApplyEffectActivity.selectedEffect.equals("18")){
			EffectFilters.applyEffect18(imageView);
		}
		else if(ApplyEffectActivity.selectedEffect.equals("19")){
			EffectFilters.applyEffect19(imageView);
		}
		else if(ApplyEffectActivity.selectedEffect.equals("20")){
			EffectFilters.applyEffect20(imageView);
		}
		else if(ApplyEffectActivity.selectedEffect.equals("21")){
			EffectFilters.applyEffect21(imageView);
		}
		else if(ApplyEffectActivity.selectedEffect.equals("22")){
			// No final else exists, so an unmatched selectedEffect leaves imageView as it was.
			EffectFilters.applyEffect22(imageView);
		}
	}


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// attachToRoot is false because the fragment framework adds the returned view to the
		// container itself. Attaching it here as well would give the view a parent twice.
		rootView = inflater.inflate(R.layout.fragment_pip6, container, false);

		// This must follow the inflate call, because initViews looks up both image views inside
		// rootView.
		initViews();
		// The views are already filled when the layout is handed back, so the first frame shows
		// both layers.
		return rootView;
	}
}
