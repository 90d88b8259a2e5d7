/*
 * Click listener that finishes the ExitActivity it holds, so that screen closes without starting
 * any other activity.
 */
package com.rennoto.pipeffect.Activities;

import android.view.View;

class ExitCancelListener implements android.view.View.OnClickListener
{

    ExitCancelListener(ExitActivity exitActivity)
    {
        activity = exitActivity;
    }

    public void onClick(View view)
    {
        activity.finish();
    }

    final ExitActivity activity;
}
