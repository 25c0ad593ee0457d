package com.quanoto.feipai.app.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quanoto.feipai.app.R;
import com.quanoto.feipai.app.beans.HomeEntity;

/**
 * Home best-nanny grid: photo by URL and name per cell.
 */
public class HomeNannyAdapter extends BaseQuickAdapter<HomeEntity.BestEmployeeBean, BaseViewHolder> {

    private Context mContext;

    public HomeNannyAdapter(Context context) {
        super(R.layout.item_home_nanny);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeEntity.BestEmployeeBean item) {
        helper.setText(R.id.nanny_name, item.getBonneName());
        Glide.with(mContext)
                .load(item.getImageUrl())
                .placeholder(R.mipmap.default_intro_img)
                .error(R.mipmap.default_intro_img)
                .into((ImageView) helper.getView(R.id.nanny_photo));
    }
}
