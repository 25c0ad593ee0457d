/*
 * Logs in, opens settings from the mine tab and logs out through the confirmation dialog. It
 * checks that the login screen opens, settings finishes, the cached user id is emptied and the tab
 * host is back on the home tab. withText finds the settings label by walking the view tree.
 */
package com.jy.feipai.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quanoto.feipai.app.AccountTestCase;
import com.quanoto.feipai.app.MainActivity;
import com.quanoto.feipai.app.R;
import com.quanoto.feipai.app.beans.consts.FeiCache;
import com.quanoto.feipai.app.ui.activity.logn.LoginAcitivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Logout from the settings screen. */
public class SettingActivityTest extends AccountTestCase {

    @Test
    public void logout() {
        MainActivity main = launch();
        logIn();
        MyFragmentTabHost tabs = main.findViewById(R.id.main_tab_host);
        // Index 3 is taken to be the mine tab; the wait on the tag 我的 confirms that fragment
        // exists.
        tabs.setCurrentTab(3);
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("我的") != null);
        View mine = main.getSupportFragmentManager().findFragmentByTag("我的").getView();
        // The label itself is not the clickable part; its parent row is.
        click((View) withText(mine, "设置").getParent());
        SettingActivity setting = next(main, SettingActivity.class);

        // The logout button and dialog views take their ids from separate R classes, not from the
        // app's own R.
        click(setting.findViewById(cn.jy.feipai.R.id.logout));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("是否确定退出当前账户", ((TextView) confirm.findViewById(com.jy.feipai.lib.R.id.title)).getText().toString());
        click(confirm.findViewById(com.jy.feipai.lib.R.id.ok));
        next(setting, LoginAcitivity.class);
        assertTrue(setting.isFinishing());
        assertEquals("", FeiCache.getAgent().uid);
        // Logging out also puts the tab host back on the home tab.
        assertEquals("首页", tabs.getCurrentTabTag());
    }

    /**
     * Depth-first search that returns the first TextView whose text equals the given text, or null
     * if none does; a view is checked before its children.
     */
    private static TextView withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
