package com.quanoto.feipai.app.ui.activity.base;

import com.jy.feipai.view.BasWebView;

/**
 * The app's web page screen, the same as BasWebView: reads the extras "webtitle" and "weburl".
 */
public class WebActivity extends BasWebView {
}
