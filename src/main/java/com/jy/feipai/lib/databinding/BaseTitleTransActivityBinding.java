/*
 * Binds the base_title_trans_activity layout: a content frame plus a title bar holding back image,
 * title and right text, with no data variables. Each inflate and bind overload ends in
 * DataBindingUtil.inflate or in bind, which checks the root tag before the constructor picks views
 * from the mapBindings array and requests a rebind. Nothing is ever written to the views, so the
 * binding only gives typed access to them.
 */
package com.jy.feipai.lib.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jy.feipai.lib.R;

public class BaseTitleTransActivityBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * -1 marks every bit dirty until invalidateAll sets 1; executeBindings brings it to 0.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final ImageView back;
    @NonNull
    public final FrameLayout content;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final TextView right;
    @NonNull
    public final TextView title;
    @NonNull
    public final RelativeLayout titleLy;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers differ from BaseTitleActivityBinding: content comes first here at 1, the
        // title bar views take 2 to 5, and slot 0 is the root.
        sViewsWithIds.put(R.id.content, 1);
        sViewsWithIds.put(R.id.title_ly, 2);
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(cn.jy.feipai.R.id.title, 4);
        sViewsWithIds.put(R.id.right, 5);
    }

    public BaseTitleTransActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots, the root plus five ids; each field below reads the slot assigned above, e.g.
        // back at 3 and titleLy at 2.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.back = (ImageView) bindings[3];
        this.content = (FrameLayout) bindings[1];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Removes the layout marker that bind matched, before setRootTag attaches this binding to
        // the root.
        this.rootLayout.setTag(null);
        this.right = (TextView) bindings[5];
        this.title = (TextView) bindings[4];
        this.titleLy = (RelativeLayout) bindings[2];
        setRootTag(root);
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
        // Returns true for any id and any value without storing or checking either.
        return true;
    }

    /**
     * No fields are observed (0 was passed to super), so changes never trigger a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // Clearing under the lock ends the pending state reported by hasPendingBindings; no
            // view is touched.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static BaseTitleTransActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BaseTitleTransActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, cn.jy.feipai.R.layout.base_title_trans_activity, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static BaseTitleTransActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BaseTitleTransActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and goes through bind, so the tag check below applies.
        return bind(inflater.inflate(cn.jy.feipai.R.layout.base_title_trans_activity, null, false), bindingComponent);
    }

    @NonNull
    public static BaseTitleTransActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BaseTitleTransActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null tag or a tag from another layout throws RuntimeException naming the tag.
        if ("layout/base_title_trans_activity_0".equals(view.getTag())) {
            return new BaseTitleTransActivityBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
