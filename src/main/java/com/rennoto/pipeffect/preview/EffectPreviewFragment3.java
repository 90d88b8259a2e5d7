/*
 * Shows a two-layer preview: a blurred background picture under a sharp foreground picture, with
 * optional numbered filters on either layer. onCreateView inflates the layout and calls
 * setupImages, which finds both image views and blurs MainActivity.backgroundBitmap at a default
 * radius of 10. Later calls change the layers in place. updateImages redraws a layer chosen by
 * PipEffectActivity.pickTarget, setBlurRadius changes the blur strength, and the effect methods
 * pass an image view to EffectFilters, chosen by the string key in
 * ApplyEffectActivity.selectedEffect. Every public method reads a view field, so each one needs
 * onCreateView to have run first.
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
 * Preview fragment with two image layers: iv_blur shows a blurred copy of MainActivity.backgroundBitmap
 * and iv_Image shows MainActivity.foregroundBitmap. The inputs it draws live in static fields of
 * other activities, so callers set those fields and then call the refresh methods here.
 */
public class EffectPreviewFragment3 extends Fragment {
	 /**
	  * Holds the inflated layout. onCreateView assigns it before it calls setupImages, because
	  * setupImages looks up both image views through it.
	  */
	 private View rootView;
	 /**
	  * Both stay null until setupImages runs. Every public method reads one or both of them, so
	  * each needs the view to exist first.
	  */
	 private ImageView blurImage, sharpImage;

	 /**
	  * Called only from onCreateView. The views are found first, then the radius is stored, then
	  * the blur is drawn, because the blur call reads both blurImage and blurRadius.
	  */
	 private void setupImages() {
	  blurImage = (ImageView) rootView.findViewById(R.id.iv_blur);
	  sharpImage = (ImageView) rootView.findViewById(R.id.iv_Image);

	  // This runs on every onCreateView, so rebuilding the view resets the radius to 10 and drops
	  // any value an earlier setBlurRadius call set. Until setBlurRadius is called, updateImages
	  // in modes 0 and 1 reuses this 10.
	  blurRadius = 10;
	  
	  // getActivity() gives the blur helper a Context. It is non-null here because onCreateView
	  // runs only while the fragment is attached. The source bitmap is the shared static
	  // background, so its current value at view creation is what gets drawn.
	  blurImage.setImageBitmap(BlurHelper.blur(getActivity(),
	    MainActivity.backgroundBitmap, blurRadius));
	  
	  // The foreground goes on unchanged, with no blur or filter, so the sharp layer starts as the
	  // raw MainActivity.foregroundBitmap.
	  sharpImage.setImageBitmap(MainActivity.foregroundBitmap);

	 }
	 // mode 2 refreshes the sharp layer, 1 the blurred layer, 0 both
	 public void updateImages() {
			// Any pickTarget other than 0, 1 or 2 changes nothing. Both image views must already
			// exist, so this only works after onCreateView. The blurred layer uses the stored
			// blurRadius.
			if( PipEffectActivity.pickTarget == 2){
			// Mode 2 touches only the sharp layer. The blurred layer keeps whatever it last
			// showed, including any filter applied to it.
			sharpImage.setImageBitmap(MainActivity.foregroundBitmap);
			}
			else if(  PipEffectActivity.pickTarget == 1){
			// The blur is recomputed from the current static background, not from what blurImage
			// already shows. A background replaced since the last draw therefore appears at the
			// stored radius.
			blurImage.setImageBitmap(BlurHelper.blur(getActivity(),
				MainActivity.backgroundBitmap, blurRadius));
			}
		else	if(  PipEffectActivity.pickTarget == 0){
			// Mode 0 does the work of mode 1 and then mode 2. For example, with pickTarget 0 and
			// blurRadius 15, the background is blurred at 15 and then the foreground is set.
			blurImage.setImageBitmap(BlurHelper.blur(getActivity(),
						MainActivity.backgroundBitmap, blurRadius));
			sharpImage.setImageBitmap(MainActivity.foregroundBitmap);
			}
		}
	 /**
	  * Defaults to 0 as an int field, but setupImages sets it to 10 before any read. setBlurRadius
	  * is the only other place that writes it. Java lets the methods above use a field declared
	  * below them.
	  */
	 int blurRadius;

	 /**
	  * The radius is stored first so that later updateImages calls in modes 0 and 1 blur at the
	  * same strength. Each call blurs MainActivity.backgroundBitmap afresh, so calls do not stack:
	  * setting 5 after 20 gives a radius-5 blur, not a stronger one. This only works after
	  * onCreateView, which assigns blurImage, and while the fragment is attached, since
	  * getActivity() returns null otherwise.
	  */
	 public void setBlurRadius(int radius) {
	  blurRadius = radius;
	  // The radius argument is passed straight to the blur helper. It equals the value just
	  // stored, so this draw matches what a later updateImages in mode 0 or 1 would produce.
	  blurImage.setImageBitmap(BlurHelper.blur(getActivity(),
	    MainActivity.backgroundBitmap, radius));
	 }
	 
	 
	

	 /**
	  * Picks one filter by exact, case-sensitive string match on
	  * ApplyEffectActivity.selectedEffect. The keys are "none" and "1" through "22". Any other
	  * value, such as "23", "None" or " 1", applies nothing and leaves blurImage as it is. equals
	  * is called on the static field itself, so a null selectedEffect throws NullPointerException.
	  * The filter receives the ImageView rather than a bitmap, so it acts on the view's current
	  * state.
	  */
	 public void applyBlurEffect(Bitmap effectBitmap) {
		 // The branches form one else-if chain, so at most one filter runs per call. Order does
		 // not affect which one, since each key matches exactly one branch.
		 if(ApplyEffectActivity.selectedEffect.equals("none"))
	        {	
			 EffectFilters.applyEffectNone(blurImage); 
	        } else if(ApplyEffectActivity.selectedEffect.equals("1"))
	        {
	        EffectFilters.applyEffect1(blurImage); 
	        } else if(ApplyEffectActivity.selectedEffect.equals("2"))
	        {
	        EffectFilters.applyEffect2(blurImage); 
	        } else if(ApplyEffectActivity.selectedEffect.equals("3"))
	        {
	        EffectFilters.applyEffect3(blurImage); 
	        } else if(ApplyEffectActivity.selectedEffect.equals("4"))
	        {
	        EffectFilters.applyEffect4(blurImage); 
	        } else if(ApplyEffectActivity.selectedEffect.equals("5"))
	        {
	        EffectFilters.applyEffect5(blurImage); 
	        } else if(ApplyEffectActivity.selectedEffect.equals("6"))
	        {
	        EffectFilters.applyEffect6(blurImage); 
	        } else if(ApplyEffectActivity.selectedEffect.equals("7"))
	        {
	        EffectFilters.applyEffect7(blurImage); 
	        } else if(ApplyEffectActivity.selectedEffect.equals("8"))
	        {
	        EffectFilters.applyEffect8(blurImage); 
	        } else if(ApplyEffectActivity.selectedEffect.equals("9"))
	        {
	        EffectFilters.applyEffect9(blurImage); 
	        } else if(ApplyEffectActivity.selectedEffect.equals("10"))
	        {
	        EffectFilters.applyEffect10(blurImage); 
	        } else if(ApplyEffectActivity.selectedEffect.equals("11"))
	        {
	        EffectFilters.applyEffect11(blurImage); 
	        } else if(ApplyEffectActivity.selectedEffect.equals("12"))
	        {
	        EffectFilters.applyEffect12(blurImage); 
	        } else if(ApplyEffectActivity.selectedEffect.equals("13"))
	        {
	        EffectFilters.applyEffect13(blurImage); 
	        } else if(ApplyEffectActivity.selectedEffect.equals("14"))
	        {
	        EffectFilters.applyEffect14(blurImage); 
	        } else if(ApplyEffectActivity.selectedEffect.equals("15"))
	        {
	        EffectFilters.applyEffect15(blurImage); 
	        } else if(ApplyEffectActivity.selectedEffect.equals("16"))
	        {
	        EffectFilters.applyEffect16(blurImage); 
	        } else if(ApplyEffectActivity.selectedEffect.equals("17"))
	        {
	        EffectFilters.applyEffect17(blurImage); 
	        } else if(ApplyEffectActivity.selectedEffect.equals("18"))
	        {
	        EffectFilters.applyEffect18(blurImage); 
	        } else if(ApplyEffectActivity.selectedEffect.equals("19"))
	        {
	        EffectFilters.applyEffect19(blurImage); 
	        } else if(ApplyEffectActivity.selectedEffect.equals("20"))
	        {
	        EffectFilters.applyEffect20(blurImage); 
	        } else if(ApplyEffectActivity.selectedEffect.equals("21"))
	        {
	        EffectFilters.applyEffect21(blurImage); 
	        } else if(ApplyEffectActivity.selectedEffect.equals("22"))
	        {
	        EffectFilters.applyEffect22(blurImage); 
	        }
	  }
	 /**
	  * Runs the same key-to-filter selection on blurImage twice in a row, once in each of two
	  * identical chains. For a matching key the chosen filter is called two times, so "3" calls
	  * applyEffect3(blurImage) twice. For an unknown key neither chain matches and nothing
	  * happens. The null rule for selectedEffect holds for both chains.
	  */
	 public void reapplyBlurEffect() {
		 if(ApplyEffectActivity.selectedEffect.equals("none"))
	        {	
			 EffectFilters.applyEffectNone(blurImage); 
	        } else if(ApplyEffectActivity.selectedEffect.equals("1"))
	        {
	        EffectFilters.applyEffect1(blurImage); 
	        } else if(ApplyEffectActivity.selectedEffect.equals("2"))
	        {
	        EffectFilters.applyEffect2(blurImage); 
	        } else if(ApplyEffectActivity.selectedEffect.equals("3"))
	        {
	        EffectFilters.applyEffect3(blurImage); 
	        } else if(ApplyEffectActivity.selectedEffect.equals("4"))
	        {
	        EffectFilters.applyEffect4(blurImage); 
	        } else if(ApplyEffectActivity.selectedEffect.equals("5"))
	        {
	        EffectFilters.applyEffect5(blurImage); 
	        } else if(ApplyEffectActivity.selectedEffect.equals("6"))
	        {
	        EffectFilters.applyEffect6(blurImage); 
	        } else if(ApplyEffectActivity.selectedEffect.equals("7"))
	        {
	        EffectFilters.applyEffect7(blurImage); 
	        } else if(ApplyEffectActivity.selectedEffect.equals("8"))
	        {
	        EffectFilters.applyEffect8(blurImage); 
	        } else if(ApplyEffectActivity.selectedEffect.equals("9"))
	        {
	        EffectFilters.applyEffect9(blurImage); 
	        } else if(ApplyEffectActivity.selectedEffect.equals("10"))
	        {
	        EffectFilters.applyEffect10(blurImage); 
	        } else if(ApplyEffectActivity.selectedEffect.equals("11"))
	        {
	        EffectFilters.applyEffect11(blurImage); 
	        } else if(ApplyEffectActivity.selectedEffect.equals("12"))
	        {
	        EffectFilters.applyEffect12(blurImage); 
	        } else if(ApplyEffectActivity.selectedEffect.equals("13"))
	        {
	        EffectFilters.applyEffect13(blurImage); 
	        } else if(ApplyEffectActivity.selectedEffect.equals("14"))
	        {
	        EffectFilters.applyEffect14(blurImage); 
	        } else if(ApplyEffectActivity.selectedEffect.equals("15"))
	        {
	        EffectFilters.applyEffect15(blurImage); 
	        } else if(ApplyEffectActivity.selectedEffect.equals("16"))
	        {
	        EffectFilters.applyEffect16(blurImage); 
	        } else if(ApplyEffectActivity.selectedEffect.equals("17"))
	        {
	        EffectFilters.applyEffect17(blurImage); 
	        } else if(ApplyEffectActivity.selectedEffect.equals("18"))
	        {
	        EffectFilters.applyEffect18(blurImage); 
	        } else if(ApplyEffectActivity.selectedEffect.equals("19"))
	        {
	        EffectFilters.applyEffect19(blurImage); 
	        } else if(ApplyEffectActivity.selectedEffect.equals("20"))
	        {
	        EffectFilters.applyEffect20(blurImage); 
	        } else if(ApplyEffectActivity.selectedEffect.equals("21"))
	        {
	        EffectFilters.applyEffect21(blurImage); 
	        } else if(ApplyEffectActivity.selectedEffect.equals("22"))
	        {
	        EffectFilters.applyEffect22(blurImage); 
	        }
	        // The second chain reads selectedEffect again. It uses the same keys and order as the
	        // first, so it calls the same filter on the same view.
	        if(ApplyEffectActivity.selectedEffect.equals("none"))
	        {	
			 EffectFilters.applyEffectNone(blurImage); 
	        } else if(ApplyEffectActivity.selectedEffect.equals("1"))
	        {
	        EffectFilters.applyEffect1(blurImage); 
	        } else if(ApplyEffectActivity.selectedEffect.equals("2"))
	        {
	        EffectFilters.applyEffect2(blurImage); 
	        } else if(ApplyEffectActivity.selectedEffect.equals("3"))
	        {
	        EffectFilters.applyEffect3(blurImage); 
	        } else if(ApplyEffectActivity.selectedEffect.equals("4"))
	        {
	        EffectFilters.applyEffect4(blurImage); 
	        } else if(ApplyEffectActivity.selectedEffect.equals("5"))
	        {
	        EffectFilters.applyEffect5(blurImage); 
	        } else if(ApplyEffectActivity.selectedEffect.equals("6"))
	        {
	        EffectFilters.applyEffect6(blurImage); 
	        } else if(ApplyEffectActivity.selectedEffect.equals("7"))
	        {
	        EffectFilters.applyEffect7(blurImage); 
	        } else if(ApplyEffectActivity.selectedEffect.equals("8"))
	        {
	        EffectFilters.applyEffect8(blurImage); 
	        } else if(ApplyEffectActivity.selectedEffect.equals("9"))
	        {
	        EffectFilters.applyEffect9(blurImage); 
	        } else if(ApplyEffectActivity.selectedEffect.equals("10"))
	        {
	        EffectFilters.applyEffect10(blurImage); 
	        } else if(ApplyEffectActivity.selectedEffect.equals("11"))
	        {
	        EffectFilters.applyEffect11(blurImage); 
	        } else if(ApplyEffectActivity.selectedEffect.equals("12"))
	        {
	        EffectFilters.applyEffect12(blurImage); 
	        } else if(ApplyEffectActivity.selectedEffect.equals("13"))
	        {
	        EffectFilters.applyEffect13(blurImage); 
	        } else if(ApplyEffectActivity.selectedEffect.equals("14"))
	        {
	        EffectFilters.applyEffect14(blurImage); 
	        } else if(ApplyEffectActivity.selectedEffect.equals("15"))
	        {
	        EffectFilters.applyEffect15(blurImage); 
	        } else if(ApplyEffectActivity.selectedEffect.equals("16"))
	        {
	        EffectFilters.applyEffect16(blurImage); 
	        } else if(ApplyEffectActivity.selectedEffect.equals("17"))
	        {
	        EffectFilters.applyEffect17(blurImage); 
	        } else if(ApplyEffectActivity.selectedEffect.equals("18"))
	        {
	        EffectFilters.applyEffect18(blurImage); 
	        } else if(ApplyEffectActivity.selectedEffect.equals("19"))
	        {
	        EffectFilters.applyEffect19(blurImage); 
	        } else if(ApplyEffectActivity.selectedEffect.equals("20"))
	        {
	        EffectFilters.applyEffect20(blurImage); 
	        } else if(ApplyEffectActivity.selectedEffect.equals("21"))
	        {
	        EffectFilters.applyEffect21(blurImage); 
	        } else if(ApplyEffectActivity.selectedEffect.equals("22"))
	        {
	        EffectFilters.applyEffect22(blurImage); 
	        }
	  }

	 /**
	  * Uses the same key mapping as applyBlurEffect but targets sharpImage, the foreground layer.
	  * This lets each layer be filtered on its own: calling both methods with one selectedEffect
	  * value puts that filter on both layers. Unknown keys change nothing, and a null key throws
	  * as above.
	  */
	 public void applySharpEffect(Bitmap effectBitmap) {
		 if(ApplyEffectActivity.selectedEffect.equals("none"))
	        {	
			 EffectFilters.applyEffectNone(sharpImage); 
	        } else if(ApplyEffectActivity.selectedEffect.equals("1"))
	        {
	        EffectFilters.applyEffect1(sharpImage); 
	        } else if(ApplyEffectActivity.selectedEffect.equals("2"))
	        {
	        EffectFilters.applyEffect2(sharpImage); 
	        } else if(ApplyEffectActivity.selectedEffect.equals("3"))
	        {
	        EffectFilters.applyEffect3(sharpImage); 
	        } else if(ApplyEffectActivity.selectedEffect.equals("4"))
	        {
	        EffectFilters.applyEffect4(sharpImage); 
	        } else if(ApplyEffectActivity.selectedEffect.equals("5"))
	        {
	        EffectFilters.applyEffect5(sharpImage); 
	        } else if(ApplyEffectActivity.selectedEffect.equals("6"))
	        {
	        EffectFilters.applyEffect6(sharpImage); 
	        } else if(ApplyEffectActivity.selectedEffect.equals("7"))
	        {
	        EffectFilters.applyEffect7(sharpImage); 
	        } else if(ApplyEffectActivity.selectedEffect.equals("8"))
	        {
	        EffectFilters.applyEffect8(sharpImage); 
	        } else if(ApplyEffectActivity.selectedEffect.equals("9"))
	        {
	        EffectFilters.applyEffect9(sharpImage); 
	        } else if(ApplyEffectActivity.selectedEffect.equals("10"))
	        {
	        EffectFilters.applyEffect10(sharpImage); 
	        } else if(ApplyEffectActivity.selectedEffect.equals("11"))
	        {
	        EffectFilters.applyEffect11(sharpImage); 
	        } else if(ApplyEffectActivity.selectedEffect.equals("12"))
	        {
	        EffectFilters.applyEffect12(sharpImage); 
	        } else if(ApplyEffectActivity.selectedEffect.equals("13"))
	        {
	        EffectFilters.applyEffect13(sharpImage); 
	        } else if(ApplyEffectActivity.selectedEffect.equals("14"))
	        {
	        EffectFilters.applyEffect14(sharpImage); 
	        } else if(ApplyEffectActivity.selectedEffect.equals("15"))
	        {
	        EffectFilters.applyEffect15(sharpImage); 
	        } else if(ApplyEffectActivity.selectedEffect.equals("16"))
	        {
	        EffectFilters.applyEffect16(sharpImage); 
	        } else if(ApplyEffectActivity.selectedEffect.equals("17"))
	        {
	        EffectFilters.applyEffect17(sharpImage); 
	        } else if(ApplyEffectActivity.selectedEffect.equals("18"))
	        {
	        EffectFilters.applyEffect18(sharpImage); 
	        } else if(ApplyEffectActivity.selectedEffect.equals("19"))
	        {
	        EffectFilters.applyEffect19(sharpImage); 
	        } else if(ApplyEffectActivity.selectedEffect.equals("20"))
	        {
	        EffectFilters.applyEffect20(sharpImage); 
	        } else if(ApplyEffectActivity.selectedEffect.equals("21"))
	        {
	        EffectFilters.applyEffect21(sharpImage); 
	        } else if(ApplyEffectActivity.selectedEffect.equals("22"))
	        {
	        EffectFilters.applyEffect22(sharpImage); 
	        }
	  }
	 

	 /**
	  * Builds the view and fills both layers before returning, so the public methods can be called
	  * once this has returned.
	  */
	 @Override
	 public View onCreateView(LayoutInflater inflater, ViewGroup container,
	   Bundle savedInstanceState) {
	  // attachToRoot is false because the fragment framework attaches the returned view to
	  // container itself. Passing container still lets the layout's root parameters be resolved.
	  rootView = inflater.inflate(R.layout.fragment_mag15, container, false);
	  // Must follow the inflate, since setupImages reads rootView. After this call, blurImage,
	  // sharpImage and blurRadius are all set.
	  setupImages();
	  // The same rootView object is kept in the field and returned, so the views found through it
	  // are the ones on screen.
	  return rootView;
	 }
}
