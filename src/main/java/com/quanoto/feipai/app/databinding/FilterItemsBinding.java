/*
 * Binds one filter option row: a FrameLayout root holding a CheckBox whose checked state, text and
 * text color come from a ValueItem, and whose check changes are forwarded to a FilterPresenter.
 * Setters record what changed as bits in mDirtyFlags and request a rebind; executeBindings takes
 * and clears those bits under the lock and updates only the views they touch. Bit 0x1 is the
 * presenter, 0x2 the item and 0x4 a full refresh set by invalidateAll. Instances come from the
 * inflate and bind factories, which require the root view to carry this layout's tag.
 */
package com.quanoto.feipai.app.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnCheckedChangeListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.quanoto.feipai.app.BR;
import com.quanoto.feipai.app.R;
import com.quanoto.feipai.app.beans.ValueItem;
import com.quanoto.feipai.app.presenter.nanny.FilterPresenter;

public class FilterItemsBinding extends ViewDataBinding implements OnCheckedChangeListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.CheckBox mboundView1;
    // variables
    @Nullable
    private FilterPresenter mPrein;
    @Nullable
    private com.quanoto.feipai.app.beans.ValueItem mName;
    // dirty flag
    private  long mDirtyFlags = -1;

    public FilterItemsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root)
    {
        // The 1 reserves one observable slot, which setPrein fills through updateRegistration(0,
        // ...).
        super(bindingComponent, root, 1);
        // Collects the layout's 2 views into an array: index 0 is the root FrameLayout and index 1
        // the CheckBox; their tags are cleared afterwards.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.CheckBox) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnCheckedChangeListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 falls inside both the 0x6 and 0x4 masks in executeBindings, so a full refresh
            // reapplies the item views and reattaches the listener.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial 0x4, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false.
        if (BR.prein == variableId) {
            // A value of the wrong type for this id throws ClassCastException at the cast.
            setPrein((FilterPresenter) variable);
        }
        else if (BR.name == variableId) {
            setName((ValueItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPrein(@Nullable FilterPresenter Prein) {
        // Registers the presenter in slot 0 so its property-change notifications reach
        // onFieldChange, replacing any presenter registered there before.
        updateRegistration(0, Prein);
        this.mPrein = Prein;
        synchronized(this) {
            // Marks bit 0x1; a pass with only this bit updates no view, since the presenter is
            // read only when the checkbox fires.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.prein);
        super.requestRebind();
    }
    @Nullable
    public FilterPresenter getPrein() {
        return mPrein;
    }
    public void setName(@Nullable ValueItem Name) {
        // The item is not registered for notifications, so later changes inside the same ValueItem
        // show only after setName or invalidateAll runs again.
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.name);
        super.requestRebind();
    }
    @Nullable
    public ValueItem getName() {
        return mName;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered slot, so any other slot reports no change.
                return onChangePrein((FilterPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangePrein(FilterPresenter Prein, int fieldId) {
        // Only a whole-object notification (fieldId 0) marks the presenter dirty; a single
        // property id returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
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
            // Copying and zeroing under the lock means a setter called during this pass sets fresh
            // bits for the next pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String nameName = null;
        boolean nameSelected = false;
        FilterPresenter prein = mPrein;
        ValueItem name = mName;
        int nameSelectedColor = 0;

        // Mask 0x7 is any change and 0x6 is an item change or a full refresh. Example: after
        // setPrein alone dirtyFlags is 0x1, which passes 0x7 but not 0x6, so nothing is read or
        // applied.
        if ((dirtyFlags & 0x7L) != 0) {



            if ((dirtyFlags & 0x6L) != 0) {

                // A null item leaves the text null and checked false, which the color choice below
                // turns into normal_text.
                if (name != null) {
                    // read name.name
                    nameName = name.getName();
                    // read name.selected
                    nameSelected = name.getSelected();
                }
            // Records the chosen color branch as bit 0x10 or 0x8 in the local copy only;
            // mDirtyFlags is not touched.
            if((dirtyFlags & 0x6L) != 0) {
                if(nameSelected) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                    // read name.selected ? @color/text_oringe : @color/normal_text
                    nameSelectedColor = ((nameSelected) ? (getColorFromResource(mboundView1, R.color.text_oringe)) : (getColorFromResource(mboundView1, R.color.normal_text)));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, nameSelected);
            this.mboundView1.setTextColor(nameSelectedColor);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, nameName);
        }
        // Only the constructor's invalidateAll or a later full refresh carries 0x4, so the
        // listener is not reattached on each item change; the null inverse listener means checked
        // is not written back into the item.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView1, mCallback2, (android.databinding.InverseBindingListener)null);
        }
    }
    // callback impls
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback2;
    /**
     * Reads the presenter and item once into locals, then calls onFilterChage with the button, the
     * new checked state and the item's group position and position only when both are non-null;
     * otherwise the check change is dropped.
     */
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId, android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // prein
        FilterPresenter prein = mPrein;
        // name.groupPosition
        int nameGroupPosition = 0;
        // prein.onFilterChage(cb,isChecked, name.groupPosition, name.position)
        boolean callFilterChange = false;
        // name
        ValueItem name = mName;
        // name.position
        int namePosition = 0;
        // name != null
        boolean nameJavaLangObjectNull = false;
        // prein != null
        boolean preinJavaLangObjectNull = false;



        preinJavaLangObjectNull = (prein) != (null);
        if (preinJavaLangObjectNull) {


            nameJavaLangObjectNull = (name) != (null);
            if (nameJavaLangObjectNull) {


                callFilterChange = true;
            }
        }
        if (callFilterChange) {
            // read name.groupPosition
            nameGroupPosition = name.getGroupPosition();
            // read name.position
            namePosition = name.getPosition();
            prein.onFilterChage(callbackArg_0, callbackArg_1, nameGroupPosition, namePosition);
        }
    }
    @NonNull
    public static FilterItemsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Overloads without a component fall back to the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FilterItemsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the filter_items layout, attaches it to root when asked and
        // returns this binding type for it.
        return (FilterItemsBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.quanoto.feipai.app.R.layout.filter_items, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FilterItemsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FilterItemsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflated with a null parent and not attached, so the caller must add the root view to a
        // hierarchy.
        return bind(inflater.inflate(com.quanoto.feipai.app.R.layout.filter_items, null, false), bindingComponent);
    }
    @NonNull
    public static FilterItemsBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FilterItemsBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/filter_items_0; a view from any other layout fails
        // here with RuntimeException.
        if (!"layout/filter_items_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FilterItemsBinding(bindingComponent, view);
    }
    
}
