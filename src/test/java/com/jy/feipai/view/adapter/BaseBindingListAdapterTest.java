/*
 * Builds an adapter over ten filter values and checks that DefaltCount collapses it to eight and
 * writes that count into the tag bean. FilterPresenter's changeFilterCount then toggles the
 * adapter it holds between all rows and eight. A three-item list shows only three.
 */
package com.jy.feipai.view.adapter;

import static org.junit.Assert.assertEquals;

import android.widget.CheckBox;
import android.widget.FrameLayout;

import com.quanoto.feipai.app.BR;
import com.quanoto.feipai.app.R;
import com.quanoto.feipai.app.beans.FilterDataBean;
import com.quanoto.feipai.app.beans.ValueItem;
import com.quanoto.feipai.app.presenter.nanny.FilterPresenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Collapsed and full row counts, kept in the tag the filter's show-all toggle reads. */
@RunWith(RobolectricTestRunner.class)
public class BaseBindingListAdapterTest {

    @Test
    public void showsPartOrAllOfTheRowsAndTellsTheTag() {
        FilterDataBean area = new FilterDataBean();
        for (int i = 0; i < 10; i++) {
            ValueItem item = new ValueItem();
            item.setName("area" + i);
            area.getValue().add(item);
        }
        BaseBindingListAdapter<ValueItem> adapter = new BaseBindingListAdapter<>(area.getValue(), R.layout.filter_items, BR.name);
        // The tag is the FilterDataBean, and its count is checked alongside adapter.getCount()
        // after each change.
        adapter.setTag(area);
        adapter.setThisCount(BaseBindingListAdapter.DefaltCount);
        assertEquals(8, adapter.getCount());
        assertEquals(8, area.getCount());
        // The row comes back as a FrameLayout holding the CheckBox; position 7 is the last shown
        // when collapsed and is bound to area7 through BR.name.
        CheckBox row = (CheckBox) ((FrameLayout) adapter.getView(7, null, new FrameLayout(RuntimeEnvironment.getApplication()))).getChildAt(0);
        assertEquals("area7", row.getText().toString());

        FilterPresenter presenter = FilterPresenter.Companion.getInstance();
        presenter.setAllAreaAdapter(adapter);
        // The presenter is a shared instance, so the finally clears its adapter to keep it out of
        // other tests.
        try {
            presenter.changeFilterCount();
            assertEquals(10, adapter.getCount());
            assertEquals(10, area.getCount());
            presenter.changeFilterCount();
            assertEquals(8, adapter.getCount());
        } finally {
            presenter.setAllAreaAdapter(null);
        }

        BaseBindingListAdapter<ValueItem> few = new BaseBindingListAdapter<>(area.getValue().subList(0, 3), R.layout.filter_items, BR.name);
        // With three items and a limit of eight, the count is the smaller of the two, three.
        few.showPartially(BaseBindingListAdapter.DefaltCount);
        assertEquals(3, few.getCount());
    }
}
