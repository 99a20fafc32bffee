/*
 * Connects a tap on the current-province text to the bound view model and finds the grid list; no
 * model value is written into any view. The click listener is built once in the constructor and
 * attached on the first full pass. Each tap reads whatever model is bound at that moment, so setVm
 * only has to store the field and needs no view update.
 */
package com.velbenia.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velbenia.home.BR;
import com.velbenia.home.R;

/**
 * Binds activity_choose_province to one variable, vm: a tap on the current province calls
 * vm.clickNowProvince. Bit 0x1 marks a new vm, and 0x2 marks a full rebind.
 */
public class ActivityChooseProvinceBindingImpl extends ActivityChooseProvinceBinding implements com.velbenia.home.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 1 (the current province) is found by its binding tag, slot 2 by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_grid, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityChooseProvinceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, the tagged province text and the grid list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityChooseProvinceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tag mapBindings used to find the view.
        this.tvProvince.setTag(null);
        // Links the root to this binding. The listener built next takes this binding as its target
        // with source id 1, and the one callback ignores that id.
        setRootTag(root);
        // listeners
        mCallback1 = new com.velbenia.home.generated.callback.OnClickListener(this, 1);
        // Sets 0x2 so the first pass attaches the listener.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is accepted; other ids return false.
        if (BR.vm == variableId) {
            setVm((com.velbenia.home.viewmodel.ChooseProvinceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.velbenia.home.viewmodel.ChooseProvinceViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is set, but executeBindings tests only 0x2, so the pass this schedules just
            // clears the flags: 0x1 & 0x2 is 0.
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
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a setVm during the pass schedule a fresh one.
            mDirtyFlags = 0;
        }
        // The listener is attached once; the click reads mVm when it happens.
        if ((dirtyFlags & 0x2L) != 0) {
            this.tvProvince.setOnClickListener(mCallback1);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.velbenia.home.viewmodel.ChooseProvinceViewModel vm = mVm;

        // The local copy makes the null check and the call use one reference even if setVm runs
        // meanwhile; a tap before any vm is set does nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {
            vm.clickNowProvince();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
