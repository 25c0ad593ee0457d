/*
 * Covers registration and its form checks. The first test goes from the login screen through the
 * phone and code form, opens the agreement page, ticks the agreement box, sets a password, then
 * picks a city and a job on Register2Activity. It ends on Main with the agent cached and every
 * earlier screen finishing. The second test builds each form directly and presses its button after
 * each field is filled, so the toasts show the order in which the checks run.
 */
package com.quanoto.feipai.app.ui.activity.logn.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.GridView;

import com.jy.feipai.view.BasWebView;
import com.quanoto.feipai.app.AccountTestCase;
import com.quanoto.feipai.app.MainActivity;
import com.quanoto.feipai.app.R;
import com.quanoto.feipai.app.beans.SignEntity;
import com.quanoto.feipai.app.beans.consts.FeiCache;
import com.quanoto.feipai.app.ui.activity.logn.LoginAcitivity;
import com.quanoto.feipai.app.ui.activity.logn.PasswordActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Register, and the checks of its two forms. */
public class RegisterActivityTest extends AccountTestCase {

    @Test
    public void register() {
        String phone = "13900000002";
        LoginAcitivity login = openLogin();
        click(login.findViewById(R.id.login_register));
        RegisterActivity register = next(login, RegisterActivity.class);
        type(register, R.id.register_phone_et, phone);
        assertEquals("验证码已发送", replyOf(register, R.id.register_code_bt));
        type(register, R.id.register_code_et, server.lastCode(phone));
        // Opening the agreement page does not tick the box; the click on cb_reg_text below does,
        // and register_next needs it ticked, as the "请阅读服务协议" toast in formsCheckInOrder shows.
        click(register.findViewById(R.id.tv_xieyi));
        BasWebView agreement = next(register, BasWebView.class);
        assertEquals("http://static.example/m_app/dist/#/produce", agreement.getIntent().getStringExtra("weburl"));
        click(register.findViewById(R.id.cb_reg_text));

        PasswordActivity password = clickThrough(register, R.id.register_next, PasswordActivity.class);
        type(password, R.id.forget_password_et, "abc123");
        type(password, R.id.forget_password_et2, "abc123");
        click(password.findViewById(R.id.login_ok));
        Register2Activity register2 = next(password, Register2Activity.class);

        GridView cities = register2.findViewById(R.id.citiy_gv);
        // The city grid fills asynchronously, so the wait covers both the adapter being set and
        // its six entries; a click before then would hit an empty grid.
        waitFor(() -> cities.getAdapter() != null && cities.getAdapter().getCount() == 6);
        // Position 2 is picked; the two asserts show the selection leaves the first city and lands
        // on it, and the cached serviceCity below is "广州" because of this pick.
        cities.performItemClick(null, 2, 2);
        assertFalse(cities.getAdapter().getView(0, null, cities).findViewById(R.id.city_name).isSelected());
        assertTrue(cities.getAdapter().getView(2, null, cities).findViewById(R.id.city_name).isSelected());
        click(register2.findViewById(R.id.job_aunt));
        click(register2.findViewById(R.id.register_ok));
        waitFor(register2::isFinishing);
        next(register2, MainActivity.class);

        SignEntity user = FeiCache.getAgent();
        assertEquals(phone, user.phone);
        assertEquals("广州", user.serviceCity);
        // The cached userType "2" follows from the job_aunt choice made above.
        assertEquals("2", user.userType);
        // Registration finishing closes the whole chain of earlier screens, not only
        // Register2Activity.
        assertTrue(login.isFinishing() && register.isFinishing() && password.isFinishing());
    }

    @Test
    public void formsCheckInOrder() {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        assertEquals("手机号不能为空", toastOf(register, R.id.register_next));
        type(register, R.id.register_phone_et, "13900000003");
        assertEquals("请输入验证码", toastOf(register, R.id.register_next));
        // A code that was never requested still gets past the code check here, so the next toast
        // is the agreement one.
        type(register, R.id.register_code_et, "123456");
        assertEquals("请阅读服务协议", toastOf(register, R.id.register_next));

        // Both password types run the same three checks in the same order: empty first field,
        // empty second field, then mismatch.
        for (String type : new String[]{"regis_password", "forget_password"}) {
            Intent intent = new Intent().putExtra("password_type", type).putExtra("phone", PHONE);
            PasswordActivity password = Robolectric.buildActivity(PasswordActivity.class, intent).setup().get();
            assertEquals("请输入密码", toastOf(password, R.id.login_ok));
            type(password, R.id.forget_password_et, "abc123");
            assertEquals("请确认密码", toastOf(password, R.id.login_ok));
            // "abc124" differs from the first field only in its last character, which is enough
            // for the mismatch toast.
            type(password, R.id.forget_password_et2, "abc124");
            assertEquals("输入密码不一样", toastOf(password, R.id.login_ok));
        }
    }
}
