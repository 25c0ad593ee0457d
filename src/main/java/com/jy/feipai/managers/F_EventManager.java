/*
 * Wraps the default EventBus behind a lazily created singleton. registerEvent, unRegisterEvent and
 * postEvent all forward to EventBus.getDefault(), so every caller shares one bus, and a subscriber
 * only gets posts made after it registers.
 */
package com.jy.feipai.managers;

import org.greenrobot.eventbus.EventBus;

public class F_EventManager {
   /**
    * volatile lets the double-checked lock in getInstance hand other threads a fully built
    * instance.
    */
   private static volatile F_EventManager mInstance;

    private F_EventManager() {

    }

    public static F_EventManager getInstance() {
        if (mInstance == null) {
            synchronized (F_EventManager.class) {
                if (mInstance == null) {
                    mInstance = new F_EventManager();
                }
            }
        }
        return mInstance;
    }

    public void registerEvent(Object mContext) {
        EventBus.getDefault().register(mContext);
    }

    public void unRegisterEvent(Object mContext) {
        EventBus.getDefault().unregister(mContext);
    }

    public void postEvent(Object event) {
        EventBus.getDefault().post(event);
    }
}
