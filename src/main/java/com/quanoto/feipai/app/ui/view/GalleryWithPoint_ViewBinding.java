/*
 * Assigns GalleryWithPoint's pager and dot container from the inflated layout by id and type, and
 * clears them on unbind. init in GalleryWithPoint passes its inflated child view as the source to
 * search. unbind works once; a second call throws IllegalStateException.
 */
package com.quanoto.feipai.app.ui.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quanoto.feipai.app.R;

public class GalleryWithPoint_ViewBinding implements Unbinder {
  private GalleryWithPoint target;

  @UiThread
  public GalleryWithPoint_ViewBinding(GalleryWithPoint target) {
    // Uses the view as both the target and the root to search, for when the bound views sit in its
    // own hierarchy.
    this(target, target);
  }

  @UiThread
  public GalleryWithPoint_ViewBinding(GalleryWithPoint target, View source) {
    this.target = target;

    target.galleryVp = Utils.findRequiredViewAsType(source, R.id.galleryVp, "field 'galleryVp'", ViewPagerFixed.class);
    target.galleryDotBox = Utils.findRequiredViewAsType(source, R.id.galleryDotBox, "field 'galleryDotBox'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GalleryWithPoint target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.galleryVp = null;
    target.galleryDotBox = null;
  }
}
