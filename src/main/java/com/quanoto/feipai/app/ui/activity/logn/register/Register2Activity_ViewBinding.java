/*
 * Connects Register2Activity's annotated fields and its click handler to the views of its layout,
 * and undoes that link on unbind. The constructor finds each view by id and casts it to its field
 * type. Clicks on register_ok, job_user and job_aunt are routed to onclic through debouncing
 * listeners. unbind nulls the fields and removes those listeners.
 */
package com.quanoto.feipai.app.ui.activity.logn.register;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jy.feipai.view.ExpandGridView;
import com.quanoto.feipai.app.R;

public class Register2Activity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  private Register2Activity target;

  /**
   * The clickable views are kept so that unbind can remove their listeners.
   */
  private View registerOkView;

  private View jobUserView;

  private View jobAuntView;

  @UiThread
  public Register2Activity_ViewBinding(Register2Activity target) {
    // With only the activity given, views are searched under its window's decor view, so the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Register2Activity_ViewBinding(final Register2Activity target, View source) {
    this.target = target;

    View view;
    // Fails with an error naming the field when the id is absent from the layout or the view has
    // the wrong type.
    target.mCitiyGv = Utils.findRequiredViewAsType(source, R.id.citiy_gv, "field 'mCitiyGv'", ExpandGridView.class);
    view = Utils.findRequiredView(source, R.id.register_ok, "field 'registerOk' and method 'onclic'");
    target.registerOk = Utils.castView(view, R.id.register_ok, "field 'registerOk'", Button.class);
    registerOkView = view;
    // Drops a repeated click that arrives before the main thread has handled the previous one,
    // then forwards the view to onclic, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclic(p0);
      }
    });
    target.ivUser = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'ivUser'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.job_user, "field 'jobUser' and method 'onclic'");
    target.jobUser = Utils.castView(view, R.id.job_user, "field 'jobUser'", LinearLayout.class);
    jobUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclic(p0);
      }
    });
    target.ivAunt = Utils.findRequiredViewAsType(source, R.id.iv_aunt, "field 'ivAunt'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.job_aunt, "field 'jobAunt' and method 'onclic'");
    target.jobAunt = Utils.castView(view, R.id.job_aunt, "field 'jobAunt'", LinearLayout.class);
    jobAuntView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclic(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Register2Activity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCitiyGv = null;
    target.registerOk = null;
    target.ivUser = null;
    target.jobUser = null;
    target.ivAunt = null;
    target.jobAunt = null;

    // Removing the listeners stops these views from keeping a reference to the activity through
    // the click callbacks.
    registerOkView.setOnClickListener(null);
    registerOkView = null;
    jobUserView.setOnClickListener(null);
    jobUserView = null;
    jobAuntView.setOnClickListener(null);
    jobAuntView = null;
  }
}
