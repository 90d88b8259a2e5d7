/* Stand-in for the Facebook Audience Network SDK, which is not served: only the members this app
 * calls, under the names it calls them. It never requests or shows an ad. */
package com.facebook.ads;

/**
 * Sizes carry no width or height here, unlike the SDK's.
 */
public class AdSize {
    public static final AdSize BANNER_320_50 = new AdSize();
}
