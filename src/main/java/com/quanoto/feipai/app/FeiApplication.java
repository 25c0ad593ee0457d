/*
 * Registers lifecycle callbacks at startup. Each activity is added to FeiCache when it is created
 * and removed when it is destroyed, so FeiCache's list tracks the activities that currently exist.
 * The running Application is also kept in a static field, which getInstance returns.
 */
package com.quanoto.feipai.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.quanoto.feipai.app.beans.consts.FeiCache;

/**
 * Application: keeps FeiCache's list of open activities through the lifecycle callbacks.
 */
public class FeiApplication extends Application {

    /**
     * Assigned in onCreate, so getInstance returns null if it is called before the application's
     * onCreate has run.
     */
    private static FeiApplication instance;

    public static FeiApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Registered after instance is set, so any activity created later is already counted by
        // FeiCache.
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                FeiCache.addActivity(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                FeiCache.removeActivity(activity);
            }
        });
    }
}
