/*
 * Connects AddTaskViewModel to the goal-task form. goalTargetTime and goalLearnTime flow both ways
 * with tvCompleteQuantity and tvDetail, and goalTimeUnit picks the hour or minute label shown in
 * tvCompleteUnit. mDirtyFlags records what changed: 0x1 for goalTimeUnit, 0x2 for vm and 0x4 for a
 * full refresh. setVm and invalidateAll set bits and request a rebind, onChangeVmGoalTimeUnit sets
 * 0x1 when goalTimeUnit fires, and executeBindings consumes the bits. goalTimeUnit is the only
 * observed value, so a change to it refreshes the label without re-reading the two text fields.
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
import com.velbenia.study.R;
import com.velbenia.study.viewmodel.AddTaskViewModel;

public class FragmentAddGoalTaskBindingImpl extends FragmentAddGoalTaskBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline1, 4);
        sViewsWithIds.put(R.id.guideline2, 5);
        sViewsWithIds.put(R.id.ll_time_unit, 10);
        sViewsWithIds.put(R.id.tv_notify1, 6);
        sViewsWithIds.put(R.id.tv_notify2, 7);
        sViewsWithIds.put(R.id.tv_goal_date, 8);
        sViewsWithIds.put(R.id.tv_before_date, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener tvCompleteQuantityandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to vm.goalTargetTime
            String text = TextViewBindingAdapter.getTextString(tvCompleteQuantity);
            AddTaskViewModel vm = mVm;
            if (vm != null) {
                vm.goalTargetTime = text;
            }
        }
    };
    /**
     * Follows the same pattern for tvDetail, writing into goalLearnTime.
     */
    private InverseBindingListener tvDetailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to vm.goalLearnTime
            String text = TextViewBindingAdapter.getTextString(tvDetail);
            AddTaskViewModel vm = mVm;
            if (vm != null) {
                vm.goalLearnTime = text;
            }
        }
    };

    public FragmentAddGoalTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots cover indexes 0 to 10, the highest index in sViewsWithIds plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentAddGoalTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields and matches the single registration of
        // goalTimeUnit in slot 0. The casts follow the superclass argument order; for example,
        // bindings[1] becomes tvCompleteQuantity and bindings[3] becomes tvDetail.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.velbenia.base.widget.WithClearEditText) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCompleteQuantity.setTag(null);
        this.tvCompleteUnit.setTag(null);
        this.tvDetail.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones starting value with 0x4, which every mask below treats as a full
        // change.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmGoalTimeUnit((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmGoalTimeUnit(androidx.databinding.ObservableInt VmGoalTimeUnit, int fieldId) {
        // ObservableInt.set reports BR._all, so each set marks 0x1 and returns true. A report for
        // any other field id leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmGoalLearnTime = null;
        java.lang.String vmGoalTargetTime = null;
        java.lang.String vmGoalTimeUnitRTvCompleteUnitAndroidStringHourRTvCompleteUnitAndroidStringMinute = null;
        boolean vmGoalTimeUnit100 = false;
        com.velbenia.study.viewmodel.AddTaskViewModel vm = mVm;
        androidx.databinding.ObservableInt vmGoalTimeUnit = null;
        int vmGoalTimeUnitGet = 0;

        // Mask 0x7 means any change rebuilds the label, because goalTimeUnit is reached through vm
        // and so depends on vm as well as on its own value.
        if ((dirtyFlags & 0x7L) != 0) {


            // Texts are re-read only for vm (0x2) or a full refresh (0x4). A goalTimeUnit change
            // alone gives 0x1 & 0x6 = 0 and leaves the typed text untouched.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (vm != null) {
                        // read vm.goalLearnTime
                        vmGoalLearnTime = vm.goalLearnTime;
                        // read vm.goalTargetTime
                        vmGoalTargetTime = vm.goalTargetTime;
                    }
            }
                if (vm != null) {
                    // read vm.goalTimeUnit
                    vmGoalTimeUnit = vm.goalTimeUnit;
                }
            // Moves the slot 0 listener to the current goalTimeUnit and drops the one on a
            // previous view model's field. Passing null only removes it.
            updateRegistration(0, vmGoalTimeUnit);


                if (vmGoalTimeUnit != null) {
                    // read vm.goalTimeUnit.get()
                    vmGoalTimeUnitGet = vmGoalTimeUnit.get();
                }


                // read vm.goalTimeUnit.get() == 100
                vmGoalTimeUnit100 = (vmGoalTimeUnitGet) == 100;
            if((dirtyFlags & 0x7L) != 0) {
                if(vmGoalTimeUnit100) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read vm.goalTimeUnit.get() == 100 ? @string/hour : @string/minute
                vmGoalTimeUnitRTvCompleteUnitAndroidStringHourRTvCompleteUnitAndroidStringMinute = ((vmGoalTimeUnit100) ? (tvCompleteUnit.getResources().getString(R.string.hour)) : (tvCompleteUnit.getResources().getString(R.string.minute)));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // TextViewBindingAdapter.setText leaves a field alone when its text already matches,
            // so text the listeners just stored is not set again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompleteQuantity, vmGoalTargetTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetail, vmGoalLearnTime);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Watchers are attached only on the full-refresh bit, so a new vm reuses them and
            // reaches the new model through mVm.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvCompleteQuantity, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvCompleteQuantityandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvDetail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvDetailandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompleteUnit, vmGoalTimeUnitRTvCompleteUnitAndroidStringHourRTvCompleteUnitAndroidStringMinute);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.goalTimeUnit
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
        flag 3 (0x8L): vm.goalTimeUnit.get() == 100 ? @string/hour : @string/minute
        flag 4 (0x10L): vm.goalTimeUnit.get() == 100 ? @string/hour : @string/minute
    flag mapping end*/
}
