/*
 * Logs a user in with a phone number and an SMS verification code. Text watchers keep userName and
 * vcode as trimmed copies of the two fields. The code button posts the phone number to the captcha
 * endpoint and, on success, starts a countdown on that button. The confirm button posts the phone
 * number, the code and loginType "2" to the login endpoint, caches the returned SignEntity through
 * FeiCache and opens MainActivity. A failure of type 900 opens PasswordActivity in
 * "regis_password" mode instead. A touch listener changes the floating hints depending on whether
 * the other field is empty.
 */
package com.quanoto.feipai.app.ui.activity.logn.fastlogin;

import android.content.Intent;
import android.support.design.widget.TextInputLayout;
import android.text.Editable;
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
import com.quanoto.feipai.app.MainActivity;
import com.quanoto.feipai.app.R;
import com.quanoto.feipai.app.beans.SignEntity;
import com.quanoto.feipai.app.beans.consts.FeiCache;
import com.quanoto.feipai.app.ui.activity.base.CommonTitleActivity;
import com.quanoto.feipai.app.ui.activity.logn.PasswordActivity;
import com.quanoto.feipai.app.ui.view.BaseTextWatcher;
import com.quanoto.feipai.app.ui.view.ClearEditText;
import com.quanoto.feipai.app.ui.view.ContractTimer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PhoneLoginActivity extends CommonTitleActivity {


    @BindView(R.id.button_back)
    TextView buttonBack;

    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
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


    /**
     * These start empty and are updated only by the watchers in initViews, so a click before any
     * typing counts as blank input.
     */
    private String userName = "";
    private String vcode = "";
    private boolean tag = false;

    @Override
    protected View setContentView() {
        // The layout is shared with ForgetPasswordActivity, which binds the same ids.
        return View.inflate(mContext, R.layout.activity_login_phone, null);
    }


    @Override
    protected void handleTitleViews() {
        titleCenter.setText("手机号快捷登录");
        titleLeftButton.setText("");
        titleLeftButton.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initViews() {
        //动画
        kuaijiePhoneEt.setOnTouchListener(onTouchListener);
        kuaijieCodeEt.setOnTouchListener(onTouchListener);

        kuaijiePhoneEt.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // The value is trimmed on every edit, so input made only of spaces counts as blank
                // and surrounding spaces never reach the server.
                userName = s.toString().trim();
            }
        });
        kuaijieCodeEt.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                vcode = s.toString().trim();
            }
        });

    }

    @OnClick({R.id.kuaijie_code_bt, R.id.kuaijie_ok})
    public void onclick(View v) {
        switch (v.getId()) {
            case R.id.kuaijie_code_bt:
                //发送验证码
                Map<String, String> map = new HashMap<>();
                // The map is built before the blank check, but it is only sent when userName is
                // not blank.
                map.put("phone", userName);
                if (!Util.isBlankString(userName)) {
                    NetHelper.postJsonWithDialog(mContext, "https://api.app.example/bonneuser-app/v1/smsapp/getCaptcha", map, new OnResponceListener<String>() {
                        @Override
                        public void onSuccess(List<String> beans, int type, String msg) {

                        }

                        @Override
                        public void onSuccess(String bean, int type, String msg) {
                            // 60000 ms with 1000 ms ticks gives 60 ticks, and the timer is given
                            // the code button so it can update it.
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
                //点击登录
                Map<String, String> params = new HashMap<>();
                params.put("vcode", vcode);
                params.put("userName", userName);
                // "2" is sent as it stands next to the trimmed watcher values.
                params.put("loginType", "2");

                // Both values must be non-blank, otherwise no request is made and only the prompt
                // toast appears.
                if (!Util.isBlankString(userName) && !Util.isBlankString(vcode)) {
                    NetHelper.postJson(mContext, "https://api.app.example/bonneuser-app/v1/memberapp/login", params, new OnResponceListener<SignEntity>() {
                        @Override
                        public void onSuccess(List<SignEntity> beans, int type, String msg) {

                        }

                        @Override
                        public void onSuccess(SignEntity bean, int type, String msg) {
                            Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                            // The returned entity is cached before MainActivity starts. finish()
                            // then removes this screen, so going back does not return to the login
                            // screen.
                            FeiCache.setAgent(bean);

                            Intent intent = new Intent(mContext, MainActivity.class);
                            startActivity(intent);
                            finish();
                        }

                        @Override
                        public void onFailed(int type, String error) {
                            Toast.makeText(mContext, error, Toast.LENGTH_SHORT).show();

                            // Only a failure whose type is 900 opens PasswordActivity, passing
                            // "regis_password" and the typed phone number. This screen is not
                            // finished in that case, so it stays underneath.
                            if (type == 900) {
                                Intent intent = new Intent(mContext, PasswordActivity.class);
                                intent.putExtra("password_type", "regis_password");
                                intent.putExtra("phone", userName);
                                startActivity(intent);
                            }
                        }
                    });
                } else {
                    ToastSingle.showToastMessage("请输入手机号和验证码", mContext);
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

            // Touching the phone field gives it the short label, and gives the code field either
            // the prompt (if it is empty) or the short label. Touching the code field does the
            // same in reverse.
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
            // Returning false leaves the touch unconsumed, so the normal focus and editing
            // handling of the field still runs.
            return false;
        }
    };


    /**
     * Enables the confirm button only when both trimmed values are non-blank, and disables it
     * otherwise.
     */
    private void check() {
        if (Util.isBlankString(userName) || Util.isBlankString(vcode)) {
            kuaijieOk.setEnabled(false);
        } else {
            kuaijieOk.setEnabled(true);
        }
    }


}
