/*
 * Connects the income ranking layout to one presenter. The constructor maps the layout's views
 * into fields, and each call to setInprsn or invalidateAll sets a dirty bit and asks for a rebind.
 * executeBindings takes and clears those bits under the instance lock, reads the presenter's
 * income adapter and passes it, null or not, to CustomBindingMethod.adapter_grid for the ranking
 * list. A binding is made through the static inflate and bind factories, and bind accepts only a
 * root whose tag names this layout.
 */
package cn.jy.feipai.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.jy.feipai.BR;

import com.jy.feipai.bean.InComeListData;
import com.jy.feipai.databinding.CustomBindingMethod;
import com.jy.feipai.presenter.Presen;
import com.jy.feipai.view.adapter.BaseBindingListAdapter;
import com.quanoto.feipai.app.R;

/**
 * Binds the income ranking screen to a Presen held as variable inprsn. The ranking list gets
 * inprsn.incomeAdapter. Bit 0x1 marks an inprsn change and bit 0x2 a full invalidation.
 */
public class MuserIncomeActivityBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The two link texts are found by id in slots 2 and 3, after the root (0) and the list
        // (1), which carry binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.play_explain, 2);
        sViewsWithIds.put(R.id.make_money, 3);
    }
    // views
    @NonNull
    public final ListView incomeList;
    @NonNull
    public final TextView makeMoney;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView playExplain;
    // variables
    @Nullable
    private Presen mInprsn;
    // dirty flags, all set until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Passes 0 to super because no observable fields are watched. mapBindings fills four slots:
     * tagged views go by their tag index and the two id-only texts by sViewsWithIds. The root and
     * list then have their binding tags cleared, setRootTag links the root to this binding, and
     * invalidateAll queues the first pass.
     */
    public MuserIncomeActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.incomeList = (ListView) bindings[1];
        this.incomeList.setTag(null);
        this.makeMoney = (TextView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.playExplain = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are assigned, not OR-ed, so the starting all-ones value becomes just 0x2,
        // which still lies inside the 0x3 mask that executeBindings tests.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 8 (inprsn) is held here. Any other id returns false.
        if (BR.inprsn == variableId) {
            // The cast lets null through, but an object of another type throws ClassCastException
            // here.
            setInprsn((Presen) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written outside the lock and the bit inside it. Several sets before a pass
     * collapse into one, since executeBindings reads mInprsn only when it runs and so applies the
     * last value.
     */
    public void setInprsn(@Nullable Presen Inprsn) {
        this.mInprsn = Inprsn;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.inprsn);
        super.requestRebind();
    }
    @Nullable
    public Presen getInprsn() {
        return mInprsn;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false every time: with no watched fields there is no field change to rebind for.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a setInprsn arriving mid-pass
        // sets its bit again and gets its own pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseBindingListAdapter<InComeListData> inprsnIncomeAdapter = null;
        Presen inprsn = mInprsn;

        // Example: after invalidateAll the flags are 0x2, and after setInprsn they include 0x1.
        // Both give a nonzero result with 0x3, so either change reaches the adapter call.
        if ((dirtyFlags & 0x3L) != 0) {



                // With inprsn null the adapter stays null, and null is still handed to
                // adapter_grid.
                if (inprsn != null) {
                    // read inprsn.incomeAdapter
                    inprsnIncomeAdapter = inprsn.getIncomeAdapter();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            CustomBindingMethod.adapter_grid(this.incomeList, inprsnIncomeAdapter);
        }
    }

    @NonNull
    public static MuserIncomeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MuserIncomeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root, attaches it only if attachToRoot is true,
        // and returns this binding for it.
        return DataBindingUtil.<MuserIncomeActivityBinding>inflate(inflater, R.layout.muser_income_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MuserIncomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MuserIncomeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the layout is left unattached, then binds it through the tag
        // check below.
        return bind(inflater.inflate(R.layout.muser_income_activity, null, false), bindingComponent);
    }
    @NonNull
    public static MuserIncomeActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MuserIncomeActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null tag or another layout's tag throws, with the tag in the message.
        if (!"layout/muser_income_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MuserIncomeActivityBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): inprsn
        flag 1 (0x2L): null
    flag mapping end*/
}
