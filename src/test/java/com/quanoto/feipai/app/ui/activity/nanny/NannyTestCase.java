/*
 * Base class for the nanny screen tests, built on BackendTestCase. Each test starts with the
 * shared FilterPresenter destroyed and the cache cleared. Screens are opened through open, which
 * keeps their controllers, and after the test they are closed newest first. openNanny goes from
 * the launcher through a home quick entry to NannyActivity; the remaining helpers run the main
 * looper and find lists, names and texts.
 */
package com.quanoto.feipai.app.ui.activity.nanny;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.quanoto.feipai.app.BackendTestCase;
import com.quanoto.feipai.app.MainActivity;
import com.quanoto.feipai.app.R;
import com.quanoto.feipai.app.beans.NannyData;
import com.quanoto.feipai.app.beans.consts.FeiCache;
import com.quanoto.feipai.app.presenter.nanny.FilterPresenter;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Opens the nanny screens from the launcher; closes them after each test, as EventBus and FilterPresenter outlive a test. */
public abstract class NannyTestCase extends BackendTestCase {
    /**
     * One shared instance across tests, so without the destroy in freshProcessState its lists and
     * counters would carry over.
     */
    protected final FilterPresenter presenter = FilterPresenter.Companion.getInstance();
    /**
     * Controllers of screens opened by open, oldest first; close removes each one, and
     * closeScreens empties the list.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void freshProcessState() {
        presenter.destroy();
        FeiCache.cleanData();
    }

    @After
    public void closeScreens() {
        // Closing the last entry first destroys screens in reverse opening order; each close
        // removes its controller, which moves the loop on.
        while (!screens.isEmpty()) {
            close(screens.get(screens.size() - 1).get());
        }
    }

    /** Launcher, then the home page's first quick entry (月嫂). */
    protected NannyActivity openNanny() {
        return openNanny(launch());
    }

    protected NannyActivity openNanny(MainActivity main) {
        RecyclerView quick = main.findViewById(R.id.quick_rvlist);
        waitFor(() -> quick.getChildCount() > 0);
        // The first quick entry is clicked; open then reads the intent it started.
        click(quick.getChildAt(0));
        return open(main, NannyActivity.class);
    }

    /** As next(), keeping the screen to destroy it after the test. */
    protected <T extends Activity> T open(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Fails before building anything if the click started some other screen.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // The activity is built from the very intent that was started, so extras such as the
        // entry's filter reach it.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        screens.add(controller);
        return controller.get();
    }

    /** Back: the screen finishes and is destroyed. */
    protected void close(Activity screen) {
        // Iterates over a copy because matching controllers are removed from screens inside the
        // loop.
        for (ActivityController<?> controller : new ArrayList<>(screens)) {
            if (controller.get() == screen) {
                screen.finish();
                // Pause, stop and destroy run in lifecycle order, so the screen's teardown happens
                // before the next test.
                controller.pause().stop().destroy();
                screens.remove(controller);
            }
        }
    }

    /** Runs the main looper 1 s ahead: layouts, drawer slides. */
    protected static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    protected static ListView list(Activity nanny) {
        return nanny.findViewById(R.id.nan_list);
    }

    protected static List<String> names(List<NannyData> data) {
        List<String> names = new ArrayList<>();
        for (NannyData n : data) {
            names.add(n.getName());
        }
        return names;
    }

    protected static TextView withText(View view, String text) {
        ArrayList<View> found = new ArrayList<>();
        view.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // Matches views whose text contains the given text, ignoring case; takes the first, and
        // throws if none is found or the match is not a TextView.
        return (TextView) found.get(0);
    }
}
