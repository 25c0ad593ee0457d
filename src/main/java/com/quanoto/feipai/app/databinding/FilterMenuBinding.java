/*
 * Binds the filter menu screen: a RelativeLayout root whose title bar, two option containers and
 * bottom buttons are exposed as public view fields for callers to fill and wire up. It holds one
 * FilterPresenter variable, but executeBindings sets no view from it and only clears the dirty
 * bits, so in practice the binding gives typed access to the layout's views. Instances come from
 * the bind and inflate factories, which check the root's layout tag.
 */
package com.quanoto.feipai.app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.quanoto.feipai.app.BR;
import com.quanoto.feipai.app.R;
import com.quanoto.feipai.app.presenter.nanny.FilterPresenter;

public class FilterMenuBinding extends ViewDataBinding {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its index in the bindings array; mapBindings uses this to place the
        // nine id-bearing views at indexes 1 through 9, leaving index 0 for the root.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_ly, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.right, 4);
        sViewsWithIds.put(R.id.type0items, 5);
        sViewsWithIds.put(R.id.type1_items, 6);
        sViewsWithIds.put(R.id.botom_button, 7);
        sViewsWithIds.put(R.id.clear_filter, 8);
        sViewsWithIds.put(R.id.filter_btn, 9);
    }

    // views
    @NonNull
    public final android.widget.ImageView back;
    @NonNull
    public final android.widget.LinearLayout botomButton;
    @NonNull
    public final android.widget.Button clearFilter;
    @NonNull
    public final android.widget.Button filterBtn;
    /**
     * The root is kept private while the other views are public, so callers reach them directly.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.TextView right;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.widget.RelativeLayout titleLy;
    @NonNull
    public final android.widget.LinearLayout type0items;
    @NonNull
    public final android.widget.LinearLayout type1Items;
    // variables
    @Nullable
    private FilterPresenter mMenuFilter;
    // dirty flag
    private long mDirtyFlags = -1;

    public FilterMenuBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 declares a single observable slot, slot 0, which onFieldChange handles.
        super(bindingComponent, root, 1);
        // Requests 10 slots: the root plus the nine ids from the static block; each cast must
        // match the view type in the layout or construction throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.back = (android.widget.ImageView) bindings[2];
        this.botomButton = (android.widget.LinearLayout) bindings[7];
        this.clearFilter = (android.widget.Button) bindings[8];
        this.filterBtn = (android.widget.Button) bindings[9];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Only the root's tag is cleared here; the id-mapped views are left as they are.
        this.mboundView0.setTag(null);
        this.right = (android.widget.TextView) bindings[4];
        this.title = (android.widget.TextView) bindings[3];
        this.titleLy = (android.widget.RelativeLayout) bindings[1];
        this.type0items = (android.widget.LinearLayout) bindings[5];
        this.type1Items = (android.widget.LinearLayout) bindings[6];
        setRootTag(root);
        // Sets bit 0x2, so hasPendingBindings reports true until the first executeBindings pass.
        invalidateAll();
    }

    @NonNull
    public static FilterMenuBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FilterMenuBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/filter_menu_0; otherwise construction is refused with
        // RuntimeException.
        if (!"layout/filter_menu_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FilterMenuBinding(bindingComponent, view);
    }

    @NonNull
    public static FilterMenuBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FilterMenuBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached; the caller adds the root view to a hierarchy.
        return bind(inflater.inflate(R.layout.filter_menu, null, false), bindingComponent);
    }

    @NonNull
    public static FilterMenuBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FilterMenuBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (com.quanoto.feipai.app.databinding.FilterMenuBinding) android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.filter_menu, root, attachToRoot, bindingComponent);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full refresh, while 0x1 is the presenter-change bit set by
            // onChangeMenuFilter.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false.
        if (BR.menu_filter == variableId) {
            // A value of the wrong type for this id throws ClassCastException at the cast.
            setMenuFilter((FilterPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMenuFilter(@Nullable FilterPresenter MenuFilter) {
        // Only stores the reference: no observer registration, no dirty bit and no rebind request,
        // unlike FilterItemsBinding.setPrein; getMenuFilter returns it as stored.
        this.mMenuFilter = MenuFilter;
    }

    @Nullable
    public FilterPresenter getMenuFilter() {
        return mMenuFilter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the only slot allowed by the constructor's count of 1, so other slots
                // report no change.
                return onChangeMenuFilter((FilterPresenter) object, fieldId);
        }
        return false;
    }

    private boolean onChangeMenuFilter(FilterPresenter MenuFilter, int fieldId) {
        // A whole-object notification (fieldId 0) sets bit 0x1 and reports a change; specific
        // property ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the bits under the lock clears the pending state; no view is
            // updated from them, so hasPendingBindings returns false after this pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
}
