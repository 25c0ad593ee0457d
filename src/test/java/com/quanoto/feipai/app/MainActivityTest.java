/*
 * Launches Main through the splash screen and drives its tab host. It checks the four tab
 * fragments, including the one the user module supplies, and Back on the training tab, which goes
 * back in the WebView first. It also checks which events switch tabs, and that Back on the splash
 * screen means nothing starts afterwards.
 */
package com.quanoto.feipai.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebView;

import com.jy.feipai.entity.EventInfEntity;
import com.jy.feipai.managers.F_EventManager;
import com.jy.feipai.managers.ModuleManager;
import com.jy.feipai.moduleInterface.LoginDelegate;
import com.jy.feipai.moduleInterface.UserDelegate;
import com.jy.feipai.view.UserFragment;
import com.quanoto.feipai.app.ui.SplashActivity;
import com.quanoto.feipai.app.ui.fragment.home.HomeFragment;
import com.quanoto.feipai.app.ui.fragment.position.PositionFragment;
import com.quanoto.feipai.app.ui.fragment.train.TrainFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

/** Main's four tabs, Back on the training tab, and the way home after logout. */
public class MainActivityTest extends BackendTestCase {

    /**
     * Switches the tab, idles so the fragment transaction runs, then finds the shown fragment by
     * the current tab's tag; callers only need its class or a cast.
     */
    private static Object openTab(MainActivity main, int index) {
        main.fragmentTabHost.setCurrentTab(index);
        shadowOf(Looper.getMainLooper()).idle();
        return main.getSupportFragmentManager().findFragmentByTag(main.fragmentTabHost.getCurrentTabTag());
    }

    @Test
    public void fourTabsWithTheUserModulesFragment() {
        MainActivity main = launch();
        // The fourth expected class is asked of UserDelegate at run time, and the extra assertion
        // below pins it to UserFragment.
        Class<?>[] expected = {HomeFragment.class, PositionFragment.class, TrainFragment.class,
                ModuleManager.getInstance().getModuleDelegate(UserDelegate.class).getUserFragment().getClass()};
        Class<?>[] shown = new Class<?>[4];
        for (int i = 0; i < 4; i++) {
            shown[i] = openTab(main, i).getClass();
        }
        assertEquals(Arrays.asList(expected), Arrays.asList(shown));
        assertEquals(UserFragment.class, shown[3]);
    }

    /** Back steps back in the training page's history first, and leaves only when it has none. */
    @Test
    public void backOnTrainingTabStepsBackInWebView() {
        MainActivity main = launch();
        TrainFragment train = (TrainFragment) openTab(main, 2);
        WebView page = train.getView().findViewById(R.id.train_webview);
        // Two history entries give the page somewhere to go back to, so train.canBack() holds
        // before Back is pressed.
        shadowOf(page).pushEntryToHistory("http://static.app.example/m_app/dist/#/px_list");
        shadowOf(page).pushEntryToHistory("http://static.app.example/m_app/dist/#/px_detail");
        assertTrue(train.canBack());

        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        // One goBack call with Main still running shows that the first Back was consumed by the
        // training page.
        assertEquals(1, shadowOf(page).getGoBackInvocations());
        assertFalse(main.isFinishing());

        main.onBackPressed();
        assertEquals(1, shadowOf(page).getGoBackInvocations());
        assertTrue(main.isFinishing());
    }

    /** Only backToHome switches tabs: another event leaves the tab, logout brings Main home. */
    @Test
    public void logoutBringsMainBackHome() {
        MainActivity main = launch();
        openTab(main, 3);
        // A webview-back event is posted while the mine tab is shown; the tab tag does not change,
        // so this event switches nothing.
        F_EventManager.getInstance().postEvent(new EventInfEntity().setId(R.id.eventbus_webview_back));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("我的", main.fragmentTabHost.getCurrentTabTag());

        // Logging out through LoginDelegate is what returns the host to the home tab.
        ModuleManager.getInstance().getModuleDelegate(LoginDelegate.class).logOut();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("首页", main.fragmentTabHost.getCurrentTabTag());
    }

    /** Back on the launcher screen within its 2 s leaves the app: Main does not open after it. */
    @Test
    public void backOnLauncherScreenOpensNothing() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        splash.get().onBackPressed();
        // The splash activity is destroyed before its two seconds pass, so when the looper runs
        // past them no start of Main is recorded.
        splash.pause().stop().destroy();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
    }
}
