/*
 * Calls generateFilterJson directly with beans built in code. Choice beans (type 0) add their key
 * with an array of the selected item keys. Range beans (type 1) add min and max fields only once
 * selected. A non-empty home filter object is placed ahead of the page fields.
 */
package com.quanoto.feipai.app.presenter.nanny;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quanoto.feipai.app.beans.FilterDataBean;
import com.quanoto.feipai.app.beans.ValueItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

/** The request body FilterPinJava builds from the drawer's choices and ranges and the home filter. */
@RunWith(RobolectricTestRunner.class)
public class FilterPinJavaTest {
    /**
     * The shared start of every expected body, left open so each case appends its fields and the
     * closing brace; pageNo comes from the "1" argument.
     */
    private static final String PAGE = "{\"pageNo\":\"1\",\"pageSize\":\"10\"";

    @Test
    public void choicesAndTouchedRangesJoinThePage() {
        FilterDataBean jobs = choice("jobType", "月嫂", "阿姨");
        FilterDataBean levels = choice("levelName", "金牌");
        FilterDataBean age = range("Age", "35", "60");
        FilterDataBean salary = range("Salary", "3000", "20000");
        // With nothing selected the body is just the page, even though the ranges carry request
        // values.
        assertEquals(PAGE + "}", json(null, jobs, levels, age, salary));
        age.setSelected(true);
        // The field names come from prefixing min and max to the key, so Age gives minAge and
        // maxAge.
        assertEquals(PAGE + ",\"minAge\":\"35\",\"maxAge\":\"60\"}", json(null, jobs, age, salary));
        jobs.getValue().get(1).setSelected(true);
        levels.getValue().get(0).setSelected(true);
        assertEquals(PAGE + ",\"jobType\":[\"阿姨\"],\"levelName\":[\"金牌\"]}", json(null, jobs, levels));
        assertTrue(jobs.isSelected());
        assertEquals(PAGE + ",\"jobType\":[\"阿姨\"],\"minAge\":\"35\",\"maxAge\":\"60\"}", json(null, jobs, age));
    }

    @Test
    public void homeFilterGoesFirstAndAnEmptyOneIsSkipped() {
        // The home fields come first; PAGE.substring(1) drops PAGE's opening brace so the two
        // objects join into one.
        assertEquals("{\"jobType\":\"月嫂\"," + PAGE.substring(1) + "}", json("{\"jobType\":\"月嫂\"}"));
        // An empty home object adds nothing, and neither does a choice with no selected value.
        assertEquals(PAGE + "}", json("{}", choice("jobType", "月嫂")));
    }

    private static String json(String home, FilterDataBean... beans) {
        return FilterPinJava.generateFilterJson(new ArrayList<>(Arrays.asList(beans)), "1", home);
    }

    private static FilterDataBean choice(String key, String... keys) {
        FilterDataBean bean = new FilterDataBean();
        bean.setKey(key);
        bean.setType("0");
        for (String k : keys) {
            ValueItem item = new ValueItem();
            item.setKey(k);
            bean.getValue().add(item);
        }
        return bean;
    }

    private static FilterDataBean range(String key, String min, String max) {
        FilterDataBean bean = new FilterDataBean();
        bean.setKey(key);
        bean.setType("1");
        bean.setMinRequest(min);
        bean.setMaxRequest(max);
        return bean;
    }
}
