/*
 * Binds each income entry of the home data to an item_profit row by writing its name and money
 * into two text views.
 */
package com.quanoto.feipai.app.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quanoto.feipai.app.R;
import com.quanoto.feipai.app.beans.HomeEntity;

/**
 * Home income list: name and amount per row.
 */
public class ProfitAdapter extends BaseQuickAdapter<HomeEntity.IncomeListBean, BaseViewHolder> {

    /**
     * The context argument is never used; only the row layout goes to the base adapter, which
     * inflates it for each row.
     */
    public ProfitAdapter(Context context) {
        super(R.layout.item_profit);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeEntity.IncomeListBean item) {
        helper.setText(R.id.profit_name, item.getName());
        helper.setText(R.id.profit_money, item.getMoney());
    }
}
