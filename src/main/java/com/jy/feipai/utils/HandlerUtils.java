package com.jy.feipai.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * A main-thread Handler that holds its message listener weakly, so it does not keep a screen alive.
 */
public class HandlerUtils {

    public interface OnReceiveMessageListener {
        void handlerMessage(Message msg);
    }

    public static class HandlerHolder extends Handler {
        private final WeakReference<OnReceiveMessageListener> listenerWeakReference;

        /**
         * listener may be null for a handler that is used only to post runnables.
         */
        public HandlerHolder(OnReceiveMessageListener listener) {
            super(Looper.getMainLooper());
            listenerWeakReference = new WeakReference<>(listener);
        }

        @Override
        public void handleMessage(Message msg) {
            OnReceiveMessageListener listener = listenerWeakReference.get();
            if (listener != null) {
                listener.handlerMessage(msg);
            }
        }
    }
}
