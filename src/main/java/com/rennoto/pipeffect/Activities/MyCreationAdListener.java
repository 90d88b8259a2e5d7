/*
 * Interstitial listener for MyCreationActivity that shows the ad as soon as the ad reports it has
 * loaded.
 */
package com.rennoto.pipeffect.Activities;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

class MyCreationAdListener extends AdListener
{

    MyCreationAdListener(MyCreationActivity myCreationActivity, InterstitialAd ad)
    {
        activity = myCreationActivity;
        interstitialAd = ad;
    }

    public void onAdLoaded()
    {
        // interstitialAd.show() runs only when interstitialAd.isLoaded() returns true.
        if (interstitialAd.isLoaded())
        {
            interstitialAd.show();
        }
    }

    /**
     * A failed load is ignored, so no ad appears and nothing retries from here.
     */
    public void onAdFailedToLoad(int errorCode)
    {
    }

    final MyCreationActivity activity;
    final InterstitialAd interstitialAd;
}
