/*
 * Binds the fragment_aunt layout so that its ListView shows the list adapter a FilterPresenter
 * exposes as naAdapter. The presenter setter observes the presenter, sets dirty bit 0x1 and
 * requests a rebind; executeBindings then takes and clears the bits, reads the adapter and hands
 * it to CustomBindingMethod.adapter_grid together with the list. Instances come from the static
 * inflate and bind methods, which require the fragment_aunt root tag.
 */
package com.quanoto.feipai.app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.quanoto.feipai.app.BR;
import com.quanoto.feipai.app.R;

public class FragmentAuntBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // nannyPull has an id but no expression, so it is found by id and stored at index 2 of the
        // bindings array.
        sViewsWithIds.put(R.id.nanny_pull, 2);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    public final android.widget.ListView nanList;
    public final in.srain.cube.views.ptr.PtrClassicFrameLayout nannyPull;
    // variables
    private com.quanoto.feipai.app.beans.NannyBean mDataNfr;
    private com.quanoto.feipai.app.presenter.nanny.FilterPresenter mNafragP;
    // dirty flags: 0x1 nafragP, 0x4 invalidate all
    private long mDirtyFlags = -1L;

    public FragmentAuntBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observable slot, used for the presenter through updateRegistration(0, ...).
        super(bindingComponent, root, 1);
        // Three entries: the root at 0, the tagged list at 1, and nannyPull at 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nanList = (android.widget.ListView) bindings[1];
        this.nanList.setTag(null);
        this.nannyPull = (in.srain.cube.views.ptr.PtrClassicFrameLayout) bindings[2];
        setRootTag(root);
        // Bit 0x4 makes the first pass assign the adapter, which is null if no presenter is set by
        // then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits; since 0x4 lies in the 0x5 mask, a pending 0x1 is
                // still covered.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags mean a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id returns false.
        if (BR.dataNfr == variableId) {
            setDataNfr((com.quanoto.feipai.app.beans.NannyBean) variable);
        }
        else if (BR.nafragP == variableId) {
            setNafragP((com.quanoto.feipai.app.presenter.nanny.FilterPresenter) variable);
        }
        else {
            // Ids other than dataNfr and nafragP are rejected with false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setDataNfr(@Nullable com.quanoto.feipai.app.beans.NannyBean DataNfr) {
        // Only stores the bean; it sets no dirty bit and requests no rebind.
        this.mDataNfr = DataNfr;
    }
    @Nullable
    public com.quanoto.feipai.app.beans.NannyBean getDataNfr() {
        return mDataNfr;
    }
    public void setNafragP(@Nullable com.quanoto.feipai.app.presenter.nanny.FilterPresenter Nafrag) {
        // Moves observation in slot 0 from the old presenter to the new one, so its notifications
        // reach onFieldChange.
        updateRegistration(0, Nafrag);
        this.mNafragP = Nafrag;
        synchronized(this) {
            // Bit 0x1 lies in the 0x5 mask, so the next pass reads naAdapter again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.nafragP);
        super.requestRebind();
    }
    @Nullable
    public com.quanoto.feipai.app.presenter.nanny.FilterPresenter getNafragP() {
        return mNafragP;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 is registered; other slot ids return false.
                return onChangeNafragP((com.quanoto.feipai.app.presenter.nanny.FilterPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNafragP(com.quanoto.feipai.app.presenter.nanny.FilterPresenter Nafrag, int fieldId) {
        // fieldId 0 is the whole-object notification; a single-property id returns false and
        // leaves the flags unchanged.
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
            // Copying and clearing together under the lock keeps any bit set during this pass for
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jy.feipai.view.adapter.BaseBindingListAdapter<com.quanoto.feipai.app.beans.NannyData> nafragPNaAdapter = null;
        com.quanoto.feipai.app.presenter.nanny.FilterPresenter nafragP = mNafragP;

        // 0x5 joins nafragP (0x1) and invalidate-all (0x4); after the constructor the flags are
        // 0x4, and 0x4 & 0x5 = 0x4, so the adapter is set.
        if ((dirtyFlags & 0x5L) != 0) {
                // A null presenter leaves the adapter null, and adapter_grid receives null.
                if (nafragP != null) {
                    // read nafragP.naAdapter
                    nafragPNaAdapter = nafragP.getNaAdapter();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Called on every qualifying pass, even if getNaAdapter returns the same adapter as
            // before.
            com.jy.feipai.databinding.CustomBindingMethod.adapter_grid(this.nanList, nafragPNaAdapter);
        }
    }
    @NonNull
    public static FragmentAuntBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAuntBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates fragment_aunt and creates the binding; attachToRoot controls
        // whether the view is added to root.
        return (FragmentAuntBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_aunt, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentAuntBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAuntBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.fragment_aunt, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentAuntBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAuntBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view without the fragment_aunt root tag fails with a RuntimeException that shows the
        // tag it found.
        if (!"layout/fragment_aunt_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentAuntBinding(bindingComponent, view);
    }
}
