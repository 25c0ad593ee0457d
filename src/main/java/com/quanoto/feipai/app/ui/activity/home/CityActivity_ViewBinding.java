/*
 * Fills CityActivity's cityRg from a view tree and clears it again on unbind. The one-argument
 * constructor searches the window's decor view, and findRequiredViewAsType fails when the id is
 * absent or the view is not a RadioGroup. unbind works once; a second call throws because target
 * is already null.
 */
package com.quanoto.feipai.app.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quanoto.feipai.app.R;

public class CityActivity_ViewBinding implements Unbinder {
  private CityActivity target;

  @UiThread
  public CityActivity_ViewBinding(CityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CityActivity_ViewBinding(CityActivity target, View source) {
    this.target = target;

    target.cityRg = Utils.findRequiredViewAsType(source, R.id.city_rg, "field 'cityRg'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cityRg = null;
  }
}
