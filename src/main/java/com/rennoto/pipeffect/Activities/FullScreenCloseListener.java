/*
 * Click listener that finishes the FullScreenImageActivity passed to its constructor, closing that
 * screen when the bound view is tapped.
 */
package com.rennoto.pipeffect.Activities;

import android.view.View;

class FullScreenCloseListener implements android.view.View.OnClickListener
{

    FullScreenCloseListener(FullScreenImageActivity fullScreenImageActivity)
    {
        activity = fullScreenImageActivity;
    }

    public void onClick(View view)
    {
        activity.finish();
    }

    final FullScreenImageActivity activity;
}
