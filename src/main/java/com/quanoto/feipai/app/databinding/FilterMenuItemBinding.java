/*
 * Binds the filter_menu_item layout to a FilterPresenter and a FilterDataBean. Each setter stores
 * its variable, sets its bit in mDirtyFlags and requests a rebind; executeBindings later reads and
 * clears those bits to decide which views to update. The filter group text comes from the bean's
 * key_name, and showAll gets a click listener that calls the presenter's changeFilterCount. Only
 * the presenter is observed, so its change notifications arrive through onFieldChange. Instances
 * come from the static inflate and bind methods, which require the root view to carry this
 * layout's tag.
 */
package com.quanoto.feipai.app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.quanoto.feipai.app.BR;
import com.quanoto.feipai.app.R;

public class FilterMenuItemBinding extends ViewDataBinding implements OnClickListener.Listener{
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views that have an id but no expression are found by id and stored at these indexes of
        // the bindings array, after the three tagged views at 0 to 2.
        sViewsWithIds.put(R.id.tag1, 3);
        sViewsWithIds.put(R.id.item_grid, 4);
    }
    // views
    public final android.widget.TextView filterGroup;
    public final com.jy.feipai.view.ExpandGridView itemGrid;
    private final android.widget.RelativeLayout mboundView0;
    public final android.widget.TextView showAll;
    public final android.widget.RelativeLayout tag1;
    // variables
    private com.quanoto.feipai.app.presenter.nanny.FilterPresenter mPresenter;
    private com.quanoto.feipai.app.beans.FilterDataBean mFilterData;
    // listeners
    private final View.OnClickListener mCallback;
    // dirty flags: 0x1 presenter, 0x2 filterData, 0x4 invalidate all
    private long mDirtyFlags = -1L;

    public FilterMenuItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observable slot, which setPresenter fills with updateRegistration(0,
        // ...).
        super(bindingComponent, root, 1);
        // Five entries: indexes 0 to 2 hold the root, filterGroup and showAll, and indexes 3 and 4
        // come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.filterGroup = (android.widget.TextView) bindings[1];
        this.filterGroup.setTag(null);
        this.itemGrid = (com.jy.feipai.view.ExpandGridView) bindings[4];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.showAll = (android.widget.TextView) bindings[2];
        this.showAll.setTag(null);
        this.tag1 = (android.widget.RelativeLayout) bindings[3];
        setRootTag(root);
        // listeners
        mCallback = new OnClickListener(this, 1);
        // Sets the invalidate-all bit so the first executeBindings sets both the text and the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, and nothing is lost: 0x4 lies in both masks used
                // by executeBindings (0x6 and 0x4), so a full pass already covers any pending 0x1
                // or 0x2.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Flags are nonzero from construction until the first executeBindings, and again after
            // any setter or observed presenter change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id is not handled and returns false.
        if (BR.presenter == variableId) {
            setPresenter((com.quanoto.feipai.app.presenter.nanny.FilterPresenter) variable);
        }
        else if (BR.filterData == variableId) {
            setFilterData((com.quanoto.feipai.app.beans.FilterDataBean) variable);
        }
        else {
            // False tells the caller that this binding has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.quanoto.feipai.app.presenter.nanny.FilterPresenter Presenter) {
        // Observes the new presenter in slot 0 and drops the observer on the previous one, so the
        // presenter's notifications reach onFieldChange.
        updateRegistration(0, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Nullable
    public com.quanoto.feipai.app.presenter.nanny.FilterPresenter getPresenter() {
        return mPresenter;
    }
    /**
     * The bean is not registered for observation, so a change inside it shows only after this
     * setter runs again or the bindings are invalidated.
     */
    public void setFilterData(@Nullable com.quanoto.feipai.app.beans.FilterDataBean FilterData) {
        this.mFilterData = FilterData;
        synchronized(this) {
            // Bit 0x2 lies in executeBindings' 0x6 mask, so the next pass rereads key_name.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.filterData);
        super.requestRebind();
    }
    @Nullable
    public com.quanoto.feipai.app.beans.FilterDataBean getFilterData() {
        return mFilterData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered slot; any other slot id returns false.
                return onChangePresenter((com.quanoto.feipai.app.presenter.nanny.FilterPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenter(com.quanoto.feipai.app.presenter.nanny.FilterPresenter Presenter, int fieldId) {
        // fieldId 0 is the notification for the whole object; a single-property id returns false
        // and leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 lies outside both masks in executeBindings, so a presenter change
                    // alone updates no view: flags 0x1 give 0x1 & 0x6 = 0 and 0x1 & 0x4 = 0.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // fresh bits for another pass, and those bits are kept.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String filterDataKeyName = null;
        com.quanoto.feipai.app.presenter.nanny.FilterPresenter presenter = mPresenter;
        com.quanoto.feipai.app.beans.FilterDataBean filterData = mFilterData;

        // 0x6 joins filterData (0x2) and invalidate-all (0x4); after setFilterData the flags are
        // 0x2, and 0x2 & 0x6 = 0x2, so the text is refreshed.
        if ((dirtyFlags & 0x6L) != 0) {
                // A null bean leaves filterDataKeyName null, and that null is passed on to the
                // text adapter.
                if (filterData != null) {
                    // read filterData.key_name
                    filterDataKeyName = filterData.getKey_name();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.filterGroup, filterDataKeyName);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Set only on a full pass, which the constructor requests; mCallback is one final
            // instance that reads mPresenter at click time, so it needs no reset when the
            // presenter changes.
            this.showAll.setOnClickListener(mCallback);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.quanoto.feipai.app.presenter.nanny.FilterPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        presenterJavaLangObjectNull = presenter != null;
        // The presenter is read once into a local, so a concurrent setPresenter cannot make it
        // null between the check and the call; with no presenter the click does nothing, and
        // sourceId is not checked because mCallback, with id 1, is the only callback.
        if (presenterJavaLangObjectNull) {
            presenter.changeFilterCount();
        }
    }
    @NonNull
    public static FilterMenuItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FilterMenuItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds the binding; attachToRoot decides whether
        // the view is added to root.
        return (FilterMenuItemBinding)DataBindingUtil.inflate(inflater, R.layout.filter_menu_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FilterMenuItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FilterMenuItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the view is detached, then binds it through the tag check
        // below.
        return bind(inflater.inflate(R.layout.filter_menu_item, null, false), bindingComponent);
    }
    @NonNull
    public static FilterMenuItemBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FilterMenuItemBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Any other view, or one without a tag, fails here with a RuntimeException that shows the
        // tag it found.
        if (!"layout/filter_menu_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FilterMenuItemBinding(bindingComponent, view);
    }
}
