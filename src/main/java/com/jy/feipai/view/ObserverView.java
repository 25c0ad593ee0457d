/*
 * Selectable text view that follows an Observable: Boolean notifications set its selected state,
 * and every notification is logged under the view's id.
 */
package com.jy.feipai.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.TextView;

import com.jy.feipai.utils.F_log;

import java.util.Observable;
import java.util.Observer;

public class ObserverView extends TextView implements Observer {
    public ObserverView(Context context) {
        super(context);
        setTextIsSelectable(true);
    }

    public ObserverView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setTextIsSelectable(true);
    }

    public ObserverView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTextIsSelectable(true);
    }




    @Override
    public void update(Observable observable, Object o) {
        // Any other value, null included, leaves the selected state unchanged; String.valueOf logs
        // a null value as the text null.
        if(o instanceof Boolean)
        setSelected((Boolean)o);
        F_log.d("observer view  "+getId(),String.valueOf(o));
    }
}
