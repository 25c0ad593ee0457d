/*
 * Shows a job posting's detail page in a WebView, with buttons to call a fixed number or apply for
 * the job. handleTitleViews reads the "deltitle", "describe" and "jobID" extras, sets the title,
 * wires sharing, and builds webUrl from the job id. initViews configures the WebView and loads
 * webUrl, so if it ran before handleTitleViews it would load the initial URL. Applying posts the
 * cached agent's phone and user type with the job id, or opens the login screen when no uid is
 * cached.
 */
package com.quanoto.feipai.app.ui.activity.web;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jy.feipai.annotations.Share;
import com.jy.feipai.http.NetHelper;
import com.jy.feipai.http.OnResponceListener;
import com.jy.feipai.utils.DialogUtil;
import com.jy.feipai.utils.F_log;
import com.jy.feipai.utils.ShareUtil;
import com.jy.feipai.utils.ToastSingle;
import com.jy.feipai.utils.Util;
import com.quanoto.feipai.app.R;
import com.quanoto.feipai.app.beans.consts.FeiCache;
import com.quanoto.feipai.app.ui.activity.base.CommonTitleActivity;
import com.quanoto.feipai.app.ui.activity.logn.LoginAcitivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Share
public class DetPostionActivity extends CommonTitleActivity {

	@BindView(R.id.webView)
	WebView    webView;
	@BindView(R.id.tag_phone)
	TextView   tagPhone;
	@BindView(R.id.tag_order)
	TextView   tagOrder;
	@BindView(R.id.tag_ll)
	LinearLayout tagLl;
	/**
	 * Used as the title only when the "deltitle" extra is absent.
	 */
	private String webTitle = "菲派保姆";
	/**
	 * Initial value only; handleTitleViews replaces it with the job detail URL.
	 */
	private String webUrl   = "http://www.nanny.example/";
	/**
	 * Stays empty unless "jobID" is non-blank. An empty id still builds a URL ending in "id=" and
	 * is posted as jobId.
	 */
	private String jobId = "";

	@Override
	protected View setContentView() {
		return View.inflate(mContext, R.layout.activity_deltab, null);
	}

	@Override
	protected void handleTitleViews() {
		tagOrder.setText("立即应聘");
		if (getIntent().hasExtra("deltitle")) {
			titleCenter.setText(getIntent().getStringExtra("deltitle"));
		} else {
			titleCenter.setText(webTitle);
		}
		titleLeftButton.setText("");
		titleLeftButton.setVisibility(View.VISIBLE);
		titleRightIv.setVisibility(View.VISIBLE);
		titleRightIv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The share title is the "deltitle" extra read at click time. The description
				// falls back to a fixed line when "describe" is empty or absent.
				ShareUtil.create(DetPostionActivity.this).share(webUrl,getIntent().getStringExtra("deltitle"),
                        TextUtils.isEmpty(getIntent().getStringExtra("describe"))?"品质保姆选菲派":getIntent().getStringExtra("describe"));
			}
		});

		if(!Util.isBlankString(getIntent().getStringExtra("jobID"))){
			jobId = getIntent().getStringExtra("jobID");
		}
		// Built only after jobId has been read from the intent.
		webUrl = "http://static.nanny.example/m/dist/#/zw_detail?id="+jobId;
	}

	@OnClick({R.id.tag_phone, R.id.tag_order})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.tag_phone:
				DialogUtil.showPhoneDialog(mContext, "400 - 000 - 0000");
				break;
			case R.id.tag_order:
				// A blank cached uid is treated as logged out, which opens the login screen
				// instead.
				if (!Util.isBlankString(FeiCache.getAgent().uid)) {
					Map<String, String> map = new HashMap<String, String>();
					map.put("userPhone", FeiCache.getAgent().phone);
					map.put("jobId", jobId);
					map.put("userType", FeiCache.getAgent().userType);
					// The response is typed as String. Only the single-value onSuccess acts,
					// showing a confirmation dialog; failures toast the error text.
					NetHelper.postJsonWithDialog(mContext, "http://api.nanny.example/bonneuser-app/v1/bonneapp/appointJob", map, new OnResponceListener<String>() {
						@Override
						public void onSuccess(List<String> beans, int status, String message) {

						}

						@Override
						public void onSuccess(String bean, int status, String message) {
							DialogUtil.showPJobDialog(mContext,"应聘成功",true);
						}

						@Override
						public void onFailed(int status, String error) {
							ToastSingle.showToastMessage(error,mContext);
						}
					});
				} else {
					Intent intent = new Intent(mContext,LoginAcitivity.class);
					startActivity(intent);
				}
				break;
		}
	}

	@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
	@Override
	protected void initViews() {
		webView.requestFocusFromTouch();
		webView.getSettings().setPluginState(WebSettings.PluginState.ON);
		webView.getSettings().setBlockNetworkImage(false);
		webView.getSettings().setAllowFileAccess(true);
		webView.getSettings().setBuiltInZoomControls(false);
		webView.getSettings().setLoadWithOverviewMode(true);
		// JavaScript and DOM storage are enabled so the page's scripts can run.
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setDomStorageEnabled(true);
		webView.setWebChromeClient(new WebChromeClient());
		webView.setDownloadListener(new MyWebViewDownLoadListener());

		// The mixed-content setting exists from API 21, so this check keeps it off older devices.
		if (Build.VERSION.SDK_INT >= 21) {
			webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
		}

		webView.setWebViewClient(new WebViewClient() {

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				boolean isNativeUrl = false;
				// Non-http schemes are handed to other apps
				if (!url.startsWith("http:") && !url.startsWith("https:")) {
					try {
						Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
						startActivity(intent);
					} catch (Exception e) {
						F_log.e(e);
					}
					isNativeUrl = true;
				}
				return isNativeUrl;
			}

			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				// Shown on each page start and dismissed in onPageFinished.
				DialogUtil.showProgressDialog(mContext, "加载中...");
				super.onPageStarted(view, url, favicon);
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				DialogUtil.dismissDialog(mContext);
				String title = webView.getTitle();
				if (Util.isBlankString(title)&&!Util.isBlankString(title)) {
					titleCenter.setText(title);
				}
				super.onPageFinished(view, url);
			}
		});
		webView.loadUrl(webUrl);
	}


	/**
	 * Downloads are passed to whichever app handles ACTION_VIEW for the URL.
	 */
	private class MyWebViewDownLoadListener implements DownloadListener {
		@Override
		public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
			Uri uri = Uri.parse(url);
			Intent intent = new Intent(Intent.ACTION_VIEW, uri);
			startActivity(intent);
		}
	}


	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

}
