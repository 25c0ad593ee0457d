/*
 * Requests position data over HTTP and pushes each result to the view. getPositionData replaces
 * the view's data and ties the request to a pull-to-refresh layout, while getMoreData appends to
 * it. Both call the same endpoint with the caller's query parameters and tell the view on failure;
 * only getPositionData also shows a toast.
 */
package com.quanoto.feipai.app.presenter.position;

import android.content.Context;
import android.widget.Toast;

import com.jy.feipai.http.NetHelper;
import com.jy.feipai.http.OnResponceListener;
import com.quanoto.feipai.app.beans.PositionEntity;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.List;
import java.util.Map;

public class ImplPositionPresenter implements IPositionPresenter{


    private Context mContext;
    private IPositionView positionView;

    public ImplPositionPresenter(Context context, IPositionView view){
        mContext = context;
        positionView = view;
    }

    @Override
    public OnResponceListener<PositionEntity> getPositionData(Map<String, String> params, PtrFrameLayout ptrFrameLayout) {
        // Only the single-entity callback reaches the view; list results are ignored.
        OnResponceListener<PositionEntity> beanListener = new OnResponceListener<PositionEntity>() {
                    @Override
                    public void onSuccess(List<PositionEntity> beans, int statuCode, String msg) {

                    }

                    @Override
                    public void onSuccess(PositionEntity bean, int statuCode, String msg) {
                        ImplPositionPresenter.this.positionView.setPositionData(bean);
                    }

                    @Override
                    public void onFailed(int statuCode, String msg) {
                        // Shows the server message before telling the view that the load failed.
                        Toast.makeText(ImplPositionPresenter.this.mContext,msg,Toast.LENGTH_SHORT).show();
                        positionView.setPositionFail();
                    }
                }.openFailedView();
        NetHelper.get(mContext,"http://api.example/bonneuser-app/v1/positionapp/positionData",params,beanListener,ptrFrameLayout);
        // The listener goes back to the caller once the request has been issued.
        return beanListener;
    }

    @Override
    public void getMoreData(Map<String, String> params) {
        // No failed view and no toast here; a failed page only signals setPositionFail.
        OnResponceListener<PositionEntity> beansListener = new OnResponceListener<PositionEntity>() {
                    @Override
                    public void onSuccess(List<PositionEntity> beans, int statuCode, String msg) {

                    }

                    @Override
                    public void onSuccess(PositionEntity bean, int statuCode, String msg) {
                        positionView.addPositionData(bean);
                    }

                    @Override
                    public void onFailed(int statuCode, String msg) {
                        positionView.setPositionFail();
                    }
                };
        NetHelper.get(mContext,"http://api.example/bonneuser-app/v1/positionapp/positionData",params,beansListener);
    }
}
