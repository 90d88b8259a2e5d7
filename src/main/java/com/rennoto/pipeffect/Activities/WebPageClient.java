package com.rennoto.pipeffect.Activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

class WebPageClient extends WebViewClient
{
    final WebActivity activity;

    WebPageClient(WebActivity webActivity)
    {
        activity = webActivity;
    }

    /**
     * Shows the error description as a short toast. The load is not retried.
     */
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl)
    {
        Toast.makeText(activity, description, Toast.LENGTH_SHORT).show();
    }

    public boolean shouldOverrideUrlLoading(WebView view, String url)
    {
        // Returning false lets the WebView load http and https pages itself. The check is
        // case-sensitive, so "HTTP:" takes the other branch.
        if(url.startsWith("http:") || url.startsWith("https:"))
            return false;
        else
        {
            // Any other scheme is handed to an outside app, and the WebView stays on its current
            // page, also when no app takes the scheme.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            try
            {
                activity.startActivity(intent);
            }
            catch (ActivityNotFoundException e)
            {
                e.printStackTrace();
            }
            return true;
        }
    }
}
