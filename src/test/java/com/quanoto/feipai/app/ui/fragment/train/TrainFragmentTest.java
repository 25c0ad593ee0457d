/*
 * Checks the training tab of the launched main screen, with the network state faked through
 * Robolectric's ConnectivityManager shadow. openTraining switches tabs and runs the main looper so
 * that the fragment exists before its fields are read. setConnected changes the active network
 * between steps: before the tab first opens, and before each retry click. The checks read the
 * WebView shadow's last loaded URL and whether the WebView or the no-data view is visible.
 */
package com.quanoto.feipai.app.ui.fragment.train;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.v4.app.FragmentTabHost;
import android.view.View;

import com.quanoto.feipai.app.BackendTestCase;
import com.quanoto.feipai.app.MainActivity;
import com.quanoto.feipai.app.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

/** The training tab loads its page; offline it shows the no-data view with a retry. */
public class TrainFragmentTest extends BackendTestCase {
    /**
     * The test compares this to the URL the WebView shadow records, so it checks which page is
     * requested, not what the page contains.
     */
    private static final String PAGE = "http://static.app.example/m_app/dist/#/px_list";

    /**
     * The idle lets the tab switch's fragment transaction run; without it findFragmentByTag can
     * still give null.
     */
    private static TrainFragment openTraining(MainActivity main) {
        ((FragmentTabHost) main.findViewById(R.id.main_tab_host)).setCurrentTabByTag("培训");
        shadowOf(Looper.getMainLooper()).idle();
        return (TrainFragment) main.getSupportFragmentManager().findFragmentByTag("培训");
    }

    /**
     * Sets the shadow's active network to Wi-Fi, with the detailed state and the state both
     * following the flag; isAvailable stays true, so offline is signalled only by the state.
     */
    private static void setConnected(boolean connected) {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo.State state = connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED;
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(connected
                ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, state));
    }

    @Test
    public void trainingTabLoadsItsPage() {
        TrainFragment train = openTraining(launch());
        assertEquals(PAGE, shadowOf(train.trainWebview).getLastLoadedUrl());
        assertEquals(View.VISIBLE, train.trainWebview.getVisibility());
        assertEquals(View.GONE, train.web_notdata.getVisibility());
    }

    /** Offline: no-data view and no load; retry keeps it while offline and shows the page once online. */
    @Test
    public void offlineShowsNoDataUntilRetryOnline() {
        MainActivity main = launch();
        // Done after launch, so start-up runs online and only the tab's first load sees no
        // network.
        setConnected(false);
        TrainFragment train = openTraining(main);
        assertEquals(View.VISIBLE, train.web_notdata.getVisibility());
        assertEquals(View.GONE, train.trainWebview.getVisibility());
        // Null here means the WebView was never asked to load any URL.
        assertNull(shadowOf(train.trainWebview).getLastLoadedUrl());

        // Retrying while still offline must leave the no-data view showing.
        click(train.re_query);
        assertEquals(View.VISIBLE, train.web_notdata.getVisibility());

        setConnected(true);
        // Back online, the same retry button swaps the no-data view for the WebView and loads
        // PAGE.
        click(train.re_query);
        assertEquals(View.GONE, train.web_notdata.getVisibility());
        assertEquals(View.VISIBLE, train.trainWebview.getVisibility());
        assertEquals(PAGE, shadowOf(train.trainWebview).getLastLoadedUrl());
    }
}
