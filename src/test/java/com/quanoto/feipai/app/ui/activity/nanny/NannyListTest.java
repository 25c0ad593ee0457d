/*
 * Checks the two nanny lists in NannyActivity against the test backend. The first test opens from
 * the first home entry, checks the filtered order and how a row is drawn, then pages and refreshes
 * each tab while reading the presenter's page counters. The second test opens another entry with
 * the backend pointed at an unreachable port and expects the failure overlay over an empty list.
 * It then points the backend back at the test server and retries.
 */
package com.quanoto.feipai.app.ui.activity.nanny;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.makeramen.roundedimageview.RoundedDrawable;
import com.quanoto.feipai.app.MainActivity;
import com.quanoto.feipai.app.R;
import com.quanoto.feipai.app.beans.NannyData;

import in.srain.cube.views.ptr.PtrFrameLayout;

import org.junit.Test;

import java.util.Arrays;

/** The two nanny lists, refresh, paging and the failure overlay. */
public class NannyListTest extends NannyTestCase {

    @Test
    public void quickEntryListsPagesAndOtherTab() {
        NannyActivity nanny = openNanny();
        waitFor(() -> list(nanny).getChildCount() > 0);
        // the home entry's filter (月嫂) applies; best level first
        assertEquals(Arrays.asList("马金花", "陈美玲", "张秀英", "周秀兰"), names(presenter.getNanData()));
        View row = list(nanny).getChildAt(0);
        // texts joins every text in the row with spaces, so this pins the order and wording of
        // each field, including the trailing "预约" button.
        assertEquals("月嫂 马金花、39岁 成都人 | 11年经验 期望薪资：13000-18000元 预约 ", texts(row, " "));
        assertEquals(nanny.getResources().getColor(R.color.yuesao), withText(row, "月嫂").getCurrentTextColor());
        ImageView level = (ImageView) ((ViewGroup) withText(row, "马金花、39岁").getParent()).getChildAt(2);
        // The level icon is the third child of the name's parent; this top row shows icon_zuanshi.
        assertEquals(R.mipmap.icon_zuanshi, shadowOf(level.getDrawable()).getCreatedFromResId());
        ImageView photo = row.findViewById(R.id.user_photo);
        // A set tag shows the image load was started; until it completes, the rounded drawable
        // wraps the default_intro_img placeholder.
        assertNotNull("photo requested", photo.getTag());
        RoundedDrawable shown = (RoundedDrawable) photo.getDrawable();
        assertNotNull("photo placeholder", shown);
        assertEquals(R.mipmap.default_intro_img, shadowOf(shown.getSourceBitmap()).getCreatedFromResId());

        // load more: page 2 of four is empty, so nothing is added and the counter stays
        PtrFrameLayout pull = nanny.findViewById(R.id.nanny_pull);
        pull.autoLoadMore();
        // Load-more has finished once the footer no longer reads "正在加载"; only then are the row
        // count and the counter checked.
        waitFor(() -> !texts(pull, " ").contains("正在加载"));
        assertEquals(4, list(nanny).getAdapter().getCount());
        assertEquals(2, presenter.getPageMain());

        nanny.fragmentTabHost.setCurrentTab(1);
        waitFor(() -> presenter.getNanData2().size() == 10 && list(nanny).getChildCount() > 0);
        assertEquals("胡婷婷", presenter.getNanData2().get(0).getName());
        PtrFrameLayout pull2 = nanny.findViewById(R.id.nanny_pull);
        pull2.autoLoadMore();
        // Page 2 of the second tab adds four rows to the first ten, and getPageNew moves to 3.
        waitFor(() -> presenter.getNanData2().size() == 14 && !texts(pull2, " ").contains("正在加载"));
        assertEquals(3, presenter.getPageNew());
        // A further load-more brings nothing, leaving 14 rows and the counter at 3.
        pull2.autoLoadMore();
        waitFor(() -> !texts(pull2, " ").contains("正在加载"));
        assertEquals(14, list(nanny).getAdapter().getCount());
        assertEquals(3, presenter.getPageNew());

        pull2.autoRefresh();
        // A refresh drops back to the first page's ten rows and the counter returns to 2.
        waitFor(() -> presenter.getNanData2().size() == 10 && !texts(pull2, " ").contains("正在刷新"));
        assertEquals(2, presenter.getPageNew());
    }

    /** A second visit starts from no rows: its failed load shows the overlay, its retry only its own rows. */
    @Test
    public void failedLoadShowsOverlayAndRetryLoads() {
        MainActivity main = launch();
        RecyclerView quick = main.findViewById(R.id.quick_rvlist);
        // More than three children are needed because the entry at index 3 is clicked below.
        waitFor(() -> quick.getChildCount() > 3);
        click(quick.getChildAt(1));
        NannyActivity first = open(main, NannyActivity.class);
        waitFor(() -> list(first).getChildCount() > 0);
        close(first);

        // Port 1 on the loopback address refuses connections, so this visit's load fails; the
        // retry below relies on the address being read from this property again.
        System.setProperty("feipai.backend", "http://127.0.0.1:1");
        click(quick.getChildAt(3));
        NannyActivity nanny = open(main, NannyActivity.class);
        View retry = nanny.findViewById(R.id.re_query);
        View overlay = (View) retry.getParent();
        waitFor(() -> overlay.getVisibility() == View.VISIBLE);
        assertEquals(0, list(nanny).getCount());

        System.setProperty("feipai.backend", server.baseUrl());
        click(retry);
        waitFor(() -> overlay.getVisibility() == View.GONE && list(nanny).getCount() > 0);
        for (int i = 0; i < list(nanny).getCount(); i++) {
            // Every retried row has the job type "陪护" of the fourth entry's filter, so no rows
            // from the first visit's entry carry over.
            assertEquals("陪护", ((NannyData) list(nanny).getItemAtPosition(i)).getJobType());
        }
    }
}
