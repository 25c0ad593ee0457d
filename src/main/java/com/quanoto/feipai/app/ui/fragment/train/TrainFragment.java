/*
 * Shows a remote training list page in a WebView, with a fallback panel when there is no network.
 * initViews configures the WebView and sends links with non-web schemes and all downloads to other
 * apps through ACTION_VIEW intents. It loads the page only when a connection is present, and the
 * retry text checks connectivity again and reloads. canBack and the back event in
 * onEventMainThread together let a caller step back through the page's history.
 */
package com.quanoto.feipai.app.ui.fragment.train;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jy.feipai.base.BaseFragment;
import com.jy.feipai.entity.EventInfEntity;
import com.jy.feipai.utils.F_NetUtil;
import com.jy.feipai.utils.F_log;
import com.quanoto.feipai.app.R;

public class TrainFragment extends BaseFragment {


    @BindView(R.id.train_webview)
    WebView trainWebview;
    @BindView(R.id.web_notdata)
    RelativeLayout web_notdata;
    @BindView(R.id.re_query)
    TextView re_query;

    @Override
    public View createView() {
        return mInflater.inflate(R.layout.fragment_know, mContainer, false);
    }

    @Override
    public void initViews() {
        // The retry handler swaps the WebView and the no-data panel according to current
        // connectivity, then calls loadUrl in either case.
        re_query.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (F_NetUtil.isNetConnected(mContext)) {
                    web_notdata.setVisibility(View.GONE);
                    trainWebview.setVisibility(View.VISIBLE);
                } else {
                    web_notdata.setVisibility(View.VISIBLE);
                    trainWebview.setVisibility(View.GONE);
                }
                trainWebview.loadUrl("http://static.app.example/m_app/dist/#/px_list");
            }
        });
        trainWebview.requestFocusFromTouch();
        trainWebview.getSettings().setPluginState(WebSettings.PluginState.ON);
        trainWebview.getSettings().setAllowFileAccess(false);
        trainWebview.getSettings().setBuiltInZoomControls(false);
        trainWebview.getSettings().setLoadWithOverviewMode(true);

        trainWebview.getSettings().setJavaScriptEnabled(true);
        trainWebview.setWebChromeClient(new WebChromeClient());
        trainWebview.setDownloadListener(new MyWebViewDownLoadListener());
        trainWebview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets the WebView load http and https links itself. Any other
                // scheme is handed to the system, and returning true stops the WebView from trying
                // to load it.
                boolean override = false;
                Intent intent;
                if (!url.startsWith("http:") && !url.startsWith("https:")) {
                    try {
                        intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        // The intent is marked BROWSABLE and carries no explicit component or
                        // selector, so only activities that accept browsable VIEW links for this
                        // URI can receive it.
                        intent.setComponent(null);
                        intent.setSelector(null);
                        startActivity(intent);
                    } catch (Exception e) {
                        F_log.e(e);
                    }
                    override = true;
                }
                return override;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });
        // On first display the page loads only when online. Offline, the no-data panel stays up
        // until the retry text is tapped.
        if (F_NetUtil.isNetConnected(mContext)) {
            trainWebview.loadUrl("http://static.app.example/m_app/dist/#/px_list");
            web_notdata.setVisibility(View.GONE);
            trainWebview.setVisibility(View.VISIBLE);
        } else {
            web_notdata.setVisibility(View.VISIBLE);
            trainWebview.setVisibility(View.GONE);
        }

    }

    /**
     * Returns false while the WebView field is still null, before binding or after unbinding.
     */
    public boolean canBack() {
        return trainWebview == null ? false : trainWebview.canGoBack();
    }

    @Override
    public void onEventMainThread(final EventInfEntity event) {
        super.onEventMainThread(event);
        // Only the webview-back event id is handled here; other ids have already been passed to
        // the base class.
        switch (event.id) {
            case R.id.eventbus_webview_back:
                trainWebview.goBack();
                break;
        }
    }

    /**
     * Any download the page starts is passed as a VIEW intent to whichever app handles the URL,
     * and this fragment does not fetch it.
     */
    private class MyWebViewDownLoadListener implements DownloadListener {
        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
            Uri uri = Uri.parse(url);
            // 浏览器下载
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        }
    }
}
