/*
 * Base for screens with a title bar. onCreate sets the base_title_activity layout, attaches a
 * BaseBindingObject, lets the subclass inflate its own view into binding.content, and makes the
 * back button call finish. setTitle, setRightText and setRightTextColor change the bar. A tap on
 * the right text calls onRightClickCallback. Two of the setOnrefreshListner overloads are
 * overridden to use a FailedRequestTitleManager that is tied to the content container.
 */
package com.jy.feipai.base;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jy.feipai.databinding.BaseBindingObject;
import com.jy.feipai.databinding.OnfreshListener;
import com.jy.feipai.lib.R;
import com.jy.feipai.lib.databinding.BaseTitleActivityBinding;
import com.jy.feipai.managers.FailedRequestTitleManager;

import java.util.Collection;

/**
 * 类描述:带有标题的base界面
 */

public abstract class BaseTitleActivity extends BaseActivity {

    private BaseTitleActivityBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.base_title_activity);
        binding.setObj(new BaseBindingObject());
        // Subclasses inflate their own view into binding.content. This runs after setObj, so the
        // binding already has its object.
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
            // Both fields get the same manager, so BaseActivity's failed-network handler and this
            // class use the same one. The overloads that take layoutId are not overridden and
            // still use the base FailedRequestManager.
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
     * Hides BaseActivity's manager field with the title-specific type.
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

    protected void setRightTextColor(int id) {
        binding.right.setVisibility(View.VISIBLE);
        // id is a color resource id and is resolved through getResources.
        binding.right.setTextColor(getResources().getColor(id));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    protected abstract void bindingYouView(LayoutInflater layoutInflater, ViewGroup container);
}
