/*
 * Binds the add-habit form to an AddTaskViewModel in both directions. The learn-time and
 * target-time fields take their text from plain vm strings and write edits back through inverse
 * listeners, while two unit labels are computed from observed integers. setVm and the observable
 * callbacks record changes as bits in mDirtyFlags, and executeBindings consumes that mask under a
 * lock to decide which views to refresh. The plain string fields are not observed, so they are
 * re-read only when vm is replaced or all bindings are invalidated.
 */
package com.velbenia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velbenia.study.BR;
import com.velbenia.study.R;

/**
 * Binds the habit task page: two-way learn time and target time, and the labels of the chosen
 * time unit (hour or minute) and period (day, week or month), which are observed.
 */
public class FragmentAddHabitTaskBindingImpl extends FragmentAddHabitTaskBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Guidelines, containers and static labels found by id with no expressions; their slots 5
        // to 10 follow the bound views in slots 0 to 4.
        sViewsWithIds.put(R.id.guideline1, 5);
        sViewsWithIds.put(R.id.guideline2, 6);
        sViewsWithIds.put(R.id.tv_notify1, 7);
        sViewsWithIds.put(R.id.ll_date_unit, 8);
        sViewsWithIds.put(R.id.tv_notify2, 9);
        sViewsWithIds.put(R.id.ll_time_unit, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener tvCompleteQuantityandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs from the text watcher on every edit; with no vm set the typed text stays only in
        // the view.
        @Override
        public void onChange() {
            // writes the edited text back to vm.habitTargetTime
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvCompleteQuantity);
            com.velbenia.study.viewmodel.AddTaskViewModel vm = mVm;
            if (vm != null) {
                // Assigning a plain field raises no notification, so no rebind follows and the
                // edit is not echoed back into the field.
                vm.habitTargetTime = callbackArg_0;
            }
        }
    };
    /**
     * Same write-back for the learn-time field, into vm.habitLearnTime.
     */
    private androidx.databinding.InverseBindingListener tvDetailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to vm.habitLearnTime
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvDetail);
            com.velbenia.study.viewmodel.AddTaskViewModel vm = mVm;
            if (vm != null) {
                vm.habitLearnTime = callbackArg_0;
            }
        }
    };

    public FragmentAddHabitTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: root at 0, bound views at 1 to 4, id-only views at 5 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentAddHabitTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local observable slots: 0 for habitTimeUnit, 1 for habitDateUnit.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.velbenia.base.widget.WithClearEditText) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        this.tvCompleteQuantity.setTag(null);
        this.tvCompleteUnit.setTag(null);
        this.tvDetail.setTag(null);
        this.tvHabitUnit.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which sets both fields' text and attaches the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask tested below (0xd, 0xe, 0xc and 0x8), so this bit
                // alone refreshes all four texts and installs the watchers.
                mDirtyFlags = 0x8L;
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
            // A value of another type throws ClassCastException; null is accepted and empties the
            // bound texts on the next pass.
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
            // 0x4 lies in 0xd, 0xe and 0xc, so a new vm re-reads both units and both strings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the updateRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeVmHabitTimeUnit((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeVmHabitDateUnit((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmHabitTimeUnit(androidx.databinding.ObservableInt VmHabitTimeUnit, int fieldId) {
        // A whole-value change sets 0x1, which only the 0xd checks include, so just the time unit
        // label is recomputed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHabitDateUnit(androidx.databinding.ObservableInt VmHabitDateUnit, int fieldId) {
        // 0x2 is covered only by 0xe, so a date unit change refreshes only tvHabitUnit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
            // Copy and clear under the lock, so bits set while this pass runs survive for the next
            // pass.
            mDirtyFlags = 0;
        }
        com.velbenia.study.viewmodel.AddTaskViewModel vm = mVm;
        androidx.databinding.ObservableInt vmHabitTimeUnit = null;
        androidx.databinding.ObservableInt vmHabitDateUnit = null;
        java.lang.String timeUnitText = null;
        int vmHabitTimeUnitGet = 0;
        java.lang.String dateUnitText = null;
        int vmHabitDateUnitGet = 0;
        java.lang.String vmHabitTargetTime = null;
        java.lang.String vmHabitLearnTime = null;

        // 0xd is habitTimeUnit (0x1), vm (0x4) and the full refresh (0x8).
        if ((dirtyFlags & 0xdL) != 0) {
            if (vm != null) {
                // read vm.habitTimeUnit
                vmHabitTimeUnit = vm.habitTimeUnit;
            }
            // Moves the observer to the current vm's habitTimeUnit, or leaves slot 0 observing
            // nothing when vm is null.
            updateRegistration(0, vmHabitTimeUnit);
        }
        // 0xe is habitDateUnit (0x2), vm (0x4) and the full refresh (0x8).
        if ((dirtyFlags & 0xeL) != 0) {
            if (vm != null) {
                // read vm.habitDateUnit
                vmHabitDateUnit = vm.habitDateUnit;
            }
            updateRegistration(1, vmHabitDateUnit);
        }
        // Only the value 100 chooses the hour text; any other value, such as 50 or the default 0
        // when vm is missing, shows minute.
        if ((dirtyFlags & 0xdL) != 0) {
            if (vmHabitTimeUnit != null) {
                // read vm.habitTimeUnit.get()
                vmHabitTimeUnitGet = vmHabitTimeUnit.get();
            }
            // read vm.habitTimeUnit.get() == 100 ? @string/hour : @string/minute
            timeUnitText = tvCompleteUnit.getResources().getString(vmHabitTimeUnitGet == 100 ? R.string.hour : R.string.minute);
        }
        // 1 gives to_day and 2 gives to_week; every other value, such as 3 or the default 0 with
        // no vm, gives to_month.
        if ((dirtyFlags & 0xeL) != 0) {
            if (vmHabitDateUnit != null) {
                // read vm.habitDateUnit.get()
                vmHabitDateUnitGet = vmHabitDateUnit.get();
            }
            // read vm.habitDateUnit.get() == 1 ? @string/to_day : (vm.habitDateUnit.get() == 2 ? @string/to_week : @string/to_month)
            dateUnitText = tvHabitUnit.getResources().getString(vmHabitDateUnitGet == 1 ? R.string.to_day : (vmHabitDateUnitGet == 2 ? R.string.to_week : R.string.to_month));
        }
        // 0xc is vm (0x4) and the full refresh (0x8): the plain strings are read only on a new vm
        // or a full invalidate, never on unit changes.
        if ((dirtyFlags & 0xcL) != 0) {
            if (vm != null) {
                // read vm.habitTargetTime
                vmHabitTargetTime = vm.habitTargetTime;
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            if (vm != null) {
                // read vm.habitLearnTime
                vmHabitLearnTime = vm.habitLearnTime;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // Watchers are attached once; their last argument is the inverse listener that copies
            // edits into vm.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvCompleteQuantity, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvCompleteQuantityandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvDetail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvDetailandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompleteUnit, timeUnitText);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHabitUnit, dateUnitText);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Setting text here fires the watcher installed above, which writes the same string
            // back into vm; TextViewBindingAdapter.setText skips identical text, and a null string
            // on an empty field, so that happens only on a real change.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompleteQuantity, vmHabitTargetTime);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetail, vmHabitLearnTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.habitTimeUnit
        flag 1 (0x2L): vm.habitDateUnit
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
