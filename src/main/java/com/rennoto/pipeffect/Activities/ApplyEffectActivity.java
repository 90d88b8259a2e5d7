/*
 * Hosts one preview fragment chosen by PipEffectActivity.selectedTag, lets the user pick a named
 * effect from a horizontal list, and routes that choice to the matching fragment together with the
 * foreground and background bitmaps taken from MainActivity. onCreate sets up an ad view when a
 * network is up, then initViews adds the fragment, loads the bitmaps, wires the buttons and fills
 * the effect list. Three tag-driven switches must stay in step: addEffectFragment adds a fragment
 * under a tag, and clearEffectFragment and applySelectionToFragment find it again by that same tag
 * and cast it to that same class. applyEffect writes the chosen name into public static fields
 * before the fragment is called, and selectionMode, set by the three mode buttons, decides whether
 * one or both bitmaps are sent. The Next button stores a capture of the fragment container in the
 * static trimmedBitmap and then opens ImageEditingActivity.
 */
package com.rennoto.pipeffect.Activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.rennoto.pipeffect.AppConfig;
import com.rennoto.pipeffect.HorizontalListView;
import com.rennoto.pipeffect.filter.EffectAdapter;
import com.rennoto.pipeffect.filter.EffectItem;
import com.rennoto.pipeffect.preview.BlurEffectFragment;
import com.rennoto.pipeffect.preview.BlurFragment2;
import com.rennoto.pipeffect.preview.BlurPreviewFragment4;
import com.rennoto.pipeffect.preview.EffectFragment4;
import com.rennoto.pipeffect.preview2.BlurFragment;
import com.rennoto.pipeffect.preview2.BlurPreviewFragment;
import com.rennoto.pipeffect.preview2.BlurPreviewFragment2;
import com.rennoto.pipeffect.preview2.BlurPreviewFragment3;
import com.rennoto.pipeffect.preview2.EffectFragment;
import com.rennoto.pipeffect.preview2.EffectFragment2;
import com.rennoto.pipeffect.preview2.EffectFragment3;
import com.rennoto.pipeffect.preview2.EffectPreviewFragment;
import com.rennoto.pipeffect.preview2.EffectPreviewFragment10;
import com.rennoto.pipeffect.preview2.EffectPreviewFragment11;
import com.rennoto.pipeffect.preview2.EffectPreviewFragment12;
import com.rennoto.pipeffect.preview2.EffectPreviewFragment2;
import com.rennoto.pipeffect.preview2.EffectPreviewFragment3;
import com.rennoto.pipeffect.preview2.EffectPreviewFragment4;
import com.rennoto.pipeffect.preview2.EffectPreviewFragment5;
import com.rennoto.pipeffect.preview2.EffectPreviewFragment6;
import com.rennoto.pipeffect.preview2.EffectPreviewFragment7;
import com.rennoto.pipeffect.preview2.EffectPreviewFragment8;
import com.rennoto.pipeffect.preview2.EffectPreviewFragment9;
import com.rennoto.pipeffect.preview2.PipEffectPreviewFragment;
import com.rennoto.pipeffect.preview2.PreviewFragment;
import com.rennoto.pipeffect.preview2.PreviewFragment2;
import com.rennoto.pipeffect.preview2.PreviewFragment3;
import com.rennoto.pipeffect1.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

/**
 * Acts as the click listener for all six controls registered in initViews, so onClick branches on
 * the view id instead of using one listener object per button. Most state lives in instance
 * fields, but the effect names and trimmedBitmap are static: they outlive the activity and are
 * shared by every instance, so a value written by one instance is what the next one starts with.
 */
public class ApplyEffectActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Back finishes the activity, Next captures the preview and starts ImageEditingActivity, and
     * clear calls the current fragment's no-argument method through clearEffectFragment; none of
     * the three changes selectionMode or the effect name fields.
     */
    private ImageView backButton, nextButton, clearButton;

    /**
     * The three layouts behave like a radio group: onClick gives the chosen one the layout_back
     * color and the other two colorPrimary, and sets selectionMode to 2 for fgEffectButton, 1 for
     * bgImageButton and 0 for bothImageButton.
     */
    private LinearLayout fgEffectButton, bgImageButton, bothImageButton;

    /**
     * Hosts the tag-selected preview fragment and is also the view whose rendered pixels
     * captureTrimmedBitmap reads when Next is tapped, so the capture shows whatever the fragment
     * currently draws inside it.
     */
    private FrameLayout fragmentContainer;
    //Temp Variables
    Bitmap foregroundBitmap, backgroundBitmap;
    /**
     * initViews assigns all four bitmap fields from the two MainActivity statics and nothing in
     * this class assigns them again, so each working bitmap stays the same reference as its
     * source; applySelectionToFragment passes the working pair to the fragment methods.
     */
    Bitmap foregroundSource, backgroundSource;
    /**
     * Decoded once per initViews from the bln drawable and used only to build the shared 100 by
     * 100 AppConfig.blankThumbnail.
     */
    private Bitmap blankBitmap;
    //Effect List Layout
    private HorizontalListView effectList;
    /**
     * Raw list of EffectItem entries; populateEffects replaces it with a new list on each call,
     * and the adapter built right after is handed that same list, so positions follow the order of
     * the add calls.
     */
    private ArrayList effectItems;
    /**
     * Created in setupEffectList after effectItems is filled and attached to effectList there; it
     * is kept as a field but not touched again in this class.
     */
    EffectAdapter effectAdapter;
    /**
     * This field is static and public, so it is shared by every instance of this activity. It
     * keeps the last chosen effect name after the activity is gone, and it is "none" until
     * applyEffect first runs. The frame fragments also read it as selectedEffect and pipEffect,
     * which applyEffect sets with it.
     */
    public static String effectTag = "none";
    /**
     * Written by applyEffect in this class, always together with effectTag and to the same value;
     * since the clear path does not touch any of the three, they keep naming the last chosen
     * effect after a clear.
     */
    public static String selectedEffect = "none", pipEffect = "none";
    ImageView[] thumbViews = new ImageView[28];
    /**
     * 0 sends both bitmaps to the fragment, 1 only foregroundBitmap to the first method and 2 only
     * backgroundBitmap to the second; it starts at 0 and onClick is the only place in this class
     * that changes it.
     */
    int selectionMode = 0;
    /**
     * Static so the capture taken on Next outlives this activity and can be reached from
     * elsewhere; it is replaced on every Next tap and stays null until the first one.
     */
    public static Bitmap trimmedBitmap;

    /**
     * Found in initAds and shown or hidden there from the connectivity state at creation time;
     * nothing in this class checks the network again later, so a connection that appears
     * afterwards does not bring the ad back.
     */
    private AdView adView;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout must be set before initAds and initViews, because both look up their views by
        // id in it, and findViewById returns null for ids that are not in the current content
        // view.
        setContentView(R.layout.activity_apply_effect);
        // Ads are set up first, so the ad request is issued before the fragment transaction and
        // the bitmap decoding done in initViews.
        initAds();
        initViews();
    }

    /**
     * Reads what the view currently shows by switching its drawing cache on around a
     * Bitmap.createBitmap call, then scans every pixel to find how far the non-transparent content
     * sits from each edge. The cost grows with width times height, since getPixel runs once per
     * pixel: a 1080 by 1080 capture means 1,166,400 calls on the main thread during the Next tap.
     */
    private Bitmap captureTrimmedBitmap(View view) {
        view.setDrawingCacheEnabled(true);
        Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache());
        // Bitmap.setConfig exists only from API 19 (KITKAT), so on older devices the capture keeps
        // whatever config the drawing cache produced.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            bitmap.setConfig(Bitmap.Config.ARGB_8888);
        }
        // Switched off again once the bitmap has been created, so the view does not keep its
        // drawing cache enabled after the capture.
        view.setDrawingCacheEnabled(false);
        int height = bitmap.getHeight();
        int width = bitmap.getWidth();
        // All four margins start at the largest possible value and can only shrink, so a fully
        // transparent capture logs left and right equal to the width and top and bottom equal to
        // the height; a blank 200 by 100 view, for example, logs 200, 200, 100, 100.
        int left = width;
        int right = width;
        int top = height;
        int bottom = height;
        // Margins around the non-transparent pixels; they are only logged, the full capture is returned
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                if (bitmap.getPixel(x, y) != 0) {
                    if (x < left) {
                        left = x;
                    }
                    // Right is measured from the far edge and includes the last content column: in
                    // a width of 100, content reaching x = 99 gives right = 1, and content
                    // spanning x = 10 to 89 gives left = 10 and right = 100 - 89 = 11.
                    if (width - x < right) {
                        right = width - x;
                    }
                    if (y < top) {
                        top = y;
                    }
                    // Same rule vertically: in a height of 80, content in rows 5 through 74 gives
                    // top = 5 and bottom = 80 - 74 = 6.
                    if (height - y < bottom) {
                        bottom = height - y;
                    }
                }
            }
        }
        Log.d("Trimed bitmap", "left:" + left + " right:" + right + " top:" + top + " bottom:" + bottom);
        return bitmap;
    }

    /**
     * Decides once, at creation, whether to load an ad: with a connection the view is shown and
     * given a default AdRequest, without one it is set GONE, which also removes the space it would
     * take in the layout.
     */
    private void initAds() {
        this.adView = (AdView) findViewById(R.id.adView);
        if (isNetworkAvailable()) {
            this.adView.setVisibility(View.VISIBLE);
            this.adView.loadAd(new AdRequest.Builder().build());
        } else {
            this.adView.setVisibility(View.GONE);
        }
    }

    /**
     * Runs in a fixed order: fragment, bitmaps, buttons, then the effect list. Nothing in this
     * method calls into the fragment, which is why the deferred add is enough here; the fragment
     * is first reached later, from user taps, through applySelectionToFragment or
     * clearEffectFragment.
     */
    private void initViews() {
        this.fragmentContainer = (FrameLayout) findViewById(R.id.fl_FragmentContainer);
        // The fragment is added before the bitmaps and buttons are set up. Because commit() is
        // deferred, the fragment is not attached yet when initViews returns. A recreated screen
        // keeps the fragment restored under the frame's tag.
        if (getFragmentManager().findFragmentById(R.id.fl_FragmentContainer) == null) {
            addEffectFragment();
        }
        // Both bitmaps are read from the MainActivity statics by reference when initViews runs, so
        // if those statics are reassigned later, this instance keeps the old bitmaps and only a
        // newly created instance picks up the new ones.
        this.foregroundSource = MainActivity.foregroundBitmap;
        this.foregroundBitmap = this.foregroundSource;
        this.backgroundSource = MainActivity.backgroundBitmap;
        this.backgroundBitmap = this.backgroundSource;
        // The blank drawable is decoded first and then scaled with filter set to false, so the 100
        // by 100 thumbnail is made by plain pixel sampling without bilinear smoothing; the result
        // goes into the static AppConfig.blankThumbnail, where other classes can read it.
        this.blankBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.bln);
        AppConfig.blankThumbnail = Bitmap.createScaledBitmap(this.blankBitmap, 100, 100, false);
        this.backButton = (ImageView) findViewById(R.id.iv_Back);
        this.backButton.setOnClickListener(this);
        this.nextButton = (ImageView) findViewById(R.id.iv_Next);
        this.nextButton.setOnClickListener(this);
        this.fgEffectButton = (LinearLayout) findViewById(R.id.ll_Fg_Effect);
        this.fgEffectButton.setOnClickListener(this);
        this.bgImageButton = (LinearLayout) findViewById(R.id.ll_Bg_Image);
        this.bgImageButton.setOnClickListener(this);
        this.bothImageButton = (LinearLayout) findViewById(R.id.ll_Both_Image);
        this.bothImageButton.setOnClickListener(this);
        this.clearButton = (ImageView) findViewById(R.id.ll_Clear);
        this.clearButton.setOnClickListener(this);
        // The initial highlight marks bothImageButton with layout_back and the other two with
        // colorPrimary, matching selectionMode starting at 0, so the screen opens showing the mode
        // that is actually in force.
        this.fgEffectButton.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        this.bgImageButton.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        this.bothImageButton.setBackgroundColor(getResources().getColor(R.color.layout_back));
        setupEffects();
    }

    //Effect Portion
    private void setupEffects() {
        setupEffectList();
    }

    /**
     * Builds the list contents before the adapter, because EffectAdapter is constructed with
     * effectItems and would receive null if populateEffects had not run yet. The item click
     * listener is built with a reference to this activity rather than to the list or adapter.
     */
    private void setupEffectList() {
        populateEffects();
        this.effectList = (HorizontalListView) findViewById(R.id.grid_Effect);
        this.effectAdapter = new EffectAdapter(this, this.effectItems);
        this.effectList.setAdapter(this.effectAdapter);
        this.effectList.setOnItemClickListener(new EffectItemClickListener(this));
    }

    /**
     * Fills a fresh list with fifteen entries, each pairing a localized name from string resources
     * with the same effect_thumb drawable, so every entry shows the same thumbnail image; position
     * 0 is the original entry, position 1 grey, position 2 sepia and so on in add order.
     */
    private void populateEffects() {
        this.effectItems = new ArrayList();
        this.effectItems.add(new EffectItem(getResources().getString(R.string.original), R.drawable.effect_thumb));
        this.effectItems.add(new EffectItem(getResources().getString(R.string.grey), R.drawable.effect_thumb));
        this.effectItems.add(new EffectItem(getResources().getString(R.string.sepia), R.drawable.effect_thumb));
        this.effectItems.add(new EffectItem(getResources().getString(R.string.akkao), R.drawable.effect_thumb));
        this.effectItems.add(new EffectItem(getResources().getString(R.string.old), R.drawable.effect_thumb));
        this.effectItems.add(new EffectItem(getResources().getString(R.string.moon), R.drawable.effect_thumb));
        this.effectItems.add(new EffectItem(getResources().getString(R.string.blue), R.drawable.effect_thumb));
        this.effectItems.add(new EffectItem(getResources().getString(R.string.charm), R.drawable.effect_thumb));
        this.effectItems.add(new EffectItem(getResources().getString(R.string.happy), R.drawable.effect_thumb));
        this.effectItems.add(new EffectItem(getResources().getString(R.string.candy), R.drawable.effect_thumb));
        this.effectItems.add(new EffectItem(getResources().getString(R.string.smoky), R.drawable.effect_thumb));
        this.effectItems.add(new EffectItem(getResources().getString(R.string.green), R.drawable.effect_thumb));
        this.effectItems.add(new EffectItem(getResources().getString(R.string.toon), R.drawable.effect_thumb));
        this.effectItems.add(new EffectItem(getResources().getString(R.string.moonrise), R.drawable.effect_thumb));
        this.effectItems.add(new EffectItem(getResources().getString(R.string.midnight), R.drawable.effect_thumb));
    }

    /**
     * Records the chosen name in all three static fields first and only then calls
     * applySelectionToFragment, so the fragment calls, which receive a bitmap but no name, run
     * after the name is updated. For example, a call with selectionMode 0 under tag pip_1 ends in
     * PreviewFragment.applyEffectToBlur with foregroundBitmap and then applyEffectToOriginal with
     * backgroundBitmap.
     */
    public void applyEffect(String effect) {
        effectTag = effect;
        selectedEffect = effect;
        pipEffect = effect;
        applySelectionToFragment();
    }

    //Adding Fragment
    private void addEffectFragment() {
        // The tag passed to add() must be exactly the string that clearEffectFragment and
        // applySelectionToFragment look up. The class added here must be the one those methods
        // cast to, or the lookups return null or the casts fail. A selectedTag value not listed
        // here adds no fragment, and the later switches then do nothing for it. A null
        // selectedTag throws NullPointerException, because a String switch calls hashCode.
        switch (PipEffectActivity.selectedTag) {
            case "pip_1":
                // commit() only schedules the add; until the transaction runs,
                // findFragmentByTag("pip_1") returns null, so nothing may call into the fragment
                // in the same pass.
                getFragmentManager().beginTransaction().add(R.id.fl_FragmentContainer, new PreviewFragment(), "pip_1").commit();
                return;
            case "pip_10":
                getFragmentManager().beginTransaction().add(R.id.fl_FragmentContainer, new EffectPreviewFragment(), "pip_10").commit();
                return;

            case "pip_11":
                getFragmentManager().beginTransaction().add(R.id.fl_FragmentContainer, new BlurPreviewFragment(), "pip_11").commit();
                return;

            case "pip_12":
                getFragmentManager().beginTransaction().add(R.id.fl_FragmentContainer, new EffectFragment(), "pip_12").commit();
                return;

            case "pip_13":
                getFragmentManager().beginTransaction().add(R.id.fl_FragmentContainer, new PipEffectPreviewFragment(), "pip_13").commit();
                return;

            case "pip_14":
                getFragmentManager().beginTransaction().add(R.id.fl_FragmentContainer, new EffectPreviewFragment2(), "pip_14").commit();
                return;

            case "pip_15":
                getFragmentManager().beginTransaction().add(R.id.fl_FragmentContainer, new EffectFragment2(), "pip_15").commit();
                return;

            case "pip_16":
                getFragmentManager().beginTransaction().add(R.id.fl_FragmentContainer, new EffectPreviewFragment3(), "pip_16").commit();
                return;

            case "pip_17":
                getFragmentManager().beginTransaction().add(R.id.fl_FragmentContainer, new PreviewFragment2(), "pip_17").commit();
                return;

            case "pip_18":
                getFragmentManager().beginTransaction().add(R.id.fl_FragmentContainer, new EffectPreviewFragment4(), "pip_18").commit();
                return;

            case "pip_19":
                getFragmentManager().beginTransaction().add(R.id.fl_FragmentContainer, new EffectFragment3(), "pip_19").commit();
                return;

            case "pip_2":
                getFragmentManager().beginTransaction().add(R.id.fl_FragmentContainer, new EffectPreviewFragment5(), "pip_2").commit();
                return;

            case "pip_20":
                getFragmentManager().beginTransaction().add(R.id.fl_FragmentContainer, new EffectPreviewFragment6(), "pip_20").commit();
                return;

            case "pip_21":
                getFragmentManager().beginTransaction().add(R.id.fl_FragmentContainer, new BlurPreviewFragment2(), "pip_21").commit();
                return;

            case "pip_22":
                getFragmentManager().beginTransaction().add(R.id.fl_FragmentContainer, new PreviewFragment3(), "pip_22").commit();
                return;

            case "pip_23":
                getFragmentManager().beginTransaction().add(R.id.fl_FragmentContainer, new EffectPreviewFragment7(), "pip_23").commit();
                return;

            case "pip_3":
                getFragmentManager().beginTransaction().add(R.id.fl_FragmentContainer, new EffectPreviewFragment8(), "pip_3").commit();
                return;

            case "pip_4":
                getFragmentManager().beginTransaction().add(R.id.fl_FragmentContainer, new BlurPreviewFragment3(), "pip_4").commit();
                return;

            case "pip_5":
                getFragmentManager().beginTransaction().add(R.id.fl_FragmentContainer, new EffectPreviewFragment9(), "pip_5").commit();
                return;

            case "pip_6":
                getFragmentManager().beginTransaction().add(R.id.fl_FragmentContainer, new EffectPreviewFragment10(), "pip_6").commit();
                return;

            case "pip_7":
                getFragmentManager().beginTransaction().add(R.id.fl_FragmentContainer, new EffectPreviewFragment11(), "pip_7").commit();
                return;

            case "pip_8":
                getFragmentManager().beginTransaction().add(R.id.fl_FragmentContainer, new EffectPreviewFragment12(), "pip_8").commit();
                return;

            // pip_9 uses BlurFragment from preview2, the simple name imported at the top; mag_6
            // below needs the qualified preview class of the same simple name.
            case "pip_9":
                getFragmentManager().beginTransaction().add(R.id.fl_FragmentContainer, new BlurFragment(), "pip_9").commit();
                return;

            case "mag_1":
                // Fully qualified because BlurPreviewFragment, like several other simple names
                // used by the mag_ cases, is imported from preview2; a bare name here would
                // compile to the preview2 class and clash with the casts in the other two
                // switches.
                getFragmentManager().beginTransaction().add(R.id.fl_FragmentContainer, new com.rennoto.pipeffect.preview.BlurPreviewFragment(), "mag_1").commit();
                return;
            case "mag_10":
                getFragmentManager().beginTransaction().add(R.id.fl_FragmentContainer, new com.rennoto.pipeffect.preview.BlurPreviewFragment2(), "mag_10").commit();
                return;

            case "mag_11":
                getFragmentManager().beginTransaction().add(R.id.fl_FragmentContainer, new com.rennoto.pipeffect.preview.EffectPreviewFragment(), "mag_11").commit();
                return;

            case "mag_12":
                getFragmentManager().beginTransaction().add(R.id.fl_FragmentContainer, new com.rennoto.pipeffect.preview.BlurPreviewFragment3(), "mag_12").commit();
                return;

            case "mag_13":
                getFragmentManager().beginTransaction().add(R.id.fl_FragmentContainer, new com.rennoto.pipeffect.preview.EffectFragment(), "mag_13").commit();
                return;

            case "mag_14":
                getFragmentManager().beginTransaction().add(R.id.fl_FragmentContainer, new com.rennoto.pipeffect.preview.EffectPreviewFragment2(), "mag_14").commit();
                return;

            case "mag_15":
                getFragmentManager().beginTransaction().add(R.id.fl_FragmentContainer, new com.rennoto.pipeffect.preview.EffectPreviewFragment3(), "mag_15").commit();
                return;

            case "mag_16":
                getFragmentManager().beginTransaction().add(R.id.fl_FragmentContainer, new com.rennoto.pipeffect.preview.EffectPreviewFragment4(), "mag_16").commit();
                return;

            case "mag_17":
                getFragmentManager().beginTransaction().add(R.id.fl_FragmentContainer, new com.rennoto.pipeffect.preview.EffectFragment2(), "mag_17").commit();
                return;

            case "mag_2":
                getFragmentManager().beginTransaction().add(R.id.fl_FragmentContainer, new com.rennoto.pipeffect.preview.EffectPreviewFragment5(), "mag_2").commit();
                return;

            case "mag_3":
                getFragmentManager().beginTransaction().add(R.id.fl_FragmentContainer, new com.rennoto.pipeffect.preview.EffectPreviewFragment6(), "mag_3").commit();
                return;

            case "mag_4":
                // BlurPreviewFragment4 is imported from the preview package by simple name, since
                // no preview2 class of that name is imported, so no qualification is needed; the
                // same holds for EffectFragment4, BlurEffectFragment and BlurFragment2 in the next
                // cases.
                getFragmentManager().beginTransaction().add(R.id.fl_FragmentContainer, new BlurPreviewFragment4(), "mag_4").commit();
                return;

            case "mag_5":
                getFragmentManager().beginTransaction().add(R.id.fl_FragmentContainer, new com.rennoto.pipeffect.preview.EffectFragment3(), "mag_5").commit();
                return;

            case "mag_6":
                // Qualified because the simple name BlurFragment already refers to the preview2
                // class used for pip_9.
                getFragmentManager().beginTransaction().add(R.id.fl_FragmentContainer, new com.rennoto.pipeffect.preview.BlurFragment(), "mag_6").commit();
                return;

            case "mag_7":
                getFragmentManager().beginTransaction().add(R.id.fl_FragmentContainer, new EffectFragment4(), "mag_7").commit();
                return;

            case "mag_8":
                getFragmentManager().beginTransaction().add(R.id.fl_FragmentContainer, new BlurEffectFragment(), "mag_8").commit();
                return;

            case "mag_9":
                getFragmentManager().beginTransaction().add(R.id.fl_FragmentContainer, new BlurFragment2(), "mag_9").commit();
                return;

            default:
                return;
        }
    }

    /**
     * Serves the clear control: for the current tag it finds the added fragment and calls that
     * class's no-argument method, passing no bitmap and ignoring selectionMode, so the result does
     * not depend on which mode button is highlighted. The case list and the class in each cast
     * must match addEffectFragment exactly.
     */
    private void clearEffectFragment() {
        switch (PipEffectActivity.selectedTag) {
            case "mag_1":
                ((com.rennoto.pipeffect.preview.BlurPreviewFragment) getFragmentManager().findFragmentByTag("mag_1")).reapplyEffectToBlurView();
                return;
            case "mag_10":
                ((com.rennoto.pipeffect.preview.BlurPreviewFragment2) getFragmentManager().findFragmentByTag("mag_10")).reapplyBlurEffect();
                return;
            case "mag_11":
                ((com.rennoto.pipeffect.preview.EffectPreviewFragment) getFragmentManager().findFragmentByTag("mag_11")).reapplyEffectToBlur();
                return;
            case "mag_12":
                ((com.rennoto.pipeffect.preview.BlurPreviewFragment3) getFragmentManager().findFragmentByTag("mag_12")).applyEffectToBlurView();
                return;
            case "mag_13":
                ((com.rennoto.pipeffect.preview.EffectFragment) getFragmentManager().findFragmentByTag("mag_13")).reapplyEffectToBlur();
                return;
            case "mag_14":
                ((com.rennoto.pipeffect.preview.EffectPreviewFragment2) getFragmentManager().findFragmentByTag("mag_14")).applyEffectToBlurView();
                return;
            case "mag_15":
                ((com.rennoto.pipeffect.preview.EffectPreviewFragment3) getFragmentManager().findFragmentByTag("mag_15")).reapplyBlurEffect();
                return;
            case "mag_16":
                ((com.rennoto.pipeffect.preview.EffectPreviewFragment4) getFragmentManager().findFragmentByTag("mag_16")).applyEffectToBlurViewTwice();
                return;
            case "mag_17":
                ((com.rennoto.pipeffect.preview.EffectFragment2) getFragmentManager().findFragmentByTag("mag_17")).reapplyBlurEffect();
                return;
            case "mag_2":
                ((com.rennoto.pipeffect.preview.EffectPreviewFragment5) getFragmentManager().findFragmentByTag("mag_2")).applyEffectsToBlurred();
                return;
            case "mag_3":
                ((com.rennoto.pipeffect.preview.EffectPreviewFragment6) getFragmentManager().findFragmentByTag("mag_3")).applyEffectToBlurTwice();
                return;
            case "mag_4":
                ((BlurPreviewFragment4) getFragmentManager().findFragmentByTag("mag_4")).reapplyBlurEffect();
                return;
            case "mag_5":
                ((com.rennoto.pipeffect.preview.EffectFragment3) getFragmentManager().findFragmentByTag("mag_5")).reapplyEffectToBlur();
                return;
            case "mag_6":
                ((com.rennoto.pipeffect.preview.BlurFragment) getFragmentManager().findFragmentByTag("mag_6")).applyEffectToBlurTwice();
                return;
            case "mag_7":
                ((EffectFragment4) getFragmentManager().findFragmentByTag("mag_7")).reapplyBlurFilter();
                return;
            case "mag_8":
                ((BlurEffectFragment) getFragmentManager().findFragmentByTag("mag_8")).reapplyBlurEffect();
                return;
            case "mag_9":
                ((BlurFragment2) getFragmentManager().findFragmentByTag("mag_9")).reapplyFilterToBlur();
                return;
            // The pip_ cases cast to the preview2 classes imported by simple name, mirroring the
            // pip_ cases of addEffectFragment, while the mag_ cases above use the preview package.
            case "pip_1":
                ((PreviewFragment) getFragmentManager().findFragmentByTag("pip_1")).reapplyBlurEffect();
                return;
            case "pip_10":
                ((EffectPreviewFragment) getFragmentManager().findFragmentByTag("pip_10")).reapplyEffects();
                return;
            case "pip_11":
                ((BlurPreviewFragment) getFragmentManager().findFragmentByTag("pip_11")).applyEffectToBlurViewTwice();
                return;
            case "pip_12":
                ((EffectFragment) getFragmentManager().findFragmentByTag("pip_12")).reapplyEffectToBlurView();
                return;
            case "pip_13":
                ((PipEffectPreviewFragment) getFragmentManager().findFragmentByTag("pip_13")).reapplyEffect();
                return;
            case "pip_14":
                ((EffectPreviewFragment2) getFragmentManager().findFragmentByTag("pip_14")).reapplyEffect();
                return;
            case "pip_15":
                ((EffectFragment2) getFragmentManager().findFragmentByTag("pip_15")).reapplyEffectToBlur();
                return;
            case "pip_16":
                ((EffectPreviewFragment3) getFragmentManager().findFragmentByTag("pip_16")).reapplyEffect();
                return;
            case "pip_17":
                ((PreviewFragment2) getFragmentManager().findFragmentByTag("pip_17")).applyEffectTwiceToBlur();
                return;
            case "pip_18":
                ((EffectPreviewFragment4) getFragmentManager().findFragmentByTag("pip_18")).reapplyEffectToBlur();
                return;
            case "pip_19":
                ((EffectFragment3) getFragmentManager().findFragmentByTag("pip_19")).reapplyEffect();
                return;
            case "pip_2":
                ((EffectPreviewFragment5) getFragmentManager().findFragmentByTag("pip_2")).applyEffectToBlurTwice();
                return;
            case "pip_20":
                ((EffectPreviewFragment6) getFragmentManager().findFragmentByTag("pip_20")).applyEffectTwice();
                return;
            case "pip_21":
                ((BlurPreviewFragment2) getFragmentManager().findFragmentByTag("pip_21")).applyBlurEffectAgain();
                return;
            case "pip_22":
                ((PreviewFragment3) getFragmentManager().findFragmentByTag("pip_22")).reapplyEffect();
                return;
            case "pip_23":
                ((EffectPreviewFragment7) getFragmentManager().findFragmentByTag("pip_23")).reapplyFilter();
                return;
            case "pip_3":
                ((EffectPreviewFragment8) getFragmentManager().findFragmentByTag("pip_3")).applyEffectTwice();
                return;
            case "pip_4":
                ((BlurPreviewFragment3) getFragmentManager().findFragmentByTag("pip_4")).reapplyEffectToBlur();
                return;
            case "pip_5":
                ((EffectPreviewFragment9) getFragmentManager().findFragmentByTag("pip_5")).reapplyEffectToBlur();
                return;
            case "pip_6":
                ((EffectPreviewFragment10) getFragmentManager().findFragmentByTag("pip_6")).reapplyEffectToBlurView();
                return;
            case "pip_7":
                ((EffectPreviewFragment11) getFragmentManager().findFragmentByTag("pip_7")).reapplyEffect();
                return;
            case "pip_8":
                ((EffectPreviewFragment12) getFragmentManager().findFragmentByTag("pip_8")).reapplyBlurFilter();
                return;
            case "pip_9":
                ((BlurFragment) getFragmentManager().findFragmentByTag("pip_9")).updateBlurEffect();
                return;
            // An unlisted tag does nothing here, matching addEffectFragment, which added no
            // fragment for it.
            default:
                return;
        }
    }

    /**
     * Sends the stored bitmaps to the fragment registered under the current tag, looking it up
     * again for every call. Every case has the same shape: mode 0 calls the first method with
     * foregroundBitmap and then the second with backgroundBitmap, mode 1 calls only the first,
     * mode 2 only the second, and any other value calls nothing. The fragment must already be
     * added under that tag; otherwise the lookup yields null and the call throws
     * NullPointerException.
     */
    private void applySelectionToFragment() {
        switch (PipEffectActivity.selectedTag) {
            // Example: selectedTag "mag_1" with selectionMode 0 runs
            // applyEffectToBlurView(foregroundBitmap) and then
            // applyEffectToOriginalView(backgroundBitmap) on the preview-package
            // BlurPreviewFragment; with mode 2 only the second call runs.
            case "mag_1":
                if (this.selectionMode == 0) {
                    ((com.rennoto.pipeffect.preview.BlurPreviewFragment) getFragmentManager().findFragmentByTag("mag_1")).applyEffectToBlurView(this.foregroundBitmap);
                    ((com.rennoto.pipeffect.preview.BlurPreviewFragment) getFragmentManager().findFragmentByTag("mag_1")).applyEffectToOriginalView(this.backgroundBitmap);
                }
                // The mode checks are separate ifs rather than else-if, yet they never both fire,
                // because selectionMode holds one value and none of the branches changes it.
                if (this.selectionMode == 1) {
                    ((com.rennoto.pipeffect.preview.BlurPreviewFragment) getFragmentManager().findFragmentByTag("mag_1")).applyEffectToBlurView(this.foregroundBitmap);
                }
                if (this.selectionMode == 2) {
                    ((com.rennoto.pipeffect.preview.BlurPreviewFragment) getFragmentManager().findFragmentByTag("mag_1")).applyEffectToOriginalView(this.backgroundBitmap);
                    // The return inside the mode 2 branch ends the method exactly as the return
                    // after it does, so each case leaves the switch without running into the next
                    // tag.
                    return;
                }
                return;
            case "mag_10":
                if (this.selectionMode == 0) {
                    ((com.rennoto.pipeffect.preview.BlurPreviewFragment2) getFragmentManager().findFragmentByTag("mag_10")).applyBlurEffect(this.foregroundBitmap);
                    ((com.rennoto.pipeffect.preview.BlurPreviewFragment2) getFragmentManager().findFragmentByTag("mag_10")).applyImageEffect(this.backgroundBitmap);
                }
                if (this.selectionMode == 1) {
                    ((com.rennoto.pipeffect.preview.BlurPreviewFragment2) getFragmentManager().findFragmentByTag("mag_10")).applyBlurEffect(this.foregroundBitmap);
                }
                if (this.selectionMode == 2) {
                    ((com.rennoto.pipeffect.preview.BlurPreviewFragment2) getFragmentManager().findFragmentByTag("mag_10")).applyImageEffect(this.backgroundBitmap);
                    return;
                }
                return;
            case "mag_11":
                if (this.selectionMode == 0) {
                    ((com.rennoto.pipeffect.preview.EffectPreviewFragment) getFragmentManager().findFragmentByTag("mag_11")).applyEffectToBlur(this.foregroundBitmap);
                    ((com.rennoto.pipeffect.preview.EffectPreviewFragment) getFragmentManager().findFragmentByTag("mag_11")).applyEffectToSharp(this.backgroundBitmap);
                }
                if (this.selectionMode == 1) {
                    ((com.rennoto.pipeffect.preview.EffectPreviewFragment) getFragmentManager().findFragmentByTag("mag_11")).applyEffectToBlur(this.foregroundBitmap);
                }
                if (this.selectionMode == 2) {
                    ((com.rennoto.pipeffect.preview.EffectPreviewFragment) getFragmentManager().findFragmentByTag("mag_11")).applyEffectToSharp(this.backgroundBitmap);
                    return;
                }
                return;
            case "mag_12":
                if (this.selectionMode == 0) {
                    ((com.rennoto.pipeffect.preview.BlurPreviewFragment3) getFragmentManager().findFragmentByTag("mag_12")).applyEffect(this.foregroundBitmap);
                    ((com.rennoto.pipeffect.preview.BlurPreviewFragment3) getFragmentManager().findFragmentByTag("mag_12")).applyEffectToOriginalView(this.backgroundBitmap);
                }
                if (this.selectionMode == 1) {
                    ((com.rennoto.pipeffect.preview.BlurPreviewFragment3) getFragmentManager().findFragmentByTag("mag_12")).applyEffect(this.foregroundBitmap);
                }
                if (this.selectionMode == 2) {
                    ((com.rennoto.pipeffect.preview.BlurPreviewFragment3) getFragmentManager().findFragmentByTag("mag_12")).applyEffectToOriginalView(this.backgroundBitmap);
                    return;
                }
                return;
            case "mag_13":
                if (this.selectionMode == 0) {
                    ((com.rennoto.pipeffect.preview.EffectFragment) getFragmentManager().findFragmentByTag("mag_13")).applyEffectToBlur(this.foregroundBitmap);
                    ((com.rennoto.pipeffect.preview.EffectFragment) getFragmentManager().findFragmentByTag("mag_13")).applyEffectToImage(this.backgroundBitmap);
                }
                if (this.selectionMode == 1) {
                    ((com.rennoto.pipeffect.preview.EffectFragment) getFragmentManager().findFragmentByTag("mag_13")).applyEffectToBlur(this.foregroundBitmap);
                }
                if (this.selectionMode == 2) {
                    ((com.rennoto.pipeffect.preview.EffectFragment) getFragmentManager().findFragmentByTag("mag_13")).applyEffectToImage(this.backgroundBitmap);
                    return;
                }
                return;
            case "mag_14":
                if (this.selectionMode == 0) {
                    ((com.rennoto.pipeffect.preview.EffectPreviewFragment2) getFragmentManager().findFragmentByTag("mag_14")).applyEffect(this.foregroundBitmap);
                    ((com.rennoto.pipeffect.preview.EffectPreviewFragment2) getFragmentManager().findFragmentByTag("mag_14")).applyEffectToImageView(this.backgroundBitmap);
                }
                if (this.selectionMode == 1) {
                    ((com.rennoto.pipeffect.preview.EffectPreviewFragment2) getFragmentManager().findFragmentByTag("mag_14")).applyEffect(this.foregroundBitmap);
                }
                if (this.selectionMode == 2) {
                    ((com.rennoto.pipeffect.preview.EffectPreviewFragment2) getFragmentManager().findFragmentByTag("mag_14")).applyEffectToImageView(this.backgroundBitmap);
                    return;
                }
                return;
            case "mag_15":
                if (this.selectionMode == 0) {
                    ((com.rennoto.pipeffect.preview.EffectPreviewFragment3) getFragmentManager().findFragmentByTag("mag_15")).applyBlurEffect(this.foregroundBitmap);
                    ((com.rennoto.pipeffect.preview.EffectPreviewFragment3) getFragmentManager().findFragmentByTag("mag_15")).applySharpEffect(this.backgroundBitmap);
                }
                if (this.selectionMode == 1) {
                    ((com.rennoto.pipeffect.preview.EffectPreviewFragment3) getFragmentManager().findFragmentByTag("mag_15")).applyBlurEffect(this.foregroundBitmap);
                }
                if (this.selectionMode == 2) {
                    ((com.rennoto.pipeffect.preview.EffectPreviewFragment3) getFragmentManager().findFragmentByTag("mag_15")).applySharpEffect(this.backgroundBitmap);
                    return;
                }
                return;
            case "mag_16":
                if (this.selectionMode == 0) {
                    ((com.rennoto.pipeffect.preview.EffectPreviewFragment4) getFragmentManager().findFragmentByTag("mag_16")).applyEffectToBlurView(this.foregroundBitmap);
                    ((com.rennoto.pipeffect.preview.EffectPreviewFragment4) getFragmentManager().findFragmentByTag("mag_16")).applyEffectToImageView(this.backgroundBitmap);
                }
                if (this.selectionMode == 1) {
                    ((com.rennoto.pipeffect.preview.EffectPreviewFragment4) getFragmentManager().findFragmentByTag("mag_16")).applyEffectToBlurView(this.foregroundBitmap);
                }
                if (this.selectionMode == 2) {
                    ((com.rennoto.pipeffect.preview.EffectPreviewFragment4) getFragmentManager().findFragmentByTag("mag_16")).applyEffectToImageView(this.backgroundBitmap);
                    return;
                }
                return;
            case "mag_17":
                if (this.selectionMode == 0) {
                    ((com.rennoto.pipeffect.preview.EffectFragment2) getFragmentManager().findFragmentByTag("mag_17")).applyEffectToBlurView(this.foregroundBitmap);
                    ((com.rennoto.pipeffect.preview.EffectFragment2) getFragmentManager().findFragmentByTag("mag_17")).applyEffectToImageView(this.backgroundBitmap);
                }
                if (this.selectionMode == 1) {
                    ((com.rennoto.pipeffect.preview.EffectFragment2) getFragmentManager().findFragmentByTag("mag_17")).applyEffectToBlurView(this.foregroundBitmap);
                }
                if (this.selectionMode == 2) {
                    ((com.rennoto.pipeffect.preview.EffectFragment2) getFragmentManager().findFragmentByTag("mag_17")).applyEffectToImageView(this.backgroundBitmap);
                    return;
                }
                return;
            // Method names differ between fragment classes, as with applyFilterToBlurred and
            // applyFilterToOriginal here, but in every case the first method takes
            // foregroundBitmap and the second takes backgroundBitmap.
            case "mag_2":
                if (this.selectionMode == 0) {
                    ((com.rennoto.pipeffect.preview.EffectPreviewFragment5) getFragmentManager().findFragmentByTag("mag_2")).applyFilterToBlurred(this.foregroundBitmap);
                    ((com.rennoto.pipeffect.preview.EffectPreviewFragment5) getFragmentManager().findFragmentByTag("mag_2")).applyFilterToOriginal(this.backgroundBitmap);
                }
                if (this.selectionMode == 1) {
                    ((com.rennoto.pipeffect.preview.EffectPreviewFragment5) getFragmentManager().findFragmentByTag("mag_2")).applyFilterToBlurred(this.foregroundBitmap);
                }
                if (this.selectionMode == 2) {
                    ((com.rennoto.pipeffect.preview.EffectPreviewFragment5) getFragmentManager().findFragmentByTag("mag_2")).applyFilterToOriginal(this.backgroundBitmap);
                    return;
                }
                return;
            case "mag_3":
                if (this.selectionMode == 0) {
                    ((com.rennoto.pipeffect.preview.EffectPreviewFragment6) getFragmentManager().findFragmentByTag("mag_3")).applyEffectToBlur(this.foregroundBitmap);
                    ((com.rennoto.pipeffect.preview.EffectPreviewFragment6) getFragmentManager().findFragmentByTag("mag_3")).applyEffectToImage(this.backgroundBitmap);
                }
                if (this.selectionMode == 1) {
                    ((com.rennoto.pipeffect.preview.EffectPreviewFragment6) getFragmentManager().findFragmentByTag("mag_3")).applyEffectToBlur(this.foregroundBitmap);
                }
                if (this.selectionMode == 2) {
                    ((com.rennoto.pipeffect.preview.EffectPreviewFragment6) getFragmentManager().findFragmentByTag("mag_3")).applyEffectToImage(this.backgroundBitmap);
                    return;
                }
                return;
            case "mag_4":
                if (this.selectionMode == 0) {
                    ((BlurPreviewFragment4) getFragmentManager().findFragmentByTag("mag_4")).applyBlurEffect(this.foregroundBitmap);
                    ((BlurPreviewFragment4) getFragmentManager().findFragmentByTag("mag_4")).applyImageEffect(this.backgroundBitmap);
                }
                if (this.selectionMode == 1) {
                    ((BlurPreviewFragment4) getFragmentManager().findFragmentByTag("mag_4")).applyBlurEffect(this.foregroundBitmap);
                }
                if (this.selectionMode == 2) {
                    ((BlurPreviewFragment4) getFragmentManager().findFragmentByTag("mag_4")).applyImageEffect(this.backgroundBitmap);
                    return;
                }
                return;
            case "mag_5":
                if (this.selectionMode == 0) {
                    ((com.rennoto.pipeffect.preview.EffectFragment3) getFragmentManager().findFragmentByTag("mag_5")).applyEffectToBlur(this.foregroundBitmap);
                    ((com.rennoto.pipeffect.preview.EffectFragment3) getFragmentManager().findFragmentByTag("mag_5")).applyEffectToImage(this.backgroundBitmap);
                }
                if (this.selectionMode == 1) {
                    ((com.rennoto.pipeffect.preview.EffectFragment3) getFragmentManager().findFragmentByTag("mag_5")).applyEffectToBlur(this.foregroundBitmap);
                }
                if (this.selectionMode == 2) {
                    ((com.rennoto.pipeffect.preview.EffectFragment3) getFragmentManager().findFragmentByTag("mag_5")).applyEffectToImage(this.backgroundBitmap);
                    return;
                }
                return;
            case "mag_6":
                if (this.selectionMode == 0) {
                    ((com.rennoto.pipeffect.preview.BlurFragment) getFragmentManager().findFragmentByTag("mag_6")).applyEffectToBlur(this.foregroundBitmap);
                    ((com.rennoto.pipeffect.preview.BlurFragment) getFragmentManager().findFragmentByTag("mag_6")).applyEffectToImage(this.backgroundBitmap);
                }
                if (this.selectionMode == 1) {
                    ((com.rennoto.pipeffect.preview.BlurFragment) getFragmentManager().findFragmentByTag("mag_6")).applyEffectToBlur(this.foregroundBitmap);
                }
                if (this.selectionMode == 2) {
                    ((com.rennoto.pipeffect.preview.BlurFragment) getFragmentManager().findFragmentByTag("mag_6")).applyEffectToImage(this.backgroundBitmap);
                    return;
                }
                return;
            case "mag_7":
                if (this.selectionMode == 0) {
                    ((EffectFragment4) getFragmentManager().findFragmentByTag("mag_7")).applyBlurFilter(this.foregroundBitmap);
                    ((EffectFragment4) getFragmentManager().findFragmentByTag("mag_7")).applyImageFilter(this.backgroundBitmap);
                }
                if (this.selectionMode == 1) {
                    ((EffectFragment4) getFragmentManager().findFragmentByTag("mag_7")).applyBlurFilter(this.foregroundBitmap);
                }
                if (this.selectionMode == 2) {
                    ((EffectFragment4) getFragmentManager().findFragmentByTag("mag_7")).applyImageFilter(this.backgroundBitmap);
                    return;
                }
                return;
            case "mag_8":
                if (this.selectionMode == 0) {
                    ((BlurEffectFragment) getFragmentManager().findFragmentByTag("mag_8")).applyEffectToBlurView(this.foregroundBitmap);
                    ((BlurEffectFragment) getFragmentManager().findFragmentByTag("mag_8")).applyEffectToImageView(this.backgroundBitmap);
                }
                if (this.selectionMode == 1) {
                    ((BlurEffectFragment) getFragmentManager().findFragmentByTag("mag_8")).applyEffectToBlurView(this.foregroundBitmap);
                }
                if (this.selectionMode == 2) {
                    ((BlurEffectFragment) getFragmentManager().findFragmentByTag("mag_8")).applyEffectToImageView(this.backgroundBitmap);
                    return;
                }
                return;
            case "mag_9":
                if (this.selectionMode == 0) {
                    ((BlurFragment2) getFragmentManager().findFragmentByTag("mag_9")).applyFilterToBlur(this.foregroundBitmap);
                    ((BlurFragment2) getFragmentManager().findFragmentByTag("mag_9")).applyFilterToImage(this.backgroundBitmap);
                }
                if (this.selectionMode == 1) {
                    ((BlurFragment2) getFragmentManager().findFragmentByTag("mag_9")).applyFilterToBlur(this.foregroundBitmap);
                }
                if (this.selectionMode == 2) {
                    ((BlurFragment2) getFragmentManager().findFragmentByTag("mag_9")).applyFilterToImage(this.backgroundBitmap);
                    return;
                }
                return;
            // From here on the pip_ cases use the preview2 classes, the same classes
            // addEffectFragment and clearEffectFragment use for these tags.
            case "pip_1":

                if (this.selectionMode == 0) {
                    ((PreviewFragment) getFragmentManager().findFragmentByTag("pip_1")).applyEffectToBlur(this.foregroundBitmap);
                    ((PreviewFragment) getFragmentManager().findFragmentByTag("pip_1")).applyEffectToOriginal(this.backgroundBitmap);
                }
                if (this.selectionMode == 1) {
                    ((PreviewFragment) getFragmentManager().findFragmentByTag("pip_1")).applyEffectToBlur(this.foregroundBitmap);
                }
                if (this.selectionMode == 2) {
                    ((PreviewFragment) getFragmentManager().findFragmentByTag("pip_1")).applyEffectToOriginal(this.backgroundBitmap);
                    return;
                }
                return;
            case "pip_10":
                if (this.selectionMode == 0) {
                    ((EffectPreviewFragment) getFragmentManager().findFragmentByTag("pip_10")).applyEffectToBlur(this.foregroundBitmap);
                    ((EffectPreviewFragment) getFragmentManager().findFragmentByTag("pip_10")).applyEffectToImage(this.backgroundBitmap);
                }
                if (this.selectionMode == 1) {
                    ((EffectPreviewFragment) getFragmentManager().findFragmentByTag("pip_10")).applyEffectToBlur(this.foregroundBitmap);
                }
                if (this.selectionMode == 2) {
                    ((EffectPreviewFragment) getFragmentManager().findFragmentByTag("pip_10")).applyEffectToImage(this.backgroundBitmap);
                    return;
                }
                return;
            case "pip_11":
                if (this.selectionMode == 0) {
                    ((BlurPreviewFragment) getFragmentManager().findFragmentByTag("pip_11")).applyEffectToBlurView(this.foregroundBitmap);
                    ((BlurPreviewFragment) getFragmentManager().findFragmentByTag("pip_11")).applyEffectToImageView(this.backgroundBitmap);
                }
                if (this.selectionMode == 1) {
                    ((BlurPreviewFragment) getFragmentManager().findFragmentByTag("pip_11")).applyEffectToBlurView(this.foregroundBitmap);
                }
                if (this.selectionMode == 2) {
                    ((BlurPreviewFragment) getFragmentManager().findFragmentByTag("pip_11")).applyEffectToImageView(this.backgroundBitmap);
                    return;
                }
                return;
            case "pip_12":
                if (this.selectionMode == 0) {
                    ((EffectFragment) getFragmentManager().findFragmentByTag("pip_12")).applyEffectToBlurView(this.foregroundBitmap);
                    ((EffectFragment) getFragmentManager().findFragmentByTag("pip_12")).applyEffectToImageView(this.backgroundBitmap);
                }
                if (this.selectionMode == 1) {
                    ((EffectFragment) getFragmentManager().findFragmentByTag("pip_12")).applyEffectToBlurView(this.foregroundBitmap);
                }
                if (this.selectionMode == 2) {
                    ((EffectFragment) getFragmentManager().findFragmentByTag("pip_12")).applyEffectToImageView(this.backgroundBitmap);
                    return;
                }
                return;
            case "pip_13":
                if (this.selectionMode == 0) {
                    ((PipEffectPreviewFragment) getFragmentManager().findFragmentByTag("pip_13")).applyEffectToBlurView(this.foregroundBitmap);
                    ((PipEffectPreviewFragment) getFragmentManager().findFragmentByTag("pip_13")).applyEffectToImageView(this.backgroundBitmap);
                }
                if (this.selectionMode == 1) {
                    ((PipEffectPreviewFragment) getFragmentManager().findFragmentByTag("pip_13")).applyEffectToBlurView(this.foregroundBitmap);
                }
                if (this.selectionMode == 2) {
                    ((PipEffectPreviewFragment) getFragmentManager().findFragmentByTag("pip_13")).applyEffectToImageView(this.backgroundBitmap);
                    return;
                }
                return;
            case "pip_14":
                if (this.selectionMode == 0) {
                    ((EffectPreviewFragment2) getFragmentManager().findFragmentByTag("pip_14")).applyEffectToBlur(this.foregroundBitmap);
                    ((EffectPreviewFragment2) getFragmentManager().findFragmentByTag("pip_14")).applyEffectToImage(this.backgroundBitmap);
                }
                if (this.selectionMode == 1) {
                    ((EffectPreviewFragment2) getFragmentManager().findFragmentByTag("pip_14")).applyEffectToBlur(this.foregroundBitmap);
                }
                if (this.selectionMode == 2) {
                    ((EffectPreviewFragment2) getFragmentManager().findFragmentByTag("pip_14")).applyEffectToImage(this.backgroundBitmap);
                    return;
                }
                return;
            case "pip_15":
                if (this.selectionMode == 0) {
                    ((EffectFragment2) getFragmentManager().findFragmentByTag("pip_15")).applyEffectToBlur(this.foregroundBitmap);
                    ((EffectFragment2) getFragmentManager().findFragmentByTag("pip_15")).applyEffectToImage(this.backgroundBitmap);
                }
                if (this.selectionMode == 1) {
                    ((EffectFragment2) getFragmentManager().findFragmentByTag("pip_15")).applyEffectToBlur(this.foregroundBitmap);
                }
                if (this.selectionMode == 2) {
                    ((EffectFragment2) getFragmentManager().findFragmentByTag("pip_15")).applyEffectToImage(this.backgroundBitmap);
                    return;
                }
                return;
            case "pip_16":
                if (this.selectionMode == 0) {
                    ((EffectPreviewFragment3) getFragmentManager().findFragmentByTag("pip_16")).applyEffectToBlurredView(this.foregroundBitmap);
                    ((EffectPreviewFragment3) getFragmentManager().findFragmentByTag("pip_16")).applyEffectToImageView(this.backgroundBitmap);
                }
                if (this.selectionMode == 1) {
                    ((EffectPreviewFragment3) getFragmentManager().findFragmentByTag("pip_16")).applyEffectToBlurredView(this.foregroundBitmap);
                }
                if (this.selectionMode == 2) {
                    ((EffectPreviewFragment3) getFragmentManager().findFragmentByTag("pip_16")).applyEffectToImageView(this.backgroundBitmap);
                    return;
                }
                return;
            case "pip_17":
                if (this.selectionMode == 0) {
                    ((PreviewFragment2) getFragmentManager().findFragmentByTag("pip_17")).applyEffectToBlur(this.foregroundBitmap);
                    ((PreviewFragment2) getFragmentManager().findFragmentByTag("pip_17")).applyEffectToSharp(this.backgroundBitmap);
                }
                if (this.selectionMode == 1) {
                    ((PreviewFragment2) getFragmentManager().findFragmentByTag("pip_17")).applyEffectToBlur(this.foregroundBitmap);
                }
                if (this.selectionMode == 2) {
                    ((PreviewFragment2) getFragmentManager().findFragmentByTag("pip_17")).applyEffectToSharp(this.backgroundBitmap);
                    return;
                }
                return;
            // Here the second method is applyEffectToMain; a new tag needs the same three-way
            // pattern in this switch and the same class in all three switches.
            case "pip_18":
                if (this.selectionMode == 0) {
                    ((EffectPreviewFragment4) getFragmentManager().findFragmentByTag("pip_18")).applyEffectToBlur(this.foregroundBitmap);
                    ((EffectPreviewFragment4) getFragmentManager().findFragmentByTag("pip_18")).applyEffectToMain(this.backgroundBitmap);
                }
                if (this.selectionMode == 1) {
                    ((EffectPreviewFragment4) getFragmentManager().findFragmentByTag("pip_18")).applyEffectToBlur(this.foregroundBitmap);
                }
                if (this.selectionMode == 2) {
                    ((EffectPreviewFragment4) getFragmentManager().findFragmentByTag("pip_18")).applyEffectToMain(this.backgroundBitmap);
                    return;
                }
                return;
            case "pip_19":
                if (this.selectionMode == 0) {
                    ((EffectFragment3) getFragmentManager().findFragmentByTag("pip_19")).applyBlurEffect(this.foregroundBitmap);
                    ((EffectFragment3) getFragmentManager().findFragmentByTag("pip_19")).applyEffectToImage(this.backgroundBitmap);
                }
                if (this.selectionMode == 1) {
                    ((EffectFragment3) getFragmentManager().findFragmentByTag("pip_19")).applyBlurEffect(this.foregroundBitmap);
                }
                if (this.selectionMode == 2) {
                    ((EffectFragment3) getFragmentManager().findFragmentByTag("pip_19")).applyEffectToImage(this.backgroundBitmap);
                    return;
                }
                return;
            case "pip_2":
                if (this.selectionMode == 0) {
                    ((EffectPreviewFragment5) getFragmentManager().findFragmentByTag("pip_2")).applyEffectToBlur(this.foregroundBitmap);
                    ((EffectPreviewFragment5) getFragmentManager().findFragmentByTag("pip_2")).applyEffectToImage(this.backgroundBitmap);
                }
                if (this.selectionMode == 1) {
                    ((EffectPreviewFragment5) getFragmentManager().findFragmentByTag("pip_2")).applyEffectToBlur(this.foregroundBitmap);
                }
                if (this.selectionMode == 2) {
                    ((EffectPreviewFragment5) getFragmentManager().findFragmentByTag("pip_2")).applyEffectToImage(this.backgroundBitmap);
                    return;
                }
                return;
            case "pip_20":
                if (this.selectionMode == 0) {
                    ((EffectPreviewFragment6) getFragmentManager().findFragmentByTag("pip_20")).applyEffectToBlur(this.foregroundBitmap);
                    ((EffectPreviewFragment6) getFragmentManager().findFragmentByTag("pip_20")).applyEffectToImage(this.backgroundBitmap);
                }
                if (this.selectionMode == 1) {
                    ((EffectPreviewFragment6) getFragmentManager().findFragmentByTag("pip_20")).applyEffectToBlur(this.foregroundBitmap);
                }
                if (this.selectionMode == 2) {
                    ((EffectPreviewFragment6) getFragmentManager().findFragmentByTag("pip_20")).applyEffectToImage(this.backgroundBitmap);
                    return;
                }
                return;
            case "pip_21":
                if (this.selectionMode == 0) {
                    ((BlurPreviewFragment2) getFragmentManager().findFragmentByTag("pip_21")).applyBlurEffect(this.foregroundBitmap);
                    ((BlurPreviewFragment2) getFragmentManager().findFragmentByTag("pip_21")).applyImageEffect(this.backgroundBitmap);
                }
                if (this.selectionMode == 1) {
                    ((BlurPreviewFragment2) getFragmentManager().findFragmentByTag("pip_21")).applyBlurEffect(this.foregroundBitmap);
                }
                if (this.selectionMode == 2) {
                    ((BlurPreviewFragment2) getFragmentManager().findFragmentByTag("pip_21")).applyImageEffect(this.backgroundBitmap);
                    return;
                }
                return;
            case "pip_22":
                if (this.selectionMode == 0) {
                    ((PreviewFragment3) getFragmentManager().findFragmentByTag("pip_22")).applyEffectToBlur(this.foregroundBitmap);
                    ((PreviewFragment3) getFragmentManager().findFragmentByTag("pip_22")).applyEffectToImage(this.backgroundBitmap);
                }
                if (this.selectionMode == 1) {
                    ((PreviewFragment3) getFragmentManager().findFragmentByTag("pip_22")).applyEffectToBlur(this.foregroundBitmap);
                }
                if (this.selectionMode == 2) {
                    ((PreviewFragment3) getFragmentManager().findFragmentByTag("pip_22")).applyEffectToImage(this.backgroundBitmap);
                    return;
                }
                return;
            case "pip_23":
                if (this.selectionMode == 0) {
                    ((EffectPreviewFragment7) getFragmentManager().findFragmentByTag("pip_23")).applyFilter(this.foregroundBitmap);
                    ((EffectPreviewFragment7) getFragmentManager().findFragmentByTag("pip_23")).applyFilterToImage(this.backgroundBitmap);
                }
                if (this.selectionMode == 1) {
                    ((EffectPreviewFragment7) getFragmentManager().findFragmentByTag("pip_23")).applyFilter(this.foregroundBitmap);
                }
                if (this.selectionMode == 2) {
                    ((EffectPreviewFragment7) getFragmentManager().findFragmentByTag("pip_23")).applyFilterToImage(this.backgroundBitmap);
                    return;
                }
                return;
            case "pip_3":
                if (this.selectionMode == 0) {
                    ((EffectPreviewFragment8) getFragmentManager().findFragmentByTag("pip_3")).applyEffectToBlurView(this.foregroundBitmap);
                    ((EffectPreviewFragment8) getFragmentManager().findFragmentByTag("pip_3")).applyEffectToImageView(this.backgroundBitmap);
                }
                if (this.selectionMode == 1) {
                    ((EffectPreviewFragment8) getFragmentManager().findFragmentByTag("pip_3")).applyEffectToBlurView(this.foregroundBitmap);
                }
                if (this.selectionMode == 2) {
                    ((EffectPreviewFragment8) getFragmentManager().findFragmentByTag("pip_3")).applyEffectToImageView(this.backgroundBitmap);
                    return;
                }
                return;
            case "pip_4":
                if (this.selectionMode == 0) {
                    ((BlurPreviewFragment3) getFragmentManager().findFragmentByTag("pip_4")).applyEffectToBlur(this.foregroundBitmap);
                    ((BlurPreviewFragment3) getFragmentManager().findFragmentByTag("pip_4")).applyEffectToImage(this.backgroundBitmap);
                }
                if (this.selectionMode == 1) {
                    ((BlurPreviewFragment3) getFragmentManager().findFragmentByTag("pip_4")).applyEffectToBlur(this.foregroundBitmap);
                }
                if (this.selectionMode == 2) {
                    ((BlurPreviewFragment3) getFragmentManager().findFragmentByTag("pip_4")).applyEffectToImage(this.backgroundBitmap);
                    return;
                }
                return;
            case "pip_5":
                if (this.selectionMode == 0) {
                    ((EffectPreviewFragment9) getFragmentManager().findFragmentByTag("pip_5")).applyEffectToBlur(this.foregroundBitmap);
                    ((EffectPreviewFragment9) getFragmentManager().findFragmentByTag("pip_5")).applyEffectToImage(this.backgroundBitmap);
                }
                if (this.selectionMode == 1) {
                    ((EffectPreviewFragment9) getFragmentManager().findFragmentByTag("pip_5")).applyEffectToBlur(this.foregroundBitmap);
                }
                if (this.selectionMode == 2) {
                    ((EffectPreviewFragment9) getFragmentManager().findFragmentByTag("pip_5")).applyEffectToImage(this.backgroundBitmap);
                    return;
                }
                return;
            case "pip_6":
                if (this.selectionMode == 0) {
                    ((EffectPreviewFragment10) getFragmentManager().findFragmentByTag("pip_6")).applyEffectToBlurView(this.foregroundBitmap);
                    ((EffectPreviewFragment10) getFragmentManager().findFragmentByTag("pip_6")).applyEffectToImageView(this.backgroundBitmap);
                }
                if (this.selectionMode == 1) {
                    ((EffectPreviewFragment10) getFragmentManager().findFragmentByTag("pip_6")).applyEffectToBlurView(this.foregroundBitmap);
                }
                if (this.selectionMode == 2) {
                    ((EffectPreviewFragment10) getFragmentManager().findFragmentByTag("pip_6")).applyEffectToImageView(this.backgroundBitmap);
                    return;
                }
                return;
            case "pip_7":
                if (this.selectionMode == 0) {
                    ((EffectPreviewFragment11) getFragmentManager().findFragmentByTag("pip_7")).applyEffect(this.foregroundBitmap);
                    ((EffectPreviewFragment11) getFragmentManager().findFragmentByTag("pip_7")).applyEffectToOriginal(this.backgroundBitmap);
                }
                if (this.selectionMode == 1) {
                    ((EffectPreviewFragment11) getFragmentManager().findFragmentByTag("pip_7")).applyEffect(this.foregroundBitmap);
                }
                if (this.selectionMode == 2) {
                    ((EffectPreviewFragment11) getFragmentManager().findFragmentByTag("pip_7")).applyEffectToOriginal(this.backgroundBitmap);
                    return;
                }
                return;
            case "pip_8":
                if (this.selectionMode == 0) {
                    ((EffectPreviewFragment12) getFragmentManager().findFragmentByTag("pip_8")).applyFilterToBlur(this.foregroundBitmap);
                    ((EffectPreviewFragment12) getFragmentManager().findFragmentByTag("pip_8")).applyFilterToOriginal(this.backgroundBitmap);
                }
                if (this.selectionMode == 1) {
                    ((EffectPreviewFragment12) getFragmentManager().findFragmentByTag("pip_8")).applyFilterToBlur(this.foregroundBitmap);
                }
                if (this.selectionMode == 2) {
                    ((EffectPreviewFragment12) getFragmentManager().findFragmentByTag("pip_8")).applyFilterToOriginal(this.backgroundBitmap);
                    return;
                }
                return;
            case "pip_9":
                if (this.selectionMode == 0) {
                    ((BlurFragment) getFragmentManager().findFragmentByTag("pip_9")).applyEffectToBlur(this.foregroundBitmap);
                    ((BlurFragment) getFragmentManager().findFragmentByTag("pip_9")).applyEffectToImage(this.backgroundBitmap);
                }
                if (this.selectionMode == 1) {
                    ((BlurFragment) getFragmentManager().findFragmentByTag("pip_9")).applyEffectToBlur(this.foregroundBitmap);
                }
                if (this.selectionMode == 2) {
                    ((BlurFragment) getFragmentManager().findFragmentByTag("pip_9")).applyEffectToImage(this.backgroundBitmap);
                    return;
                }
                return;
            // Unlisted tags do nothing, matching the other two switches.
            default:
                return;
        }
    }

    /**
     * Reports whether the system's active network is connected or still connecting; a network in
     * the connecting state already counts as available, so initAds can issue its request before
     * the link is fully up.
     */
    public boolean isNetworkAvailable() {
        // With no active network this returns false.
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    /**
     * Routes every control registered in initViews by view id. The three mode buttons only change
     * highlight colors and selectionMode; none of them calls applySelectionToFragment, so a new
     * mode takes effect on the next effect tap rather than re-sending the current effect.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_Back:
                // finish() closes this screen only; the static effect names and trimmedBitmap keep
                // their values afterwards.
                finish();
                return;
            case R.id.iv_Next:
                // The container is captured before startActivity is called, so trimmedBitmap
                // already holds the new capture when ImageEditingActivity is launched.
                trimmedBitmap = captureTrimmedBitmap(this.fragmentContainer);
                startActivity(new Intent(this, ImageEditingActivity.class));
                return;
            // Highlights bgImageButton and sets mode 1, under which applySelectionToFragment sends
            // only foregroundBitmap to the fragment's first method.
            case R.id.ll_Bg_Image:
                this.fgEffectButton.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                this.bgImageButton.setBackgroundColor(getResources().getColor(R.color.layout_back));
                this.bothImageButton.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                this.selectionMode = 1;
                return;
            // Restores the starting state, bothImageButton highlighted and mode 0, so the next
            // effect tap sends both bitmaps.
            case R.id.ll_Both_Image:
                this.fgEffectButton.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                this.bgImageButton.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                this.bothImageButton.setBackgroundColor(getResources().getColor(R.color.layout_back));
                this.selectionMode = 0;
                return;
            // Delegates to clearEffectFragment without changing selectionMode or the highlight.
            case R.id.ll_Clear:
                clearEffectFragment();
                return;
            // Highlights fgEffectButton and sets mode 2, under which only backgroundBitmap reaches
            // the fragment's second method.
            case R.id.ll_Fg_Effect:
                this.fgEffectButton.setBackgroundColor(getResources().getColor(R.color.layout_back));
                this.bgImageButton.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                this.bothImageButton.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                this.selectionMode = 2;
                return;
            // Any other id falls through to a plain return, so clicks from views not handled above
            // change nothing.
            default:
                return;
        }
    }
}
