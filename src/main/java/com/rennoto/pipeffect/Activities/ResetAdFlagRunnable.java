/*
 * Runnable that sets MainActivity.adFlag back to false each time it runs.
 */
package com.rennoto.pipeffect.Activities;

class ResetAdFlagRunnable implements Runnable
{
    final MainActivity activity;

    ResetAdFlagRunnable(MainActivity mainActivity)
    {
        activity = mainActivity;
    }

    public void run()
    {
        activity.adFlag = false;
    }
}
