/*
 * Runs one HTTP request per call on an io thread with HttpURLConnection and hands the response
 * text to a RequestSubscriber on the main thread. The public methods only choose how the map is
 * encoded (form query, Gson JSON, or query string beside a given JSON body) and how the subscriber
 * is built. All of them meet in request, which attaches the listener, links the subscriber to a
 * BaseActivity context, then subscribes. Failures inside execute become an empty string rather
 * than an Rx error, so the subscriber decides what an empty result means.
 */
package com.jy.feipai.http;

import android.content.Context;

import com.google.gson.Gson;
import com.jy.feipai.base.BaseActivity;
import com.jy.feipai.http.exception.ApiException;
import com.jy.feipai.http.subsciber.ProgressSubscriber;
import com.jy.feipai.http.utils.HttpLog;
import com.jy.feipai.utils.Util;

import in.srain.cube.views.ptr.PtrFrameLayout;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/**
 * Sends requests off the main thread and hands the body to a ProgressSubscriber, which calls the
 * listener. post sends the map as a form, postJson as a JSON object (an explicit JSON string is
 * sent instead, the map then goes into the query), get as a query. WithDialog shows the progress
 * dialog; Refresh calls refreshComplete() on the given frame when the request ends.
 * When the system property feipai.backend is set (e.g. http://127.0.0.1:45678), it replaces the
 * scheme and host of every URL.
 */
public class NetHelper {
    /**
     * Read again on every request, so setting or clearing the property affects the next call
     * without a restart.
     */
    private static final String BACKEND_PROPERTY = "feipai.backend";
    /**
     * A Content-Type is sent only with a body; GET passes null for both type and body.
     */
    private static final String FORM = "application/x-www-form-urlencoded;charset=utf-8";
    private static final String JSON = "application/json;charset=utf-8";

    // Results reach the subscriber on the main thread, so direct listener calls are safe there.
    private static final Scheduler MAIN = Schedulers.from(new Executor() {
        // Each task is queued on the main looper with no delay, even when it is scheduled from the
        // main thread itself.
        @Override
        public void execute(Runnable command) {
            Util.postInMainLoop(command, 0);
        }
    });

    /**
     * The form body is the URL-encoded map in its iteration order; a null map still sends the form
     * content type, with an empty body.
     */
    public static <K> void post(Context context, String url, Map<String, String> params, OnResponceListener<K> listener) {
        request(context, "POST", url, FORM, query(params), listener, new RequestSubscriber<K>(context, null));
    }

    /**
     * With no explicit JSON, the map itself becomes the JSON body.
     */
    public static <K> void postJson(Context context, String url, Map<String, String> params, OnResponceListener<K> listener) {
        postJson(context, url, params, listener, null);
    }

    public static <K> void postJson(Context context, String url, Map<String, String> params, OnResponceListener<K> listener, String json) {
        sendJson(context, url, params, listener, json, new RequestSubscriber<K>(context, null));
    }

    /**
     * No refresh frame here, and the map is always serialized as the body.
     */
    public static <K> void postJsonWithDialog(Context context, String url, Map<String, String> params, OnResponceListener<K> listener) {
        sendJson(context, url, params, listener, null, new RequestSubscriber<K>(context, true, null));
    }

    /**
     * No dialog; the frame may be null, in which case there is nothing to release.
     */
    public static <K> void postJsonRefresh(Context context, String url, Map<String, String> params, PtrFrameLayout ptrFrameLayout, OnResponceListener<K> listener) {
        sendJson(context, url, params, listener, null, new RequestSubscriber<K>(context, ptrFrameLayout));
    }

    public static <K> void postJsonRefreshWithDialog(Context context, String url, Map<String, String> params, boolean showDialog, PtrFrameLayout ptrFrameLayout, OnResponceListener<K> listener) {
        postJsonRefreshWithDialog(context, url, params, showDialog, ptrFrameLayout, listener, null);
    }

    public static <K> void postJsonRefreshWithDialog(Context context, String url, Map<String, String> params, boolean showDialog, PtrFrameLayout ptrFrameLayout, OnResponceListener<K> listener, String json) {
        sendJson(context, url, params, listener, json, new RequestSubscriber<K>(context, showDialog, ptrFrameLayout));
    }

    /**
     * The map goes into the query string and nothing is written, so no Content-Type header is
     * sent.
     */
    public static <K> void get(Context context, String url, Map<String, String> params, OnResponceListener<K> listener, PtrFrameLayout ptrFrameLayout) {
        request(context, "GET", withQuery(url, params), null, null, listener, new RequestSubscriber<K>(context, ptrFrameLayout));
    }

    public static <K> void get(Context context, String url, Map<String, String> params, OnResponceListener<K> listener) {
        get(context, url, params, listener, null);
    }

    /**
     * With json "[1]" and a map holding id=5, this sends POST url?id=5 with body [1]; without json
     * the map is serialized by Gson, and a null map becomes {}.
     */
    private static <K> void sendJson(Context context, String url, Map<String, String> params, OnResponceListener<K> listener, String json, RequestSubscriber<K> subscriber) {
        if (json != null) {
            request(context, "POST", withQuery(url, params), JSON, json, listener, subscriber);
        } else {
            // Every value of the String map is written as a JSON string, e.g. {"id":"5"}.
            request(context, "POST", url, JSON, params == null ? "{}" : new Gson().toJson(params), listener, subscriber);
        }
    }

    /**
     * The listener is set first so it is in place before any result can be delivered after
     * subscribe.
     */
    private static <K> void request(Context context, final String method, final String url, final String contentType, final String body,
                                    OnResponceListener<K> listener, RequestSubscriber<K> subscriber) {
        subscriber.setListener(listener);
        // Only a BaseActivity context gets the subscriber added as an observer of its observable;
        // other contexts skip this link.
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).getObservable().addObserver(subscriber);
        }
        // fromCallable defers execute until subscription; execute never returns null, which
        // fromCallable would turn into an error.
        Observable.fromCallable(new Callable<String>() {
            @Override
            public String call() {
                return execute(method, url, contentType, body);
            }
        }).subscribeOn(Schedulers.io()).observeOn(MAIN).subscribe(subscriber);
    }

    /**
     * Returns the response body, or "" when the request fails (ProgressSubscriber reports that
     * as code -1).
     */
    private static String execute(String method, String url, String contentType, String body) {
        HttpURLConnection connection = null;
        try {
            // A malformed URL throws MalformedURLException, an IOException, so it also ends as an
            // empty result.
            connection = (HttpURLConnection) new URL(backend(url)).openConnection();
            connection.setRequestMethod(method);
            // Connecting may take 15 s and reading 30 s; a timeout is an IOException and yields ""
            // as well.
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            // Output is enabled only for a non-null body, since enabling it with nothing written
            // is not needed for GET.
            if (body != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", contentType);
                OutputStream out = connection.getOutputStream();
                // UTF-8 bytes match the charset declared in FORM and JSON.
                out.write(body.getBytes("UTF-8"));
                out.close();
            }
            // A status of 400 or more reads the error stream, so an error page's text is returned
            // like a normal body; getErrorStream can be null when the server sent no body.
            InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream();
            if (in == null) {
                return "";
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // Copies up to 4096 bytes per read until read returns -1 at end of stream.
            for (int n; (n = in.read(buffer)) != -1; ) {
                bytes.write(buffer, 0, n);
            }
            in.close();
            // Decoded as UTF-8 whatever charset the response declares.
            return bytes.toString("UTF-8");
        } catch (IOException e) {
            HttpLog.e(method + " " + url + " failed: " + e);
            return "";
        } finally {
            // connection is still null only when the URL or openConnection failed.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * With the property set, trailing slashes are removed from it and the path and query of url
     * (getFile) are appended, so url's own scheme, host and port are dropped.
     */
    private static String backend(String url) throws IOException {
        String backend = System.getProperty(BACKEND_PROPERTY);
        if (backend == null || backend.isEmpty()) {
            return url;
        }
        return backend.replaceAll("/+$", "") + new URL(url).getFile();
    }

    /**
     * Joins with & when url already has a query, otherwise with ?; a null or empty map leaves url
     * unchanged.
     */
    private static String withQuery(String url, Map<String, String> params) {
        String query = query(params);
        return query.isEmpty() ? url : url + (url.contains("?") ? "&" : "?") + query;
    }

    /**
     * A null map gives "", and a null value is sent as an empty value, e.g. key= .
     */
    private static String query(Map<String, String> params) {
        StringBuilder builder = new StringBuilder();
        if (params != null) {
            try {
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    if (builder.length() > 0) {
                        builder.append('&');
                    }
                    builder.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                            .append(URLEncoder.encode(entry.getValue() == null ? "" : entry.getValue(), "UTF-8"));
                }
            } catch (IOException e) {
                // The only checked exception possible here is UnsupportedEncodingException for
                // UTF-8, which every Java platform must support.
                throw new IllegalStateException(e);
            }
        }
        return builder.toString();
    }

    /**
     * Calls refreshComplete() on the frame (if any) once, after the listener's callbacks.
     */
    private static class RequestSubscriber<K> extends ProgressSubscriber<String, K> {
        private final PtrFrameLayout ptrFrameLayout;
        /**
         * Set by the first of onComplete or onError, so the frame is released once even if both
         * run.
         */
        private boolean refreshed = false;

        RequestSubscriber(Context context, PtrFrameLayout ptrFrameLayout) {
            super(context);
            this.ptrFrameLayout = ptrFrameLayout;
        }

        RequestSubscriber(Context context, boolean showDialog, PtrFrameLayout ptrFrameLayout) {
            super(context, null, showDialog, false);
            this.ptrFrameLayout = ptrFrameLayout;
        }

        @Override
        public void onComplete() {
            // super runs first, so ProgressSubscriber finishes its handling before the frame is
            // released.
            super.onComplete();
            refreshComplete();
        }

        @Override
        public void onError(ApiException e) {
            super.onError(e);
            refreshComplete();
        }

        private void refreshComplete() {
            if (ptrFrameLayout != null && !refreshed) {
                refreshed = true;
                // Posted to the main loop, so the frame's refreshComplete() runs after the current
                // callback has returned.
                Util.postInMainLoop(new Runnable() {
                    @Override
                    public void run() {
                        ptrFrameLayout.refreshComplete();
                    }
                }, 0);
            }
        }
    }
}
