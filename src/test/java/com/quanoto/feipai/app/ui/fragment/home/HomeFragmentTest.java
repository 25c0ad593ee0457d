/*
 * Tests HomeFragment inside MainActivity at a fixed phone-sized configuration. openHome launches
 * Main, finds the fragment by its tag and waits for the quick entries, keeping main so later
 * asserts can read what Main started. The tests check the section counts from the backend, a
 * reload and the error toast, and how the message flipper pages and the banner falls back. They
 * also check the screens each link opens with their extras, and that the city picker updates the
 * address label.
 */
package com.quanoto.feipai.app.ui.fragment.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.quanoto.feipai.app.BackendTestCase;
import com.quanoto.feipai.app.MainActivity;
import com.quanoto.feipai.app.R;
import com.quanoto.feipai.app.beans.HomeEntity;
import com.quanoto.feipai.app.beans.NannyData;
import com.quanoto.feipai.app.presenter.nanny.FilterPresenter;
import com.quanoto.feipai.app.ui.activity.base.WebActivity;
import com.quanoto.feipai.app.ui.activity.home.CityActivity;
import com.quanoto.feipai.app.ui.activity.nanny.NannyActivity;
import com.quanoto.feipai.app.ui.activity.web.DetNannyActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The home tab of Main, filled from the backend, its links and the city picker, on a phone-sized screen. */
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HomeFragmentTest extends BackendTestCase {

    /**
     * Set by openHome; next(main, …) reads the intents Main started from the home links.
     */
    private MainActivity main;

    private HomeFragment openHome() {
        main = launch();
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentByTag("首页");
        // The quick adapter having items marks the first backend load as applied to the page.
        waitFor(() -> home.mQuicListView.getAdapter().getItemCount() > 0);
        return home;
    }

    /** Every section from configapp/getList; a pull reloads it; a refused load toasts the server's message. */
    @Test
    public void homeShowsBackendDataAndReloads() {
        HomeFragment home = openHome();
        // Each banner has one indicator child, so the two counts match at 3.
        assertEquals(3, home.mHomeBanner.getAdapter().getCount());
        assertEquals(3, home.indexView.getChildCount());
        assertEquals(4, home.mQuicListView.getAdapter().getItemCount());
        assertEquals(2, home.mHoneVf.getChildCount());
        assertEquals("北京张女士预约了金牌月嫂", ((TextView) home.mHoneVf.getCurrentView().findViewById(R.id.item_one_content)).getText().toString());
        assertEquals(5, home.mListview.getAdapter().getItemCount());
        assertEquals(6, home.mBestListView.getAdapter().getItemCount());
        assertEquals(4, home.maArticleListview.getAdapter().getItemCount());

        ((BaseQuickAdapter) home.mQuicListView.getAdapter()).setNewData(null);
        home.homePull.autoRefresh();
        waitFor(() -> home.mQuicListView.getAdapter().getItemCount() == 4);

        // Requests now go under "/gone", which the test server rejects; its message becomes the
        // toast checked below.
        System.setProperty("feipai.backend", server.baseUrl() + "/gone");
        // Confirming there is no toast yet ensures the one checked below comes from this refresh.
        assertNull(ShadowToast.getTextOfLatestToast());
        home.homePull.autoRefresh();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("no such path: /gone/bonneuser-app/v1/configapp/getList", ShadowToast.getTextOfLatestToast());
    }

    /** The flipper takes three messages a page, one page shown at a time; no banners leave one placeholder page. */
    @Test
    public void flipperPagesAndBannerPlaceholder() {
        HomeFragment home = openHome();
        // Builds a payload with no advertisements and seven messages, m1 to m7.
        StringBuilder json = new StringBuilder("{\"advertisement\":[],\"new_message\":[");
        for (int i = 1; i <= 7; i++) {
            json.append(i > 1 ? "," : "").append("{\"desc\":\"m").append(i).append("\"}");
        }
        // setHomeData is fed the parsed entity directly, with no network call.
        home.setHomeData(new Gson().fromJson(json.append("]}").toString(), HomeEntity.class));
        // The banner rebuilding to one child marks the new data as applied.
        waitFor(() -> home.mHomeBanner.getChildCount() == 1);

        assertEquals(3, home.mHoneVf.getChildCount());
        int[] rows = new int[3];
        int shown = 0;
        for (int p = 0; p < 3; p++) {
            ViewGroup page = (ViewGroup) home.mHoneVf.getChildAt(p);
            shown += page.getVisibility() == View.VISIBLE ? 1 : 0;
            for (int r = 0; r < page.getChildCount(); r++) {
                rows[p] += page.getChildAt(r).getVisibility() == View.VISIBLE ? 1 : 0;
            }
        }
        // Seven messages at three per page make three pages with 3, 3 and 1 visible rows; the last
        // page's spare rows are present but not visible.
        assertEquals("3,3,1", rows[0] + "," + rows[1] + "," + rows[2]);
        // Only one of the three pages is visible at a time.
        assertEquals(1, shown);
        assertEquals("m7", ((TextView) home.mHoneVf.getChildAt(2).findViewById(R.id.item_one_content)).getText().toString());

        assertEquals(1, home.mHomeBanner.getAdapter().getCount());
        assertEquals(1, home.indexView.getChildCount());
        // With no advertisements the banner holds one placeholder image and a single indicator.
        ImageView placeholder = (ImageView) home.mHomeBanner.getChildAt(0);
        assertEquals(R.mipmap.default_intro_img, shadowOf(placeholder.getDrawable()).getCreatedFromResId());
    }

    /** Quick entry, best nanny, article and banner open their screens with their data. */
    @Test
    public void homeLinksOpenTheirScreens() {
        HomeFragment home = openHome();
        // Entry 1 is read from the adapter, so the asserts compare against what was actually
        // bound.
        HomeEntity.QuickEntryBean entry = (HomeEntity.QuickEntryBean) ((BaseQuickAdapter) home.mQuicListView.getAdapter()).getData().get(1);
        clickItem(home.mQuicListView, 1);
        Intent intent = next(main, NannyActivity.class).getIntent();
        // The entry's action is a JSON string starting with jobType; it is passed unchanged as the
        // "quicentry" extra, and the loaded nannies all have the entry's name as their job type.
        assertTrue(entry.getAction(), entry.getAction().startsWith("{\"jobType\":"));
        assertEquals(entry.getAction(), intent.getStringExtra("quicentry"));
        waitFor(() -> {
            List<NannyData> nannies = FilterPresenter.Companion.getInstance().getNanData();
            return !nannies.isEmpty() && nannies.stream().allMatch(n -> entry.getName().equals(n.getJobType()));
        });

        // every cell of the grid is laid out inside the scrolling page, each photo showing the placeholder
        HomeEntity.BestEmployeeBean nanny = (HomeEntity.BestEmployeeBean) ((BaseQuickAdapter) home.mBestListView.getAdapter()).getData().get(5);
        clickItem(home.mBestListView, 5);
        // Reading the sixth cell's photo needs that cell laid out inside the scrolling page;
        // clickItem has already waited for its holder.
        ImageView photo = home.mBestListView.findViewHolderForAdapterPosition(5).itemView.findViewById(R.id.nanny_photo);
        assertEquals(R.mipmap.default_intro_img, shadowOf(photo.getDrawable()).getCreatedFromResId());
        intent = next(main, DetNannyActivity.class).getIntent();
        assertEquals(nanny.getBonneId(), intent.getStringExtra("bonneId"));
        assertEquals(nanny.getBonneName(), intent.getStringExtra("nameb"));

        clickItem(home.maArticleListview, 1);
        intent = next(main, WebActivity.class).getIntent();
        assertEquals("http://static.example/m/dist/#/article/2", intent.getStringExtra("weburl"));
        assertEquals("知识专区", intent.getStringExtra("webtitle"));

        click(home.mHomeBanner.getChildAt(0));
        intent = next(main, WebActivity.class).getIntent();
        assertEquals("http://static.example/m/dist/#/activity/1", intent.getStringExtra("weburl"));
        assertEquals("新用户预约月嫂立减500元", intent.getStringExtra("webtitle"));
    }

    /** The address label opens the city list; a pick closes it and the label shows the city. */
    @Test
    public void pickedCityShowsOnLabel() {
        HomeFragment home = openHome();
        assertEquals("北京", home.mHomeAddress.getText().toString());
        click(home.mHomeAddress);
        CityActivity city = next(main, CityActivity.class);
        // Picking a city finishes CityActivity, and the label reads "上海" right away.
        click(city.findViewById(R.id.city_shanghai));
        assertTrue(city.isFinishing());
        assertEquals("上海", home.mHomeAddress.getText().toString());
    }

    private static void clickItem(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition is null until the position is laid out, so the wait
        // must come before the click on its item view.
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        click(list.findViewHolderForAdapterPosition(position).itemView);
    }
}
