/*
 * Clicks each settings row and checks where it leads: feedback, change password, the store page
 * for the app's package, and the about page with the version in its address.
 */
package com.jy.feipai.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.quanoto.feipai.app.R;

import org.junit.Test;

/** The settings screen's rows (logout is SettingActivityTest). */
public class SettingRowsTest extends MineTestCase {

    @Test
    public void rowsOpenFeedbackPasswordMarketAndAbout() {
        SettingActivity setting = openFromMine("设置", SettingActivity.class);
        // Settings stays underneath after each screen opens, so the next row is clicked on it
        // directly.
        click(setting.findViewById(R.id.lly33));
        next(setting, FeedbackActivity.class);
        click(setting.findViewById(R.id.lly4));
        next(setting, ChangePasswordActivity.class);

        click(setting.findViewById(R.id.lly1));
        // The store row's intent opens no app screen, so it is read from the shadow rather than
        // waited for.
        Intent market = shadowOf(setting).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=com.quanoto.feipai.app", market.getDataString());
        click(setting.findViewById(R.id.lly2));
        BasWebView about = next(setting, BasWebView.class);
        assertEquals("http://static.app.example/m_feipai/dist/#/aboutour?version=v1.0.0",
                about.getIntent().getStringExtra("weburl"));
    }
}
