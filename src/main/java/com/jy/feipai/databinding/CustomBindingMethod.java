package com.jy.feipai.databinding;

import android.databinding.BindingAdapter;
import android.view.View;
import android.view.ViewParent;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jy.feipai.lib.R;
import com.jy.feipai.managers.ModuleManager;
import com.jy.feipai.view.FocusGetObservableEditText;
import com.jy.feipai.view.adapter.BaseBindingListAdapter;

import java.util.Observer;

/**
 * Static binding adapters called from the generated bindings.
 */
public class CustomBindingMethod {

    /**
     * A click on the view starts the activity with this fully qualified class name. A null name
     * leaves the view without a click action.
     */
    @BindingAdapter("startActivity")
    public static void startActivity(View view, final String activityName) {
        if (activityName == null) {
            view.setOnClickListener(null);
            return;
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ModuleManager.getInstance().startActivity(v.getContext(), activityName);
            }
        });
    }

    /**
     * Finds the view with observerViewId in the nearest enclosing view that holds it and lets it
     * follow the edit's focus.
     */
    @BindingAdapter("addObserver")
    public static void addObserver(FocusGetObservableEditText edit, int observerViewId) {
        for (ViewParent parent = edit.getParent(); parent instanceof View; parent = parent.getParent()) {
            View observer = ((View) parent).findViewById(observerViewId);
            if (observer instanceof Observer) {
                edit.addObserver((Observer) observer);
                return;
            }
        }
    }

    @BindingAdapter("adapter_grid")
    public static void adapter_grid(AbsListView list, BaseBindingListAdapter<?> adapter) {
        list.setAdapter(adapter);
    }

    /**
     * colorRes is a color resource and backgroundRes a drawable resource.
     */
    @BindingAdapter({"textColorRes", "backgroundRes", "text"})
    public static void setcolor(TextView tv, int colorRes, int backgroundRes, String text) {
        if (colorRes != 0) {
            tv.setTextColor(tv.getResources().getColor(colorRes));
        }
        tv.setBackgroundResource(backgroundRes);
        tv.setText(text);
    }

    @BindingAdapter("imageSrc")
    public static void imageSrc(ImageView iv, int resId) {
        iv.setImageResource(resId);
    }

    @BindingAdapter("imageUrl")
    public static void imageUrl(ImageView iv, String url) {
        Glide.with(iv.getContext())
                .load(url)
                .placeholder(R.mipmap.default_intro_img)
                .error(R.mipmap.default_intro_img)
                .into(iv);
    }
}
