/*
 * Binds the four footer views of MyLoadListView by id into its fields and clears them again on
 * unbind. The two-argument constructor looks the ids up under source, as ButterKnife.bind(this,
 * footerView) in MyLoadListView does with the inflated footer. The one-argument form searches the
 * target view itself.
 */
package com.quanoto.feipai.app.ui.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quanoto.feipai.app.R;

public class MyLoadListView_ViewBinding implements Unbinder {
  private MyLoadListView target;

  @UiThread
  public MyLoadListView_ViewBinding(MyLoadListView target) {
    this(target, target);
  }

  @UiThread
  public MyLoadListView_ViewBinding(MyLoadListView target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view is not of the stated type;
    // the quoted field name appears in that error.
    target.footerLoadListviewFooterBox = Utils.findRequiredViewAsType(source, R.id.footer_load_listview_footer_box, "field 'footerLoadListviewFooterBox'", RelativeLayout.class);
    target.mFooterLoadListviewProgress = Utils.findRequiredViewAsType(source, R.id.footer_load_listview_progress, "field 'mFooterLoadListviewProgress'", ProgressBar.class);
    target.mFooterLoadListviewText = Utils.findRequiredViewAsType(source, R.id.footer_load_listview_text, "field 'mFooterLoadListviewText'", TextView.class);
    target.mFooterLoadListviewSubText = Utils.findRequiredViewAsType(source, R.id.footer_load_listview_sub_text, "field 'mFooterLoadListviewSubText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyLoadListView target = this.target;
    // A second unbind call throws, because target is nulled after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.footerLoadListviewFooterBox = null;
    target.mFooterLoadListviewProgress = null;
    target.mFooterLoadListviewText = null;
    target.mFooterLoadListviewSubText = null;
  }
}
