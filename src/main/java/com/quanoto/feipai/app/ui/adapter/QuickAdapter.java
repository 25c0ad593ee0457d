/*
 * Binds each quick entry of the home data to an item_quick row that shows only the entry's name.
 */
package com.quanoto.feipai.app.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quanoto.feipai.app.R;
import com.quanoto.feipai.app.beans.HomeEntity;

/**
 * Home quick entries: one row per entry showing its name.
 */
public class QuickAdapter extends BaseQuickAdapter<HomeEntity.QuickEntryBean, BaseViewHolder> {

    /**
     * The context is ignored; only item_quick is passed, so every row uses that one layout.
     */
    public QuickAdapter(Context context) {
        super(R.layout.item_quick);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeEntity.QuickEntryBean item) {
        helper.setText(R.id.quick_name, item.getName());
    }
}
