/*
 * Builds a two-layer preview: onCreateView inflates the layout, and bindViews fills one ImageView
 * with BlurHelper.blur of the shared background bitmap at radius 10 and the other with the shared
 * foreground bitmap. After that, refreshViews redraws after pictures change, setRadius re-blurs at
 * a new strength, and the effect methods hand one of the two ImageViews to an EffectFilters
 * routine chosen by the shared selectedEffect string. Every public method touches the views, so
 * each depends on onCreateView having run first. The only state held here is the blur radius;
 * bitmaps and choices come from static fields on other activities.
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
 * This is the preview page that layers MainActivity.foregroundBitmap over a blurred copy of
 * MainActivity.backgroundBitmap. It keeps no bitmaps of its own and reads those shared statics on
 * every redraw. Which views a redraw touches is decided by PipEffectActivity.pickTarget and
 * ApplyEffectActivity.selectedEffect.
 */
public class EffectFragment3 extends Fragment {

	/**
	 * Blur strength passed to every BlurHelper.blur call in this class. bindViews sets it to 10
	 * and after that only setRadius changes it, so recreating the view resets a custom radius back
	 * to 10.
	 */
	int radius;
    /**
     * Layout inflated in onCreateView; bindViews looks both ImageViews up inside it, so it must be
     * set before bindViews runs.
     */
    private View rootView;
    /**
     * Both stay null until bindViews runs, and every public method below dereferences one or both
     * of them.
     */
    private ImageView imageView, blurView;

    /**
     * Looks up the two views, resets the radius and draws the initial state. This is the same work
     * refreshViews does for pickTarget 0, except that the radius is forced to 10 first.
     */
    private void bindViews() {
    	blurView = (ImageView) rootView.findViewById(R.id.iv_blur);   
    	imageView = (ImageView) rootView.findViewById(R.id.iv_Image);   
    	// This must come before the blur call below, because that call reads the field. Swapping
    	// the two lines would blur with whatever radius was left before, or with 0 on a fresh
    	// instance.
    	radius=10;
    	// A new blurred bitmap is built from the shared background on each call. The unblurred
    	// background is never shown by this class.
    	blurView.setImageBitmap(BlurHelper.blur(getActivity(), MainActivity.backgroundBitmap, radius));
    	imageView.setImageBitmap(MainActivity.foregroundBitmap);
    }
    
    // 2 refreshes only the image, 1 only the blurred background, 0 both
    public void refreshViews(){
    	// Any pickTarget value other than 0, 1 or 2 leaves both views as they are. Both views
    	// are null until onCreateView has run, so this must not be called before then.
    	if(PipEffectActivity.pickTarget==2){
    		// Only the foreground is reassigned, and the blurred view keeps its current bitmap.
    		imageView.setImageBitmap(MainActivity.foregroundBitmap);
    	}
    	else if(PipEffectActivity.pickTarget==1){
    		// Re-blurs with the current radius, so a value given to setRadius earlier carries
    		// over, unlike bindViews, which resets it to 10.
    		blurView.setImageBitmap(BlurHelper.blur(getActivity(), MainActivity.backgroundBitmap, radius));    		
    	}
    	else if(PipEffectActivity.pickTarget==0){
    		// These are the same two steps as bindViews, minus the radius reset.
    		blurView.setImageBitmap(BlurHelper.blur(getActivity(), MainActivity.backgroundBitmap, radius));    		
    		imageView.setImageBitmap(MainActivity.foregroundBitmap);
    	}
    	
    }
    
    /**
     * Stores the new radius and re-blurs right away, so the background always matches the stored
     * radius. For example, setRadius(25) replaces the background with BlurHelper.blur(..., 25),
     * and a later refreshViews with pickTarget 1 or 0 also uses 25. Calling this before
     * onCreateView dereferences a null blurView. The foreground view is left alone.
     */
    public void setRadius(int rad){
    	radius=rad;
    	blurView.setImageBitmap(BlurHelper.blur(getActivity(), MainActivity.backgroundBitmap, radius));    	    	
    }
    
    /**
     * Maps ApplyEffectActivity.selectedEffect to one EffectFilters call on blurView by exact
     * string comparison. "none" and "1" through "22" each pick their own routine, and any other
     * string, such as "23" or "01", changes nothing. A null selectedEffect throws a
     * NullPointerException at the first equals call.
     */
    public void applyEffectToBlur(Bitmap res) {
  	  // selectedEffect is read fresh on every call, so a change made elsewhere only shows up when
  	  // one of these methods runs again.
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
  	  
  }
    
    /**
     * Walks the same selectedEffect chain as applyEffectToBlur, takes no bitmap argument, and then
     * walks it a second time. The chosen EffectFilters routine is therefore called twice on
     * blurView per call, and unmatched names still do nothing.
     */
    public void reapplyEffectToBlur(){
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
    	  
    	  // Second pass over the same selectedEffect value. Nothing between the two chains changes
    	  // it, so it picks the same branch as the first pass.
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
    }
    
    /**
     * Uses the same selectedEffect mapping as applyEffectToBlur but aims it at imageView, the
     * foreground layer. The two views take effects independently, so calling only this method
     * leaves the blurred background as it was.
     */
    public void applyEffectToImage(Bitmap res) {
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
	  		  EffectFilters.applyEffect22(imageView);
	  	  }
	  	  
	 }
    
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
		 // attachToRoot is false because the framework adds the returned view to container itself.
		 // The inflated view must exist before bindViews searches it.
		 rootView = inflater.inflate(R.layout.fragment_mag5,container, false);
	     // Draws the initial images at this point, so whatever MainActivity holds at this moment
	     // is what the preview shows until a later refresh.
	     bindViews();
	     return rootView;
	}
}
