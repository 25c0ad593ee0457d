/*
 * Shows the home screen: a city label, an advertisement banner with a page indicator, a flipper of
 * short messages, and lists of quick entries, top employees, income and articles, all inside a
 * pull-to-refresh frame. initViews builds the adapters and asks ImplHomePresenter for data, and
 * each pull asks again. The presenter answers through setHomeData, which fills every section from
 * one HomeEntity. Tapping a list item opens another screen, with extras taken from the tapped
 * bean. The banner timer runs between onStart and onStop, and setHomeData also restarts it.
 */
package com.quanoto.feipai.app.ui.fragment.home;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.DragEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jy.feipai.base.BaseFragment;
import com.jy.feipai.entity.EventInfEntity;
import com.jy.feipai.utils.F_log;
import com.jy.feipai.utils.Util;
import com.jy.feipai.view.AdvertiseViewPager;
import com.jy.feipai.view.CycleIndexView;
import com.jy.feipai.view.MyPtrFrame;
import com.jy.feipai.view.VerticalScroView;
import com.quanoto.feipai.app.R;
import com.quanoto.feipai.app.beans.HomeEntity;
import com.quanoto.feipai.app.beans.consts.FeiCache;
import com.quanoto.feipai.app.presenter.home.IHomeView;
import com.quanoto.feipai.app.presenter.home.ImplHomePresenter;
import com.quanoto.feipai.app.ui.activity.base.WebActivity;
import com.quanoto.feipai.app.ui.activity.home.CityActivity;
import com.quanoto.feipai.app.ui.activity.nanny.NannyActivity;
import com.quanoto.feipai.app.ui.activity.web.DetNannyActivity;
import com.quanoto.feipai.app.ui.adapter.ArticleAdapter;
import com.quanoto.feipai.app.ui.adapter.GalleryPagerAdapter;
import com.quanoto.feipai.app.ui.adapter.HomeNannyAdapter;
import com.quanoto.feipai.app.ui.adapter.ProfitAdapter;
import com.quanoto.feipai.app.ui.adapter.QuickAdapter;
import com.quanoto.feipai.app.ui.view.MyViewFlipper;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseFragment implements IHomeView {


    @BindView(R.id.scroll_home)
    VerticalScroView scroView;
    @BindView(R.id.home_address)
    TextView mHomeAddress;
    @BindView(R.id.home_banner)
    AdvertiseViewPager mHomeBanner;
    @BindView(R.id.bottom_index)
    CycleIndexView indexView;
    @BindView(R.id.home_vf)
    MyViewFlipper mHoneVf;
    @BindView(R.id.quick_rvlist)
    RecyclerView mQuicListView;
    @BindView(R.id.home_pull)
    MyPtrFrame homePull;
    @BindView(R.id.best_bm_grid)
    RecyclerView mBestListView;
    @BindView(R.id.income_listview)
    RecyclerView mListview;
    @BindView(R.id.article_listview)
    RecyclerView maArticleListview;
    private boolean init;
    /**
     * Banner items; setHomeData replaces this with the entity's list, so the placeholder it adds
     * goes into that list.
     */
    private List<HomeEntity.AdvertisementBean> mBannerlist = new ArrayList<>();
    /**
     * Messages shown by the flipper, grouped three per page by setViewFlipper.
     */
    private List<HomeEntity.NewMessageBean> mMessagelist = new ArrayList<>();
    ImplHomePresenter mPresenter;
    private ProfitAdapter mProfitAdapter;
    private HomeNannyAdapter mHomeNannyAdapter;
    private ArticleAdapter mArticleAdapter;
    private QuickAdapter mQuickAdapter;

    @Override
    public View createView() {
        return mInflater.inflate(R.layout.fragment_home, mContainer, false);
    }

    @Override
    public void initViews() {

        // The label shows the cached agent's service city and falls back to a fixed default city
        // when that value is blank.
        if (!Util.isBlankString(FeiCache.getAgent().serviceCity)) {
            mHomeAddress.setText(FeiCache.getAgent().serviceCity);
        } else {
            mHomeAddress.setText("北京");
        }

        // Opens the city picker; onEvent later replaces this label when an event with id
        // eventbus_city_item arrives.
        mHomeAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, CityActivity.class);
                HomeFragment.this.startActivity(intent);
            }
        });
        // These lists sit inside the vertical scroll view, so their own nested scrolling is turned
        // off and the outer view scrolls them.
        mBestListView.setNestedScrollingEnabled(false);
        mListview.setNestedScrollingEnabled(false);
        maArticleListview.setNestedScrollingEnabled(false);
        mBestListView.setNestedScrollingEnabled(false);
        // The first load starts here, but the adapters are only built below; setHomeData writes
        // into them, so it depends on the result arriving after this method returns.
        mPresenter = new ImplHomePresenter(mContext,this);
        mPresenter.getHomeData(homePull);
        mQuickAdapter = new QuickAdapter(mContext);
        // Quick entries scroll horizontally in a single row.
        LinearLayoutManager quickManager = new LinearLayoutManager(mContext);
        quickManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        mQuicListView.setLayoutManager(quickManager);
        mQuicListView.setAdapter(mQuickAdapter);
        mQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped entry's action string is the only thing passed to NannyActivity,
                // under the key quicentry.
                HomeEntity.QuickEntryBean mBean = mQuickAdapter.getData().get(position);

                Intent intent;

                intent = new Intent(mContext, NannyActivity.class);
                intent.putExtra("quicentry", mBean.getAction());

                startActivity(intent);

            }
        });
        mProfitAdapter = new ProfitAdapter(mContext);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mListview.setLayoutManager(layoutManager);
        mListview.setAdapter(mProfitAdapter);

        mHomeNannyAdapter = new HomeNannyAdapter(mContext);
        // Top employees are laid out two per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
        mBestListView.setLayoutManager(gridLayoutManager);
        mBestListView.setAdapter(mHomeNannyAdapter);
        mHomeNannyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The detail screen gets a fixed title plus the employee's name and id.
                HomeEntity.BestEmployeeBean mBean = mHomeNannyAdapter.getData().get(position);
                Intent intent = new Intent(mContext, DetNannyActivity.class);
                intent.putExtra("deltitle", "个人信息");
                intent.putExtra("nameb", mBean.getBonneName());
                intent.putExtra("bonneId", mBean.getBonneId());

               startActivity(intent);
            }
        });
        mArticleAdapter = new ArticleAdapter(mContext);
        LinearLayoutManager articleLayoutManager = new LinearLayoutManager(mContext);
        articleLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        maArticleListview.setLayoutManager(articleLayoutManager);
        maArticleListview.setAdapter(mArticleAdapter);
        mArticleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Articles open in the web screen, which uses the item's action as its URL and
                // gets a fixed title.
                HomeEntity.PassageListBean mBean = mArticleAdapter.getData().get(position);
                Intent intent = new Intent(mContext, WebActivity.class);
                intent.putExtra("webtitle", "知识专区");
                intent.putExtra("weburl", mBean.getAction());
                startActivity(intent);
            }
        });

        // Ties the pull header's last-update time to this fragment.
        homePull.setLastUpdateTimeRelateObject(this);

        homePull.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // A pull reloads every section through the same presenter call as the first load,
                // passing the frame along.
                mPresenter.getHomeData(homePull);
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {

                // A refresh may start only when the content is scrolled to its top, as the
                // library's default check decides.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);


            }
        });
        homePull.setOnDragListener(new View.OnDragListener() {
            @Override
            public boolean onDrag(View v, DragEvent event) {
                // Logs the drag action only; returning false leaves the event unconsumed.
                F_log.d("onDrag  ", event.getAction() + "");
                return false;
            }
        });


    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Flipper pages, cleared and rebuilt by each setViewFlipper call and then handed to mHoneVf.
     */
    List<View> views = new ArrayList<>();
    // Builds one flipper page per group of up to three messages.
    private void setViewFlipper() {
        int maxNum = 3;
        int count = mMessagelist.size();
        int pagGroup = count / maxNum;
        int residue = count % maxNum;
        // The page count is count / 3 rounded up, but at least 1, so an empty list still yields
        // one page with no rows filled. For example, 7 messages give 2 groups with a residue of 1,
        // so 3 pages.
        int forTime = 1;
        if (pagGroup > 0) {
            if (residue > 0) {
                forTime = pagGroup + 1;
            } else {
                forTime = pagGroup;
            }
        }
        views.clear();
        for (int i = 0; i < forTime; i++) {
            int start = i * maxNum;

            LinearLayout moreView = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.home_item_filpper, null);

            TextView tv1 = (TextView) moreView.findViewById(R.id.item_one_content);
            TextView tv2 = (TextView) moreView.findViewById(R.id.item_two_content);
            TextView tv3 = (TextView) moreView.findViewById(R.id.item_three_content);
            TextView[] textViews = {tv1, tv2, tv3};


            int lastTimes;
            // count drops by 3 after each page, so it holds the messages not yet placed; full
            // pages take 3 and the last page takes the remainder. With 7 messages the pages take
            // 3, 3, then 1 starting at index 6.
            if (count / maxNum > 0) {
                lastTimes = maxNum;
            } else {
                lastTimes = count % maxNum;
            }
            for (int j = 0; j < lastTimes; j++) {
                textViews[j].setText(mMessagelist.get(start + j).getDesc());
                ((LinearLayout) textViews[j].getParent()).setVisibility(View.VISIBLE);
            }
            count -= maxNum;
            views.add(moreView);


        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Null when the views are not bound; this keeps the banner timer running only while the
        // fragment is started.
        if (mHomeBanner != null)
            mHomeBanner.startTimer();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mHomeBanner != null)
            mHomeBanner.stopTimer();
    }

    @Override
    public void setHomeData(HomeEntity entity) {
        // A null entity leaves every section as it was.
        if (entity == null) {
            return;
        }
        if (entity.getAdvertisement() != null) {
            // An empty banner list gets one placeholder item that points at the default_intro_img
            // mipmap, so the pager always has a page. A null list skips the whole banner block.
            mBannerlist = entity.getAdvertisement();
        if(mBannerlist.isEmpty()){
            HomeEntity.AdvertisementBean focus = new HomeEntity.AdvertisementBean();
            int id = getResources().getIdentifier("default_intro_img", "mipmap", getActivity().getPackageName());
            focus.setNoData_img_id(id);
            mBannerlist.add(focus);
        }
        // The pager and indicator are rebound and the timer restarted each time banner data
        // arrives.
        mHomeBanner.setAdapter(new GalleryPagerAdapter(mBannerlist));
        indexView.setViewPager(mHomeBanner);
        mHomeBanner.startTimer();
        // moveALittle runs only inside the banner branch, so only when banner data was present.
        if (scroView != null)
            scroView.moveALittle();
        }

        // The remaining sections are replaced on every call, whether or not banner data was
        // present.
        mQuickAdapter.setNewData(entity.getQuick_entry());
        mMessagelist = entity.getNew_message();
        // The message pages must be rebuilt before the flipper is given the list.
        setViewFlipper();
        mHoneVf.setViews(views);

        mProfitAdapter.setNewData(entity.getIncome_list());
        mHomeNannyAdapter.setNewData(entity.getBest_employee());
        mArticleAdapter.setNewData(entity.getPassage_list());
    }


    @Override
    public void onEvent(EventInfEntity event) {
        super.onEvent(event);
        // After the base class handles the event, ids other than the city one are ignored here.
        if (event.getId() == R.id.eventbus_city_item) {
            mHomeAddress.setText(event.getString());
        }
    }

}
