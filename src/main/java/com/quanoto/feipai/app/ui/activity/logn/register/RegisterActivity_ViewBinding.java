package com.quanoto.feipai.app.ui.activity.logn.register;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanoto.feipai.app.R;
import com.quanoto.feipai.app.ui.view.ClearEditText;

/**
 * Binds the registration activity's views through ButterKnife. Four views are clickable: the back
 * button, the code button, the next button and the agreement text. Each is routed to the
 * activity's single onclick through a debouncing listener and also kept here. The checkbox, the
 * two input layouts and the two input fields are only looked up and stored. unbind clears all nine
 * activity fields, detaches the four listeners and throws on a second call.
 */
public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run.
   */
  private RegisterActivity target;

  /**
   * One field per clickable view; unbind needs all four to remove their listeners.
   */
  private View buttonBackView;
  private View registerCodeBtView;
  private View registerNextView;
  private View tvXieyiView;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Uses the decor view as the search root, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // This binding also wires the back button, which the login and forgot-password bindings do
    // not.
    view = Utils.findRequiredView(source, R.id.button_back, "field 'button_back' and method 'onclick'");
    target.button_back = Utils.castView(view, R.id.button_back, "field 'button_back'", TextView.class);
    buttonBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // The code button is cast to TextView, not Button, so the field's declared type in the
    // activity must accept a TextView.
    view = Utils.findRequiredView(source, R.id.register_code_bt, "field 'registerCodeBt' and method 'onclick'");
    target.registerCodeBt = Utils.castView(view, R.id.register_code_bt, "field 'registerCodeBt'", TextView.class);
    registerCodeBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // Each clickable view is fetched uncast, cast into the field, kept for unbind, and then given
    // its listener. The same steps repeat for every clickable view.
    view = Utils.findRequiredView(source, R.id.register_next, "field 'registerNext' and method 'onclick'");
    target.registerNext = Utils.castView(view, R.id.register_next, "field 'registerNext'", Button.class);
    registerNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // Plain lookups with no listener; lookups and wiring are interleaved, so a missing id can fail
    // after some listeners are already attached.
    target.cbRegText = Utils.findRequiredViewAsType(source, R.id.cb_reg_text, "field 'cbRegText'", CheckBox.class);
    target.registerTilPhone = Utils.findRequiredViewAsType(source, R.id.register_til_phone, "field 'registerTilPhone'", TextInputLayout.class);
    target.registerCodeTil = Utils.findRequiredViewAsType(source, R.id.register_code_til, "field 'registerCodeTil'", TextInputLayout.class);
    // Taps on the agreement text go to the same onclick as the buttons; onclick tells them apart
    // by the view passed in.
    view = Utils.findRequiredView(source, R.id.tv_xieyi, "field 'tv_xieyi' and method 'onclick'");
    target.tv_xieyi = Utils.castView(view, R.id.tv_xieyi, "field 'tv_xieyi'", TextView.class);
    tvXieyiView = view;
    // ButterKnife's debouncing drops a second click that follows the first immediately.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.registerPhoneEt = Utils.findRequiredViewAsType(source, R.id.register_phone_et, "field 'registerPhoneEt'", ClearEditText.class);
    target.registerCodeEt = Utils.findRequiredViewAsType(source, R.id.register_code_et, "field 'registerCodeEt'", ClearEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    // The check must come before this.target is nulled; otherwise it would not detect a repeated
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.button_back = null;
    target.registerCodeBt = null;
    target.registerNext = null;
    target.cbRegText = null;
    target.registerTilPhone = null;
    target.registerCodeTil = null;
    target.tv_xieyi = null;
    target.registerPhoneEt = null;
    target.registerCodeEt = null;

    // Each of the four listeners is removed, and each view reference is then dropped so the
    // binding keeps no views.
    buttonBackView.setOnClickListener(null);
    buttonBackView = null;
    registerCodeBtView.setOnClickListener(null);
    registerCodeBtView = null;
    registerNextView.setOnClickListener(null);
    registerNextView = null;
    tvXieyiView.setOnClickListener(null);
    tvXieyiView = null;
  }
}
