/*
 * Opens the mine tab for the seeded user, compares every text in its view tree in layout order,
 * then clicks three rows and reads from main's shadow which activity each click started.
 */
package com.jy.feipai.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import org.junit.Test;

/** The mine tab (UserFragment). */
public class UserCentreTest extends MineTestCase {

    @Test
    public void showsUserMaskedPhoneAndFiguresAndRowsOpenScreens() {
        View mine = openMine();
        // The figures come back from the backend asynchronously, so the exact comparison first
        // waits for the balance text to appear.
        waitFor(() -> texts(mine, "|").contains("余额：3770.00元"));
        assertEquals(PHONE + "|手机号：138****0000|收支明细|昨日收入(元)|300.00|累计收入：5570.00元|余额：3770.00元|收入排行榜|设置|",
                texts(mine, "|"));
        click(row(mine, "收入排行榜"));
        assertEquals(IncomeActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        click(row(mine, "设置"));
        assertEquals(SettingActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        click(row(mine, "收支明细"));
        assertEquals(UserIncomeRecordActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
