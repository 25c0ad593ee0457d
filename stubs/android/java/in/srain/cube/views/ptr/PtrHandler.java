// Stand-in for in.srain.cube.views.ptr.PtrHandler of the load-more fork of ultra-pull-to-refresh
// (not served by Maven Central).
package in.srain.cube.views.ptr;

import android.view.View;

public interface PtrHandler {
    boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header);

    void onRefreshBegin(PtrFrameLayout frame);
}
