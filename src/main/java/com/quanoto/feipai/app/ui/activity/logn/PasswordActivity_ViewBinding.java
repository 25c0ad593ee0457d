/*
 * Binds the password screen's two input fields, their floating-label wrappers and its confirm
 * button onto the fields of a PasswordActivity, and clears them again on unbind. The one-argument
 * constructor hands over to the two-argument one, using the window's decor view as the root for
 * every lookup. unbind may run only once, because the first call nulls the stored target and a
 * second call then throws.
 */
package com.quanoto.feipai.app.ui.activity.logn;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quanoto.feipai.app.R;
import com.quanoto.feipai.app.ui.view.ClearEditText;

public class PasswordActivity_ViewBinding implements Unbinder {
  private PasswordActivity target;

  @UiThread
  public PasswordActivity_ViewBinding(PasswordActivity target) {
    // The decor view is the top of the activity's view tree, so every id in the content layout can
    // be found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PasswordActivity_ViewBinding(PasswordActivity target, View source) {
    this.target = target;

    // Each lookup is a required one, so a missing id or a view of another class makes construction
    // fail instead of leaving a null field.
    target.forgetPasswordEt = Utils.findRequiredViewAsType(source, R.id.forget_password_et, "field 'forgetPasswordEt'", ClearEditText.class);
    target.forgetPasswordTll = Utils.findRequiredViewAsType(source, R.id.forget_password_tll, "field 'forgetPasswordTll'", TextInputLayout.class);
    target.forgetPasswordEt2 = Utils.findRequiredViewAsType(source, R.id.forget_password_et2, "field 'forgetPasswordEt2'", ClearEditText.class);
    target.forgetPasswordTll2 = Utils.findRequiredViewAsType(source, R.id.forget_password_tll2, "field 'forgetPasswordTll2'", TextInputLayout.class);
    target.loginOk = Utils.findRequiredViewAsType(source, R.id.login_ok, "field 'loginOk'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target before clearing the fields is what makes a repeated unbind reach the
    // check above and throw.
    this.target = null;

    target.forgetPasswordEt = null;
    target.forgetPasswordTll = null;
    target.forgetPasswordEt2 = null;
    target.forgetPasswordTll2 = null;
    target.loginOk = null;
  }
}
