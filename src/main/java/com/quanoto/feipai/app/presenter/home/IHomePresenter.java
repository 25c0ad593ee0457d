/*
 * Home presenter contract: getHomeData takes the pull-to-refresh layout for the load, and further
 * methods each cover one section.
 */
package com.quanoto.feipai.app.presenter.home;

import in.srain.cube.views.ptr.PtrFrameLayout;

public interface IHomePresenter {

    void getHomeData(PtrFrameLayout ptrFrameLayout );

    void getBannerData();

    void getEntranceData();

    void getWeekData();

    void getProfitData();

    void getNannyData();

    void getKnowledgeData();

}
