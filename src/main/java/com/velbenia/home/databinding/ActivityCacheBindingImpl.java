/*
 * Implements the activity_cache binding with two click callbacks and no bound values. mapBindings
 * fills six slots: the root and two text views by tag in 0 to 2, then the id views in 3 to 5 for
 * the base class. A pending pass reads and clears mDirtyFlags under the lock; only bit 0x2, set by
 * invalidateAll, attaches the callbacks, while bit 0x1 from setVm triggers a pass that does
 * nothing. On a click, the shared callback routes by source id 1 or 2 to the vm current at that
 * moment.
 */
package com.velbenia.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velbenia.home.BR;
import com.velbenia.home.R;

/**
 * Binds a CacheViewModel: the select-all text calls vm.selectAll and the delete text calls
 * vm.deleteCache. Nothing else is bound.
 */
public class ActivityCacheBindingImpl extends ActivityCacheBinding implements com.velbenia.home.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id take the slots after the tagged ones.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 3);
        sViewsWithIds.put(R.id.rv_list, 4);
        sViewsWithIds.put(R.id.ll_bottom, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    @NonNull
    private final android.view.View.OnClickListener mCallback2;

    public ActivityCacheBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 sizes the array for slots 0 to 5: the root and two text views, plus the three views in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityCacheBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes ll_bottom, rv_list and title_bar in that order, so slots 5, 4 and 3 are
        // passed reversed; local field count 0 means nothing is observed.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.velbenia.base.widget.TitleBar) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.velbenia.home.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.velbenia.home.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone selects the pass that attaches the click listeners.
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
        if (BR.vm == variableId) {
            setVm((com.velbenia.home.viewmodel.CacheViewModel) variable);
        }
        else {
            // Any other id is refused, so the caller learns this binding has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.velbenia.home.viewmodel.CacheViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // OR keeps any pending 0x2 from invalidateAll, so the listeners still get attached.
            mDirtyFlags |= 0x1L;
        }
        // The listeners read mVm when clicked, so a new vm changes no view.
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
            // Reading and zeroing inside one lock means a setVm during the pass sets a fresh flag
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: construction leaves 0x2, so the first pass sets both listeners; a later setVm
        // alone leaves 0x1, which fails this test and touches no view.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm
        com.velbenia.home.viewmodel.CacheViewModel vm = mVm;
        // A click is ignored while mVm is null.
        if (vm == null) {
            return;
        }
        // The vm read once above serves the whole click, even if setVm runs meanwhile.
        switch(sourceId) {
            case 1: {
                vm.selectAll();
                break;
            }
            case 2: {
                vm.deleteCache();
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
