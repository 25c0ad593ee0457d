/*
 * Base for the app's activities that links their lifecycle to events. onCreate registers the
 * screen with F_EventManager and onDestroy unregisters it. EventBus events are handled on the main
 * thread: EventInfEntity goes to the overridable onEvent hook, FailedNetEvent goes to the
 * FailedRequestManager set through setOnrefreshListner, and PatchEvent shows or dismisses a
 * progress dialog. The isTop flag follows the lifecycle callbacks and controls whether patch
 * dialogs may appear. Activity results are also handed to UMShareAPI, and finish plays a slide
 * animation.
 */
package com.jy.feipai.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.jy.feipai.databinding.FreshObserver;
import com.jy.feipai.databinding.OnfreshListener;
import com.jy.feipai.entity.EventInfEntity;
import com.jy.feipai.event.ActivityFinished;
import com.jy.feipai.event.FailedNetEvent;
import com.jy.feipai.event.PatchEvent;
import com.jy.feipai.lib.R;
import com.jy.feipai.managers.F_EventManager;
import com.jy.feipai.managers.FailedRequestManager;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;

import java.util.Collection;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseActivity extends AppCompatActivity {
    protected Activity mActivity;
    protected Context mContext;
    private ActivityFinished observable;
    private FreshObserver observer;
    private OnfreshListener freshLisner;
    private View fail;
    private Collection data;
    private boolean needShare;
    /**
     * True from onStart, onRestart or onResume until onPause, onStop or onDestroy. Patch dialogs
     * appear only while it is set.
     */
    private boolean isTop = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        mContext = this;
        // Created here and notified in onDestroy. Callers reach it through getObservable.
        observable = new ActivityFinished();
        F_EventManager.getInstance().registerEvent(this);//注册事件
    }

    public ActivityFinished getObservable() {
        return observable;
    }

    @Override
    protected void onDestroy() {
        F_EventManager.getInstance().unRegisterEvent(this);
        observable.setChanged();
        // Observers are told that the screen is being destroyed, then mContext is cleared and all
        // observers are detached.
        observable.notifyObservers();
        mContext = null;
        observable.deleteObservers();
        isTop=false;
        // A patch dialog that is still showing is dismissed before the window is destroyed.
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
        super.onDestroy();

    }

    @Override
    protected void onStart() {
        super.onStart();
        isTop=true;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        isTop=true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        isTop=false;
    }

    /*断网刷新操作*/

    public <T> void setOnrefreshListner(OnfreshListener listner) {
        // A null listener is ignored and keeps any earlier manager. A non-null one always replaces
        // the manager, which is what FailedNetEvent handling goes through.
        if (listner != null) {
            manager = new FailedRequestManager(listner);
            manager.init(this);
        }
    }

    public <T> void setOnrefreshListner(OnfreshListener listner, Collection data) {
        if (listner != null) {
            manager = new FailedRequestManager(listner);
            manager.init(this);
            manager.setData(data);
        }
    }

    public <T> void setOnrefreshListner(int layoutId, OnfreshListener listner) {
        if (listner != null) {
            manager = new FailedRequestManager(listner);
            manager.init(this, layoutId);
        }
    }

    public <T> void setOnrefreshListner(int layoutId, OnfreshListener listner, Collection data) {
        if (listner != null) {
            manager = new FailedRequestManager(listner);
            manager.init(this, layoutId);
            manager.setData(data);
        }
    }

    /**
     * Shared with subclasses. The title base classes set this field as well as their own one, so
     * onEventMainThread(FailedNetEvent) reaches their manager.
     */
    protected FailedRequestManager manager;

    /*统计*/
    @Override
    protected void onResume() {
        super.onResume();
        isTop=true;
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        isTop=false;
    }

    @Override
    public void finish() {
        // The transition is set before super.finish, so this slide is used when the activity
        // closes.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        super.finish();
    }

    /*EventBus 支持*/
    public void onEvent(EventInfEntity entity) {
        //子类处理通用型的事件
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventInfEntity entity) {
        // Subclasses override onEvent to handle these. This method only moves the call onto the
        // main thread through the subscription.
        onEvent(entity);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FailedNetEvent info) {//捕捉网络请求失败事件
        // If setOnrefreshListner has not been called, failed-request events are ignored.
        if (manager != null)
            manager.failedAction(info);
    }

    private ProgressDialog progressDialog = null;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PatchEvent info) {//捕捉补丁更新事件
        // While the screen is not in front, start and stop events are both ignored, so only the
        // visible screen shows the dialog. A start builds a new dialog that cannot be cancelled. A
        // stop dismisses the last dialog if it is still showing.
        if(isTop){
            if (info.start){
                //进入等待界面
                progressDialog = new ProgressDialog(this);
                progressDialog.setMessage("更新成功，即将重启应用");
                progressDialog.setCancelable(false);
                progressDialog.show();
            }else{
                //关闭等待界面
                if (progressDialog!= null && progressDialog.isShowing())
                    progressDialog.dismiss();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result also goes to UMShareAPI after the normal handling.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
