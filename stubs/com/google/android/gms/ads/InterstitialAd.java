/* Stand-in for the Google Mobile Ads SDK, which is not served: only the members this app calls,
 * under the names it calls them. It never requests or shows an ad. */
package com.google.android.gms.ads;

/** An interstitial that never loads, so it is never shown. */
public class InterstitialAd {
    /** Whether an ad is loaded: never. */
    public boolean a() {
        return false;
    }

    /** Shows the loaded ad: there is none. */
    public void b() {
    }
}
