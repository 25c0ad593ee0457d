/*
 * Fills each row of the home article list from item_article with the article's title.
 */
package com.quanoto.feipai.app.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quanoto.feipai.app.R;
import com.quanoto.feipai.app.beans.HomeEntity;

/**
 * Home article list: one title per row.
 */
public class ArticleAdapter extends BaseQuickAdapter<HomeEntity.PassageListBean, BaseViewHolder> {

    public ArticleAdapter(Context context) {
        super(R.layout.item_article);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeEntity.PassageListBean item) {
        helper.setText(R.id.article_title, item.getTitle());
    }
}
