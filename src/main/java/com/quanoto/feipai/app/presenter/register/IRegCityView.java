/*
 * Receives the service city list from the register city presenter.
 */
package com.quanoto.feipai.app.presenter.register;

import com.quanoto.feipai.app.beans.ServiceCitieEntity;

import java.util.List;

public interface IRegCityView {

    void setCitytionData(List<ServiceCitieEntity> entityList);

}
