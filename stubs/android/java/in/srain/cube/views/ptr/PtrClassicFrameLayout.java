// Stand-in for in.srain.cube.views.ptr.PtrClassicFrameLayout of the load-more fork of
// ultra-pull-to-refresh (not served by Maven Central); the plain text header and footer of
// PtrFrameLayout serve as its classic header and footer.
package in.srain.cube.views.ptr;

import android.content.Context;
import android.util.AttributeSet;

public class PtrClassicFrameLayout extends PtrFrameLayout {

    public PtrClassicFrameLayout(Context context) {
        super(context);
    }

    public PtrClassicFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PtrClassicFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
