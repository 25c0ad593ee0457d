// Stand-in for the UMeng share SDK's com.umeng.socialize.shareboard.SnsPlatform (not served by Maven Central).
// One share board entry: its label and, for a real platform, the platform (null for an added button).
package com.umeng.socialize.shareboard;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class SnsPlatform {
    public String mShowWord;
    public SHARE_MEDIA mPlatform;
}
