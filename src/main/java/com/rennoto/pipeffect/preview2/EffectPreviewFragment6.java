/*
 * Shows a two-layer preview: a blurred copy of the shared background bitmap under the unblurred
 * foreground bitmap, both read from static fields on MainActivity. onCreateView inflates the
 * layout and initViews fills both layers, and every other public method dereferences the views set
 * there. refreshImages redraws one or both layers according to PipEffectActivity.pickTarget.
 * setBlurRadius re-blurs the background at a new radius that later refreshes reuse. The effect
 * methods pick an EffectFilters call from the string in ApplyEffectActivity.effectTag and apply it
 * to the blur layer, to the image layer, or to the blur layer twice.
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
 * Holds no bitmaps of its own, so after the static bitmaps change, a caller must invoke
 * refreshImages, or setBlurRadius for the background, before the change appears.
 */
public class EffectPreviewFragment6 extends Fragment {
    /**
     * Assigned in onCreateView and used only for the two view lookups in initViews.
     */
    private View rootView;
    /**
     * Foreground layer: it receives MainActivity.foregroundBitmap unblurred and is the only target
     * of applyEffectToImage.
     */
    private ImageView imageView;
    /**
     * Background layer: it always receives a fresh result from BlurHelper.blur rather than the raw
     * background, and it is the target of applyEffectToBlur and applyEffectTwice.
     */
    private ImageView blurView;
    /**
     * Radius passed to every background blur in this class: 10 after initViews, then whatever
     * setBlurRadius last stored.
     */
    private int blurRadius;
    /**
     * Must run after rootView is inflated, since both lookups go through it.
     */
    private void initViews()
    {
        blurView = (ImageView)rootView.findViewById(R.id.iv_blur);
        imageView = (ImageView)rootView.findViewById(R.id.iv_Image);
        // This runs on every view creation, so a radius chosen earlier through setBlurRadius, for
        // example 25, falls back to 10 whenever the fragment's view is recreated.
        blurRadius =10;
        // The background is blurred from MainActivity.backgroundBitmap when the views are created,
        // so that field must already be set before this fragment is shown.
        blurView.setImageBitmap(BlurHelper.blur(getActivity(), MainActivity.backgroundBitmap,blurRadius));
        // The foreground is set directly, with no blur step, so its sharpness contrasts with the
        // blurred layer behind it.
        imageView.setImageBitmap(MainActivity.foregroundBitmap);
    }
    /**
     * Call only after onCreateView has run, since imageView and blurView are null until then. Any
     * pickTarget other than 0, 1 or 2 leaves both views unchanged.
     */
    public void refreshImages()
    {
        // 2: image only, 1: blurred background only, 0: both
        if(PipEffectActivity.pickTarget==2) {
            // Only the foreground changes; blurView keeps its last blurred bitmap and the radius
            // it was made with.
            imageView.setImageBitmap(MainActivity.foregroundBitmap);
        }
        else if(PipEffectActivity.pickTarget==1) {
            // The blur input is always MainActivity.backgroundBitmap, not the bitmap shown in
            // blurView. A refresh therefore redraws from the source at the stored radius.
            blurView.setImageBitmap(BlurHelper.blur(getActivity(), MainActivity.backgroundBitmap, blurRadius));
        }
        else if(PipEffectActivity.pickTarget==0) {
            // Redraws the background first, as initViews does, but keeps the current blurRadius:
            // after setBlurRadius(25), this branch blurs at 25, not 10.
            blurView.setImageBitmap(BlurHelper.blur(getActivity(), MainActivity.backgroundBitmap, blurRadius));
            imageView.setImageBitmap(MainActivity.foregroundBitmap);
        }
    }
    /**
     * Stores progress and immediately re-blurs the background whatever pickTarget is, so the new
     * radius shows at once and also applies to later refreshImages calls. blurView must exist, so
     * call this only after onCreateView.
     */
    public void setBlurRadius(int progress)
    {
        blurRadius=progress;
        // Each call blurs the unblurred source again: moving from 20 to 5 gives a radius-5 result,
        // not a radius-5 blur stacked on the radius-20 one.
        blurView.setImageBitmap(BlurHelper.blur(getActivity(), MainActivity.backgroundBitmap,blurRadius));
    }
    /**
     * Compares effectTag with "none" and "1" through "22" in turn; at most one EffectFilters
     * method runs, and it acts on blurView itself.
     */
    public  void applyEffectToBlur(Bitmap bitmap) {
        // effectTag must be non-null because equals is called on it, and matching is exact, so a
        // tag such as "01" or " 1" matches nothing and leaves blurView as it is.
        if(ApplyEffectActivity.effectTag.equals("none"))
            EffectFilters.applyEffectNone(blurView);
        else if(ApplyEffectActivity.effectTag.equals("1"))
            EffectFilters.applyEffect1(blurView);
        else if(ApplyEffectActivity.effectTag.equals("2"))
            EffectFilters.applyEffect2(blurView);
        else if(ApplyEffectActivity.effectTag.equals("3"))
            EffectFilters.applyEffect3(blurView);
        else if(ApplyEffectActivity.effectTag.equals("4"))
            EffectFilters.applyEffect4(blurView);
        else if(ApplyEffectActivity.effectTag.equals("5"))
            EffectFilters.applyEffect5(blurView);
        else if(ApplyEffectActivity.effectTag.equals("6"))
            EffectFilters.applyEffect6(blurView);
        else if(ApplyEffectActivity.effectTag.equals("7"))
            EffectFilters.applyEffect7(blurView);
        else if(ApplyEffectActivity.effectTag.equals("8"))
            EffectFilters.applyEffect8(blurView);
        else if(ApplyEffectActivity.effectTag.equals("9"))
            EffectFilters.applyEffect9(blurView);
        else if(ApplyEffectActivity.effectTag.equals("10"))
            EffectFilters.applyEffect10(blurView);
        else if(ApplyEffectActivity.effectTag.equals("11"))
            EffectFilters.applyEffect11(blurView);
        else if(ApplyEffectActivity.effectTag.equals("12"))
            EffectFilters.applyEffect12(blurView);
        else if(ApplyEffectActivity.effectTag.equals("13"))
            EffectFilters.applyEffect13(blurView);
        else if(ApplyEffectActivity.effectTag.equals("14"))
            EffectFilters.applyEffect14(blurView);
        else if(ApplyEffectActivity.effectTag.equals("15"))
            EffectFilters.applyEffect15(blurView);
        else if(ApplyEffectActivity.effectTag.equals("16"))
            EffectFilters.applyEffect16(blurView);
        else if(ApplyEffectActivity.effectTag.equals("17"))
            EffectFilters.applyEffect17(blurView);
        else if(ApplyEffectActivity.effectTag.equals("18"))
            EffectFilters.applyEffect18(blurView);
        else if(ApplyEffectActivity.effectTag.equals("19"))
            EffectFilters.applyEffect19(blurView);
        else if(ApplyEffectActivity.effectTag.equals("20"))
            EffectFilters.applyEffect20(blurView);
        else if(ApplyEffectActivity.effectTag.equals("21"))
            EffectFilters.applyEffect21(blurView);
        else if(ApplyEffectActivity.effectTag.equals("22"))
            EffectFilters.applyEffect22(blurView);
    }
    /**
     * Runs the same tag-to-filter mapping as applyEffectToBlur two times in a row on blurView,
     * reading effectTag afresh for each pass.
     */
    public  void applyEffectTwice() {
        // With effectTag "3", this chain calls applyEffect3 once and the chain below calls it
        // again, two calls in all; an unmatched tag leads to no call in either chain.
        if(ApplyEffectActivity.effectTag.equals("none"))
            EffectFilters.applyEffectNone(blurView);
        else if(ApplyEffectActivity.effectTag.equals("1"))
            EffectFilters.applyEffect1(blurView);
        else if(ApplyEffectActivity.effectTag.equals("2"))
            EffectFilters.applyEffect2(blurView);
        else if(ApplyEffectActivity.effectTag.equals("3"))
            EffectFilters.applyEffect3(blurView);
        else if(ApplyEffectActivity.effectTag.equals("4"))
            EffectFilters.applyEffect4(blurView);
        else if(ApplyEffectActivity.effectTag.equals("5"))
            EffectFilters.applyEffect5(blurView);
        else if(ApplyEffectActivity.effectTag.equals("6"))
            EffectFilters.applyEffect6(blurView);
        else if(ApplyEffectActivity.effectTag.equals("7"))
            EffectFilters.applyEffect7(blurView);
        else if(ApplyEffectActivity.effectTag.equals("8"))
            EffectFilters.applyEffect8(blurView);
        else if(ApplyEffectActivity.effectTag.equals("9"))
            EffectFilters.applyEffect9(blurView);
        else if(ApplyEffectActivity.effectTag.equals("10"))
            EffectFilters.applyEffect10(blurView);
        else if(ApplyEffectActivity.effectTag.equals("11"))
            EffectFilters.applyEffect11(blurView);
        else if(ApplyEffectActivity.effectTag.equals("12"))
            EffectFilters.applyEffect12(blurView);
        else if(ApplyEffectActivity.effectTag.equals("13"))
            EffectFilters.applyEffect13(blurView);
        else if(ApplyEffectActivity.effectTag.equals("14"))
            EffectFilters.applyEffect14(blurView);
        else if(ApplyEffectActivity.effectTag.equals("15"))
            EffectFilters.applyEffect15(blurView);
        else if(ApplyEffectActivity.effectTag.equals("16"))
            EffectFilters.applyEffect16(blurView);
        else if(ApplyEffectActivity.effectTag.equals("17"))
            EffectFilters.applyEffect17(blurView);
        else if(ApplyEffectActivity.effectTag.equals("18"))
            EffectFilters.applyEffect18(blurView);
        else if(ApplyEffectActivity.effectTag.equals("19"))
            EffectFilters.applyEffect19(blurView);
        else if(ApplyEffectActivity.effectTag.equals("20"))
            EffectFilters.applyEffect20(blurView);
        else if(ApplyEffectActivity.effectTag.equals("21"))
            EffectFilters.applyEffect21(blurView);
        else if(ApplyEffectActivity.effectTag.equals("22"))
            EffectFilters.applyEffect22(blurView);
        // the selected effect is applied a second time
        if(ApplyEffectActivity.effectTag.equals("none"))
            EffectFilters.applyEffectNone(blurView);
        else if(ApplyEffectActivity.effectTag.equals("1"))
            EffectFilters.applyEffect1(blurView);
        else if(ApplyEffectActivity.effectTag.equals("2"))
            EffectFilters.applyEffect2(blurView);
        else if(ApplyEffectActivity.effectTag.equals("3"))
            EffectFilters.applyEffect3(blurView);
        else if(ApplyEffectActivity.effectTag.equals("4"))
            EffectFilters.applyEffect4(blurView);
        else if(ApplyEffectActivity.effectTag.equals("5"))
            EffectFilters.applyEffect5(blurView);
        else if(ApplyEffectActivity.effectTag.equals("6"))
            EffectFilters.applyEffect6(blurView);
        else if(ApplyEffectActivity.effectTag.equals("7"))
            EffectFilters.applyEffect7(blurView);
        else if(ApplyEffectActivity.effectTag.equals("8"))
            EffectFilters.applyEffect8(blurView);
        else if(ApplyEffectActivity.effectTag.equals("9"))
            EffectFilters.applyEffect9(blurView);
        else if(ApplyEffectActivity.effectTag.equals("10"))
            EffectFilters.applyEffect10(blurView);
        else if(ApplyEffectActivity.effectTag.equals("11"))
            EffectFilters.applyEffect11(blurView);
        else if(ApplyEffectActivity.effectTag.equals("12"))
            EffectFilters.applyEffect12(blurView);
        else if(ApplyEffectActivity.effectTag.equals("13"))
            EffectFilters.applyEffect13(blurView);
        else if(ApplyEffectActivity.effectTag.equals("14"))
            EffectFilters.applyEffect14(blurView);
        else if(ApplyEffectActivity.effectTag.equals("15"))
            EffectFilters.applyEffect15(blurView);
        else if(ApplyEffectActivity.effectTag.equals("16"))
            EffectFilters.applyEffect16(blurView);
        else if(ApplyEffectActivity.effectTag.equals("17"))
            EffectFilters.applyEffect17(blurView);
        else if(ApplyEffectActivity.effectTag.equals("18"))
            EffectFilters.applyEffect18(blurView);
        else if(ApplyEffectActivity.effectTag.equals("19"))
            EffectFilters.applyEffect19(blurView);
        else if(ApplyEffectActivity.effectTag.equals("20"))
            EffectFilters.applyEffect20(blurView);
        else if(ApplyEffectActivity.effectTag.equals("21"))
            EffectFilters.applyEffect21(blurView);
        else if(ApplyEffectActivity.effectTag.equals("22"))
            EffectFilters.applyEffect22(blurView);
    }
    /**
     * The same mapping, aimed at the foreground imageView, so the background is not touched; the
     * two layers can carry different effects if effectTag changes between calls to this method and
     * applyEffectToBlur.
     */
    public  void applyEffectToImage(Bitmap bitmap) {
        // As with the blur variant, imageView must already exist, so this is valid only after
        // onCreateView, and a null effectTag throws here.
        if(ApplyEffectActivity.effectTag.equals("none"))
            EffectFilters.applyEffectNone(imageView);
        else if(ApplyEffectActivity.effectTag.equals("1"))
            EffectFilters.applyEffect1(imageView);
        else if(ApplyEffectActivity.effectTag.equals("2"))
            EffectFilters.applyEffect2(imageView);
        else if(ApplyEffectActivity.effectTag.equals("3"))
            EffectFilters.applyEffect3(imageView);
        else if(ApplyEffectActivity.effectTag.equals("4"))
            EffectFilters.applyEffect4(imageView);
        else if(ApplyEffectActivity.effectTag.equals("5"))
            EffectFilters.applyEffect5(imageView);
        else if(ApplyEffectActivity.effectTag.equals("6"))
            EffectFilters.applyEffect6(imageView);
        else if(ApplyEffectActivity.effectTag.equals("7"))
            EffectFilters.applyEffect7(imageView);
        else if(ApplyEffectActivity.effectTag.equals("8"))
            EffectFilters.applyEffect8(imageView);
        else if(ApplyEffectActivity.effectTag.equals("9"))
            EffectFilters.applyEffect9(imageView);
        else if(ApplyEffectActivity.effectTag.equals("10"))
            EffectFilters.applyEffect10(imageView);
        else if(ApplyEffectActivity.effectTag.equals("11"))
            EffectFilters.applyEffect11(imageView);
        else if(ApplyEffectActivity.effectTag.equals("12"))
            EffectFilters.applyEffect12(imageView);
        else if(ApplyEffectActivity.effectTag.equals("13"))
            EffectFilters.applyEffect13(imageView);
        else if(ApplyEffectActivity.effectTag.equals("14"))
            EffectFilters.applyEffect14(imageView);
        else if(ApplyEffectActivity.effectTag.equals("15"))
            EffectFilters.applyEffect15(imageView);
        else if(ApplyEffectActivity.effectTag.equals("16"))
            EffectFilters.applyEffect16(imageView);
        else if(ApplyEffectActivity.effectTag.equals("17"))
            EffectFilters.applyEffect17(imageView);
        else if(ApplyEffectActivity.effectTag.equals("18"))
            EffectFilters.applyEffect18(imageView);
        else if(ApplyEffectActivity.effectTag.equals("19"))
            EffectFilters.applyEffect19(imageView);
        else if(ApplyEffectActivity.effectTag.equals("20"))
            EffectFilters.applyEffect20(imageView);
        else if(ApplyEffectActivity.effectTag.equals("21"))
            EffectFilters.applyEffect21(imageView);
        else if(ApplyEffectActivity.effectTag.equals("22"))
            EffectFilters.applyEffect22(imageView);
    }
    /**
     * The only place the views are created; refreshImages, setBlurRadius and the effect methods
     * all rely on it having run.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState)
    {
        // attachToRoot is false because the fragment framework adds the returned view to container
        // itself; fragment_pip20 must contain iv_blur and iv_Image, or the lookups in initViews
        // return null.
        rootView = inflater.inflate(R.layout.fragment_pip20, container, false);
        // Must follow the inflate, since initViews reads rootView, and it blurs
        // MainActivity.backgroundBitmap straight away.
        initViews();
        return rootView;
    }
}
