/*
 * Binds the drawable_activity layout: a RelativeLayout root with a title bar (back image, title,
 * right text) plus a DrawerLayout and two content frames. The inflate and bind overloads all end
 * in DataBindingUtil.inflate or in bind, which checks the root tag before the constructor fills
 * the fields from the mapBindings array and requests a rebind. No variable is held and
 * executeBindings writes nothing, so the class only exposes typed views.
 */
package com.jy.feipai.lib.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.DrawerLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jy.feipai.lib.R;

public class DrawableActivityBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * -1 reads as all dirty until the constructor's invalidateAll sets 1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final ImageView back;
    @NonNull
    public final FrameLayout drawerContent;
    @NonNull
    public final RelativeLayout linearContent;
    @NonNull
    public final FrameLayout mainContent;
    @NonNull
    public final DrawerLayout menu;
    @NonNull
    public final TextView right;
    @NonNull
    public final TextView title;
    @NonNull
    public final RelativeLayout titleLy;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Seven mapped views take slots 1 to 7; slot 0 is the root, exposed as linearContent.
        sViewsWithIds.put(R.id.title_ly, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(cn.jy.feipai.R.id.title, 3);
        sViewsWithIds.put(R.id.right, 4);
        sViewsWithIds.put(cn.jy.feipai.R.id.menu, 5);
        sViewsWithIds.put(cn.jy.feipai.R.id.main_content, 6);
        sViewsWithIds.put(cn.jy.feipai.R.id.drawer_content, 7);
    }

    public DrawableActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 8 is the root plus seven ids, so adding a mapped view requires raising it; for example
        // menu, mapped to 5, comes back as bindings[5] and is cast to DrawerLayout.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.back = (ImageView) bindings[2];
        this.drawerContent = (FrameLayout) bindings[7];
        this.linearContent = (RelativeLayout) bindings[0];
        // Clears the marker tag that bind checked so setRootTag can attach this binding to the
        // root.
        this.linearContent.setTag(null);
        this.mainContent = (FrameLayout) bindings[6];
        this.menu = (DrawerLayout) bindings[5];
        this.right = (TextView) bindings[4];
        this.title = (TextView) bindings[3];
        this.titleLy = (RelativeLayout) bindings[1];
        setRootTag(root);
        // Marks the binding dirty and schedules executeBindings, which here only clears the flags.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        boolean pending = false;
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                pending = true;
            }
        }
        return pending;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and value without storing them and always returns true.
        return true;
    }

    /**
     * Zero observed fields were passed to super, so no field change is ever handled.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Zeroing under the lock makes hasPendingBindings false until invalidateAll runs
            // again.
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static DrawableActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DrawableActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Keeps the given parent and attachToRoot; the two-argument overload below inflates with
        // no parent.
        return DataBindingUtil.inflate(inflater, cn.jy.feipai.R.layout.drawable_activity, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DrawableActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DrawableActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(cn.jy.feipai.R.layout.drawable_activity, null, false), bindingComponent);
    }

    @NonNull
    public static DrawableActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DrawableActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the drawable_activity marker tag is accepted; any other or null tag throws
        // RuntimeException naming the tag.
        if ("layout/drawable_activity_0".equals(view.getTag())) {
            return new DrawableActivityBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
