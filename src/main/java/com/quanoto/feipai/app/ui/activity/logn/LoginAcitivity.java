/*
 * Handles account-and-password sign-in and navigation to registration, quick phone login, password
 * recovery and the main screen. Text watchers keep userName and passWord in step with the two
 * fields, touch handlers adjust the floating hints, and a checkbox switches the password between
 * masked and plain. The login button sends the stored values through NetHelper. A single-bean
 * success stores the returned SignEntity with FeiCache and closes the screen, while a failure
 * shows the server message.
 */
package com.quanoto.feipai.app.ui.activity.logn;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.text.Editable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jy.feipai.annotations.Share;
import com.jy.feipai.base.BaseActivity;
import com.jy.feipai.http.NetHelper;
import com.jy.feipai.http.OnResponceListener;
import com.jy.feipai.utils.ToastSingle;
import com.jy.feipai.utils.Util;
import com.quanoto.feipai.app.MainActivity;
import com.quanoto.feipai.app.R;
import com.quanoto.feipai.app.beans.SignEntity;
import com.quanoto.feipai.app.beans.consts.FeiCache;
import com.quanoto.feipai.app.ui.activity.logn.fastlogin.PhoneLoginActivity;
import com.quanoto.feipai.app.ui.activity.logn.forgetpass.ForgetPasswordActivity;
import com.quanoto.feipai.app.ui.activity.logn.register.RegisterActivity;
import com.quanoto.feipai.app.ui.view.BaseTextWatcher;
import com.quanoto.feipai.app.ui.view.ClearEditText;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Share
public class LoginAcitivity extends BaseActivity {

    @BindView(R.id.login_ok)
    TextView mLoginOk;
    @BindView(R.id.login_register)
    TextView mLoginRegister;
    @BindView(R.id.login_fast_ok)
    TextView mLoginFastOk;
    @BindView(R.id.forget_password)
    TextView mForgetPass;
    @BindView(R.id.login_back)
    ImageView loginBack;
    @BindView(R.id.login_phone_et)
    ClearEditText loginPhoneEt;
    @BindView(R.id.login_phone_til)
    TextInputLayout loginPhoneTil;
    @BindView(R.id.login_pass_et)
    ClearEditText loginPassEt;
    @BindView(R.id.login_pass_til)
    TextInputLayout loginPassTil;
    @BindView(R.id.cb_pwd_text)
    CheckBox cbPwdText;
    /**
     * Trimmed copies of the two inputs, updated on every text change. They start empty, so
     * pressing login before typing reaches the blank check rather than sending null.
     */
    private String userName = "";
    private String passWord = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Binding must follow setContentView so the annotated views exist, and init needs the
        // bound fields.
        ButterKnife.bind(this);
        init();
    }

    public void init() {
        loginPhoneEt.setOnTouchListener(onTouchListener);
        loginPassEt.setOnTouchListener(onTouchListener);

        loginPhoneEt.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Trimming means "  alice " is stored and sent as "alice".
                userName = s.toString().trim();
            }
        });
        loginPassEt.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                passWord = s.toString().trim();
            }
        });

        cbPwdText.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked shows plain text through HideReturnsTransformationMethod, and unchecked
                // installs a new PasswordTransformationMethod to mask it again. Each branch then
                // runs the same cursor step on the field's text.
                if (isChecked) {
                    //设置切换显示密码方式
                    loginPassEt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    //设置光标位置
                    Util.setCursorLocateEnd(loginPassEt.getText());
                } else {
                    loginPassEt.setTransformationMethod(new PasswordTransformationMethod());
                    Util.setCursorLocateEnd(loginPassEt.getText());
                }
            }
        });
    }
    /**
     * Touching a field gives it its plain label hint. The other field gets a prompt hint when it
     * is empty, or its label otherwise. For example, touching the password field while the account
     * field is empty turns the account hint into the enter-account prompt.
     */
    View.OnTouchListener onTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            switch (view.getId()) {
                case R.id.login_phone_et:
                    loginPhoneTil.setHint("账号");
                    if ("".equals(loginPassEt.getText().toString())) {
                        loginPassTil.setHint("请输入密码");
                    } else {
                        loginPassTil.setHint("密码");
                    }
                    break;
                case R.id.login_pass_et:
                    loginPassTil.setHint("密码");
                    if ("".equals(loginPhoneEt.getText().toString())) {
                        loginPhoneTil.setHint("请输入账号");
                    } else {
                        loginPhoneTil.setHint("账号");
                    }
                    break;

                default:
                    break;
            }
            // Returning false leaves the touch unconsumed, so the EditText still handles focus and
            // the cursor.
            return false;
        }
    };

    /**
     * 事件监听
     *
     * @param view
     */
    @OnClick({R.id.login_ok, R.id.login_back, R.id.login_register, R.id.login_fast_ok, R.id.forget_password})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.login_ok://登录
                // The map is filled before validation but is sent only when both values are
                // non-blank; loginType is always "1" here.
                Map<String, String> map = new HashMap<>();
                map.put("userName", userName);
                map.put("passwd", passWord);
                map.put("loginType", "1");
                if (Util.isBlankString(userName) || Util.isBlankString(passWord)) {
                    ToastSingle.showToastMessage("请输入账号或密码", mContext);
                } else {
                    NetHelper.postJsonWithDialog(mContext, "https://api.service.example/bonneuser-app/v1/memberapp/login", map, new OnResponceListener<SignEntity>() {
                        @Override
                        public void onSuccess(List<SignEntity> beans, int code, String message) {

                        }

                        @Override
                        public void onSuccess(SignEntity bean, int code, String message) {
                            // Only this single-bean callback stores the account and closes the
                            // screen; the list variant does nothing.
                            FeiCache.setAgent(bean);
                           finish();
                        }

                        @Override
                        public void onFailed(int code, String error) {

                            ToastSingle.showToastMessage(error, mContext);
                        }
                    });
                }
                break;
            case R.id.login_back:
                // Unlike the other navigation buttons, back opens the main screen and also
                // finishes this one.
                Intent mainintent = new Intent(mContext, MainActivity.class);
                startActivity(mainintent);
                finish();
                break;
            case R.id.login_register://注册
                // Registration, quick login and recovery keep this screen beneath them, so
                // pressing back there returns here.
                Intent it = new Intent(mContext, RegisterActivity.class);
                startActivity(it);
                break;
            case R.id.login_fast_ok://快速登录
                Intent its = new Intent(mContext, PhoneLoginActivity.class);
                startActivity(its);
                break;
            case R.id.forget_password://忘记密码
                Intent intent = new Intent(mContext, ForgetPasswordActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

}
