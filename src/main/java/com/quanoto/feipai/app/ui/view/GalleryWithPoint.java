/*
 * Shows an auto-advancing image carousel with a row of dot indicators. init binds the views and
 * shows one local placeholder page. setList replaces the pages, either with advertisement entries
 * whose images load through Glide and open WebActivity on tap, or with the placeholder id of the
 * first entry. With more than one page it enables swiping, shows the dots and starts a Handler
 * loop that turns a page every loopTime milliseconds. The loop pauses while the pager is touched
 * and stops when the view leaves the window.
 */
package com.quanoto.feipai.app.ui.view;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.jy.feipai.utils.F_log;
import com.jy.feipai.utils.Util;
import com.quanoto.feipai.app.R;
import com.quanoto.feipai.app.beans.HomeEntity;
import com.quanoto.feipai.app.ui.activity.base.WebActivity;

import java.util.ArrayList;
import java.util.List;

public class GalleryWithPoint extends RelativeLayout{
    @BindView(R.id.galleryVp)
    ViewPagerFixed galleryVp;
    @BindView(R.id.galleryDotBox)
    LinearLayout galleryDotBox;
    /**
     * Replaced on every setList call; the loop reads its count to know when to wrap.
     */
    public GalleryPagerAdapter adapter;
    /**
     * Index of the page the loop will show next; onPageSelected overwrites it with the page that
     * is actually selected.
     */
    private int currentPage = 0;
    /**
     * Delay between automatic page changes, in milliseconds.
     */
    private int loopTime = 4000;
    private Handler mHandler = new Handler();
    /**
     * With three pages the loop shows 0, 1 and 2, leaving currentPage at 3. On the next run, 3 is
     * past the last index 2, so it wraps to 0. Each run reschedules itself through playLoop.
     */
    private Runnable mRunable = new Runnable() {
        @Override
        public void run() {
            if(currentPage> adapter.getCount()-1)
            {
                currentPage=0;
            }
            galleryVp.setCurrentItem(currentPage);
            currentPage++;
            playLoop();
        }
    };

    public GalleryWithPoint(Context context) {
        super(context);
        init();
    }

    public GalleryWithPoint(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GalleryWithPoint(Context context, AttributeSet attrs,
                            int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init()
    {
        View v = View.inflate(getContext(), R.layout.layout_gallerywithpoint, null);
        addView(v);
        ButterKnife.bind(this,v);

        ArrayList<HomeEntity.AdvertisementBean> list = new ArrayList<>();
        HomeEntity.AdvertisementBean focus =  new HomeEntity.AdvertisementBean();
        //这里是本地默认数据
        int mhx_default_id = getResources().getIdentifier("default_intro_img",
                "mipmap", getContext().getPackageName());
        // getIdentifier returns 0 if no mipmap has that name. The id is stored on the bean and
        // read back by the no-data branch of setList.
        focus.setNoData_img_id(mhx_default_id);
        list.add(focus);
        // Passing false means only this bean's placeholder image is used and no dots are created.
        setList(list,false);
    }

    /**
     * haveData true builds one page and one dot per entry. false builds a single page from the
     * no-data image id of list.get(0), so the list must then hold at least one entry.
     */
    public void setList(final List<HomeEntity.AdvertisementBean> list, boolean haveData)
    {
        final List<View> datas = new ArrayList<>();
        final List<View> dotDatas = new ArrayList<>();
        if(haveData) {
            // Old dots are removed before new ones are added, keeping one dot per page.
            galleryDotBox.removeAllViews();
            for (int i = 0; i < list.size(); i++) {
                final HomeEntity.AdvertisementBean mFocus = list.get(i);
                View mView = View.inflate(getContext(), R.layout.item_imageview_layout, null);
                final ImageView mImageView = (ImageView) mView.findViewById(R.id.item_gallary_iv);
                mImageView.setVisibility(View.VISIBLE);
                Glide.with(getContext())
                        .load(mFocus.getImageUrl())
                        .asBitmap()
                        .placeholder(R.mipmap.default_intro_img)
                        .error(R.mipmap.default_intro_img)
                        .into(mImageView);
                // Only entries with a non-blank image URL get a tap handler, which passes the
                // entry's action as the page URL and its headline as the title.
                if (!Util.isBlankString(mFocus.getImageUrl())) {

                    mImageView.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                                Intent webIntent = new Intent(getContext(), WebActivity.class);
                                webIntent.putExtra("weburl", mFocus.getAction());
                                webIntent.putExtra("webtitle", mFocus.getHeadline());
                                getContext().startActivity(webIntent);
                        }
                    });
                }
                datas.add(mView);

                // Each dot comes from the same item layout as the pages, using its dot ImageView.
                // Only the first dot is set to the selected image here; the rest keep whatever
                // image the layout gives them.
                View mViewDot = View.inflate(getContext(), R.layout.item_imageview_layout, null);
                ImageView mImageViewDot = (ImageView) mViewDot.findViewById(R.id.item_gallary_dot);
                if (i == 0) {
                    mImageViewDot.setImageResource(R.mipmap.start_cicle1);//选中
                }
                mImageViewDot.setVisibility(View.VISIBLE);
                dotDatas.add(mViewDot);
                galleryDotBox.addView(mViewDot);
            }
        }else{
            View mView = View.inflate(getContext(), R.layout.item_imageview_layout, null);
            ImageView mImageView = (ImageView) mView.findViewById(R.id.item_gallary_iv);
            mImageView.setVisibility(View.VISIBLE);
            mImageView.setImageResource(list.get(0).getNoData_img_id());
            datas.add(mView);
        }

        adapter= new GalleryPagerAdapter(datas);
        galleryVp.setAdapter(adapter);

        // A single page gets no swiping, no dots and no auto-advance.
        if(datas.size()>1) {
            galleryVp.setScanScroll(true);
            galleryDotBox.setVisibility(View.VISIBLE);
            galleryVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }
                @Override
                public void onPageSelected(int position) {
                    // Keeps the loop's position in step with the page shown, and repaints every
                    // dot so only the one at this position looks selected.
                    currentPage = position;
                    for (int i = 0; i < dotDatas.size(); i++) {
                        ImageView mImageViewDot = (ImageView) dotDatas.get(i).findViewById(R.id.item_gallary_dot);
                        if (i == position) {
                            mImageViewDot.setImageResource(R.mipmap.start_cicle1);//选中
                        } else {
                            mImageViewDot.setImageResource(R.mipmap.start_star1);//未选中
                        }
                    }
                }
                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });

            galleryVp.setOnTouchListener(new OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Pressing stops the loop so it does not turn the page under the finger, and
                    // lifting restarts the full delay. Returning false leaves the event for the
                    // pager to scroll.
                    switch(event.getAction()){
                        case MotionEvent.ACTION_DOWN:
                            stopLoop();
                            break;
                        case MotionEvent.ACTION_UP:
                            playLoop();
                            break;
                        default:
                            break;
                    }
                    return false;
                }
            });
            playLoop();
        }else{
            galleryVp.setScanScroll(false);
        }
    }

    /**
     * Holds a fixed list of page views for its whole life instead of creating pages on demand.
     */
    public class GalleryPagerAdapter extends PagerAdapter {

        private List<View> list = new ArrayList<>();

        public GalleryPagerAdapter(List<View> list) {
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        /**
         * Pages are never removed here, so the same View objects come back in instantiateItem.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            /**
             * 如果viewpager中复用的view已经存在parent，如果不remove就会报此异常。
             */
            View image = list.get(position);
            ViewParent vp =image.getParent();
            if (vp!=null)
            {
                ViewGroup vg = (ViewGroup)vp;
                vg.removeView(image);
            }
            container.addView(list.get(position));//添加页卡
            F_log.d("gallery------------  ",position+"");
            // Returns the view itself as the page key, matching the identity check in
            // isViewFromObject.
            return list.get(position);
        }

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removing the pending callback stops the loop from rescheduling itself once the view is
        // gone.
        stopLoop();
    }

    private void playLoop()
    {
        // Cancelling first keeps at most one pending run, so repeated calls restart the delay
        // instead of stacking timers.
        stopLoop();
        mHandler.postDelayed(mRunable, loopTime);
    }

    private void stopLoop()
    {
        if(mHandler!=null)
        {
            mHandler.removeCallbacks(mRunable);
        }
    }
}
