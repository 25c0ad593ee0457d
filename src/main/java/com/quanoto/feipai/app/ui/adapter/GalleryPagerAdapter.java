/*
 * Supplies the home banner pages to a ViewPager. Each page is a new ImageView cropped to fill. A
 * page with an image URL loads it and, on tap, opens WebActivity with the page's action as the URL
 * and its headline as the title. A page with a blank URL shows its noData_img_id resource and has
 * no click handler. Views are added to the container when a page is created and removed when it is
 * destroyed.
 */
package com.quanoto.feipai.app.ui.adapter;

import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jy.feipai.databinding.CustomBindingMethod;
import com.jy.feipai.utils.Util;
import com.quanoto.feipai.app.beans.HomeEntity;
import com.quanoto.feipai.app.ui.activity.base.WebActivity;

import java.util.List;

/**
 * Home banner pages. A page with an image URL loads it and opens WebActivity on click; a page
 * without one shows its noData_img_id resource.
 */
public class GalleryPagerAdapter extends PagerAdapter {

    /**
     * The caller's list is used directly, and the page count is read from it each time.
     */
    private List<HomeEntity.AdvertisementBean> list;

    public GalleryPagerAdapter(List<HomeEntity.AdvertisementBean> list) {
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the ImageView itself as the page key, so a key matches only its
        // own view.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        final HomeEntity.AdvertisementBean mFocus = list.get(position);
        final ImageView mImageView = new ImageView(container.getContext());
        mImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // For example, the placeholder page has a blank imageUrl, so it shows its local resource
        // and cannot be tapped.
        if (Util.isBlankString(mFocus.getImageUrl())) {
            mImageView.setImageResource(mFocus.getNoData_img_id());
        } else {
            // The URL, action and headline are read from the final mFocus, so a tap always opens
            // the page it was built for.
            CustomBindingMethod.imageUrl(mImageView, mFocus.getImageUrl());
            mImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent webIntent = new Intent(v.getContext(), WebActivity.class);
                    webIntent.putExtra("weburl", mFocus.getAction());
                    webIntent.putExtra("webtitle", mFocus.getHeadline());
                    v.getContext().startActivity(webIntent);
                }
            });
        }
        // The view must be in the container before it is returned; destroyItem later removes this
        // same object.
        container.addView(mImageView);
        return mImageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
