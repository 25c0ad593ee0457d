/*
 * Click listener that forwards to onViewClick only when at least 500 ms have passed since the last
 * forwarded click.
 */
package com.jy.feipai.view;

import android.view.View;

public abstract class F_OnViewClickListener implements View.OnClickListener {
    /**
     * 控制间隔
     */
    private long lastEventTime = 0;
    private long currentEventTime = 0;
    private final int interval = 500;//毫秒
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
        currentEventTime = System.currentTimeMillis();
        // The first click always passes because lastEventTime starts at 0; a second click 300 ms
        // later is dropped.
        if ( currentEventTime - lastEventTime >= interval) {
            lastEventTime = currentEventTime;
            onViewClick(v);
        }
    }

    public abstract void onViewClick(View v);
}
