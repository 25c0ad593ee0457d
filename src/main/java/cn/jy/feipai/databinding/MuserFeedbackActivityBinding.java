/*
 * Binds the feedback layout: it exposes the EditText edit and keeps the root LinearLayout private.
 * It holds a Presen variable named pfeed. No binding expression reads pfeed, so executeBindings
 * only resets the dirty flags and changes no view. invalidateAll and the constructor still
 * schedule a pass, and hasPendingBindings reports whether one is owed. Static inflate overloads
 * and bind create instances, and bind requires the root view to carry this layout's tag.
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
import android.widget.EditText;
import android.widget.LinearLayout;

import cn.jy.feipai.BR;

import com.jy.feipai.presenter.Presen;
import com.quanoto.feipai.app.R;

public class MuserFeedbackActivityBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // edit is found by id and fills slot 1, after the tagged root in slot 0.
        sViewsWithIds.put(R.id.edit, 1);
    }
    // views
    @NonNull
    public final EditText edit;
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    @Nullable
    private Presen mPfeed;
    // dirty flags, all set until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;

    public MuserFeedbackActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots: root by tag at 0 and edit by id at 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.edit = (EditText) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the tagged root has its binding tag cleared; edit keeps whatever tag it had.
        this.mboundView0.setTag(null);
        // Marks root with this binding, then invalidates so the first pass is queued.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2L over the all-ones initializer; executeBindings clears it without
                // acting on it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags mean a pass is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only the pfeed id; other ids return false.
        if (BR.pfeed == variableId) {
            setPfeed((Presen) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the presenter without marking a dirty bit or requesting a rebind, because no view
     * depends on it.
     */
    public void setPfeed(@Nullable Presen Pfeed) {
        this.mPfeed = Pfeed;
    }
    @Nullable
    public Presen getPfeed() {
        return mPfeed;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are cleared under the lock, which ends any pending state; no view is updated
        // afterward.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static MuserFeedbackActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MuserFeedbackActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into root, attaching when asked, and builds the binding.
        return DataBindingUtil.<MuserFeedbackActivityBinding>inflate(inflater, R.layout.muser_feedback_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MuserFeedbackActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MuserFeedbackActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent and passed through bind, so the tag check still runs.
        return bind(inflater.inflate(R.layout.muser_feedback_activity, null, false), bindingComponent);
    }
    @NonNull
    public static MuserFeedbackActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MuserFeedbackActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without this exact tag makes bind throw before any binding exists.
        if (!"layout/muser_feedback_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MuserFeedbackActivityBinding(bindingComponent, view);
    }
}
