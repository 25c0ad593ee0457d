/*
 * Implements LoginDelegate on top of FeiCache. Each getter reads a field of FeiCache.getAgent() at
 * the moment it is called, so it reflects the current cache. logOut clears the cache and then
 * posts a backToHome event on the default EventBus. goLogin starts LoginAcitivity from the given
 * context.
 */
package com.jy.feipai;

import android.content.Context;
import android.content.Intent;

import cn.jy.feipai.R;

import com.jy.feipai.entity.EventInfEntity;
import com.jy.feipai.moduleInterface.LoginDelegate;
import com.quanoto.feipai.app.beans.consts.FeiCache;
import com.quanoto.feipai.app.ui.activity.logn.LoginAcitivity;

import org.greenrobot.eventbus.EventBus;

public class LoginDelegateImpl implements LoginDelegate {

    @Override
    public String getUserName() {
        return FeiCache.getAgent().userName;
    }

    @Override
    public String getUserToken() {
        return FeiCache.getAgent().token;
    }

    @Override
    public String getUid() {
        return FeiCache.getAgent().uid;
    }

    @Override
    public String getPhone() {
        return FeiCache.getAgent().phone;
    }

    @Override
    public String getCityId() {
        return FeiCache.getAgent().serviceCityId;
    }

    /**
     * The cache is cleared before the event is posted, so it is already empty when the event goes
     * out.
     */
    @Override
    public void logOut() {
        //清除本地缓存的用户信息，
        // 清除本地数据
        FeiCache.cleanData();
        //通知回到首页
        EventBus.getDefault().post(new EventInfEntity().setId(R.id.backToHome));
    }

    @Override
    public void goLogin(Context context) {
        Intent intent = new Intent(context, LoginAcitivity.class);
        context.startActivity(intent);
    }
}
