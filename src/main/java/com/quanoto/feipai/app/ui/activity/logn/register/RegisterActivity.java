/*
 * First registration step: the user enters a phone number and an SMS code, can request a code, can
 * open the agreement, and moves on once the code is verified. Two text watchers keep userName and
 * vcode in step with the fields, and the requests read these values rather than the views.
 * Requesting a code posts the phone and, on success, starts a 60-second countdown on the request
 * button. The next button checks the phone, the code and the agreement box in that order, posts
 * the phone and code for verification, and on success opens PasswordActivity.
 */
package com.quanoto.feipai.app.ui.activity.logn.register;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.text.Editable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jy.feipai.base.BaseActivity;
import com.jy.feipai.http.NetHelper;
import com.jy.feipai.http.OnResponceListener;
import com.jy.feipai.utils.ToastSingle;
import com.jy.feipai.utils.Util;
import com.jy.feipai.view.BasWebView;
import com.quanoto.feipai.app.R;
import com.quanoto.feipai.app.ui.activity.logn.PasswordActivity;
import com.quanoto.feipai.app.ui.view.BaseTextWatcher;
import com.quanoto.feipai.app.ui.view.ClearEditText;
import com.quanoto.feipai.app.ui.view.ContractTimer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RegisterActivity extends BaseActivity {

    @BindView(R.id.button_back)
    TextView button_back;
    @BindView(R.id.register_code_bt)
    TextView registerCodeBt;
    @BindView(R.id.register_next)
    Button registerNext;
    @BindView(R.id.cb_reg_text)
    CheckBox cbRegText;
    @BindView(R.id.register_til_phone)
    TextInputLayout registerTilPhone;
    @BindView(R.id.register_code_til)
    TextInputLayout registerCodeTil;
    @BindView(R.id.tv_xieyi)
    TextView tv_xieyi;
    @BindView(R.id.register_phone_et)
    ClearEditText registerPhoneEt;
    @BindView(R.id.register_code_et)
    ClearEditText registerCodeEt;
    /**
     * These mirror the two fields' trimmed text through the watchers below. vcode holds the SMS
     * code typed into register_code_et.
     */
    private String userName = "";
    private String vcode = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);

        // Must run after ButterKnife.bind, because initViews uses the bound fields.
        initViews();
    }

    public void initViews() {

        registerPhoneEt.setOnTouchListener(onTouchListener);
        registerCodeEt.setOnTouchListener(onTouchListener);
        registerPhoneEt.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Trimming makes whitespace-only input count as blank in the checks in onclick.
                userName = s.toString().trim();
            }
        });
        registerCodeEt.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                vcode = s.toString().trim();
            }
        });
    }

    /**
     * Shared by both fields. Touching one field sets its own hint to the short label. The other
     * field gets a prompt hint if it is empty, or the short label if it is filled. Returning false
     * lets the touch reach the field, so focus and cursor handling still work.
     */
    View.OnTouchListener onTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            switch (view.getId()) {
                case R.id.register_phone_et:
                    registerTilPhone.setHint("账号");
                    // This empty check uses the untrimmed text, so a field holding only spaces
                    // counts as filled here, even though the request checks treat it as blank.
                    if ("".equals(registerCodeEt.getText().toString())) {
                        registerCodeTil.setHint("请输入验证码");
                    } else {
                        registerCodeTil.setHint("验证码");
                    }
                    break;
                case R.id.register_code_et:
                    registerCodeTil.setHint("验证码");
                    if ("".equals(registerPhoneEt.getText().toString())) {
                        registerTilPhone.setHint("请输入账号");
                    } else {
                        registerTilPhone.setHint("账号");
                    }
                    break;
            }
            return false;
        }
    };

    @OnClick({R.id.button_back, R.id.register_code_bt, R.id.tv_xieyi, R.id.register_next})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.button_back:
                onBackPressed();
                break;
            case R.id.register_code_bt://验证码
                Map<String, String> par = new HashMap<>();
                par.put("phone", userName);

                // A blank phone shows a toast and sends no request.
                if (!Util.isBlankString(userName)) {
                    NetHelper.postJsonWithDialog(mContext, "https://api.example/bonneuser-app/v1/smsapp/getCaptcha", par, new OnResponceListener<String>() {
                        @Override
                        public void onSuccess(List<String> beans, int status, String message) {

                        }

                        @Override
                        public void onSuccess(String bean, int status, String message) {
                            // The ContractTimer starts on the code button with 60000 ms in 1000 ms
                            // steps, and only after the server accepts the request.
                            new ContractTimer(registerCodeBt, 60000, 1000).start();
                            ToastSingle.showToastMessage(message, mContext);

                        }

                        @Override
                        public void onFailed(int status, String error) {
                            // On failure no timer starts, so the user can request again right
                            // away.
                            ToastSingle.showToastMessage(error, mContext);
                        }
                    });
                } else {
                    ToastSingle.showToastMessage("手机号不能为空", mContext);
                }
                break;
            case R.id.tv_xieyi://协议

                // Opens the agreement page in BasWebView, passing its title and address as extras.
                Intent intent = new Intent(mContext, BasWebView.class);
                intent.putExtra("webtitle", "菲派保姆用户协议");
                intent.putExtra("weburl", "http://static.example/m_app/dist/#/produce");

                startActivity(intent);
                break;
            case R.id.register_next:


                // Checks run as phone, then code, then agreement, and only the first failure is
                // reported; for example, an empty phone with the box unticked shows only the phone
                // message.
                if (Util.isBlankString(userName)) {
                    ToastSingle.showToastMessage("手机号不能为空", mContext);
                } else if (Util.isBlankString(vcode)) {
                    ToastSingle.showToastMessage("请输入验证码", mContext);
                } else if (!cbRegText.isChecked()) {
                    ToastSingle.showToastMessage("请阅读服务协议", mContext);
                } else {
                    Map<String, String> params = new HashMap<>();
                    params.put("phone", userName);
                    params.put("vcode", vcode);

                    // The server only verifies the code here; nothing is stored locally, and
                    // success moves on to the password step.
                    NetHelper.postJsonWithDialog(mContext, "https://api.example/bonneuser-app/v1/smsapp/verifyCaptcha", params, new OnResponceListener<Object>() {
                        @Override
                        public void onSuccess(List<Object> beans, int status, String message) {

                        }

                        @Override
                        public void onSuccess(Object bean, int status, String message) {
                            Intent intent = new Intent(mContext, PasswordActivity.class);
                            // Passes the registration mode value and the verified phone as extras;
                            // this activity is not finished, so Back returns to it.
                            intent.putExtra("password_type", "regis_password");
                            intent.putExtra("phone", userName);
                            startActivity(intent);
                        }

                        @Override
                        public void onFailed(int status, String error) {
                            // The server's error text is shown and the entered values stay, so the
                            // user can correct the code and retry.
                            ToastSingle.showToastMessage(error, mContext);
                        }
                    });


                }

                break;
        }
    }
}
