/*
 * Adapter for a BaseQuickAdapter list that fills each row with one Record's income type, balance,
 * trade time and amount. The three constructors pass their layout and data straight to the base
 * adapter, and convert runs for each row that is bound.
 */
package com.jy.feipai.adapter;

import cn.jy.feipai.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jy.feipai.bean.Record;
import com.jy.feipai.utils.NumberUtill;

import java.util.List;

public class UserIncomeRecordAdapter extends BaseQuickAdapter<Record, BaseViewHolder> {


    public UserIncomeRecordAdapter(int layoutResId, List<Record> data) {
        super(layoutResId, data);
    }

    public UserIncomeRecordAdapter(List<Record> data) {
        super(data);
    }

    public UserIncomeRecordAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, Record item) {
        // getIncome_balance and getIncome_num are unboxed with doubleValue, so each Record needs
        // both values to be non-null. The balance is shown between the 余额: prefix and the 元
        // suffix. The amount goes through the WithPlus formatter, also followed by 元.
        helper.setText(R.id.record_type,item.getIncome_type_str());
        helper.setText(R.id.record_balance,"余额: "+ NumberUtill.parseDoubleText(item.getIncome_balance().doubleValue())+"元");
        helper.setText(R.id.record_date,item.getIncome_trade_time_str());
        helper.setText(R.id.record_number,NumberUtill.parseDoubleTextWithPlus(item.getIncome_num().doubleValue())+"元");

    }
}
