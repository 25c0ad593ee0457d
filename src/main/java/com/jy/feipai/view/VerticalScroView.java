/*
 * Scroll view that keeps a small gap from the top: while control is on, reaching offset 0 or less
 * jumps back to offset 10, and control turns on after the finger lifts or after scrolling past 500
 * pixels. Down and move turn control off so a drag can still reach the top, and a cancel within 10
 * pixels of the top also resets to offset 10.
 */
package com.jy.feipai.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class VerticalScroView extends ScrollView {
boolean control = false;
    private int range = 10;

    private int currentPosition = 0;

    public VerticalScroView(Context context) {
        super(context);
    }

    public VerticalScroView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VerticalScroView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    boolean isMoving= false;

    public void moveALittle(){
        // Absolute scroll to offset range (10), not a step relative to the current position.
        scrollTo(0,range);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        currentPosition = t;
        // Example: after a finger lift, a fling that lands at t=0 is put back to t=10.
        if(t <=0 && control){
            scrollTo(0,range);
        }
        if(t>500){
            control = true;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()){
            case MotionEvent.ACTION_DOWN:
                control = false;
                break;
            case MotionEvent.ACTION_UP:
                control = true;
                break;
            case MotionEvent.ACTION_MOVE:
                control = false;
                isMoving = true;
                break;

            case MotionEvent.ACTION_CANCEL:
                if(currentPosition <=10){
                    moveALittle();
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }
}
