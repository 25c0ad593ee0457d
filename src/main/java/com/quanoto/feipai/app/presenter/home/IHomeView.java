/*
 * Receives the parsed home entity once a home data request succeeds.
 */
package com.quanoto.feipai.app.presenter.home;

import com.quanoto.feipai.app.beans.HomeEntity;

public interface IHomeView {

    void setHomeData(HomeEntity entity);

}
