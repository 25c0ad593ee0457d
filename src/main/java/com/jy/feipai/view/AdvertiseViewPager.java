/*
 * A ViewPager that moves forward one page every five seconds while attached to a window, and jumps
 * back to the first page without animation after the last. A Timer thread computes the next index
 * and posts the change to the main loop. setCurrentItemI sets the page and, 30 ms later, writes
 * the index into ViewPager's private mCurItem by reflection. Every page is kept alive by making
 * the offscreen limit equal to the page count.
 */
package com.jy.feipai.view;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

import com.jy.feipai.utils.Util;

import java.lang.reflect.Field;
import java.util.Timer;
import java.util.TimerTask;

public class AdvertiseViewPager extends ViewPager {
    public AdvertiseViewPager(Context context) {
        super(context);
    }

    public AdvertiseViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private int myCurrent = -1;

    /**
     * If reflection fails, for example on a missing field, the exception is only printed; the page
     * change from the super call has already happened.
     */
    public void setCurrentItemI(final int item, boolean smoothScroll) {
        super.setCurrentItem(item, smoothScroll);
        Util.postInMainLoop(new Runnable() {
            @Override
            public void run() {
                try {
                    Field ci = ViewPager.class.getDeclaredField("mCurItem");
                    ci.setAccessible(true);
                    ci.setInt(AdvertiseViewPager.this, item);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 30);
    }

    public void setCurrentItemI(final int item) {
        super.setCurrentItem(item);
        //通过反射同步 mCurItem
        Util.postInMainLoop(new Runnable() {
            @Override
            public void run() {
                try {
                    Field ci = ViewPager.class.getDeclaredField("mCurItem");
                    ci.setAccessible(true);
                    ci.setInt(AdvertiseViewPager.this, item);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 30);

    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        // With 5 pages the limit becomes 5, so all pages are created and kept whatever their
        // distance from the current one.
        if (adapter != null)
            setOffscreenPageLimit(adapter.getCount());
        super.setAdapter(adapter);
    }


    Timer timer;
    TimerTask task;

    public void startTimer() {
        if (getAdapter() == null || getAdapter().getCount() <= 0)
            return;
        // Any earlier schedule is cancelled first, so repeated attach calls leave only one timer
        // running.
        stopTimer();
        timer = new Timer();
        task = new TimerTask() {
            @Override
            public void run() {
                if (getAdapter() != null) {
                    // With 3 pages, on page 2 the index becomes 3, which is past the last index 2,
                    // so it wraps to 0 with no smooth scroll.
                    int index = getCurrentItem() + 1;
                    boolean smoothScroll = true;
                    if (index > getAdapter().getCount() - 1) {
                        index = 0;
                        smoothScroll = false;
                    }
                    final int finalIndex = index;
                    final boolean finalSmoothScroll = smoothScroll;
                    Util.postInMainLoop(new Runnable() {
                        @Override
                        public void run() {
                            setCurrentItemI(finalIndex, finalSmoothScroll);
                        }
                    }, 0);
                }
            }
        };
        // The first tick comes after five seconds, then one every five seconds.
        timer.schedule(task, 5000, 5000);
    }

    public void stopTimer() {
        if (timer == null || task == null)
            return;
        task.cancel();
        // A cancelled Timer cannot be scheduled again, which is why startTimer always makes a new
        // one.
        timer.purge();
        timer.cancel();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startTimer();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopTimer();
    }
}
