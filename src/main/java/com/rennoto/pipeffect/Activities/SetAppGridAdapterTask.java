package com.rennoto.pipeffect.Activities;

import com.rennoto.pipeffect.adapter.AppGridAdapter;

/**
 * Runnable that sets a given AppGridAdapter on MainActivity's appGrid when run; ExitSetAdapterTask
 * does the same for ExitActivity's backAppGrid.
 */
class SetAppGridAdapterTask implements Runnable
{
    final AppGridAdapter adapter;
    final MainActivity activity;
    
    SetAppGridAdapterTask(MainActivity mainactivity, AppGridAdapter appgridadapter)
    {
        activity = mainactivity;
        adapter = appgridadapter;
    }
    
    public void run()
    {
        activity.appGrid.setAdapter(adapter);
    }
}
