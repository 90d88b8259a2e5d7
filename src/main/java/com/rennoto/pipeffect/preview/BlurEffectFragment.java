/*
 * Shows two images side by side in one layout: MainActivity.foregroundBitmap as it is in one
 * ImageView, and a blurred copy of MainActivity.backgroundBitmap in another. onCreateView inflates
 * the layout and calls initViews, which finds both views and fills them using a default radius of
 * 10. After that, the host calls refreshImages, setBlurRadius or the effect methods; these read
 * static state from MainActivity, PipEffectActivity and ApplyEffectActivity rather than taking it
 * as arguments. Every public method uses imageView or blurView, so none may run before
 * onCreateView has returned.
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
 * Fragment that shows MainActivity.foregroundBitmap in iv_Image and a blurred copy of
 * MainActivity.backgroundBitmap in iv_blur. It keeps no bitmaps of its own; each refresh rereads
 * those static fields.
 */
public class BlurEffectFragment extends Fragment {

	
	/**
	 * Both views stay null until initViews runs, and any public method called earlier throws
	 * NullPointerException on the first setImageBitmap or filter call.
	 */
	private ImageView imageView,blurView;
	/**
	 * Kept as a field so that initViews, which takes no arguments, can look up the child views
	 * after inflation.
	 */
	private View rootView;
	/**
	 * Defaults to 0 until initViews sets it to 10, then changes only through setBlurRadius;
	 * refreshImages reblurs at whatever value is stored here.
	 */
	int blurRadius;

	/**
	 * Must run after rootView is assigned. If fragment_mag8 lacks iv_blur or iv_Image,
	 * findViewById returns null and the setImageBitmap calls below throw.
	 */
	private void initViews() {
		blurView = (ImageView) rootView.findViewById(R.id.iv_blur);
		imageView = (ImageView) rootView.findViewById(R.id.iv_Image);
		// This starting radius stays in use for every refresh until a caller passes a new one to
		// setBlurRadius.
		blurRadius=10;
		// The blur always starts from MainActivity.backgroundBitmap, never from the bitmap already
		// on screen, so repeated blurs do not stack: setting 10 and then 20 gives a radius-20
		// result, not 10 plus 20.
		blurView.setImageBitmap(BlurHelper.blur(getActivity(),MainActivity.backgroundBitmap, blurRadius));
		// The foreground goes in unblurred; only the background passes through BlurHelper.
		imageView.setImageBitmap(MainActivity.foregroundBitmap);
	}

	// pickTarget: 2 = foreground only, 1 = blurred background only, 0 = both
	public void refreshImages(){
		// Any pickTarget other than 0, 1 or 2 leaves both views unchanged.
		if(PipEffectActivity.pickTarget == 2){
			// With pickTarget 2 only the foreground view is replaced, and blurView keeps whatever
			// bitmap it last received.
			imageView.setImageBitmap(MainActivity.foregroundBitmap);
		}else if(PipEffectActivity.pickTarget == 1) {
			// The blur is recomputed at the stored radius on each refresh rather than reused, so
			// changes to MainActivity.backgroundBitmap show up here.
			blurView.setImageBitmap(BlurHelper.blur(getActivity(),MainActivity.backgroundBitmap, blurRadius));
		}else if(PipEffectActivity.pickTarget == 0) {
			// Both views are refreshed, with the background reblurred at blurRadius first and then
			// the foreground set. This is the same work initViews does, minus the view lookup.
			blurView.setImageBitmap(BlurHelper.blur(getActivity(),MainActivity.backgroundBitmap,blurRadius));
			imageView.setImageBitmap(MainActivity.foregroundBitmap);
		}
	}

	/**
	 * Stores the radius before blurring so that later refreshImages calls keep it. Example:
	 * setBlurRadius(25) shows a radius-25 blur now, and a following refresh with pickTarget 1
	 * blurs at 25 again instead of 10.
	 */
	public void setBlurRadius(int radius){
		blurRadius = radius;
		// Passes the argument itself, which at this point equals blurRadius.
		blurView.setImageBitmap(BlurHelper.blur(getActivity(),MainActivity.backgroundBitmap, radius));
	}
	
	/**
	 * Maps ApplyEffectActivity.selectedEffect to exactly one EffectFilters call on blurView. The
	 * strings are matched exactly, so only "none" and "1" through "22" do anything; "01", " 1" or
	 * "23" match no branch and leave the view as it was. A null selectedEffect throws
	 * NullPointerException at the first equals call.
	 */
	public void applyEffectToBlurView(Bitmap bitmap){
		// "none" is tested first and sends the view to applyEffectNone, which is a distinct branch
		// from matching nothing.
		if(ApplyEffectActivity.selectedEffect.equals("none")) {
			EffectFilters.applyEffectNone(blurView);
		} else if(ApplyEffectActivity.selectedEffect.equals("1")) {
			EffectFilters.applyEffect1(blurView);
		} else if(ApplyEffectActivity.selectedEffect.equals("2")) {
			EffectFilters.applyEffect2(blurView);
		} else if(ApplyEffectActivity.selectedEffect.equals("3")) {
			EffectFilters.applyEffect3(blurView);
		} else if(ApplyEffectActivity.selectedEffect.equals("4")) {
			EffectFilters.applyEffect4(blurView);
		} else if(ApplyEffectActivity.selectedEffect.equals("5")) {
			EffectFilters.applyEffect5(blurView);
		} else if(ApplyEffectActivity.selectedEffect.equals("6")) {
			EffectFilters.applyEffect6(blurView);
		} else if(ApplyEffectActivity.selectedEffect.equals("7")) {
			EffectFilters.applyEffect7(blurView);
		}else if(ApplyEffectActivity.selectedEffect.equals("8")) {
			EffectFilters.applyEffect8(blurView);
		} else if(ApplyEffectActivity.selectedEffect.equals("9")) {
			EffectFilters.applyEffect9(blurView);
		} else if(ApplyEffectActivity.selectedEffect.equals("10")) {
			EffectFilters.applyEffect10(blurView);
		}else if(ApplyEffectActivity.selectedEffect.equals("11")) {
			EffectFilters.applyEffect11(blurView);
		} else if(ApplyEffectActivity.selectedEffect.equals("12")) {
			EffectFilters.applyEffect12(blurView);
		} else if(ApplyEffectActivity.selectedEffect.equals("13")) {
			EffectFilters.applyEffect13(blurView);
		}else if(ApplyEffectActivity.selectedEffect.equals("14")) {
			EffectFilters.applyEffect14(blurView);
		} else if(ApplyEffectActivity.selectedEffect.equals("15")) {
			EffectFilters.applyEffect15(blurView);
		}else if(ApplyEffectActivity.selectedEffect.equals("16")) {
			EffectFilters.applyEffect16(blurView);
		} else if(ApplyEffectActivity.selectedEffect.equals("17")) {
			EffectFilters.applyEffect17(blurView);
		} else if(ApplyEffectActivity.selectedEffect.equals("18")) {
			EffectFilters.applyEffect18(blurView);
		}else if(ApplyEffectActivity.selectedEffect.equals("19")) {
			EffectFilters.applyEffect19(blurView);
		} else if(ApplyEffectActivity.selectedEffect.equals("20")) {
			EffectFilters.applyEffect20(blurView);
		} else if(ApplyEffectActivity.selectedEffect.equals("21")) {
			EffectFilters.applyEffect21(blurView);
		} else if(ApplyEffectActivity.selectedEffect.equals("22")) {
			EffectFilters.applyEffect22(blurView);
		} 
	}
	
	/**
	 * Uses the same string-to-filter mapping as applyEffectToBlurView and always acts on blurView.
	 * It runs the full lookup twice in a row with the same selectedEffect value, so whichever
	 * filter matches is called twice. Unlike refreshImages, it does not reblur or reset the bitmap
	 * first.
	 */
	public void reapplyBlurEffect(){
		if(ApplyEffectActivity.selectedEffect.equals("none")) {
			EffectFilters.applyEffectNone(blurView);
		} else if(ApplyEffectActivity.selectedEffect.equals("1")) {
			EffectFilters.applyEffect1(blurView);
		} else if(ApplyEffectActivity.selectedEffect.equals("2")) {
			EffectFilters.applyEffect2(blurView);
		} else if(ApplyEffectActivity.selectedEffect.equals("3")) {
			EffectFilters.applyEffect3(blurView);
		} else if(ApplyEffectActivity.selectedEffect.equals("4")) {
			EffectFilters.applyEffect4(blurView);
		} else if(ApplyEffectActivity.selectedEffect.equals("5")) {
			EffectFilters.applyEffect5(blurView);
		} else if(ApplyEffectActivity.selectedEffect.equals("6")) {
			EffectFilters.applyEffect6(blurView);
		} else if(ApplyEffectActivity.selectedEffect.equals("7")) {
			EffectFilters.applyEffect7(blurView);
		}else if(ApplyEffectActivity.selectedEffect.equals("8")) {
			EffectFilters.applyEffect8(blurView);
		} else if(ApplyEffectActivity.selectedEffect.equals("9")) {
			EffectFilters.applyEffect9(blurView);
		} else if(ApplyEffectActivity.selectedEffect.equals("10")) {
			EffectFilters.applyEffect10(blurView);
		}else if(ApplyEffectActivity.selectedEffect.equals("11")) {
			EffectFilters.applyEffect11(blurView);
		} else if(ApplyEffectActivity.selectedEffect.equals("12")) {
			EffectFilters.applyEffect12(blurView);
		} else if(ApplyEffectActivity.selectedEffect.equals("13")) {
			EffectFilters.applyEffect13(blurView);
		}else if(ApplyEffectActivity.selectedEffect.equals("14")) {
			EffectFilters.applyEffect14(blurView);
		} else if(ApplyEffectActivity.selectedEffect.equals("15")) {
			EffectFilters.applyEffect15(blurView);
		}else if(ApplyEffectActivity.selectedEffect.equals("16")) {
			EffectFilters.applyEffect16(blurView);
		} else if(ApplyEffectActivity.selectedEffect.equals("17")) {
			EffectFilters.applyEffect17(blurView);
		} else if(ApplyEffectActivity.selectedEffect.equals("18")) {
			EffectFilters.applyEffect18(blurView);
		}else if(ApplyEffectActivity.selectedEffect.equals("19")) {
			EffectFilters.applyEffect19(blurView);
		} else if(ApplyEffectActivity.selectedEffect.equals("20")) {
			EffectFilters.applyEffect20(blurView);
		} else if(ApplyEffectActivity.selectedEffect.equals("21")) {
			EffectFilters.applyEffect21(blurView);
		} else if(ApplyEffectActivity.selectedEffect.equals("22")) {
			EffectFilters.applyEffect22(blurView);
		} 

		// Second pass of the same lookup. selectedEffect is reread, but nothing between the two
		// passes changes it in this code, so the same branch is taken.
		if(ApplyEffectActivity.selectedEffect.equals("none")) {
			EffectFilters.applyEffectNone(blurView);
		} else if(ApplyEffectActivity.selectedEffect.equals("1")) {
			EffectFilters.applyEffect1(blurView);
		} else if(ApplyEffectActivity.selectedEffect.equals("2")) {
			EffectFilters.applyEffect2(blurView);
		} else if(ApplyEffectActivity.selectedEffect.equals("3")) {
			EffectFilters.applyEffect3(blurView);
		} else if(ApplyEffectActivity.selectedEffect.equals("4")) {
			EffectFilters.applyEffect4(blurView);
		} else if(ApplyEffectActivity.selectedEffect.equals("5")) {
			EffectFilters.applyEffect5(blurView);
		} else if(ApplyEffectActivity.selectedEffect.equals("6")) {
			EffectFilters.applyEffect6(blurView);
		} else if(ApplyEffectActivity.selectedEffect.equals("7")) {
			EffectFilters.applyEffect7(blurView);
		}else if(ApplyEffectActivity.selectedEffect.equals("8")) {
			EffectFilters.applyEffect8(blurView);
		} else if(ApplyEffectActivity.selectedEffect.equals("9")) {
			EffectFilters.applyEffect9(blurView);
		} else if(ApplyEffectActivity.selectedEffect.equals("10")) {
			EffectFilters.applyEffect10(blurView);
		}else if(ApplyEffectActivity.selectedEffect.equals("11")) {
			EffectFilters.applyEffect11(blurView);
		} else if(ApplyEffectActivity.selectedEffect.equals("12")) {
			EffectFilters.applyEffect12(blurView);
		} else if(ApplyEffectActivity.selectedEffect.equals("13")) {
			EffectFilters.applyEffect13(blurView);
		}else if(ApplyEffectActivity.selectedEffect.equals("14")) {
			EffectFilters.applyEffect14(blurView);
		} else if(ApplyEffectActivity.selectedEffect.equals("15")) {
			EffectFilters.applyEffect15(blurView);
		}else if(ApplyEffectActivity.selectedEffect.equals("16")) {
			EffectFilters.applyEffect16(blurView);
		} else if(ApplyEffectActivity.selectedEffect.equals("17")) {
			EffectFilters.applyEffect17(blurView);
		} else if(ApplyEffectActivity.selectedEffect.equals("18")) {
			EffectFilters.applyEffect18(blurView);
		}else if(ApplyEffectActivity.selectedEffect.equals("19")) {
			EffectFilters.applyEffect19(blurView);
		} else if(ApplyEffectActivity.selectedEffect.equals("20")) {
			EffectFilters.applyEffect20(blurView);
		} else if(ApplyEffectActivity.selectedEffect.equals("21")) {
			EffectFilters.applyEffect21(blurView);
		} else if(ApplyEffectActivity.selectedEffect.equals("22")) {
			EffectFilters.applyEffect22(blurView);
		} 

	}
	
	/**
	 * Uses the same mapping as applyEffectToBlurView, but aims at the foreground view. Because
	 * each of the two methods touches only its own view, the foreground and the blurred background
	 * receive filters only through separate calls, each using whatever selectedEffect holds at
	 * that moment.
	 */
	public void applyEffectToImageView(Bitmap bitmap){
		if(ApplyEffectActivity.selectedEffect.equals("none")) {
			EffectFilters.applyEffectNone(imageView);
		} else if(ApplyEffectActivity.selectedEffect.equals("1")) {
			EffectFilters.applyEffect1(imageView);
		} else if(ApplyEffectActivity.selectedEffect.equals("2")) {
			EffectFilters.applyEffect2(imageView);
		} else if(ApplyEffectActivity.selectedEffect.equals("3")) {
			EffectFilters.applyEffect3(imageView);
		} else if(ApplyEffectActivity.selectedEffect.equals("4")) {
			EffectFilters.applyEffect4(imageView);
		} else if(ApplyEffectActivity.selectedEffect.equals("5")) {
			EffectFilters.applyEffect5(imageView);
		} else if(ApplyEffectActivity.selectedEffect.equals("6")) {
			EffectFilters.applyEffect6(imageView);
		} else if(ApplyEffectActivity.selectedEffect.equals("7")) {
			EffectFilters.applyEffect7(imageView);
		}else if(ApplyEffectActivity.selectedEffect.equals("8")) {
			EffectFilters.applyEffect8(imageView);
		} else if(ApplyEffectActivity.selectedEffect.equals("9")) {
			EffectFilters.applyEffect9(imageView);
		} else if(ApplyEffectActivity.selectedEffect.equals("10")) {
			EffectFilters.applyEffect10(imageView);
		}else if(ApplyEffectActivity.selectedEffect.equals("11")) {
			EffectFilters.applyEffect11(imageView);
		} else if(ApplyEffectActivity.selectedEffect.equals("12")) {
			EffectFilters.applyEffect12(imageView);
		} else if(ApplyEffectActivity.selectedEffect.equals("13")) {
			EffectFilters.applyEffect13(imageView);
		}else if(ApplyEffectActivity.selectedEffect.equals("14")) {
			EffectFilters.applyEffect14(imageView);
		} else if(ApplyEffectActivity.selectedEffect.equals("15")) {
			EffectFilters.applyEffect15(imageView);
		}else if(ApplyEffectActivity.selectedEffect.equals("16")) {
			EffectFilters.applyEffect16(imageView);
		} else if(ApplyEffectActivity.selectedEffect.equals("17")) {
			EffectFilters.applyEffect17(imageView);
		} else if(ApplyEffectActivity.selectedEffect.equals("18")) {
			EffectFilters.applyEffect18(imageView);
		}else if(ApplyEffectActivity.selectedEffect.equals("19")) {
			EffectFilters.applyEffect19(imageView);
		} else if(ApplyEffectActivity.selectedEffect.equals("20")) {
			EffectFilters.applyEffect20(imageView);
		} else if(ApplyEffectActivity.selectedEffect.equals("21")) {
			EffectFilters.applyEffect21(imageView);
		} else if(ApplyEffectActivity.selectedEffect.equals("22")) {
			EffectFilters.applyEffect22(imageView);
		} 
	}
	
	/**
	 * Builds the view hierarchy and fills both images before returning it, so the fragment shows
	 * content on its first draw.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// attachToRoot is false because the fragment framework adds the returned view to container
		// itself; passing true would add it twice.
		rootView = inflater.inflate(R.layout.fragment_mag8, container, false);
		// Called only after rootView is assigned, since initViews looks up its children through
		// that field.
		initViews();
		return rootView;
	}

}
