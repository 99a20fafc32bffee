/*
 * Keeps the find-password layout and FindPwdViewModel in sync in both directions. Setters and
 * observable-field callbacks only OR bits into mDirtyFlags under the object's lock and ask for a
 * rebind; executeBindings later takes and clears those bits and applies just the parts they
 * select. The observed codeWaiting and second fields drive the get-code label, colour and enabled
 * state, while mobile, code and pwd are plain strings pushed to the edit texts on vm changes and
 * written back by inverse listeners on every edit. Clicks reach the view model through numbered
 * callbacks handled in _internalCallbackOnClick.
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
 * Binds FindPwdViewModel to the find-password layout. mDirtyFlags bits: 0x1 codeWaiting changed,
 * 0x2 second changed, 0x4 vm replaced, 0x8 full rebind. Bits 0x10 and 0x20 are only set locally
 * inside executeBindings to record which branch of codeWaiting was taken.
 */
public class ActivityFindPwdBindingImpl extends ActivityFindPwdBinding implements com.velbenia.account.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots of the bindings array; for example R.id.bg_code fills slot 13, which
     * the private constructor passes as the first view argument to the super constructor.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.guideline1, 7);
        sViewsWithIds.put(R.id.guideline2, 8);
        sViewsWithIds.put(R.id.ll_title, 9);
        sViewsWithIds.put(R.id.tv_find_pwd_title, 10);
        sViewsWithIds.put(R.id.bg_phone, 11);
        sViewsWithIds.put(R.id.iv_phone, 12);
        sViewsWithIds.put(R.id.bg_code, 13);
        sViewsWithIds.put(R.id.iv_code, 14);
        sViewsWithIds.put(R.id.bg_pwd, 15);
        sViewsWithIds.put(R.id.iv_pwd, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.velbenia.base.widget.WithClearEditText mboundView1;
    @NonNull
    private final com.velbenia.base.widget.WithClearEditText mboundView3;
    // listeners
    private final View.OnClickListener mCallback10;
    private final View.OnClickListener mCallback11;
    private final View.OnClickListener mCallback12;
    // Inverse Binding Event Handlers
    private InverseBindingListener etPwdandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change of etPwd through the watcher installed on a full rebind,
        // copying the text into vm.pwd without marking anything dirty, so the edit text is not set
        // back.
        @Override
        public void onChange() {
            // Inverse of vm.pwd
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPwd);
            com.velbenia.account.viewmodel.FindPwdViewModel vm = mVm;

            // With no vm the typed text lives only in the view; a later setVm pushes that vm's pwd
            // into the field and replaces it.
            if (vm != null) {
                vm.pwd = ((java.lang.String) (callbackArg_0));
            }
        }
    };
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        // Same write-back from the first edit text into vm.mobile.
        @Override
        public void onChange() {
            // Inverse of vm.mobile
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            com.velbenia.account.viewmodel.FindPwdViewModel vm = mVm;

            if (vm != null) {
                vm.mobile = ((java.lang.String) (callbackArg_0));
            }
        }
    };
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        // Same write-back from the second edit text into vm.code.
        @Override
        public void onChange() {
            // Inverse of vm.code
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            com.velbenia.account.viewmodel.FindPwdViewModel vm = mVm;

            if (vm != null) {
                vm.code = ((java.lang.String) (callbackArg_0));
            }
        }
    };
    // End Inverse Binding Event Handlers

    public ActivityFindPwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 view slots: 0 to 6 come from tagged views, 7 to 16 from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityFindPwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed fields: slot 0 is vm.codeWaiting and slot 1 is vm.second.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[15]
            , (android.widget.Button) bindings[6]
            , (com.velbenia.base.widget.WithClearEditText) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[4]
            , (com.velbenia.base.widget.TitleBar) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            );
        // Tags on bound views are cleared once mapped, since they only served to find the views
        // during inflation.
        this.btnSubmit.setTag(null);
        this.etPwd.setTag(null);
        this.ivSee.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.velbenia.base.widget.WithClearEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.velbenia.base.widget.WithClearEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.tvGetCode.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback10 = new com.velbenia.account.generated.callback.OnClickListener(this, 1);
        mCallback11 = new com.velbenia.account.generated.callback.OnClickListener(this, 2);
        mCallback12 = new com.velbenia.account.generated.callback.OnClickListener(this, 3);
        // Schedules the first full bind, which is also the only pass that installs the click and
        // text listeners.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x8 instead of adding to them; every mask tested in
     * executeBindings contains 0x8, so a full rebind runs every branch.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True while any bit is pending; there are no included bindings to ask.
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
     * Only BR.vm is known here; any other id returns false and changes nothing, and a value of the
     * wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.velbenia.account.viewmodel.FindPwdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is assigned before the bit is set so the pass this triggers reads the new vm;
     * setting the same vm again still rebinds every vm-derived value.
     */
    @Override
    public void setVm(@Nullable com.velbenia.account.viewmodel.FindPwdViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration; returning true tells the base class a
     * rebind is needed, and unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmCodeWaiting((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmSecond((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification (BR._all, which the observable primitives send on set)
     * marks codeWaiting dirty; other field ids are ignored.
     */
    private boolean onChangeVmCodeWaiting(androidx.databinding.ObservableBoolean VmCodeWaiting, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same for second, whose changes arrive here as bit 0x2.
     */
    private boolean onChangeVmSecond(androidx.databinding.ObservableInt VmSecond, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads and clears the flags under the lock first, so a change made while binding sets fresh
     * bits and causes another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmCodeWaiting = false;
        int vmSecondGet = 0;
        java.lang.String vmMobile = null;
        java.lang.String vmCode = null;
        java.lang.String vmPwd = null;
        com.velbenia.account.viewmodel.FindPwdViewModel vm = mVm;
        int vmCodeWaitingTvGetCodeAndroidColorLightGray2TvGetCodeAndroidColorLightBlue = 0;
        boolean vmCodeWaitingTvGetCodeEnabledBoolean = false;
        androidx.databinding.ObservableInt vmSecond = null;
        java.lang.String vmCodeWaitingTvGetCodeAndroidStringCodeSecondTvGetCodeAndroidStringGetCode = null;
        androidx.databinding.ObservableBoolean vmCodeWaiting1 = null;

        // Any of the four outside bits rereads codeWaiting; updateRegistration moves the
        // observation to the current vm's field, or drops it when vm or the field is null, in
        // which case codeWaiting counts as false.
        if ((dirtyFlags & 0xfL) != 0) {

                if (vm != null) {
                    // read vm.codeWaiting
                    vmCodeWaiting1 = vm.codeWaiting;
                }
                updateRegistration(0, vmCodeWaiting1);

                if (vmCodeWaiting1 != null) {
                    // read vm.codeWaiting.get()
                    vmCodeWaiting = vmCodeWaiting1.get();
                }
            // Records the branch taken, 0x20 when waiting and 0x10 when not, so the block that
            // reads second runs only while waiting.
            if((dirtyFlags & 0xfL) != 0) {
                if(vmCodeWaiting) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // 0xd leaves out 0x2: a tick of second changes only the label text.
            if((dirtyFlags & 0xdL) != 0) {

                // read vm.codeWaiting ? @color/light_gray_2 : @color/light_blue
                vmCodeWaitingTvGetCodeAndroidColorLightGray2TvGetCodeAndroidColorLightBlue = ((vmCodeWaiting) ? (getColorFromResource(tvGetCode, R.color.light_gray_2)) : (getColorFromResource(tvGetCode, R.color.light_blue)));
                // read !vm.codeWaiting
                vmCodeWaitingTvGetCodeEnabledBoolean = !vmCodeWaiting;
            }
        }
        // second is read and observed only while waiting.
        if ((dirtyFlags & 0x20L) != 0) {

                // When not waiting, vmSecondGet stays 0 and the label does not use it.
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
        // mobile, code and pwd are plain fields: pushed to the edit texts only when vm is replaced
        // or on a full rebind.
        if ((dirtyFlags & 0xcL) != 0) {

                // With no vm the three strings stay null and are written to the edit texts as
                // null.
                if (vm != null) {
                    // read vm.mobile
                    vmMobile = vm.mobile;
                    // read vm.code
                    vmCode = vm.code;
                    // read vm.pwd
                    vmPwd = vm.pwd;
                }
        }
        // Trace for second changing to 42 while waiting: flags 0x2 pass the outer test,
        // codeWaiting reads true and adds 0x20, second is read as 42, and this label is rebuilt as
        // code_second formatted with 42.
        if ((dirtyFlags & 0xfL) != 0) {

                // read vm.codeWaiting ? @string/code_second : @string/get_code
                vmCodeWaitingTvGetCodeAndroidStringCodeSecondTvGetCodeAndroidStringGetCode = ((vmCodeWaiting) ? tvGetCode.getResources().getString(R.string.code_second, vmSecondGet) : tvGetCode.getResources().getString(R.string.get_code));
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Listeners are installed only on a full rebind; they look up mVm when fired, so
            // replacing vm does not require reinstalling them.
            this.btnSubmit.setOnClickListener(mCallback12);
            // Only the inverse listener is given; the before, on and after text hooks are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPwdandroidTextAttrChanged);
            this.ivSee.setOnClickListener(mCallback11);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Runs only on vm replacement or full rebind, so later changes to these plain fields
            // in the view model reach the screen only after the next setVm or invalidateAll.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPwd, vmPwd);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmCode);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Example: waiting gives light_gray_2 and disabled; not waiting gives light_blue and
            // enabled.
            this.tvGetCode.setTextColor(vmCodeWaitingTvGetCodeAndroidColorLightGray2TvGetCodeAndroidColorLightBlue);
            this.tvGetCode.setEnabled(vmCodeWaitingTvGetCodeEnabledBoolean);
            // The enabled flag doubles as clickable, so no code can be asked for while a
            // countdown runs.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.tvGetCode, mCallback10, vmCodeWaitingTvGetCodeEnabledBoolean);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Rebuilt whenever any outside bit is set, since the text depends on both codeWaiting
            // and second.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGetCode, vmCodeWaitingTvGetCodeAndroidStringCodeSecondTvGetCodeAndroidStringGetCode);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.velbenia.account.viewmodel.FindPwdViewModel vm = mVm;
        // Source ids: 1 get code, 2 eye icon, 3 submit. Clicks with no vm set do nothing.
        switch(sourceId) {
            // Comes from mCallback10, bound to tvGetCode and clickable only while not waiting.
            case 1: {
                if (vm != null) {
                    vm.getCode();
                }
                break;
            }
            // Comes from mCallback11 on ivSee.
            case 2: {
                if (vm != null) {
                    vm.clickPwdEye();
                }
                break;
            }
            // Comes from mCallback12 on btnSubmit.
            case 3: {
                if (vm != null) {
                    vm.resetPwd();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.codeWaiting
        flag 1 (0x2L): vm.second
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
        flag 4 (0x10L): vm.codeWaiting.get() ? @string/code_second : @string/get_code
        flag 5 (0x20L): vm.codeWaiting.get() ? @string/code_second : @string/get_code
    flag mapping end*/
}
