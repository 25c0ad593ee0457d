/*
 * Shows a nanny list backed by the shared FilterPresenter's second list and adapter, loading pages
 * through querryNewNannyList and querryNewNannyListMore. A header pull, BaseFragment's refresh
 * callback and refreshData all reload from the start, while a footer pull or scrolling near the
 * end fetches more. A row tap opens DetNannyActivity with that nanny's id, name and description.
 * Each request gets the pull layout as an argument, so the presenter can end its animation.
 */
package com.quanoto.feipai.app.ui.fragment.nanny;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;

import com.jy.feipai.base.BaseFragment;
import com.jy.feipai.databinding.OnfreshListener;
import com.jy.feipai.event.RequestOrderEvent;
import com.jy.feipai.utils.F_log;
import com.quanoto.feipai.app.R;
import com.quanoto.feipai.app.beans.NannyData;
import com.quanoto.feipai.app.databinding.FragmentAunt2Binding;
import com.quanoto.feipai.app.presenter.nanny.FilterPinJava;
import com.quanoto.feipai.app.presenter.nanny.FilterPresenter;
import com.quanoto.feipai.app.ui.activity.web.DetNannyActivity;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NannyNewFragment extends BaseFragment {

    /**
     * Taken from getInstance, so this screen reads the presenter's getNanData2/getAdNan2 state
     * instead of holding its own.
     */
    private FilterPresenter presenter = FilterPresenter.Companion.getInstance();

    FragmentAunt2Binding binding;

    @Override
    public View createView() {
        // Inflated with attachToRoot false, so the fragment container attaches the returned root;
        // refreshData needs binding, so it must not run before createView.
        binding = DataBindingUtil.inflate(mInflater, R.layout.fragment_aunt2, mContainer, false);
        binding.setNafragP(presenter);
        setOnrefreshListner(new OnfreshListener() {
            @Override
            public void onFresh() {
                presenter.querryNewNannyList(null, getActivity(), binding.nannyPull);

            }
        }, (ViewGroup) binding.getRoot(), presenter.getNanData2());

        binding.nanList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tap position is used directly as the adapter index, which assumes the list
                // has no header rows.
                NannyData bean = (NannyData)presenter.getAdNan2().getItem(position);
                Intent intent = new Intent(getActivity(), DetNannyActivity.class);
                intent.putExtra("bonneId",bean.getBonneId());
                intent.putExtra("nameb",bean.getName());
                intent.putExtra("describe", FilterPinJava.getNannyDesc(bean));
                startActivity(intent);
            }
        });
        // Both footer durations are 10 ms, so the load-more footer snaps back almost at once.
        binding.nannyPull.setDurationToBackFooter(10);

        binding.nannyPull.setDurationToCloseFooter(10);
        binding.nannyPull.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                presenter.querryNewNannyListMore(getActivity(), binding.nannyPull);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                presenter.querryNewNannyList(null, getActivity(), binding.nannyPull);
            }
        });
        binding.nanList.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {

                // Checked only when the scroll state changes. With 20 items, a last visible row of
                // 18 passes both tests (18 > 8 and 18 > 17) and starts load-more. A list of nine
                // or fewer items never does, because its last position is at most 8.
                if (absListView.getLastVisiblePosition() > 8) {
                    if (absListView.getLastVisiblePosition() > presenter.getNanData2().size() - 3) {
                        binding.nannyPull.autoLoadMore();
                    }
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });

        return binding.getRoot();
    }

    @Override
    public void initViews() {

    }

    @Override
    protected void onTagSet(String tag) {
        if ("最新推荐".equals(tag)) {

        }
    }

    public void refreshData() {
        presenter.querryNewNannyList(null, getActivity(), binding.nannyPull);
        F_log.d("refreshData  tag now is ", tag);
    }

    /**
     * EventBus delivers this on the main thread; an event without ids is dropped, otherwise its
     * ids and name go to the presenter's requestOrder.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RequestOrderEvent event) {
        if(event.ids==null)return;
        FilterPresenter.Companion.getInstance().requestOrder(getActivity(),event.ids,event.name);
    }

}
