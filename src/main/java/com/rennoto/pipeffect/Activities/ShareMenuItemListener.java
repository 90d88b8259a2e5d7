/*
 * Popup-menu listener for ShareActivity: "Rate-Us" calls rateApp, and "Share App" opens a chooser
 * for a plain-text share of AppConfig.shareText.
 */
package com.rennoto.pipeffect.Activities;

import android.content.Intent;
import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;

import com.rennoto.pipeffect.AppConfig;

class ShareMenuItemListener implements PopupMenu.OnMenuItemClickListener
{
    final ShareActivity activity;

    ShareMenuItemListener(ShareActivity shareActivity)
    {
        activity = shareActivity;
    }

    public boolean onMenuItemClick(MenuItem item)
    {
        // Items are matched by exact title text, so renaming a menu title stops its action.
        if(item.getTitle().equals("Rate-Us"))
            activity.rateApp();
        else
        if(item.getTitle().equals("Share App"))
        {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, AppConfig.shareText);
            activity.startActivity(Intent.createChooser(intent, "Share App using"));
        }
        return true;
    }
}
