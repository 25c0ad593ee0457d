/*
 * Binds the debit (withdrawal) layout to a binding object. It exposes four
 * FocusGetObservableEditText inputs, four ObserverView widgets, four TextViews and the tixianbtn
 * Button. The constructor resolves the views from a 14-slot array filled by mapBindings. Its
 * closing invalidateAll makes the first executeBindings pass register each input with an
 * ObserverView id. The dep presenter is only stored and returned; nothing in the binding pass
 * reads it. Static inflate overloads either inflate through DataBindingUtil or inflate detached
 * and pass through bind. bind checks the root tag.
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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jy.feipai.BR;
import cn.jy.feipai.R;

import com.jy.feipai.databinding.CustomBindingMethod;
import com.jy.feipai.presenter.Presen;
import com.jy.feipai.view.FocusGetObservableEditText;
import com.jy.feipai.view.ObserverView;

public class MuserDebitActivityBinding extends ViewDataBinding {

    /**
     * The layout has no included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These are id-only views keyed by resource id with their array slot; slots 0 to 4 are
        // reserved for the tagged root and four inputs.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tag1, 5);
        sViewsWithIds.put(R.id.observer1, 6);
        sViewsWithIds.put(R.id.tag2, 7);
        sViewsWithIds.put(R.id.observer2, 8);
        sViewsWithIds.put(R.id.tag3, 9);
        sViewsWithIds.put(R.id.obs3, 10);
        sViewsWithIds.put(R.id.tag4, 11);
        sViewsWithIds.put(R.id.obs4, 12);
        sViewsWithIds.put(R.id.tixianbtn, 13);
    }
    // views
    @NonNull
    public final FocusGetObservableEditText editAmount;
    @NonNull
    public final FocusGetObservableEditText editBank;
    @NonNull
    public final FocusGetObservableEditText editCard;
    @NonNull
    public final FocusGetObservableEditText editName;
    /**
     * The root LinearLayout occupies slot 0; outside code uses getRoot() instead.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final ObserverView obs3;
    @NonNull
    public final ObserverView obs4;
    @NonNull
    public final ObserverView observer1;
    @NonNull
    public final ObserverView observer2;
    @NonNull
    public final TextView tag1;
    @NonNull
    public final TextView tag2;
    @NonNull
    public final TextView tag3;
    @NonNull
    public final TextView tag4;
    @NonNull
    public final Button tixianbtn;
    // variables
    @Nullable
    private Presen mDep;
    // dirty flags, all set until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;

    public MuserDebitActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // One pass over root fills 14 slots. Tagged views go by tag index: root 0, editName 1,
        // editAmount 2, editCard 3, editBank 4. Id-only views go by the sViewsWithIds index, 5 to
        // 13.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.editAmount = (FocusGetObservableEditText) bindings[2];
        // Tagged views lose their binding tag after lookup; the id-only ObserverView, TextView and
        // Button fields are not touched.
        this.editAmount.setTag(null);
        this.editBank = (FocusGetObservableEditText) bindings[4];
        this.editBank.setTag(null);
        this.editCard = (FocusGetObservableEditText) bindings[3];
        this.editCard.setTag(null);
        this.editName = (FocusGetObservableEditText) bindings[1];
        this.editName.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.obs3 = (ObserverView) bindings[10];
        this.obs4 = (ObserverView) bindings[12];
        this.observer1 = (ObserverView) bindings[6];
        this.observer2 = (ObserverView) bindings[8];
        this.tag1 = (TextView) bindings[5];
        this.tag2 = (TextView) bindings[7];
        this.tag3 = (TextView) bindings[9];
        this.tag4 = (TextView) bindings[11];
        this.tixianbtn = (Button) bindings[13];
        // Root is tagged with this binding before invalidateAll, so the scheduled pass sees a
        // fully built object.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones field initializer with 0x2L, the bit executeBindings
                // checks, and schedules a rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a rebind is still owed; executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts the dep id alone; any other id yields false so the caller learns the variable is
        // not declared here.
        if (BR.dep == variableId) {
            setDep((Presen) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Keeps the presenter without marking anything dirty, since no binding expression depends on
     * it.
     */
    public void setDep(@Nullable Presen Dep) {
        this.mDep = Dep;
    }
    @Nullable
    public Presen getDep() {
        return mDep;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and zeroing under the lock keeps invalidations made during the pass for the
        // following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With 0x2L set, each input is linked to an ObserverView id: editAmount with observer2,
        // editBank with obs4, editCard with obs3, editName with observer1.
        if ((dirtyFlags & 0x2L) != 0) {
            CustomBindingMethod.addObserver(this.editAmount, R.id.observer2);
            CustomBindingMethod.addObserver(this.editBank, R.id.obs4);
            CustomBindingMethod.addObserver(this.editCard, R.id.obs3);
            CustomBindingMethod.addObserver(this.editName, R.id.observer1);
        }
    }

    @NonNull
    public static MuserDebitActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MuserDebitActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into root, attaching when asked, and returns the constructed
        // binding.
        return DataBindingUtil.<MuserDebitActivityBinding>inflate(inflater, com.quanoto.feipai.app.R.layout.muser_debit_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MuserDebitActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MuserDebitActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then binds through bind so the tag check runs.
        return bind(inflater.inflate(com.quanoto.feipai.app.R.layout.muser_debit_activity, null, false), bindingComponent);
    }
    @NonNull
    public static MuserDebitActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MuserDebitActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this exact layout tag; anything else, including a null tag, throws a
        // RuntimeException.
        if (!"layout/muser_debit_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MuserDebitActivityBinding(bindingComponent, view);
    }
}
