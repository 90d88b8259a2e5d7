/*
 * Builds a two-layer preview in which a blurred version of the shared background bitmap sits in
 * one ImageView and the shared foreground bitmap sits in another. onCreateView inflates the
 * layout, and bindViews finds both views and draws them once at radius 10. After that, callers
 * redraw in place with refreshImages, setBlurRadius and the filter methods.
 * PipEffectActivity.pickTarget chooses which layer refreshImages redraws, and
 * ApplyEffectActivity.selectedEffect chooses which EffectFilters effect is applied; both are
 * static state shared with other screens. The redraw methods use the view fields, so calling them
 * before onCreateView throws NullPointerException wherever they reach a view.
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
 * Shows a blurred copy of MainActivity.backgroundBitmap behind MainActivity.foregroundBitmap. The
 * fragment owns no bitmaps. It reads the shared static fields each time it redraws, so it always
 * shows whatever the activities last stored there.
 */
public class BlurFragment2 extends Fragment {

	/**
	 * Layout inflated in onCreateView. bindViews looks up both image views inside it, so this must
	 * be set before bindViews runs.
	 */
	private View rootView;
	/**
	 * Background layer holding the blurred copy. Each blur redraw replaces its bitmap, and the
	 * blur-side effect methods act on this view directly.
	 */
	private ImageView blurView;
	/**
	 * Foreground layer. It is given MainActivity.foregroundBitmap as is, with no blur.
	 */
	private ImageView imageView;
	/**
	 * Radius passed to BlurHelper.blur on every background redraw. bindViews resets it to 10 each
	 * time the view is created, so a radius set through setBlurRadius lasts only until the view is
	 * next recreated.
	 */
	int blurRadius;

	/**
	 * Runs once per onCreateView, right after inflation. It finds the two views, resets the radius
	 * and draws both layers straight away, so the preview is filled before any refresh call
	 * arrives.
	 */
	private void bindViews() {

		blurView = (ImageView) rootView.findViewById(R.id.iv_blur);
		imageView = (ImageView) rootView.findViewById(R.id.iv_Image);
		blurRadius = 10;
		// The blur is computed synchronously inside onCreateView. getActivity() is used as the
		// context here, which is available because the fragment is attached while its view is
		// being created.
		blurView.setImageBitmap(BlurHelper.blur(getActivity(), MainActivity.backgroundBitmap,
				blurRadius));
		imageView.setImageBitmap(MainActivity.foregroundBitmap);
	}

	// Mode 2 refreshes the image only, 1 the blurred background only, 0 both.
	public void refreshImages() {

		// Any pickTarget other than 0, 1 or 2 leaves both views unchanged.
		if (PipEffectActivity.pickTarget == 2) {
			imageView.setImageBitmap(MainActivity.foregroundBitmap);
		} else if (PipEffectActivity.pickTarget == 1) {
			// The blurred bitmap is rebuilt from backgroundBitmap using the stored blurRadius. For
			// example, after setBlurRadius(25), a pickTarget of 1 blurs with 25, not with the 10
			// set in bindViews.
			blurView.setImageBitmap(BlurHelper.blur(getActivity(),
					MainActivity.backgroundBitmap, blurRadius));
		} else if (PipEffectActivity.pickTarget == 0) {
			// Mode 0 does the work of modes 1 and 2 together, with the same stored radius as mode
			// 1.
			blurView.setImageBitmap(BlurHelper.blur(getActivity(),
					MainActivity.backgroundBitmap, blurRadius));
			imageView.setImageBitmap(MainActivity.foregroundBitmap);
		}

	}

	/**
	 * Stores the radius first so that later refreshImages calls in modes 0 and 1 reuse it, while
	 * this redraw passes the argument straight through. The value is not checked here, so any
	 * limits are whatever BlurHelper.blur enforces.
	 */
	public void setBlurRadius(int blurr) {
		blurRadius = blurr;
		blurView.setImageBitmap(BlurHelper.blur(getActivity(), MainActivity.backgroundBitmap,
				blurr));
	}

	/**
	 * Picks the effect by an exact, case-sensitive match of ApplyEffectActivity.selectedEffect
	 * against "none" and "1" to "22", then passes the background ImageView to the matching
	 * EffectFilters method, so the effect acts on the view rather than on a bitmap. A string that
	 * matches none of these leaves the view unchanged, for example "23" or " 1". A null
	 * selectedEffect throws NullPointerException, because equals is called on it.
	 */
	public void applyFilterToBlur(Bitmap new_frame) {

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
	 * Matches selectedEffect against the same keys as applyFilterToBlur and applies the chosen
	 * EffectFilters method to the background view. Unmatched strings change nothing, and a null
	 * selectedEffect throws at the first comparison before any effect is applied.
	 */
	public void reapplyFilterToBlur() {
		if(ApplyEffectActivity.selectedEffect.equals("none")) {
			  EffectFilters.applyEffectNone(blurView);
			  
		  } else if(ApplyEffectActivity.selectedEffect.equals("1")) {
			  EffectFilters.applyEffect1(blurView);
		  }
		  
		  else if(ApplyEffectActivity.selectedEffect.equals("2")) {
			  EffectFilters.applyEffect2(blurView);
		  }
		  else if(ApplyEffectActivity.selectedEffect.equals("3")) {
			  EffectFilters.applyEffect3(blurView);
		  }
		  else if(ApplyEffectActivity.selectedEffect.equals("4")) {
			  EffectFilters.applyEffect4(blurView);
		  }
		  else if(ApplyEffectActivity.selectedEffect.equals("5")) {
			  EffectFilters.applyEffect5(blurView);
		  }
		  else if(ApplyEffectActivity.selectedEffect.equals("6")) {
			  EffectFilters.applyEffect6(blurView);
		  }
		  else if(ApplyEffectActivity.selectedEffect.equals("7")) {
			  EffectFilters.applyEffect7(blurView);
		  }
		  else if(ApplyEffectActivity.selectedEffect.equals("8")) {
			  EffectFilters.applyEffect8(blurView);
		  }
		  else if(ApplyEffectActivity.selectedEffect.equals("9")) {
			  EffectFilters.applyEffect9(blurView);
		  }
		  else if(ApplyEffectActivity.selectedEffect.equals("10")) {
			  EffectFilters.applyEffect10(blurView);
		  }
		  else if (ApplyEffectActivity.selectedEffect.equals("11"))
		  {
			  EffectFilters.applyEffect11(blurView);
		  } else if(ApplyEffectActivity.selectedEffect.equals("12")){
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

		
		
		if(ApplyEffectActivity.selectedEffect.equals("none")) {
			  EffectFilters.applyEffectNone(blurView);
			  
		  } else if(ApplyEffectActivity.selectedEffect.equals("1")) {
			  EffectFilters.applyEffect1(blurView);
		  }
		  
		  else if(ApplyEffectActivity.selectedEffect.equals("2")) {
			  EffectFilters.applyEffect2(blurView);
		  }
		  else if(ApplyEffectActivity.selectedEffect.equals("3")) {
			  EffectFilters.applyEffect3(blurView);
		  }
		  else if(ApplyEffectActivity.selectedEffect.equals("4")) {
			  EffectFilters.applyEffect4(blurView);
		  }
		  else if(ApplyEffectActivity.selectedEffect.equals("5")) {
			  EffectFilters.applyEffect5(blurView);
		  }
		  else if(ApplyEffectActivity.selectedEffect.equals("6")) {
			  EffectFilters.applyEffect6(blurView);
		  }
		  else if(ApplyEffectActivity.selectedEffect.equals("7")) {
			  EffectFilters.applyEffect7(blurView);
		  }
		  else if(ApplyEffectActivity.selectedEffect.equals("8")) {
			  EffectFilters.applyEffect8(blurView);
		  }
		  else if(ApplyEffectActivity.selectedEffect.equals("9")) {
			  EffectFilters.applyEffect9(blurView);
		  }
		  else if(ApplyEffectActivity.selectedEffect.equals("10")) {
			  EffectFilters.applyEffect10(blurView);
		  }
		  else if (ApplyEffectActivity.selectedEffect.equals("11"))
		  {
			  EffectFilters.applyEffect11(blurView);
		  } else if(ApplyEffectActivity.selectedEffect.equals("12")){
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
		
	}

	/**
	 * Foreground counterpart of applyFilterToBlur. The same keys select the same EffectFilters
	 * methods, but they act on the unblurred image view. Because each call reads selectedEffect at
	 * that moment, the two layers end up with different effects if the value changes between a
	 * blur call and an image call.
	 */
	public void applyFilterToImage(Bitmap new_frame) {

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

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		// attachToRoot is false because the fragment framework adds the returned view to the
		// container itself. bindViews has to come after this line, since it reads rootView to find
		// the image views.
		rootView = inflater
				.inflate(R.layout.fragment_mag9, container, false);
		bindViews();
		return rootView;
	}

}
