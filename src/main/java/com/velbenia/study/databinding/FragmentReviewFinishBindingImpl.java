/*
 * Wires the two buttons of the review finish page to the view model: the first calls testWord and
 * the second giveupTest. No view shows data, so executeBindings only attaches the two shared click
 * listeners on the full refresh, and each click reads mVm when it happens. setVm records a dirty
 * bit and requests a rebind, but no view depends on that bit.
 */
package com.velbenia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velbenia.study.BR;

/**
 * The closing page of a review: test the reviewed words now or leave.
 */
public class FragmentReviewFinishBindingImpl extends FragmentReviewFinishBinding implements com.velbenia.study.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is bound by id alone, so the bindings array holds just the root and the two
        // buttons.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    @Nullable
    private final android.view.View.OnClickListener mCallback48;

    public FragmentReviewFinishBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: root at 0 and the buttons at 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentReviewFinishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, since no observable is registered; that is why onFieldChange has nothing
        // to handle and returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback47 = new com.velbenia.study.generated.callback.OnClickListener(this, 1);
        mCallback48 = new com.velbenia.study.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings tests, so invalidateAll is what gets the
                // listeners installed.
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
            setVm((com.velbenia.study.viewmodel.ReviewWordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.velbenia.study.viewmodel.ReviewWordViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x1 is not tested in executeBindings; a new vm is picked up by the listeners at the
            // next click.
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
            mDirtyFlags = 0;
        }
        com.velbenia.study.viewmodel.ReviewWordViewModel vm = mVm;

        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // Attached once; the listeners stay valid across vm changes because they look up mVm
            // on each click.
            this.mboundView1.setOnClickListener(mCallback47);
            this.mboundView2.setOnClickListener(mCallback48);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A click with no vm set is ignored for both buttons.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.velbenia.study.viewmodel.ReviewWordViewModel vm = mVm;
                if ((vm) != (null)) {
                    vm.testWord();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.velbenia.study.viewmodel.ReviewWordViewModel vm = mVm;
                if ((vm) != (null)) {
                    vm.giveupTest();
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
