/*
 * Variant of FailedRequestManager that attaches the failure overlay to a ViewGroup supplied by a
 * Fragment's caller, inflating it with the fragment's activity inflater; the inherited
 * failedAction still controls its visibility.
 */
package com.jy.feipai.managers;

import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;

import com.jy.feipai.databinding.OnfreshListener;
import com.jy.feipai.lib.R;

import java.lang.ref.WeakReference;

public class FailedRequestFragmentManager extends FailedRequestManager{
    public FailedRequestFragmentManager(OnfreshListener listner) {
        super(listner);
    }

    public void init(Fragment fragment, ViewGroup mail_fail) {
        // Only the first call inflates and adds the overlay, and later calls just re-attach the
        // re_query click; the fragment must be attached, because getActivity() is dereferenced.
        if (fail == null) {
            View failView = fragment.getActivity().getLayoutInflater().inflate(R.layout.data_failed_lly, null);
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
