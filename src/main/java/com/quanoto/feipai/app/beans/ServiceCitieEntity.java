/*
 * Serializable pairing of a city and its province by name and id, with an isShow integer flag; the
 * string fields start empty rather than null and isShow starts at 0.
 */
package com.quanoto.feipai.app.beans;

import java.io.Serializable;

public class ServiceCitieEntity implements Serializable {
    //City对象
    public String cityName = "";
    public String cityId = "";

    //Province对象

    public String provinceName ="";
    public String provinceId = "";

    public int isShow = 0;



    @Override
    public String toString() {
        return "ServiceCitieEntity{" +
                "cityName='" + cityName + '\'' +
                ", cityId='" + cityId + '\'' +
                ", provinceName='" + provinceName + '\'' +
                ", provinceId='" + provinceId + '\'' +
                ", isShow=" + isShow +
                '}';
    }
}
