/*
 * Drives the SMS quick login: empty-field toasts, then a code request that disables the button and
 * shows a countdown label, then a login with the code the backend recorded. For a second number, a
 * wrong code starts nothing. The right code opens the set-password screen with the phone in its
 * extras, while the user stays logged out.
 */
package com.quanoto.feipai.app.ui.activity.logn.fastlogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.quanoto.feipai.app.AccountTestCase;
import com.quanoto.feipai.app.MainActivity;
import com.quanoto.feipai.app.R;
import com.quanoto.feipai.app.beans.consts.FeiCache;
import com.quanoto.feipai.app.ui.activity.logn.LoginAcitivity;
import com.quanoto.feipai.app.ui.activity.logn.PasswordActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Quick login with an SMS code, and its 900 branch. */
public class PhoneLoginActivityTest extends AccountTestCase {

    @Test
    public void quickLogin() {
        LoginAcitivity login = openLogin();
        click(login.findViewById(R.id.login_fast_ok));
        PhoneLoginActivity quick = next(login, PhoneLoginActivity.class);
        assertEquals("手机号不能为空", toastOf(quick, R.id.kuaijie_code_bt));
        assertEquals("请输入手机号和验证码", toastOf(quick, R.id.kuaijie_ok));

        type(quick, R.id.kuaijie_phone_et, PHONE);
        assertEquals("验证码已发送", replyOf(quick, R.id.kuaijie_code_bt));
        TextView codeButton = quick.findViewById(R.id.kuaijie_code_bt);
        assertFalse(codeButton.isEnabled());
        assertTrue(codeButton.getText().toString().startsWith("重新获取("));

        // server.lastCode returns the code the backend issued for this number, so the field gets
        // exactly what the SMS would carry.
        type(quick, R.id.kuaijie_code_et, server.lastCode(PHONE));
        click(quick.findViewById(R.id.kuaijie_ok));
        waitFor(quick::isFinishing);
        next(quick, MainActivity.class);
        assertEquals(PHONE, FeiCache.getAgent().phone);
    }

    @Test
    public void onlyCode900OpensSetPassword() {
        // A number other than the seeded PHONE, for which the correct code leads to
        // PasswordActivity instead of Main.
        String phone = "13900000001";
        PhoneLoginActivity quick = Robolectric.buildActivity(PhoneLoginActivity.class).setup().get();
        type(quick, R.id.kuaijie_phone_et, phone);
        // Only the wait for the reply toast matters here; its text is not checked.
        replyOf(quick, R.id.kuaijie_code_bt);
        type(quick, R.id.kuaijie_code_et, "x" + server.lastCode(phone));
        // Prefixing x makes the code wrong, and the reply toast reports the error.
        assertEquals("验证码错误", replyOf(quick, R.id.kuaijie_ok));
        assertNull(shadowOf(quick).getNextStartedActivity());

        type(quick, R.id.kuaijie_code_et, server.lastCode(phone));
        PasswordActivity password = clickThrough(quick, R.id.kuaijie_ok, PasswordActivity.class);
        Intent intent = password.getIntent();
        assertEquals("regis_password", intent.getStringExtra("password_type"));
        assertEquals(phone, intent.getStringExtra("phone"));
        // The screen stays open and no uid is stored, so this branch does not log the user in.
        assertFalse(quick.isFinishing());
        assertEquals("", FeiCache.getAgent().uid);
    }
}
