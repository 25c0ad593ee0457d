/*
 * Binds the entrance layout, whose Button shareText1 shows the name of a UserInfo bean. setBean
 * stores the bean, sets dirty bit 0x1L, notifies listeners and requests a rebind. invalidateAll
 * sets 0x2L. executeBindings checks both bits together, reads the name and writes it into the
 * button text. The FrameLayout top is found by id and exposed but never updated. inflate and bind
 * create instances, and bind checks the root tag.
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
import android.widget.Button;
import android.widget.FrameLayout;

import cn.jy.feipai.BR;

import com.jy.feipai.lib.R;
import com.jy.feipai.model.UserInfo;

public class MuserEntranceBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // top is the one id-only view and takes slot 2; slots 0 and 1 belong to the tagged root
        // and shareText1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top, 2);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    public final Button shareText1;
    @NonNull
    public final FrameLayout top;
    // variables
    @Nullable
    private UserInfo mBean;
    // dirty flags: 0x1L bean changed, 0x2L full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public MuserEntranceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: root 0 and shareText1 1 by tag, top 2 by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Only the tagged views have their binding tags cleared; top is left as found.
        this.mboundView0.setTag(null);
        this.shareText1 = (Button) bindings[1];
        this.shareText1.setTag(null);
        this.top = (FrameLayout) bindings[2];
        // The root tag is set before invalidateAll, so the queued pass sees a complete binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-rebind bit 0x2L in place of the all-ones initial value.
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
        // Only the bean id is handled; anything else returns false.
        if (BR.bean == variableId) {
            setBean((UserInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable UserInfo Bean) {
        this.mBean = Bean;
        // Bit 0x1L records the bean change; notifyPropertyChanged tells property listeners on this
        // binding, and the rebind request schedules a pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }
    @Nullable
    public UserInfo getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared atomically, so a setBean during the pass sets a bit for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanName = null;
        com.jy.feipai.model.UserInfo bean = mBean;

        // Either bit qualifies. For example, after construction the flags are 0x2L, and 0x2L &
        // 0x3L is nonzero, so the name is read even before any setBean.
        if ((dirtyFlags & 0x3L) != 0) {

            // A null bean leaves beanName null, so the button receives null text rather than
            // failing.
            if (bean != null) {
                // read bean.name
                beanName = bean.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Same mask as above, so the text is written whenever the name was re-read.
            TextViewBindingAdapter.setText(this.shareText1, beanName);
        }
    }

    @NonNull
    public static MuserEntranceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MuserEntranceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into root, attaching when asked, and builds the binding.
        return DataBindingUtil.<MuserEntranceBinding>inflate(inflater, com.quanoto.feipai.app.R.layout.muser_entrance, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MuserEntranceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MuserEntranceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, then routed through bind for the tag check.
        return bind(inflater.inflate(com.quanoto.feipai.app.R.layout.muser_entrance, null, false), bindingComponent);
    }
    @NonNull
    public static MuserEntranceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MuserEntranceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other root tag, or none, throws.
        if (!"layout/muser_entrance_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MuserEntranceBinding(bindingComponent, view);
    }
}
