/*
 * Keeps the partner-application form and an ApplyPartnerViewModel in step in both directions.
 * Inverse listeners copy edits in the three EditText fields into vm.name, vm.mobile and vm.code.
 * executeBindings pushes those fields, the get-code countdown text and the get-code button's
 * enabled state back to the views. vm.codeWaiting and vm.second are registered as local fields 0
 * and 1; their changes reach onFieldChange, set a dirty bit and trigger a rebind. Bits in
 * mDirtyFlags choose which views each rebind touches, and every click handler looks up mVm at tap
 * time.
 */
package com.velbenia.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velbenia.profile.BR;
import com.velbenia.profile.R;

public class ActivityApplyPartnerBindingImpl extends ActivityApplyPartnerBinding implements com.velbenia.profile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the title bar and four label views fixed slots 7 to 11 in the bindings array so
     * mapBindings can find them by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 7);
        sViewsWithIds.put(R.id.tv_full_name, 8);
        sViewsWithIds.put(R.id.tv_phone_number, 9);
        sViewsWithIds.put(R.id.tv_verify_code, 10);
        sViewsWithIds.put(R.id.tv_college_title, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback8;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the code field's text into vm.code after each edit. vm.code is a plain field, so
        // this write sets no dirty bit and causes no rebind.
        @Override
        public void onChange() {
            // Inverse of vm.code
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCode);
            // localize variables for thread safety
            // vm
            com.velbenia.profile.viewmodel.ApplyPartnerViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                vm.code = ((java.lang.String) callbackArg_0);
            }
        }
    };
    /**
     * Same as for the code field, writing into vm.name.
     */
    private androidx.databinding.InverseBindingListener etNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.name
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etName);
            // localize variables for thread safety
            // vm
            com.velbenia.profile.viewmodel.ApplyPartnerViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                vm.name = ((java.lang.String) callbackArg_0);
            }
        }
    };
    /**
     * Writes into vm.mobile; with no view model the typed number stays only in the view.
     */
    private androidx.databinding.InverseBindingListener etPhoneNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.mobile
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhoneNumber);
            // localize variables for thread safety
            // vm
            com.velbenia.profile.viewmodel.ApplyPartnerViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                vm.mobile = ((java.lang.String) callbackArg_0);
            }
        }
    };

    public ActivityApplyPartnerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots, sized to hold the highest index used, 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityApplyPartnerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: vm.codeWaiting as 0 and vm.second as 1. Argument order must match the
        // superclass parameters; for example, etCode comes from slot 4 and etName from slot 1.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (com.velbenia.base.widget.TitleBar) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.etCode.setTag(null);
        this.etName.setTag(null);
        this.etPhoneNumber.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvCollege.setTag(null);
        this.tvGetCode.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new com.velbenia.profile.generated.callback.OnClickListener(this, 2);
        // Source ids as _internalCallbackOnClick uses them: 1 requests a code, 2 selects a
        // college, 3 submits the application.
        mCallback10 = new com.velbenia.profile.generated.callback.OnClickListener(this, 3);
        mCallback8 = new com.velbenia.profile.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 marks a full rebind. It is the only bit that installs the text watchers and
                // the college and submit listeners, and it also passes every 0xf, 0xd and 0xc
                // check in executeBindings.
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
            setVm((com.velbenia.profile.viewmodel.ApplyPartnerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.velbenia.profile.viewmodel.ApplyPartnerViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 passes the 0xf, 0xd and 0xc masks. A new view model therefore refreshes the
            // texts and the get-code button, but leaves the listeners installed under 0x8 in
            // place.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * Called when an observable registered through updateRegistration changes; localFieldId says
     * which one.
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
    private boolean onChangeVmCodeWaiting(androidx.databinding.ObservableBoolean VmCodeWaiting, int fieldId) {
        // Only a whole-object change (BR._all) sets a bit, and that is how ObservableBoolean
        // reports a new value.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSecond(androidx.databinding.ObservableInt VmSecond, int fieldId) {
        // Bit 0x2 passes only the 0xf mask, so a countdown tick redoes the get-code text without
        // touching its enabled state.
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
            // Takes and clears the flags under the lock, so bits that observers set during the
            // updates trigger a later rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmCode = null;
        boolean vmCodeWaitingGet = false;
        com.velbenia.profile.viewmodel.ApplyPartnerViewModel vm = mVm;
        int vmSecondGet = 0;
        java.lang.String vmMobile = null;
        java.lang.String vmSecondVmGetCodeAndroidStringString = null;
        java.lang.String vmSecondVmGetCodeAndroidStringGetCode = null;
        androidx.databinding.ObservableInt vmSecond = null;
        androidx.databinding.ObservableBoolean vmCodeWaiting = null;
        java.lang.String vmName = null;
        boolean vmGetCodeEnableVmCodeWaiting = false;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xfL) != 0) {
                    if (vm != null) {
                        // read vm.codeWaiting
                        vmCodeWaiting = vm.codeWaiting;
                    }
                    // Listens to the current vm.codeWaiting, or drops the previous listener when
                    // vm or the field is null.
                    updateRegistration(0, vmCodeWaiting);


                    if (vmCodeWaiting != null) {
                        // read vm.codeWaiting.get()
                        vmCodeWaitingGet = vmCodeWaiting.get();
                    }
                // Records which branch of the get-code text is needed: 0x20 when waiting, which
                // makes vm.second get read below, else 0x10.
                if((dirtyFlags & 0xfL) != 0) {
                    if(vmCodeWaitingGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // Same split into 0x80 and 0x40 when the change can affect clickability, meaning
                // codeWaiting, vm or a full rebind, but not a tick of second.
                if((dirtyFlags & 0xdL) != 0) {
                    if(vmCodeWaitingGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read !vm.codeWaiting
                    vmGetCodeEnableVmCodeWaiting = !vmCodeWaitingGet;
            }
        }
        // batch finished

        if ((dirtyFlags & 0xcL) != 0) {

                // Reads the three text fields only when the view model changed or everything is
                // dirty; the inverse listeners never set these bits.
                if (vm != null) {
                    // read vm.mobile
                    vmMobile = vm.mobile;
                    // read vm.code
                    vmCode = vm.code;
                    // read vm.name
                    vmName = vm.name;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {

                // vm.second is read and observed only while codeWaiting is true. For example, with
                // second at 30, code_second is formatted with the argument 30.
                if (vm != null) {
                    // read vm.second
                    vmSecond = vm.second;
                }
                updateRegistration(1, vmSecond);


                if (vmSecond != null) {
                    // read vm.second.get()
                    vmSecondGet = vmSecond.get();
                }


                // read @string/code_second
                vmSecondVmGetCodeAndroidStringString = tvGetCode.getResources().getString(R.string.code_second, vmSecondGet);
        }
        // batch finished
        if ((dirtyFlags & 0xfL) != 0) {

                // read vm.codeWaiting ? @string/code_second : @string/get_code
                vmSecondVmGetCodeAndroidStringGetCode = ((vmCodeWaitingGet) ? (vmSecondVmGetCodeAndroidStringString) : (tvGetCode.getResources().getString(R.string.get_code)));
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // With no view model, all three values are null and the fields are set to empty text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, vmCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, vmName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhoneNumber, vmMobile);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Installed once, on the full rebind, so each edit reaches the matching inverse
            // listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhoneNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneNumberandroidTextAttrChanged);
            // mboundView6 submits the application and tvCollege starts college selection.
            // tvGetCode is wired below because its clickability changes with codeWaiting.
            this.mboundView6.setOnClickListener(mCallback10);
            this.tvCollege.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Shows the formatted countdown while waiting, otherwise the get_code string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGetCode, vmSecondVmGetCodeAndroidStringGetCode);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // While waiting, the button is disabled and not clickable, so no further code can be
            // requested until codeWaiting turns false.
            this.tvGetCode.setEnabled(vmGetCodeEnableVmCodeWaiting);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.tvGetCode, this.mCallback8, vmGetCodeEnableVmCodeWaiting);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mVm into a local and calls its view-model method only when that local
        // is non-null.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.velbenia.profile.viewmodel.ApplyPartnerViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.selectCollege();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.velbenia.profile.viewmodel.ApplyPartnerViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.applyPartner();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.velbenia.profile.viewmodel.ApplyPartnerViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.getCode();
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
        flag 4 (0x10L): vm.codeWaiting == false
        flag 5 (0x20L): vm.codeWaiting == true
        flag 6 (0x40L): vm.codeWaiting == false
        flag 7 (0x80L): vm.codeWaiting == true
    flag mapping end*/
}
