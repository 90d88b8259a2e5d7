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

    public void onItemClick(AdapterView parent, View view, int position, long id)
    {
        // The position indexes exitAppLinks directly, so the exit grid must list apps in that list's
        // order.
        Uri uri = Uri.parse(AppData.exitAppLinks.get(position));
        android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_VIEW, uri);
        try
        {
            activity.startActivity(intent);
        }
        catch(ActivityNotFoundException e)
        {
            // This message appears whenever no app can open the link, whatever the link points to.
            Toast.makeText(activity, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
        }
    }

    final ExitActivity activity;
}
