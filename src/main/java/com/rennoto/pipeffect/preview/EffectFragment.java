/*
 * Shows a two-layer preview: a blurred copy of MainActivity.backgroundBitmap underneath
 * MainActivity.foregroundBitmap, with both bitmaps read from static fields on that activity.
 * onCreateView inflates the layout, and initViews then binds the two ImageViews and draws both
 * layers at radius 1. Every other public method dereferences those view fields, so each must be
 * called only after onCreateView; before then the fields are null and the call throws
 * NullPointerException. Redraws are steered by static state held elsewhere:
 * PipEffectActivity.pickTarget chooses which layer refresh redraws, and
 * ApplyEffectActivity.effectTag chooses which EffectFilters method runs on a layer. The blur
 * radius is the only drawing state this fragment keeps between calls.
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

public class EffectFragment extends Fragment {
    /**
     * Inflated layout root, kept in a field so initViews can look up the child views after inflate
     * has returned.
     */
    private View rootView;
    /**
     * Lower layer holding the blurred background; applyEffectToBlur and reapplyEffectToBlur run
     * their filters on this view.
     */
    private ImageView blurView;
    /**
     * Upper layer showing MainActivity.foregroundBitmap without any blur; applyEffectToImage is
     * the only method here that filters it.
     */
    private ImageView imageView;
    /**
     * Radius reused by every later re-blur in refresh and setRadius. It is package-private, so
     * code in the same package can change it directly, but such a write draws nothing until the
     * next refresh or setRadius.
     */
    int radius;

    /**
     * Called only from onCreateView, after rootView is assigned; if it ran earlier, both lookups
     * would throw NullPointerException on the null rootView.
     */
    private void initViews() {
        blurView = (ImageView) this.rootView.findViewById(R.id.iv_blur);
        imageView = (ImageView) this.rootView.findViewById(R.id.iv_Image);

        // Resets on every view creation, so a radius chosen earlier does not survive the view
        // being rebuilt: after setRadius(7) and a new onCreateView, the background is drawn at
        // radius 1 again.
        radius = 1;
        // Each blur starts again from MainActivity.backgroundBitmap rather than from the bitmap already
        // shown. Blur therefore never builds up across calls; radius 5 after radius 3 gives a
        // plain radius-5 blur.
        blurView.setImageBitmap(BlurHelper.blur(getActivity(), MainActivity.backgroundBitmap, radius));
        // The foreground goes in exactly as stored, with no blur and no effect applied at this
        // point.
        imageView.setImageBitmap(MainActivity.foregroundBitmap);

    }

    // Mode 2 updates only the image, 1 only the blurred background, 0 both.
    public void refresh() {
        // Any pickTarget value other than 0, 1 or 2, for example 3 or -1, matches none of the
        // branches and leaves both views unchanged.
        if (PipEffectActivity.pickTarget == 2 ) {
            imageView.setImageBitmap(MainActivity.foregroundBitmap);
        }else if(PipEffectActivity.pickTarget == 1 ){
            // Re-blurs with the stored radius rather than a fixed one, so after setRadius(5) a
            // refresh in mode 1 draws a radius-5 blur again instead of falling back to 1.
            blurView.setImageBitmap(BlurHelper.blur(getActivity(), MainActivity.backgroundBitmap, radius));

        }else if(PipEffectActivity.pickTarget == 0){
            blurView.setImageBitmap(BlurHelper.blur(getActivity(), MainActivity.backgroundBitmap, radius));
            imageView.setImageBitmap(MainActivity.foregroundBitmap);
        }

    }


    /**
     * Stores the radius before drawing, so the refresh calls that follow reuse it. It then redraws
     * only the background layer and leaves the foreground view untouched.
     */
    public void setRadius(int r) {
        radius = r;
        blurView.setImageBitmap(BlurHelper.blur(this.getActivity(), MainActivity.backgroundBitmap, radius));
    }

    /**
     * Chooses a filter by exact string equality on ApplyEffectActivity.effectTag, testing "none"
     * and then "1" through "22" in order, and runs it on blurView. A tag outside that set, such as
     * "23" or " 1", matches no branch, so nothing happens. A null tag throws NullPointerException
     * at the first equals call.
     */
    public void applyEffectToBlur(Bitmap frameBm)
    {

                // Each test reads the static effectTag again, so the tag is read at call time, not
                // captured when the fragment was created.
                if (ApplyEffectActivity.effectTag.equals("none")) {
                    EffectFilters.applyEffectNone(blurView);
                }else if (ApplyEffectActivity.effectTag.equals("1")) {
                    EffectFilters.applyEffect1(blurView);

                }else if (ApplyEffectActivity.effectTag.equals("2")) {
                    EffectFilters.applyEffect2(blurView);

                }else if (ApplyEffectActivity.effectTag.equals("3")) {
                    EffectFilters.applyEffect3(blurView);

                }else if (ApplyEffectActivity.effectTag.equals("4")) {
                    EffectFilters.applyEffect4(blurView);

                }else if (ApplyEffectActivity.effectTag.equals("5")) {
                    EffectFilters.applyEffect5(blurView);

                }else if (ApplyEffectActivity.effectTag.equals("6")) {
                    EffectFilters.applyEffect6(blurView);

                }else if (ApplyEffectActivity.effectTag.equals("7")) {
                    EffectFilters.applyEffect7(blurView);

                }else if (ApplyEffectActivity.effectTag.equals("8")) {
                    EffectFilters.applyEffect8(blurView);

                }else if (ApplyEffectActivity.effectTag.equals("9")) {
                    EffectFilters.applyEffect9(blurView);

                }else if (ApplyEffectActivity.effectTag.equals("10")) {
                    EffectFilters.applyEffect10(blurView);

                }else if (ApplyEffectActivity.effectTag.equals("11")) {
                    EffectFilters.applyEffect11(blurView);

                }else if (ApplyEffectActivity.effectTag.equals("12")) {
                    EffectFilters.applyEffect12(blurView);

                }else if (ApplyEffectActivity.effectTag.equals("13")) {
                    EffectFilters.applyEffect13(blurView);

                }else if (ApplyEffectActivity.effectTag.equals("14")) {
                    EffectFilters.applyEffect14(blurView);

                }else if (ApplyEffectActivity.effectTag.equals("15")) {
                    EffectFilters.applyEffect15(blurView);

                }else if (ApplyEffectActivity.effectTag.equals("16")) {
                    EffectFilters.applyEffect16(blurView);

                }else if (ApplyEffectActivity.effectTag.equals("17")) {
                    EffectFilters.applyEffect17(blurView);

                }else if (ApplyEffectActivity.effectTag.equals("18")) {
                    EffectFilters.applyEffect18(blurView);

                }else if (ApplyEffectActivity.effectTag.equals("19")) {
                    EffectFilters.applyEffect19(blurView);

                }else if (ApplyEffectActivity.effectTag.equals("20")) {
                    EffectFilters.applyEffect20(blurView);

                }else if (ApplyEffectActivity.effectTag.equals("21")) {
                    EffectFilters.applyEffect21(blurView);

                }else if (ApplyEffectActivity.effectTag.equals("22")) {
                    EffectFilters.applyEffect22(blurView);

                }
    }

    /**
     * Uses the same tag-to-filter mapping as applyEffectToBlur and also works on blurView, but
     * takes no bitmap argument. Unknown tags and null tags behave the same way as in that method.
     */
    public void reapplyEffectToBlur()
    {

        // The tests run in the same order as in applyEffectToBlur, so any given tag selects the
        // same EffectFilters method in both methods.
        if (ApplyEffectActivity.effectTag.equals("none")) {
            EffectFilters.applyEffectNone(blurView);
        }else if (ApplyEffectActivity.effectTag.equals("1")) {
            EffectFilters.applyEffect1(blurView);

        }else if (ApplyEffectActivity.effectTag.equals("2")) {
            EffectFilters.applyEffect2(blurView);

        }else if (ApplyEffectActivity.effectTag.equals("3")) {
            EffectFilters.applyEffect3(blurView);

        }else if (ApplyEffectActivity.effectTag.equals("4")) {
            EffectFilters.applyEffect4(blurView);

        }else if (ApplyEffectActivity.effectTag.equals("5")) {
            EffectFilters.applyEffect5(blurView);

        }else if (ApplyEffectActivity.effectTag.equals("6")) {
            EffectFilters.applyEffect6(blurView);

        }else if (ApplyEffectActivity.effectTag.equals("7")) {
            EffectFilters.applyEffect7(blurView);

        }else if (ApplyEffectActivity.effectTag.equals("8")) {
            EffectFilters.applyEffect8(blurView);

        }else if (ApplyEffectActivity.effectTag.equals("9")) {
            EffectFilters.applyEffect9(blurView);

        }else if (ApplyEffectActivity.effectTag.equals("10")) {
            EffectFilters.applyEffect10(blurView);

        }else if (ApplyEffectActivity.effectTag.equals("11")) {
            EffectFilters.applyEffect11(blurView);

        }else if (ApplyEffectActivity.effectTag.equals("12")) {
            EffectFilters.applyEffect12(blurView);

        }else if (ApplyEffectActivity.effectTag.equals("13")) {
            EffectFilters.applyEffect13(blurView);

        }else if (ApplyEffectActivity.effectTag.equals("14")) {
            EffectFilters.applyEffect14(blurView);

        }else if (ApplyEffectActivity.effectTag.equals("15")) {
            EffectFilters.applyEffect15(blurView);

        }else if (ApplyEffectActivity.effectTag.equals("16")) {
            EffectFilters.applyEffect16(blurView);

        }else if (ApplyEffectActivity.effectTag.equals("17")) {
            EffectFilters.applyEffect17(blurView);

        }else if (ApplyEffectActivity.effectTag.equals("18")) {
            EffectFilters.applyEffect18(blurView);

        }else if (ApplyEffectActivity.effectTag.equals("19")) {
            EffectFilters.applyEffect19(blurView);

        }else if (ApplyEffectActivity.effectTag.equals("20")) {
            EffectFilters.applyEffect20(blurView);

        }else if (ApplyEffectActivity.effectTag.equals("21")) {
            EffectFilters.applyEffect21(blurView);

        }else if (ApplyEffectActivity.effectTag.equals("22")) {
            EffectFilters.applyEffect22(blurView);

        }



        if (ApplyEffectActivity.effectTag.equals("none")) {
            EffectFilters.applyEffectNone(blurView);
        }else if (ApplyEffectActivity.effectTag.equals("1")) {
            EffectFilters.applyEffect1(blurView);

        }else if (ApplyEffectActivity.effectTag.equals("2")) {
            EffectFilters.applyEffect2(blurView);

        }else if (ApplyEffectActivity.effectTag.equals("3")) {
            EffectFilters.applyEffect3(blurView);

        }else if (ApplyEffectActivity.effectTag.equals("4")) {
            EffectFilters.applyEffect4(blurView);

        }else if (ApplyEffectActivity.effectTag.equals("5")) {
            EffectFilters.applyEffect5(blurView);

        }else if (ApplyEffectActivity.effectTag.equals("6")) {
            EffectFilters.applyEffect6(blurView);

        }else if (ApplyEffectActivity.effectTag.equals("7")) {
            EffectFilters.applyEffect7(blurView);

        }else if (ApplyEffectActivity.effectTag.equals("8")) {
            EffectFilters.applyEffect8(blurView);

        }else if (ApplyEffectActivity.effectTag.equals("9")) {
            EffectFilters.applyEffect9(blurView);

        }else if (ApplyEffectActivity.effectTag.equals("10")) {
            EffectFilters.applyEffect10(blurView);

        }else if (ApplyEffectActivity.effectTag.equals("11")) {
            EffectFilters.applyEffect11(blurView);

        }else if (ApplyEffectActivity.effectTag.equals("12")) {
            EffectFilters.applyEffect12(blurView);

        }else if (ApplyEffectActivity.effectTag.equals("13")) {
            EffectFilters.applyEffect13(blurView);

        }else if (ApplyEffectActivity.effectTag.equals("14")) {
            EffectFilters.applyEffect14(blurView);

        }else if (ApplyEffectActivity.effectTag.equals("15")) {
            EffectFilters.applyEffect15(blurView);

        }else if (ApplyEffectActivity.effectTag.equals("16")) {
            EffectFilters.applyEffect16(blurView);

        }else if (ApplyEffectActivity.effectTag.equals("17")) {
            EffectFilters.applyEffect17(blurView);

        }else if (ApplyEffectActivity.effectTag.equals("18")) {
            EffectFilters.applyEffect18(blurView);

        }else if (ApplyEffectActivity.effectTag.equals("19")) {
            EffectFilters.applyEffect19(blurView);

        }else if (ApplyEffectActivity.effectTag.equals("20")) {
            EffectFilters.applyEffect20(blurView);

        }else if (ApplyEffectActivity.effectTag.equals("21")) {
            EffectFilters.applyEffect21(blurView);

        }else if (ApplyEffectActivity.effectTag.equals("22")) {
            EffectFilters.applyEffect22(blurView);

        }
    }


    /**
     * Same tag-to-filter mapping as applyEffectToBlur, but it targets the foreground imageView. A
     * call affects only that view, so the background and foreground are filtered by separate calls
     * and can be filtered under different tags if effectTag changes in between.
     */
    public void applyEffectToImage(Bitmap frameBm)
    {

        // A tag outside "none" and "1" through "22" leaves imageView as it is. A null tag throws
        // NullPointerException here, before any view is touched.
        if (ApplyEffectActivity.effectTag.equals("none")) {
            EffectFilters.applyEffectNone(imageView);
        }else if (ApplyEffectActivity.effectTag.equals("1")) {
            EffectFilters.applyEffect1(imageView);

        }else if (ApplyEffectActivity.effectTag.equals("2")) {
            EffectFilters.applyEffect2(imageView);

        }else if (ApplyEffectActivity.effectTag.equals("3")) {
            EffectFilters.applyEffect3(imageView);

        }else if (ApplyEffectActivity.effectTag.equals("4")) {
            EffectFilters.applyEffect4(imageView);

        }else if (ApplyEffectActivity.effectTag.equals("5")) {
            EffectFilters.applyEffect5(imageView);

        }else if (ApplyEffectActivity.effectTag.equals("6")) {
            EffectFilters.applyEffect6(imageView);

        }else if (ApplyEffectActivity.effectTag.equals("7")) {
            EffectFilters.applyEffect7(imageView);

        }else if (ApplyEffectActivity.effectTag.equals("8")) {
            EffectFilters.applyEffect8(imageView);

        }else if (ApplyEffectActivity.effectTag.equals("9")) {
            EffectFilters.applyEffect9(imageView);

        }else if (ApplyEffectActivity.effectTag.equals("10")) {
            EffectFilters.applyEffect10(imageView);

        }else if (ApplyEffectActivity.effectTag.equals("11")) {
            EffectFilters.applyEffect11(imageView);

        }else if (ApplyEffectActivity.effectTag.equals("12")) {
            EffectFilters.applyEffect12(imageView);

        }else if (ApplyEffectActivity.effectTag.equals("13")) {
            EffectFilters.applyEffect13(imageView);

        }else if (ApplyEffectActivity.effectTag.equals("14")) {
            EffectFilters.applyEffect14(imageView);

        }else if (ApplyEffectActivity.effectTag.equals("15")) {
            EffectFilters.applyEffect15(imageView);

        }else if (ApplyEffectActivity.effectTag.equals("16")) {
            EffectFilters.applyEffect16(imageView);

        }else if (ApplyEffectActivity.effectTag.equals("17")) {
            EffectFilters.applyEffect17(imageView);

        }else if (ApplyEffectActivity.effectTag.equals("18")) {
            EffectFilters.applyEffect18(imageView);

        }else if (ApplyEffectActivity.effectTag.equals("19")) {
            EffectFilters.applyEffect19(imageView);

        }else if (ApplyEffectActivity.effectTag.equals("20")) {
            EffectFilters.applyEffect20(imageView);

        }else if (ApplyEffectActivity.effectTag.equals("21")) {
            EffectFilters.applyEffect21(imageView);

        }else if (ApplyEffectActivity.effectTag.equals("22")) {
            EffectFilters.applyEffect22(imageView);

        }
    }





    /**
     * The framework calls this when the fragment needs its view; it runs on the main thread, so
     * the first blur in initViews runs there as well.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the framework adds the returned view to the container
        // itself; passing the container still lets the layout's root parameters be resolved
        // against it.
        rootView = inflater.inflate(R.layout.fragment_mag13, container, false);
        // Has to follow inflation, because initViews reads rootView; it also draws both layers, so
        // the view returned below already shows the preview.
        initViews();
        return rootView;
    }
}
