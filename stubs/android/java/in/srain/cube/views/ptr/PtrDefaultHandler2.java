// Stand-in for in.srain.cube.views.ptr.PtrDefaultHandler2 of the load-more fork of ultra-pull-to-refresh
// (not served by Maven Central): adds load more, which may start when the content is scrolled to its end.
package in.srain.cube.views.ptr;

import android.view.View;

public abstract class PtrDefaultHandler2 extends PtrDefaultHandler {

    public abstract void onLoadMoreBegin(PtrFrameLayout frame);

    public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
        return !content.canScrollVertically(1);
    }
}
