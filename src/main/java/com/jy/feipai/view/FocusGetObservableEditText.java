/*
 * EditText that reports each focus change to java.util.Observer objects, passing hasFocus as a
 * Boolean argument.
 */
package com.jy.feipai.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;

import java.util.Observable;
import java.util.Observer;

/**
 * 使用方法 ：在某些情况下需要监听到控件hasFocus的情况，通过本控件可直接被观察者观察到；
 */
public class FocusGetObservableEditText extends EditText {
    public FocusGetObservableEditText(Context context) {
        super(context);
    }

    public FocusGetObservableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FocusGetObservableEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    /**
     * setChanged is protected in Observable; making it public lets the focus listener below call
     * it.
     */
    private static class MyObservable extends Observable{
        @Override
        public synchronized void setChanged() {
            super.setChanged();
        }
    }
    MyObservable observable;
    public void addObserver(Observer observer) {
        // Created on the first addObserver; until then no focus listener is installed.
        if(observable==null)observable=new MyObservable();
        observable.addObserver(observer);
        // Each call sets a new, equivalent focus listener, so all registered observers still get
        // every change; any focus listener set elsewhere is replaced.
        this.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(observable!=null){
                    // notifyObservers sends nothing unless setChanged was called first.
                    observable.setChanged();
                    observable.notifyObservers(hasFocus);
                }
            }
        });
    }
}
