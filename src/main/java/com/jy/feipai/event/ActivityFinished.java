package com.jy.feipai.event;

import java.util.Observable;

/**
 * Told to its observers when the activity that owns it is destroyed.
 */
public class ActivityFinished extends Observable {

    // Made public so BaseActivity can mark the change before notifyObservers().
    @Override
    public synchronized void setChanged() {
        super.setChanged();
    }
}
