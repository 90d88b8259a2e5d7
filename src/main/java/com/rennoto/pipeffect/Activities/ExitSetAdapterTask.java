package com.rennoto.pipeffect.Activities;

import com.rennoto.pipeffect.adapter.AppGridAdapter;

/**
 * Runnable that sets a prepared AppGridAdapter on ExitActivity's backAppGrid when run; both
 * references are fixed when it is constructed.
 */
class ExitSetAdapterTask implements Runnable
{
    final AppGridAdapter adapter;
    final ExitActivity activity;
    ExitSetAdapterTask(ExitActivity exitactivity, AppGridAdapter appgridadapter)
    {
        activity = exitactivity;
        adapter = appgridadapter;
    }

    public void run()
    {

        activity.backAppGrid.setAdapter(adapter);
    }


}
