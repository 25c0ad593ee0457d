/*
 * Builds the entrance screen directly after a login. It checks that the top container holds
 * UserFragment showing the logged-in phone, and that clicking the share text shows the expected
 * toast.
 */
package com.jy.feipai.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.quanoto.feipai.app.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** The entrance screen, which nothing in the app starts. */
public class WraperEntranceActivityTest extends MineTestCase {

    @Test
    public void hostsUserFragmentAndSharesThroughTheStandIn() {
        // Logging in first means the fragment's username field shows PHONE once the looper idles.
        logIn();
        WraperEntranceActivity entrance = Robolectric.buildActivity(WraperEntranceActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment top = entrance.getSupportFragmentManager().findFragmentById(R.id.top);
        assertEquals(UserFragment.class, top.getClass());
        assertEquals(PHONE, ((TextView) top.getView().findViewById(R.id.f_username)).getText().toString());
        TextView share = entrance.findViewById(R.id.share_text1);
        assertEquals("I am java binding", share.getText().toString());

        // The reset drops earlier toasts, so getTextOfLatestToast reflects only this click.
        ShadowToast.reset();
        click(share);
        assertEquals("成功了", ShadowToast.getTextOfLatestToast());
    }
}
