/*
 * A placeholder fragment: createView returns no view and initViews does nothing.
 */
package com.quanoto.feipai.app.ui.fragment.my;

import android.view.View;

import com.jy.feipai.base.BaseFragment;

public class MyFragment extends BaseFragment {

    @Override
    public View createView() {
        return null;
    }

    @Override
    public void initViews() {

    }
}
