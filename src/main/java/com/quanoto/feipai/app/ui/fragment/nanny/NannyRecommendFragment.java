/*
 * Shows the main nanny list backed by the shared FilterPresenter's first list and adapter, loading
 * pages through querryMainNannyList and querryMainNannyListMore. Creating the view also starts the
 * presenter's firstQuery. A header pull, BaseFragment's refresh callback and refreshData reload
 * from the start, while a footer pull or scrolling near the end appends. A tapped row opens
 * DetNannyActivity with the nanny's id, name and description.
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
import com.quanoto.feipai.app.databinding.FragmentAuntBinding;
import com.quanoto.feipai.app.presenter.nanny.FilterPinJava;
import com.quanoto.feipai.app.presenter.nanny.FilterPresenter;
import com.quanoto.feipai.app.ui.activity.web.DetNannyActivity;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NannyRecommendFragment extends BaseFragment {

    /**
     * Shared instance: getNanData/getAdNan back this screen, while the same presenter's second set
     * backs NannyNewFragment.
     */
    private FilterPresenter presenter = FilterPresenter.Companion.getInstance();

    FragmentAuntBinding binding;

    @Override
    public View createView() {
        // attachToRoot is false because the fragment container attaches the root returned at the
        // end.
        binding = DataBindingUtil.inflate(mInflater, R.layout.fragment_aunt, mContainer, false);
        binding.setNafragP(presenter);
        setOnrefreshListner(new OnfreshListener() {
            @Override
            public void onFresh() {
                presenter.querryMainNannyList(null,getActivity(),binding.nannyPull);
            }
        },(ViewGroup) binding.getRoot(),presenter.getNanData());
        // Runs on every createView call, after the refresh callback is registered with
        // BaseFragment.
        presenter.firstQuery(getActivity());


        binding.nanList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes the presenter's adapter directly, so the list must have no
                // header rows.
                NannyData bean = (NannyData)presenter.getAdNan().getItem(position);
                Intent intent = new Intent(getActivity(), DetNannyActivity.class);
                intent.putExtra("bonneId",bean.getBonneId());
                intent.putExtra("nameb",bean.getName());
                intent.putExtra("describe", FilterPinJava.getNannyDesc(bean));
                startActivity(intent);
            }
        });

        // The 10 ms footer durations make the load-more footer retract almost immediately.
        binding.nannyPull.setDurationToBackFooter(10);

        binding.nannyPull.setDurationToCloseFooter(10);
        binding.nannyPull.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                presenter.querryMainNannyListMore(getActivity(),binding.nannyPull);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                presenter.querryMainNannyList(null,getActivity(),binding.nannyPull);
            }
        });
        binding.nanList.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {

                // Checked on scroll-state changes only. For example, with 12 items a last visible
                // row of 10 triggers (10 > 8 and 10 > 9). With 9 or fewer items nothing ever
                // triggers, since the last position cannot exceed 8.
                if(absListView.getLastVisiblePosition()>8){
                    if(absListView.getLastVisiblePosition()>presenter.getNanData().size()-3){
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


    /**
     * Public reload of the first page; it uses binding, so it is only valid after createView has
     * run.
     */
    public void refreshData() {
        presenter.querryMainNannyList(null, getActivity(), binding.nannyPull);
        F_log.d("refreshData  tag now is ", tag);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RequestOrderEvent event) {
        // Delivered on the main thread; events with null ids are ignored before the order request
        // reaches the presenter.
        if(event.ids==null)return;
        FilterPresenter.Companion.getInstance().requestOrder(getActivity(),event.ids,event.name);
    }

}
