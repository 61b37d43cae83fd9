/*
 * Hosts one WebView for in-app pages. The intent extras choose the page and the title, and the
 * WebView is released together with the activity.
 */
package com.dorberix.baselib;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

/**
 * 网页页面: loads the "url" extra (the service agreement or privacy policy) and shows the "tag"
 * extra as its title. Links open inside the same page; back goes to the previous page first.
 */
public class WebActivity extends AppCompatActivity {

    private WebView webView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        String url = getIntent().getStringExtra("url");
        String tag = getIntent().getStringExtra("tag");

        TextView tvTitle = findViewById(R.id.tv_title);
        // Either the title view or the extra may be missing; then the title from the layout stays
        // as it is.
        if (tvTitle != null && tag != null) {
            tvTitle.setText(tag);
        }
        View imgBack = findViewById(R.id.img_back);
        if (imgBack != null) {
            imgBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }

        webView = findViewById(R.id.webview);
        WebSettings settings = webView.getSettings();
        // Scripts and DOM storage are on, so pages that rely on JavaScript or localStorage work as
        // they do in a browser.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // 在本页面内打开链接
        webView.setWebViewClient(new WebViewClient());
        // With no url extra the WebView stays blank instead of being asked to load null.
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        // destroy frees the WebView's native resources. Nulling the field makes the check in
        // onBackPressed skip it from then on.
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }
}
