/*
 * Binds a task screen: a TaskViewModel and a DailyTask drive three text views and two click
 * targets, and a countdown is observed through vm.leftTime. Setters and the observable callback
 * only OR bits into mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits under the lock and updates only the views whose inputs changed. Bit 0x1 is a leftTime
 * change, 0x2 a new vm, 0x4 a new task and 0x8 a full invalidation. Clicks on the pause and close
 * containers come back through _internalCallbackOnClick, which calls whatever vm is set at click
 * time.
 */
package com.velbenia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velbenia.study.BR;
import com.velbenia.study.R;

public class ActivityTaskBindingImpl extends ActivityTaskBinding implements com.velbenia.study.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views without a binding expression are found by id and take slots 6 to 8 of the bindings
        // array. Tagged views take slots 0 to 5, so mapBindings is asked for 9 slots.
        sViewsWithIds.put(R.id.title_bar, 6);
        sViewsWithIds.put(R.id.progress_bar, 7);
        sViewsWithIds.put(R.id.tv_status, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ActivityTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 holds vm.leftTime and is the
        // localFieldId that onFieldChange receives.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.velbenia.study.widget.TaskProgressBar) bindings[7]
            , (com.velbenia.base.widget.TitleBar) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.llClose.setTag(null);
        this.llPause.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvName.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback16 = new com.velbenia.study.generated.callback.OnClickListener(this, 1);
        mCallback17 = new com.velbenia.study.generated.callback.OnClickListener(this, 2);
        // Replaces the initial -1 with just 0x8, which every mask in executeBindings includes, so
        // the first pass fills each view and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Unknown variable ids return false so the caller can tell that this layout has no such
        // variable.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.velbenia.study.viewmodel.TaskViewModel) variable);
        }
        else if (BR.task == variableId) {
            setTask((com.velbenia.study.resBean.DailyTask) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks 0x2, which both the countdown mask 0xb and the description mask 0xa include, so a new
     * vm re-reads leftTime, moves the observer and refreshes the description.
     */
    public void setVm(@Nullable com.velbenia.study.viewmodel.TaskViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    /**
     * Marks 0x4, which is covered only by mask 0xc, so a new task refreshes only tvName.
     */
    public void setTask(@Nullable com.velbenia.study.resBean.DailyTask Task) {
        this.mTask = Task;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.task);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmLeftTime((androidx.databinding.ObservableLong) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change (BR._all) marks 0x1 and returns true to request a rebind; any
     * other field id is ignored. Because 0x1 lies outside 0xa and 0xc, a tick rewrites the
     * countdown text alone.
     */
    private boolean onChangeVmLeftTime(androidx.databinding.ObservableLong VmLeftTime, int fieldId) {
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
        com.velbenia.study.viewmodel.TaskViewModel Vm = mVm;
        java.lang.String VmGetTaskDesc = null;
        java.lang.String vmLeftTimeSecToMinVmLeftTimeGet = null;
        long vmLeftTimeGet = 0L;
        com.velbenia.study.resBean.DailyTask task = mTask;
        java.lang.String taskGetTaskName = null;
        androidx.databinding.ObservableLong VmLeftTime = null;

        // 0xb is 0x1|0x2|0x8. For example, a leftTime tick leaves 0x1: 0x1 & 0xb is non-zero, so
        // the time is reformatted, but 0x1 & 0xa is zero, so getTaskDesc is not called.
        if ((dirtyFlags & 0xbL) != 0) {



                if (Vm != null) {
                    // read vm.leftTime
                    VmLeftTime = Vm.leftTime;
                }
                // Moves the slot 0 listener to the current observable, so after setVm the old vm's
                // leftTime no longer triggers this binding.
                updateRegistration(0, VmLeftTime);


                if (VmLeftTime != null) {
                    // read vm.leftTime.get()
                    vmLeftTimeGet = VmLeftTime.get();
                }
                if((dirtyFlags & 0xaL) != 0) {

                        if (Vm != null) {
                            // read vm.getTaskDesc()
                            VmGetTaskDesc = Vm.getTaskDesc();
                        }
                }


                // read TimeUtil.secToMinFormat(vm.leftTime.get())
                vmLeftTimeSecToMinVmLeftTimeGet = com.velbenia.base.utils.TimeUtil.secToMinFormat(vmLeftTimeGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {



                if (task != null) {
                    // read task.taskName
                    taskGetTaskName = task.getTaskName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            this.llClose.setOnClickListener(mCallback17);
            this.llPause.setOnClickListener(mCallback16);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmLeftTimeSecToMinVmLeftTimeGet);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, VmGetTaskDesc);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, taskGetTaskName);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.velbenia.study.viewmodel.TaskViewModel Vm = mVm;


                // With no vm set, the click is dropped.
                vmJavaLangObjectNull = (Vm) != (null);
                if (vmJavaLangObjectNull) {




                    Vm.pauseTask();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.velbenia.study.viewmodel.TaskViewModel Vm = mVm;


                vmJavaLangObjectNull = (Vm) != (null);
                if (vmJavaLangObjectNull) {




                    Vm.clickFinishTask();
                }
                break;
            }
        }
    }
}
