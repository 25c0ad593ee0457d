/*
 * Shows or hides a "request failed" overlay for one screen. An init overload inflates
 * data_failed_lly once, attaches it either over the activity content or into a container, and
 * wires its re_query view to listner.onFresh. failedAction then sets the overlay's visibility from
 * a FailedNetEvent and from the collection given to setData. Both the view and the data are held
 * weakly, so this manager does not keep them alive.
 */
package com.jy.feipai.managers;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.jy.feipai.databinding.OnfreshListener;
import com.jy.feipai.event.FailedNetEvent;
import com.jy.feipai.lib.R;

import java.lang.ref.WeakReference;
import java.util.Collection;

public class FailedRequestManager {
    OnfreshListener listner;
    WeakReference<View> fail;
    /**
     * If this reference is unset, cleared or holds an empty collection, a failure shows the
     * overlay.
     */
    WeakReference<Collection> data;
    public FailedRequestManager(OnfreshListener listner) {
        this.listner = listner;
    }

    public void setData(Collection data) {
        this.data = new WeakReference<Collection>(data);
    }

    public void init(Activity context) {
        // fail is null only before the first init, so repeated calls add the overlay once but set
        // the click listener again each time.
        if (fail == null) {
            View failView = context.getLayoutInflater().inflate(R.layout.data_failed_lly, null);
            fail = new WeakReference<View>(failView);
            context.getWindow().addContentView(failView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        View query = fail.get().findViewById(R.id.re_query);
        query.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listner.onFresh();
            }
        });

    }

    public void init(Activity context, int mail_fail) {
        if (fail == null) {
            View failView = context.getLayoutInflater().inflate(R.layout.data_failed_lly, null);
            fail = new WeakReference<View>(failView);
            ViewGroup view = (ViewGroup) context.findViewById(mail_fail);
            view.addView(failView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        View query = fail.get().findViewById(R.id.re_query);
        query.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listner.onFresh();
            }
        });
    }

    /**
     * Does nothing before init or after the view is collected. Example: isFailed true with 3 items
     * hides the overlay so the old data stays visible; isFailed true with no data shows it;
     * isFailed false always hides it.
     */
    public void failedAction(FailedNetEvent failedNetEvent) {

        if (failedNetEvent != null && fail != null && fail.get() != null) {
            if (failedNetEvent.isFailed) {
                if (data != null && data.get() != null && data.get().size() > 0) {
                    fail.get().setVisibility(View.GONE);
                } else {
                    fail.get().setVisibility(View.VISIBLE);
                }
            } else {
                fail.get().setVisibility(View.GONE);
            }

        }
    }

    public OnfreshListener getListner() {
        return listner;
    }

    public void setListner(OnfreshListener listner) {
        this.listner = listner;
    }
}
