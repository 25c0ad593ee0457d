/*
 * Binds the phone-login activity's views through ButterKnife. The constructor finds each required
 * view under the source view and stores it, cast, in the activity's field. It wires the code
 * button and the confirm button to the activity's onclick through debouncing listeners. unbind
 * clears those fields and detaches both listeners, and it may run only once per binding.
 */
package com.quanoto.feipai.app.ui.activity.logn.fastlogin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanoto.feipai.app.R;
import com.quanoto.feipai.app.ui.view.ClearEditText;

public class PhoneLoginActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private PhoneLoginActivity target;

  /**
   * The two clickable views are kept here as well as in the activity, so unbind can still remove
   * their listeners after the activity's fields are nulled.
   */
  private View kuaijieCodeBtView;
  private View kuaijieOkView;

  @UiThread
  public PhoneLoginActivity_ViewBinding(PhoneLoginActivity target) {
    // With no explicit source, the whole window's decor view is searched, so the activity's layout
    // must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhoneLoginActivity_ViewBinding(final PhoneLoginActivity target, View source) {
    this.target = target;

    View view;
    target.buttonBack = Utils.findRequiredViewAsType(source, R.id.button_back, "field 'buttonBack'", TextView.class);
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.kuaijiePhoneTil = Utils.findRequiredViewAsType(source, R.id.kuaijie_phone_til, "field 'kuaijiePhoneTil'", TextInputLayout.class);
    target.kuaijiePhoneEt = Utils.findRequiredViewAsType(source, R.id.kuaijie_phone_et, "field 'kuaijiePhoneEt'", ClearEditText.class);
    target.kuaijieCodeTil = Utils.findRequiredViewAsType(source, R.id.kuaijie_code_til, "field 'kuaijieCodeTil'", TextInputLayout.class);
    target.kuaijieCodeEt = Utils.findRequiredViewAsType(source, R.id.kuaijie_code_et, "field 'kuaijieCodeEt'", ClearEditText.class);
    // Fails with an exception naming the field and the method if the id is absent. The view is
    // fetched uncast first because it also receives the click listener.
    view = Utils.findRequiredView(source, R.id.kuaijie_code_bt, "field 'kuaijieCodeBt' and method 'onclick'");
    target.kuaijieCodeBt = Utils.castView(view, R.id.kuaijie_code_bt, "field 'kuaijieCodeBt'", TextView.class);
    kuaijieCodeBtView = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that arrives right after another, so
    // a quick double tap reaches onclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // The confirm button is bound the same way as the code button and shares the same onclick,
    // which tells them apart by the view passed in.
    view = Utils.findRequiredView(source, R.id.kuaijie_ok, "field 'kuaijieOk' and method 'onclick'");
    target.kuaijieOk = Utils.castView(view, R.id.kuaijie_ok, "field 'kuaijieOk'", Button.class);
    kuaijieOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PhoneLoginActivity target = this.target;
    // The check must come before this.target is nulled; otherwise a repeated call would pass it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buttonBack = null;
    target.tvHeaderTitle = null;
    target.kuaijiePhoneTil = null;
    target.kuaijiePhoneEt = null;
    target.kuaijieCodeTil = null;
    target.kuaijieCodeEt = null;
    target.kuaijieCodeBt = null;
    target.kuaijieOk = null;

    // Detaching the listeners drops their references to the activity, which the anonymous classes
    // hold through target.
    kuaijieCodeBtView.setOnClickListener(null);
    kuaijieCodeBtView = null;
    kuaijieOkView.setOnClickListener(null);
    kuaijieOkView = null;
  }
}
