/*
 * A titled screen that inflates a WebView into the container given by its base class, enables
 * JavaScript, keeps navigation inside the view, and loads the URL passed as an extra. Both extras
 * are optional: a missing title keeps the default, a missing URL leaves the page empty.
 */
package com.jy.feipai.view;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.jy.feipai.R;

import com.jy.feipai.base.BaseTitleActivity;

/**
 * Shows the page of the extra "weburl" under the title of the extra "webtitle".
 */
public class BasWebView extends BaseTitleActivity {
    protected WebView webView;

    @Override
    protected void bindingYouView(LayoutInflater layoutInflater, ViewGroup container) {
        // true attaches the layout to container, so the WebView is then looked up inside
        // container.
        layoutInflater.inflate(R.layout.bas_web_view, container, true);
        webView = (WebView) container.findViewById(R.id.bas_webview);
        webView.getSettings().setJavaScriptEnabled(true);
        // With a WebViewClient set, links open inside this view instead of handing off to another
        // app.
        webView.setWebViewClient(new WebViewClient());
        String title = getIntent().getStringExtra("webtitle");
        if (title != null) {
            setTitle(title);
        }
        String url = getIntent().getStringExtra("weburl");
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    /**
     * The right title button has no action on this screen.
     */
    @Override
    protected void onRightClickCallback() {

    }
}
