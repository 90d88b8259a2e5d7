/*
 * An Android editing screen that shows one preview fragment at a time in a frame container and
 * routes user input to it. The fragment in use is identified by the static string selectedTag,
 * such as "pip_23" or "mag_8". applyBlurRadius and applyToFragment each switch on that tag to find
 * the fragment and call the right method on it. Two thumbnail galleries, a blur seek bar and an
 * image-choice dialog are the inputs, and picked photos arrive in onActivityResult as 1000x1000
 * bitmaps stored in MainActivity's static fields. Tool taps also drive an interstitial ad counter,
 * and onCreate must inflate the layout before initAds and initViews look up views.
 */
package com.rennoto.pipeffect.Activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.rennoto.pipeffect.adapter.ThumbnailAdapter;
import com.rennoto.pipeffect.preview.BlurPreviewFragment4;
import com.rennoto.pipeffect.preview.EffectFragment4;
import com.rennoto.pipeffect.preview.BlurEffectFragment;
import com.rennoto.pipeffect.preview.BlurFragment2;
import com.rennoto.pipeffect.preview2.PreviewFragment;
import com.rennoto.pipeffect.preview2.EffectPreviewFragment5;
import com.rennoto.pipeffect.preview2.EffectPreviewFragment8;
import com.rennoto.pipeffect.preview2.BlurPreviewFragment3;
import com.rennoto.pipeffect.preview2.EffectPreviewFragment9;
import com.rennoto.pipeffect.preview2.EffectPreviewFragment10;
import com.rennoto.pipeffect.preview2.EffectPreviewFragment11;
import com.rennoto.pipeffect.preview2.EffectPreviewFragment12;
import com.rennoto.pipeffect.preview2.BlurFragment;
import com.rennoto.pipeffect.preview2.EffectPreviewFragment;
import com.rennoto.pipeffect.preview2.BlurPreviewFragment;
import com.rennoto.pipeffect.preview2.EffectFragment;
import com.rennoto.pipeffect.preview2.PipEffectPreviewFragment;
import com.rennoto.pipeffect.preview2.EffectPreviewFragment2;
import com.rennoto.pipeffect.preview2.EffectFragment2;
import com.rennoto.pipeffect.preview2.EffectPreviewFragment3;
import com.rennoto.pipeffect.preview2.PreviewFragment2;
import com.rennoto.pipeffect.preview2.EffectPreviewFragment4;
import com.rennoto.pipeffect.preview2.EffectFragment3;
import com.rennoto.pipeffect.preview2.EffectPreviewFragment6;
import com.rennoto.pipeffect.preview2.BlurPreviewFragment2;
import com.rennoto.pipeffect.preview2.PreviewFragment3;
import com.rennoto.pipeffect.preview2.EffectPreviewFragment7;
import com.rennoto.pipeffect1.R;

import java.util.ArrayList;

/**
 * Registers itself both as the click listener for every tool view and as the interstitial ad
 * listener, so onClick and onAdLoaded below are called on this activity.
 */
public class PipEffectActivity extends AppCompatActivity implements View.OnClickListener, InterstitialAdListener {

    /**
     * Raw list of drawable resource ids, boxed as Integer. Its order sets what each position in
     * the pip gallery shows.
     */
    ArrayList pipThumbs;
    private ImageView backButton, saveButton;
    /**
     * The four tool buttons. Exactly one is painted R.color.layout_back to mark it active, and the
     * other three are painted R.color.colorPrimary.
     */
    private LinearLayout pipButton, magazineButton, blurButton, galleryButton;
    private RelativeLayout rootContainer;
    private Gallery pipGallery, magazineGallery;
    /**
     * One field serves both galleries: it first holds the pip adapter and is then overwritten with
     * the magazine adapter. Each gallery keeps its own adapter through setAdapter, so the field
     * ends up referring only to the magazine one.
     */
    private ThumbnailAdapter thumbAdapter;
    private ArrayList magazineThumbs;
    private SeekBar blurSeekBar;
    /**
     * These flags mirror the visibility of the three bottom panels, and onClick flips them instead
     * of querying the views. With these starting values, the first Pip tap hides the pip gallery,
     * while the first Blur or Magazine tap shows its panel.
     */
    private boolean pipGalleryHidden = false, blurSeekBarHidden = true, magazineGalleryHidden = true;
    private AdView bannerAd;
    private InterstitialAd interstitialAd;
    /**
     * Chooses which bitmaps onActivityResult decodes: 2 is foreground only, 1 is background only
     * and 0 is both. Any other value decodes nothing, but applyToFragment still runs. It is static
     * and is not assigned anywhere in this class.
     */
    public static int pickTarget;

    // Every eighth click loads an interstitial ad.
    public static int clickCount = 0;

    /**
     * The frame that holds the single preview fragment. Lookups go through the FragmentManager by
     * container id or by tag, not through this reference.
     */
    FrameLayout fragmentContainer;

    int selectedIndex = 0;
    /**
     * Key of the fragment in the container, in the form "pip_N" or "mag_N". It must equal the tag
     * the fragment was added with, or findFragmentByTag returns null. Switching on a null String
     * throws NullPointerException, so it must be set before either dispatch method runs. Being
     * static, it outlives a recreated activity.
     */
    public static String selectedTag;

    /**
     * Forwards a seek bar progress value, unchanged, to the fragment named by selectedTag. The
     * fragment classes share no common method type here, so each tag has its own cast and call. A
     * tag with no case, such as "pip_24", falls through the switch and does nothing.
     */
    void applyBlurRadius(int progress) {

        switch (selectedTag) {

            case "pip_1":
                // The cast requires that the fragment added under this tag is exactly this class.
                // If tag and class are paired differently anywhere else, this throws
                // ClassCastException, and if no fragment carries the tag the call fails on null.
                PreviewFragment fragment = (PreviewFragment) getFragmentManager().findFragmentByTag(selectedTag);
                fragment.setBlurRadius(progress);
                break;

            case "pip_2":
                EffectPreviewFragment5 fragment2 = (EffectPreviewFragment5) getFragmentManager().findFragmentByTag(selectedTag);
                fragment2.setBlurRadius(progress);
                break;

            case "pip_3":
                EffectPreviewFragment8 fragment3 = (EffectPreviewFragment8) getFragmentManager().findFragmentByTag(selectedTag);
                fragment3.setBlurRadius(progress);
                break;

            case "pip_4":
                BlurPreviewFragment3 fragment4 = (BlurPreviewFragment3) getFragmentManager().findFragmentByTag(selectedTag);
                fragment4.setBlurRadius(progress);
                break;

            case "pip_5":
                EffectPreviewFragment9 fragment5 = (EffectPreviewFragment9) getFragmentManager().findFragmentByTag(selectedTag);
                fragment5.setBlurRadius(progress);
                break;

            case "pip_6":
                EffectPreviewFragment10 fragment6 = (EffectPreviewFragment10) getFragmentManager().findFragmentByTag(selectedTag);
                fragment6.setBlurRadius(progress);
                break;

            case "pip_7":
                EffectPreviewFragment11 fragment7 = (EffectPreviewFragment11) getFragmentManager().findFragmentByTag(selectedTag);
                fragment7.setBlurRadius(progress);
                break;

            case "pip_8":
                EffectPreviewFragment12 fragment8 = (EffectPreviewFragment12) getFragmentManager().findFragmentByTag(selectedTag);
                fragment8.setBlurRadius(progress);
                break;

            case "pip_9":
                BlurFragment fragment9 = (BlurFragment) getFragmentManager().findFragmentByTag(selectedTag);
                fragment9.setBlurRadius(progress);
                break;

            case "pip_10":
                EffectPreviewFragment fragment10 = (EffectPreviewFragment) getFragmentManager().findFragmentByTag(selectedTag);
                fragment10.setBlurRadius(progress);
                break;

            case "pip_11":
                BlurPreviewFragment fragment11 = (BlurPreviewFragment) getFragmentManager().findFragmentByTag(selectedTag);
                fragment11.setBlurRadius(progress);
                break;

            case "pip_12":
                EffectFragment fragment12 = (EffectFragment) getFragmentManager().findFragmentByTag(selectedTag);
                fragment12.setBlurRadius(progress);
                break;

            case "pip_13":
                PipEffectPreviewFragment fragment13 = (PipEffectPreviewFragment) getFragmentManager().findFragmentByTag(selectedTag);
                fragment13.setBlurRadius(progress);
                break;

            case "pip_14":
                EffectPreviewFragment2 fragment14 = (EffectPreviewFragment2) getFragmentManager().findFragmentByTag(selectedTag);
                fragment14.setBlurRadius(progress);
                break;

            case "pip_15":
                EffectFragment2 fragment15 = (EffectFragment2) getFragmentManager().findFragmentByTag(selectedTag);
                fragment15.setBlurRadius(progress);
                break;

            case "pip_16":
                EffectPreviewFragment3 fragment16 = (EffectPreviewFragment3) getFragmentManager().findFragmentByTag(selectedTag);
                fragment16.setBlurRadius(progress);
                break;

            case "pip_17":
                PreviewFragment2 fragment17 = (PreviewFragment2) getFragmentManager().findFragmentByTag(selectedTag);
                fragment17.setBlurRadius(progress);
                break;

            case "pip_18":
                EffectPreviewFragment4 fragment18 = (EffectPreviewFragment4) getFragmentManager().findFragmentByTag(selectedTag);
                fragment18.setBlurRadius(progress);
                break;

            case "pip_19":
                EffectFragment3 fragment19 = (EffectFragment3) getFragmentManager().findFragmentByTag(selectedTag);
                fragment19.setBlurRadius(progress);
                break;

            case "pip_20":
                EffectPreviewFragment6 fragment20 = (EffectPreviewFragment6) getFragmentManager().findFragmentByTag(selectedTag);
                fragment20.setBlurRadius(progress);
                break;

            case "pip_21":
                BlurPreviewFragment2 fragment21 = (BlurPreviewFragment2) getFragmentManager().findFragmentByTag(selectedTag);
                fragment21.setBlurRadius(progress);
                break;

            case "pip_22":
                PreviewFragment3 fragment22 = (PreviewFragment3) getFragmentManager().findFragmentByTag(selectedTag);
                fragment22.setBlurRadius(progress);
                break;

            case "pip_23":
                EffectPreviewFragment7 fragment23 = (EffectPreviewFragment7) getFragmentManager().findFragmentByTag(selectedTag);
                fragment23.setBlurRadius(progress);
                break;

            // The mag tags use classes from the preview package, and several of them share a
            // simple name with a preview2 class used by a pip tag, such as BlurPreviewFragment2.
            // Fully qualified names keep the two apart.
            case "mag_10":
                com.rennoto.pipeffect.preview.BlurPreviewFragment2 fragmentM10 = (com.rennoto.pipeffect.preview.BlurPreviewFragment2) getFragmentManager().findFragmentByTag(selectedTag);
                fragmentM10.setBlurRadius(progress);
                break;

            case "mag_11":
                com.rennoto.pipeffect.preview.EffectPreviewFragment fragmentM11 = (com.rennoto.pipeffect.preview.EffectPreviewFragment) getFragmentManager().findFragmentByTag(selectedTag);
                fragmentM11.setBlurRadius(progress);
                break;

            case "mag_12":
                com.rennoto.pipeffect.preview.BlurPreviewFragment3 fragmentM12 = (com.rennoto.pipeffect.preview.BlurPreviewFragment3) getFragmentManager().findFragmentByTag(selectedTag);
                fragmentM12.setBlurRadius(progress);
                break;

            case "mag_13":
                com.rennoto.pipeffect.preview.EffectFragment fragmentM13 = (com.rennoto.pipeffect.preview.EffectFragment) getFragmentManager().findFragmentByTag(selectedTag);
                // This class takes the value through setRadius rather than setBlurRadius, and so
                // does the mag_5 class below.
                fragmentM13.setRadius(progress);
                break;

            case "mag_14":
                com.rennoto.pipeffect.preview.EffectPreviewFragment2 fragmentM14 = (com.rennoto.pipeffect.preview.EffectPreviewFragment2) getFragmentManager().findFragmentByTag(selectedTag);
                fragmentM14.setBlurRadius(progress);
                break;

            case "mag_15":
                com.rennoto.pipeffect.preview.EffectPreviewFragment3 fragmentM15 = (com.rennoto.pipeffect.preview.EffectPreviewFragment3) getFragmentManager().findFragmentByTag(selectedTag);
                fragmentM15.setBlurRadius(progress);
                break;

            case "mag_16":
                com.rennoto.pipeffect.preview.EffectPreviewFragment4 fragmentM16 = (com.rennoto.pipeffect.preview.EffectPreviewFragment4) getFragmentManager().findFragmentByTag(selectedTag);
                fragmentM16.setBlurRadius(progress);
                break;

            case "mag_17":
                com.rennoto.pipeffect.preview.EffectFragment2 fragmentM17 = (com.rennoto.pipeffect.preview.EffectFragment2) getFragmentManager().findFragmentByTag(selectedTag);
                fragmentM17.setBlurRadius(progress);
                break;

            // Case order does not matter in a String switch. mag_1 to mag_9 following mag_10 to
            // mag_17 changes nothing.
            case "mag_1":
                com.rennoto.pipeffect.preview.BlurPreviewFragment fragmentM1 = (com.rennoto.pipeffect.preview.BlurPreviewFragment) getFragmentManager().findFragmentByTag(selectedTag);
                fragmentM1.setBlurRadius(progress);
                break;

            case "mag_2":
                com.rennoto.pipeffect.preview.EffectPreviewFragment5 fragmentM2 = (com.rennoto.pipeffect.preview.EffectPreviewFragment5) getFragmentManager().findFragmentByTag(selectedTag);
                fragmentM2.setBlurRadius(progress);
                break;

            case "mag_3":
                com.rennoto.pipeffect.preview.EffectPreviewFragment6 fragmentM3 = (com.rennoto.pipeffect.preview.EffectPreviewFragment6) getFragmentManager().findFragmentByTag(selectedTag);
                fragmentM3.setBlurRadius(progress);
                break;

            case "mag_4":
                BlurPreviewFragment4 fragmentM4 = (BlurPreviewFragment4) getFragmentManager().findFragmentByTag(selectedTag);
                fragmentM4.setBlurRadius(progress);
                break;

            case "mag_5":
                com.rennoto.pipeffect.preview.EffectFragment3 fragmentM5 = (com.rennoto.pipeffect.preview.EffectFragment3) getFragmentManager().findFragmentByTag(selectedTag);
                fragmentM5.setRadius(progress);
                break;

            case "mag_6":
                com.rennoto.pipeffect.preview.BlurFragment fragmentM6 = (com.rennoto.pipeffect.preview.BlurFragment) getFragmentManager().findFragmentByTag(selectedTag);
                fragmentM6.setBlurRadius(progress);
                break;

            case "mag_7":
                EffectFragment4 fragmentM7 = (EffectFragment4) getFragmentManager().findFragmentByTag(selectedTag);
                fragmentM7.setBlurRadius(progress);
                break;

            case "mag_8":
                BlurEffectFragment fragmentM8 = (BlurEffectFragment) getFragmentManager().findFragmentByTag(selectedTag);
                fragmentM8.setBlurRadius(progress);
                break;

            case "mag_9":
                BlurFragment2 fragmentM9 = (BlurFragment2) getFragmentManager().findFragmentByTag(selectedTag);
                fragmentM9.setBlurRadius(progress);
                break;
        }
    }

    /**
     * Looks up and wires every view in the inflated layout, so setContentView must already have
     * run. The Pip tool starts highlighted, matching pipGalleryHidden being false.
     */
    private void initViews() {

        rootContainer = (RelativeLayout) findViewById(R.id.rl_Container);
        rootContainer.setOnClickListener(this);

        fragmentContainer = (FrameLayout) findViewById(R.id.fl_FragmentContainer);

        backButton = (ImageView) findViewById(R.id.iv_Back);
        backButton.setOnClickListener(this);

        saveButton = (ImageView) findViewById(R.id.iv_Save);
        saveButton.setOnClickListener(this);

        pipButton = (LinearLayout) findViewById(R.id.ll_Pip);
        pipButton.setOnClickListener(this);

        magazineButton = (LinearLayout) findViewById(R.id.ll_Magazine);
        magazineButton.setOnClickListener(this);

        galleryButton = (LinearLayout) findViewById(R.id.ll_Gallery);
        galleryButton.setOnClickListener(this);

        blurButton = (LinearLayout) findViewById(R.id.ll_Blur);
        blurButton.setOnClickListener(this);

        pipButton.setBackgroundColor(getResources().getColor(R.color.layout_back));
        magazineButton.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        blurButton.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        galleryButton.setBackgroundColor(getResources().getColor(R.color.colorPrimary));

        pipGallery = (Gallery) findViewById(R.id.gl_pip_thumb);
        // Leaves 1 pixel between gallery items.
        pipGallery.setSpacing(1);
        // The pip gallery is set up before the magazine gallery. After this pair of calls,
        // thumbAdapter holds the magazine adapter.
        setupPipThumbs();

        magazineGallery = (Gallery) findViewById(R.id.gl_magazine_thumb);
        magazineGallery.setSpacing(1);
        setupMagazineThumbs();

        // The starting fragment is pip_23, which is also the first pip thumbnail. Its transaction
        // tag and selectedTag must be the same string for the dispatch switches to find it. A
        // recreated screen already holds the restored frame under selectedTag and keeps it.
        if (getFragmentManager().findFragmentById(R.id.fl_FragmentContainer) == null) {
            EffectPreviewFragment7 fragment = new EffectPreviewFragment7();
            getFragmentManager().beginTransaction()
                    .add(R.id.fl_FragmentContainer, fragment, "pip_23").commit();
            selectedTag = "pip_23";
        }

        blurSeekBar = (SeekBar) findViewById(R.id.sb_Blur);
        // The seek bar listener is given this activity, so it can reach package-level members such
        // as applyBlurRadius.
        blurSeekBar.setOnSeekBarChangeListener(new PipEffectSeekBarListener(this));
    }

    /**
     * Fills pipThumbs, wraps it in a ThumbnailAdapter and attaches both the adapter and the item
     * click handler to the pip gallery.
     */
    private void setupPipThumbs() {

        populatePipThumbs();
        thumbAdapter = new ThumbnailAdapter(this, pipThumbs);
        pipGallery.setAdapter(thumbAdapter);
        // Gallery position i shows pipThumbs entry i. For example, position 0 is pip23_thumb, the
        // same effect as the pip_23 fragment that initViews adds at start.
        pipGallery.setOnItemClickListener(new PipEffectFragmentClickListener(this));
    }

    /**
     * Builds a new list of 23 pip thumbnails, each effect appearing once. The order is a display
     * order, not numeric: position 1 is pip6_thumb and position 22 is pip4_thumb.
     */
    private void populatePipThumbs() {

        pipThumbs = new ArrayList();
        pipThumbs.add(R.drawable.pip23_thumb);
        pipThumbs.add(R.drawable.pip6_thumb);
        pipThumbs.add(R.drawable.pip7_thumb);
        pipThumbs.add(R.drawable.pip5_thumb);
        pipThumbs.add(R.drawable.pip11_thumb);
        pipThumbs.add(R.drawable.pip10_thumb);
        pipThumbs.add(R.drawable.pip15_thumb);
        pipThumbs.add(R.drawable.pip9_thumb);
        pipThumbs.add(R.drawable.pip18_thumb);
        pipThumbs.add(R.drawable.pip21_thumb);
        pipThumbs.add(R.drawable.pip22_thumb);
        pipThumbs.add(R.drawable.pip14_thumb);
        pipThumbs.add(R.drawable.pip8_thumb);
        pipThumbs.add(R.drawable.pip3_thumb);
        pipThumbs.add(R.drawable.pip20_thumb);
        pipThumbs.add(R.drawable.pip17_thumb);
        pipThumbs.add(R.drawable.pip1_thumb);
        pipThumbs.add(R.drawable.pip19_thumb);
        pipThumbs.add(R.drawable.pip16_thumb);
        pipThumbs.add(R.drawable.pip13_thumb);
        pipThumbs.add(R.drawable.pip2_thumb);
        pipThumbs.add(R.drawable.pip12_thumb);
        pipThumbs.add(R.drawable.pip4_thumb);
    }

    /**
     * Same steps as setupPipThumbs for the magazine gallery. It replaces the thumbAdapter field
     * and attaches a separate click handler.
     */
    private void setupMagazineThumbs() {

        populateMagazineThumbs();
        thumbAdapter = new ThumbnailAdapter(this, magazineThumbs);
        magazineGallery.setAdapter(thumbAdapter);
        magazineGallery.setOnItemClickListener(new PipEffectMagnifierClickListener(this));
    }

    /**
     * Builds a new list of 17 magazine thumbnails, mag1 to mag17, each once, in display order.
     * Position 0 is mag8_thumb and position 16 is mag9_thumb.
     */
    private void populateMagazineThumbs() {

        magazineThumbs = new ArrayList();
        magazineThumbs.add(R.drawable.mag8_thumb);
        magazineThumbs.add(R.drawable.mag10_thumb);
        magazineThumbs.add(R.drawable.mag15_thumb);
        magazineThumbs.add(R.drawable.mag5_thumb);
        magazineThumbs.add(R.drawable.mag16_thumb);
        magazineThumbs.add(R.drawable.mag2_thumb);
        magazineThumbs.add(R.drawable.mag1_thumb);
        magazineThumbs.add(R.drawable.mag11_thumb);
        magazineThumbs.add(R.drawable.mag14_thumb);
        magazineThumbs.add(R.drawable.mag17_thumb);
        magazineThumbs.add(R.drawable.mag4_thumb);
        magazineThumbs.add(R.drawable.mag12_thumb);
        magazineThumbs.add(R.drawable.mag3_thumb);
        magazineThumbs.add(R.drawable.mag6_thumb);
        magazineThumbs.add(R.drawable.mag13_thumb);
        magazineThumbs.add(R.drawable.mag7_thumb);
        magazineThumbs.add(R.drawable.mag9_thumb);
    }

    /**
     * Builds a new dialog on every call, offering foreground, background or both. Each option's
     * listener receives both this activity and the dialog. The numbers in the listener class names
     * (Two, One, Zero) line up with the pickTarget branches in onActivityResult (2 foreground, 1
     * background, 0 both).
     */
    private void showImageDialog() {

        Dialog dialog = new Dialog(PipEffectActivity.this);

        // requestWindowFeature must run before setContentView, or the dialog cannot drop its title
        // bar.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.chng_image_dialog);

        Window window = dialog.getWindow();
        // A transparent window background means only the dialog layout's own drawables are visible
        // around its content.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Tapping outside the dialog closes it without a choice, so no image picker is started.
        dialog.setCanceledOnTouchOutside(true);

        TextView foregroundImage = (TextView) dialog.findViewById(R.id.tv_Foreground_Image);
        foregroundImage.setOnClickListener(new ChoiceTwoClickListener(this, dialog));

        TextView backgroundImage = (TextView) dialog.findViewById(R.id.tv_Background_Image);
        backgroundImage.setOnClickListener(new ChoiceOneClickListener(this, dialog));

        TextView bothImage = (TextView) dialog.findViewById(R.id.tv_Both_Image);
        bothImage.setOnClickListener(new ChoiceZeroClickListener(this, dialog));

        dialog.show();
    }

    /**
     * Opens the system picker over external image content. Request code 2 is the only code
     * onActivityResult acts on.
     */
    final void pickImage() {
        startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 2);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled pick arrives with RESULT_CANCELED and leaves every bitmap and the preview
        // untouched. Under RESULT_OK the intent is expected to carry the picked image's Uri.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 2:
                    // The picked Uri and the decoded bitmaps go into MainActivity's static fields,
                    // which are shared state rather than fields of this activity.
                    MainActivity.imageUri = data.getData();
                    try {
                        if (pickTarget == 2) {
                            MainActivity.foregroundBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), MainActivity.imageUri);
                            // Scales to exactly 1000x1000 whatever the source shape, so non-square
                            // photos are stretched. For example, a 4000x3000 photo is scaled by
                            // 0.25 horizontally and about 0.333 vertically. Passing false turns
                            // off bilinear filtering.
                            MainActivity.foregroundBitmap = Bitmap.createScaledBitmap(MainActivity.foregroundBitmap, 1000, 1000, false);
                        } else if (pickTarget == 1) {
                            MainActivity.backgroundBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), MainActivity.imageUri);
                            MainActivity.backgroundBitmap = Bitmap.createScaledBitmap(MainActivity.backgroundBitmap, 1000, 1000, false);
                        } else if (pickTarget == 0) {
                            // In the "both" case the same Uri is decoded once for the background
                            // and again for the foreground, so both layers show the picked photo.
                            MainActivity.backgroundBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), MainActivity.imageUri);
                            MainActivity.backgroundBitmap = Bitmap.createScaledBitmap(MainActivity.backgroundBitmap, 1000, 1000, false);

                            MainActivity.foregroundBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), MainActivity.imageUri);
                            MainActivity.foregroundBitmap = Bitmap.createScaledBitmap(MainActivity.foregroundBitmap, 1000, 1000, false);
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    // Redraws the current fragment from the updated static bitmaps. Without this
                    // call the preview keeps showing the old images.
                    applyToFragment();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Tells the fragment named by selectedTag to reload its images. Each class names its refresh
     * method differently (updateImages, refreshImages, refreshPreview, refresh and others), so the
     * call is chosen per case. The tag-to-class pairs must match those in applyBlurRadius.
     */
    private void applyToFragment() {

        switch (selectedTag) {

            case "pip_1":
                PreviewFragment fragment = (PreviewFragment) getFragmentManager().findFragmentByTag(selectedTag);
                fragment.updateImages();
                break;

            case "pip_2":
                EffectPreviewFragment5 fragment2 = (EffectPreviewFragment5) getFragmentManager().findFragmentByTag(selectedTag);
                fragment2.refreshImages();
                break;

            case "pip_3":
                EffectPreviewFragment8 fragment3 = (EffectPreviewFragment8) getFragmentManager().findFragmentByTag(selectedTag);
                fragment3.refreshImages();
                break;

            case "pip_4":
                BlurPreviewFragment3 fragment4 = (BlurPreviewFragment3) getFragmentManager().findFragmentByTag(selectedTag);
                fragment4.refreshImages();
                break;

            case "pip_5":
                EffectPreviewFragment9 fragment5 = (EffectPreviewFragment9) getFragmentManager().findFragmentByTag(selectedTag);
                fragment5.updateDisplay();
                break;

            case "pip_6":
                EffectPreviewFragment10 fragment6 = (EffectPreviewFragment10) getFragmentManager().findFragmentByTag(selectedTag);
                fragment6.refreshDisplay();
                break;

            case "pip_7":
                EffectPreviewFragment11 fragment7 = (EffectPreviewFragment11) getFragmentManager().findFragmentByTag(selectedTag);
                fragment7.refreshImages();
                break;

            case "pip_8":
                EffectPreviewFragment12 fragment8 = (EffectPreviewFragment12) getFragmentManager().findFragmentByTag(selectedTag);
                fragment8.refreshImages();
                break;

            case "pip_9":
                BlurFragment fragment9 = (BlurFragment) getFragmentManager().findFragmentByTag(selectedTag);
                fragment9.refreshViews();
                break;

            case "pip_10":
                EffectPreviewFragment fragment10 = (EffectPreviewFragment) getFragmentManager().findFragmentByTag(selectedTag);
                fragment10.updateImages();
                break;

            case "pip_11":
                BlurPreviewFragment fragment11 = (BlurPreviewFragment) getFragmentManager().findFragmentByTag(selectedTag);
                fragment11.refreshImages();
                break;

            case "pip_12":
                EffectFragment fragment12 = (EffectFragment) getFragmentManager().findFragmentByTag(selectedTag);
                fragment12.refreshViews();
                break;

            case "pip_13":
                PipEffectPreviewFragment fragment13 = (PipEffectPreviewFragment) getFragmentManager().findFragmentByTag(selectedTag);
                fragment13.updateImages();
                break;

            case "pip_14":
                EffectPreviewFragment2 fragment14 = (EffectPreviewFragment2) getFragmentManager().findFragmentByTag(selectedTag);
                fragment14.refreshImages();
                break;

            case "pip_15":
                EffectFragment2 fragment15 = (EffectFragment2) getFragmentManager().findFragmentByTag(selectedTag);
                fragment15.updateLayout();
                break;

            case "pip_16":
                EffectPreviewFragment3 fragment16 = (EffectPreviewFragment3) getFragmentManager().findFragmentByTag(selectedTag);
                fragment16.refreshImages();
                break;

            case "pip_17":
                PreviewFragment2 fragment17 = (PreviewFragment2) getFragmentManager().findFragmentByTag(selectedTag);
                fragment17.refreshPreview();
                break;

            case "pip_18":
                EffectPreviewFragment4 fragment18 = (EffectPreviewFragment4) getFragmentManager().findFragmentByTag(selectedTag);
                fragment18.refreshPreview();
                break;

            case "pip_19":
                EffectFragment3 fragment19 = (EffectFragment3) getFragmentManager().findFragmentByTag(selectedTag);
                fragment19.updateImages();
                break;

            case "pip_20":
                EffectPreviewFragment6 fragment20 = (EffectPreviewFragment6) getFragmentManager().findFragmentByTag(selectedTag);
                fragment20.refreshImages();
                break;

            case "pip_21":
                BlurPreviewFragment2 fragment21 = (BlurPreviewFragment2) getFragmentManager().findFragmentByTag(selectedTag);
                fragment21.refreshPreview();
                break;

            case "pip_22":
                PreviewFragment3 fragment22 = (PreviewFragment3) getFragmentManager().findFragmentByTag(selectedTag);
                fragment22.updateImages();
                break;

            case "pip_23":
                EffectPreviewFragment7 fragment23 = (EffectPreviewFragment7) getFragmentManager().findFragmentByTag(selectedTag);
                fragment23.refresh();
                break;

            case "mag_10":
                com.rennoto.pipeffect.preview.BlurPreviewFragment2 fragmentM10 = (com.rennoto.pipeffect.preview.BlurPreviewFragment2) getFragmentManager().findFragmentByTag(selectedTag);
                fragmentM10.refreshImages();
                break;

            case "mag_11":
                com.rennoto.pipeffect.preview.EffectPreviewFragment fragmentM11 = (com.rennoto.pipeffect.preview.EffectPreviewFragment) getFragmentManager().findFragmentByTag(selectedTag);
                fragmentM11.refreshImages();
                break;

            case "mag_12":
                com.rennoto.pipeffect.preview.BlurPreviewFragment3 fragmentM12 = (com.rennoto.pipeffect.preview.BlurPreviewFragment3) getFragmentManager().findFragmentByTag(selectedTag);
                fragmentM12.refreshImages();
                break;

            case "mag_13":
                com.rennoto.pipeffect.preview.EffectFragment fragmentM13 = (com.rennoto.pipeffect.preview.EffectFragment) getFragmentManager().findFragmentByTag(selectedTag);
                fragmentM13.refresh();
                break;

            case "mag_14":
                com.rennoto.pipeffect.preview.EffectPreviewFragment2 fragmentM14 = (com.rennoto.pipeffect.preview.EffectPreviewFragment2) getFragmentManager().findFragmentByTag(selectedTag);
                fragmentM14.updateViews();
                break;

            case "mag_15":
                com.rennoto.pipeffect.preview.EffectPreviewFragment3 fragmentM15 = (com.rennoto.pipeffect.preview.EffectPreviewFragment3) getFragmentManager().findFragmentByTag(selectedTag);
                fragmentM15.updateImages();
                break;

            case "mag_16":
                com.rennoto.pipeffect.preview.EffectPreviewFragment4 fragmentM16 = (com.rennoto.pipeffect.preview.EffectPreviewFragment4) getFragmentManager().findFragmentByTag(selectedTag);
                fragmentM16.refreshImages();
                break;

            case "mag_17":
                com.rennoto.pipeffect.preview.EffectFragment2 fragmentM17 = (com.rennoto.pipeffect.preview.EffectFragment2) getFragmentManager().findFragmentByTag(selectedTag);
                fragmentM17.refreshImages();
                break;

            case "mag_1":
                com.rennoto.pipeffect.preview.BlurPreviewFragment fragmentM1 = (com.rennoto.pipeffect.preview.BlurPreviewFragment) getFragmentManager().findFragmentByTag(selectedTag);
                fragmentM1.updateImages();
                break;

            case "mag_2":
                com.rennoto.pipeffect.preview.EffectPreviewFragment5 fragmentM2 = (com.rennoto.pipeffect.preview.EffectPreviewFragment5) getFragmentManager().findFragmentByTag(selectedTag);
                fragmentM2.updateImages();
                break;

            case "mag_3":
                com.rennoto.pipeffect.preview.EffectPreviewFragment6 fragmentM3 = (com.rennoto.pipeffect.preview.EffectPreviewFragment6) getFragmentManager().findFragmentByTag(selectedTag);
                fragmentM3.updatePreview();
                break;

            case "mag_4":
                BlurPreviewFragment4 fragmentM4 = (BlurPreviewFragment4) getFragmentManager().findFragmentByTag(selectedTag);
                fragmentM4.refreshDisplay();
                break;

            case "mag_5":
                com.rennoto.pipeffect.preview.EffectFragment3 fragmentM5 = (com.rennoto.pipeffect.preview.EffectFragment3) getFragmentManager().findFragmentByTag(selectedTag);
                fragmentM5.refreshViews();
                break;

            case "mag_6":
                com.rennoto.pipeffect.preview.BlurFragment fragmentM6 = (com.rennoto.pipeffect.preview.BlurFragment) getFragmentManager().findFragmentByTag(selectedTag);
                fragmentM6.updateViews();
                break;

            case "mag_7":
                EffectFragment4 fragmentM7 = (EffectFragment4) getFragmentManager().findFragmentByTag(selectedTag);
                fragmentM7.refreshDisplay();
                break;

            case "mag_8":
                BlurEffectFragment fragmentM8 = (BlurEffectFragment) getFragmentManager().findFragmentByTag(selectedTag);
                fragmentM8.refreshImages();
                break;

            case "mag_9":
                BlurFragment2 fragmentM9 = (BlurFragment2) getFragmentManager().findFragmentByTag(selectedTag);
                fragmentM9.refreshImages();
                break;
        }
    }

    /**
     * Checks the network once, at creation. Without a connection the banner container is set GONE
     * and bannerAd stays null. With one, a 320x50 banner is created from the fb_Banner string
     * resource, added to the container and loaded.
     */
    private void initAds() {

        RelativeLayout bannerContainer = (RelativeLayout) findViewById(R.id.adViewContainer_Banner);

        if(isNetworkAvailable()) {
            bannerContainer.setVisibility(View.VISIBLE);
            bannerAd = new AdView(this, getString(R.string.fb_Banner), AdSize.BANNER_320_50);
            bannerContainer.addView(bannerAd);
            bannerAd.loadAd();
        } else {
            bannerContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Creates a new InterstitialAd on every call, replacing the field, and starts loading it.
     * Nothing is shown here; showing happens in onAdLoaded once loading finishes, so the ad
     * appears after a delay, if at all.
     */
    final void showInterstitial() {

        interstitialAd = new InterstitialAd(this, getString(R.string.fb_interstitial));
        interstitialAd.setAdListener(this);
        interstitialAd.loadAd();
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Only the interstitial registers this activity as its listener; the banner has none, so
        // load events here come from the interstitial. The check shows only the object currently
        // in the field, once it reports itself loaded.
        if(interstitialAd != null && interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        }
    }

    /**
     * Load errors are dropped with no retry. clickCount was already reset to 0, so the next
     * attempt waits for another eight counted taps.
     */
    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void b(Ad ad) {

    }

    @Override
    public void c(Ad ad) {

    }

    @Override
    public void d(Ad ad) {

    }

    /**
     * Treats a network that is connected or still connecting as available. getActiveNetworkInfo
     * returns null when there is no default network, which counts as unavailable.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    /**
     * Every branch except default first adds one to the static clickCount. When it reaches 8, the
     * count resets to 0 and an interstitial load starts. rl_Container is registered as a listener
     * but lands in default, so taps on it are not counted.
     */
    @Override
    public void onClick(View view) {

        switch (view.getId()) {

            // Highlights the Gallery tool and opens the image-choice dialog. The visible panels
            // and their flags are left as they were.
            case R.id.ll_Gallery:
                clickCount++;
                if (clickCount == 8) {
                    clickCount = 0;
                    showInterstitial();
                }
                pipButton.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                magazineButton.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                blurButton.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                galleryButton.setBackgroundColor(getResources().getColor(R.color.layout_back));
                showImageDialog();
                break;

            case R.id.ll_Magazine:
                clickCount++;
                if (clickCount == 8) {
                    clickCount = 0;
                    showInterstitial();
                }
                pipButton.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                magazineButton.setBackgroundColor(getResources().getColor(R.color.layout_back));
                blurButton.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                galleryButton.setBackgroundColor(getResources().getColor(R.color.colorPrimary));

                // The Magazine tap toggles its own gallery and always hides the other two panels,
                // so at most one panel is visible. For example, with the pip gallery showing, a
                // Magazine tap shows the magazine gallery and hides the pip one, and a second
                // Magazine tap leaves no panel visible.
                if (magazineGalleryHidden) {
                    magazineGallery.setVisibility(View.VISIBLE);
                    magazineGalleryHidden = false;
                } else {
                    magazineGallery.setVisibility(View.GONE);
                    magazineGalleryHidden = true;
                }

                blurSeekBar.setVisibility(View.GONE);
                blurSeekBarHidden = true;
                pipGallery.setVisibility(View.GONE);
                pipGalleryHidden = true;
                break;

            case R.id.ll_Pip:
                clickCount++;
                if (clickCount == 8) {
                    clickCount = 0;
                    showInterstitial();
                }
                pipButton.setBackgroundColor(getResources().getColor(R.color.layout_back));
                magazineButton.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                blurButton.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                galleryButton.setBackgroundColor(getResources().getColor(R.color.colorPrimary));

                // Same toggle as Magazine, applied to the pip gallery. Because pipGalleryHidden
                // starts false, the very first Pip tap hides the gallery.
                if (pipGalleryHidden) {
                    pipGallery.setVisibility(View.VISIBLE);
                    pipGalleryHidden = false;
                } else {
                    pipGallery.setVisibility(View.GONE);
                    pipGalleryHidden = true;
                }

                blurSeekBar.setVisibility(View.GONE);
                blurSeekBarHidden = true;
                magazineGallery.setVisibility(View.GONE);
                magazineGalleryHidden = true;
                break;

            case R.id.ll_Blur:
                clickCount++;
                if (clickCount == 8) {
                    clickCount = 0;
                    showInterstitial();
                }
                pipButton.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                magazineButton.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                blurButton.setBackgroundColor(getResources().getColor(R.color.layout_back));
                galleryButton.setBackgroundColor(getResources().getColor(R.color.colorPrimary));

                // Toggles the blur seek bar and hides both galleries, keeping at most one panel
                // visible.
                if (blurSeekBarHidden) {
                    blurSeekBar.setVisibility(View.VISIBLE);
                    blurSeekBarHidden = false;
                } else {
                    blurSeekBar.setVisibility(View.GONE);
                    blurSeekBarHidden = true;
                }

                pipGallery.setVisibility(View.GONE);
                pipGalleryHidden = true;
                magazineGallery.setVisibility(View.GONE);
                magazineGalleryHidden = true;
                break;

            case R.id.iv_Back:
                clickCount++;
                if (clickCount == 8) {
                    clickCount = 0;
                    showInterstitial();
                }
                // The tap is counted before finishing, so the eighth tap can start an interstitial
                // load just as this screen closes.
                finish();
                break;

            case R.id.iv_Save:
                clickCount++;
                if (clickCount == 8) {
                    clickCount = 0;
                    showInterstitial();
                }
                // Starts ApplyEffectActivity with no extras. This activity is not finished, so it
                // stays on the back stack beneath it.
                Intent i = new Intent(PipEffectActivity.this, ApplyEffectActivity.class);
                startActivity(i);
                break;

            default:
                break;
        }
    }

    /**
     * Inflates the layout first, because both init methods look up views in it. initAds runs
     * before initViews, so the banner setup does not depend on the editing views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pip_effect);
        initAds();

        initViews();
    }

}
