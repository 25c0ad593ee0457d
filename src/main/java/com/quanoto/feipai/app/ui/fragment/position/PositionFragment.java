/*
 * Lists job positions in pages through ImplPositionPresenter, which reports back through the
 * IPositionView callbacks setPositionData, addPositionData and setPositionFail. A shared params
 * map carries the page number. page counts the pages already received, and canLoadMore stops
 * further loads once a page comes back null or empty. A header pull clears the list and resets
 * page, a footer pull or scrolling near the end asks for the next page, and a row tap opens
 * DetPostionActivity with a formatted description.
 */
package com.quanoto.feipai.app.ui.fragment.position;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.jy.feipai.base.BaseFragment;
import com.jy.feipai.databinding.OnfreshListener;
import com.jy.feipai.http.OnResponceListener;
import com.jy.feipai.utils.F_log;
import com.quanoto.feipai.app.R;
import com.quanoto.feipai.app.beans.PositionEntity;
import com.quanoto.feipai.app.presenter.position.IPositionView;
import com.quanoto.feipai.app.presenter.position.ImplPositionPresenter;
import com.quanoto.feipai.app.ui.activity.web.DetPostionActivity;
import com.quanoto.feipai.app.ui.adapter.PositionListAdapter;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PositionFragment extends BaseFragment implements IPositionView {

    /**
     * initViews reads these views, so they must be bound before it runs.
     */
    @BindView(R.id.positon_list)
    ListView mPosListview;
    @BindView(R.id.swipeLayout)
    PtrClassicFrameLayout swipeLayout;
    @BindView(R.id.posi_frame)
    ViewGroup frame;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.ll)
    LinearLayout ll;
    private int page = 0;
    /**
     * One map is reused by every request; only the "page" entry changes between calls.
     */
    final Map<String, String> params = new HashMap<>();
    private List<PositionEntity.JobListBean> dataJob = new ArrayList<>();
    private PositionListAdapter mPositionAdapter;
    ImplPositionPresenter mPresenter;
    OnResponceListener listener;

    @Override
    public View createView() {

        return mInflater.inflate(R.layout.fragment_position, mContainer, false);
    }

    @Override
    public void initViews() {

        // Paging restarts on each initViews run, and the first request is sent before the adapter
        // is attached to the list.
        page = 0;
        F_log.e("PAGE------>" + page);
        params.put("page", String.valueOf(page));
        params.put("Integer", "10");

        mPositionAdapter = new PositionListAdapter(dataJob);
        // The presenter gets this fragment as its IPositionView, so results come back through
        // setPositionData and addPositionData below.
        mPresenter = new ImplPositionPresenter(mContext, PositionFragment.this);

        listener = mPresenter.getPositionData(params, swipeLayout);

        setOnrefreshListner(new OnfreshListener() {
            @Override
            public void onFresh() {

                mPresenter.getPositionData(params, swipeLayout);
            }
        },frame,dataJob);
        mPosListview.setAdapter(mPositionAdapter);

        mPosListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // dataJob is the list given to the adapter, so the tap position indexes it
                // directly.
                PositionEntity.JobListBean mBean = dataJob.get(position);
                Intent intent = new Intent(mContext, DetPostionActivity.class);
                intent.putExtra("deltitle",mBean.getTitle());
                intent.putExtra("jobID",mBean.getJobID());
                String job_type = mBean.getJob_type();
                String locaition = mBean.getLocaition();
                String price_range = mBean.getPrice_range() + "元";

                // Builds three labeled lines from job type, location and price range (with 元
                // appended), each ending in a newline.
                intent.putExtra("describe", "服务类型:" + job_type + "\n"+"服务城市:"+locaition+"\n"+"服务薪资:"+price_range + "\n");

                startActivity(intent);
            }
        });

        swipeLayout.setDurationToCloseFooter(10);
        swipeLayout.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // Sends the count of pages received as the next page number: after the first page
                // arrives page is 1, so the first load-more asks for page 1.
                params.put("page", String.valueOf(page));
                mPresenter.getMoreData(params);

            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // page is reset before it is written to params. The rows are cleared and the
                // adapter is notified so no stale rows stay visible while the first page reloads.
                // canLoadMore is turned back on in case an empty page had switched it off.
                page = 0;
                params.put("page", String.valueOf(page));
                dataJob.clear();
                mPositionAdapter.notifyDataSetChanged();
                mPresenter.getPositionData(params, swipeLayout);
                canLoadMore = true;
            }
        });
        mPosListview.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {

                // Fires on scroll-state change once row 9 or later is visible and the last visible
                // row is within three items of the end, while pages remain. With 10 items, row 9
                // triggers (9 > 7).
                if (canLoadMore && absListView.getLastVisiblePosition() > 8) {
                    if (absListView.getLastVisiblePosition() > dataJob.size() - 3) {
                        swipeLayout.autoLoadMore();
                    }
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });

    }

    @Override
    public void setPositionData(PositionEntity posEntities) {
        // Replaces the rows rather than appending, so a repeated first-page response never doubles
        // them; page becomes 1 after the first page.
        dataJob.clear();
        dataJob.addAll(posEntities.getJobList());
        swipeLayout.refreshComplete();
        page++;
        mPositionAdapter.notifyDataSetChanged();

    }

    @Override
    public void setPositionFail() {
        // Only ends the pull animation; page, the rows and canLoadMore keep their values.
        swipeLayout.refreshComplete();
    }

    /**
     * Set false by addPositionData on a null or empty page, and set true again only by a header
     * pull.
     */
    boolean canLoadMore = true;

    @Override
    public void addPositionData(PositionEntity positionEntity) {
        swipeLayout.refreshComplete();
        // Example: with page at 2, an empty response sets canLoadMore false and leaves page at 2,
        // so scrolling stops calling autoLoadMore until the next pull refresh. A non-empty page
        // appends its rows and moves page to 3.
        if (positionEntity == null) {
            canLoadMore = false;
        } else {
            if(positionEntity.getJobList().size()<1){
                canLoadMore = false;
            }else{
                page++;
                dataJob.addAll(positionEntity.getJobList());
                mPositionAdapter.notifyDataSetChanged();
            }
        }

    }

}
