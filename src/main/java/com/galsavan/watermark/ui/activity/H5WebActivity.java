/*
 * Opens a page in a WebView. startH5WebActivity packs the title and URL into the "title" and "url"
 * extras, and onCreate reads them back to fill the title bar and load the page.
 */
package com.galsavan.watermark.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.galsavan.watermark.R;

/**
 * Shows a web page (agreements, privacy, cancellation terms) under a title bar.
 */
public class H5WebActivity extends AppCompatActivity {

    public static void startH5WebActivity(Context context, String title, String url) {
        Intent intent = new Intent(context, H5WebActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_h5_web);
        ((TextView) findViewById(R.id.title_tv)).setText(getIntent().getStringExtra("title"));
        findViewById(R.id.back_img).setOnClickListener(v -> finish());
        WebView webView = findViewById(R.id.web_view);
        // A plain WebViewClient keeps links that are followed inside this WebView rather than
        // handing them to an outside browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
