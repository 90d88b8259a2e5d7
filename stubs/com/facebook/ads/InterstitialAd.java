/* Stand-in for the Facebook Audience Network SDK, which is not served: only the members this app
 * calls, under the names it calls them. It never requests or shows an ad. */
package com.facebook.ads;

import android.content.Context;

/** An interstitial that never loads, so it is never shown. */
public class InterstitialAd {
    /**
     * Ignores the placement ID and keeps no listener, whereas the SDK's interstitial uses both to
     * fetch and report ads.
     */
    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
    }

    /** Loads the ad: the stand-in loads nothing and calls no listener. */
    public void loadAd() {
    }

    /** Whether an ad is loaded: never. */
    public boolean isAdLoaded() {
        return false;
    }

    /** Shows the loaded ad: there is none. */
    public void show() {
    }
}
