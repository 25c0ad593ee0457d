/*
 * Fills each cell of the home best-nanny grid from item_home_nanny with the nanny's name and a
 * photo loaded from its URL.
 */
package com.quanoto.feipai.app.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jy.feipai.databinding.CustomBindingMethod;
import com.quanoto.feipai.app.R;
import com.quanoto.feipai.app.beans.HomeEntity;

/**
 * Home best-nanny grid: photo by URL and name per cell.
 */
public class HomeNannyAdapter extends BaseQuickAdapter<HomeEntity.BestEmployeeBean, BaseViewHolder> {

    public HomeNannyAdapter(Context context) {
        super(R.layout.item_home_nanny);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeEntity.BestEmployeeBean item) {
        helper.setText(R.id.nanny_name, item.getBonneName());
        CustomBindingMethod.imageUrl((ImageView) helper.getView(R.id.nanny_photo), item.getImageUrl());
    }
}
