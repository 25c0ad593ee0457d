/*
 * Builds a screen frame with a shared title bar and hands the body to subclasses. onCreate
 * installs the base layout, adds the subclass view from setContentView() into the content
 * container, wires the back button, binds annotated fields, and then calls handleTitleViews and
 * initViews in that order, so both hooks can use bound views and title views. setOnrefreshListner
 * can attach a FailedRequestTitleManager to the content container.
 */
package com.quanoto.feipai.app.ui.activity.base;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jy.feipai.base.BaseActivity;
import com.jy.feipai.databinding.OnfreshListener;
import com.jy.feipai.managers.FailedRequestTitleManager;
import com.quanoto.feipai.app.R;

/**
 * Description:基础带title的activity,
 */

public abstract class CommonTitleActivity extends BaseActivity {

    /**
     * Container that receives the subclass view; it is also the root handed to the failed-request
     * manager.
     */
    protected ViewGroup mRootView;//根目录
    protected ViewGroup mTopRootView;
    protected RelativeLayout mHeaderView;//头部View
    protected TextView titleCenter;//标题View
    protected TextView titleLeftButton;//左侧主要操作按钮
    protected TextView titleRightButton;//右侧主要操作按钮
    protected ImageView titleRightIv;//右侧主要操作按钮


    /**
     * Shared listener that handles only the back button id, which triggers the normal back
     * behaviour.
     */
    private final View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.button_back:
                    onBackPressed();
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_title);
        mTopRootView = (ViewGroup) findViewById(R.id.layout_top_content);
        mRootView = (ViewGroup) findViewById(R.id.layout_content);
        // Must run before ButterKnife.bind below; otherwise subclass @BindView fields inside this
        // view would not be found.
        mRootView.addView(setContentView());
        initTitleView();
        ButterKnife.bind(this);
        handleTitleViews();
        initViews();
    }
    /**
     * Holds the same instance that setOnrefreshListner assigns to super.manager, and stays null
     * when no listener was given.
     */
    FailedRequestTitleManager manager;

    @Override
    public <T> void setOnrefreshListner(OnfreshListener listner) {
        // A null listener leaves both manager references untouched. mRootView is assigned in
        // onCreate, so a call made before onCreate passes null to init.
        if (listner!=null) {
            super.manager = manager=new FailedRequestTitleManager(listner);
            manager.init(this, mRootView);
        }
    }


    private void initTitleView() {
        titleLeftButton = (TextView) findViewById(R.id.button_back);
        titleRightButton = (TextView) findViewById(R.id.btn_right);
        titleCenter = (TextView) findViewById(R.id.tv_header_title);
        titleRightIv = (ImageView)findViewById(R.id.iv_btn);
        mHeaderView = (RelativeLayout) findViewById(R.id.header);
        titleLeftButton.setOnClickListener(clickListener);
    }

    protected abstract void initViews();

    protected abstract void handleTitleViews();

    protected abstract View setContentView();

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
