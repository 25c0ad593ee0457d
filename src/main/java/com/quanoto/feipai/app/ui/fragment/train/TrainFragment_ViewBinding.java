/*
 * Connects TrainFragment's three view fields to the views with matching ids in the inflated
 * layout, and clears them again. The constructor looks up each view by id and type, and unbind
 * sets the fields to null. unbind can run only once; a second call throws IllegalStateException.
 */
package com.quanoto.feipai.app.ui.fragment.train;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quanoto.feipai.app.R;

public class TrainFragment_ViewBinding implements Unbinder {
  private TrainFragment target;

  @UiThread
  public TrainFragment_ViewBinding(TrainFragment target, View source) {
    this.target = target;

    // The quoted field name appears only in the error raised when the id is missing or its view
    // has a different type.
    target.trainWebview = Utils.findRequiredViewAsType(source, R.id.train_webview, "field 'trainWebview'", WebView.class);
    target.web_notdata = Utils.findRequiredViewAsType(source, R.id.web_notdata, "field 'web_notdata'", RelativeLayout.class);
    target.re_query = Utils.findRequiredViewAsType(source, R.id.re_query, "field 're_query'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.trainWebview = null;
    target.web_notdata = null;
    target.re_query = null;
  }
}
