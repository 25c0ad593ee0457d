/*
 * Binds one nanny list row. It holds the row's views and two variables, a NannyData item and a
 * FilterPresenter. On each rebind it turns the item's fields and string resources into display
 * text, then pushes that text, a color, a level image and a photo into the views. Setters set bits
 * in mDirtyFlags and request a rebind; executeBindings reads and clears those bits under a lock
 * and updates only what they select. A click on the view at slot 7 reaches
 * _internalCallbackOnClick, which hands the item's id and name to the presenter.
 */
package com.quanoto.feipai.app.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quanoto.feipai.app.BR;
import com.quanoto.feipai.app.R;
import com.quanoto.feipai.app.beans.NannyData;
import com.quanoto.feipai.app.presenter.nanny.FilterPresenter;

public class MuserNannyListItemBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The left layout has an id but no binding expression, so it is mapped by id to slot 8 of
        // the nine-slot bindings array built in the constructor.
        sViewsWithIds.put(R.id.left, 8);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout left;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView userPhoto;
    // variables
    @Nullable
    private FilterPresenter mNanP;
    @Nullable
    private NannyData mNdata;
    /**
     * Built once in the constructor with source id 1 and reused on every rebind; that id comes
     * back as sourceId in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public MuserNannyListItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed-field slot; setNanP registers the presenter in slot 0.
        super(bindingComponent, root, 1);
        // mapBindings walks the root and returns nine views indexed by slot: 0 is the root, 1 is
        // the photo, 2 to 7 are the bound children and 8 is left.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.left = (android.widget.RelativeLayout) bindings[8];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The tags that mapBindings used to find each bound view are cleared once the view is
        // stored in its field.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.userPhoto = (com.makeramen.roundedimageview.RoundedImageView) bindings[1];
        this.userPhoto.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings fills every view and attaches the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, replacing any pending bits with 0x4. Both masks in
                // executeBindings (0x6 and 0x4) contain 0x4, so a full invalidation refreshes the
                // text, the images and the listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the presenter bit 0x1, even though that bit alone
            // updates no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false so the caller knows this layout lacks that variable.
        if (BR.nanP == variableId) {
            // The cast throws ClassCastException if a value of the wrong type arrives under this
            // id.
            setNanP((FilterPresenter) variable);
        }
        else if (BR.ndata == variableId) {
            setNdata((NannyData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNanP(@Nullable FilterPresenter NanP) {
        // Observes the presenter in slot 0, so its change notices come back through onFieldChange
        // with localFieldId 0.
        updateRegistration(0, NanP);
        this.mNanP = NanP;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.nanP);
        super.requestRebind();
    }
    @Nullable
    public FilterPresenter getNanP() {
        return mNanP;
    }
    /**
     * The item is not registered as observable, so changes inside a NannyData only show after
     * setNdata or invalidateAll is called again.
     */
    public void setNdata(@Nullable NannyData Ndata) {
        this.mNdata = Ndata;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.ndata);
        super.requestRebind();
    }
    @Nullable
    public NannyData getNdata() {
        return mNdata;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNanP((FilterPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNanP(FilterPresenter NanP, int fieldId) {
        // Field id 0 is the data binding id for a whole-object change. Notices for any other
        // property of the presenter are ignored and return false.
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
        // The bits are read and cleared together under the lock, so a setter that runs during this
        // pass sets fresh bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FilterPresenter nanP = mNanP;
        NannyData ndata = mNdata;
        java.lang.String ndataCityTextResourcestringRen = null;
        java.lang.String resourcestringQiwangndataMinSalary = null;
        java.lang.String ndataNameResourcestringDunhao = null;
        java.lang.String ndataCityTextResourcestringRenndataJobYear = null;
        java.lang.String resourcestringQiwangndataMinSalaryDash = null;
        java.lang.String ndataNameResourcestringDunhaondataAge = null;
        java.lang.String ndataCityTextResourcestringRenndataJobYearResourcestringJingyan = null;
        java.lang.String resourcestringQiwangndataMinSalaryDashndataMaxSalary = null;
        java.lang.String ndataNameResourcestringDunhaondataAgeResourcestringSui = null;
        java.lang.String resourcestringQiwangndataMinSalaryDashndataMaxSalaryResourcestringYuan = null;
        java.lang.String ndataCityText = null;
        java.lang.String ndataJobYear = null;
        int ndataTextColor = 0;
        java.lang.String ndataJobType = null;
        java.lang.String ndataName = null;
        java.lang.String ndataAge = null;
        int ndataLeve = 0;
        java.lang.String ndataMinSalary = null;
        java.lang.String ndataBonnePhoto = null;
        int ndataTextBackgroud = 0;
        java.lang.String ndataMaxSalary = null;

        // 0x6 covers the item bit 0x2 and the full-invalidation bit 0x4. A presenter change alone
        // (0x1) skips this block, because the presenter is only read when a click happens.
        if ((dirtyFlags & 0x6L) != 0) {

            // With ndata null, the ints stay 0 and every String stays null, and Java string
            // concatenation renders each null as the text null.
            if (ndata != null) {
                ndataCityText = ndata.getCityText();
                ndataJobYear = ndata.getJobYear();
                ndataTextColor = ndata.funTextcolor();
                ndataJobType = ndata.getJobType();
                ndataName = ndata.getNameText();
                ndataAge = ndata.getAgeText();
                ndataLeve = ndata.funLeveRes();
                // For example, minSalary "3000" and maxSalary "5000" become the qiwang text +
                // "3000-5000" + the yuan text in mboundView6.
                ndataMinSalary = ndata.getMinsalary();
                ndataBonnePhoto = ndata.getBonnePhoto();
                ndataTextBackgroud = ndata.funTextBack();
                ndataMaxSalary = ndata.getMaxsalary();
            }
            // ndata.cityText + R.string.ren
            ndataCityTextResourcestringRen = (ndataCityText) + (mboundView5.getResources().getString(R.string.ren));
            // R.string.qiwang + ndata.minSalary
            resourcestringQiwangndataMinSalary = (mboundView6.getResources().getString(R.string.qiwang)) + (ndataMinSalary);
            // ndata.name + R.string.dunhao
            ndataNameResourcestringDunhao = (ndataName) + (mboundView3.getResources().getString(R.string.dunhao));
            // ndata.cityText + R.string.ren + ndata.jobYear
            ndataCityTextResourcestringRenndataJobYear = (ndataCityTextResourcestringRen) + (ndataJobYear);
            // R.string.qiwang + ndata.minSalary + "-"
            resourcestringQiwangndataMinSalaryDash = (resourcestringQiwangndataMinSalary) + ("-");
            // ndata.name + R.string.dunhao + ndata.age
            ndataNameResourcestringDunhaondataAge = (ndataNameResourcestringDunhao) + (ndataAge);
            // ndata.cityText + R.string.ren + ndata.jobYear + R.string.jingyan
            ndataCityTextResourcestringRenndataJobYearResourcestringJingyan = (ndataCityTextResourcestringRenndataJobYear) + (mboundView5.getResources().getString(R.string.jingyan));
            // R.string.qiwang + ndata.minSalary + "-" + ndata.maxSalary
            resourcestringQiwangndataMinSalaryDashndataMaxSalary = (resourcestringQiwangndataMinSalaryDash) + (ndataMaxSalary);
            // ndata.name + R.string.dunhao + ndata.age + R.string.sui
            ndataNameResourcestringDunhaondataAgeResourcestringSui = (ndataNameResourcestringDunhaondataAge) + (mboundView3.getResources().getString(R.string.sui));
            // R.string.qiwang + ndata.minSalary + "-" + ndata.maxSalary + R.string.yuan
            resourcestringQiwangndataMinSalaryDashndataMaxSalaryResourcestringYuan = (resourcestringQiwangndataMinSalaryDashndataMaxSalary) + (mboundView6.getResources().getString(R.string.yuan));
        }

        if ((dirtyFlags & 0x6L) != 0) {

            // The job-type view gets the item's text color, background value and job type together
            // in one adapter call.
            com.jy.feipai.databinding.CustomBindingMethod.setcolor(this.mboundView2, ndataTextColor, ndataTextBackgroud, ndataJobType);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, ndataNameResourcestringDunhaondataAgeResourcestringSui);
            com.jy.feipai.databinding.CustomBindingMethod.imageSrc(this.mboundView4, ndataLeve);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, ndataCityTextResourcestringRenndataJobYearResourcestringJingyan);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, resourcestringQiwangndataMinSalaryDashndataMaxSalaryResourcestringYuan);
            com.jy.feipai.databinding.CustomBindingMethod.imageUrl(this.userPhoto, ndataBonnePhoto);
        }
        // The listener is attached only on full invalidation. It reads mNanP and mNdata at click
        // time, so changing either variable needs no re-attach.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView7.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // nanP != null
        boolean nanPJavaLangObjectNull = false;
        // ndata != null
        boolean ndataJavaLangObjectNull = false;
        // nanP
        FilterPresenter nanP = mNanP;
        // ndata.bonneId
        java.lang.String ndataBonneId = null;
        // ndata
        NannyData ndata = mNdata;
        // ndata.name
        java.lang.String ndataName = null;



        // The presenter and the item must both be non-null, or the click does nothing. The id
        // comes from getBonneId and the name from getName, not from the getNameText used for
        // display.
        nanPJavaLangObjectNull = (nanP) != (null);
        if (nanPJavaLangObjectNull) {
            ndataJavaLangObjectNull = (ndata) != (null);
            if (ndataJavaLangObjectNull) {

                ndataBonneId = ndata.getBonneId();
                ndataName = ndata.getName();
                nanP.event(ndataBonneId, ndataName);
            }
        }
    }
    @NonNull
    public static MuserNannyListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MuserNannyListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the row layout and builds this binding for it, attaching it to
        // root only when attachToRoot is true.
        return android.databinding.DataBindingUtil.<MuserNannyListItemBinding>inflate(inflater, com.quanoto.feipai.app.R.layout.muser_nanny_list_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MuserNannyListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MuserNannyListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, which checks the layout tag on the
        // new root.
        return bind(inflater.inflate(com.quanoto.feipai.app.R.layout.muser_nanny_list_item, null, false), bindingComponent);
    }
    @NonNull
    public static MuserNannyListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MuserNannyListItemBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Data binding tags the root of this layout with this exact string. A view from any other
        // layout fails the check and throws RuntimeException before the constructor runs.
        if (!"layout/muser_nanny_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MuserNannyListItemBinding(bindingComponent, view);
    }
}
