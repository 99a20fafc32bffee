/*
 * Keeps the adjust-plan screen in step with an AjustPlanViewModel through a set of dirty bits.
 * setVm and changes to the two observed ObservableInt fields, dayTime and daysTotal, set bits and
 * request a rebind. executeBindings then takes and clears those bits and redraws only the texts
 * whose bits are set. The planRes fields feed the book name, plan notice and progress, daysTotal
 * becomes the finish date through DateUtil.getDateAfterDays, and dayTime becomes the per-day text.
 * A confirm click calls vm.ajustPlan() when a view model is set.
 */
package com.velbenia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velbenia.study.BR;
import com.velbenia.study.R;

/**
 * Binds the plan being adjusted: its book, pace and progress come from vm.planRes, and the finish
 * date and minutes per day follow the two observed wheel values. Confirm saves the plan.
 */
public class ActivityAjustPlanBindingImpl extends ActivityAjustPlanBinding implements com.velbenia.study.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id go into slots 7 to 19 of the bindings array; slots 0 to 6 hold the
        // root and the views that take expressions or the click listener.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 7);
        sViewsWithIds.put(R.id.ll_book, 8);
        sViewsWithIds.put(R.id.guideline_left, 9);
        sViewsWithIds.put(R.id.guideline_right, 10);
        sViewsWithIds.put(R.id.guideline_top, 11);
        sViewsWithIds.put(R.id.guideline_bottom, 12);
        sViewsWithIds.put(R.id.iv_book, 13);
        sViewsWithIds.put(R.id.progress_bar, 14);
        sViewsWithIds.put(R.id.tv_date_notify, 15);
        sViewsWithIds.put(R.id.tv_num_title, 16);
        sViewsWithIds.put(R.id.tv_days_title, 17);
        sViewsWithIds.put(R.id.wheel_nums, 18);
        sViewsWithIds.put(R.id.wheel_days, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback60;

    public ActivityAjustPlanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 20-slot array, one slot per view index
        // used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityAjustPlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields: slot 0 for vm.dayTime and slot 1 for
        // vm.daysTotal, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ProgressBar) bindings[14]
            , (com.velbenia.base.widget.TitleBar) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.contrarywind.view.WheelView) bindings[19]
            , (com.contrarywind.view.WheelView) bindings[18]
            );
        this.btnConfirm.setTag(null);
        this.tvBookName.setTag(null);
        this.tvDate.setTag(null);
        this.tvPlanNotify.setTag(null);
        this.tvProgress.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback60 = new com.velbenia.study.generated.callback.OnClickListener(this, 1);
        // Starts with the full-rebind bit 0x8, so the first pass fills every text and attaches the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone already selects every block in
                // executeBindings: each mask used there (0xd, 0xe, 0xc, 0x8) contains it.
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
        // Only the vm variable exists; any other id returns false, telling the caller the value
        // was not taken.
        if (BR.vm == variableId) {
            setVm((com.velbenia.study.viewmodel.AjustPlanViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.velbenia.study.viewmodel.AjustPlanViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 lies in all three masks 0xd, 0xe and 0xc, so a new vm redraws every text,
            // but it is not 0x8, so the click listener is not set again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, 0 for dayTime and 1 for daysTotal;
        // any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmDayTime((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeVmDaysTotal((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableInt announces a new value with BR._all, and other ids return false so no rebind is
     * asked. Bit 0x1 is tested only by the 0xd blocks, so a dayTime change redraws just the
     * per-day text in mboundView5.
     */
    private boolean onChangeVmDayTime(androidx.databinding.ObservableInt VmDayTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDaysTotal(androidx.databinding.ObservableInt VmDaysTotal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 is tested only by the 0xe blocks, so a daysTotal change redraws just
                    // the finish date.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velbenia.study.viewmodel.AjustPlanViewModel vm = mVm;
        androidx.databinding.ObservableInt vmDayTime = null;
        androidx.databinding.ObservableInt vmDaysTotal = null;
        com.velbenia.study.resBean.WordPlanRes vmPlanRes = null;
        java.lang.String vmPlanResTitle = null;
        int vmPlanResDailyStudyCount = 0;
        int vmPlanResTimeLimit = 0;
        int vmPlanResLearnedCount = 0;
        int vmPlanResTotalWords = 0;
        java.lang.String planNotifyText = null;
        java.lang.String progressText = null;
        java.lang.String dateText = null;
        int vmDaysTotalGet = 0;
        java.lang.String dayTimeText = null;
        int vmDayTimeGet = 0;

        // 0xd means dayTime changed (0x1), a new vm (0x4) or a full rebind (0x8). Reading
        // vm.dayTime again and registering it keeps slot 0 observing the current vm's field; with
        // a null vm the slot is given null.
        if ((dirtyFlags & 0xdL) != 0) {
            if (vm != null) {
                // read vm.dayTime
                vmDayTime = vm.dayTime;
            }
            updateRegistration(0, vmDayTime);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            if (vm != null) {
                // read vm.daysTotal
                vmDaysTotal = vm.daysTotal;
            }
            updateRegistration(1, vmDaysTotal);
        }
        // planRes is read only on a new vm or a full rebind (0xc) and is not observed, so
        // replacing vm.planRes alone shows nothing until setVm or invalidateAll runs. With a null
        // planRes the title stays null and the four counts stay 0.
        if ((dirtyFlags & 0xcL) != 0) {
            if (vm != null) {
                // read vm.planRes
                vmPlanRes = vm.planRes;
            }
            if (vmPlanRes != null) {
                // read vm.planRes.title
                vmPlanResTitle = vmPlanRes.getTitle();
                // read vm.planRes.dailyStudyCount
                vmPlanResDailyStudyCount = vmPlanRes.getDailyStudyCount();
                // read vm.planRes.timeLimit
                vmPlanResTimeLimit = vmPlanRes.getTimeLimit();
                // read vm.planRes.learnedCount
                vmPlanResLearnedCount = vmPlanRes.getLearnedCount();
                // read vm.planRes.totalWords
                vmPlanResTotalWords = vmPlanRes.getTotalWords();
            }
        }
        // The arguments go in as daily study count, then time limit; their order must match the
        // placeholders of plan_detail_notify.
        if ((dirtyFlags & 0xcL) != 0) {
            // read @string/plan_detail_notify
            planNotifyText = tvPlanNotify.getResources().getString(R.string.plan_detail_notify, vmPlanResDailyStudyCount, vmPlanResTimeLimit);
        }
        // Example: learnedCount 120 and totalWords 3000 are passed to study_count as (120, 3000).
        if ((dirtyFlags & 0xcL) != 0) {
            // read @string/study_count
            progressText = tvProgress.getResources().getString(R.string.study_count, vmPlanResLearnedCount, vmPlanResTotalWords);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // With a null vm or daysTotal the day count stays 0, and getDateAfterDays is still
            // called with 0.
            if (vmDaysTotal != null) {
                // read vm.daysTotal.get()
                vmDaysTotalGet = vmDaysTotal.get();
            }
            // read com.velbenia.base.utils.DateUtil.getDateAfterDays(int)
            dateText = com.velbenia.base.utils.DateUtil.getDateAfterDays(vmDaysTotalGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            if (vmDayTime != null) {
                // read vm.dayTime.get()
                vmDayTimeGet = vmDayTime.get();
            }
            // read @string/day_times
            dayTimeText = mboundView5.getResources().getString(R.string.day_times, vmDayTimeGet);
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // Attached only on a full rebind; the listener reads mVm when clicked, so a later
            // setVm needs no new listener.
            this.btnConfirm.setOnClickListener(mCallback60);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBookName, vmPlanResTitle);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlanNotify, planNotifyText);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProgress, progressText);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, dateText);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dayTimeText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 1 is mCallback60 on the confirm button, the only id created here.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.velbenia.study.viewmodel.AjustPlanViewModel vm = mVm;
                // mVm is copied to a local once, so the null check and the call use the same
                // object even if setVm runs meanwhile; with no vm the click does nothing.
                if ((vm) != (null)) {
                    vm.ajustPlan();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.dayTime
        flag 1 (0x2L): vm.daysTotal
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
