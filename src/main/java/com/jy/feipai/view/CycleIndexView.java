/*
 * Builds one radio button per adapter page, each with an id equal to its page index, and checks
 * the button for the current page. As the pager's page-change listener it checks the matching
 * button on each page selection, so ids and positions must stay aligned.
 */
package com.jy.feipai.view;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.jy.feipai.lib.R;
import com.jy.feipai.utils.Util;

/**
 * ViewPager 的页码指示器，随当前页切换选中项。
 */
public class CycleIndexView extends RadioGroup implements ViewPager.OnPageChangeListener{
    public CycleIndexView(Context context) {
        super(context);
    }

    public CycleIndexView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewPager(ViewPager viewPager ){
        if (viewPager != null) {
            // Earlier buttons are removed, so calling this again with another pager does not stack
            // a second row of indicators.
            if (getChildCount() > 0) {
                removeAllViews();
            }
            PagerAdapter pagerAdapter = viewPager.getAdapter();
            // The pager must already have its adapter set before this call.
            if (pagerAdapter == null)
                throw new RuntimeException("请看使用说明");
            int mCount = pagerAdapter.getCount();// 页数
            // This setter holds a single listener, so it replaces any listener set on the pager
            // the same way.
            viewPager.setOnPageChangeListener(this);
            int mSelectItem = viewPager.getCurrentItem();
            // Each indicator is one 25th of the screen width; a 1080 px screen gives 43 px.
            int width=(Util.getScreenWidth(getContext()))/25;
            for (int i = 0; i < mCount; i++) {
                RadioButton btn = (RadioButton) View.inflate(getContext(), R.layout.item_radio_btn, null);
                btn.setId(i);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT);
                btn.setLayoutParams(params);
                addView(btn);
            }
            check(mSelectItem);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        check(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
