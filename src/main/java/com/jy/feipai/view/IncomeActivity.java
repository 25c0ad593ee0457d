/*
 * Income ranking screen: it binds the presenter to the layout, loads the list on creation and
 * again on each pull-to-refresh, and wires two links that open web pages with a title and a URL
 * passed as extras.
 */
package com.jy.feipai.view;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.jy.feipai.R;
import cn.jy.feipai.databinding.MuserIncomeActivityBinding;

import com.jy.feipai.base.BaseTitleTransActivity;
import com.jy.feipai.databinding.OnfreshListener;
import com.jy.feipai.presenter.Presen;

public class IncomeActivity extends BaseTitleTransActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("收入排行榜");
    }
    TextView mPlayexplain;
    TextView mMakemoney;


    @Override
    protected void bindingYouView(LayoutInflater layoutInflater, ViewGroup parentView) {
        MuserIncomeActivityBinding  binding = DataBindingUtil.inflate(layoutInflater,
                R.layout.muser_income_activity, parentView, true);
        // The layout is bound to the same presenter singleton that getIncomeList is called on.
        binding.setInprsn(Presen.Companion.getInstance());
        Presen.Companion.getInstance().getIncomeList(this,null);
        setOnrefreshListner(new OnfreshListener() {
            @Override
            public void onFresh() {
                Presen.Companion.getInstance().getIncomeList(IncomeActivity.this,null);
            }
        });
        // Found by id after the inflation above has attached the layout to parentView.
        mPlayexplain= (TextView) findViewById(R.id.play_explain);
        mMakemoney= (TextView) findViewById(R.id.make_money);
        mPlayexplain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Class webActivity=null;
                try {
                     // The web screen class is resolved by name at runtime, so no compile-time
                     // reference to it is needed; if it is not found the exception is only
                     // printed.
                     webActivity = Class.forName("com.quanoto.feipai.app.ui.activity.base.WebActivity");

                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
                Intent intent=new Intent(mContext,webActivity);
                // Both links use the "webtitle" and "weburl" extra keys, so the target screen must
                // read these names.
                intent.putExtra("webtitle","玩法说明");
                intent.putExtra("weburl","http://static.app.example/m_feipai/dist/#/playpro");
                startActivity(intent);
            }
        });
        mMakemoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This link opens BasWebView from this package directly, with the same extra keys.
                Intent intent=new Intent(mContext,BasWebView.class);
                intent.putExtra("webtitle","我去赚钱");
                intent.putExtra("weburl","http://static.app.example/m_zhuanti/feipairich");
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onRightClickCallback() {

    }
}
