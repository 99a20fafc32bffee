/*
 * Binds the add-task screen to an AddTaskViewModel: it mirrors the title text both ways, colours
 * and shows three tab labels and their indicators from the view model's index and type
 * observables, and sends tab clicks back to the view model. All pending work lives in one bitmask,
 * mDirtyFlags, guarded by synchronized(this): 0x1 means index changed, 0x2 type changed, 0x4 view
 * model replaced, and 0x10 full invalidation. Setters and observable callbacks set bits and
 * request a rebind. executeBindings then takes and clears the mask and pushes only the view groups
 * whose bits were set. The constructor maps views, creates the click callbacks and calls
 * invalidateAll, so the first pass sets every view and attaches the listeners.
 */
package com.velbenia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.velbenia.study.BR;
import com.velbenia.study.R;

/**
 * Also acts as the receiver for its own click callbacks: each OnClickListener created in the
 * constructor calls back into _internalCallbackOnClick with its source id.
 */
public class ActivityAddTaskBindingImpl extends ActivityAddTaskBinding implements com.velbenia.study.generated.callback.OnClickListener.Listener {

    /**
     * There are no included sub-layouts, so no include table is passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array for views that have an id but no
        // expression, here the title bar at slot 8 and the pager at slot 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 8);
        sViewsWithIds.put(R.id.view_pager, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Views without an id are reachable only through their bindings slot, so they are kept here;
     * slots 5 and 7 are the goal and habit indicators shown in executeBindings.
     */
    @NonNull
    private final android.view.View mboundView5;
    @NonNull
    private final android.view.View mboundView7;
    /**
     * Click forwarders with source ids 3, 1 and 2. They are attached only on a full invalidation
     * and pass the id to _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // listeners
    private InverseBindingListener etTitleandroidTextAttrChanged = new InverseBindingListener() {
        // Writes the edited text straight into vm.taskTitle. It sets no dirty bit, so typing does
        // not trigger a rebind that would push the same text back into the field.
        @Override
        public void onChange() {
            // Inverse of vm.taskTitle
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etTitle);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.velbenia.study.viewmodel.AddTaskViewModel vm = mVm;

            // mVm is read once into a local, so a setVm call on another thread cannot turn the
            // value to null between this check and the write.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                vm.taskTitle = ((java.lang.String) (callbackArg_0));
            }
        }
    };
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings runs; the constructor's invalidateAll then narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;
    /**
     * Walks the inflated root and fills a 10-entry array, slots 0 to 9, with the views from the
     * layout and from sViewsWithIds.
     */
    public ActivityAddTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * The 2 is the number of observable slots: slot 0 tracks vm.index and slot 1 tracks vm.type,
     * matching the updateRegistration calls and onFieldChange.
     */
    private ActivityAddTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.view.View) bindings[3]
            , (com.velbenia.base.widget.WithClearEditText) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (com.velbenia.base.widget.TitleBar) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (com.velbenia.base.widget.NoScrollViewPager) bindings[9]
            );
        // Clears the layout tags that mapBindings used to locate each bound view, so the tags no
        // longer hold those markers.
        this.bgTabCustom.setTag(null);
        this.etTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.tbTabHabit.setTag(null);
        this.tvTabCustom.setTag(null);
        this.tvTabGoal.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.velbenia.study.generated.callback.OnClickListener(this, 3);
        // Source id 1 maps to tab 0 (custom), id 2 to tab 1 (goal) and id 3 to tab 2 (habit),
        // through the switch in _internalCallbackOnClick.
        mCallback1 = new com.velbenia.study.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.velbenia.study.generated.callback.OnClickListener(this, 2);
        // Schedules the first full bind. Without it the text watcher and click listeners, which
        // are attached only under bit 0x10, would never be set.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x10 alone. That is enough because every view-group test in
     * executeBindings (0x17, 0x16, 0x15, 0x14, 0x10) includes bit 0x10.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Any nonzero mask means work is waiting. This layout has no included child bindings to ask as
     * well.
     */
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
     * Returns false for an id this layout does not declare, so a caller can tell the variable was
     * ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.velbenia.study.viewmodel.AddTaskViewModel) variable);
        }
        else if (BR.view == variableId) {
            setView((android.view.View) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 makes the next pass re-read index, type and title from the new view model and
     * re-register both observables onto it.
     */
    @Override
    public void setVm(@Nullable com.velbenia.study.viewmodel.AddTaskViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    /**
     * Only stores the reference. It sets no dirty bit and requests no rebind.
     */
    @Override
    public void setView(@Nullable android.view.View view) {
        this.mView = view;
    }

    /**
     * localFieldId is the slot passed to updateRegistration. Returning true marks the binding
     * dirty and causes a rebind; false leaves it alone.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmIndex((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeVmType((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableInt reports a set() with BR._all, so only that id is acted on; it sets bit 0x1,
     * which recolours the tabs and moves the indicator.
     */
    private boolean onChangeVmIndex(androidx.databinding.ObservableInt VmIndex, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2, which re-evaluates tab visibility and the indicators but not the text colours,
     * since the 0x15 colour group excludes 0x2.
     */
    private boolean onChangeVmType(androidx.databinding.ObservableInt VmType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * The mask is copied and cleared inside the lock. A change that arrives while views are being
     * updated sets fresh bits and produces another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        java.lang.String vmTaskTitle = null;
        androidx.databinding.ObservableInt vmIndex = null;
        androidx.databinding.ObservableInt vmType = null;
        // These defaults stand in when vm or an observable is null. For example, with no view
        // model, index and type both read 0: the custom tab turns black, all labels are VISIBLE
        // and only bgTabCustom shows its indicator.
        int vmIndexGet = 0;
        int vmTypeGet = 0;
        boolean vmIndexEQ0 = false;
        boolean vmIndexEQ1 = false;
        boolean vmIndexEQ2 = false;
        boolean vmTypeEQ0 = false;
        int tbTabHabitTextColor = 0;
        int tvTabGoalTextColor = 0;
        int tvTabCustomTextColor = 0;
        int tabVisibility = 0;
        int bgTabCustomVisibility = 0;
        int mboundView5Visibility = 0;
        int mboundView7Visibility = 0;
        com.velbenia.study.viewmodel.AddTaskViewModel vm = mVm;

        // 0x17 is index, type, vm or full; any of these means vm.index must be re-read, because
        // the indicators depend on it.
        if ((dirtyFlags & 0x17L) != 0) {

                if (vm != null) {
                    // read vm.index
                    vmIndex = vm.getIndex();
                }
                // Re-points slot 0 at the current index observable, so later changes reach
                // onFieldChange with localFieldId 0.
                updateRegistration(0, vmIndex);

                if (vmIndex != null) {
                    // read vm.index.get()
                    vmIndexGet = vmIndex.get();
                }

                // read vm.index.get() == 2
                vmIndexEQ2 = (vmIndexGet) == (2);
                // read vm.index.get() == 1
                vmIndexEQ1 = (vmIndexGet) == (1);
                // read vm.index.get() == 0
                vmIndexEQ0 = (vmIndexGet) == (0);
            // These higher bits exist only in the local copy. They record which side of each index
            // comparison was taken, and the later test against 0x1000440 uses 0x400, 0x40 and
            // 0x1000000 to mean index is 0, 1 or 2.
            if ((dirtyFlags & 0x15L) != 0) {
                if (vmIndexEQ2) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x17L) != 0) {
                if (vmIndexEQ2) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
            if ((dirtyFlags & 0x17L) != 0) {
                if (vmIndexEQ1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x15L) != 0) {
                if (vmIndexEQ1) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }

            if ((dirtyFlags & 0x17L) != 0) {
                if (vmIndexEQ0) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x15L) != 0) {
                if (vmIndexEQ0) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }

            // The colour group 0x15 covers index, vm or full. The selected tab is black and the
            // others dark_black_2; for example, index 2 gives habit black, and goal and custom
            // dark_black_2.
            if ((dirtyFlags & 0x15L) != 0) {
                // read vm.index.get() == 2 ? black : dark_black_2
                tbTabHabitTextColor = ((vmIndexEQ2) ? (getColorFromResource(tbTabHabit, R.color.black)) : (getColorFromResource(tbTabHabit, R.color.dark_black_2)));
                // read vm.index.get() == 1 ? black : dark_black_2
                tvTabGoalTextColor = ((vmIndexEQ1) ? (getColorFromResource(tvTabGoal, R.color.black)) : (getColorFromResource(tvTabGoal, R.color.dark_black_2)));
                // read vm.index.get() == 0 ? black : dark_black_2
                tvTabCustomTextColor = ((vmIndexEQ0) ? (getColorFromResource(tvTabCustom, R.color.black)) : (getColorFromResource(tvTabCustom, R.color.dark_black_2)));
            }

            // 0x16 covers type, vm or full. Type is read from the public field, while index is
            // read through getIndex().
            if ((dirtyFlags & 0x16L) != 0) {

                    if (vm != null) {
                        // read vm.type
                        vmType = vm.type;
                    }
                    // Registers slot 1 on the type observable so its changes arrive through
                    // onChangeVmType.
                    updateRegistration(1, vmType);

                    if (vmType != null) {
                        // read vm.type.get()
                        vmTypeGet = vmType.get();
                    }

                    // read vm.type.get() == 0
                    vmTypeEQ0 = (vmTypeGet) == (0);
                if ((dirtyFlags & 0x16L) != 0) {
                    if (vmTypeEQ0) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }

                    // read vm.type.get() == 0 ? VISIBLE : GONE
                    tabVisibility = ((vmTypeEQ0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The title is a plain field, not an observable, so it is re-pushed only when the view
            // model is replaced or everything is invalidated. An index or type change therefore
            // never overwrites text being edited.
            if ((dirtyFlags & 0x14L) != 0) {

                    if (vm != null) {
                        // read vm.taskTitle
                        vmTaskTitle = vm.taskTitle;
                    }
            }
        }
        // When only index changed (bit 0x1), the 0x16 block above is skipped and vmTypeEQ0 would
        // stay false. This block reads type again whenever index is 0, 1 or 2, so the indicator
        // checks below see the real type.
        if ((dirtyFlags & 0x1000440L) != 0) {

                if (vm != null) {
                    // read vm.type
                    vmType = vm.type;
                }
                updateRegistration(1, vmType);

                if (vmType != null) {
                    // read vm.type.get()
                    vmTypeGet = vmType.get();
                }

                // read vm.type.get() == 0
                vmTypeEQ0 = (vmTypeGet) == (0);
            if ((dirtyFlags & 0x16L) != 0) {
                if (vmTypeEQ0) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
        }
        // Each indicator shows only when its tab is selected and type is 0. For example, index 1
        // and type 0 give VISIBLE for slot 5 and INVISIBLE for the other two; with type 1 all
        // three are INVISIBLE.
        if ((dirtyFlags & 0x17L) != 0) {

                // read vm.index.get() == 1 && vm.type.get() == 0
                boolean goalTabShown = (vmIndexEQ1) ? (vmTypeEQ0) : (false);
                // read vm.index.get() == 0 && vm.type.get() == 0
                boolean customTabShown = (vmIndexEQ0) ? (vmTypeEQ0) : (false);
                // read vm.index.get() == 2 && vm.type.get() == 0
                boolean habitTabShown = (vmIndexEQ2) ? (vmTypeEQ0) : (false);
            if ((dirtyFlags & 0x17L) != 0) {
                if (goalTabShown) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x17L) != 0) {
                if (customTabShown) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if ((dirtyFlags & 0x17L) != 0) {
                if (habitTabShown) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }

                // INVISIBLE rather than GONE keeps each indicator's space, so hiding it does not
                // shift the layout.
                mboundView5Visibility = ((goalTabShown) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                bgTabCustomVisibility = ((customTabShown) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                mboundView7Visibility = ((habitTabShown) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x17L) != 0) {

            this.bgTabCustom.setVisibility(bgTabCustomVisibility);
            this.mboundView5.setVisibility(mboundView5Visibility);
            this.mboundView7.setVisibility(mboundView7Visibility);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTitle, vmTaskTitle);
        }
        // Bit 0x10 is set only by invalidateAll, so the watcher and click listeners are attached
        // on full rebinds and not on setVm. They still reach a new view model because they read
        // mVm at event time.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etTitle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etTitleandroidTextAttrChanged);
            this.tbTabHabit.setOnClickListener(mCallback3);
            this.tvTabCustom.setOnClickListener(mCallback1);
            this.tvTabGoal.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.tbTabHabit.setTextColor(tbTabHabitTextColor);
            this.tvTabCustom.setTextColor(tvTabCustomTextColor);
            this.tvTabGoal.setTextColor(tvTabGoalTextColor);
        }
        // Shares the 0x16 condition with the type block, so tabVisibility was computed whenever
        // this runs.
        if ((dirtyFlags & 0x16L) != 0) {

            this.tbTabHabit.setVisibility(tabVisibility);
            this.tvTabCustom.setVisibility(tabVisibility);
            this.tvTabGoal.setVisibility(tabVisibility);
        }
    }
    /**
     * Tab clicks are dropped while no view model is set.
     */
    private void _internalCallbackOnClick1(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.velbenia.study.viewmodel.AddTaskViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;

        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {
            vm.onTabClick(0);
        }
    }
    private void _internalCallbackOnClick2(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.velbenia.study.viewmodel.AddTaskViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;

        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {
            vm.onTabClick(1);
        }
    }
    private void _internalCallbackOnClick3(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.velbenia.study.viewmodel.AddTaskViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;

        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {
            vm.onTabClick(2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids other than 1 to 3 fall through and do nothing.
        switch(sourceId) {
            case 1: {
                _internalCallbackOnClick1(sourceId, callbackArg_0);
                break;
            }
            case 2: {
                _internalCallbackOnClick2(sourceId, callbackArg_0);
                break;
            }
            case 3: {
                _internalCallbackOnClick3(sourceId, callbackArg_0);
                break;
            }
        }
    }
}
