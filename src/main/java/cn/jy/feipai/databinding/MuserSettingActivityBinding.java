/*
 * Binds the muser_setting_activity layout to a Presen object called setp. The views are found once
 * in the constructor, and the two strings read from setp are pushed into lly33 and lly4 during
 * executeBindings. mDirtyFlags records what has changed since the last bind, and every read or
 * write of it is synchronized on this. setSetp and invalidateAll set a bit and request a rebind.
 * executeBindings takes the bits, clears them, and binds only when the bits it cares about are
 * set. The static inflate and bind methods all create an instance through the constructor after
 * the layout is inflated.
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
import android.widget.RelativeLayout;

import cn.jy.feipai.BR;

import com.jy.feipai.databinding.CustomBindingMethod;
import com.jy.feipai.presenter.Presen;
import com.quanoto.feipai.app.R;

public class MuserSettingActivityBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views that have ids but no binding expressions go to slots 3 to 5 of the bindings array.
        // Slots 0 to 2 are the tagged views that carry bindings: the root, lly33 and lly4.
        sViewsWithIds.put(R.id.lly1, 3);
        sViewsWithIds.put(R.id.lly2, 4);
        sViewsWithIds.put(cn.jy.feipai.R.id.logout, 5);
    }
    // views
    @NonNull
    public final LinearLayout lly1;
    @NonNull
    public final LinearLayout lly2;
    @NonNull
    public final LinearLayout lly33;
    @NonNull
    public final LinearLayout lly4;
    @NonNull
    public final Button logout;
    @NonNull
    private final RelativeLayout mboundView0;
    // variables
    @Nullable
    private Presen mSetp;
    /**
     * Bit 0x1 means setp changed and bit 0x2 means a full invalidate, as in the flag mapping at
     * the end. Starting at -1 sets every bit, so the state counts as dirty before the first bind.
     */
    private long mDirtyFlags = -1L;

    public MuserSettingActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the view tree under root and returns a 6-slot array, in which each
        // view sits at the index the constructor reads it from.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.lly1 = (LinearLayout) bindings[3];
        this.lly2 = (LinearLayout) bindings[4];
        this.lly33 = (LinearLayout) bindings[1];
        // The binding tag was only needed to find the view, so it is cleared once the view is
        // mapped, as it is for lly4 and the root.
        this.lly33.setTag(null);
        this.lly4 = (LinearLayout) bindings[2];
        this.lly4.setTag(null);
        this.logout = (Button) bindings[5];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the views get setp's values even if setSetp is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns 0x2 rather than OR-ing it in, which is still enough to pass the 0x3
            // test in executeBindings.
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
        // Only BR.setp is accepted. Any other id returns false and changes nothing, so callers can
        // tell that this layout has no such variable.
        if (BR.setp == variableId) {
            setSetp((Presen) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSetp(@Nullable Presen Setp) {
        this.mSetp = Setp;
        synchronized(this) {
            // The dirty bit is set before requestRebind, so the rebind that follows sees that setp
            // changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.setp);
        super.requestRebind();
    }

    @Nullable
    public Presen getSetp() {
        return mSetp;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes made inside an existing Presen are not
        // picked up. Only a new call to setSetp or invalidateAll rebinds.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step. A setSetp that arrives while
            // binding is in progress then marks a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String setpAcnmPassword = null;
        java.lang.String setpAcnmFeedback = null;
        Presen setp = mSetp;

        // 0x3 covers both bits. For example, after the constructor the flags are 0x2, and 0x2 &
        // 0x3 = 0x2, which is non-zero, so binding runs.
        if ((dirtyFlags & 0x3L) != 0) {



                // If setp is null, both strings stay null and are still passed to startActivity
                // below.
                if (setp != null) {
                    // read setp.acnmPassword
                    setpAcnmPassword = setp.getAcnmPassword();
                    // read setp.acnmFeedback
                    setpAcnmFeedback = setp.getAcnmFeedback();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // lly33 gets the feedback value and lly4 gets the password value.
            CustomBindingMethod.startActivity(this.lly33, setpAcnmFeedback);
            CustomBindingMethod.startActivity(this.lly4, setpAcnmPassword);
        }
    }
    @NonNull
    public static MuserSettingActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MuserSettingActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<MuserSettingActivityBinding>inflate(inflater, R.layout.muser_setting_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MuserSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MuserSettingActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the layout tag is checked here
        // too.
        return bind(inflater.inflate(R.layout.muser_setting_activity, null, false), bindingComponent);
    }
    @NonNull
    public static MuserSettingActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MuserSettingActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag that data binding gives this layout. A view from any other
        // layout is rejected with a RuntimeException.
        if (!"layout/muser_setting_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MuserSettingActivityBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): setp
        flag 1 (0x2L): null
    flag mapping end*/
}
