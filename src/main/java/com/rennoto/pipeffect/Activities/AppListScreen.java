/*
 * Keeps the MainActivity so the MainAppsResponseHandler built in run can reach it.
 * MainActivity.onCreate starts it on a new thread only when AppData holds no app names yet.
 */
package com.rennoto.pipeffect.Activities;

import com.rennoto.pipeffect.api.ApiClient;

/**
 * Loads the home screen's app list, on the thread that runs it; the answer goes to
 * MainAppsResponseHandler, which shows the grid.
 */
class AppListScreen implements Runnable
{
    AppListScreen(MainActivity mainActivity)
    {
        activity = mainActivity;
    }

    public void run()
    {
        ApiClient.request("", "samplestudio_splash/263/2", false, new MainAppsResponseHandler(this));
    }

    final MainActivity activity;
}
