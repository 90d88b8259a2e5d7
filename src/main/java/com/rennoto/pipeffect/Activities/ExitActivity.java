/*
 * Shows an exit screen with a grid of apps, a two-button confirmation row and a full-screen
 * interstitial ad. The grid uses three parallel lists in AppData. If those lists already hold
 * names, onCreate builds the grid straight away. Otherwise it clears them and starts
 * ExitAppsLoader on its own thread. The ad is requested on every onCreate and shown as soon as it
 * finishes loading.
 */
package com.rennoto.pipeffect.Activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.rennoto.pipeffect.adapter.AppGridAdapter;
import com.rennoto.pipeffect.api.AppData;
import com.rennoto.pipeffect1.R;

public class ExitActivity extends AppCompatActivity implements InterstitialAdListener {

    GridView backAppGrid;
    private LinearLayout confirmExitLayout;
    private TextView yesButton;
    private TextView noButton;
    private InterstitialAd interstitialAd;

    private void initViews() {
        confirmExitLayout = (LinearLayout) findViewById(R.id.llConfirmExit);
        yesButton = (TextView) findViewById(R.id.btnYes);
        noButton = (TextView) findViewById(R.id.btnNo);

        yesButton.setOnClickListener(new ExitCancelListener(this));

        noButton.setOnClickListener(new ExitHomeListener(this));
    }

    private void loadApps() {
        // All three lists are cleared together, before the loader thread starts, so they begin the
        // load empty and the same length.
        AppData.exitAppNames.clear();
        AppData.exitAppLinks.clear();
        AppData.exitAppIcons.clear();
        Thread loaderThread = new Thread(new ExitAppsLoader(this));
        loaderThread.start();
    }

    final void showAppGrid() {
        AppGridAdapter gridAdapter = new AppGridAdapter(this, AppData.exitAppIcons, AppData.exitAppNames, AppData.exitAppLinks);
        // The adapter is set through runOnUiThread so the call is valid whether showAppGrid runs
        // on the main thread, as from onCreate, or on another thread.
        runOnUiThread(new ExitSetAdapterTask(this, gridAdapter));
        backAppGrid.setOnItemClickListener(new ExitItemClickListener(this));
    }

    private void loadInterstitialAd() {
        interstitialAd = new InterstitialAd(this, getString(R.string.fb_interstitial));
        interstitialAd.setAdListener(this);

        interstitialAd.loadAd();
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // The ad is shown only if the field still holds an ad that reports itself loaded.
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        }
    }

    @Override
    public void onError(Ad ad, AdError error) {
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit);

        backAppGrid = (GridView) findViewById(R.id.backActivityAppGrid);
        // Only the names list is checked; a non-empty list is taken to mean the icons and links
        // are filled too.
        if (AppData.exitAppNames.size() > 0)
            showAppGrid();
        else {
            loadApps();
        }

        // The ad request starts before the buttons are wired, but neither step depends on the
        // other.
        loadInterstitialAd();

        initViews();
    }
}
