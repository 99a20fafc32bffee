/*
 * Binds the account-security layout to an AccountSafeViewModel by routing taps on the two rows to
 * it. Both rows use one listener class, which reports a numeric source id to
 * _internalCallbackOnClick. That method reads the current mVm at tap time and calls the matching
 * method. Because clicks look up mVm on each tap, executeBindings only has to attach the listeners
 * after a full invalidation, and a new view model needs no view updates.
 */
package com.velbenia.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velbenia.profile.BR;
import com.velbenia.profile.R;

public class ActivityAccountSafeBindingImpl extends ActivityAccountSafeBinding implements com.velbenia.profile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the title bar slot 3 of the bindings array so mapBindings can find it by its id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback19;
    private final android.view.View.OnClickListener mCallback18;

    public ActivityAccountSafeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, the mobile and password rows at 1 and 2, and the title bar at
        // 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityAccountSafeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, so onFieldChange has nothing to track and always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (com.velbenia.base.widget.TitleBar) bindings[3]
            );
        this.llModifyMobile.setTag(null);
        this.llModifyPwd.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new com.velbenia.profile.generated.callback.OnClickListener(this, 2);
        // Source id 1 is the mobile row and 2 the password row, matching the cases in
        // _internalCallbackOnClick.
        mCallback18 = new com.velbenia.profile.generated.callback.OnClickListener(this, 1);
        // Sets the full-invalidation bit so the first executeBindings attaches both click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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

    /**
     * Returns false for any id other than BR.vm, so the caller learns this layout has no such
     * variable. A value of another type under BR.vm fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.velbenia.profile.viewmodel.AccountSafeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1 and schedules a rebind, but executeBindings acts only on 0x2, since clicks read
     * mVm directly.
     */
    public void setVm(@Nullable com.velbenia.profile.viewmodel.AccountSafeViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so bits set while views update lead to a
            // later rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velbenia.profile.viewmodel.AccountSafeViewModel vm = mVm;
        if ((dirtyFlags & 0x2L) != 0) {

            this.llModifyMobile.setOnClickListener(mCallback18);
            this.llModifyPwd.setOnClickListener(mCallback19);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Example: tapping llModifyPwd delivers id 2 and calls clickModifyPwd; with no view model
        // set, the tap does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // vm
                com.velbenia.profile.viewmodel.AccountSafeViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.clickModifyPwd();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // vm
                com.velbenia.profile.viewmodel.AccountSafeViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.clickModifyMobile();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
