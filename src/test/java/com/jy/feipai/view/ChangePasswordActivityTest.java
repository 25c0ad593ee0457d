/*
 * Drives the change password screen reached through the settings row lly4, with the seeded account
 * logged in. The first test fills the three fields in turn and expects each local check's toast in
 * order, then the server's refusal of a wrong old password while the screen stays open. The second
 * changes the password, expects the screen to close, and logs in with the new one.
 */
package com.jy.feipai.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.quanoto.feipai.app.R;
import com.quanoto.feipai.app.ui.activity.logn.LoginAcitivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Change password, opened from the settings screen. */
public class ChangePasswordActivityTest extends MineTestCase {

    private ChangePasswordActivity open() {
        SettingActivity setting = openFromMine("设置", SettingActivity.class);
        click(setting.findViewById(R.id.lly4));
        return next(setting, ChangePasswordActivity.class);
    }

    /**
     * All three fields are typed every time, so a value from an earlier fill never carries into
     * the next check.
     */
    private static void fill(ChangePasswordActivity screen, String old, String pass, String again) {
        type(screen, R.id.edit_orpass, old);
        type(screen, R.id.edit_pass, pass);
        type(screen, R.id.edit_pass_again, again);
    }

    @Test
    public void refusesInOrderThenShowsServerRefusal() {
        ChangePasswordActivity screen = open();
        // With the old password empty, that check wins even though the new password fields would
        // also fail.
        fill(screen, "", "", "654320");
        assertEquals("原始密码不能为空", toastOf(screen, R.id.send_pass));
        fill(screen, PASSWORD, "", "654320");
        assertEquals("新密码不能为空", toastOf(screen, R.id.send_pass));
        // An empty confirmation gets the same message as an empty new password.
        fill(screen, PASSWORD, "654321", "");
        assertEquals("新密码不能为空", toastOf(screen, R.id.send_pass));
        fill(screen, PASSWORD, "654321", "654320");
        assertEquals("两次输入新密码不一致，请确认新密码", toastOf(screen, R.id.send_pass));
        // This passes every local check, so the request goes out and the server's own message is
        // read back.
        fill(screen, "000000", "654321", "654321");
        assertEquals("原始密码错误", replyOf(screen, R.id.send_pass));
        assertFalse(screen.isFinishing());
    }

    @Test
    public void goodChangeClosesAndNewPasswordLogsIn() {
        ChangePasswordActivity screen = open();
        fill(screen, PASSWORD, "654321", "654321");
        assertEquals("密码修改成功", replyOf(screen, R.id.send_pass));
        assertTrue(screen.isFinishing());

        LoginAcitivity login = Robolectric.buildActivity(LoginAcitivity.class).setup().get();
        type(login, R.id.login_phone_et, PHONE);
        type(login, R.id.login_pass_et, "654321");
        click(login.findViewById(R.id.login_ok));
        // The login screen finishes on success, so finishing shows the new password was accepted.
        waitFor(login::isFinishing);
    }
}
