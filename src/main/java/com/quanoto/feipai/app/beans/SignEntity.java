/*
 * Serializable user record holding identity, login, service-city and audit fields plus a token;
 * FeiCache keeps an instance in memory and persists it as text.
 */
package com.quanoto.feipai.app.beans;

import java.io.Serializable;

/**
 * 用户实体类
 */

public class SignEntity implements Serializable{

    public String uid = "";
    public String userName = "";
    public String passwd = "";
    public String phone = "";
    /**
     * userType, serviceCity, creater, updater, createTime and updateTime start null, unlike uid,
     * userName, passwd, phone, serviceCityId and token, which start empty.
     */
    public String userType;
    public String serviceCity;
    public String serviceCityId = "";
    public String creater;
    public String updater;
    public String createTime;
    public String updateTime;
    public String token = "";

    @Override
    public String toString() {
        // Masks passwd and token as *** because FeiCache.setAgent logs this string, so neither
        // value reaches the log.
        return "SignEntity{" +
                "uid='" + uid + '\'' +
                ", userName='" + userName + '\'' +
                ", passwd='***'" +
                ", phone='" + phone + '\'' +
                ", userType='" + userType + '\'' +
                ", serviceCity='" + serviceCity + '\'' +
                ", serviceCityId='" + serviceCityId + '\'' +
                ", creater='" + creater + '\'' +
                ", updater='" + updater + '\'' +
                ", createTime='" + createTime + '\'' +
                ", updateTime='" + updateTime + '\'' +
                ", token='***'" +
                '}';
    }
}
