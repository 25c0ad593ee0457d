package com.quanoto.feipai.app;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.quanoto.feipai.app.ui.SplashActivity;
import com.quanoto.feipai.app.ui.activity.logn.LoginAcitivity;
import com.quanoto.feipai.stub.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Starts the stand-in backend for each test, points NetHelper at it and walks screens the way the
 * app starts them.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class BackendTestCase {
    /** The user in the backend's seed data. */
    protected static final String PHONE = "13800000000";
    protected static final String PASSWORD = "123456";
    protected BackendServer server;

    @Before
    public void startBackend() {
        server = BackendServer.start();
        System.setProperty("feipai.backend", server.baseUrl());
    }

    @After
    public void stopBackend() {
        server.stop();
        System.clearProperty("feipai.backend");
    }

    /** Runs the main looper until the condition holds (requests come back from an io thread). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("condition not met in time");
    }

    /** The launcher screen, then after its 2 s the screen it opens. */
    protected MainActivity launch() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        return next(splash, MainActivity.class);
    }

    /** Builds the activity that {@code from} started last, as the system would. */
    protected static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started from " + from.getClass().getSimpleName(), intent);
        if (!type.getName().equals(intent.getComponent().getClassName())) {
            fail("started " + intent.getComponent().getClassName() + " instead of " + type.getName());
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Logs the seeded user in through the login screen. */
    protected static void logIn() {
        LoginAcitivity login = Robolectric.buildActivity(LoginAcitivity.class).setup().get();
        ((EditText) login.findViewById(R.id.login_phone_et)).setText(PHONE);
        ((EditText) login.findViewById(R.id.login_pass_et)).setText(PASSWORD);
        click(login.findViewById(R.id.login_ok));
        waitFor(login::isFinishing);
    }

    /** The texts of a view tree in layout order, each followed by the separator. */
    protected static String texts(View view, String separator) {
        StringBuilder out = new StringBuilder(view instanceof TextView ? ((TextView) view).getText() + separator : "");
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            out.append(texts(((ViewGroup) view).getChildAt(i), separator));
        }
        return out.toString();
    }

    protected static void click(View view) {
        assertNotNull(view);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
