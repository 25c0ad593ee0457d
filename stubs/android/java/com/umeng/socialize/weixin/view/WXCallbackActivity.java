// Stand-in for the UMeng share SDK's com.umeng.socialize.weixin.view.WXCallbackActivity (not served by
// Maven Central). There is no WeChat callback to handle, so it closes at once.
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
