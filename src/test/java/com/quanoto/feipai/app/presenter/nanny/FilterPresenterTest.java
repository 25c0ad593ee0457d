package com.quanoto.feipai.app.presenter.nanny;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.quanoto.feipai.app.R;
import com.quanoto.feipai.app.beans.FilterDataBean;
import com.quanoto.feipai.app.beans.ValueItem;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

/** FilterPresenter's rules: one choice per group, range rows clamped to the bounds. */
@RunWith(RobolectricTestRunner.class)
public class FilterPresenterTest {
    private final FilterPresenter presenter = FilterPresenter.Companion.getInstance();

    @After
    public void dropFilters() {
        presenter.setFilterData(new ArrayList<>());
        presenter.setFilterDataType1(new ArrayList<>());
    }

    @Test
    public void checkingAValueUnchecksOnlyTheOthersOfItsGroup() {
        FilterDataBean jobs = choice(0, "月嫂", "阿姨", "陪护");
        FilterDataBean levels = choice(1, "金牌", "银牌");
        presenter.setFilterData(new ArrayList<>(Arrays.asList(jobs, levels)));
        CheckBox box = new CheckBox(RuntimeEnvironment.getApplication());

        presenter.onFilterChage(box, true, 1, 0);
        presenter.onFilterChage(box, true, 0, 0);
        presenter.onFilterChage(box, true, 0, 2);
        assertEquals(Arrays.asList(false, false, true), selected(jobs));
        assertEquals(Arrays.asList(true, false), selected(levels));
        presenter.onFilterChage(box, false, 0, 2);
        assertEquals(Arrays.asList(false, false, false), selected(jobs));
        assertEquals(Arrays.asList(true, false), selected(levels));
    }

    @Test
    public void rangeRowsClampToTheBoundsAndMinAboveMaxIsCorrected() {
        FilterDataBean age = new FilterDataBean();
        age.setKey("Age");
        age.setKey_name("年龄");
        age.setType("1");
        age.setMin_value(20);
        age.setMax_value(60);
        age.setMinRequest("20");
        age.setMaxRequest("60");
        presenter.setFilterData(new ArrayList<>(Arrays.asList(age)));
        presenter.setFilterDataType1(new ArrayList<>(Arrays.asList(age)));
        LinearLayout rows = new LinearLayout(RuntimeEnvironment.getApplication());
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        presenter.initType1(rows, inflater);
        EditText min = rows.getChildAt(0).findViewById(R.id.min_edit);
        EditText max = rows.getChildAt(0).findViewById(R.id.max_edit);

        min.setText("70");
        assertEquals("60", min.getText().toString());
        assertEquals("60", age.getMinRequest());
        min.setText("5");
        assertEquals("20", age.getMinRequest());
        assertFalse(age.isSelected());
        min.setText("35");
        assertEquals("35", age.getMinRequest());
        max.setText("600");
        assertEquals("60", max.getText().toString());
        max.setText("30");
        assertEquals("30", age.getMaxRequest());

        assertEquals("{\"pageNo\":\"1\",\"pageSize\":\"10\",\"minAge\":\"35\",\"maxAge\":\"35\"}",
                presenter.genFiltersJson(1, null));
        assertTrue(age.getNeedModify());
        presenter.modifyDataType1(rows, inflater);
        assertEquals("35", max.getText().toString());
        assertFalse(age.getNeedModify());
    }

    private static FilterDataBean choice(int group, String... names) {
        FilterDataBean bean = new FilterDataBean();
        bean.setType("0");
        for (int i = 0; i < names.length; i++) {
            ValueItem item = new ValueItem();
            item.setName(names[i]);
            item.setKey(names[i]);
            item.setPosition(i);
            item.setGroupPosition(group);
            bean.getValue().add(item);
        }
        return bean;
    }

    private static java.util.List<Boolean> selected(FilterDataBean bean) {
        java.util.List<Boolean> out = new ArrayList<>();
        for (ValueItem item : bean.getValue()) {
            out.add(item.getSelected());
        }
        return out;
    }
}
