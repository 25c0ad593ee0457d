/*
 * Builds a JSON request body by hand for a filtered, paged query, and formats a short text
 * description of a nanny listing. generateFilterJson first marks beans that have a selected value.
 * It then gathers single-choice keys and range min/max values into ordered maps and writes them
 * after the paging fields that genPage produces.
 */
package com.quanoto.feipai.app.presenter.nanny;

import android.text.TextUtils;

import com.jy.feipai.http.utils.HttpLog;
import com.jy.feipai.utils.CollectionUtil;
import com.quanoto.feipai.app.beans.FilterDataBean;
import com.quanoto.feipai.app.beans.NannyData;
import com.quanoto.feipai.app.beans.ValueItem;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class FilterPinJava {

    public static String generateFilterJson(ArrayList<FilterDataBean> items, String page,String jsHome) {
        StringBuilder builder = new StringBuilder();
        if (CollectionUtil.notEmpty(items)) {
            //有选中值的筛选项置为选中状态
            for (FilterDataBean filterDataBean : items) {
                if (CollectionUtil.notEmpty(filterDataBean.getValue())) {
                    for (ValueItem valueItem : filterDataBean.getValue()) {
                        if (valueItem.getSelected()) {
                            filterDataBean.setSelected(true);
                            break;
                        }
                    }
                }
            }
            // Insertion order keeps fields in item order; a repeated key keeps its first position
            // but takes its last value.
            LinkedHashMap<String, String> hadVal = new LinkedHashMap<>();
            LinkedHashMap<String, String> vals = new LinkedHashMap<>();
            for (FilterDataBean bean : items) {
                if (bean.isSelected()) {
                    // Type "0" beans are single-choice, so only the key of the first selected
                    // value is sent, as a one-element array.
                    if ("0".equals(bean.getType())) {
                        String key = bean.getKey();
                        for (ValueItem temp : bean.getValue()) {
                            if (temp.getSelected()) {
                                hadVal.put(key, temp.getKey());
                                break;
                            }
                        }
                    } else {
                        //范围类型只传最小和最大值
                        vals.put("min" + bean.getKey(), bean.dealRequestMin());
                        // Keys are prefixed, so a bean with key "Salary" yields "minSalary" and
                        // "maxSalary".
                        vals.put("max" + bean.getKey(), bean.dealRequestMax());
                    }
                }
            }
            // With nothing selected the body holds only the paging fields, e.g.
            // {"pageNo":"1","pageSize":"10"}.
            if (hadVal.size() == 0 && vals.size() == 0) {
                builder.append("{");
                genPage(builder, page,jsHome);
                builder.append("}");
                HttpLog.e("hhhh---------" + builder.toString());
                return builder.toString();
            } else {
                builder.append("{");
                genPage(builder, page,jsHome);
                if (hadVal.size() > 0) {
                    String[] keys = hadVal.keySet().toArray(new String[hadVal.size()]);
                    // Each single-choice entry is written with a trailing comma, which is later
                    // trimmed or followed by the range entries.
                    builder.append(",");
                    for (int i = 0; i < keys.length; i++) {
                        builder.append("\"");
                        builder.append(keys[i]);
                        builder.append("\"");
                        builder.append(":");
                        builder.append("[");
                        builder.append("\"" + hadVal.get(keys[i]) + "\"");
                        builder.append("]");
                        builder.append(",");
                    }
                }
                if (vals.size() > 0) {
                    // Range entries need a separating comma only when no single-choice entry
                    // already ended with one.
                    if (hadVal.size() == 0) {
                        builder.append(",");
                    }
                    for (String key : vals.keySet()) {
                        builder.append("\"");
                        builder.append(key);
                        builder.append("\"");
                        builder.append(":");
                        builder.append("\"");
                        builder.append(vals.get(key));
                        builder.append("\"");
                        builder.append(",");
                    }
                    // Example: city "3" plus Salary 1000 to 5000 on page 1 gives
                    // {"pageNo":"1","pageSize":"10","city":["3"],"minSalary":"1000","maxSalary":"5000"}.
                    builder.deleteCharAt(builder.length() - 1);
                    builder.append("}");
                } else {
                    // Drops the trailing comma of the last single-choice entry before closing the
                    // object.
                    builder.deleteCharAt(builder.length() - 1);
                    builder.append("}");
                }
                HttpLog.e("hhhh---------" + builder.toString());
                return builder.toString();
            }
        } else {
            builder.append("{");
            genPage(builder, page,jsHome);
            builder.append("}");
            return builder.toString();
        }
    }

    /**
     * 带分页
     * @param builder
     * @param page
     * @param jsonHome
     */
    private static void genPage(StringBuilder builder, String page,String jsonHome) {
        // A jsonHome longer than four characters loses its first and last characters and the rest
        // is spliced in, so {"a":"1"} contributes "a":"1"; shorter strings such as {} are ignored.
        if (!TextUtils.isEmpty(jsonHome)&&jsonHome.length()>4){
            builder.append(jsonHome.substring(1,jsonHome.length()-1));
            builder.append(",");
        }
        builder.append("\"");
        builder.append("pageNo");
        builder.append("\"");
        builder.append(":");
        builder.append("\"");
        builder.append(page);
        builder.append("\"");
        builder.append(",");

        builder.append("\"");
        builder.append("pageSize");
        builder.append("\"");
        builder.append(":");
        builder.append("\"");
        // Page size is fixed at 10 and, like pageNo, is sent as a JSON string.
        builder.append("10");
        builder.append("\"");
    }

    /**
     * Returns three labelled lines for service type, city and salary; e.g. min 3000 and max 5000
     * give "3000-5000元".
     */
    public static String getNannyDesc(NannyData mBean){
        String serviceType=mBean.getJobType();
        String cityName=mBean.getCityText();
        String incomeRange=mBean.getMinSalary()+"-"+mBean.getMaxSalary()+"元";
        return "服务类型:"+serviceType+"\n"+
                "服务城市:"+cityName+"\n"+
                "服务薪资:"+incomeRange+"\n";

    }

}
