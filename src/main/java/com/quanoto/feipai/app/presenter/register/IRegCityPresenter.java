/*
 * Contract for requesting the service city list in the register flow.
 */
package com.quanoto.feipai.app.presenter.register;

public interface IRegCityPresenter {
    void getCitytionData();
}
