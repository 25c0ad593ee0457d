package com.quanoto.feipai.app.ui.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.quanoto.feipai.app.BackendTestCase;
import com.quanoto.feipai.app.MainActivity;
import com.quanoto.feipai.app.R;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The version check Main runs at start (requests run at once, so "nothing shown" is final). */
public class RequestUtilsTest extends BackendTestCase {

    @Before
    public void requestsInline() {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void resetRx() {
        RxJavaPlugins.reset();
    }

    private static Dialog updateDialog() {
        shadowOf(Looper.getMainLooper()).idle();
        Dialog found = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.findViewById(R.id.ver_ok) != null) {
                found = dialog;
            }
        }
        return found;
    }

    /**
     * A forced update has no close button, cannot be cancelled, and its button opens the download;
     * the next start offers it again.
     */
    @Test
    public void forcedUpdateStaysAndOpensDownload() {
        server.setAppVersion("1.0.1", "1");
        MainActivity main = launch();
        Dialog dialog = updateDialog();
        assertEquals("新版本1.0.1", ((TextView) dialog.findViewById(R.id.ver_name)).getText().toString());
        assertEquals("修复已知问题，提升稳定性。", ((TextView) dialog.findViewById(R.id.ver_con)).getText().toString());
        assertEquals(View.GONE, dialog.findViewById(R.id.ver_close).getVisibility());
        assertFalse(shadowOf(dialog).isCancelable());

        click(dialog.findViewById(R.id.ver_ok));
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("http://static.example/app/latest.apk", intent.getDataString());

        RequestUtils.updateApp(main, false);
        assertNotEquals(dialog, updateDialog());
    }

    /** An optional update can be closed and is then not offered again at start. */
    @Test
    public void optionalUpdateClosesAndIsNotOfferedAgain() {
        server.setAppVersion("1.0.1", "0");
        MainActivity main = launch();
        Dialog dialog = updateDialog();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.ver_close).getVisibility());
        click(dialog.findViewById(R.id.ver_close));
        assertFalse(dialog.isShowing());

        RequestUtils.updateApp(main, false);
        assertEquals(dialog, updateDialog());
    }

    /** The version the app already has (the manifest's 1.0.0) shows nothing. */
    @Test
    public void sameVersionShowsNothing() {
        server.setAppVersion("1.0.0", "1");
        launch();
        assertNull(updateDialog());
    }
}
