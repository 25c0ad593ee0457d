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
import com.quanoto.feipai.app.beans.consts.FeiCache;
import com.quanoto.feipai.app.presenter.nanny.FilterPresenter;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Opens the nanny screens from the launcher and closes them after each test (EventBus and FilterPresenter are process-wide). */
public abstract class NannyTestCase extends BackendTestCase {
    protected final FilterPresenter presenter = FilterPresenter.Companion.getInstance();
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void freshProcessState() {
        presenter.destroy();
        FeiCache.cleanData();
    }

    @After
    public void closeScreens() {
        for (int i = screens.size() - 1; i >= 0; i--) {
            screens.get(i).pause().stop().destroy();
        }
    }

    /** Launcher, then the home page's first quick entry (月嫂). */
    protected NannyActivity openNanny() {
        MainActivity main = launch();
        RecyclerView quick = main.findViewById(R.id.quick_rvlist);
        waitFor(() -> quick.getChildCount() > 0);
        click(quick.getChildAt(0));
        return open(main, NannyActivity.class);
    }

    /** As next(), keeping the screen to destroy it after the test. */
    protected <T extends Activity> T open(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        screens.add(controller);
        return controller.get();
    }

    /** Runs the main looper 1 s ahead: layouts, drawer slides. */
    protected static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    protected static ListView list(Activity nanny) {
        return nanny.findViewById(R.id.nan_list);
    }

    /** Names of the nannies the list holds. */
    protected static List<String> names(List<com.quanoto.feipai.app.beans.NannyData> data) {
        List<String> names = new ArrayList<>();
        for (com.quanoto.feipai.app.beans.NannyData n : data) {
            names.add(n.getName());
        }
        return names;
    }

    /** The texts of a view tree, space separated. */
    protected static String text(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + " ";
        }
        StringBuilder out = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(text(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }

    protected static TextView withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
