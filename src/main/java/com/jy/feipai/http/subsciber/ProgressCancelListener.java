package com.jy.feipai.http.subsciber;

/**
 * Called when the progress dialog is cancelled.
 */
public interface ProgressCancelListener {
    void onCancelProgress();
}
