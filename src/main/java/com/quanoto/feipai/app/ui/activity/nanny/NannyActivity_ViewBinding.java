/*
 * ButterKnife binding for NannyActivity. It looks up the required fragment_tab view as a
 * MyFragmentTabHost, inside the given source view or the window decor view by default, and stores
 * it in the activity's field. unbind nulls that field and throws if the bindings were already
 * cleared.
 */
package com.quanoto.feipai.app.ui.activity.nanny;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jy.feipai.view.MyFragmentTabHost;
import com.quanoto.feipai.app.R;

public class NannyActivity_ViewBinding implements Unbinder {
  private NannyActivity target;

  @UiThread
  public NannyActivity_ViewBinding(NannyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NannyActivity_ViewBinding(NannyActivity target, View source) {
    this.target = target;

    // Throws if the id is missing from source or has another view type.
    target.fragmentTabHost = Utils.findRequiredViewAsType(source, R.id.fragment_tab, "field 'fragmentTabHost'", MyFragmentTabHost.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NannyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentTabHost = null;
  }
}
