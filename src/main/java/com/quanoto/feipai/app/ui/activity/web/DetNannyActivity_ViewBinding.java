package com.quanoto.feipai.app.ui.activity.web;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanoto.feipai.app.R;

/**
 * Binds the nanny-detail activity's views through ButterKnife. It finds the web view, the phone
 * and order tags and the layout holding them. The phone and order tags are sent to the activity's
 * onClick through debouncing listeners. unbind nulls the four fields, detaches both listeners and
 * may run only once.
 */
public class DetNannyActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null means the bindings are already released.
   */
  private DetNannyActivity target;

  /**
   * The two clickable views are kept here so their listeners can be detached in unbind.
   */
  private View tagPhoneView;
  private View tagOrderView;

  @UiThread
  public DetNannyActivity_ViewBinding(DetNannyActivity target) {
    // The decor view is the search root, so the layout must be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetNannyActivity_ViewBinding(final DetNannyActivity target, View source) {
    this.target = target;

    View view;
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    // The method here is onClick with a capital C, unlike the onclick used by the login-screen
    // bindings.
    view = Utils.findRequiredView(source, R.id.tag_phone, "field 'tagPhone' and method 'onClick'");
    target.tagPhone = Utils.castView(view, R.id.tag_phone, "field 'tagPhone'", TextView.class);
    tagPhoneView = view;
    // Quick repeat taps are dropped, so one tap on the phone or order tag gives one onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tag_order, "field 'tagOrder' and method 'onClick'");
    target.tagOrder = Utils.castView(view, R.id.tag_order, "field 'tagOrder'", TextView.class);
    tagOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tagLl = Utils.findRequiredViewAsType(source, R.id.tag_ll, "field 'tagLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetNannyActivity target = this.target;
    // Throws on a second call because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.tagPhone = null;
    target.tagOrder = null;
    target.tagLl = null;

    // Removing the listeners frees their captured reference to the activity.
    tagPhoneView.setOnClickListener(null);
    tagPhoneView = null;
    tagOrderView.setOnClickListener(null);
    tagOrderView = null;
  }
}
