/*
 * Opens the income record from the mine tab and checks the rows the backend serves and the
 * withdraw button's target. It also checks paging: ten rows load first, scrolling to the last row
 * loads four more for fourteen, a further scroll adds none, and pull-to-refresh starts again from
 * ten.
 */
package com.jy.feipai.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.quanoto.feipai.app.R;

import org.junit.Test;

import java.time.LocalDate;

import in.srain.cube.views.ptr.PtrFrameLayout;

/** The income record, its paging and its withdraw entry. */
public class UserIncomeRecordActivityTest extends MineTestCase {

    @Test
    public void listsRecordsAndOpensWithdraw() {
        UserIncomeRecordActivity record = openFromMine("收支明细", UserIncomeRecordActivity.class);
        RecyclerView list = record.findViewById(R.id.re_list);
        waitFor(() -> list.getChildCount() > 0);
        // Row dates are relative to today, so the expected text is built from LocalDate.now()
        // rather than a fixed date.
        assertEquals("服务收入|" + LocalDate.now().minusDays(1) + " 09:30|+300.00元|余额: 3770.00元|", texts(list.getChildAt(0), "|"));
        list.scrollToPosition(5);
        // Idling runs the layout that the scroll requested, so findViewHolderForAdapterPosition(5)
        // then has a bound holder.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("提现|" + LocalDate.now().minusDays(13) + " 09:30|-800.00元|余额: 1710.00元|",
                texts(list.findViewHolderForAdapterPosition(5).itemView, "|"));

        click(record.findViewById(R.id.record_debit));
        next(record, DebitActivity.class);
    }

    @Test
    public void pagesToTheEndAndRefreshStartsOver() {
        UserIncomeRecordActivity record = openFromMine("收支明细", UserIncomeRecordActivity.class);
        RecyclerView list = record.findViewById(R.id.re_list);
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        list.scrollToPosition(9);
        waitFor(() -> list.getAdapter().getItemCount() == 14);
        list.scrollToPosition(13);
        // After the fourteenth row nothing more is loaded, so once things settle the count must
        // still be 14.
        settle();
        assertEquals(14, list.getAdapter().getItemCount());

        ((PtrFrameLayout) record.findViewById(R.id.record_ptr)).autoRefresh();
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        list.scrollToPosition(9);
        waitFor(() -> list.getAdapter().getItemCount() == 14);
    }
}
