/*
 * Connects the set-password screen's two password fields, two eye icons and button to a
 * SetPwdViewModel. setVm and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears the bits, attaches listeners and text watchers on a full pass,
 * and copies vm.pwd and vm.confirmPwd into the fields. Edits flow back into the model through two
 * inverse text listeners, and clicks reach _internalCallbackOnClick by numeric id. No observable
 * model field is tracked, so the views refresh only when the model is set or everything is
 * invalidated.
 */
package com.velbenia.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.velbenia.account.BR;
import com.velbenia.account.R;
import com.velbenia.account.generated.callback.OnClickListener;

public class ActivitySetPwdBindingImpl extends ActivitySetPwdBinding implements com.velbenia.account.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with only an id take slots 6 to 14 of the 15-slot array filled by mapBindings;
        // slots 0 to 5 hold the root and the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline1, 6);
        sViewsWithIds.put(R.id.guideline2, 7);
        sViewsWithIds.put(R.id.title_bar, 8);
        sViewsWithIds.put(R.id.tv_set_pwd_title, 9);
        sViewsWithIds.put(R.id.bg_pwd, 10);
        sViewsWithIds.put(R.id.iv_pwd, 11);
        sViewsWithIds.put(R.id.bg_confirm_pwd, 12);
        sViewsWithIds.put(R.id.iv_confirm_pwd, 13);
        sViewsWithIds.put(R.id.tv_notify, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback17;
    /**
     * The digits in these names differ from the ids: the constructor builds mCallback17 with id 1,
     * mCallback18 with id 2 and mCallback19 with id 3.
     */
    private final View.OnClickListener mCallback19;
    private final View.OnClickListener mCallback18;
    // Inverse Binding Event Handlers
    private InverseBindingListener etConfirmPwdandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.confirmPwd
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etConfirmPwd);
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.velbenia.account.viewmodel.SetPwdViewModel vm = mVm;
            // vm != null
            vmJavaLangObjectNull = (vm) != (null);
            // With no model set the edit is dropped. The write goes straight to the field and sets
            // no flag, so it does not cause a rebind.
            if (vmJavaLangObjectNull) {




                vm.confirmPwd = callbackArg0;
            }
        }
    };
    private InverseBindingListener etPwdandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.pwd
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPwd);
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.velbenia.account.viewmodel.SetPwdViewModel vm = mVm;
            // vm != null
            vmJavaLangObjectNull = (vm) != (null);
            // Same flow as the confirm listener, for etPwd and vm.pwd.
            if (vmJavaLangObjectNull) {




                vm.pwd = callbackArg0;
            }
        }
    };

    public ActivitySetPwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots; the chained constructor reads indexes 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivitySetPwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[10]
            , (android.widget.Button) bindings[5]
            , (com.velbenia.base.widget.WithClearEditText) bindings[4]
            , (com.velbenia.base.widget.WithClearEditText) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (com.velbenia.base.widget.TitleBar) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tags mapBindings used to locate these views.
        this.btnLogin.setTag(null);
        this.etConfirmPwd.setTag(null);
        this.etPwd.setTag(null);
        this.ivConfirmSee.setTag(null);
        this.ivSee.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new OnClickListener(this, 1);
        mCallback19 = new OnClickListener(this, 3);
        mCallback18 = new OnClickListener(this, 2);
        // Runs after every field is set and replaces the all-ones initial flags with 0x2, the
        // full-pass bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone is enough for a full pass because both 0x3 checks in executeBindings
                // include it.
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
        // Any id other than BR.vm returns false and leaves the binding unchanged.
        if (BR.vm == variableId) {
            setVm((com.velbenia.account.viewmodel.SetPwdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.velbenia.account.viewmodel.SetPwdViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 rereads both strings and resets the texts. The listeners stay as attached,
            // since clicks read mVm when they happen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no field change asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so bits set during this pass wait
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmConfirmPwd = null;
        java.lang.String vmPwd = null;
        com.velbenia.account.viewmodel.SetPwdViewModel vm = mVm;

        // Example: with 0x1 from setVm, 0x1 & 0x3 is nonzero, so both strings are read and set,
        // while 0x1 & 0x2 is 0 and the listeners are left alone. With 0x2 from invalidateAll, both
        // blocks run. A null model leaves both strings null, which empties both fields.
        if ((dirtyFlags & 0x3L) != 0) {



                if (vm != null) {
                    // read vm.confirmPwd
                    vmConfirmPwd = vm.confirmPwd;
                    // read vm.pwd
                    vmPwd = vm.pwd;
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnLogin.setOnClickListener(mCallback19);
            // The last argument hooks in the inverse listener, so each change to etConfirmPwd's
            // text is written to vm.confirmPwd.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etConfirmPwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etConfirmPwdandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPwdandroidTextAttrChanged);
            this.ivConfirmSee.setOnClickListener(mCallback18);
            this.ivSee.setOnClickListener(mCallback17);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etConfirmPwd, vmConfirmPwd);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPwd, vmPwd);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.velbenia.account.viewmodel.SetPwdViewModel vm = mVm;



        // Id 1 (ivSee) calls clickPwdEye, id 2 (ivConfirmSee) calls clickConfirmPwdEye and id 3
        // (btnLogin) calls setPwd. A click while no model is set does nothing.
        switch(sourceId) {
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.clickPwdEye();
                }
                break;
            }
            case 3: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.setPwd();
                }
                break;
            }
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.clickConfirmPwdEye();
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
