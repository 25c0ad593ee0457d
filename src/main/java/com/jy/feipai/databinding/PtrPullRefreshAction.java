package com.jy.feipai.databinding;

import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * A presenter that reloads its data when a pull-to-refresh frame is pulled.
 */
public interface PtrPullRefreshAction {
    void onRefresh(PtrFrameLayout frameLayout);
}
