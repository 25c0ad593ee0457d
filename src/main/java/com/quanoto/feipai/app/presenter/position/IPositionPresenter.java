/*
 * Position presenter contract: getPositionData loads data tied to a refresh layout and returns its
 * response listener, and getMoreData loads further data from the given parameters.
 */
package com.quanoto.feipai.app.presenter.position;

import com.jy.feipai.http.OnResponceListener;
import com.quanoto.feipai.app.beans.PositionEntity;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.Map;

public interface IPositionPresenter {

    OnResponceListener<PositionEntity> getPositionData(Map<String, String> params, PtrFrameLayout ptrFrameLayout);
    void getMoreData(Map<String, String> params);
}
