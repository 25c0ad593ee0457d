/*
 * Loads the home data over HTTP, hands the single parsed HomeEntity to the view, and shows a toast
 * with the server message on failure. The constructor supplies the Context, which is used for both
 * the request and the toast, and the view that receives results.
 */
package com.quanoto.feipai.app.presenter.home;

import android.content.Context;
import android.widget.Toast;

import com.jy.feipai.http.NetHelper;
import com.jy.feipai.http.OnResponceListener;
import com.jy.feipai.utils.F_log;
import com.quanoto.feipai.app.beans.HomeEntity;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.List;

public class ImplHomePresenter implements IHomePresenter {

    private IHomeView homeView;
    private Context mContext;

    public ImplHomePresenter(Context context, IHomeView homeView){
        this.mContext = context;
        this.homeView = homeView;
    }
    @Override
    public void getHomeData(PtrFrameLayout ptrFrameLayout) {
        // Posts with a null body and hands the caller's refresh layout to NetHelper along with the
        // listener.
        NetHelper.postJsonRefreshWithDialog(mContext,"http://api.example/bonneuser-app/v1/configapp/getList",null,true,
                ptrFrameLayout,new OnResponceListener<HomeEntity>() {

                    @Override
                    public void onSuccess(List<HomeEntity> beans, int statuCode, String msg) {
                        F_log.e("getBannerData1", beans.toString());
                    }

                    @Override
                    public void onSuccess(HomeEntity bean, int statuCode, String msg) {
                        F_log.e("getBannerData", bean.toString());
                        homeView.setHomeData(bean);
                    }

                    @Override
                    public void onFailed(int statuCode, String msg) {
                        // Failure only shows the message and does not notify the view, so the view
                        // keeps whatever data it already had.
                        Toast.makeText(mContext,msg,Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    public void getBannerData() {

    }

    @Override
    public void getEntranceData() {

    }

    @Override
    public void getWeekData() {

    }

    @Override
    public void getProfitData() {

    }

    @Override
    public void getNannyData() {

    }

    @Override
    public void getKnowledgeData() {

    }
}
