/*
 * Connects the password-login screen's views to a PwdLoginViewModel in both directions. setVm, and
 * changes to the model's protocolCheck, set bits in mDirtyFlags and ask for a rebind.
 * executeBindings then takes and clears those bits and pushes only the affected values into the
 * views. Edits in the phone and password fields flow back into vm.mobile and vm.pwd through two
 * text listeners. Each clickable view reaches _internalCallbackOnClick through an OnClickListener
 * that holds a numeric id, and that method calls the matching model method.
 */
package com.velbenia.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.velbenia.account.BR;
import com.velbenia.account.R;
import com.velbenia.account.generated.callback.OnClickListener;

public class ActivityPwdLoginBindingImpl extends ActivityPwdLoginBinding implements com.velbenia.account.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry only an id get slots 10 to 18 of the array that mapBindings fills;
        // slots 0 to 9 hold the root and the views the layout binds to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline1, 10);
        sViewsWithIds.put(R.id.guideline2, 11);
        sViewsWithIds.put(R.id.ll_title, 12);
        sViewsWithIds.put(R.id.tv_pwd_login_title, 13);
        sViewsWithIds.put(R.id.bg_phone, 14);
        sViewsWithIds.put(R.id.iv_phone, 15);
        sViewsWithIds.put(R.id.bg_pwd, 16);
        sViewsWithIds.put(R.id.iv_pwd, 17);
        sViewsWithIds.put(R.id.tv_and, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The phone-number field: it shows vm.mobile and writes edits back to it.
     */
    @NonNull
    private final com.velbenia.base.widget.WithClearEditText mboundView1;
    // listeners
    private final View.OnClickListener mCallback6;
    /**
     * Each of these listeners is built in the constructor with the id matching the digit in its
     * name, so mCallback4 reports id 4 to _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback7;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private InverseBindingListener etPwdandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.pwd
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPwd);
            // mVm is read when the edit happens, and with no model set the typed text is dropped.
            // The write goes straight to the field and sets no flag, so it does not start a rebind
            // that would reset the text.
            com.velbenia.account.viewmodel.PwdLoginViewModel vm = mVm;
            if (vm != null) {
                vm.pwd = callbackArg0;
            }
        }
    };
    /**
     * Same flow as the password listener, for mboundView1 and vm.mobile.
     */
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.mobile
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            com.velbenia.account.viewmodel.PwdLoginViewModel vm = mVm;
            if (vm != null) {
                vm.mobile = callbackArg0;
            }
        }
    };

    public ActivityPwdLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the size of the view array; the chained constructor reads indexes 0 to 18 from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityPwdLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots this binding tracks; slot 0 is vm.protocolCheck,
        // registered in executeBindings.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[16]
            , (android.widget.Button) bindings[4]
            , (com.velbenia.base.widget.WithClearEditText) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (com.velbenia.base.widget.TitleBar) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the view tags that mapBindings used to locate these views, now that the fields
        // hold them.
        this.btnLogin.setTag(null);
        this.etPwd.setTag(null);
        this.ivSee.setTag(null);
        this.ivSelect.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.velbenia.base.widget.WithClearEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.tvAgreeProtocol.setTag(null);
        this.tvForgetPwd.setTag(null);
        this.tvPrivacyProtocol.setTag(null);
        this.tvUserProtocol.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 6);
        mCallback4 = new OnClickListener(this, 4);
        mCallback2 = new OnClickListener(this, 2);
        mCallback7 = new OnClickListener(this, 7);
        mCallback5 = new OnClickListener(this, 5);
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        // Runs last, once every field is set, and replaces the initial all-ones flags with 0x4,
        // the bit for a full first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x4 is enough for a full pass, because the 0x6 and 0x7 checks in
                // executeBindings both include that bit.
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
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is accepted; any other id returns false, and an object that is not a
        // PwdLoginViewModel fails the cast with ClassCastException.
        if (BR.vm == variableId) {
            setVm((com.velbenia.account.viewmodel.PwdLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.velbenia.account.viewmodel.PwdLoginViewModel Vm) {
        // mVm is assigned before the flag so the coming rebind reads the new model. Bit 0x2
        // refreshes the texts and the checkbox image but not the listeners, which read mVm when a
        // click happens.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the slot registered by updateRegistration(0, ...) for
        // vm.protocolCheck; returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmProtocolCheck((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmProtocolCheck(androidx.databinding.ObservableBoolean VmProtocolCheck, int fieldId) {
        // ObservableBoolean reports a value change with BR._all, so only that id sets bit 0x1.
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
            // The flags are copied and cleared under the lock, so a change that arrives while the
            // views are being updated sets bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmPwd = null;
        java.lang.String vmMobile = null;
        androidx.databinding.ObservableBoolean vmProtocolCheck = null;
        com.velbenia.account.viewmodel.PwdLoginViewModel vm = mVm;
        android.graphics.drawable.Drawable ivSelectDrawable = null;
        boolean vmProtocolCheckGet = false;

        // Example: after invalidateAll (0x4) every block runs. After setVm (0x2) the model is
        // reread and the texts and image are set, but the listeners are not. After a protocolCheck
        // toggle (0x1), 0x1 & 0x6 is 0, so the typed texts are kept and only the checkbox image
        // changes.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x6L) != 0) {

                if (vm != null) {
                    // read vm.pwd
                    vmPwd = vm.pwd;
                    // read vm.mobile
                    vmMobile = vm.mobile;
                }
            }

                if (vm != null) {
                    // read vm.protocolCheck
                    vmProtocolCheck = vm.protocolCheck;
                }
                // Points slot 0 at the current protocolCheck, so the change listener follows a
                // replaced model or field; given null, it listens to nothing.
                updateRegistration(0, vmProtocolCheck);


                // With no model or no protocolCheck the value stays false, and the image falls
                // back to icon_unselected.
                if (vmProtocolCheck != null) {
                    // read vm.protocolCheck.get()
                    vmProtocolCheckGet = vmProtocolCheck.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(vmProtocolCheckGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read androidx.appcompat.content.res.AppCompatResources.getDrawable(ivSelect.getContext(), vm.protocolCheck.get() ? R.drawable.icon_selected : R.drawable.icon_unselected)
                ivSelectDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivSelect.getContext(), vmProtocolCheckGet ? R.drawable.icon_selected : R.drawable.icon_unselected);
        }
        // Bit 0x4 is set only by invalidateAll, so the click listeners and text watchers are
        // attached on a full pass, not on every model change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnLogin.setOnClickListener(mCallback2);
            // The final argument hooks in the inverse listener, so each change to etPwd's text is
            // written back to vm.pwd.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPwdandroidTextAttrChanged);
            this.ivSee.setOnClickListener(mCallback1);
            // ivSelect (id 4) and tvAgreeProtocol (id 5) have separate callbacks that both end in
            // vm.agreeProtocol.
            this.ivSelect.setOnClickListener(mCallback4);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            this.tvAgreeProtocol.setOnClickListener(mCallback5);
            this.tvForgetPwd.setOnClickListener(mCallback3);
            this.tvPrivacyProtocol.setOnClickListener(mCallback7);
            this.tvUserProtocol.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPwd, vmPwd);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmMobile);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivSelect, ivSelectDrawable);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.velbenia.account.viewmodel.PwdLoginViewModel vm = mVm;



        // sourceId is the id each OnClickListener was built with. Id 1 (ivSee) calls clickPwdEye,
        // 2 (btnLogin) calls login, and 3 (tvForgetPwd) calls findPwd. Ids 4 and 5 call
        // agreeProtocol, 6 (tvUserProtocol) calls clickUserProtocol and 7 (tvPrivacyProtocol)
        // calls clickPrivacyProtocol. A click while no model is set does nothing.
        switch(sourceId) {
            case 6: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.clickUserProtocol();
                }
                break;
            }
            case 4: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.agreeProtocol();
                }
                break;
            }
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.login();
                }
                break;
            }
            case 7: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.clickPrivacyProtocol();
                }
                break;
            }
            case 5: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.agreeProtocol();
                }
                break;
            }
            case 3: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.findPwd();
                }
                break;
            }
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.clickPwdEye();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.protocolCheck
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
        flag 3 (0x8L): vm.protocolCheck.get() ? R.drawable.icon_selected : R.drawable.icon_unselected
        flag 4 (0x10L): vm.protocolCheck.get() ? R.drawable.icon_selected : R.drawable.icon_unselected
    flag mapping end*/
}
