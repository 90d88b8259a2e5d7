/*
 * Click listener that finishes the MyCreationActivity passed to its constructor, closing that
 * screen when the bound view is tapped.
 */
package com.rennoto.pipeffect.Activities;

import android.view.View;

class MyCreationCloseListener implements android.view.View.OnClickListener
{
    MyCreationCloseListener(MyCreationActivity myCreationActivity)
    {
        activity = myCreationActivity;
    }

    public void onClick(View view)
    {
        activity.finish();
    }

    final MyCreationActivity activity;
}
