/*
 * Connects the muser_activity_test layout to two variables, a Presen and a UserAccountData, and
 * writes text and values derived from them into its views. The constructor collects sixteen views,
 * clears the tags on the views it binds and marks everything dirty. Each setter stores its
 * variable, sets one bit in mDirtyFlags and asks for a rebind. executeBindings later takes and
 * clears those bits under the object's lock and refreshes only the views whose source changed.
 * bind and the inflate overloads are the ways to create an instance.
 */
package cn.jy.feipai.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import cn.jy.feipai.BR;
import cn.jy.feipai.R;

import com.jy.feipai.bean.UserAccountData;
import com.jy.feipai.presenter.Presen;
import com.makeramen.roundedimageview.RoundedImageView;

public class MuserActivityTestBinding extends ViewDataBinding {
    /**
     * No included layouts are described, so mapBindings receives null for them.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 9–15 of the array that mapBindings returns. These views are found by
     * id and are never written to by executeBindings. Slots 0–8 hold the views whose tags the
     * constructor clears.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.user_info_lly, 9);
        sViewsWithIds.put(R.id.user_photo, 10);
        sViewsWithIds.put(R.id.center_lly, 11);
        sViewsWithIds.put(R.id.tag1, 12);
        sViewsWithIds.put(R.id.tag2, 13);
        sViewsWithIds.put(R.id.tag11, 14);
        sViewsWithIds.put(R.id.tag22, 15);
    }
    // views
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout centerLly;
    @android.support.annotation.NonNull
    public final android.widget.TextView fUsername;
    @android.support.annotation.NonNull
    public final android.widget.TextView fUserphone;
    // variables
    @android.support.annotation.Nullable
    private Presen mPzn;
    @android.support.annotation.Nullable
    private UserAccountData mUacData;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    @android.support.annotation.NonNull
    private final android.widget.TextView mboundView4;
    @android.support.annotation.NonNull
    private final android.widget.TextView mboundView5;
    @android.support.annotation.NonNull
    private final android.widget.TextView mboundView6;
    @android.support.annotation.NonNull
    private final android.widget.RelativeLayout mboundView7;
    @android.support.annotation.NonNull
    private final android.widget.RelativeLayout mboundView8;
    @android.support.annotation.NonNull
    public final android.widget.ImageView tag1;
    @android.support.annotation.NonNull
    public final android.widget.ImageView tag11;
    @android.support.annotation.NonNull
    public final android.widget.TextView tag2;
    @android.support.annotation.NonNull
    public final android.widget.TextView tag22;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout userAccountLly;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout userInfoLly;
    @android.support.annotation.NonNull
    public final RoundedImageView userPhoto;
    // runtime
    private long mDirtyFlags = -1L;

    /**
     * The 0 passed to super means no observable fields are tracked, which fits onFieldChange
     * always returning false. Each view is cast from its fixed slot, so the slot numbers must
     * match sViewsWithIds and the layout. The constructor clears tags on slots 0–8 and then calls
     * setRootTag on the root. invalidateAll runs last, so the first pass fills every view.
     */
    public MuserActivityTestBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // 16 is the array size; the highest slot used is 15, which holds tag22.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.centerLly = (android.widget.LinearLayout) bindings[11];
        this.fUsername = (android.widget.TextView) bindings[1];
        this.fUsername.setTag(null);
        this.fUserphone = (android.widget.TextView) bindings[2];
        this.fUserphone.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.tag1 = (android.widget.ImageView) bindings[12];
        this.tag11 = (android.widget.ImageView) bindings[14];
        this.tag2 = (android.widget.TextView) bindings[13];
        this.tag22 = (android.widget.TextView) bindings[15];
        this.userAccountLly = (android.widget.RelativeLayout) bindings[3];
        this.userAccountLly.setTag(null);
        this.userInfoLly = (android.widget.RelativeLayout) bindings[9];
        this.userPhoto = (RoundedImageView) bindings[10];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x4 rather than OR-ing it in. 0x4 lies inside both masks, 0x5 and 0x6, that
     * executeBindings tests, so the next pass recomputes every view. The starting value -1L, with
     * all bits set, already reports pending work until this first call replaces it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same lock that the setters and executeBindings use. For example,
     * after setUacData the result stays true until executeBindings resets the flags to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by its BR id: BR.pzn (18) goes to setPzn and BR.uacData (22) to
     * setUacData. Any other id returns false and changes nothing. The cast throws
     * ClassCastException if the object has the wrong type, while null passes the cast and is
     * stored.
     */
    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.pzn == variableId) {
            setPzn((Presen) variable);
        }
        else if (BR.uacData == variableId) {
            setUacData((UserAccountData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Writes the field before setting bit 0x1, so the pass that sees the bit reads the new Presen.
     * It then notifies BR.pzn listeners and requests a rebind, which leads to executeBindings.
     */
    public void setPzn(@android.support.annotation.Nullable Presen Pzn) {
        this.mPzn = Pzn;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.pzn);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public Presen getPzn() {
        return mPzn;
    }
    /**
     * Works like setPzn but with bit 0x2 and BR.uacData. Only mboundView4, mboundView5 and
     * mboundView6 depend on this value.
     */
    public void setUacData(@android.support.annotation.Nullable UserAccountData UacData) {
        this.mUacData = UacData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.uacData);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public UserAccountData getUacData() {
        return mUacData;
    }

    /**
     * No observable fields are registered, so a field change never marks this binding dirty. Only
     * the setters and invalidateAll set dirty bits.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies mDirtyFlags and resets it to 0 inside the lock, so bits set by a setter while this
     * pass runs are kept for the next pass. Mask 0x5 (pzn or all) selects the Presen work and 0x6
     * (uacData or all) selects the account work. For example, after only setUacData the flags are
     * 0x2. Then 0x2 & 0x5 = 0 skips the Presen views, and 0x2 & 0x6 = 0x2 refreshes mboundView4–6.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String PznPhone = null;
        java.lang.String javaLangStringLeijiUacDataTotalIncomeMboundView5AndroidStringYuan = null;
        java.lang.String PznAcnmIncome = null;
        java.lang.String javaLangStringMuserNumberPznPhone = null;
        // Reads the field into a local once, so the whole pass works with a single Presen even if
        // setPzn replaces the field meanwhile.
        Presen Pzn = mPzn;
        java.lang.String UacDataLastDay = null;
        java.lang.String UacDataBalance = null;
        java.lang.String PznAcnmRecord = null;
        java.lang.String UacDataTotalIncome = null;
        UserAccountData UacData = mUacData;
        java.lang.String PznUserName = null;
        java.lang.String javaLangStringYueUacDataBalanceMboundView6AndroidStringYuan = null;
        java.lang.String javaLangStringLeijiUacDataTotalIncome = null;
        java.lang.String javaLangStringYueUacDataBalance = null;
        java.lang.String PznAcnmSetting = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // When Pzn is null its five strings stay null. fUsername then receives null, and
                // Java string concatenation gives fUserphone the muser_number text followed by
                // "null".
                if (Pzn != null) {
                    // read Pzn.phone
                    PznPhone = Pzn.getPhone();
                    // read Pzn.acnmIncome
                    PznAcnmIncome = Pzn.getAcnmIncome();
                    // read Pzn.acnmRecord
                    PznAcnmRecord = Pzn.getAcnmRecord();
                    // read Pzn.userName
                    PznUserName = Pzn.getUserName();
                    // read Pzn.acnmSetting
                    PznAcnmSetting = Pzn.getAcnmSetting();
                }


                // read @string/muser_number + (Pzn.phone)
                javaLangStringMuserNumberPznPhone = this.fUserphone.getResources().getString(com.quanoto.feipai.app.R.string.muser_number) + (PznPhone);
        }
        // Each money label is built as prefix + value + yuan text, using strings from that view's
        // own Resources. For example, a total_income of "120" gives mboundView5 the leiji text,
        // then 120, then the yuan text. mboundView6 is built the same way from yue and balance. A
        // null UacData makes these values the text "null".
        if ((dirtyFlags & 0x6L) != 0) {



                if (UacData != null) {
                    // read UacData.last_day
                    UacDataLastDay = UacData.getLast_day();
                    // read UacData.balance
                    UacDataBalance = UacData.getBalance();
                    // read UacData.total_income
                    UacDataTotalIncome = UacData.getTotal_income();
                }


                // read @string/leiji + (UacData.total_income)
                javaLangStringLeijiUacDataTotalIncome = this.mboundView5.getResources().getString(R.string.leiji) + (UacDataTotalIncome);
                // read @string/yue + (UacData.balance)
                javaLangStringYueUacDataBalance = this.mboundView6.getResources().getString(R.string.yue) + (UacDataBalance);


                // read (@string/leiji + (UacData.total_income)) + (@string/yuan)
                javaLangStringLeijiUacDataTotalIncomeMboundView5AndroidStringYuan = (javaLangStringLeijiUacDataTotalIncome) + (this.mboundView5.getResources().getString(R.string.yuan));
                // read (@string/yue + (UacData.balance)) + (@string/yuan)
                javaLangStringYueUacDataBalanceMboundView6AndroidStringYuan = (javaLangStringYueUacDataBalance) + (this.mboundView6.getResources().getString(R.string.yuan));
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // Views are updated only after all values for this pass are computed, under the same
            // masks as before. mboundView7, mboundView8 and userAccountLly receive acnmIncome,
            // acnmSetting and acnmRecord through CustomBindingMethod.startActivity.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.fUsername, PznUserName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.fUserphone, javaLangStringMuserNumberPznPhone);
            com.jy.feipai.databinding.CustomBindingMethod.startActivity(this.mboundView7, PznAcnmIncome);
            com.jy.feipai.databinding.CustomBindingMethod.startActivity(this.mboundView8, PznAcnmSetting);
            com.jy.feipai.databinding.CustomBindingMethod.startActivity(this.userAccountLly, PznAcnmRecord);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // last_day is shown as it stands, with no prefix or suffix.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, UacDataLastDay);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, javaLangStringLeijiUacDataTotalIncomeMboundView5AndroidStringYuan);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, javaLangStringYueUacDataBalanceMboundView6AndroidStringYuan);
        }
    }
    /**
     * Uses DataBindingUtil's default component when the caller gives none.
     */
    @android.support.annotation.NonNull
    public static MuserActivityTestBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil.inflate inflates the layout into the optional parent and returns the binding
     * for its root.
     */
    @android.support.annotation.NonNull
    public static MuserActivityTestBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<MuserActivityTestBinding>inflate(inflater, com.quanoto.feipai.app.R.layout.muser_activity_test, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static MuserActivityTestBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and attachToRoot false, then passes the new view to bind, so the tag
     * check still applies.
     */
    @android.support.annotation.NonNull
    public static MuserActivityTestBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.quanoto.feipai.app.R.layout.muser_activity_test, null, false), bindingComponent);
    }
    /**
     * Uses DataBindingUtil's default component when the caller gives none.
     */
    @android.support.annotation.NonNull
    public static MuserActivityTestBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws RuntimeException naming the actual tag unless the view's tag equals
     * "layout/muser_activity_test_0". A null tag also fails, because equals returns false for it.
     * The same string maps to this layout in DataBinderMapper.getLayoutId.
     */
    @android.support.annotation.NonNull
    public static MuserActivityTestBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/muser_activity_test_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MuserActivityTestBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): pzn
        flag 1 (0x2L): uacData
        flag 2 (0x4L): null
    flag mapping end*/
}
