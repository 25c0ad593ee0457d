/*
 * Base for screens whose title bar can be see-through. It works like the plain title base:
 * onCreate sets base_title_trans_activity, lets the subclass fill binding.content and makes the
 * back button call finish. It does not attach a binding object and has no right-text color setter.
 * Its two setOnrefreshListner overrides set up a FailedRequestTitleManager on the content
 * container.
 */
package com.jy.feipai.base;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jy.feipai.databinding.OnfreshListener;
import com.jy.feipai.lib.R;
import com.jy.feipai.lib.databinding.BaseTitleTransActivityBinding;
import com.jy.feipai.managers.FailedRequestTitleManager;

import java.util.Collection;

/**
 * 类描述:可支持顶部透明处理的base类
 */

public abstract class BaseTitleTransActivity extends BaseActivity {

    private BaseTitleTransActivityBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.base_title_trans_activity);

        // The subclass view goes into binding.content right after the layout is set, before the
        // back button gets its listener.
        bindingYouView(getLayoutInflater(), binding.content);
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public <T> void setOnrefreshListner(OnfreshListener listner) {
        if (listner != null) {
            // Both fields are set, so the failed-network events routed by BaseActivity reach this
            // manager. The layoutId overloads keep the base FailedRequestManager.
            super.manager = manager = new FailedRequestTitleManager(listner);
            manager.init(this, binding.content);
        }
    }

    @Override
    public <T> void setOnrefreshListner(OnfreshListener listner, Collection data) {
        if (listner != null) {
            super.manager = manager = new FailedRequestTitleManager(listner);
            manager.init(this, binding.content);
            manager.setData(data);
        }
    }

    /**
     * Hides the base manager field with the title-specific type.
     */
    FailedRequestTitleManager manager;

    protected abstract void onRightClickCallback();


    protected void setTitle(String title) {
        binding.title.setText(title);
    }

    protected void setRightText(String text) {
        // The right view is made visible, and each call sets a new click listener.
        binding.right.setVisibility(View.VISIBLE);
        binding.right.setText(text);
        binding.right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onRightClickCallback();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    protected abstract void bindingYouView(LayoutInflater layoutInflater, ViewGroup container);
}
