package com.jy.feipai.http;

import android.os.Looper;

import com.jy.feipai.event.FailedNetEvent;
import com.jy.feipai.utils.Util;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * Callbacks of one request. Subclass it with a concrete type argument, e.g.
 * new OnResponceListener&lt;Foo&gt;(){...}: ProgressSubscriber reads K from the generic superclass.
 */
public abstract class OnResponceListener<K> {
    private boolean openFailedView = false;

    public abstract void onSuccess(List<K> beans, int status, String message);

    public abstract void onSuccess(K bean, int status, String message);

    public abstract void onFailed(int status, String error);

    /**
     * After this call the results also post FailedNetEvent, which shows (failure) or hides
     * (success) the failure view of the screen.
     */
    public OnResponceListener<K> openFailedView() {
        openFailedView = true;
        return this;
    }

    public void myOnSuccess(final List<K> beans, final int status, final String message) {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                postFailed(false);
                onSuccess(beans, status, message);
            }
        });
    }

    /**
     * Takes Object so that a plain String value (for a String listener) can be passed as well.
     */
    public void myOnSuccess(final Object bean, final int status, final String message) {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                postFailed(false);
                onSuccess((K) bean, status, message);
            }
        });
    }

    public void myOnFailed(final int status, final String error) {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                postFailed(true);
                onFailed(status, error);
            }
        });
    }

    private void postFailed(boolean isFailed) {
        if (openFailedView) {
            EventBus.getDefault().post(new FailedNetEvent(isFailed));
        }
    }

    private static void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            Util.postInMainLoop(runnable, 0);
        }
    }
}
