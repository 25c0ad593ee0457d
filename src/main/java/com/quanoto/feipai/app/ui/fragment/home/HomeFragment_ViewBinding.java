/*
 * Binds HomeFragment's annotated view fields to views in an inflated layout and clears them again.
 * The constructor fills each field from source by resource id, and unbind sets every field back to
 * null. The fields must be bound before HomeFragment's setup code uses them.
 */
package com.quanoto.feipai.app.ui.fragment.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jy.feipai.view.AdvertiseViewPager;
import com.jy.feipai.view.CycleIndexView;
import com.jy.feipai.view.MyPtrFrame;
import com.jy.feipai.view.VerticalScroView;
import com.quanoto.feipai.app.R;
import com.quanoto.feipai.app.ui.view.MyViewFlipper;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are set; it is set to null by unbind, which marks the bindings as
   * cleared.
   */
  private HomeFragment target;

  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    // Each lookup requires the view to exist and have the given type; otherwise it raises an
    // error, and the quoted text names the field in that error.
    target.scroView = Utils.findRequiredViewAsType(source, R.id.scroll_home, "field 'scroView'", VerticalScroView.class);
    target.mHomeAddress = Utils.findRequiredViewAsType(source, R.id.home_address, "field 'mHomeAddress'", TextView.class);
    target.mHomeBanner = Utils.findRequiredViewAsType(source, R.id.home_banner, "field 'mHomeBanner'", AdvertiseViewPager.class);
    target.indexView = Utils.findRequiredViewAsType(source, R.id.bottom_index, "field 'indexView'", CycleIndexView.class);
    target.mQuicListView = Utils.findRequiredViewAsType(source, R.id.quick_rvlist, "field 'mQuicListView'", RecyclerView.class);
    target.homePull = Utils.findRequiredViewAsType(source, R.id.home_pull, "field 'homePull'", MyPtrFrame.class);
    target.mBestListView = Utils.findRequiredViewAsType(source, R.id.best_bm_grid, "field 'mBestListView'", RecyclerView.class);
    target.mListview = Utils.findRequiredViewAsType(source, R.id.income_listview, "field 'mListview'", RecyclerView.class);
    target.maArticleListview = Utils.findRequiredViewAsType(source, R.id.article_listview, "field 'maArticleListview'", RecyclerView.class);
    target.mHoneVf = Utils.findRequiredViewAsType(source, R.id.home_vf, "field 'mHoneVf'", MyViewFlipper.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's view references; HomeFragment's onStart and onStop
    // check mHomeBanner against null before using it.
    target.scroView = null;
    target.mHomeAddress = null;
    target.mHomeBanner = null;
    target.indexView = null;
    target.mQuicListView = null;
    target.homePull = null;
    target.mBestListView = null;
    target.mListview = null;
    target.maArticleListview = null;
    target.mHoneVf = null;
  }
}
