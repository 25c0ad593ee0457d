/*
 * Income and expense record list with pull-to-refresh and load-more: the first page is requested
 * from the presenter with the refresh frame and the list, the list then uses the adapter the
 * presenter holds, and later pages come from addIncomeRecord. Pull-to-refresh and the rec_lly
 * refresh action both reload the first page with null for the list, and scrolling allows pulling
 * only at the top.
 */
package com.jy.feipai.view;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cn.jy.feipai.R;
import cn.jy.feipai.databinding.MuserIncomeRecordBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jy.feipai.adapter.UserIncomeRecordAdapter;
import com.jy.feipai.base.BaseTitleActivity;
import com.jy.feipai.databinding.OnfreshListener;
import com.jy.feipai.presenter.Presen;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

public class UserIncomeRecordActivity extends BaseTitleActivity{
    MuserIncomeRecordBinding binding;
    @Override
    protected void bindingYouView(LayoutInflater layoutInflater, ViewGroup parentView) {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.muser_income_record, parentView, true);
        binding.setRecP(Presen.Companion.getInstance());
        setTitle("收支明细");
        final PtrFrameLayout ptr = (PtrFrameLayout) binding.getRoot().findViewById(R.id.record_ptr);
        Presen.Companion.getInstance().getIncomeRecord(this,ptr,binding.reList);
        // The adapter comes from the presenter rather than being built here.
        final UserIncomeRecordAdapter adapter = Presen.Companion.getInstance().findRecordAdapter();

        // Runs when the adapter asks for more rows at the end of the list and fetches the next
        // page through the presenter.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                Presen.Companion.getInstance().addIncomeRecord(mContext);
            }
        },binding.reList);
        binding.reList.setAdapter(adapter);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);
        binding.reList.setLayoutManager(layoutManager);

        ptr.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                Presen.Companion.getInstance().getIncomeRecord(UserIncomeRecordActivity.this,ptr,null);
            }
        });
        binding.reList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // The first completely visible position is 0 only when the top row fully shows;
                // scrolled so row 3 is on top it is 3, and with no fully visible row it is -1, and
                // both disable pulling. This only updates on scroll events.
                binding.recordPtr.setEnabled(layoutManager.findFirstCompletelyVisibleItemPosition()==0);
            }
        });
        // Registers with the base activity a refresh action for the rec_lly view that makes the
        // same first-page call as a pull.
        setOnrefreshListner(R.id.rec_lly, new OnfreshListener() {
            @Override
            public void onFresh() {
                Presen.Companion.getInstance().getIncomeRecord(UserIncomeRecordActivity.this,ptr,null);
            }
        });

    }

    @Override
    protected void onRightClickCallback() {

    }
}
