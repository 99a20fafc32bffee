/*
 * Connects a layout with two clearable text fields, a code-request label and a submit button to a
 * BindWechatViewModel. Text typed into the fields is written back into vm.mobile and vm.code. The
 * label's text, color, enabled state and clickability follow vm.codeWaiting and vm.second, and the
 * two clicks call vm.getCode() and vm.bind(). setVm, invalidateAll and the observable callbacks
 * only set bits in mDirtyFlags under a lock and request a rebind. executeBindings later takes
 * those bits and updates just the views whose inputs they mark as changed.
 */
package com.velbenia.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.velbenia.account.BR;
import com.velbenia.account.R;

/**
 * Implementing the generated Listener lets both click callbacks route back into
 * _internalCallbackOnClick, tagged with their source id.
 */
public class ActivityBindWechatBindingImpl extends ActivityBindWechatBinding implements com.velbenia.account.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that have no binding expression to their slots in the bindings array: 5 to
     * 12, after the expression-bound views in slots 0 to 4.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.guideline1, 5);
        sViewsWithIds.put(R.id.guideline2, 6);
        sViewsWithIds.put(R.id.ll_title, 7);
        sViewsWithIds.put(R.id.tv_pwd_login_title, 8);
        sViewsWithIds.put(R.id.bg_phone, 9);
        sViewsWithIds.put(R.id.iv_phone, 10);
        sViewsWithIds.put(R.id.bg_code, 11);
        sViewsWithIds.put(R.id.iv_code, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.velbenia.base.widget.WithClearEditText mboundView1;
    @NonNull
    private final com.velbenia.base.widget.WithClearEditText mboundView3;
    // listeners
    private final View.OnClickListener mCallback8;
    private final View.OnClickListener mCallback9;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        // Copies the phone field's current text into vm.mobile, and drops the text while no view
        // model is set. Assigning a plain field sends no change notice, so this write does not
        // schedule a rebind.
        @Override
        public void onChange() {
            // Inverse of vm.mobile
            //         is vm.mobile = (java.lang.String) callbackArg_0
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.velbenia.account.viewmodel.BindWechatViewModel vm = mVm;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                vm.mobile = ((java.lang.String) (callbackArg_0));
            }
        }
    };
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        // Copies the code field's text into vm.code on every edit, in the same way as the phone
        // field; with no view model set the text is dropped.
        @Override
        public void onChange() {
            // Inverse of vm.code
            //         is vm.code = (java.lang.String) callbackArg_0
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.velbenia.account.viewmodel.BindWechatViewModel vm = mVm;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                vm.code = ((java.lang.String) (callbackArg_0));
            }
        }
    };
    // End Inverse Binding Event Handlers

    public ActivityBindWechatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the total slot count: indices 0 through 12 cover the tagged views and the
        // id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityBindWechatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields this binding can watch: local id 0 for
        // vm.codeWaiting and 1 for vm.second, matching onFieldChange and updateRegistration.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[9]
            , (android.widget.Button) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (com.velbenia.base.widget.TitleBar) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            );
        // Clearing each bound view's tag removes the marker mapBindings used to find it, once the
        // view is held in a field.
        this.btnLogin.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.velbenia.base.widget.WithClearEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.velbenia.base.widget.WithClearEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.tvGetCode.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.velbenia.account.generated.callback.OnClickListener(this, 1);
        mCallback9 = new com.velbenia.account.generated.callback.OnClickListener(this, 2);
        // Schedules the first full pass, which attaches listeners and fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces any pending bits with 0x8 alone, which is enough
                // because 0x8 falls inside every guard (0xf, 0xd, 0xc, 0x8) in executeBindings. It
                // also replaces the all-ones starting value.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work queued.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable is known here; any other id returns false so the caller can tell
        // the variable was not taken.
        if (BR.vm == variableId) {
            setVm((com.velbenia.account.viewmodel.BindWechatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.velbenia.account.viewmodel.BindWechatViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 marks a new view model, which makes executeBindings re-read every vm-derived
            // value and re-register both observables.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration calls: 0 is codeWaiting, 1 is second; other ids
        // are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeVmCodeWaiting((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmSecond((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCodeWaiting(androidx.databinding.ObservableBoolean VmCodeWaiting, int fieldId) {
        // Only whole-object notices (BR._all), which the observable primitives send from set(),
        // mark the flag. Returning true lets the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSecond(androidx.databinding.ObservableInt VmSecond, int fieldId) {
        // Sets 0x2, which passes only the 0xf guards. A countdown tick therefore refreshes the
        // label text without recomputing its color or enabled state.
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
        // Taking and zeroing the flags under the lock means a change that arrives during this pass
        // sets fresh bits and causes another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmCodeGetString = null;
        boolean vmCodeWaiting = false;
        int vmSecondGet = 0;
        java.lang.String vmMobile = null;
        com.velbenia.account.viewmodel.BindWechatViewModel vm = mVm;
        int vmCodeWaitingTvGetCodeAndroidColorLightBlueTvGetCodeAndroidColorLightGray2 = 0;
        boolean vmCodeWaitingTvGetCodeEnabledBoolean = false;
        androidx.databinding.ObservableInt vmSecond = null;
        java.lang.String vmCodeWaitingTvGetCodeAndroidStringGetCode = null;
        androidx.databinding.ObservableBoolean vmCodeWaiting1 = null;

        // Bits 0x1, 0x2, 0x4 and 0x8 are codeWaiting changed, second changed, new vm and full
        // invalidate; 0xf is true if any of them is set.
        if ((dirtyFlags & 0xfL) != 0) {



                if (vm != null) {
                    // read vm.codeWaiting
                    vmCodeWaiting1 = vm.codeWaiting;
                }
                // Re-points observation at the current vm's codeWaiting, so a replaced view
                // model's observable stops triggering this binding; a null value registers
                // nothing.
                updateRegistration(0, vmCodeWaiting1);


                if (vmCodeWaiting1 != null) {
                    // read vm.codeWaiting.get()
                    vmCodeWaiting = vmCodeWaiting1.get();
                }
            // Bit 0x20 records that codeWaiting is true, which gates reading vm.second below; 0x10
            // records false.
            if((dirtyFlags & 0xfL) != 0) {
                if(vmCodeWaiting) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(vmCodeWaiting) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }
            // The 0xd mask is 0x1, 0x4 and 0x8, leaving out 0x2, so color and enabled state are
            // computed only when codeWaiting or the view model changed.
            if((dirtyFlags & 0xdL) != 0) {


                // read vm.codeWaiting ? @color/light_gray_2 : @color/light_blue
                vmCodeWaitingTvGetCodeAndroidColorLightBlueTvGetCodeAndroidColorLightGray2 = ((vmCodeWaiting) ? (getColorFromResource(tvGetCode, R.color.light_gray_2)) : (getColorFromResource(tvGetCode, R.color.light_blue)));
                // read !vm.codeWaiting
                vmCodeWaitingTvGetCodeEnabledBoolean = !vmCodeWaiting;
            }
        }
        // vm.second is read and observed only while waiting. For example, if codeWaiting is false,
        // 0x20 is unset, vmSecondGet stays 0 and second is not re-registered on this pass.
        if ((dirtyFlags & 0x20L) != 0) {



                if (vm != null) {
                    // read vm.second
                    vmSecond = vm.second;
                }
                updateRegistration(1, vmSecond);


                if (vmSecond != null) {
                    // read vm.second.get()
                    vmSecondGet = vmSecond.get();
                }
        }
        // mobile and code are plain fields, so they are pushed to the views only when the view
        // model is replaced or everything is invalidated, not on later field writes.
        if ((dirtyFlags & 0xcL) != 0) {



                if (vm != null) {
                    // read vm.mobile
                    vmMobile = vm.mobile;
                    // read vm.code
                    vmCodeGetString = vm.code;
                }
        }
        // While waiting with second at 30, the label shows R.string.code_second formatted with 30;
        // otherwise it shows R.string.get_code.
        if ((dirtyFlags & 0xfL) != 0) {



                // read vm.codeWaiting ? @string/code_second : @string/get_code
                vmCodeWaitingTvGetCodeAndroidStringGetCode = ((vmCodeWaiting) ? tvGetCode.getResources().getString(R.string.code_second, vmSecondGet) : tvGetCode.getResources().getString(R.string.get_code));
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Listeners and text watchers are attached only on a full pass (0x8), so later passes
            // do not stack duplicate watchers.
            this.btnLogin.setOnClickListener(mCallback9);


            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The setText adapter leaves a field alone when its text already matches, so echoing
            // the user's own typing back does not disturb the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmCodeGetString);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.tvGetCode.setTextColor(vmCodeWaitingTvGetCodeAndroidColorLightBlueTvGetCodeAndroidColorLightGray2);
            this.tvGetCode.setEnabled(vmCodeWaitingTvGetCodeEnabledBoolean);
            // Passing !codeWaiting as the clickable flag makes the label unclickable during the
            // countdown while it keeps the listener attached.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.tvGetCode, mCallback8, vmCodeWaitingTvGetCodeEnabledBoolean);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Runs for every base bit because the label text depends on both codeWaiting and
            // second.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGetCode, vmCodeWaitingTvGetCodeAndroidStringGetCode);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            // Click on the code-request label; it is ignored while no view model is set.
            case 1: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.velbenia.account.viewmodel.BindWechatViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.getCode();
                }
                break;
            }
            // Click on btnLogin starts the bind through the view model, and does nothing when no
            // view model is set.
            case 2: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.velbenia.account.viewmodel.BindWechatViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.bind();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
