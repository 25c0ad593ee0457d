/*
 * Shows one nanny's detail page in a WebView, with buttons to call a fixed number or book the
 * nanny. handleTitleViews reads the "deltitle", "describe", "bonneId" and "nameb" extras, sets the
 * title, wires sharing, and builds webUrl from the id. initViews configures the WebView and loads
 * webUrl, so if it ran before handleTitleViews it would load the initial URL instead. Booking
 * posts the cached agent's details with the nanny id and name, or opens login when no uid is
 * cached; share results reach UMShareAPI through onActivityResult.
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

import com.jy.feipai.http.NetHelper;
import com.jy.feipai.http.OnResponceListener;
import com.jy.feipai.utils.DialogUtil;
import com.jy.feipai.utils.F_log;
import com.jy.feipai.utils.ShareUtil;
import com.jy.feipai.utils.ToastSingle;
import com.jy.feipai.utils.Util;
import com.quanoto.feipai.app.R;
import com.quanoto.feipai.app.beans.BaoMuEntity;
import com.quanoto.feipai.app.beans.consts.FeiCache;
import com.quanoto.feipai.app.ui.activity.base.CommonTitleActivity;
import com.quanoto.feipai.app.ui.activity.logn.LoginAcitivity;
import com.umeng.socialize.UMShareAPI;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DetNannyActivity extends CommonTitleActivity {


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
	private String webTitle = "个人信息";
	/**
	 * Initial value only; handleTitleViews replaces it with the detail URL, which the share button
	 * reads at click time.
	 */
	private String webUrl   = "http://www.nanny.example/";
	/**
	 * Stays empty unless "bonneId" is non-blank. An empty id still yields a URL ending in "id="
	 * and is sent as nurseId.
	 */
	private String bonneId = "";
	private String bonneName = "";
	@Override
	protected View setContentView() {
		return View.inflate(mContext, R.layout.activity_deltab, null);
	}

	@Override
	protected void handleTitleViews() {
		tagOrder.setText("立即预约");
		if (getIntent().hasExtra("deltitle")) {
			titleCenter.setText(getIntent().getStringExtra("deltitle"));
		} else {
			titleCenter.setText(webTitle);
		}
		titleLeftButton.setText("");
		titleLeftButton.setVisibility(View.VISIBLE);
		titleRightIv.setVisibility(View.VISIBLE);
		String desc = getIntent().getStringExtra("describe");
		if (TextUtils.isEmpty(desc)){
			desc = "菲派保姆比菲佣更懂你";
		}
		// desc is reassigned above, so the anonymous listener needs this final copy.
		final String finalDesc = desc;
		titleRightIv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ShareUtil.create(DetNannyActivity.this).share(webUrl, getIntent().getStringExtra("nameb") + "的个人信息", finalDesc);
			}
		});
		if(!Util.isBlankString(getIntent().getStringExtra("bonneId"))){
			bonneId = getIntent().getStringExtra("bonneId");
		}
		if(!Util.isBlankString(getIntent().getStringExtra("nameb"))){
			bonneName = getIntent().getStringExtra("nameb");
		}
		// Built only after bonneId has been read, so the id is taken from this intent.
		webUrl = "http://static.nanny.example/m/dist/#/bm_detail?id="+bonneId;
	}

	@OnClick({R.id.tag_phone, R.id.tag_order})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.tag_phone:
				DialogUtil.showPhoneDialog(mContext, "400 - 000 - 0000");
				break;
			case R.id.tag_order:
				// A blank cached uid is treated as logged out, which sends the user to the login
				// screen instead.
				if (!Util.isBlankString(FeiCache.getAgent().uid)) {
					Map<String, String> baomuMap = new HashMap<String, String>();
					baomuMap.put("username", FeiCache.getAgent().userName);
					baomuMap.put("phone", FeiCache.getAgent().phone);
					baomuMap.put("nurseId", bonneId);
					baomuMap.put("userType", FeiCache.getAgent().userType);
					baomuMap.put("nurseName", bonneName);
					// Only the single-bean onSuccess acts, showing a confirmation dialog; failures
					// show the server's error text as a toast.
					NetHelper.postJsonWithDialog(mContext, "http://api.nanny.example/bonneuser-app/v1/customerapp/saveRequireFromApp", baomuMap, new OnResponceListener<BaoMuEntity>() {
						@Override
						public void onSuccess(List<BaoMuEntity> beans, int status, String message) {

						}

						@Override
						public void onSuccess(BaoMuEntity bean, int status, String message) {
							DialogUtil.showPJobDialog(mContext,"预约成功",true);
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
		webView.getSettings().setAllowFileAccess(true);
		webView.getSettings().setBlockNetworkImage(false);
		webView.getSettings().setBuiltInZoomControls(false);
		webView.getSettings().setLoadWithOverviewMode(true);
		// JavaScript and DOM storage are enabled so the detail page's scripts can run.
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setDomStorageEnabled(true);
		webView.setWebChromeClient(new WebChromeClient());

		// The mixed-content setting exists from API 21, so this check keeps it off older devices.
		if (Build.VERSION.SDK_INT >= 21) {
			webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
		}
		webView.setDownloadListener(new MyWebViewDownLoadListener());
		webView.setWebViewClient(new WebViewClient() {
			// Non-http(s) URLs are handed to an ACTION_VIEW intent, and returning true stops the
			// WebView from loading them. For example, "tel:..." opens the dialer. If no app can
			// handle the URL, the exception is logged and the URL still counts as handled.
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
		F_log.e("web网页---2--."+ webUrl);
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

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Forwards activity results to UMShareAPI so share callbacks can complete.
		UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
	}



}
