/*
 * Runnable that requests the exit-app list through ApiClient and hands the reply to an
 * ExitAppsCallback bound to this loader's ExitActivity.
 */
package com.rennoto.pipeffect.Activities;

import com.rennoto.pipeffect.api.ApiClient;

class ExitAppsLoader implements Runnable
{

    ExitAppsLoader(ExitActivity exitActivity)
    {
        activity = exitActivity;
    }

    public void run()
    {
           ApiClient.request("", "samplestudio_splash/263/2",
                   false, new ExitAppsCallback(this));
    }

    final ExitActivity activity;
}
