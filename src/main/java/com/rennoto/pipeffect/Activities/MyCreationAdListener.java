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

    public void a()
    {
        // interstitialAd.b() runs only when interstitialAd.a() returns true.
        if (interstitialAd.a())
        {
            interstitialAd.b();
        }
    }

    /**
     * A failed load is ignored and the screen is left unchanged.
     */
    public void onAdFailedToLoad(int i)
    {
    }

    final MyCreationActivity activity;
    final InterstitialAd interstitialAd;
}
