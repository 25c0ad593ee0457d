/*
 * Drives the forgot-password flow against the test backend. The login screen's link opens the
 * reset form, and its confirm button is pressed first with no phone and then with no code. A code
 * is then requested and typed in from the server's record. PasswordActivity opens with type
 * "forget_password", saving the new password opens Main with the agent cached, and after the cache
 * is cleared a fresh login with the new password must succeed.
 */
package com.quanoto.feipai.app.ui.activity.logn.forgetpass;

import static org.junit.Assert.assertEquals;

import com.quanoto.feipai.app.AccountTestCase;
import com.quanoto.feipai.app.MainActivity;
import com.quanoto.feipai.app.R;
import com.quanoto.feipai.app.beans.consts.FeiCache;
import com.quanoto.feipai.app.ui.activity.logn.LoginAcitivity;
import com.quanoto.feipai.app.ui.activity.logn.PasswordActivity;

import org.junit.Test;

/** Forgot password; the new password works for the next login. */
public class ForgetPasswordActivityTest extends AccountTestCase {

    @Test
    public void forgotPassword() {
        LoginAcitivity login = openLogin();
        click(login.findViewById(R.id.forget_password));
        ForgetPasswordActivity forget = next(login, ForgetPasswordActivity.class);
        // Confirm is pressed before anything is typed, so the phone check fires first; the code
        // check can only show once a phone is present.
        assertEquals("手机号不能为空", toastOf(forget, R.id.kuaijie_ok));
        type(forget, R.id.kuaijie_phone_et, PHONE);
        assertEquals("请输入验证码", toastOf(forget, R.id.kuaijie_ok));
        assertEquals("验证码已发送", replyOf(forget, R.id.kuaijie_code_bt));
        // server.lastCode reads what the test backend issued for PHONE, so the code button must
        // have been pressed just before.
        type(forget, R.id.kuaijie_code_et, server.lastCode(PHONE));

        PasswordActivity password = clickThrough(forget, R.id.kuaijie_ok, PasswordActivity.class);
        assertEquals("forget_password", password.getIntent().getStringExtra("password_type"));
        type(password, R.id.forget_password_et, "new123");
        type(password, R.id.forget_password_et2, "new123");
        click(password.findViewById(R.id.login_ok));
        waitFor(password::isFinishing);
        next(password, MainActivity.class);
        assertEquals(PHONE, FeiCache.getAgent().phone);

        // Clearing the cache makes the login below depend on the server accepting the new
        // password, not on the agent the reset left cached.
        FeiCache.cleanData();
        LoginAcitivity again = openLogin();
        type(again, R.id.login_phone_et, PHONE);
        type(again, R.id.login_pass_et, "new123");
        click(again.findViewById(R.id.login_ok));
        waitFor(again::isFinishing);
        assertEquals(PHONE, FeiCache.getAgent().phone);
    }
}
