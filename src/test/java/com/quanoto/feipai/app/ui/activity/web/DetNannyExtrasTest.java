/*
 * Checks the detail page's phone dialog and share board, reached from the first nanny row. Tapping
 * the phone number first requests CALL_PHONE and, once that is granted, starts a call intent to
 * the shown number. The share board lists four items. The two copy items each show a toast, and
 * the first item leaves the toast count unchanged.
 */
package com.quanoto.feipai.app.ui.activity.web;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.quanoto.feipai.app.R;
import com.quanoto.feipai.app.ui.activity.nanny.NannyActivity;
import com.quanoto.feipai.app.ui.activity.nanny.NannyTestCase;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The detail page's phone dialog and share board. */
public class DetNannyExtrasTest extends NannyTestCase {

    @Test
    public void phoneDialogDialsOncePermittedAndShareBoardCopiesAndShares() {
        NannyActivity nanny = openNanny();
        waitFor(() -> list(nanny).getChildCount() > 0);
        ListView list = list(nanny);
        list.performItemClick(list.getChildAt(0), 0, 0);
        DetNannyActivity detail = open(nanny, DetNannyActivity.class);

        click(detail.findViewById(R.id.tag_phone));
        TextView phone = ShadowDialog.getLatestDialog().findViewById(R.id.title_phone);
        assertEquals("400 - 000 - 0000", phone.getText().toString());
        click(phone);
        // Without the permission the first tap only requests it; no call intent is asserted until
        // it is granted.
        assertArrayEquals(new String[]{Manifest.permission.CALL_PHONE},
                shadowOf(detail).getLastRequestedPermission().requestedPermissions);
        // Granting on the application shadow lets the second tap pass the permission check and
        // start the call.
        shadowOf(detail.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        click(phone);
        Intent call = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:400 - 000 - 0000", call.getDataString());

        ShadowAlertDialog board = openBoard(detail);
        assertArrayEquals(new CharSequence[]{"微信", "微信朋友圈", "复制文本", "复制链接"}, board.getItems());
        board.clickOnItem(2);
        assertEquals("复制文本按钮", ShadowToast.getTextOfLatestToast());
        openBoard(detail).clickOnItem(3);
        assertEquals("复制链接按钮", ShadowToast.getTextOfLatestToast());
        // The count is taken before the first item is clicked, so any toast it showed would raise
        // it.
        int toasts = ShadowToast.shownToastCount();
        openBoard(detail).clickOnItem(0);
        // Settling lets any delayed toast appear before the counts are compared.
        settle();
        assertEquals(toasts, ShadowToast.shownToastCount());
    }

    private static ShadowAlertDialog openBoard(DetNannyActivity detail) {
        click(detail.findViewById(R.id.iv_btn));
        // Each iv_btn click opens a fresh board, so the latest AlertDialog is the one just shown.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        return shadowOf(dialog);
    }
}
