package com.jy.feipai.view;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quanoto.feipai.app.AccountTestCase;
import com.quanoto.feipai.app.MainActivity;
import com.quanoto.feipai.app.R;

/** The user module's screens, reached from the launcher's mine tab with the seeded user logged in. */
public abstract class MineTestCase extends AccountTestCase {
    protected MainActivity main;

    /** Launches, logs in and shows the mine tab; returns its view. */
    protected View openMine() {
        main = launch();
        logIn();
        ((MyFragmentTabHost) main.findViewById(R.id.main_tab_host)).setCurrentTabByTag("我的");
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("我的") != null);
        return main.getSupportFragmentManager().findFragmentByTag("我的").getView();
    }

    /** Opens the screen behind the mine tab's row that carries this text. */
    protected <T extends Activity> T openFromMine(String rowText, Class<T> type) {
        click(row(openMine(), rowText));
        return next(main, type);
    }

    /** The clickable row around the text view that shows this text. */
    static View row(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (View) root.getParent();
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = row(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Runs the main looper for a second, for replies that change nothing on screen. */
    static void settle() {
        long end = System.currentTimeMillis() + 1000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
