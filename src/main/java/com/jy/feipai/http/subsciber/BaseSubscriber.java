/*
 * Base for request observers that keep their Context weakly and turn any Throwable into an
 * ApiException handled by a single abstract method.
 */
package com.jy.feipai.http.subsciber;

import android.content.Context;

import com.jy.feipai.http.exception.ApiException;
import com.jy.feipai.http.utils.HttpLog;

import io.reactivex.observers.DisposableObserver;

import java.lang.ref.WeakReference;

/**
 * Observer of a request. It holds the context weakly and hands every error to
 * onError(ApiException).
 */
public abstract class BaseSubscriber<T> extends DisposableObserver<T> {
    /**
     * Weak so a pending request does not hold a finished screen in memory; get() may return null.
     */
    protected WeakReference<Context> contextWeakReference;

    public BaseSubscriber(Context context) {
        contextWeakReference = new WeakReference<Context>(context);
    }

    @Override
    public void onNext(T t) {
    }

    @Override
    public void onError(Throwable e) {
        HttpLog.e("request error " + e);
        // An ApiException passes through as it is; anything else is wrapped, with the original as
        // its cause.
        onError(e instanceof ApiException ? (ApiException) e : new ApiException(e));
    }

    public abstract void onError(ApiException e);
}
