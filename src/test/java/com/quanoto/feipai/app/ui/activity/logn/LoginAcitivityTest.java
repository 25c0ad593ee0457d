/*
 * Opens the login screen the way the app does and checks the blank-field toasts and a
 * wrong-password reply from the backend. It then checks the password visibility toggle and a
 * successful login that stores the user. Last, the back button on a fresh login screen must return
 * to Main.
 */
package com.quanoto.feipai.app.ui.activity.logn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

import com.quanoto.feipai.app.AccountTestCase;
import com.quanoto.feipai.app.MainActivity;
import com.quanoto.feipai.app.R;
import com.quanoto.feipai.app.beans.consts.FeiCache;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Password login. */
public class LoginAcitivityTest extends AccountTestCase {

    @Test
    public void passwordLogin() {
        LoginAcitivity login = openLogin();
        // The latest dialog so far is kept; if a blank field had sent a request, a newer dialog
        // would be the latest one by the time of the assertion below.
        Dialog shown = ShadowDialog.getLatestDialog();
        assertEquals("请输入账号或密码", toastOf(login, R.id.login_ok));
        type(login, R.id.login_phone_et, PHONE);
        assertEquals("请输入账号或密码", toastOf(login, R.id.login_ok));
        assertSame("a blank field sends nothing", shown, ShadowDialog.getLatestDialog());

        type(login, R.id.login_pass_et, "654321");
        assertEquals("账号或密码错误", replyOf(login, R.id.login_ok));
        assertFalse(login.isFinishing());

        EditText pass = login.findViewById(R.id.login_pass_et);
        click(login.findViewById(R.id.cb_pwd_text));
        assertTrue(pass.getTransformationMethod() instanceof HideReturnsTransformationMethod);
        click(login.findViewById(R.id.cb_pwd_text));
        assertTrue(pass.getTransformationMethod() instanceof PasswordTransformationMethod);

        type(login, R.id.login_pass_et, PASSWORD);
        click(login.findViewById(R.id.login_ok));
        waitFor(login::isFinishing);
        String uid = FeiCache.getAgent().uid;
        assertFalse(uid.isEmpty());
        // Blanking the memory copy's uid makes getAgent read the stored uid back.
        FeiCache.getAgent().uid = "";
        assertEquals("read back from SharedPreferences", uid, FeiCache.getAgent().uid);
        assertEquals(PHONE, FeiCache.getAgent().phone);

        // openLogin launches again from the splash screen, so the back button must start Main.
        LoginAcitivity again = openLogin();
        click(again.findViewById(R.id.login_back));
        next(again, MainActivity.class);
        assertTrue(again.isFinishing());
    }
}
