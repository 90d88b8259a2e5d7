/*
 * Started by MainActivity's privacy entry, with the link set as intent data.
 */
package com.rennoto.pipeffect.Activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;

import com.rennoto.pipeffect1.R;

/**
 * Shows the web page it is started with (the intent's data) in a WebView; WebPageClient hands
 * links of other schemes to other apps.
 */
public class WebActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        WebView webView = (WebView) findViewById(R.id.webView);
        webView.setWebViewClient(new WebPageClient(this));
        // The URL is read from the intent's data string, so callers must use setData as
        // MainActivity does.
        webView.loadUrl(getIntent().getDataString());
    }
}
