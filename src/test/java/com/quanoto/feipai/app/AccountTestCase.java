package com.quanoto.feipai.app;

import android.app.Activity;
import android.widget.EditText;

import com.jy.feipai.managers.ModuleManager;
import com.jy.feipai.moduleInterface.LoginDelegate;
import com.quanoto.feipai.app.beans.consts.FeiCache;
import com.quanoto.feipai.app.ui.activity.logn.LoginAcitivity;

import org.junit.Before;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

/** Account screens: each test starts logged out; helpers to fill fields and read toasts. */
public abstract class AccountTestCase extends BackendTestCase {

    @Before
    public void loggedOut() {
        FeiCache.cleanData();
    }

    /** The login screen as the app opens it (LoginDelegate.goLogin) from the launched Main. */
    protected LoginAcitivity openLogin() {
        MainActivity main = launch();
        ModuleManager.getInstance().getModuleDelegate(LoginDelegate.class).goLogin(main);
        return next(main, LoginAcitivity.class);
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Clicks and returns the toast shown at once (null: none). */
    protected static String toastOf(Activity activity, int id) {
        ShadowToast.reset();
        click(activity.findViewById(id));
        return ShadowToast.getTextOfLatestToast();
    }

    /** Clicks and waits for the toast of the server's reply. */
    protected static String replyOf(Activity activity, int id) {
        ShadowToast.reset();
        click(activity.findViewById(id));
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    /** Clicks and waits until the reply starts a screen. */
    protected static <T extends Activity> T clickThrough(Activity from, int id, Class<T> type) {
        click(from.findViewById(id));
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        return next(from, type);
    }
}
