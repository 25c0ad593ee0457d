package com.jy.feipai.event;

/**
 * Posted after a request whose listener called openFailedView(): isFailed shows or hides the
 * failure view.
 */
public class FailedNetEvent {
    public boolean isFailed;

    public FailedNetEvent(boolean isFailed) {
        this.isFailed = isFailed;
    }
}
