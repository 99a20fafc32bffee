/*
 * Keeps the tvDetail field and AddTaskViewModel.customLearnTime in step in both directions. setVm
 * and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings then clears
 * those bits under the lock and pushes customLearnTime into the field. Edits in the field travel
 * back through tvDetailandroidTextAttrChanged into whichever view model mVm holds at that moment.
 * customLearnTime is read as a plain field with no change listener, so later writes to it from
 * code reach the screen only after setVm or invalidateAll.
 */
package com.velbenia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velbenia.study.BR;
import com.velbenia.study.viewmodel.AddTaskViewModel;

public class FragmentAddCustomTaskBindingImpl extends FragmentAddCustomTaskBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener tvDetailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to vm.customLearnTime
            String text = TextViewBindingAdapter.getTextString(tvDetail);
            AddTaskViewModel vm = mVm;
            if (vm != null) {
                vm.customLearnTime = text;
            }
        }
    };

    public FragmentAddCustomTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are two slots: index 0 is the root ConstraintLayout and index 1 is tvDetail. No
        // included layouts or id-only views are looked up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentAddCustomTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.velbenia.base.widget.WithClearEditText) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDetail.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x2, so the first pass both
        // sets the text and attaches the watcher.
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
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for BR.vm. Any other id leaves the binding untouched and returns
        // false.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.velbenia.study.viewmodel.AddTaskViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.velbenia.study.viewmodel.AddTaskViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the bindable vm property before scheduling the pass that re-reads
        // customLearnTime.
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
        // Flags are copied and cleared together under the lock, so a bit set while this pass runs
        // is kept for the next pass and not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmCustomLearnTime = null;
        com.velbenia.study.viewmodel.AddTaskViewModel vm = mVm;

        // Mask 0x3 covers vm (0x1) and a full refresh (0x2). For example, setVm alone gives 0x1,
        // which re-reads the text but skips the watcher step below.
        if ((dirtyFlags & 0x3L) != 0) {



                if (vm != null) {
                    // read vm.customLearnTime
                    vmCustomLearnTime = vm.customLearnTime;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetail, vmCustomLearnTime);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Runs only on the full-refresh bit, so the watcher is attached on the first pass and
            // on each invalidateAll, not on every setVm.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvDetail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvDetailandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
