/*
 * Wires the four home entries to onClick and fills the app grid, either at once from AppData or
 * after AppListScreen's request on a background thread. A gallery pick under request code 2
 * becomes the two shared 1000 x 1000 bitmaps that PipEffectActivity reads. Start and my creations
 * also request an interstitial, limited by adFlag, which onAdLoaded shows as soon as it loads.
 * Back opens a confirm dialog, and exitApp leaves for the exit screen.
 */
package com.rennoto.pipeffect.Activities;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.GridView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.rennoto.pipeffect.AppConfig;
import com.rennoto.pipeffect.adapter.AppGridAdapter;
import com.rennoto.pipeffect.api.AppData;
import com.rennoto.pipeffect1.R;

/**
 * Home screen. Its start button picks a photo from the gallery; the photo becomes both the
 * foreground and the background of the frame editor, which then opens. Other entries open my
 * creations, the privacy page and the account's page; below them is the app list of the app-list
 * server. Back asks before leaving through the exit screen.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener, InterstitialAdListener {
    /**
     * The two photos of the frame editor, 1000 x 1000 each: the sharp one inside the frame and
     * the one blurred behind it. imageUri is the last photo picked.
     */
    public static Bitmap foregroundBitmap, backgroundBitmap;
    public static Uri imageUri;

    /**
     * Set in onCreate before any app list can arrive, so showAppGrid can always reach it.
     */
    GridView appGrid;
    /** True while an interstitial was asked for lately; ResetAdFlagRunnable clears it. */
    boolean adFlag;
    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        findViewById(R.id.tv_Start).setOnClickListener(this);
        findViewById(R.id.tv_MyCreation).setOnClickListener(this);
        findViewById(R.id.tv_Privacy).setOnClickListener(this);
        findViewById(R.id.tv_MoreApps).setOnClickListener(this);
        appGrid = (GridView) findViewById(R.id.appGrid);
        // As on the exit screen, a list loaded before is shown again without asking the server.
        if (AppData.mainAppNames.size() > 0) {
            showAppGrid();
        } else {
            // A new thread keeps the network request off the main thread.
            new Thread(new AppListScreen(this)).start();
        }
    }

    /** Fills the app grid from AppData's main lists; it may be called off the main thread. */
    final void showAppGrid() {
        // The adapter reads AppData's three lists by a shared index. It is built here but handed
        // to runOnUiThread, because views may only be changed on the main thread.
        AppGridAdapter gridAdapter = new AppGridAdapter(this, AppData.mainAppIcons, AppData.mainAppNames, AppData.mainAppLinks);
        runOnUiThread(new SetAppGridAdapterTask(this, gridAdapter));
        appGrid.setOnItemClickListener(new MainItemClickListener(this));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_Start:
                // showInterstitial returns at once; the ad appears later, through onAdLoaded, and
                // only if it loads.
                showInterstitial();
                // Request code 2 is the only one onActivityResult accepts, so the two must change
                // together.
                startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 2);
                break;
            case R.id.tv_MyCreation:
                showInterstitial();
                startActivity(new Intent(this, MyCreationActivity.class));
                break;
            case R.id.tv_Privacy:
                // The links come with the app list, so they do nothing until it has arrived.
                if (AppConfig.privacyPolicyLink != null) {
                    startActivity(new Intent(this, WebActivity.class).setData(Uri.parse(AppConfig.privacyPolicyLink)));
                }
                break;
            case R.id.tv_MoreApps:
                if (AppConfig.accountLink != null) {
                    try {
                        // Opens the account link in whatever app handles it. With no such app, the
                        // ActivityNotFoundException is swallowed and the tap does nothing.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppConfig.accountLink)));
                    } catch (ActivityNotFoundException noApp) {
                    }
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores cancelled picks and the results of any other request, e.g. RESULT_CANCELED when
        // the user backs out of the gallery.
        if (resultCode != RESULT_OK || requestCode != 2) {
            return;
        }
        imageUri = data.getData();
        try {
            // Decoded twice, as the frame editor does for both layers, so the two are separate
            // bitmaps.
            backgroundBitmap = Bitmap.createScaledBitmap(MediaStore.Images.Media.getBitmap(getContentResolver(), imageUri), 1000, 1000, false);
            // Aspect ratio is not kept and no filtering is applied: a 4000 x 3000 photo becomes
            // 1000 x 1000.
            foregroundBitmap = Bitmap.createScaledBitmap(MediaStore.Images.Media.getBitmap(getContentResolver(), imageUri), 1000, 1000, false);
        } catch (Exception ex) {
            ex.printStackTrace();
            // On any decode failure the editor does not open, and the printed stack trace is the
            // only sign of it.
            return;
        }
        startActivity(new Intent(this, PipEffectActivity.class));
    }

    @Override
    public void onBackPressed() {
        // The negative button has no listener, so No only dismisses; Yes goes to
        // MainExitDialogClickListener, which holds this activity.
        new AlertDialog.Builder(this)
                .setMessage("Do you want to exit?")
                .setPositiveButton("Yes", new MainExitDialogClickListener(this))
                .setNegativeButton("No", null)
                .show();
    }

    /** Leaves home for the exit screen. */
    final void exitApp() {
        startActivity(new Intent(this, ExitActivity.class));
        // finish removes home from the back stack, so going back from the exit screen does not
        // return here.
        finish();
    }

    /** Asks for an interstitial at most once in 30 seconds. */
    private void showInterstitial() {
        if (adFlag) {
            return;
        }
        // Set before loading, so repeated taps within the window request nothing.
        adFlag = true;
        // Each request builds a new InterstitialAd and replaces the field, so onAdLoaded checks
        // the latest one.
        interstitialAd = new InterstitialAd(this, getString(R.string.fb_interstitial));
        interstitialAd.setAdListener(this);
        interstitialAd.loadAd();
        // new Handler() binds to the calling thread's looper, which is the main one because
        // onClick runs there; 30000 ms is the 30 seconds.
        new Handler().postDelayed(new ResetAdFlagRunnable(this), 30000);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Shows only when the current field's ad is loaded. After an error nothing is shown, since
        // onError is empty.
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        }
    }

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
}
