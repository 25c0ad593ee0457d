package com.quanoto.feipai.app.ui.fragment.position;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentTabHost;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.quanoto.feipai.app.BackendTestCase;
import com.quanoto.feipai.app.MainActivity;
import com.quanoto.feipai.app.R;
import com.quanoto.feipai.app.beans.PositionEntity;
import com.quanoto.feipai.app.ui.activity.web.DetPostionActivity;

import org.junit.Test;

import java.util.HashSet;
import java.util.Set;

/** The positions tab pages through positionData, refreshes, recovers from a failed load, opens a row. */
public class PositionFragmentTest extends BackendTestCase {

    /** Opens the positions tab of Main and returns its fragment. */
    public static PositionFragment openPositions(MainActivity main) {
        ((FragmentTabHost) main.findViewById(R.id.main_tab_host)).setCurrentTabByTag("职位");
        shadowOf(Looper.getMainLooper()).idle();
        return (PositionFragment) main.getSupportFragmentManager().findFragmentByTag("职位");
    }

    /** Waits for the first page, then opens the first row's detail screen. */
    public static DetPostionActivity openFirstPosition(MainActivity main) {
        PositionFragment positions = openPositions(main);
        waitFor(() -> positions.mPosListview.getCount() == 10);
        positions.mPosListview.performItemClick(null, 0, 0);
        return next(main, DetPostionActivity.class);
    }

    @Test
    public void firstPageRowOpensDetail() {
        DetPostionActivity detail = openFirstPosition(launch());
        Intent intent = detail.getIntent();
        assertEquals("J2001", intent.getStringExtra("jobID"));
        assertEquals("朝阳区招住家月嫂", ((TextView) detail.findViewById(R.id.tv_header_title)).getText().toString());
        assertTrue(intent.getStringExtra("describe"), intent.getStringExtra("describe").matches(
                "服务类型:.+\n服务城市:.+\n服务薪资:.+元\n"));
    }

    /**
     * Load more appends the next page; refresh starts again at page 0; an empty page ends the data;
     * coming back to the tab shows the first page again.
     */
    @Test
    public void pageCounterAndEndOfData() {
        MainActivity main = launch();
        PositionFragment positions = openPositions(main);
        ListView list = positions.mPosListview;
        waitFor(() -> list.getCount() == 10);
        positions.swipeLayout.autoLoadMore();
        waitFor(() -> list.getCount() == 15);

        positions.swipeLayout.autoRefresh();
        waitFor(() -> list.getCount() == 10);
        positions.swipeLayout.autoLoadMore();
        waitFor(() -> list.getCount() == 15);
        assertEquals(15, jobIds(list).size());

        positions.swipeLayout.autoLoadMore();
        waitFor(() -> !positions.canLoadMore);
        assertEquals(15, list.getCount());
        positions.swipeLayout.autoLoadMore();
        assertEquals("2", positions.params.get("page"));

        ((FragmentTabHost) main.findViewById(R.id.main_tab_host)).setCurrentTabByTag("首页");
        shadowOf(Looper.getMainLooper()).idle();
        openPositions(main);
        waitFor(() -> positions.mPosListview.getCount() == 10);
        assertEquals("J2001", ((PositionEntity.JobListBean) positions.mPosListview.getItemAtPosition(0)).getJobID());
    }

    /** A first load that cannot reach the server shows the failure view; its retry loads again. */
    @Test
    public void failedFirstLoadShowsRetry() {
        MainActivity main = launch();
        System.setProperty("feipai.backend", "http://127.0.0.1:1");
        PositionFragment positions = openPositions(main);
        View retry = positions.frame.findViewById(R.id.re_query);
        View failView = (View) retry.getParent();
        waitFor(() -> failView.getVisibility() == View.VISIBLE);

        System.setProperty("feipai.backend", server.baseUrl());
        click(retry);
        waitFor(() -> positions.mPosListview.getCount() == 10);
        assertEquals(View.GONE, failView.getVisibility());
    }

    /**
     * A load more that cannot reach the server closes the footer; a pull tells the list of the rows
     * it clears, so a scroll before the reply asks for none of them; with the server back, a pull
     * reloads and a later load more brings page 2.
     */
    @Test
    public void failedLoadMoreAndPullKeepTheListWorking() {
        PositionFragment positions = openPositions(launch());
        ListView list = positions.mPosListview;
        waitFor(() -> list.getCount() == 10);
        System.setProperty("feipai.backend", "http://127.0.0.1:1");
        positions.swipeLayout.autoLoadMore();
        waitFor(() -> !texts(positions.swipeLayout, " ").contains("正在加载"));

        positions.swipeLayout.autoRefresh();
        shadowOf(Looper.getMainLooper()).idle();
        list.scrollListBy(500);
        waitFor(() -> list.getCount() == 0 && !texts(positions.swipeLayout, " ").contains("正在刷新"));

        System.setProperty("feipai.backend", server.baseUrl());
        positions.swipeLayout.autoRefresh();
        waitFor(() -> list.getCount() == 10);
        positions.swipeLayout.autoLoadMore();
        waitFor(() -> list.getCount() == 15);
    }

    private static Set<String> jobIds(ListView list) {
        Set<String> ids = new HashSet<>();
        for (int i = 0; i < list.getCount(); i++) {
            ids.add(((PositionEntity.JobListBean) list.getItemAtPosition(i)).getJobID());
        }
        return ids;
    }
}
