/*
 * Builds a two-layer preview in which one ImageView shows a blurred copy of the shared background
 * bitmap and a second ImageView shows the shared foreground bitmap. The images, the blur strength
 * and the chosen filter all come from static fields on MainActivity, PipEffectActivity and
 * ApplyEffectActivity rather than from fragment arguments, so the host must update those fields
 * before calling into the fragment. onCreateView inflates the layout and fills both layers once.
 * After that, refreshImages, setBlurRadius and the applyEffect methods redraw one or both layers
 * on demand. Every public method touches the view fields, so onCreateView must have run first.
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

public class BlurPreviewFragment3 extends Fragment {


	/**
	 * Both views are assigned only in initViews; until onCreateView has run they are null, and any
	 * public method that reaches them will fail.
	 */
	private ImageView blurView, originalView;
	private View rootView;
	/**
	 * Current blur strength passed to BlurHelper.blur. It starts at 10 and changes only through
	 * setBlurRadius, and refreshImages reuses whatever value is stored, so a refresh keeps the
	 * user's last choice instead of resetting it.
	 */
	int blurRadius;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// attachToRoot is false because the fragment framework adds the returned view to the
		// container itself; attaching it here as well would add it twice.
		this.rootView = inflater.inflate(
				R.layout.fragment_mag12, container, false);

		// Runs after inflation, because initViews looks its views up inside rootView.
		initViews();

		return rootView;
	}

	private void initViews() {
		blurView = (ImageView) rootView.findViewById(R.id.iv_blur);
		originalView = (ImageView) rootView.findViewById(R.id.iv_Image);

		// The initial radius is set here rather than where the field is declared, so each new view
		// creation starts again at 10. A radius picked earlier through setBlurRadius is lost when
		// the view is rebuilt.
		blurRadius = 10;
		// The blur is taken from backgroundBitmap, while the view beneath shows foregroundBitmap, so the
		// two layers may hold different images.
		Bitmap resultBitmap = BlurHelper.blur(getActivity(), MainActivity.backgroundBitmap, blurRadius);
	    // The blur result is produced by BlurHelper using the activity as its context, so
	    // getActivity() must return the attached activity at this point. That holds during
	    // onCreateView.
	    blurView.setImageBitmap(resultBitmap);	    
	    originalView.setImageBitmap(MainActivity.foregroundBitmap);
	}

	/**
	 * refresh preview image layouts
	 */
	public void refreshImages() {
		// pickTarget selects which layers to rebuild. With 2 only the foreground view is reset.
		// With 1 only the background is blurred again. With 0 both are updated. Any other value
		// leaves both views unchanged.
		if(PipEffectActivity.pickTarget == 2){
			originalView.setImageBitmap(MainActivity.foregroundBitmap);
		}else if(PipEffectActivity.pickTarget == 1){
			// Re-blurs with the stored blurRadius, so after setBlurRadius(25) a later refresh with
			// pickTarget 1 still blurs at 25.
			Bitmap resultBitmap = BlurHelper.blur(getActivity(), MainActivity.backgroundBitmap, blurRadius);
		    blurView.setImageBitmap(resultBitmap);
		}else if(PipEffectActivity.pickTarget == 0){
			// The background is re-blurred and the foreground reset together, so a single refresh
			// picks up new images in both static fields.
			Bitmap resultBitmap = BlurHelper.blur(getActivity(), MainActivity.backgroundBitmap, blurRadius);
		    blurView.setImageBitmap(resultBitmap);
	        originalView.setImageBitmap(MainActivity.foregroundBitmap);
		}
	}

	/**
	 * Stores progress as the new radius and redraws at once, so the next refresh uses the same
	 * value. The value is passed to BlurHelper unchanged. No range is checked here, so any limit
	 * on the radius has to come from the caller or from BlurHelper.
	 */
	public void setBlurRadius(int progress) {
		blurRadius = progress;
		// Each call runs a full blur of backgroundBitmap, so calling this on every step of a
		// slider repeats the whole blur for each step.
		Bitmap resultBitmap = BlurHelper.blur(getActivity(), MainActivity.backgroundBitmap, blurRadius);
	    blurView.setImageBitmap(resultBitmap);
	}
	
	/**
	 * Chooses a filter from ApplyEffectActivity.effectTag and applies it to the blurred layer
	 * only. The filter works on the ImageView itself, not on the bitmap argument.
	 */
	public void applyEffect(Bitmap bm){
	    
	    // effectTag must not be null, because equals is called on it. The accepted tags are "none"
	    // and "1" through "22", each mapped to the EffectFilters method with the same number. Any
	    // other string matches no branch, and the view is left as it was.
	    if(ApplyEffectActivity.effectTag.equals("none")){
	    	EffectFilters.applyFilterNone(blurView);
	    }else if(ApplyEffectActivity.effectTag.equals("1")){
	    	EffectFilters.applyFilter1(blurView);
	    }else if(ApplyEffectActivity.effectTag.equals("2")){
	    	EffectFilters.applyFilter2(blurView);
	    }else if(ApplyEffectActivity.effectTag.equals("3")){
	    	EffectFilters.applyFilter3(blurView);
	    }else if(ApplyEffectActivity.effectTag.equals("4")){
	    	EffectFilters.applyFilter4(blurView);
	    }else if(ApplyEffectActivity.effectTag.equals("5")){
	    	EffectFilters.applyFilter5(blurView);
	    }else if(ApplyEffectActivity.effectTag.equals("6")){
	    	EffectFilters.applyFilter6(blurView);
	    }else if(ApplyEffectActivity.effectTag.equals("7")){
	    	EffectFilters.applyFilter7(blurView);
	    }else if(ApplyEffectActivity.effectTag.equals("8")){
	    	EffectFilters.applyFilter8(blurView);
	    }else if(ApplyEffectActivity.effectTag.equals("9")){
	    	EffectFilters.applyFilter9(blurView);
	    }else if(ApplyEffectActivity.effectTag.equals("10")){
	    	EffectFilters.applyFilter10(blurView);
	    }else if(ApplyEffectActivity.effectTag.equals("11")){
	    	EffectFilters.applyFilter11(blurView);
	    }else if(ApplyEffectActivity.effectTag.equals("12")){
	    	EffectFilters.applyFilter12(blurView);
	    }else if(ApplyEffectActivity.effectTag.equals("13")){
	    	EffectFilters.applyFilter13(blurView);
	    }else if(ApplyEffectActivity.effectTag.equals("14")){
	    	EffectFilters.applyFilter14(blurView);
	    }else if(ApplyEffectActivity.effectTag.equals("15")){
	    	EffectFilters.applyFilter15(blurView);
	    }else if(ApplyEffectActivity.effectTag.equals("16")){
	    	EffectFilters.applyFilter16(blurView);
	    }else if(ApplyEffectActivity.effectTag.equals("17")){
	    	EffectFilters.applyFilter17(blurView);
	    }else if(ApplyEffectActivity.effectTag.equals("18")){
	    	EffectFilters.applyFilter18(blurView);
	    }else if(ApplyEffectActivity.effectTag.equals("19")){
	    	EffectFilters.applyFilter19(blurView);
	    }else if(ApplyEffectActivity.effectTag.equals("20")){
	    	EffectFilters.applyFilter20(blurView);
	    }else if(ApplyEffectActivity.effectTag.equals("21")){
	    	EffectFilters.applyFilter21(blurView);
	    }else if(ApplyEffectActivity.effectTag.equals("22")){
	    	EffectFilters.applyFilter22(blurView);
	    }	
	}
	
	/**
	 * Applies the filter chosen by effectTag to the blurred layer. It uses the same tag-to-filter
	 * mapping as applyEffect but takes no bitmap argument.
	 */
	public void applyEffectToBlurView(){
		
	    // The first pass over effectTag picks and applies the matching filter to blurView. For
	    // example, tag "7" calls applyFilter7(blurView), and an unknown tag calls nothing.
	    if(ApplyEffectActivity.effectTag.equals("none")){
	    	EffectFilters.applyFilterNone(blurView);
	    }else if(ApplyEffectActivity.effectTag.equals("1")){
	    	EffectFilters.applyFilter1(blurView);
	    }else if(ApplyEffectActivity.effectTag.equals("2")){
	    	EffectFilters.applyFilter2(blurView);
	    }else if(ApplyEffectActivity.effectTag.equals("3")){
	    	EffectFilters.applyFilter3(blurView);
	    }else if(ApplyEffectActivity.effectTag.equals("4")){
	    	EffectFilters.applyFilter4(blurView);
	    }else if(ApplyEffectActivity.effectTag.equals("5")){
	    	EffectFilters.applyFilter5(blurView);
	    }else if(ApplyEffectActivity.effectTag.equals("6")){
	    	EffectFilters.applyFilter6(blurView);
	    }else if(ApplyEffectActivity.effectTag.equals("7")){
	    	EffectFilters.applyFilter7(blurView);
	    }else if(ApplyEffectActivity.effectTag.equals("8")){
	    	EffectFilters.applyFilter8(blurView);
	    }else if(ApplyEffectActivity.effectTag.equals("9")){
	    	EffectFilters.applyFilter9(blurView);
	    }else if(ApplyEffectActivity.effectTag.equals("10")){
	    	EffectFilters.applyFilter10(blurView);
	    }else if(ApplyEffectActivity.effectTag.equals("11")){
	    	EffectFilters.applyFilter11(blurView);
	    }else if(ApplyEffectActivity.effectTag.equals("12")){
	    	EffectFilters.applyFilter12(blurView);
	    }else if(ApplyEffectActivity.effectTag.equals("13")){
	    	EffectFilters.applyFilter13(blurView);
	    }else if(ApplyEffectActivity.effectTag.equals("14")){
	    	EffectFilters.applyFilter14(blurView);
	    }else if(ApplyEffectActivity.effectTag.equals("15")){
	    	EffectFilters.applyFilter15(blurView);
	    }else if(ApplyEffectActivity.effectTag.equals("16")){
	    	EffectFilters.applyFilter16(blurView);
	    }else if(ApplyEffectActivity.effectTag.equals("17")){
	    	EffectFilters.applyFilter17(blurView);
	    }else if(ApplyEffectActivity.effectTag.equals("18")){
	    	EffectFilters.applyFilter18(blurView);
	    }else if(ApplyEffectActivity.effectTag.equals("19")){
	    	EffectFilters.applyFilter19(blurView);
	    }else if(ApplyEffectActivity.effectTag.equals("20")){
	    	EffectFilters.applyFilter20(blurView);
	    }else if(ApplyEffectActivity.effectTag.equals("21")){
	    	EffectFilters.applyFilter21(blurView);
	    }else if(ApplyEffectActivity.effectTag.equals("22")){
	    	EffectFilters.applyFilter22(blurView);
	    }
	    
	    // The same selection runs a second time on the unchanged tag. With tag "7",
	    // applyFilter7(blurView) is therefore called twice in one invocation. What a repeated call
	    // does to the view is decided inside EffectFilters.
	    if(ApplyEffectActivity.effectTag.equals("none")){
	    	EffectFilters.applyFilterNone(blurView);
	    }else if(ApplyEffectActivity.effectTag.equals("1")){
	    	EffectFilters.applyFilter1(blurView);
	    }else if(ApplyEffectActivity.effectTag.equals("2")){
	    	EffectFilters.applyFilter2(blurView);
	    }else if(ApplyEffectActivity.effectTag.equals("3")){
	    	EffectFilters.applyFilter3(blurView);
	    }else if(ApplyEffectActivity.effectTag.equals("4")){
	    	EffectFilters.applyFilter4(blurView);
	    }else if(ApplyEffectActivity.effectTag.equals("5")){
	    	EffectFilters.applyFilter5(blurView);
	    }else if(ApplyEffectActivity.effectTag.equals("6")){
	    	EffectFilters.applyFilter6(blurView);
	    }else if(ApplyEffectActivity.effectTag.equals("7")){
	    	EffectFilters.applyFilter7(blurView);
	    }else if(ApplyEffectActivity.effectTag.equals("8")){
	    	EffectFilters.applyFilter8(blurView);
	    }else if(ApplyEffectActivity.effectTag.equals("9")){
	    	EffectFilters.applyFilter9(blurView);
	    }else if(ApplyEffectActivity.effectTag.equals("10")){
	    	EffectFilters.applyFilter10(blurView);
	    }else if(ApplyEffectActivity.effectTag.equals("11")){
	    	EffectFilters.applyFilter11(blurView);
	    }else if(ApplyEffectActivity.effectTag.equals("12")){
	    	EffectFilters.applyFilter12(blurView);
	    }else if(ApplyEffectActivity.effectTag.equals("13")){
	    	EffectFilters.applyFilter13(blurView);
	    }else if(ApplyEffectActivity.effectTag.equals("14")){
	    	EffectFilters.applyFilter14(blurView);
	    }else if(ApplyEffectActivity.effectTag.equals("15")){
	    	EffectFilters.applyFilter15(blurView);
	    }else if(ApplyEffectActivity.effectTag.equals("16")){
	    	EffectFilters.applyFilter16(blurView);
	    }else if(ApplyEffectActivity.effectTag.equals("17")){
	    	EffectFilters.applyFilter17(blurView);
	    }else if(ApplyEffectActivity.effectTag.equals("18")){
	    	EffectFilters.applyFilter18(blurView);
	    }else if(ApplyEffectActivity.effectTag.equals("19")){
	    	EffectFilters.applyFilter19(blurView);
	    }else if(ApplyEffectActivity.effectTag.equals("20")){
	    	EffectFilters.applyFilter20(blurView);
	    }else if(ApplyEffectActivity.effectTag.equals("21")){
	    	EffectFilters.applyFilter21(blurView);
	    }else if(ApplyEffectActivity.effectTag.equals("22")){
	    	EffectFilters.applyFilter22(blurView);
	    }	
	}
	
	
	/**
	 * Applies the filter chosen by effectTag to the foreground layer instead of the blurred one.
	 * The caller can therefore filter the two layers separately by choosing which method to call.
	 */
	public void applyEffectToOriginalView(Bitmap bm){
		// The tag-to-method mapping matches the blur-layer methods. "none" calls applyFilterNone,
		// "1" through "22" call the numbered filters, and any other tag leaves originalView as it
		// is. A null tag fails at this first equals call.
		if(ApplyEffectActivity.effectTag.equals("none")){
	    	EffectFilters.applyFilterNone(originalView);
	    }else if(ApplyEffectActivity.effectTag.equals("1")){
	    	EffectFilters.applyFilter1(originalView);
	    }else if(ApplyEffectActivity.effectTag.equals("2")){
	    	EffectFilters.applyFilter2(originalView);
	    }else if(ApplyEffectActivity.effectTag.equals("3")){
	    	EffectFilters.applyFilter3(originalView);
	    }else if(ApplyEffectActivity.effectTag.equals("4")){
	    	EffectFilters.applyFilter4(originalView);
	    }else if(ApplyEffectActivity.effectTag.equals("5")){
	    	EffectFilters.applyFilter5(originalView);
	    }else if(ApplyEffectActivity.effectTag.equals("6")){
	    	EffectFilters.applyFilter6(originalView);
	    }else if(ApplyEffectActivity.effectTag.equals("7")){
	    	EffectFilters.applyFilter7(originalView);
	    }else if(ApplyEffectActivity.effectTag.equals("8")){
	    	EffectFilters.applyFilter8(originalView);
	    }else if(ApplyEffectActivity.effectTag.equals("9")){
	    	EffectFilters.applyFilter9(originalView);
	    }else if(ApplyEffectActivity.effectTag.equals("10")){
	    	EffectFilters.applyFilter10(originalView);
	    }else if(ApplyEffectActivity.effectTag.equals("11")){
	    	EffectFilters.applyFilter11(originalView);
	    }else if(ApplyEffectActivity.effectTag.equals("12")){
	    	EffectFilters.applyFilter12(originalView);
	    }else if(ApplyEffectActivity.effectTag.equals("13")){
	    	EffectFilters.applyFilter13(originalView);
	    }else if(ApplyEffectActivity.effectTag.equals("14")){
	    	EffectFilters.applyFilter14(originalView);
	    }else if(ApplyEffectActivity.effectTag.equals("15")){
	    	EffectFilters.applyFilter15(originalView);
	    }else if(ApplyEffectActivity.effectTag.equals("16")){
	    	EffectFilters.applyFilter16(originalView);
	    }else if(ApplyEffectActivity.effectTag.equals("17")){
	    	EffectFilters.applyFilter17(originalView);
	    }else if(ApplyEffectActivity.effectTag.equals("18")){
	    	EffectFilters.applyFilter18(originalView);
	    }else if(ApplyEffectActivity.effectTag.equals("19")){
	    	EffectFilters.applyFilter19(originalView);
	    }else if(ApplyEffectActivity.effectTag.equals("20")){
	    	EffectFilters.applyFilter20(originalView);
	    }else if(ApplyEffectActivity.effectTag.equals("21")){
	    	EffectFilters.applyFilter21(originalView);
	    }else if(ApplyEffectActivity.effectTag.equals("22")){
	    	EffectFilters.applyFilter22(originalView);
	    }	
	}

}
