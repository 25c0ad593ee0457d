/*
 * Wires five views of PositionFragment's layout into its fields when constructed and clears them
 * in unbind. Each lookup fails with an error naming the field if the id is missing or the view is
 * of another type. unbind may run only once per binding; a second call throws.
 */
package com.quanoto.feipai.app.ui.fragment.position;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quanoto.feipai.app.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class PositionFragment_ViewBinding implements Unbinder {
  private PositionFragment target;

  @UiThread
  public PositionFragment_ViewBinding(PositionFragment target, View source) {
    this.target = target;

    // The quoted field name appears only in the error raised when the view cannot be found or
    // cast.
    target.mPosListview = Utils.findRequiredViewAsType(source, R.id.positon_list, "field 'mPosListview'", ListView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", PtrClassicFrameLayout.class);
    target.frame = Utils.findRequiredViewAsType(source, R.id.posi_frame, "field 'frame'", ViewGroup.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PositionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping target before clearing the fields makes any later unbind fail at once instead of
    // clearing twice.
    this.target = null;

    target.mPosListview = null;
    target.swipeLayout = null;
    target.frame = null;
    target.title = null;
    target.ll = null;
  }
}
