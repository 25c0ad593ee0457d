/*
 * Works on the shared FilterPresenter. With two choice groups it checks that onFilterChage keeps
 * at most one value checked per group and leaves other groups alone. With one age row built by
 * initType1, typed values are clamped to 20..60, and a min at the floor leaves the bean
 * unselected. A max below the min is raised to the min when the JSON is built and written back by
 * modifyDataType1.
 */
package com.quanoto.feipai.app.presenter.nanny;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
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
import java.util.List;

/** FilterPresenter's rules: one choice per group; range rows clamped to the bounds. */
@RunWith(RobolectricTestRunner.class)
public class FilterPresenterTest {
    /**
     * getInstance hands out one presenter for the whole run, so dropFilters resets its lists after
     * each test.
     */
    private final FilterPresenter presenter = FilterPresenter.Companion.getInstance();
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void dropFilters() {
        presenter.setFilterData(new ArrayList<>());
        presenter.setFilterDataType1(new ArrayList<>());
    }

    @Test
    public void checkingAValueUnchecksOnlyTheOthersOfItsGroup() {
        FilterDataBean jobs = choice(0, 3);
        FilterDataBean levels = choice(1, 2);
        presenter.setFilterData(new ArrayList<>(Arrays.asList(jobs, levels)));
        CheckBox box = new CheckBox(app);
        // The arguments are the box, the checked state, a group and a position; checking 1,0 then
        // 0,0 then 0,2 leaves only 0,2 checked in jobs and 1,0 in levels.
        presenter.onFilterChage(box, true, 1, 0);
        presenter.onFilterChage(box, true, 0, 0);
        presenter.onFilterChage(box, true, 0, 2);
        assertEquals(Arrays.asList(false, false, true), selected(jobs));
        // Unchecking the checked value leaves none checked; nothing is re-checked by default.
        presenter.onFilterChage(box, false, 0, 2);
        assertEquals(Arrays.asList(false, false, false), selected(jobs));
        assertEquals(Arrays.asList(true, false), selected(levels));
    }

    @Test
    public void rangeRowsClampToTheBoundsAndMinAboveMaxIsCorrected() {
        FilterDataBean age = new FilterDataBean();
        age.setKey("Age");
        age.setType("1");
        age.setMin_value(20);
        age.setMax_value(60);
        age.setMinRequest("20");
        age.setMaxRequest("60");
        presenter.setFilterData(new ArrayList<>(Arrays.asList(age)));
        presenter.setFilterDataType1(new ArrayList<>(Arrays.asList(age)));
        LinearLayout rows = new LinearLayout(app);
        presenter.initType1(rows, LayoutInflater.from(app));
        EditText min = rows.getChildAt(0).findViewById(R.id.min_edit);
        EditText max = rows.getChildAt(0).findViewById(R.id.max_edit);

        // 150 is above the upper bound 60, so the field text is rewritten to 60.
        min.setText("150");
        assertEquals("60", min.getText().toString());
        // 5 is below the lower bound 20: the request stays at 20 and the bean stays unselected.
        min.setText("5");
        assertEquals("20", age.getMinRequest());
        assertFalse(age.isSelected());
        min.setText("35");
        max.setText("600");
        assertEquals("60", max.getText().toString());
        // 30 is within the bounds but below the current min 35, and it is still stored as the
        // request at this point.
        max.setText("30");
        assertEquals("30", age.getMaxRequest());

        // Building the body raises the max to the min, 35, and flags the bean with needModify.
        assertEquals("{\"pageNo\":\"1\",\"pageSize\":\"10\",\"minAge\":\"35\",\"maxAge\":\"35\"}",
                presenter.genFiltersJson(1, null));
        assertTrue(age.getNeedModify());
        // modifyDataType1 copies the corrected value back into the row's max field.
        presenter.modifyDataType1(rows, LayoutInflater.from(app));
        assertEquals("35", max.getText().toString());
    }

    /**
     * Each item carries its own position and group index, which are what onFilterChage's group and
     * position arguments match.
     */
    private static FilterDataBean choice(int group, int size) {
        FilterDataBean bean = new FilterDataBean();
        bean.setType("0");
        for (int i = 0; i < size; i++) {
            ValueItem item = new ValueItem();
            item.setPosition(i);
            item.setGroupPosition(group);
            bean.getValue().add(item);
        }
        return bean;
    }

    private static List<Boolean> selected(FilterDataBean bean) {
        List<Boolean> out = new ArrayList<>();
        for (ValueItem item : bean.getValue()) {
            out.add(item.getSelected());
        }
        return out;
    }
}
