/*
 * Binds the change-password layout to a binding object. It exposes three
 * FocusGetObservableEditText inputs, three ObserverView widgets, three TextViews and a Button as
 * fields. The constructor maps the view tree into an 11-slot array and clears the binding tags. It
 * then calls invalidateAll, so the first executeBindings pass links each input to an ObserverView
 * id through CustomBindingMethod.addObserver. The Presen variable dep is stored for callers but
 * never read while binding. The static inflate and bind methods create instances, and bind rejects
 * a view whose root tag does not name this layout.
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

public class MuserChangepasswordActivityBinding extends ViewDataBinding {

    /**
     * The layout has no included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These views are found by resource id instead of by binding tag, each mapped to its slot
        // in the bindings array; slots 0 to 3 stay free for the tagged root and the three inputs.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tag1, 4);
        sViewsWithIds.put(R.id.observer1, 5);
        sViewsWithIds.put(R.id.tag2, 6);
        sViewsWithIds.put(R.id.observer2, 7);
        sViewsWithIds.put(R.id.tag3, 8);
        sViewsWithIds.put(R.id.obs3, 9);
        sViewsWithIds.put(R.id.send_pass, 10);
    }
    // views
    @NonNull
    public final FocusGetObservableEditText editOrpass;
    @NonNull
    public final FocusGetObservableEditText editPass;
    @NonNull
    public final FocusGetObservableEditText editPassAgain;
    /**
     * The root is slot 0 and stays private; callers reach it through getRoot().
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final ObserverView obs3;
    @NonNull
    public final ObserverView observer1;
    @NonNull
    public final ObserverView observer2;
    @NonNull
    public final Button sendPass;
    @NonNull
    public final TextView tag1;
    @NonNull
    public final TextView tag2;
    @NonNull
    public final TextView tag3;
    // variables
    @Nullable
    private Presen mDep;
    // dirty flags, all set until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;

    public MuserChangepasswordActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks root once and fills 11 slots: tagged views go to their tag index (root 0, inputs 1
        // to 3) and id-only views to the index given in sViewsWithIds (4 to 10).
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.editOrpass = (FocusGetObservableEditText) bindings[1];
        // Each tagged view has its binding tag cleared once found; the id-only views assigned
        // below are left as they are.
        this.editOrpass.setTag(null);
        this.editPass = (FocusGetObservableEditText) bindings[2];
        this.editPass.setTag(null);
        this.editPassAgain = (FocusGetObservableEditText) bindings[3];
        this.editPassAgain.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.obs3 = (ObserverView) bindings[9];
        this.observer1 = (ObserverView) bindings[5];
        this.observer2 = (ObserverView) bindings[7];
        this.sendPass = (Button) bindings[10];
        this.tag1 = (TextView) bindings[4];
        this.tag2 = (TextView) bindings[6];
        this.tag3 = (TextView) bindings[8];
        // Marks root with this binding and only then invalidates, so the first pass runs after
        // every field is assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with 0x2L, the single bit executeBindings
                // tests, then schedules a pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means an invalidation has not yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the dep id is accepted; any other id returns false, telling the caller this layout
        // declares no such variable.
        if (BR.dep == variableId) {
            setDep((Presen) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the presenter without setting a dirty bit or requesting a rebind, as executeBindings
     * never reads it.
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
        // Flags are read and cleared under the same lock, so an invalidateAll arriving mid-pass
        // leaves a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // When 0x2L is set, each input is paired with an ObserverView id: editOrpass with
        // observer1, editPass with observer2, editPassAgain with obs3.
        if ((dirtyFlags & 0x2L) != 0) {
            CustomBindingMethod.addObserver(this.editOrpass, R.id.observer1);
            CustomBindingMethod.addObserver(this.editPass, R.id.observer2);
            CustomBindingMethod.addObserver(this.editPassAgain, R.id.obs3);
        }
    }

    @NonNull
    public static MuserChangepasswordActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MuserChangepasswordActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into root, attaching it when attachToRoot is true, and builds
        // the binding.
        return DataBindingUtil.<MuserChangepasswordActivityBinding>inflate(inflater, com.quanoto.feipai.app.R.layout.muser_changepassword_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MuserChangepasswordActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MuserChangepasswordActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then goes through bind so the root tag check still
        // applies.
        return bind(inflater.inflate(com.quanoto.feipai.app.R.layout.muser_changepassword_activity, null, false), bindingComponent);
    }
    @NonNull
    public static MuserChangepasswordActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MuserChangepasswordActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view with any other tag, or none, throws before a binding is built.
        if (!"layout/muser_changepassword_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MuserChangepasswordActivityBinding(bindingComponent, view);
    }
}
