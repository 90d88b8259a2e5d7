/* Stand-in for the Google Mobile Ads SDK, which is not served: only the members this app calls,
 * under the names it calls them. It never requests or shows an ad. */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** A banner that a layout can inflate; it stays empty and takes no room. */
public class AdView extends View {
    /**
     * Reads no adSize or adUnitId attributes, which the SDK's banner takes from layout XML.
     */
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }
}
