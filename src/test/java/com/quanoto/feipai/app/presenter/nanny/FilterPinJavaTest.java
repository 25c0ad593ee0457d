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
    private static final String PAGE = "\"pageNo\":\"1\",\"pageSize\":\"10\"";

    @Test
    public void choicesSendTheSelectedKeyPerGroupAndMarkTheGroup() {
        FilterDataBean jobs = choice("jobType", "月嫂", "阿姨");
        FilterDataBean areas = choice("serviceArea", "110105", "110108");
        jobs.getValue().get(1).setSelected(true);
        areas.getValue().get(0).setSelected(true);
        assertEquals("{" + PAGE + ",\"jobType\":[\"阿姨\"],\"serviceArea\":[\"110105\"]}", json(null, jobs, areas));
        assertTrue(jobs.isSelected());
        assertEquals("{" + PAGE + "}", json(null, choice("levelName", "金牌")));
    }

    @Test
    public void rangesSendMinAndMaxOnlyWhenTouchedAlsoAfterChoices() {
        FilterDataBean age = range("Age", "35", "60");
        FilterDataBean salary = range("Salary", "3000", "20000");
        age.setSelected(true);
        assertEquals("{" + PAGE + ",\"minAge\":\"35\",\"maxAge\":\"60\"}", json(null, age, salary));
        FilterDataBean jobs = choice("jobType", "阿姨");
        jobs.getValue().get(0).setSelected(true);
        assertEquals("{" + PAGE + ",\"jobType\":[\"阿姨\"],\"minAge\":\"35\",\"maxAge\":\"60\"}", json(null, jobs, age));
    }

    @Test
    public void homeFilterGoesBeforeThePage() {
        assertEquals("{\"jobType\":\"月嫂\"," + PAGE.replace("\"1\"", "\"2\"") + "}",
                FilterPinJava.generateFilterJson(new ArrayList<>(), "2", "{\"jobType\":\"月嫂\"}"));
        FilterDataBean age = range("Age", "35", "60");
        age.setSelected(true);
        assertEquals("{\"jobType\":\"月嫂\"," + PAGE + ",\"minAge\":\"35\",\"maxAge\":\"60\"}",
                json("{\"jobType\":\"月嫂\"}", age));
        assertEquals("{" + PAGE + "}", json("{}"));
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
