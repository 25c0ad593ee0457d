/*
 * Binds the base_title_activity layout, a title bar with back image, title and right text over a
 * content frame, and keeps an optional BaseBindingObject. Every static inflate and bind overload
 * ends either in DataBindingUtil.inflate or in bind, which checks the root tag and then runs the
 * constructor. The constructor picks the views out of the array that mapBindings fills by index,
 * marks everything dirty and asks for a rebind. executeBindings only clears the flags, so the
 * stored object never reaches the views.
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

import com.jy.feipai.databinding.BaseBindingObject;
import com.jy.feipai.lib.BR;
import com.jy.feipai.lib.R;

public class BaseTitleActivityBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1 so every bit reads dirty until invalidateAll sets 2; executeBindings brings it
     * back to 0, which is what hasPendingBindings tests.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final ImageView back;
    @NonNull
    public final FrameLayout content;
    @Nullable
    private BaseBindingObject mObj;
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
        // Maps each view id to its slot in the bindings array; slot 0 is the root itself, so
        // numbering starts at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_ly, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(cn.jy.feipai.R.id.title, 3);
        sViewsWithIds.put(R.id.right, 4);
        sViewsWithIds.put(R.id.content, 5);
    }

    public BaseTitleActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 6 is the array size, the root plus the five mapped ids, so adding a view to the map
        // needs this raised to match; for example content, mapped to 5, arrives as bindings[5] and
        // is cast to FrameLayout.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.back = (ImageView) bindings[2];
        this.content = (FrameLayout) bindings[5];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the layout marker tag that bind checked on this same root view; setRootTag then
        // attaches this binding to the root.
        this.rootLayout.setTag(null);
        this.right = (TextView) bindings[4];
        this.title = (TextView) bindings[3];
        this.titleLy = (RelativeLayout) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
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

    /**
     * Returns true only for BR.obj; the value is cast to BaseBindingObject, so another type throws
     * ClassCastException, while null is accepted and clears the object.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.obj:
                setObj((BaseBindingObject) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Only stores the reference: it neither sets a dirty flag nor calls requestRebind, so no view
     * changes.
     */
    public void setObj(@Nullable BaseBindingObject Obj) {
        this.mObj = Obj;
    }

    @Nullable
    public BaseBindingObject getObj() {
        return this.mObj;
    }

    /**
     * The constructor passes 0 observed fields to super, so there is nothing to react to and false
     * is always returned.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // Zeroes the flags under the same lock invalidateAll uses, which ends the pending
            // state; no view is written here.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static BaseTitleActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BaseTitleActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, cn.jy.feipai.R.layout.base_title_activity, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static BaseTitleActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BaseTitleActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds directly, so no parent layout params apply, unlike the
        // overload above that passes root and attachToRoot on.
        return bind(inflater.inflate(cn.jy.feipai.R.layout.base_title_activity, null, false), bindingComponent);
    }

    @NonNull
    public static BaseTitleActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BaseTitleActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view tagged with this layout's marker is accepted; a null or other tag fails the
        // equals and throws with the tag in the message.
        if ("layout/base_title_activity_0".equals(view.getTag())) {
            return new BaseTitleActivityBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
