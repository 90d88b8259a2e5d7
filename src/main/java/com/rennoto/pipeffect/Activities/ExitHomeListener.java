package com.rennoto.pipeffect.Activities;

import android.content.Intent;
import android.view.View;

class ExitHomeListener implements android.view.View.OnClickListener
{

    ExitHomeListener(ExitActivity exitActivity)
    {
        activity = exitActivity;
    }

    public void onClick(View view)
    {
        Intent intent = new Intent(activity.getApplicationContext(), MainActivity.class);
        // An existing MainActivity is brought forward and the activities above it are closed.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        // The exit screen closes after the launch, so back does not return to it.
        activity.finish();
    }

    final ExitActivity activity;
}
