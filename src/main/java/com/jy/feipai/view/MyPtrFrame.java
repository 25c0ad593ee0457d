/*
 * Pull-to-refresh frame that filters gestures before handing them to the classic frame: a down
 * records the start point and goes to the superclass, a move reaches the superclass only once the
 * finger is more than 80 pixels above or below that point and under 5 pixels to either side, and
 * up or cancel clear the trigger flag and go to the superclass. Interception and touch handling
 * run the same filter and share the start point and flag, so a down seen by either one sets the
 * origin for later moves.
 */
package com.jy.feipai.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class MyPtrFrame extends PtrClassicFrameLayout {
    /**
     * Coordinates of the last down event; every move is measured from here, so the thresholds
     * apply to total travel since the down, not to the step between two events.
     */
    private float FistXLocation,FistYlocation;
    private boolean Istrigger = false;//临时的开关

    private final int TRIGER_LENTH = 80;
    private final int HORIZOTAL_LENTH = 5;

    boolean control;
    int currentPosition;
    int range = 10;


    public MyPtrFrame(Context context) {
        super(context);
    }

    public MyPtrFrame(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyPtrFrame(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int deltaX,deltaY;
        float x, y;
        x = ev.getX();
        y = ev.getY();
        boolean flag = false;
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                FistXLocation = x;
                FistYlocation = y;
                if (getScaleY() < -400) {
                    System.out.println(getScaleY());
                }
                // Clears any disallow-intercept request left from an earlier gesture, for this
                // frame and up through its parents, so each new gesture starts out interceptable.
                requestDisallowInterceptTouchEvent(false);
                flag = super.onInterceptTouchEvent(ev);
                break;
            case MotionEvent.ACTION_MOVE:
                // Example: down at (100,200) then a move to (102,300) gives deltaX -2 and deltaY
                // -100, so the move passes; a move to (110,300) gives deltaX -10, flag stays false
                // and the event is left to the child.
                deltaX = (int) (FistXLocation - x);
                deltaY = (int) (FistYlocation - y);
                if (Math.abs(deltaY) > TRIGER_LENTH && Math.abs(deltaX) < HORIZOTAL_LENTH) {//竖直移动超过阈值且水平移动很小时才交给父类处理
                    Istrigger = true;
                    flag = super.onInterceptTouchEvent(ev);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (Istrigger) {
                    Istrigger = false;//翻转回来
                }
                flag = super.onInterceptTouchEvent(ev);
                break;
            default:
               flag = super.onInterceptTouchEvent(ev);
        }
        return flag;
    }


    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int deltaX,deltaY;
        float x, y;
        x = ev.getX();
        y = ev.getY();
        boolean flag = false;
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                FistXLocation = x;
                FistYlocation = y;
                if (getScaleY() < -400) {
                    System.out.println(getScaleY());
                }
                requestDisallowInterceptTouchEvent(false);
                flag = super.onInterceptTouchEvent(ev);
                break;
            case MotionEvent.ACTION_MOVE:
                deltaX = (int) (FistXLocation - x);
                deltaY = (int) (FistYlocation - y);
                if (Math.abs(deltaY) > TRIGER_LENTH && Math.abs(deltaX) < HORIZOTAL_LENTH) {//竖直移动超过阈值且水平移动很小时才交给父类处理
                    Istrigger = true;
                    flag = super.onInterceptTouchEvent(ev);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (Istrigger) {
                    Istrigger = false;//翻转回来
                }
                flag = super.onInterceptTouchEvent(ev);
                break;
            default:

                flag = super.onInterceptTouchEvent(ev);
                break;
        }
        return flag;
    }

}
