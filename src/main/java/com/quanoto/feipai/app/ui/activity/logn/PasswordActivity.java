/*
 * Serves two password screens, chosen by the password_type extra: setting a password during
 * registration and resetting a forgotten one. handleTitleViews reads the extras into type and
 * phone and adapts the title and button text. initViews registers a click handler that checks type
 * at click time. Both modes need two non-blank, identical entries. Registration then forwards
 * phone and password to Register2Activity, while recovery posts them to the server and, on
 * success, stores the returned SignEntity and opens the main screen.
 */
package com.quanoto.feipai.app.ui.activity.logn;

import android.content.Intent;
import android.support.design.widget.TextInputLayout;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.jy.feipai.http.NetHelper;
import com.jy.feipai.http.OnResponceListener;
import com.jy.feipai.utils.ToastSingle;
import com.jy.feipai.utils.Util;
import com.quanoto.feipai.app.MainActivity;
import com.quanoto.feipai.app.R;
import com.quanoto.feipai.app.beans.SignEntity;
import com.quanoto.feipai.app.beans.consts.FeiCache;
import com.quanoto.feipai.app.ui.activity.base.CommonTitleActivity;
import com.quanoto.feipai.app.ui.activity.logn.register.Register2Activity;
import com.quanoto.feipai.app.ui.view.ClearEditText;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PasswordActivity  extends  CommonTitleActivity {

    @BindView(R.id.login_ok)
    Button loginOk;
    @BindView(R.id.forget_password_et)
    ClearEditText forgetPasswordEt;
    @BindView(R.id.forget_password_et2)
    ClearEditText forgetPasswordEt2;
    @BindView(R.id.forget_password_tll)
    TextInputLayout forgetPasswordTll;
    @BindView(R.id.forget_password_tll2)
    TextInputLayout forgetPasswordTll2;




    /**
     * Filled from the intent in handleTitleViews, which the base onCreate runs before initViews.
     */
    String type = "";

    /**
     * Phone number supplied by the caller; recovery sends it as userName and registration forwards
     * it.
     */
    String phone = "";

    @Override
    protected View setContentView() {
        return View.inflate(mContext,R.layout.activity_forget2,null);
    }

    @Override
    protected void handleTitleViews() {
        Intent intent = getIntent();
        type =  intent.getStringExtra("password_type");
        phone =  intent.getStringExtra("phone");
        // Only the two known values change the title and button text; any other value keeps the
        // layout defaults.
        switch (type){
            case "regis_password"://注册=设置密码
                titleCenter.setText("设置密码");
                loginOk.setText("下一步");
                break;
            case "forget_password"://忘记密码=找回密码
                titleCenter.setText("找回密码");
                loginOk.setText("确认");
                break;
        }
        // Empties the back button's text while keeping it visible and clickable.
        titleLeftButton.setText("");
        titleLeftButton.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initViews() {
        forgetPasswordEt.setOnTouchListener(onTouchListener);
        forgetPasswordEt2.setOnTouchListener(onTouchListener);
        loginOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (type){
                    case "regis_password"://注册=设置密码
                        // The checks run in order and only the first failure shows a message:
                        // empty first field, then empty second field, then a mismatch. The
                        // comparison uses raw text, so "abc123" and "abc123 " count as different.
                        if (Util.isBlankString(forgetPasswordEt.getText().toString())) {
                            ToastSingle.showToastMessage("请输入密码", mContext);
                        } else if (Util.isBlankString(forgetPasswordEt2.getText().toString())) {
                            ToastSingle.showToastMessage("请确认密码", mContext);
                        }else  if (!forgetPasswordEt.getText().toString().equals(forgetPasswordEt2.getText().toString())) {
                            ToastSingle.showToastMessage("输入密码不一样", mContext);
                        } else {
                           // This screen is not finished, so returning from the next step lands
                           // back here with the entries still filled in.
                           Intent intent =new Intent(mContext, Register2Activity.class);
                            intent.putExtra("phone",phone);
                            intent.putExtra("passwd",forgetPasswordEt.getText().toString());
                            startActivity(intent);
                        }

                        break;
                    case "forget_password"://忘记密码=找回密码
                        // The map is built before validation but sent only after the entries
                        // match, at which point the second field's text equals the first.
                        Map<String, String> map = new HashMap<>();
                        map.put("userName", phone);
                        map.put("passwd", forgetPasswordEt2.getText().toString());
                        if (Util.isBlankString(forgetPasswordEt.getText().toString())) {
                            ToastSingle.showToastMessage("请输入密码", mContext);
                        } else if (Util.isBlankString(forgetPasswordEt2.getText().toString())) {
                            ToastSingle.showToastMessage("请确认密码", mContext);
                        }else  if (!forgetPasswordEt.getText().toString().equals(forgetPasswordEt2.getText().toString())) {
                            ToastSingle.showToastMessage("输入密码不一样", mContext);
                        } else {
                            NetHelper.postJsonWithDialog(mContext, "https://api.service.example/bonneuser-app/v1/memberapp/changPwd", map, new OnResponceListener<SignEntity>() {
                                @Override
                                public void onSuccess(List<SignEntity> beans,int code, String message) {

                                }

                                @Override
                                public void onSuccess(SignEntity bean,int code, String message) {
                                    // Success stores the account, opens the main screen and closes
                                    // this one. The list callback is ignored, and a failure shows
                                    // the server message.
                                    FeiCache.setAgent(bean);
                                    Intent intent = new Intent(mContext, MainActivity.class);

                                    startActivity(intent);

                                    finish();
                                }

                                @Override
                                public void onFailed(int code, String error) {

                                    ToastSingle.showToastMessage(error, mContext);
                                }
                            });
                        }
                        break;
                }

            }
        });
    }
    /**
     * The touched field gets its label. The other field gets a prompt when it is empty, or its
     * label when it is filled. For example, touching the confirm field while the first field is
     * empty switches the first hint to the length prompt.
     */
    View.OnTouchListener onTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            switch (view.getId()) {
                case R.id.forget_password_et:
                    forgetPasswordTll.setHint("设置密码");
                    if ("".equals(forgetPasswordEt2.getText().toString())) {
                        forgetPasswordTll2.setHint("请确认密码");
                    } else {
                        forgetPasswordTll2.setHint("确认密码");
                    }
                    break;
                case R.id.forget_password_et2:
                    forgetPasswordTll2.setHint("确认密码");
                    if ("".equals(forgetPasswordEt.getText().toString())) {
                        forgetPasswordTll.setHint("请输入6-20位密码");
                    } else {
                        forgetPasswordTll.setHint("设置密码");
                    }
                    break;

                default:
                    break;
            }
            // Not consuming the touch keeps the normal focus and cursor behaviour.
            return false;
        }
    };

}
