/*
 * Shows a full-screen splash, starts module management, and after two seconds opens MainActivity
 * and finishes itself; onDestroy drops the pending switch.
 */
package com.quanoto.feipai.app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;

import com.jy.feipai.base.BaseActivity;
import com.jy.feipai.managers.ModuleManager;
import com.jy.feipai.utils.HandlerUtils;
import com.quanoto.feipai.app.MainActivity;
import com.quanoto.feipai.app.R;

/**
 * 启动页
 */


public class SplashActivity extends BaseActivity {
    private HandlerUtils.HandlerHolder handlerHolder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so this call comes before the
        // layout is set.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_start);
        //开启模块管理
        ModuleManager.getInstance().init();
        // Binding follows setContentView so that the views of the layout already exist.
        ButterKnife.bind(this);

        //延时两秒后进入主页
        handlerHolder = new HandlerUtils.HandlerHolder(null);
        handlerHolder.postDelayed(new Runnable() {
            @Override
            public void run() {
                finishLogin();
            }
        }, 2000);
    }

    /**
     * finish() removes the splash from the back stack, so Back on the main screen does not return
     * here.
     */
    private void finishLogin() {
        Intent startIntent = new Intent(mContext, MainActivity.class);
        startActivity(startIntent);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Back within the two seconds leaves the app, so the main screen is not opened after it.
        handlerHolder.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
