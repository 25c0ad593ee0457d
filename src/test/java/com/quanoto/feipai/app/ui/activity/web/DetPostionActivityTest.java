/*
 * Checks the "立即应聘" button on a position's detail screen. The first position is opened from the
 * launcher with the cache cleared, and the button is expected to start LoginAcitivity. After logIn
 * the same button must send one application to the server and end on a result dialog titled
 * "应聘成功".
 */
package com.quanoto.feipai.app.ui.activity.web;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.TextView;

import com.quanoto.feipai.app.BackendTestCase;
import com.quanoto.feipai.app.R;
import com.quanoto.feipai.app.beans.consts.FeiCache;
import com.quanoto.feipai.app.ui.activity.logn.LoginAcitivity;
import com.quanoto.feipai.app.ui.fragment.position.PositionFragmentTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** "立即应聘" on a position's detail screen. */
public class DetPostionActivityTest extends BackendTestCase {

    @Test
    public void applyOpensLoginThenSendsWhenLoggedIn() {
        // Cleared so that no agent cached by an earlier test counts as logged in.
        FeiCache.cleanData();
        DetPostionActivity detail = PositionFragmentTest.openFirstPosition(launch());
        TextView apply = detail.findViewById(R.id.tag_order);
        assertEquals("立即应聘", apply.getText().toString());
        click(apply);
        assertEquals(LoginAcitivity.class.getName(),
                shadowOf(detail).getNextStartedActivity().getComponent().getClassName());

        logIn();
        click(apply);
        // The server count shows the request arrived; the dialog is awaited separately because the
        // reply is handled after that.
        waitFor(() -> server.applicationCount() == 1);
        // the loading dialog shows until the reply is in, then the result dialog
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.title_text) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("应聘成功", ((TextView) dialog.findViewById(R.id.title_text)).getText().toString());
    }
}
