/*
 * Fetches the service city list with a POST that has no body and passes it to the view when it is
 * non-empty. The Context and the view come from the constructor and are held for the callback.
 */
package com.quanoto.feipai.app.presenter.register;

import android.content.Context;

import com.jy.feipai.http.NetHelper;
import com.jy.feipai.http.OnResponceListener;
import com.quanoto.feipai.app.beans.ServiceCitieEntity;

import java.util.List;

public class ImplRegCityPresenter implements IRegCityPresenter {
    private Context mContext;
    private IRegCityView mView;
    public ImplRegCityPresenter(Context context,IRegCityView view) {
        this.mContext = context;
        this.mView = view;
    }

    @Override
    public void getCitytionData() {
        NetHelper.post(mContext, "http://api.example/bonneuser-app/v1/smsapp/serviceCities",
                null, new OnResponceListener<ServiceCitieEntity>() {

                    @Override
                    public void onSuccess(List<ServiceCitieEntity> beans, int statuCode, String msg) {
                        // An empty list leaves the view untouched, so it keeps any list it already
                        // shows.
                        if (beans.size() > 0) {
                            mView.setCitytionData(beans);
                        }
                    }

                    @Override
                    public void onSuccess(ServiceCitieEntity bean, int statuCode, String msg) {

                    }

                    // Failure and single-entity responses are ignored, so the view gets no signal
                    // for them.
                    @Override
                    public void onFailed(int statuCode, String msg) {

                    }
                });
    }
}
