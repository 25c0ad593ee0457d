/*
 * Fills one income record row from a Record. setRecordBean stores it, sets a dirty bit and asks
 * for a rebind. executeBindings takes and clears the bits under the instance lock, reads four
 * values and writes them into the text views in slots 1 to 4. Type and trade time are shown as
 * they are, while amount and balance are Doubles turned into text ending in 元, with the balance
 * also starting with 余额: . The static inflate and bind factories create the binding and check the
 * row layout's root tag.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jy.feipai.BR;
import cn.jy.feipai.R;

import com.jy.feipai.bean.Record;

/**
 * Binds one income record row to a Record held as variable recordBean: type, date, amount and
 * balance. Bit 0x1 marks a recordBean change and bit 0x2 a full invalidation.
 */
public class MuserIncomeRecordItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * The four texts are private, so outside code changes them only by setting a new record.
     */
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    // variables
    @Nullable
    private Record mRecordBean;
    // dirty flags, all set until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Super gets 0 because no observable fields are watched. After the lookup all five views have
     * their binding tags cleared, setRootTag links the root to this binding, and invalidateAll
     * queues the first pass.
     */
    public MuserIncomeRecordItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Every mapped view carries a binding tag: the root in slot 0 and the four texts in slots
        // 1 to 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assignment drops the starting all-ones value to just 0x2, which is still caught by the
        // 0x3 mask in executeBindings.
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
        // Only variable id 20 (recordBean) is held here. Any other id returns false.
        if (BR.recordBean == variableId) {
            // The cast lets null through; an object of another type throws ClassCastException.
            setRecordBean((Record) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written outside the lock and the bit inside it. Records set before the next
     * pass merge into one, and the row shows the last.
     */
    public void setRecordBean(@Nullable Record RecordBean) {
        this.mRecordBean = RecordBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.recordBean);
        super.requestRebind();
    }
    @Nullable
    public Record getRecordBean() {
        return mRecordBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false every time, since no fields are watched.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing in one locked step keeps a setRecordBean made during the pass from
        // being lost: its bit is set again and brings another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String recordBeanIncomeTypeStr = null;
        java.lang.String recordBeanIncomeTradeTimeStr = null;
        // Boxed Doubles let a missing record leave the amounts null rather than 0.0.
        java.lang.Double recordBeanIncomeNum = null;
        java.lang.Double recordBeanIncomeBalance = null;
        java.lang.String javaLangStringValueOfRecordBeanIncomeNumJavaLangString = null;
        java.lang.String javaLangStringRecordBeanIncomeBalance = null;
        java.lang.String javaLangStringRecordBeanIncomeBalanceJavaLangString = null;
        Record recordBean = mRecordBean;

        // Either bit leads to the same work, so a full invalidation and a new record both
        // recompute all four texts.
        if ((dirtyFlags & 0x3L) != 0) {



                // With recordBean null every value stays null; the amounts then print "null".
                if (recordBean != null) {
                    // read recordBean.income_type_str
                    recordBeanIncomeTypeStr = recordBean.getIncome_type_str();
                    // read recordBean.income_trade_time_str
                    recordBeanIncomeTradeTimeStr = recordBean.getIncome_trade_time_str();
                    // read recordBean.income_num
                    recordBeanIncomeNum = recordBean.getIncome_num();
                    // read recordBean.income_balance
                    recordBeanIncomeBalance = recordBean.getIncome_balance();
                }


                // read (String.valueOf(recordBean.income_num)) + ("元")
                javaLangStringValueOfRecordBeanIncomeNumJavaLangString = (java.lang.String.valueOf(recordBeanIncomeNum)) + ("元");
                // read ("余额: ") + (recordBean.income_balance)
                javaLangStringRecordBeanIncomeBalance = ("余额: ") + (recordBeanIncomeBalance);


                // read (("余额: ") + (recordBean.income_balance)) + ("元")
                javaLangStringRecordBeanIncomeBalanceJavaLangString = (javaLangStringRecordBeanIncomeBalance) + ("元");
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: income_num 12.5 and income_balance 30.0 give "12.5元" and "余额: 30.0元".
            // Double's text form keeps one digit after the point for whole values, so 30 is never
            // shown as "30".
            TextViewBindingAdapter.setText(this.mboundView1, recordBeanIncomeTypeStr);
            TextViewBindingAdapter.setText(this.mboundView2, recordBeanIncomeTradeTimeStr);
            TextViewBindingAdapter.setText(this.mboundView3, javaLangStringValueOfRecordBeanIncomeNumJavaLangString);
            TextViewBindingAdapter.setText(this.mboundView4, javaLangStringRecordBeanIncomeBalanceJavaLangString);
        }
    }

    @NonNull
    public static MuserIncomeRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MuserIncomeRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the row into root, attaches it only when attachToRoot is true,
        // and returns its binding.
        return DataBindingUtil.<MuserIncomeRecordItemBinding>inflate(inflater, R.layout.muser_income_record_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MuserIncomeRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MuserIncomeRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and binds the detached view through the tag check.
        return bind(inflater.inflate(R.layout.muser_income_record_item, null, false), bindingComponent);
    }
    @NonNull
    public static MuserIncomeRecordItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MuserIncomeRecordItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null tag or another layout's tag throws, with the tag in the message.
        if (!"layout/muser_income_record_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MuserIncomeRecordItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): recordBean
        flag 1 (0x2L): null
    flag mapping end*/
}
