/*
 * Fills one ranking row from its data bean. setIncomeData stores the bean, sets a dirty bit and
 * asks for a rebind. executeBindings then takes and clears the bits under the instance lock, reads
 * name, money and rank icon id, and writes them to the three row views. The money text is the
 * bean's money followed by 元, and the icon id goes to CustomBindingMethod.imageSrc. Rows are built
 * through the static inflate and bind factories, and bind checks the row layout's root tag.
 */
package cn.jy.feipai.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jy.feipai.BR;

import com.jy.feipai.bean.InComeListData;
import com.jy.feipai.databinding.CustomBindingMethod;
import com.quanoto.feipai.app.R;

/**
 * Binds one income ranking row to an InComeListData held as variable incomeData: rank icon, name
 * and money. Bit 0x1 marks an incomeData change and bit 0x2 a full invalidation.
 */
public class MuserIncomeItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view here is found by id alone.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final TextView incomeMoney;
    @NonNull
    public final TextView incomeName;
    @NonNull
    public final ImageView incomeRank;
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    @Nullable
    private InComeListData mIncomeData;
    // dirty flags, all set until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The super call gets 0 since no observable fields are watched. After the lookup each of the
     * four views has its binding tag cleared, setRootTag links the root to this binding, and
     * invalidateAll queues the first fill.
     */
    public MuserIncomeItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Every view here carries a binding tag: the root in slot 0 and the three row views in
        // slots 1 to 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.incomeMoney = (TextView) bindings[3];
        this.incomeMoney.setTag(null);
        this.incomeName = (TextView) bindings[2];
        this.incomeName.setTag(null);
        this.incomeRank = (ImageView) bindings[1];
        this.incomeRank.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assignment replaces the starting all-ones value with just 0x2, which is still inside the
        // 0x3 mask checked in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is still unapplied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 7 (incomeData) is held here. Any other id returns false.
        if (BR.incomeData == variableId) {
            // The cast lets null through; an object of another type throws ClassCastException.
            setIncomeData((InComeListData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only the field write happens outside the lock. Sets made before the next pass merge into
     * one, because executeBindings reads mIncomeData when it runs, so the row shows the last bean
     * set.
     */
    public void setIncomeData(@Nullable InComeListData IncomeData) {
        this.mIncomeData = IncomeData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.incomeData);
        super.requestRebind();
    }
    @Nullable
    public InComeListData getIncomeData() {
        return mIncomeData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false every time, since no fields are watched.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing in one locked step keeps a setIncomeData made during the pass from
        // being lost; its bit is set again and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String incomeDataName = null;
        java.lang.String incomeDataMoney = null;
        java.lang.String incomeDataMoneyJavaLangString = null;
        int incomeDataRankRes = 0;
        InComeListData incomeData = mIncomeData;

        // Either bit selects the same work, so a full invalidation and a new bean both re-read all
        // three values.
        if ((dirtyFlags & 0x3L) != 0) {



                // With incomeData null the icon id stays 0, which clears the image, and the money
                // line reads "null元".
                if (incomeData != null) {
                    // read incomeData.name
                    incomeDataName = incomeData.getName();
                    // read incomeData.money
                    incomeDataMoney = incomeData.getMoney();
                    // read incomeData.rankRes
                    incomeDataRankRes = incomeData.getRankRes();
                }


                // read (incomeData.money) + ("元")
                incomeDataMoneyJavaLangString = (incomeDataMoney) + ("元");
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // All three views are written on every pass. Example: money "12.50" is shown as
            // "12.50元".
            CustomBindingMethod.imageSrc(this.incomeRank, incomeDataRankRes);
            TextViewBindingAdapter.setText(this.incomeName, incomeDataName);
            TextViewBindingAdapter.setText(this.incomeMoney, incomeDataMoneyJavaLangString);
        }
    }

    @NonNull
    public static MuserIncomeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MuserIncomeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the row into root, attaches it only when attachToRoot is true,
        // and returns its binding.
        return DataBindingUtil.<MuserIncomeItemBinding>inflate(inflater, R.layout.muser_income_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MuserIncomeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MuserIncomeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and binds the detached view through the tag check.
        return bind(inflater.inflate(R.layout.muser_income_item, null, false), bindingComponent);
    }
    @NonNull
    public static MuserIncomeItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MuserIncomeItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null tag or another layout's tag throws, with the tag in the message.
        if (!"layout/muser_income_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MuserIncomeItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): incomeData
        flag 1 (0x2L): null
    flag mapping end*/
}
