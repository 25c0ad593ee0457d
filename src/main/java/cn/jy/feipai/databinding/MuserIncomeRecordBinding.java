/*
 * Wires the income record screen to a presenter. The constructor maps the withdraw text, the
 * rec_lly container, the pull-to-refresh frame and the RecyclerView into fields. setRecP or
 * invalidateAll then marks the binding dirty and asks for a rebind. executeBindings takes and
 * clears the dirty bits under the instance lock, reads the presenter's acnmDebit string and gives
 * it to CustomBindingMethod.startActivity along with the withdraw text. Only that text is bound to
 * data; the other three views are only exposed as fields. The static inflate and bind factories
 * create the binding and check the root tag.
 */
package cn.jy.feipai.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jy.feipai.BR;

import com.jy.feipai.databinding.CustomBindingMethod;
import com.jy.feipai.presenter.Presen;
import com.quanoto.feipai.app.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

/**
 * Binds the income record screen to a Presen held as variable recP. The withdraw entry opens
 * recP.acnmDebit. Bit 0x1 marks a recP change and bit 0x2 a full invalidation.
 */
public class MuserIncomeRecordBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 4 follow the root (0) and the withdraw entry (1), in document order: the
        // failure-view container, the pull-to-refresh frame and the list inside it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rec_lly, 2);
        sViewsWithIds.put(R.id.record_ptr, 3);
        sViewsWithIds.put(R.id.re_list, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView reList;
    @NonNull
    public final FrameLayout recLly;
    @NonNull
    public final TextView recordDebit;
    @NonNull
    public final PtrClassicFrameLayout recordPtr;
    // variables
    @Nullable
    private Presen mRecP;
    // dirty flags, all set until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Super gets 0 because no observable fields are watched. Of the five slots, only the root and
     * recordDebit come from binding tags and have them cleared; the three views found by id keep
     * whatever tags they have. invalidateAll then queues the first pass.
     */
    public MuserIncomeRecordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.reList = (RecyclerView) bindings[4];
        this.recLly = (FrameLayout) bindings[2];
        this.recordDebit = (TextView) bindings[1];
        this.recordDebit.setTag(null);
        this.recordPtr = (PtrClassicFrameLayout) bindings[3];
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
        // Only variable id 19 (recP) is held here. Any other id returns false.
        if (BR.recP == variableId) {
            // The cast lets null through; an object of another type throws ClassCastException.
            setRecP((Presen) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written outside the lock and the bit inside it. Sets made before the next pass
     * merge into one, which applies the last presenter.
     */
    public void setRecP(@Nullable Presen RecP) {
        this.mRecP = RecP;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.recP);
        super.requestRebind();
    }
    @Nullable
    public Presen getRecP() {
        return mRecP;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false every time, since no fields are watched.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing in one locked step keeps a setRecP made during the pass from being
        // lost: its bit is set again and brings another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String recPAcnmDebit = null;
        Presen recP = mRecP;

        if ((dirtyFlags & 0x3L) != 0) {



                // With recP null the name stays null and is still handed to startActivity.
                if (recP != null) {
                    // read recP.acnmDebit
                    recPAcnmDebit = recP.getAcnmDebit();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs on every pass, whichever bit set it off. Example: flags of 0x2 after
            // invalidateAll give 0x2 & 0x3 = 0x2, so the withdraw text is rebound even though recP
            // did not change.
            CustomBindingMethod.startActivity(this.recordDebit, recPAcnmDebit);
        }
    }

    @NonNull
    public static MuserIncomeRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MuserIncomeRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the screen into root, attaches it only when attachToRoot is
        // true, and returns its binding.
        return DataBindingUtil.<MuserIncomeRecordBinding>inflate(inflater, R.layout.muser_income_record, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MuserIncomeRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MuserIncomeRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and binds the detached view through the tag check.
        return bind(inflater.inflate(R.layout.muser_income_record, null, false), bindingComponent);
    }
    @NonNull
    public static MuserIncomeRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MuserIncomeRecordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null tag or another layout's tag throws, with the tag in the message.
        if (!"layout/muser_income_record_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MuserIncomeRecordBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): recP
        flag 1 (0x2L): null
    flag mapping end*/
}
