/* Stand-in for the Google Mobile Ads SDK, which is not served: only the members this app calls,
 * under the names it calls them. It never requests or shows an ad. */
package com.google.android.gms.ads;

public abstract class AdListener {
    /** The ad loaded. */
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
