// Stand-in for the UMeng share SDK's com.umeng.socialize.media.UMImage (not served by Maven Central).
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    private final int resId;

    public UMImage(Context context, int resId) {
        this.resId = resId;
    }
}
