/* Stand-in for the Google Mobile Ads SDK, which is not served: only the members this app calls,
 * under the names it calls them. It never requests or shows an ad. */
package com.google.android.gms.ads;

import android.content.Context;

/** An interstitial that never loads, so it is never shown and calls no listener. */
public class InterstitialAd {
    /**
     * Keeps neither the listener nor the request, whereas the SDK's interstitial stores the
     * listener and calls it when a load ends.
     */
    public InterstitialAd(Context context) {
    }

    public void setAdListener(AdListener listener) {
    }

    public void loadAd(AdRequest request) {
    }

    /** Whether an ad is loaded: never. */
    public boolean isLoaded() {
        return false;
    }

    /** Shows the loaded ad: there is none. */
    public void show() {
    }
}
