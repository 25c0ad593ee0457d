/*
 * Variant of FailedRequestManager whose init takes an Activity plus a caller-supplied ViewGroup,
 * so the failure overlay is placed inside that container instead of over the whole window content.
 */
package com.jy.feipai.managers;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.jy.feipai.databinding.OnfreshListener;
import com.jy.feipai.lib.R;

import java.lang.ref.WeakReference;

public class FailedRequestTitleManager extends FailedRequestManager{
    public FailedRequestTitleManager(OnfreshListener listner) {
        super(listner);
    }

    public void init(Activity context, ViewGroup mail_fail) {
        // The first call inflates and attaches the overlay; later calls only point the re_query
        // click at listner.onFresh again.
        if (fail == null) {
            View failView = context.getLayoutInflater().inflate(R.layout.data_failed_lly, null);
            fail = new WeakReference<View>(failView);
            mail_fail.addView(failView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        View query = fail.get().findViewById(R.id.re_query);
        query.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listner.onFresh();
            }
        });

    }
}
