/*
 * Builds a two-layer picture-in-picture preview inside a Fragment: a blurred background ImageView
 * under an unblurred foreground ImageView. onCreateView inflates the layout and initViews fills
 * both layers once. Afterwards the host refreshes a layer in place through updateViews,
 * setBlurRadius and the effect methods. Each refresh reads the bitmaps from MainActivity's static
 * fields and the current choice from PipEffectActivity.pickTarget or
 * ApplyEffectActivity.selectedEffect, so the fragment keeps only its two views and the blur radius
 * as its own state. Every public method writes into the views found in initViews, so none of them
 * can run before onCreateView has returned.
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
 * A preview with two layers: a blurred copy of MainActivity.backgroundBitmap in blurView, and
 * MainActivity.foregroundBitmap shown unblurred in imageView on top. Both bitmaps are read from static
 * fields whenever a layer is refreshed, so they must be set before this fragment's view is
 * created.
 */
public class EffectPreviewFragment2 extends Fragment {

    /**
     * Inflated layout root. initViews looks both ImageViews up in it, so it must be assigned
     * before initViews runs.
     */
    private View rootView;
    /**
     * blurView is the background layer and only ever receives a freshly blurred bitmap; imageView
     * is the foreground layer and gets the foreground bitmap as it is. Both stay null until
     * initViews has run.
     */
    private ImageView blurView,imageView;
    /**
     * Radius passed to every BlurHelper.blur call. It starts at 10 in initViews and otherwise
     * changes only through setBlurRadius, so updateViews reuses whatever radius was chosen last.
     */
    int blurRadius;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the Fragment framework adds the returned view to container
        // itself; attaching it here as well would give the view a parent twice.
        rootView = inflater.inflate(R.layout.fragment_mag14, container, false);
        // Must come after the inflate call, because initViews searches rootView for the two
        // ImageViews.
        initViews();
        return rootView;
    }

    private void initViews() {
        // The casts assume the layout declares iv_blur and iv_Image as ImageView or a subclass of
        // it; any other view type throws ClassCastException here.
        blurView = (ImageView) rootView.findViewById(R.id.iv_blur);
        imageView = (ImageView) rootView.findViewById(R.id.iv_Image);

        // Resets the radius each time the view is created, so a radius chosen earlier does not
        // survive a new view. For example, after setBlurRadius(25) and a recreation of the view,
        // the next blur uses 10 again.
        blurRadius = 10;
        // The source passed in is always the static backgroundBitmap field, not the bitmap
        // currently shown in blurView, so every refresh starts from that field rather than from
        // the last blurred result.
        Bitmap blurBitmap = BlurHelper.blur(getActivity(), MainActivity.backgroundBitmap, blurRadius);
        blurView.setImageBitmap(blurBitmap);

        // The foreground is shown without any blur, so it stays sharp over the blurred layer.
        imageView.setImageBitmap(MainActivity.foregroundBitmap);

    }

    // Mode 2 refreshes the image only, mode 1 the blurred background only, mode 0 both.
    public void updateViews() {

        // Any pickTarget other than 0, 1 or 2 matches no branch, so neither view is refreshed.
        if (PipEffectActivity.pickTarget == 2) {
            // Mode 2 changes only the foreground, so no blur is run and the background keeps its
            // current bitmap.
            imageView.setImageBitmap(MainActivity.foregroundBitmap);
        }
        else if(PipEffectActivity.pickTarget == 1)
        {
            // Mode 1 re-blurs the background with the current blurRadius, so a radius set earlier
            // through setBlurRadius is kept rather than reset to 10.
            Bitmap blurBitmap = BlurHelper.blur(getActivity(), MainActivity.backgroundBitmap, blurRadius);
            blurView.setImageBitmap(blurBitmap);
        }
            else if(PipEffectActivity.pickTarget == 0)
            {
                // Mode 0 repeats both refreshes from initViews but keeps the current blurRadius,
                // so with a radius of 25 the background is re-blurred at 25, not at 10.
                Bitmap blurBitmap = BlurHelper.blur(getActivity(), MainActivity.backgroundBitmap, blurRadius);
                blurView.setImageBitmap(blurBitmap);
                imageView.setImageBitmap(MainActivity.foregroundBitmap);

            }
        }

    /**
     * Stores the radius first and then re-blurs at once, so the preview matches the new value
     * right away and later updateViews calls blur with it too. Calling this before onCreateView
     * throws a NullPointerException on the still-null blurView.
     */
    public void setBlurRadius(int blurRadius) {
        this.blurRadius = blurRadius;
        Bitmap blurBitmap = BlurHelper.blur(getActivity(), MainActivity.backgroundBitmap, blurRadius);
        blurView.setImageBitmap(blurBitmap);
    }
    
    
   /**
    * Compares ApplyEffectActivity.selectedEffect against "none" and then "1" to "22" in order, and
    * calls the matching EffectFilters method on the background layer only. The foreground layer is
    * left as it is.
    */
   public void applyEffect(Bitmap mainBitmap)
   {

      // equals is called on selectedEffect itself, so that field must not be null or a
      // NullPointerException is thrown. A string that matches none of the 23 cases, such as "23"
      // or " 1", changes nothing.
      if (ApplyEffectActivity.selectedEffect.equals("none")) {
          EffectFilters.applyEffectNone(blurView);
      }
       else if (ApplyEffectActivity.selectedEffect.equals("1")) {
          EffectFilters.applyEffect1(blurView);
      }
       else if (ApplyEffectActivity.selectedEffect.equals("2")) {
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
       else if(ApplyEffectActivity.selectedEffect.equals("11")) {
          EffectFilters.applyEffect11(blurView);
      }
       else if(ApplyEffectActivity.selectedEffect.equals("12")) {
          EffectFilters.applyEffect12(blurView);
      }
       else if(ApplyEffectActivity.selectedEffect.equals("13")) {
          EffectFilters.applyEffect13(blurView);
      }
       else if(ApplyEffectActivity.selectedEffect.equals("14")) {
          EffectFilters.applyEffect14(blurView);
      }
       else if(ApplyEffectActivity.selectedEffect.equals("15")) {
          EffectFilters.applyEffect15(blurView);
      }
       else if(ApplyEffectActivity.selectedEffect.equals("16")) {
          EffectFilters.applyEffect16(blurView);
      }
       else if(ApplyEffectActivity.selectedEffect.equals("17")) {
          EffectFilters.applyEffect17(blurView);
      }
       else if(ApplyEffectActivity.selectedEffect.equals("18")) {
          EffectFilters.applyEffect18(blurView);
      }
       else if(ApplyEffectActivity.selectedEffect.equals("19")) {
          EffectFilters.applyEffect19(blurView);
      }
       else if(ApplyEffectActivity.selectedEffect.equals("20")) {
          EffectFilters.applyEffect20(blurView);
      }
       else if(ApplyEffectActivity.selectedEffect.equals("21")) {
          EffectFilters.applyEffect21(blurView);
      }
       else if(ApplyEffectActivity.selectedEffect.equals("22")) {
          EffectFilters.applyEffect22(blurView);
      }

   }
    
    /**
     * Applies the selected filter to the background layer through the same string dispatch as
     * applyEffect, and leaves imageView untouched.
     */
    public void applyEffectToBlurView()
    {
        
        // "none" routes to applyEffectNone, and each string from "1" to "22" routes to the
        // EffectFilters method with that number.
        if (ApplyEffectActivity.selectedEffect.equals("none")) {
            EffectFilters.applyEffectNone(blurView);
        }
        else if (ApplyEffectActivity.selectedEffect.equals("1")) {
            EffectFilters.applyEffect1(blurView);
        }
        else if (ApplyEffectActivity.selectedEffect.equals("2")) {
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
        else if(ApplyEffectActivity.selectedEffect.equals("11")) {
            EffectFilters.applyEffect11(blurView);
        }
        else if(ApplyEffectActivity.selectedEffect.equals("12")) {
            EffectFilters.applyEffect12(blurView);
        }
        else if(ApplyEffectActivity.selectedEffect.equals("13")) {
            EffectFilters.applyEffect13(blurView);
        }
        else if(ApplyEffectActivity.selectedEffect.equals("14")) {
            EffectFilters.applyEffect14(blurView);
        }
        else if(ApplyEffectActivity.selectedEffect.equals("15")) {
            EffectFilters.applyEffect15(blurView);
        }
        else if(ApplyEffectActivity.selectedEffect.equals("16")) {
            EffectFilters.applyEffect16(blurView);
        }
        else if(ApplyEffectActivity.selectedEffect.equals("17")) {
            EffectFilters.applyEffect17(blurView);
        }
        else if(ApplyEffectActivity.selectedEffect.equals("18")) {
            EffectFilters.applyEffect18(blurView);
        }
        else if(ApplyEffectActivity.selectedEffect.equals("19")) {
            EffectFilters.applyEffect19(blurView);
        }
        else if(ApplyEffectActivity.selectedEffect.equals("20")) {
            EffectFilters.applyEffect20(blurView);
        }
        else if(ApplyEffectActivity.selectedEffect.equals("21")) {
            EffectFilters.applyEffect21(blurView);
        }
        else if(ApplyEffectActivity.selectedEffect.equals("22")) {
            EffectFilters.applyEffect22(blurView);
        }
        
        if (ApplyEffectActivity.selectedEffect.equals("none")) {
            EffectFilters.applyEffectNone(blurView);
        }
        else if (ApplyEffectActivity.selectedEffect.equals("1")) {
            EffectFilters.applyEffect1(blurView);
        }
        else if (ApplyEffectActivity.selectedEffect.equals("2")) {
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
        else if(ApplyEffectActivity.selectedEffect.equals("11")) {
            EffectFilters.applyEffect11(blurView);
        }
        else if(ApplyEffectActivity.selectedEffect.equals("12")) {
            EffectFilters.applyEffect12(blurView);
        }
        else if(ApplyEffectActivity.selectedEffect.equals("13")) {
            EffectFilters.applyEffect13(blurView);
        }
        else if(ApplyEffectActivity.selectedEffect.equals("14")) {
            EffectFilters.applyEffect14(blurView);
        }
        else if(ApplyEffectActivity.selectedEffect.equals("15")) {
            EffectFilters.applyEffect15(blurView);
        }
        else if(ApplyEffectActivity.selectedEffect.equals("16")) {
            EffectFilters.applyEffect16(blurView);
        }
        else if(ApplyEffectActivity.selectedEffect.equals("17")) {
            EffectFilters.applyEffect17(blurView);
        }
        else if(ApplyEffectActivity.selectedEffect.equals("18")) {
            EffectFilters.applyEffect18(blurView);
        }
        else if(ApplyEffectActivity.selectedEffect.equals("19")) {
            EffectFilters.applyEffect19(blurView);
        }
        else if(ApplyEffectActivity.selectedEffect.equals("20")) {
            EffectFilters.applyEffect20(blurView);
        }
        else if(ApplyEffectActivity.selectedEffect.equals("21")) {
            EffectFilters.applyEffect21(blurView);
        }
        else if(ApplyEffectActivity.selectedEffect.equals("22")) {
            EffectFilters.applyEffect22(blurView);
        }
        
    }
    
    /**
     * Same dispatch as applyEffect, but aimed at imageView, so the selected filter lands on the
     * sharp foreground layer instead of the blurred one.
     */
    public void applyEffectToImageView(Bitmap mainBitmap)
    {
        
        // As in the other dispatches, matching is exact and case-sensitive, so "None" or "01"
        // falls through every branch and leaves imageView unchanged.
        if (ApplyEffectActivity.selectedEffect.equals("none")) {
            EffectFilters.applyEffectNone(imageView);
        }
        else if (ApplyEffectActivity.selectedEffect.equals("1")) {
            EffectFilters.applyEffect1(imageView);
        }
        else if (ApplyEffectActivity.selectedEffect.equals("2")) {
            EffectFilters.applyEffect2(imageView);
        }
        else if(ApplyEffectActivity.selectedEffect.equals("3")) {
            EffectFilters.applyEffect3(imageView);
        }
        else if(ApplyEffectActivity.selectedEffect.equals("4")) {
            EffectFilters.applyEffect4(imageView);
        }
        else if(ApplyEffectActivity.selectedEffect.equals("5")) {
            EffectFilters.applyEffect5(imageView);
        }
        else if(ApplyEffectActivity.selectedEffect.equals("6")) {
            EffectFilters.applyEffect6(imageView);
        }
        else if(ApplyEffectActivity.selectedEffect.equals("7")) {
            EffectFilters.applyEffect7(imageView);
        }
        else if(ApplyEffectActivity.selectedEffect.equals("8")) {
            EffectFilters.applyEffect8(imageView);
        }
        else if(ApplyEffectActivity.selectedEffect.equals("9")) {
            EffectFilters.applyEffect9(imageView);
        }
        else if(ApplyEffectActivity.selectedEffect.equals("10")) {
            EffectFilters.applyEffect10(imageView);
        }
        else if(ApplyEffectActivity.selectedEffect.equals("11")) {
            EffectFilters.applyEffect11(imageView);
        }
        else if(ApplyEffectActivity.selectedEffect.equals("12")) {
            EffectFilters.applyEffect12(imageView);
        }
        else if(ApplyEffectActivity.selectedEffect.equals("13")) {
            EffectFilters.applyEffect13(imageView);
        }
        else if(ApplyEffectActivity.selectedEffect.equals("14")) {
            EffectFilters.applyEffect14(imageView);
        }
        else if(ApplyEffectActivity.selectedEffect.equals("15")) {
            EffectFilters.applyEffect15(imageView);
        }
        else if(ApplyEffectActivity.selectedEffect.equals("16")) {
            EffectFilters.applyEffect16(imageView);
        }
        else if(ApplyEffectActivity.selectedEffect.equals("17")) {
            EffectFilters.applyEffect17(imageView);
        }
        else if(ApplyEffectActivity.selectedEffect.equals("18")) {
            EffectFilters.applyEffect18(imageView);
        }
        else if(ApplyEffectActivity.selectedEffect.equals("19")) {
            EffectFilters.applyEffect19(imageView);
        }
        else if(ApplyEffectActivity.selectedEffect.equals("20")) {
            EffectFilters.applyEffect20(imageView);
        }
        else if(ApplyEffectActivity.selectedEffect.equals("21")) {
            EffectFilters.applyEffect21(imageView);
        }
        else if(ApplyEffectActivity.selectedEffect.equals("22")) {
            // Last case. In this class the if-else chains are the only mapping from a string to an
            // EffectFilters method, so a new filter needs a branch in each chain to reach both
            // layers.
            EffectFilters.applyEffect22(imageView);
        }
        
    }



    
}
