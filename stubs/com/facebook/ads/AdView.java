/* Stand-in for the Facebook Audience Network SDK, which is not served: only the members this app
 * calls, under the names it calls them. It never requests or shows an ad. */
package com.facebook.ads;

import android.content.Context;
import android.view.View;

/** A banner that stays empty and takes no room. */
public class AdView extends View {
    /**
     * Drops the placement ID and size, which the SDK's banner keeps to request ads.
     */
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    /** Loads the banner: the stand-in loads nothing. */
    public void loadAd() {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }
}
