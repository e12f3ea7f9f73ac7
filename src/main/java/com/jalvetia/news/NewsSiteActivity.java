package com.jalvetia.news;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows the site at the "url" extra under the "paperName" extra, as the section fragments send them.
 */
public class NewsSiteActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_site);
        setTitle(getIntent().getStringExtra("paperName"));

        WebView webView = (WebView) findViewById(R.id.webView);
        // Links open in this WebView rather than in a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
