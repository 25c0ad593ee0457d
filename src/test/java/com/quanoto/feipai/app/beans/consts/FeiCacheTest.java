/*
 * Checks FeiCache's stored user and its activity tracking. The stored user is read back from
 * SharedPreferences when the memory copy has no uid, and cleanData empties it.
 * killAllUnloginActivity finishes only the login and register screens, and killAllActivity
 * finishes everything still tracked.
 */
package com.quanoto.feipai.app.beans.consts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.quanoto.feipai.app.beans.SignEntity;
import com.quanoto.feipai.app.ui.activity.logn.LoginAcitivity;
import com.quanoto.feipai.app.ui.activity.logn.register.RegisterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** FeiCache: the cached user and the screens closed after login. */
@RunWith(RobolectricTestRunner.class)
public class FeiCacheTest {

    @Test
    public void keepsReadsAndCleansTheUser() {
        SignEntity user = new SignEntity();
        user.uid = "U9";
        user.phone = "13900000009";
        FeiCache.setAgent(user);
        // Passing null afterwards does not erase the saved user: the reads below still return U9
        // and its phone.
        FeiCache.setAgent(null);
        user.uid = "";
        assertEquals("memory copy without uid: read back from SharedPreferences", "U9", FeiCache.getAgent().uid);
        assertEquals("13900000009", FeiCache.getAgent().phone);

        FeiCache.cleanData();
        // After cleanData the fields read as empty strings, not null.
        assertEquals("", FeiCache.getAgent().uid);
        assertEquals("", FeiCache.getAgent().phone);
    }

    @Test
    public void killAllUnloginActivityClosesOnlyUnloginScreens() {
        // FeiCache's methods are static, so activities tracked by earlier tests are finished first
        // to keep this count clean.
        FeiCache.killAllActivity();
        Activity login = Robolectric.buildActivity(LoginAcitivity.class).setup().get();
        Activity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        Activity other = Robolectric.buildActivity(Activity.class).setup().get();
        FeiCache.killAllUnloginActivity();
        assertTrue(login.isFinishing());
        assertTrue(register.isFinishing());
        assertFalse(other.isFinishing());
        FeiCache.killAllActivity();
        assertTrue("the others stay tracked", other.isFinishing());
    }
}
