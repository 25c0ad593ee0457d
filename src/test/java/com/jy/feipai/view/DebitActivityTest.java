/*
 * Withdraws from the income record screen: an amount above the balance is refused and the screen
 * stays, then 100 is accepted, the screen closes, and the mine tab shows the lowered balance once
 * main is paused and resumed.
 */
package com.jy.feipai.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Instrumentation;
import android.view.View;

import androidx.test.platform.app.InstrumentationRegistry;

import com.quanoto.feipai.app.R;

import org.junit.Test;

/** Withdraw, opened from the income record. */
public class DebitActivityTest extends MineTestCase {

    @Test
    public void refusesAboveBalanceThenWithdrawsClosesAndLowersBalance() {
        View mine = openMine();
        click(row(mine, "收支明细"));
        UserIncomeRecordActivity record = next(main, UserIncomeRecordActivity.class);
        click(record.findViewById(R.id.record_debit));
        DebitActivity debit = next(record, DebitActivity.class);
        type(debit, R.id.edit_name, "张三");
        type(debit, R.id.edit_card, "6222020200000000");
        type(debit, R.id.edit_bank, "工商银行");
        // One cent above the seeded balance of 3770.00, which follows from 3670.00 being left
        // after withdrawing 100.
        type(debit, R.id.edit_amount, "3770.01");
        assertEquals("余额不足", replyOf(debit, R.id.tixianbtn));
        assertFalse(debit.isFinishing());

        type(debit, R.id.edit_amount, "100");
        assertEquals("提现申请已提交", replyOf(debit, R.id.tixianbtn));
        assertTrue(debit.isFinishing());
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        // The balance is expected to refresh when main resumes, so it is cycled through pause and
        // resume before the text is checked.
        instrumentation.callActivityOnPause(main);
        instrumentation.callActivityOnResume(main);
        waitFor(() -> texts(mine, "|").contains("余额：3670.00元"));
    }
}
