/*
 * Connects LoginAcitivity's annotated fields to views and routes five buttons to its onclick
 * method. The constructor looks up each view by id and casts it to the field's type. For each
 * clickable view it keeps a private reference so unbind can later remove the listener. unbind
 * clears every target field, detaches the five click listeners and drops the kept views, and it
 * can run only once.
 */
package com.quanoto.feipai.app.ui.activity.logn;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanoto.feipai.app.R;
import com.quanoto.feipai.app.ui.view.ClearEditText;

public class LoginAcitivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  private LoginAcitivity target;

  /**
   * Kept so unbind can detach listeners, because unbind nulls the target's own fields before it
   * removes the listeners.
   */
  private View loginOkView;
  private View loginRegisterView;
  private View loginFastOkView;
  private View forgetPasswordView;
  private View loginBackView;

  @UiThread
  public LoginAcitivity_ViewBinding(LoginAcitivity target) {
    // The decor view covers the whole window, so any id in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginAcitivity_ViewBinding(final LoginAcitivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so an error for a missing id says which
    // binding needed it.
    view = Utils.findRequiredView(source, R.id.login_ok, "field 'mLoginOk' and method 'onclick'");
    target.mLoginOk = Utils.castView(view, R.id.login_ok, "field 'mLoginOk'", TextView.class);
    loginOkView = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive in quick succession, so a rapid
    // double tap does not call onclick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_register, "field 'mLoginRegister' and method 'onclick'");
    target.mLoginRegister = Utils.castView(view, R.id.login_register, "field 'mLoginRegister'", TextView.class);
    loginRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_fast_ok, "field 'mLoginFastOk' and method 'onclick'");
    target.mLoginFastOk = Utils.castView(view, R.id.login_fast_ok, "field 'mLoginFastOk'", TextView.class);
    loginFastOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.forget_password, "field 'mForgetPass' and method 'onclick'");
    target.mForgetPass = Utils.castView(view, R.id.forget_password, "field 'mForgetPass'", TextView.class);
    forgetPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_back, "field 'loginBack' and method 'onclick'");
    target.loginBack = Utils.castView(view, R.id.login_back, "field 'loginBack'", ImageView.class);
    loginBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // These five views have no click handler, so they are bound by type only and not kept here.
    target.loginPhoneEt = Utils.findRequiredViewAsType(source, R.id.login_phone_et, "field 'loginPhoneEt'", ClearEditText.class);
    target.loginPhoneTil = Utils.findRequiredViewAsType(source, R.id.login_phone_til, "field 'loginPhoneTil'", TextInputLayout.class);
    target.loginPassEt = Utils.findRequiredViewAsType(source, R.id.login_pass_et, "field 'loginPassEt'", ClearEditText.class);
    target.loginPassTil = Utils.findRequiredViewAsType(source, R.id.login_pass_til, "field 'loginPassTil'", TextInputLayout.class);
    target.cbPwdText = Utils.findRequiredViewAsType(source, R.id.cb_pwd_text, "field 'cbPwdText'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginAcitivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLoginOk = null;
    target.mLoginRegister = null;
    target.mLoginFastOk = null;
    target.mForgetPass = null;
    target.loginBack = null;
    target.loginPhoneEt = null;
    target.loginPhoneTil = null;
    target.loginPassEt = null;
    target.loginPassTil = null;
    target.cbPwdText = null;

    // Removing the listeners drops the anonymous classes that reference the activity, so the views
    // no longer reach it.
    loginOkView.setOnClickListener(null);
    loginOkView = null;
    loginRegisterView.setOnClickListener(null);
    loginRegisterView = null;
    loginFastOkView.setOnClickListener(null);
    loginFastOkView = null;
    forgetPasswordView.setOnClickListener(null);
    forgetPasswordView = null;
    loginBackView.setOnClickListener(null);
    loginBackView = null;
  }
}
