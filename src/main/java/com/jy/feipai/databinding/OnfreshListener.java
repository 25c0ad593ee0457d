package com.jy.feipai.databinding;

/**
 * Called when the user asks to load again, e.g. from the retry button of the failure view.
 */
public interface OnfreshListener {
    void onFresh();
}
