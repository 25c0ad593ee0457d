/*
 * First step of password recovery. It reuses the phone-login layout and relabels its confirm
 * button. It sends a captcha to the typed phone number, then checks the phone number and code with
 * the server before opening PasswordActivity in "forget_password" mode with that number. Unlike
 * phone login, it keeps no cached copies of the inputs: each click reads the untrimmed text
 * straight from the fields. A touch listener changes the floating hints depending on whether the
 * other field is empty.
 */
package com.quanoto.feipai.app.ui.activity.logn.forgetpass;

import android.content.Intent;
import android.support.design.widget.TextInputLayout;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.jy.feipai.http.NetHelper;
import com.jy.feipai.http.OnResponceListener;
import com.jy.feipai.utils.ToastSingle;
import com.jy.feipai.utils.Util;
import com.quanoto.feipai.app.R;
import com.quanoto.feipai.app.ui.activity.base.CommonTitleActivity;
import com.quanoto.feipai.app.ui.activity.logn.PasswordActivity;
import com.quanoto.feipai.app.ui.view.ClearEditText;
import com.quanoto.feipai.app.ui.view.ContractTimer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 找回密码页面
 */
public class ForgetPasswordActivity extends CommonTitleActivity {

    /**
     * These ids match those of the phone-login layout inflated below, which is what lets the two
     * screens share it.
     */
    @BindView(R.id.kuaijie_phone_til)
    TextInputLayout kuaijiePhoneTil;
    @BindView(R.id.kuaijie_phone_et)
    ClearEditText kuaijiePhoneEt;
    @BindView(R.id.kuaijie_code_til)
    TextInputLayout kuaijieCodeTil;
    @BindView(R.id.kuaijie_code_et)
    ClearEditText kuaijieCodeEt;
    @BindView(R.id.kuaijie_code_bt)
    TextView kuaijieCodeBt;
    @BindView(R.id.kuaijie_ok)
    Button kuaijieOk;

    @Override
    protected View setContentView() {
        return View.inflate(mContext, R.layout.activity_login_phone, null);
    }


    @Override
    protected void handleTitleViews() {
        titleCenter.setText("找回密码");
        titleLeftButton.setText("");
        titleLeftButton.setVisibility(View.VISIBLE);
        // The shared layout's confirm button gets the label for this flow here, alongside the
        // title.
        kuaijieOk.setText("下一步");
    }

    @Override
    protected void initViews() {
        // No text watchers are attached, because the values are read from the fields at click
        // time.
        kuaijiePhoneEt.setOnTouchListener(onTouchListener);
        kuaijieCodeEt.setOnTouchListener(onTouchListener);
    }


    @OnClick({R.id.kuaijie_code_bt, R.id.kuaijie_ok})
    public void onclick(View v) {
        switch (v.getId()) {
            case R.id.kuaijie_code_bt:
                //发送验证码
                Map<String, String> par = new HashMap<>();
                // The phone number is sent exactly as typed, without trimming. The blank check
                // below only decides whether the request is made at all.
                par.put("phone", kuaijiePhoneEt.getText().toString());
                if (!Util.isBlankString(kuaijiePhoneEt.getText().toString())) {
                    NetHelper.postJsonWithDialog(mContext, "https://api.app.example/bonneuser-app/v1/smsapp/getCaptcha", par, new OnResponceListener<String>() {
                        @Override
                        public void onSuccess(List<String> beans, int type, String msg) {

                        }

                        @Override
                        public void onSuccess(String bean, int type, String msg) {
                            // Same countdown as phone login: 60000 ms in 1000 ms ticks, shown on
                            // the code button.
                            new ContractTimer(kuaijieCodeBt, 60000, 1000).start();
                            ToastSingle.showToastMessage(msg, mContext);
                        }

                        @Override
                        public void onFailed(int type, String error) {
                            ToastSingle.showToastMessage(error, mContext);
                        }
                    });
                } else {
                    ToastSingle.showToastMessage("手机号不能为空", mContext);
                }
                break;

            case R.id.kuaijie_ok:
                //校验验证码
                if (Util.isBlankString(kuaijiePhoneEt.getText().toString())) {
                    ToastSingle.showToastMessage("手机号不能为空", mContext);
                } else if (Util.isBlankString(kuaijieCodeEt.getText().toString())) {
                    ToastSingle.showToastMessage("请输入验证码", mContext);
                } else {
                    Map<String, String> params = new HashMap<>();
                    params.put("phone", kuaijiePhoneEt.getText().toString());
                    params.put("vcode", kuaijieCodeEt.getText().toString());
                    // The reply body is typed as Object because only success or failure matters
                    // and the bean is never read.
                    NetHelper.postJsonWithDialog(mContext, "https://api.app.example/bonneuser-app/v1/smsapp/verifyCaptcha", params, new OnResponceListener<Object>() {
                        @Override
                        public void onSuccess(List<Object> beans, int type, String msg) {

                        }

                        @Override
                        public void onSuccess(Object bean, int type, String msg) {
                            // This activity is not finished, so going back from PasswordActivity
                            // returns here with the fields still filled in.
                            Intent intent = new Intent(mContext, PasswordActivity.class);
                            intent.putExtra("password_type", "forget_password");
                            intent.putExtra("phone", kuaijiePhoneEt.getText().toString());
                            startActivity(intent);
                            Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onFailed(int type, String error) {
                            // On failure only the error toast is shown, and the user stays on this
                            // screen to retry.
                            Toast.makeText(mContext, error, Toast.LENGTH_SHORT).show();

                        }
                    });

                }
                break;
        }
    }


    /**
     * View的动画效果
     */
    View.OnTouchListener onTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {

            // Same hint rule as phone login: the touched field gets the short label, and the other
            // field shows the prompt only while it is empty.
            switch (v.getId()) {
                case R.id.kuaijie_phone_et:
                    kuaijiePhoneTil.setHint("账号");
                    if ("".equals(kuaijieCodeEt.getText().toString())) {
                        kuaijieCodeTil.setHint("请输入验证码");
                    } else {
                        kuaijieCodeTil.setHint("验证码");
                    }
                    break;
                case R.id.kuaijie_code_et:
                    kuaijieCodeTil.setHint("验证码");
                    if ("".equals(kuaijiePhoneEt.getText().toString())) {
                        kuaijiePhoneTil.setHint("请输入账号");
                    } else {
                        kuaijiePhoneTil.setHint("账号");
                    }
                    break;
            }
            // Returning false leaves the touch unconsumed, so focus and text editing still behave
            // normally.
            return false;
        }
    };

}
