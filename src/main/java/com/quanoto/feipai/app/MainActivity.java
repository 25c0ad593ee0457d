/*
 * Builds the main screen as four fragment tabs: three from this app and the fourth from the user
 * module's delegate. After setup it starts an update check and calls
 * FeiCache.killAllUnloginActivity. It switches back to the first tab on the backToHome event.
 * While the training tab's web page can go back, the back key is turned into a webview-back event
 * instead of leaving the activity.
 */
package com.quanoto.feipai.app;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.ViewGroup;
import android.widget.TabHost;
import android.widget.TextView;

import com.jy.feipai.base.BaseActivity;
import com.jy.feipai.entity.EventInfEntity;
import com.jy.feipai.managers.F_EventManager;
import com.jy.feipai.managers.ModuleManager;
import com.jy.feipai.moduleInterface.UserDelegate;
import com.jy.feipai.view.MyFragmentTabHost;
import com.quanoto.feipai.app.beans.consts.FeiCache;
import com.quanoto.feipai.app.ui.fragment.home.HomeFragment;
import com.quanoto.feipai.app.ui.fragment.position.PositionFragment;
import com.quanoto.feipai.app.ui.fragment.train.TrainFragment;
import com.quanoto.feipai.app.ui.update.RequestUtils;

/**
 * 主页: 首页, 职位, 培训 and the user module's 我的 tab.
 */
public class MainActivity extends BaseActivity {

    MyFragmentTabHost fragmentTabHost;
    /**
     * Each label is used as the tab's text and as its tag, and onBackPressed looks the training
     * fragment up by tags[2]. The order must match the class array in initTabHost index by index.
     */
    private String[] tags = {"首页", "职位", "培训", "我的"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        fragmentTabHost = (MyFragmentTabHost) findViewById(R.id.main_tab_host);
        initTabHost();
        RequestUtils.updateApp(this, false);
        FeiCache.killAllUnloginActivity();
    }

    private void initTabHost() {
        UserDelegate userDelegate = ModuleManager.getInstance().getModuleDelegate(UserDelegate.class);
        // Only the class of the user module's fragment is taken, and it is passed to addTab with
        // the others. The delegate must be registered with ModuleManager before this runs.
        Class[] clazz = {HomeFragment.class, PositionFragment.class, TrainFragment.class,
                userDelegate.getUserFragment().getClass()};
        fragmentTabHost.setup(this, getSupportFragmentManager(), R.id.main_tab_content);
        for (int i = 0; i < tags.length; i++) {
            // Each tab inflates its own indicator view, because one view cannot be the indicator
            // of two tabs.
            ViewGroup tabItemView = (ViewGroup) getLayoutInflater().inflate(R.layout.tab_item, null);
            TextView tab = (TextView) tabItemView.findViewById(R.id.tab_tag);
            tab.setText(tags[i]);
            TabHost.TabSpec tabSpec = fragmentTabHost.newTabSpec(tags[i]).setIndicator(tabItemView);
            fragmentTabHost.addTab(tabSpec, clazz[i], null);
        }
    }

    @Override
    public void onEvent(EventInfEntity entity) {
        super.onEvent(entity);
        // 退出登录后回到首页
        if (entity.getId() == cn.jy.feipai.R.id.backToHome) {
            // Index 0 is the 首页 tab, the first entry in tags.
            fragmentTabHost.setCurrentTab(0);
        }
    }

    @Override
    public void onBackPressed() {
        // 培训页的网页能后退时先后退网页
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(tags[2]);
        // All three checks must hold: the training tab is current, its fragment is a
        // TrainFragment, and it reports canBack. Otherwise back falls through to the default
        // handling.
        if (tags[2].equals(fragmentTabHost.getCurrentTabTag()) && fragment instanceof TrainFragment
                && ((TrainFragment) fragment).canBack()) {
            F_EventManager.getInstance().postEvent(new EventInfEntity().setId(R.id.eventbus_webview_back));
            return;
        }
        super.onBackPressed();
    }
}
