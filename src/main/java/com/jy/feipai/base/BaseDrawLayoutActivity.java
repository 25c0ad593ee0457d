/*
 * Base for screens with a side drawer. onCreate sets the drawable_activity layout, puts the
 * subclass's createMainView result into main_content and fills drawer_content with
 * createDrawerView. It builds the drawer at once, unless the class carries LoadMenuInBack, in
 * which case DrawerLoadTask builds it off the main thread and attaches it when finished. The menu
 * field is looked up next and initView runs last, so subclasses can use mContent, drawerContent
 * and menu there. openMenu, closeMenu and closeDrawable all act on the drawer at Gravity.END.
 */
package com.jy.feipai.base;

import android.databinding.DataBindingUtil;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.jy.feipai.annotations.LoadMenuInBack;
import com.jy.feipai.lib.R;
import com.jy.feipai.lib.databinding.DrawableActivityBinding;

import java.lang.ref.WeakReference;

/**
 * 类描述:带有侧滑菜单的base界面
 */

public abstract class BaseDrawLayoutActivity extends BaseActivity {
    protected DrawerLayout menu;
    protected FrameLayout mContent;
    protected FrameLayout drawerContent;
    DrawableActivityBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The content view must be set before the findViewById calls below can find anything.
        binding = DataBindingUtil.setContentView(this, R.layout.drawable_activity);
        mContent = (FrameLayout) findViewById(R.id.main_content);
        View content = createMainView(getLayoutInflater());

        // A null main view leaves main_content empty.
        if (content != null)
            mContent.addView(content);
        drawerContent = (FrameLayout) findViewById(R.id.drawer_content);
        // The check uses the runtime class, so the annotation must be on the concrete subclass.
        if (getClass().getAnnotation(LoadMenuInBack.class) == null) {//不是后台加载的，创建侧滑
            View menuView = createDrawerView(getLayoutInflater());
            if (menuView != null)
                drawerContent.addView(menuView);
        } else {
            DrawerLoadTask task = new DrawerLoadTask(this);
            task.execute();
        }

        // initView runs after every field is set, while a background drawer may still be loading.
        menu = (DrawerLayout) findViewById(R.id.menu);
        initView();

    }

    protected void setTitle(String name) {
        binding.title.setText(name);
    }

    public void closeMenu() {
        menu.closeDrawer(Gravity.END);
    }

    public void openMenu() {
        menu.openDrawer(Gravity.END);
    }

    protected void closeDrawable() {
        // Locks the drawer closed, so it cannot be opened by swiping.
        menu.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Replaces whatever drawer view is present with drawerView.
     */
    public void addDrawerMenu(View drawerView) {
        if (drawerContent != null)
            drawerContent.removeAllViews();
        drawerContent.addView(drawerView);
    }

    public abstract View createDrawerView(LayoutInflater layoutInflater);

    public abstract View createMainView(LayoutInflater layoutInflater);

    public abstract void initView();

    /**
     * Holds the activity only through a WeakReference, so a running task does not keep a finished
     * screen in memory.
     */
    private static class DrawerLoadTask extends AsyncTask {
        private WeakReference<BaseDrawLayoutActivity> weakReference;

        public DrawerLoadTask(BaseDrawLayoutActivity activty) {
            weakReference = new WeakReference<BaseDrawLayoutActivity>(activty);
        }


        /**
         * 后台加载侧滑栏界面
         */
        @Override
        protected Object doInBackground(Object[] params) {

            // Here createDrawerView runs on a worker thread. A screen already collected gets no view.
            BaseDrawLayoutActivity activity = weakReference.get();
            if (activity == null) {
                return null;
            }
            View menuView = activity.createDrawerView(activity.getLayoutInflater());
            return menuView;
        }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);
            BaseDrawLayoutActivity activity = weakReference.get();
            // onPostExecute runs on the main thread. The view is attached only if it was built and
            // the activity still exists.
            if (o != null && o instanceof View && activity != null) {
                // drawer_content is looked up again by id instead of using the drawerContent
                // field.
                ViewGroup vp = (ViewGroup) activity.findViewById(R.id.drawer_content);
                vp.addView((View) o);
            }

        }
    }
}
