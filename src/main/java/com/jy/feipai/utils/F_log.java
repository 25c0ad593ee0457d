/*
 * Gates android.util.Log output behind static per-level switches. Each method checks its level
 * flag and, in most cases, that the message is non-null before forwarding to Log; the variants
 * without a tag use getStackTraceName as the tag. All switches copy printLog only when the class
 * is initialized, so setting printLog later changes nothing, and a flag such as D or E has to be
 * set directly.
 */
package com.jy.feipai.utils;

import android.util.Log;

public class F_log {

    //是否输出日志
    public static boolean printLog = false;
    /**
     * Also copied from printLog once; being private, it stays off unless this initializer changes.
     */
    private static boolean printClassLog = printLog;

    public static boolean D = printLog;
    public static boolean V = printLog;
    public static boolean I = printLog;
    public static boolean W = printLog;
    public static boolean E = printLog;
    public static boolean wtf = printLog;

    public static void d(String tag, String msg) {
        if (D && msg != null) {
            Log.d(tag, msg);
        }
    }

    public static void d(String tag, String msg, Throwable tr) {
        if (D && msg != null) {
            Log.d(tag, msg, tr);
        }
    }

    /**
     * 受 V 开关控制，但以 INFO 级别输出
     */
    public static void v(String msg) {
        if (V && msg != null) {
            Log.i(getStackTraceName(), msg);
        }
    }

    public static void v(String tag, String msg) {
        if (V && msg != null) {
            Log.v(tag, msg);
        }
    }

    public static void v(String tag, String msg, Throwable tr) {
        if (V && msg != null) {
            Log.v(tag, msg, tr);
        }
    }

    public static void i(String tag, String msg) {
        if (I && msg != null) {
            Log.i(tag, msg);
        }
    }

    public static void i(String msg) {
        if (I && msg != null) {
            Log.i(getStackTraceName(), msg);
        }
    }

    public static void i(String tag, String msg, Throwable tr) {
        if (I && msg != null) {
            Log.i(tag, msg, tr);
        }
    }

    public static void w(String tag, String msg) {
        if (W && msg != null) {
            Log.w(tag, msg);
        }
    }

    /**
     * The w overloads that take a Throwable, like both wtf methods, do not check the message for
     * null.
     */
    public static void w(String tag, Throwable tr) {
        if (W) {
            Log.w(tag, tr);
        }
    }

    public static void w(String tag, String msg, Throwable tr) {
        if (W) {
            Log.w(tag, msg, tr);
        }
    }

    public static void e(String tag, String msg) {
        if (E && msg != null) {
            Log.e(tag, msg);
        }
    }

    public static void e(String msg) {
        if (E && msg != null) {
            Log.e(getStackTraceName(), msg);
        }
    }

    public static void e(String tag, String msg, Throwable tr) {
        if (E && msg != null) {
            Log.e(tag, msg, tr);
        }
    }

    /**
     * Prints the stack trace to standard error rather than through Log, and only when E is on and
     * tr is non-null.
     */
    public static void e(Throwable tr) {
        if (E && tr != null) {
            tr.printStackTrace();
        }
    }

    public static void wtf(String TAG, String content) {
        if (wtf) {
            Log.wtf(TAG, content);
        }
    }

    public static void wtf(String TAG, String content, Throwable tr) {
        if (wtf) {
            Log.wtf(TAG, content, tr);
        }
    }

    public static String getStackTraceName() {

        // With printClassLog off, the tag is the empty string.
        if (!printClassLog) {
            return "";
        } else {
            StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
            // Joins the class name and method name of the stack frame at index 4 with no
            // separator, so class a.B and method c give a.Bc; with fewer than five frames the
            // result is null.
            return stackTrace.length > 4 ? stackTrace[4].getClassName() + stackTrace[4].getMethodName() : null;
        }
    }
}
