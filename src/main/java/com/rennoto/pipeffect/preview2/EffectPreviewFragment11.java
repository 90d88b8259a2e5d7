/*
 * Builds a two-layer picture preview: a blurred copy of one shared bitmap fills the back view, and
 * a second shared bitmap is shown as is in the front view. onCreateView inflates the layout and
 * fills both views once. After that, outside callers drive it through the public methods, which
 * redraw one or both layers, change the blur strength, or run a filter picked by a shared string
 * tag on one layer. All state other than the two views, the root view and the radius lives in
 * static fields of other activities, so each result depends on what those fields hold at the
 * moment of the call.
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
 * Preview fragment that stacks a blurred background (iv_blur) under the foreground image
 * (iv_Image). It keeps no bitmaps of its own. It reads MainActivity.backgroundBitmap and
 * MainActivity.foregroundBitmap, PipEffectActivity.pickTarget and ApplyEffectActivity.effectTag at
 * each call, so those must be set before any method here runs.
 */
public class EffectPreviewFragment11 extends Fragment {
	
	/**
	 * Back layer. It holds the output of BlurHelper.blur and is the target of applyEffect and
	 * reapplyEffect. It is null until onCreateView runs.
	 */
	private ImageView blurredImage;
	/**
	 * Front layer. It gets foregroundBitmap unchanged and is the target of applyEffectToOriginal.
	 */
	private ImageView originalImage;
	/**
	 * Inflated layout, kept in a field so initViews can look up the two views after onCreateView
	 * has assigned it.
	 */
	private View rootView;
	/**
	 * Current blur strength passed to every BlurHelper.blur call here. As an int field it starts
	 * at 0, but initViews sets it to 10 before the first blur.
	 */
	private int blurRadius;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
		// attachToRoot is false because the fragment returns the view to the framework, which adds
		// it to the container itself.
		rootView =      inflater.inflate(R.layout.fragment_pip7, container, false);
		
		// Must come after the inflate, since initViews reads rootView to find the two image views.
		initViews();
		
		return rootView;
	}
	
	private void initViews() {
		
		// findViewById returns null if the inflated layout has no view with this id, and the
		// setImageBitmap calls below would then throw.
		blurredImage = (ImageView) rootView.findViewById(R.id.iv_blur);
		originalImage = (ImageView) rootView.findViewById(R.id.iv_Image);
		
		// Resets the radius on every view creation, so a value set earlier through setBlurRadius
		// does not survive a rebuild. For example, after setBlurRadius(25), recreating the
		// fragment's view blurs the background with 10 again.
		blurRadius = 10;
		// The background comes from backgroundBitmap, while the foreground below uses foregroundBitmap.
		// Both fields must be set before this fragment is created.
		blurredImage.setImageBitmap(BlurHelper.blur(getActivity(), MainActivity.backgroundBitmap, blurRadius));
		// No blur or filter is applied here, so the front layer starts as the raw shared bitmap.
		originalImage.setImageBitmap(MainActivity.foregroundBitmap);
	}
	
	/**
	 * Only modes 0, 1 and 2 do anything. Any other pickTarget value leaves both views unchanged.
	 * Needs onCreateView to have run first, otherwise both views are still null.
	 */
	public void refreshImages(){
		
		// 2: only the foreground image, 1: only the blurred background, 0: both
		if(PipEffectActivity.pickTarget == 2){
			// Mode 2 touches only the front layer, so the background keeps its current bitmap and
			// no new blur pass is run.
			originalImage.setImageBitmap(MainActivity.foregroundBitmap);
		}else if(PipEffectActivity.pickTarget == 1){
			// Uses the stored blurRadius, so a radius set by setBlurRadius carries over. After
			// setBlurRadius(20), a refresh in mode 1 blurs with 20, not 10.
			blurredImage.setImageBitmap(BlurHelper.blur(getActivity(), MainActivity.backgroundBitmap, blurRadius));
		}else if(PipEffectActivity.pickTarget == 0){
			// Mode 0 repeats the work initViews did for both layers, but with whatever radius is
			// current rather than a reset to 10.
			blurredImage.setImageBitmap(BlurHelper.blur(getActivity(), MainActivity.backgroundBitmap, blurRadius));
			originalImage.setImageBitmap(MainActivity.foregroundBitmap);
		}
	}
	
	/**
	 * Stores the radius first so later refreshImages calls reuse it, then re-blurs the background
	 * right away. Only the back layer is redrawn, and this method calls no EffectFilters method on
	 * the new bitmap.
	 */
	public void setBlurRadius(int rad){
		blurRadius = rad;
		// blurredImage is used directly, so this must not be called before onCreateView has
		// created the views.
		blurredImage.setImageBitmap(BlurHelper.blur(getActivity(), MainActivity.backgroundBitmap, blurRadius));
	}
	
	/**
	 * Picks a filter by matching ApplyEffectActivity.effectTag against "none" and "1" through
	 * "22", and runs it on the back layer only. Only effectTag decides which branch runs.
	 */
	public void applyEffect(Bitmap b){
  		 
  		 // equals is called on effectTag, so it must be non-null or this throws
  		 // NullPointerException. Matching is exact string comparison: "3" runs applyEffect3, while
  		 // "03" or " 3" match no branch, and the method returns without touching the view.
  		 if(ApplyEffectActivity.effectTag.equals("none")){
             	// The "none" tag is sent to its own EffectFilters call instead of being skipped.
             	EffectFilters.applyEffectNone(blurredImage);
             }       
             else if(ApplyEffectActivity.effectTag.equals("1")){
             	
             	EffectFilters.applyEffect1(blurredImage);
             }
             
             else if(ApplyEffectActivity.effectTag.equals("2")){
             		
            	 EffectFilters.applyEffect2(blurredImage);
             }
             
             else if(ApplyEffectActivity.effectTag.equals("3")){
             		
            	 EffectFilters.applyEffect3(blurredImage);
             }
             
             else if(ApplyEffectActivity.effectTag.equals("4")){
             		
            	 EffectFilters.applyEffect4(blurredImage);
             }
            
             else if(ApplyEffectActivity.effectTag.equals("5")){
              		
            	 EffectFilters.applyEffect5(blurredImage);
             }
            
             else if(ApplyEffectActivity.effectTag.equals("6")){
             	 
            	 EffectFilters.applyEffect6(blurredImage);
             }
           
             else if(ApplyEffectActivity.effectTag.equals("7")){
              		
            	 EffectFilters.applyEffect7(blurredImage);
             }
            
             else if(ApplyEffectActivity.effectTag.equals("8")){
              		
            	 EffectFilters.applyEffect8(blurredImage);
             }
            
             else if(ApplyEffectActivity.effectTag.equals("9")){
              		
            	 EffectFilters.applyEffect9(blurredImage);
             }
            
             else if(ApplyEffectActivity.effectTag.equals("10")){
              		
            	 EffectFilters.applyEffect10(blurredImage);
             }
             
             else if(ApplyEffectActivity.effectTag.equals("11")){
              		
            	 EffectFilters.applyEffect11(blurredImage);
             }
            
             else if(ApplyEffectActivity.effectTag.equals("12")){
              		
            	 EffectFilters.applyEffect12(blurredImage);
             }
             
             else if(ApplyEffectActivity.effectTag.equals("13")){
              		
            	 EffectFilters.applyEffect13(blurredImage);
             }
             
             else if(ApplyEffectActivity.effectTag.equals("14")){
              		
            	 EffectFilters.applyEffect14(blurredImage);
             }
             
             else if(ApplyEffectActivity.effectTag.equals("15")){
              		
            	 EffectFilters.applyEffect15(blurredImage);
             }

             else if(ApplyEffectActivity.effectTag.equals("16")){
              		
            	 EffectFilters.applyEffect16(blurredImage);
             }	
             
             else if(ApplyEffectActivity.effectTag.equals("17")){
              		
            	 EffectFilters.applyEffect17(blurredImage);
             }	
             
             else if(ApplyEffectActivity.effectTag.equals("18")){
              		
             	EffectFilters.applyEffect18(blurredImage);
             }	
             
             else if(ApplyEffectActivity.effectTag.equals("19")){
              		
             	EffectFilters.applyEffect19(blurredImage);
             }	
             
             else if(ApplyEffectActivity.effectTag.equals("20")){
              		
             	EffectFilters.applyEffect20(blurredImage);
             }	
             
             else if(ApplyEffectActivity.effectTag.equals("21")){
              		
             	EffectFilters.applyEffect21(blurredImage);
             }	
             
             else if(ApplyEffectActivity.effectTag.equals("22")){
              		
             	// Last branch. Tags such as "23" fall through with no filter call.
             	EffectFilters.applyEffect22(blurredImage);
             }
	}
	
	/**
	 * Re-runs the filter chosen by effectTag on the back layer without taking any argument.
	 * Callers can use it after refreshImages or setBlurRadius has put a new bitmap into that view.
	 */
	public void reapplyEffect(){
		
// Same tag-to-filter mapping as applyEffect, with the same requirement that effectTag be non-null.
if(ApplyEffectActivity.effectTag.equals("none")){
         
        	EffectFilters.applyEffectNone(blurredImage);
        	
        }       
        else if(ApplyEffectActivity.effectTag.equals("1")){
        	
        	EffectFilters.applyEffect1(blurredImage);
        }
        
        else if(ApplyEffectActivity.effectTag.equals("2")){
        		
       	 EffectFilters.applyEffect2(blurredImage);
        }
        
        else if(ApplyEffectActivity.effectTag.equals("3")){
        		
       	 EffectFilters.applyEffect3(blurredImage);
        }
        
        else if(ApplyEffectActivity.effectTag.equals("4")){
        		
       	 EffectFilters.applyEffect4(blurredImage);
        }
       
        else if(ApplyEffectActivity.effectTag.equals("5")){
         		
       	 EffectFilters.applyEffect5(blurredImage);
        }
       
        else if(ApplyEffectActivity.effectTag.equals("6")){
        	 
       	 EffectFilters.applyEffect6(blurredImage);
        }
      
        else if(ApplyEffectActivity.effectTag.equals("7")){
         		
       	 EffectFilters.applyEffect7(blurredImage);
        }
       
        else if(ApplyEffectActivity.effectTag.equals("8")){
         		
       	 EffectFilters.applyEffect8(blurredImage);
        }
       
        else if(ApplyEffectActivity.effectTag.equals("9")){
         		
       	 EffectFilters.applyEffect9(blurredImage);
        }
       
        else if(ApplyEffectActivity.effectTag.equals("10")){
         		
       	 EffectFilters.applyEffect10(blurredImage);
        }
        
        else if(ApplyEffectActivity.effectTag.equals("11")){
         		
       	 EffectFilters.applyEffect11(blurredImage);
        }
       
        else if(ApplyEffectActivity.effectTag.equals("12")){
         		
       	 EffectFilters.applyEffect12(blurredImage);
        }
        
        else if(ApplyEffectActivity.effectTag.equals("13")){
         		
       	 EffectFilters.applyEffect13(blurredImage);
        }
        
        else if(ApplyEffectActivity.effectTag.equals("14")){
         		
       	 EffectFilters.applyEffect14(blurredImage);
        }
        
        else if(ApplyEffectActivity.effectTag.equals("15")){
         		
       	 EffectFilters.applyEffect15(blurredImage);
        }

        else if(ApplyEffectActivity.effectTag.equals("16")){
         		
       	 EffectFilters.applyEffect16(blurredImage);
        }	
        
        else if(ApplyEffectActivity.effectTag.equals("17")){
         		
       	 EffectFilters.applyEffect17(blurredImage);
        }	
        
        else if(ApplyEffectActivity.effectTag.equals("18")){
         		
        	EffectFilters.applyEffect18(blurredImage);
        }	
        
        else if(ApplyEffectActivity.effectTag.equals("19")){
         		
        	EffectFilters.applyEffect19(blurredImage);
        }	
        
        else if(ApplyEffectActivity.effectTag.equals("20")){
         		
        	EffectFilters.applyEffect20(blurredImage);
        }	
        
        else if(ApplyEffectActivity.effectTag.equals("21")){
         		
        	EffectFilters.applyEffect21(blurredImage);
        }	
        
        else if(ApplyEffectActivity.effectTag.equals("22")){
         		
        	EffectFilters.applyEffect22(blurredImage);
        }
// The tag is matched a second time here, so for a matching tag the chosen filter is called twice
// on blurredImage in one reapplyEffect call. For an unmatched tag, neither chain does anything.
if(ApplyEffectActivity.effectTag.equals("none")){
	
	EffectFilters.applyEffectNone(blurredImage);
	
}       
else if(ApplyEffectActivity.effectTag.equals("1")){
	
	EffectFilters.applyEffect1(blurredImage);
}

else if(ApplyEffectActivity.effectTag.equals("2")){
		
	 EffectFilters.applyEffect2(blurredImage);
}

else if(ApplyEffectActivity.effectTag.equals("3")){
		
	 EffectFilters.applyEffect3(blurredImage);
}

else if(ApplyEffectActivity.effectTag.equals("4")){
		
	 EffectFilters.applyEffect4(blurredImage);
}

else if(ApplyEffectActivity.effectTag.equals("5")){
	 		
	 EffectFilters.applyEffect5(blurredImage);
}

else if(ApplyEffectActivity.effectTag.equals("6")){
	 
	 EffectFilters.applyEffect6(blurredImage);
}

else if(ApplyEffectActivity.effectTag.equals("7")){
	 		
	 EffectFilters.applyEffect7(blurredImage);
}

else if(ApplyEffectActivity.effectTag.equals("8")){
	 		
	 EffectFilters.applyEffect8(blurredImage);
}

else if(ApplyEffectActivity.effectTag.equals("9")){
	 		
	 EffectFilters.applyEffect9(blurredImage);
}

else if(ApplyEffectActivity.effectTag.equals("10")){
	 		
	 EffectFilters.applyEffect10(blurredImage);
}

else if(ApplyEffectActivity.effectTag.equals("11")){
	 		
	 EffectFilters.applyEffect11(blurredImage);
}

else if(ApplyEffectActivity.effectTag.equals("12")){
	 		
	 EffectFilters.applyEffect12(blurredImage);
}

else if(ApplyEffectActivity.effectTag.equals("13")){
		 		
	 EffectFilters.applyEffect13(blurredImage);
}

else if(ApplyEffectActivity.effectTag.equals("14")){
	 		
	 EffectFilters.applyEffect14(blurredImage);
}

else if(ApplyEffectActivity.effectTag.equals("15")){
	 		
	 EffectFilters.applyEffect15(blurredImage);
}

else if(ApplyEffectActivity.effectTag.equals("16")){
	 		
	 EffectFilters.applyEffect16(blurredImage);
}	

else if(ApplyEffectActivity.effectTag.equals("17")){
	 		
	 EffectFilters.applyEffect17(blurredImage);
}	

else if(ApplyEffectActivity.effectTag.equals("18")){
	 		
	EffectFilters.applyEffect18(blurredImage);
}	

else if(ApplyEffectActivity.effectTag.equals("19")){
	 		
	EffectFilters.applyEffect19(blurredImage);
}	

else if(ApplyEffectActivity.effectTag.equals("20")){
	 		
	EffectFilters.applyEffect20(blurredImage);
}	

else if(ApplyEffectActivity.effectTag.equals("21")){
	 		
	EffectFilters.applyEffect21(blurredImage);
}	

else if(ApplyEffectActivity.effectTag.equals("22")){
	 		
	EffectFilters.applyEffect22(blurredImage);
}
	}
	
	/**
	 * Same mapping as applyEffect, but aimed at the front layer. The two layers can therefore
	 * carry filters chosen at different times, from whatever effectTag held at each call.
	 */
	public void applyEffectToOriginal(Bitmap b){
		
		 
   		 // Needs a non-null effectTag and a created view. With tag "12", for example, only
   		 // applyEffect12(originalImage) runs and blurredImage is left untouched.
   		 if(ApplyEffectActivity.effectTag.equals("none")){
              	EffectFilters.applyEffectNone(originalImage);
              }       
              else if(ApplyEffectActivity.effectTag.equals("1")){
              	
              	EffectFilters.applyEffect1(originalImage);
              }
              
              else if(ApplyEffectActivity.effectTag.equals("2")){
              		
             	 EffectFilters.applyEffect2(originalImage);
              }
              
              else if(ApplyEffectActivity.effectTag.equals("3")){
              		
             	 EffectFilters.applyEffect3(originalImage);
              }
              
              else if(ApplyEffectActivity.effectTag.equals("4")){
              		
             	 EffectFilters.applyEffect4(originalImage);
              }
             
              else if(ApplyEffectActivity.effectTag.equals("5")){
               		
             	 EffectFilters.applyEffect5(originalImage);
              }
             
              else if(ApplyEffectActivity.effectTag.equals("6")){
              	 
             	 EffectFilters.applyEffect6(originalImage);
              }
            
              else if(ApplyEffectActivity.effectTag.equals("7")){
               		
             	 EffectFilters.applyEffect7(originalImage);
              }
             
              else if(ApplyEffectActivity.effectTag.equals("8")){
               		
             	 EffectFilters.applyEffect8(originalImage);
              }
             
              else if(ApplyEffectActivity.effectTag.equals("9")){
               		
             	 EffectFilters.applyEffect9(originalImage);
              }
             
              else if(ApplyEffectActivity.effectTag.equals("10")){
               		
             	 EffectFilters.applyEffect10(originalImage);
              }
              
              else if(ApplyEffectActivity.effectTag.equals("11")){
               		
             	 EffectFilters.applyEffect11(originalImage);
              }
             
              else if(ApplyEffectActivity.effectTag.equals("12")){
               		
             	 EffectFilters.applyEffect12(originalImage);
              }
              
              else if(ApplyEffectActivity.effectTag.equals("13")){
               		
             	 EffectFilters.applyEffect13(originalImage);
              }
              
              else if(ApplyEffectActivity.effectTag.equals("14")){
               		
             	 EffectFilters.applyEffect14(originalImage);
              }
              
              else if(ApplyEffectActivity.effectTag.equals("15")){
               		
             	 EffectFilters.applyEffect15(originalImage);
              }

              else if(ApplyEffectActivity.effectTag.equals("16")){
               		
             	 EffectFilters.applyEffect16(originalImage);
              }	
              
              else if(ApplyEffectActivity.effectTag.equals("17")){
               		
             	 EffectFilters.applyEffect17(originalImage);
              }	
              
              else if(ApplyEffectActivity.effectTag.equals("18")){
               		
              	EffectFilters.applyEffect18(originalImage);
              }	
              
              else if(ApplyEffectActivity.effectTag.equals("19")){
               		
              	EffectFilters.applyEffect19(originalImage);
              }	
              
              else if(ApplyEffectActivity.effectTag.equals("20")){
               		
              	EffectFilters.applyEffect20(originalImage);
              }	
              
              else if(ApplyEffectActivity.effectTag.equals("21")){
               		
              	EffectFilters.applyEffect21(originalImage);
              }	
              
              else if(ApplyEffectActivity.effectTag.equals("22")){
               		
              	// Tags beyond "22" reach no branch and leave the front layer as it was.
              	EffectFilters.applyEffect22(originalImage);
              }
		
	}

}
