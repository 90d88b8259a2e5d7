package com.rennoto.pipeffect.Activities;

import android.content.ActivityNotFoundException;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.rennoto.pipeffect.api.AppData;

class ExitItemClickListener implements android.widget.AdapterView.OnItemClickListener
{

    ExitItemClickListener(ExitActivity exitActivity)
    {
        activity = exitActivity;
    }

    public void onItemClick(AdapterView adapterview, View view, int i, long l)
    {
        // Position i indexes exitAppLinks directly, so the exit grid must list apps in that list's
        // order.
        Uri uri = Uri.parse((String)AppData.exitAppLinks.get(i));
        android.content.Intent intent = new android.content.Intent("android.intent.action.VIEW", uri);
        try
        {
            activity.startActivity(intent);
        }
        catch(ActivityNotFoundException _ex)
        {
            // A duration of 1 is Toast.LENGTH_LONG. This message appears whenever no app can open
            // the link, whatever the link points to.
            Toast.makeText(activity, "You don't have Google Play installed", 1).show();
        }
    }

    final ExitActivity activity;
}
