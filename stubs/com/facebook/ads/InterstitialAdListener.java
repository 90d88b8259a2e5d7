/* Stand-in for the Facebook Audience Network SDK, which is not served: only the members this app
 * calls, under the names it calls them. It never requests or shows an ad. */
package com.facebook.ads;

public interface InterstitialAdListener {
    /** The ad loaded. */
    void onAdLoaded(Ad ad);

    void b(Ad ad);

    void c(Ad ad);

    void d(Ad ad);

    void onError(Ad ad, AdError adError);
}
