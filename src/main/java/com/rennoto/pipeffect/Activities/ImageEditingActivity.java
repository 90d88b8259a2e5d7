/*
 * Lets the user decorate ApplyEffectActivity.trimmedBitmap with stickers and text, then save and
 * share the result. Every added sticker or text view is centred in the container with a generated
 * id, and that id is recorded in controlViewIds. Saving first hides the control items of every
 * recorded view. It then snapshots the whole container into the static bitmap and writes it as a
 * JPEG under AppConfig.folderName on external storage. On success it opens ShareActivity, with the
 * outcome left in the static savedImagePath. The sticker dialog fills its grid from one list of
 * drawable resource ids, which five category buttons refill. A banner ad is added only when a
 * network is active.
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
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.rennoto.pipeffect.AppConfig;
import com.rennoto.pipeffect.adapter.StickerAdapter;
import com.rennoto.pipeffect.font.AddTextDialog;
import com.rennoto.pipeffect.sticker.ControllableView;
import com.rennoto.pipeffect.sticker.ControlItemView;
import com.rennoto.pipeffect.sticker.StickerSelectListener;
import com.rennoto.pipeffect1.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class ImageEditingActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Holds the absolute path of the last saved JPEG, or null after a failed write, and is static
     * so it outlives this instance.
     */
    public static String savedImagePath;
    /**
     * Holds the last container snapshot, taken on each save and kept static.
     */
    public static Bitmap bitmap;
    private LinearLayout stickerLayout;
    private LinearLayout textLayout;
    RelativeLayout container;
    private ImageView imageView;
    private AdView bannerAd;
    int stickerWidth;
    int stickerHeight;
    /**
     * Raw list of drawable resource ids, created anew each time the sticker dialog opens and
     * shared by reference with stickerAdapter.
     */
    ArrayList stickerList;
    ControllableView stickerView;
    StickerAdapter stickerAdapter;
    private ImageView backButton;
    private ImageView saveButton;

//	Sticker And Text Task

    ArrayList controlViewIds = new ArrayList();
    int selectedIndex = -1;
    /**
     * These listeners are built during field initialisation and hold a reference to this activity.
     */
    StickerSelectListener stickerListener = new TextStickerListener(this);
    TextDialogCallback textDialogListener = new TextDialogListenerImpl(this);

    /**
     * Turns on the view's drawing cache, copies it with createBitmap, then turns the cache off
     * again. The copy is needed because disabling the cache releases the cached bitmap.
     */
    private Bitmap getBitmapFromView(View view) {
        view.setDrawingCacheEnabled(true);
        Bitmap returnedBitmap = Bitmap.createBitmap(view.getDrawingCache());
        // Bitmap.setConfig exists only from API 19, so the call is guarded by the SDK check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            returnedBitmap.setConfig(Bitmap.Config.ARGB_8888);
        }
        view.setDrawingCacheEnabled(false);
        return returnedBitmap;
    }

    /**
     * Writes the bitmap to external storage as a JPEG named after the current time, in the form
     * yyyyMMdd_HHmmss.jpeg. Two saves within the same second share a name.
     */
    private void saveImageInCache(Bitmap bitmap) {
        File file;
        Log.v("TAG", "saveImageInCache is called");
        File path = Environment.getExternalStorageDirectory();
        File dir = new File(path.getAbsolutePath() + "/" + AppConfig.folderName);
        // mkdirs creates any missing parent folders, and its result is ignored, so an existing
        // folder is not an error.
        dir.mkdirs();
        String format = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        file = new File(dir, format + ".jpeg");

        file.renameTo(file);
        // cacheUri is used only in the log line below.
        String cacheUri = "file://" + path.getAbsolutePath() + "/" + AppConfig.folderName + "/" + format + ".jpeg";
        // savedImagePath is set before writing and is cleared if the write below fails.
        savedImagePath = path.getAbsolutePath() + "/" + AppConfig.folderName + "/" + format + ".jpeg";
        Log.d("cache uri=", cacheUri);
        try {
            OutputStream out = new FileOutputStream(file);
            // Quality 100 is the highest JPEG setting.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();
            // The media scanner broadcast lets the gallery and other apps list the new file.
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
            Toast.makeText(getApplicationContext(), "Image is Saved", Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            e.printStackTrace();
            savedImagePath = null;
            Toast.makeText(getApplicationContext(), "Image is not Saved", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Finds the views and routes all five clicks to onClick, which tells them apart by id. The
     * image view shows the static trimmedBitmap from ApplyEffectActivity, so that bitmap must be
     * set before this activity starts.
     */
    private void initViews() {
        container = (RelativeLayout) findViewById(R.id.rl_Container);
        imageView = (ImageView) findViewById(R.id.iv_Image);
        imageView.setOnClickListener(this);
        imageView.setImageBitmap(ApplyEffectActivity.trimmedBitmap);
        backButton = (ImageView) findViewById(R.id.iv_Back);
        backButton.setOnClickListener(this);
        saveButton = (ImageView) findViewById(R.id.iv_Save);
        saveButton.setOnClickListener(this);
        stickerLayout = (LinearLayout) findViewById(R.id.ll_Sticker);
        stickerLayout.setOnClickListener(this);
        textLayout = (LinearLayout) findViewById(R.id.ll_Text);
        textLayout.setOnClickListener(this);
    }

    private void saveAndShare() {
        // The snapshot is of the container, not the image view, so stickers and text added to it
        // are part of the saved picture.
        bitmap = getBitmapFromView(container);
        saveImageInCache(bitmap);
        // ShareActivity is started only when the save succeeded.
        if (savedImagePath != null) {
            startActivity(new Intent(getApplicationContext(), ShareActivity.class));
        }
    }

    //	Load the sticker drawables of each category
    final void addStickerDrawables() {
        // Default category: 25 ids. It is loaded when the dialog opens and is appended to
        // stickerList without clearing it.
        stickerList.add(R.drawable.s1);
        stickerList.add(R.drawable.s2);
        stickerList.add(R.drawable.s3);
        stickerList.add(R.drawable.s4);
        stickerList.add(R.drawable.s5);
        stickerList.add(R.drawable.s6);
        stickerList.add(R.drawable.s7);
        stickerList.add(R.drawable.s8);
        stickerList.add(R.drawable.s9);
        stickerList.add(R.drawable.s10);
        stickerList.add(R.drawable.s11);
        stickerList.add(R.drawable.s12);
        stickerList.add(R.drawable.s13);
        stickerList.add(R.drawable.s14);
        stickerList.add(R.drawable.s15);
        stickerList.add(R.drawable.s16);
        stickerList.add(R.drawable.s17);
        stickerList.add(R.drawable.s18);
        stickerList.add(R.drawable.s19);
        stickerList.add(R.drawable.s20);
        stickerList.add(R.drawable.s21);
        stickerList.add(R.drawable.s22);
        stickerList.add(R.drawable.s23);
        stickerList.add(R.drawable.s24);
        stickerList.add(R.drawable.s25);
    }

    /**
     * Appends 20 ids to stickerList without clearing it.
     */
    final void addSmileyDrawables() {
        stickerList.add(R.drawable.smiley1);
        stickerList.add(R.drawable.smiley2);
        stickerList.add(R.drawable.smiley3);
        stickerList.add(R.drawable.smiley4);
        stickerList.add(R.drawable.smiley5);
        stickerList.add(R.drawable.smiley6);
        stickerList.add(R.drawable.smiley7);
        stickerList.add(R.drawable.smiley8);
        stickerList.add(R.drawable.smiley9);
        stickerList.add(R.drawable.smiley10);
        stickerList.add(R.drawable.smiley11);
        stickerList.add(R.drawable.smiley12);
        stickerList.add(R.drawable.smiley13);
        stickerList.add(R.drawable.smiley14);
        stickerList.add(R.drawable.smiley15);
        stickerList.add(R.drawable.smiley16);
        stickerList.add(R.drawable.smiley17);
        stickerList.add(R.drawable.smiley18);
        stickerList.add(R.drawable.smiley19);
        stickerList.add(R.drawable.smiley20);
    }

    /**
     * Appends 25 ids to stickerList without clearing it.
     */
    final void addMonsterDrawables() {
        stickerList.add(R.drawable.monster_01);
        stickerList.add(R.drawable.monster_02);
        stickerList.add(R.drawable.monster_03);
        stickerList.add(R.drawable.monster_04);
        stickerList.add(R.drawable.monster_05);
        stickerList.add(R.drawable.monster_06);
        stickerList.add(R.drawable.monster_07);
        stickerList.add(R.drawable.monster_08);
        stickerList.add(R.drawable.monster_09);
        stickerList.add(R.drawable.monster_10);
        stickerList.add(R.drawable.monster_11);
        stickerList.add(R.drawable.monster_12);
        stickerList.add(R.drawable.monster_13);
        stickerList.add(R.drawable.monster_14);
        stickerList.add(R.drawable.monster_15);
        stickerList.add(R.drawable.monster_16);
        stickerList.add(R.drawable.monster_17);
        stickerList.add(R.drawable.monster_18);
        stickerList.add(R.drawable.monster_19);
        stickerList.add(R.drawable.monster_20);
        stickerList.add(R.drawable.monster_21);
        stickerList.add(R.drawable.monster_22);
        stickerList.add(R.drawable.monster_23);
        stickerList.add(R.drawable.monster_24);
        stickerList.add(R.drawable.monster_25);
    }

    /**
     * Appends 25 ids to stickerList without clearing it.
     */
    final void addLetterDrawables() {
        stickerList.add(R.drawable.l1);
        stickerList.add(R.drawable.l2);
        stickerList.add(R.drawable.l3);
        stickerList.add(R.drawable.l4);
        stickerList.add(R.drawable.l5);
        stickerList.add(R.drawable.l6);
        stickerList.add(R.drawable.l7);
        stickerList.add(R.drawable.l8);
        stickerList.add(R.drawable.l9);
        stickerList.add(R.drawable.l10);
        stickerList.add(R.drawable.l11);
        stickerList.add(R.drawable.l12);
        stickerList.add(R.drawable.l13);
        stickerList.add(R.drawable.l14);
        stickerList.add(R.drawable.l15);
        stickerList.add(R.drawable.l16);
        stickerList.add(R.drawable.l17);
        stickerList.add(R.drawable.l18);
        stickerList.add(R.drawable.l19);
        stickerList.add(R.drawable.l20);
        stickerList.add(R.drawable.l21);
        stickerList.add(R.drawable.l22);
        stickerList.add(R.drawable.l23);
        stickerList.add(R.drawable.l24);
        stickerList.add(R.drawable.l25);
    }

    /**
     * Appends 29 ids to stickerList without clearing it.
     */
    final void addArtDrawables() {
        stickerList.add(R.drawable.a1);
        stickerList.add(R.drawable.a2);
        stickerList.add(R.drawable.a3);
        stickerList.add(R.drawable.a4);
        stickerList.add(R.drawable.a6);
        stickerList.add(R.drawable.a7);
        stickerList.add(R.drawable.a8);
        stickerList.add(R.drawable.a9);
        stickerList.add(R.drawable.a10);
        stickerList.add(R.drawable.a12);
        stickerList.add(R.drawable.a14);
        stickerList.add(R.drawable.a15);
        stickerList.add(R.drawable.a16);
        stickerList.add(R.drawable.a17);
        stickerList.add(R.drawable.a18);
        stickerList.add(R.drawable.a19);
        stickerList.add(R.drawable.a20);
        stickerList.add(R.drawable.a21);
        stickerList.add(R.drawable.a22);
        stickerList.add(R.drawable.a24);
        stickerList.add(R.drawable.a25);
        stickerList.add(R.drawable.a26);
        stickerList.add(R.drawable.a28);
        stickerList.add(R.drawable.a29);
        stickerList.add(R.drawable.a30);
        stickerList.add(R.drawable.a32);
        stickerList.add(R.drawable.a34);
        stickerList.add(R.drawable.a35);
        stickerList.add(R.drawable.a36);
    }

    private void initBannerAd() {
        RelativeLayout adViewContainerBanner = (RelativeLayout) findViewById(R.id.adViewContainer_Banner);
        // The banner is built and loaded only when a network is active.
        if (isNetworkAvailable()) {
            adViewContainerBanner.setVisibility(View.VISIBLE);
            this.bannerAd = new AdView(this, getString(R.string.fb_Banner), AdSize.BANNER_320_50);
            adViewContainerBanner.addView(this.bannerAd);
            this.bannerAd.loadAd();
            // Returning here skips the GONE line below, which would otherwise hide the banner just
            // added.
            return;
        }
        // GONE rather than INVISIBLE, so the empty container takes up no space in the layout.
        adViewContainerBanner.setVisibility(View.GONE);
    }

    /**
     * Looks up each recorded id inside the container and hides that view's control items. Both
     * types are checked because a recorded id may belong to either. An id that no longer resolves
     * gives null, which fails both instanceof tests and is skipped.
     */
    public void hideControlItems() {
        for (int i = 0; i < this.controlViewIds.size(); i++) {
            View stickerView = this.container.findViewById((Integer) this.controlViewIds.get(i));
            if (stickerView instanceof ControllableView) {
                ((ControllableView) stickerView).setControlItemsHidden(true);
            }
            if (stickerView instanceof ControlItemView) {
                ((ControlItemView) stickerView).setControlItemsHidden(true);
            }
        }
    }

    /**
     * Adds a sticker or text to the picture, centred, and keeps its new id in controlViewIds.
     */
    void placeControlItem(View item) {
        // A fresh generated id lets hideControlItems find this view again through
        // container.findViewById.
        item.setId(View.generateViewId());
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Centring works because the view is wrapped to its own size inside the RelativeLayout
        // container.
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        container.addView(item, params);
        controlViewIds.add(item.getId());
    }

    /**
     * Builds a new full-screen, transparent dialog on each call and starts the grid on the default
     * category. Each category button gets the grid, so it can refill stickerList and the grid. A
     * tap on a grid item goes to StickerItemClickListener, along with the dialog.
     */
    public void showStickerDialog() {
        final Dialog stickerDialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
        // The feature must be requested before setContentView or the window throws.
        stickerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        stickerDialog.setContentView(R.layout.sticker_dialog);
        // Only the layout's own background shows.
        stickerDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // A touch outside the dialog's content dismisses it.
        stickerDialog.setCanceledOnTouchOutside(true);
        ((ImageView) stickerDialog.findViewById(R.id.back_dialog)).setOnClickListener(new StickerDialogBackListener(this, stickerDialog));
        ImageView firstCategoryButton = (ImageView) stickerDialog.findViewById(R.id.c1);
        ImageView secondCategoryButton = (ImageView) stickerDialog.findViewById(R.id.c2);
        ImageView thirdCategoryButton = (ImageView) stickerDialog.findViewById(R.id.c3);
        ImageView fourthCategoryButton = (ImageView) stickerDialog.findViewById(R.id.c4);
        ImageView fifthCategoryButton = (ImageView) stickerDialog.findViewById(R.id.c5);
        // A new list on each opening, so appends from an earlier dialog don't carry over.
        stickerList = new ArrayList();
        GridView gridStickerList = (GridView) stickerDialog.findViewById(R.id.gridStickerList);
        addStickerDrawables();
        // The adapter holds this same list instance, so later changes to stickerList show in the
        // grid once the adapter is notified.
        stickerAdapter = new StickerAdapter(getApplicationContext(), stickerList);
        gridStickerList.setAdapter(stickerAdapter);
        firstCategoryButton.setOnClickListener(new StickerGroup1Listener(this, gridStickerList));
        secondCategoryButton.setOnClickListener(new StickerGroup2Listener(this, gridStickerList));
        thirdCategoryButton.setOnClickListener(new StickerGroup3Listener(this, gridStickerList));
        fourthCategoryButton.setOnClickListener(new StickerGroup4Listener(this, gridStickerList));
        fifthCategoryButton.setOnClickListener(new StickerGroup5Listener(this, gridStickerList));
        gridStickerList.setOnItemClickListener(new StickerItemClickListener(this, stickerDialog));
        stickerDialog.show();
    }

    public boolean isNetworkAvailable() {
        // getActiveNetworkInfo returns null when no network is active, which gives false.
        NetworkInfo networkInfo = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // A connection still being set up also counts as available.
        return networkInfo != null && networkInfo.isConnectedOrConnecting();
    }

    /**
     * Ids with no matching case are ignored.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_Back:
                finish();
                break;
            case R.id.iv_Save:
                // Control items are hidden before the snapshot so they don't appear in the saved
                // image.
                hideControlItems();
                saveAndShare();
                break;
            case R.id.iv_Image:
                // Tapping the bare picture hides the controls of every added item.
                hideControlItems();
                break;
            case R.id.ll_Sticker:
                showStickerDialog();
                break;
            case R.id.ll_Text:
                // Opens the text dialog with empty initial text, and its result goes to
                // textDialogListener.
                new AddTextDialog(this, "", this.textDialogListener).show();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_editing);
        // The banner is set up before the editing views, but neither step reads the other's views.
        initBannerAd();
        initViews();
    }
}
