package com.jy.feipai.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jy.feipai.databinding.OnfreshListener;
import com.jy.feipai.entity.EventInfEntity;
import com.jy.feipai.event.FailedNetEvent;
import com.jy.feipai.managers.F_EventManager;
import com.jy.feipai.managers.FailedRequestFragmentManager;

import java.util.Collection;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base for fragments. Subclasses build their view in createView and set it up in initViews; the
 * fragment takes events from F_EventManager while its view exists.
 */
public abstract class BaseFragment extends Fragment {
    protected LayoutInflater mInflater;
    protected ViewGroup mContainer;
    protected Context mContext;
    /**
     * The tag the fragment was added with, e.g. a tab name.
     */
    protected String tag;
    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mInflater = inflater;
        mContainer = container;
        mContext = getActivity();
        tag = getTag();
        onTagSet(tag);
        View view = createView();
        if (view != null) {
            unbinder = ButterKnife.bind(this, view);
        }
        F_EventManager.getInstance().registerEvent(this);
        initViews();
        return view;
    }

    @Override
    public void onDestroyView() {
        F_EventManager.getInstance().unRegisterEvent(this);
        super.onDestroyView();
    }

    /**
     * A tab that is switched away only loses its view, and a request it started may still answer
     * into it, so the bindings are cleared when the fragment itself goes.
     */
    @Override
    public void onDestroy() {
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroy();
    }

    public abstract View createView();

    public abstract void initViews();

    protected void onTagSet(String tag) {
    }

    /*断网刷新操作*/
    public <T> void setOnrefreshListner(OnfreshListener listner, ViewGroup container, Collection data) {
        if (listner != null) {
            manager = new FailedRequestFragmentManager(listner);
            manager.init(this, container);
            manager.setData(data);
        }
    }

    FailedRequestFragmentManager manager;

    /*EventBus 支持*/
    public void onEvent(EventInfEntity entity) {
        //子类处理通用型的事件
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventInfEntity entity) {
        onEvent(entity);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FailedNetEvent info) {//捕捉网络请求失败事件
        if (manager != null)
            manager.failedAction(info);
    }
}
