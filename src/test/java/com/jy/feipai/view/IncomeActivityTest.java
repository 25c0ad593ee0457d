/*
 * Covers the income ranking opened from the mine tab. The first test waits for nine rows, checks
 * the first row's texts, checks that ranks one to three get medal icons and the fourth an arrow,
 * then follows the play explanation and earn money links. The second starts with an unreachable
 * backend so the failure overlay shows, then restores the server and retries until the rows load.
 */
package com.jy.feipai.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.jy.feipai.presenter.Presen;
import com.quanoto.feipai.app.R;
import com.quanoto.feipai.app.ui.activity.base.WebActivity;

import org.junit.Before;
import org.junit.Test;

/** The income ranking. */
public class IncomeActivityTest extends MineTestCase {

    @Before
    public void noRankingYet() {
        Presen.Companion.getInstance().getIncomeData().clear();
    }

    @Test
    public void listsRankingWithTopThreeIconsAndOpensLinks() {
        IncomeActivity income = openFromMine("收入排行榜", IncomeActivity.class);
        ListView list = income.findViewById(R.id.income_list);
        waitFor(() -> list.getCount() == 9);
        // The shadow creates the row views so that getChildAt returns rows for the checks below.
        shadowOf(list).populateItems();
        assertEquals("陈美玲|15230.00元|", texts(list.getChildAt(0), "|"));
        // Ranks 1 to 3 each get their own icon; the fourth row is the first to use the plain
        // arrow.
        int[] icons = {R.mipmap.muser_one, R.mipmap.muser_two, R.mipmap.muser_three, R.mipmap.arrow_white};
        for (int i = 0; i < icons.length; i++) {
            ImageView icon = list.getChildAt(i).findViewById(R.id.income_rank);
            assertEquals(icons[i], shadowOf(icon.getDrawable()).getCreatedFromResId());
        }

        click(income.findViewById(R.id.play_explain));
        WebActivity play = next(income, WebActivity.class);
        assertEquals("玩法说明", ((TextView) play.findViewById(R.id.title)).getText().toString());
        // Each link passes its page address in the weburl extra; the two links open different
        // activities.
        assertEquals("http://static.app.example/m_feipai/dist/#/playpro", play.getIntent().getStringExtra("weburl"));
        click(income.findViewById(R.id.make_money));
        BasWebView make = next(income, BasWebView.class);
        assertEquals("我去赚钱", ((TextView) make.findViewById(R.id.title)).getText().toString());
        assertEquals("http://static.app.example/m_zhuanti/feipairich", make.getIntent().getStringExtra("weburl"));
    }

    @Test
    public void failedLoadShowsRetryThatLoadsAgain() {
        View mine = openMine();
        // Nothing listens on loopback port 1, so the first load fails and the overlay appears.
        System.setProperty("feipai.backend", "http://127.0.0.1:1");
        click(row(mine, "收入排行榜"));
        IncomeActivity income = next(main, IncomeActivity.class);
        View retry = income.findViewById(R.id.re_query);
        View failed = (View) retry.getParent();
        waitFor(() -> failed.getVisibility() == View.VISIBLE);

        System.setProperty("feipai.backend", server.baseUrl());
        click(retry);
        ListView list = income.findViewById(R.id.income_list);
        // Both conditions must hold together, since the overlay may hide before the list has
        // filled.
        waitFor(() -> failed.getVisibility() == View.GONE && list.getCount() == 9);
    }
}
