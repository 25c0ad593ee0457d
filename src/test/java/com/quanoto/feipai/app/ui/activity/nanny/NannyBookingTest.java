/*
 * Checks booking a nanny while logged out and then logged in. Tapping the first row opens
 * DetNannyActivity, whose web view loads the detail page for that nanny's id. While logged out,
 * both the detail page's order tag and the row's "预约" button start LoginAcitivity and send
 * nothing. After logIn the detail tag sends one booking and shows "预约成功". After the tabs are
 * switched away and back, the row's button must add exactly one more booking.
 */
package com.quanoto.feipai.app.ui.activity.nanny;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ListView;
import android.widget.TextView;
import android.webkit.WebView;

import com.quanoto.feipai.app.R;
import com.quanoto.feipai.app.ui.activity.logn.LoginAcitivity;
import com.quanoto.feipai.app.ui.activity.web.DetNannyActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** A row opens the detail page; booking from it and from a row needs a login, then is sent once. */
public class NannyBookingTest extends NannyTestCase {

    @Test
    public void bookingOpensLoginUntilLoggedInThenBooksOnce() throws Exception {
        NannyActivity nanny = openNanny();
        waitFor(() -> list(nanny).getChildCount() > 0);
        ListView list = list(nanny);
        list.performItemClick(list.getChildAt(0), 0, 0);
        DetNannyActivity detail = open(nanny, DetNannyActivity.class);
        WebView web = detail.findViewById(R.id.webView);
        assertEquals("http://static.nanny.example/m/dist/#/bm_detail?id=B1012", shadowOf(web).getLastLoadedUrl());

        click(detail.findViewById(R.id.tag_order));
        assertStarted(detail, LoginAcitivity.class);
        click(withText(list.getChildAt(0), "预约"));
        assertStarted(nanny, LoginAcitivity.class);
        // Neither logged-out press reached the server.
        assertEquals(0, server.bookingCount());

        logIn();
        click(detail.findViewById(R.id.tag_order));
        waitFor(() -> server.bookingCount() == 1 && "预约成功".equals(dialogTitle()));

        // both tabs have been shown; only the shown one answers the row's booking event
        nanny.fragmentTabHost.setCurrentTab(1);
        settle();
        nanny.fragmentTabHost.setCurrentTab(0);
        waitFor(() -> list(nanny).getChildCount() > 0);
        // Reset so that dialogTitle sees only the dialog from this booking, not the one left by
        // the detail page's booking.
        ShadowDialog.reset();
        click(withText(list(nanny).getChildAt(0), "预约"));
        waitFor(() -> "预约成功".equals(dialogTitle()));
        // The sleep plus settle gives a duplicate booking from the hidden tab time to reach the
        // server before the count is checked.
        Thread.sleep(300); // a second booking would have been answered by now
        settle();
        assertEquals(2, server.bookingCount());
    }

    private static void assertStarted(Activity from, Class<?> type) {
        // getNextStartedActivity takes the recorded intent off the queue, so each call checks the
        // next screen that activity started.
        assertEquals(type.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
    }

    private static String dialogTitle() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Yields null when no dialog exists or the latest one has no title_text, as a loading
        // dialog does, so waitFor just keeps polling.
        TextView title = dialog == null ? null : dialog.findViewById(R.id.title_text);
        return title == null ? null : title.getText().toString();
    }
}
