package com.jy.feipai.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastSingle {
    /**
     * One Toast is reused, so a new message replaces the one showing. It holds the application
     * context, not the screen's. A null context does nothing.
     */
    private static Toast toast = null;

    public synchronized static void showToastMessage(String mess, Context context) {
        if (context != null) {
            if (toast == null) {
                toast = Toast.makeText(context.getApplicationContext(), "", Toast.LENGTH_SHORT);
            }
            toast.setText(mess);
            toast.show();
        }
    }

    public static void destroy() {
        toast = null;
    }
}
