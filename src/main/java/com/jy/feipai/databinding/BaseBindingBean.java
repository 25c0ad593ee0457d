package com.jy.feipai.databinding;

/**
 * Base of beans shown through a BaseBindingListAdapter. count is the number of rows currently
 * shown for the bean's list; the adapter keeps it in step when it shows part or all of the list.
 */
public class BaseBindingBean {
    private int count;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
