/*
 * Settings screen inside the titled base activity: bindingYouView inflates the layout into the
 * supplied parent, binds the shared presenter and wires three actions, logout behind a
 * confirmation dialog, rating through the app market, and an about page shown in the web view
 * activity.
 */
package com.jy.feipai.view;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.jy.feipai.R;
import cn.jy.feipai.databinding.MuserSettingActivityBinding;

import com.jy.feipai.base.BaseTitleActivity;
import com.jy.feipai.managers.ModuleManager;
import com.jy.feipai.moduleInterface.LoginDelegate;
import com.jy.feipai.presenter.Presen;
import com.jy.feipai.utils.DialogUtil;
import com.jy.feipai.utils.Util;

public class SettingActivity extends BaseTitleActivity {
LinearLayout daFen,guanYu;

  String  nameActivity = "com.quanoto.feipai.app.ui.activity.logn.LoginAcitivity";



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    //按排自己的view
    @Override
    protected void bindingYouView(LayoutInflater layoutInflater, ViewGroup parentView) {

        // Attached to parentView at inflate time, which is what lets the findViewById calls below
        // find the two rows.
        MuserSettingActivityBinding binding = DataBindingUtil.inflate(layoutInflater,R.layout.muser_setting_activity,parentView,true);
        binding.setSetp(Presen.Companion.getInstance());
        setTitle("设置");
        daFen = (LinearLayout) findViewById(R.id.lly1);

        guanYu = (LinearLayout) findViewById(R.id.lly2);

        binding.logout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                DialogUtil.showSignout(mContext, "是否确定退出当前账户","确定", "取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Order on confirm: open the login screen through the module delegate,
                        // close this screen, then tell the presenter to log out.
                        LoginDelegate delegate = ModuleManager.getInstance().getModuleDelegate(LoginDelegate.class);
                        delegate.goLogin(mContext);
                        finish();
                        Presen.Companion.getInstance().logout();
                    }
                });

            }
        });

        daFen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes this app's own package name so the market opens its listing.
                Util.goToMarket(mContext,getPackageName());
            }
        });

        guanYu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext,BasWebView.class);
                intent.putExtra("webtitle","关于我们");
                // Title and address travel as the webtitle and weburl extras; the address ends in
                // a version query built as v plus the version name, so version name 1.2.0 gives
                // v1.2.0.
                intent.putExtra("weburl","http://static.app.example/m_feipai/dist/#/aboutour?version=v"+ Util.getVersionName(mContext));
                startActivity(intent);
            }
        });
    }


    @Override
    protected void onRightClickCallback() {

    }
}
