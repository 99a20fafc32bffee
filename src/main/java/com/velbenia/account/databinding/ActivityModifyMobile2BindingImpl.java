/*
 * Keeps the two-field modify-mobile layout in step with a ModifyMobile2ViewModel. The mobile and
 * code fields are two-way, the get-code text shows either a prompt or a countdown, and the submit
 * button forwards to the view model. Change tracking uses one bit mask: 0x1 for vm.codeWaiting and
 * 0x2 for vm.second, both observables subscribed in slots 0 and 1, 0x4 for a replaced view model
 * and 0x8 for invalidateAll. executeBindings takes and clears the mask under the lock, then
 * rewrites only the views whose inputs are flagged. Edits are written back to vm.mobile and
 * vm.code, and clicks reach the view model through _internalCallbackOnClick.
 */
package com.velbenia.account.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.velbenia.account.BR;
import com.velbenia.account.R;
import com.velbenia.account.generated.callback.OnClickListener;

public class ActivityModifyMobile2BindingImpl extends ActivityModifyMobile2Binding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps layout ids of views without binding expressions to their slot in the bindings
        // array; slots 1 to 4 hold the views that carry expressions, and slot 0 holds the
        // ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline1, 5);
        sViewsWithIds.put(R.id.guideline2, 6);
        sViewsWithIds.put(R.id.ll_title, 7);
        sViewsWithIds.put(R.id.tv_modify_mobile_title, 8);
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
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;

    public ActivityModifyMobile2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 13 slots, 0 to 12, which matches the highest index used in
        // the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityModifyMobile2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots subscribed, codeWaiting and second; the views
        // follow the base constructor's parameter order, not slot order.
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
        // Bound views have their tag reset once mapped, and setRootTag lets this binding be found
        // again from the root view.
        this.btnSubmit.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.velbenia.base.widget.WithClearEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.velbenia.base.widget.WithClearEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.tvGetCode.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new OnClickListener(this, 2);
        mCallback26 = new OnClickListener(this, 1);
        // Schedules the first full bind, so the fields receive view-model values only once
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone passes every mask tested against the
                // snapshot, so both text watchers and the submit listener are installed and every
                // view is rewritten.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only vm belongs to this layout; any other id returns false so the caller can tell it was
        // not applied.
        if (BR.vm == variableId) {
            setVm((com.velbenia.account.viewmodel.ModifyMobile2ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.velbenia.account.viewmodel.ModifyMobile2ViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 lies in 0xf, 0xd and 0xc, so a new view model re-reads mobile, code and both
            // observables and re-subscribes them.
            mDirtyFlags |= 0x4L;
        }
        // notifyPropertyChanged informs observers of this binding's vm property; requestRebind
        // then schedules executeBindings.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 for vm.codeWaiting and 1 for
        // vm.second. Returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmCodeWaiting((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmSecond((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCodeWaiting(androidx.databinding.ObservableBoolean VmCodeWaiting, int fieldId) {
        // ObservableBoolean reports a set with BR._all, so only that id marks bit 0x1; any other
        // id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSecond(androidx.databinding.ObservableInt VmSecond, int fieldId) {
        // Bit 0x2 is outside 0xd, so a tick of second changes only the get-code text, not its
        // colour or enabled state.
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
            // Snapshot and clear in one locked step, so a change arriving mid-pass sets fresh bits
            // and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmMobile = null;
        java.lang.String vmCode = null;
        boolean vmCodeWaitingGet = false;
        int vmSecondGet = 0;
        java.lang.String vmCodeWaitingTvGetCodeText = null;
        int vmCodeWaitingTvGetCodeColor = 0;
        androidx.databinding.ObservableBoolean vmCodeWaiting = null;
        com.velbenia.account.viewmodel.ModifyMobile2ViewModel vm = mVm;
        boolean vmCodeWaitingEnabled = false;
        androidx.databinding.ObservableInt vmSecond = null;

        if ((dirtyFlags & 0xfL) != 0) {
                // mobile and code are plain fields, so they are re-read only on vm replacement or
                // a full rebind (mask 0xc), never on observable changes.
                if ((dirtyFlags & 0xcL) != 0) {
                    if (vm != null) {
                        // read vm.mobile
                        vmMobile = vm.mobile;
                        // read vm.code
                        vmCode = vm.code;
                    }
                }

                if (vm != null) {
                    // read vm.codeWaiting
                    vmCodeWaiting = vm.codeWaiting;
                }
                // Subscribes slot 0 to the current codeWaiting and replaces any earlier one; with
                // vm null this passes null and codeWaitingGet stays false.
                updateRegistration(0, vmCodeWaiting);


                if (vmCodeWaiting != null) {
                    // read vm.codeWaiting.get()
                    vmCodeWaitingGet = vmCodeWaiting.get();
                }
            if((dirtyFlags & 0xfL) != 0) {
                // Bit 0x20 is set only while codeWaiting is true, and it gates reading second and
                // formatting the countdown below.
                if(vmCodeWaitingGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                if((dirtyFlags & 0xdL) != 0) {
                    if(vmCodeWaitingGet) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }
                // Recomputed only when codeWaiting, vm or a full rebind is flagged: waiting true
                // gives light_gray_2 with enabled false, and waiting false gives light_blue with
                // enabled true.
                if ((dirtyFlags & 0xdL) != 0) {
                    // read vm.codeWaiting ? @color/light_gray_2 : @color/light_blue
                    vmCodeWaitingTvGetCodeColor = getColorFromResource(tvGetCode, (vmCodeWaitingGet) ? (R.color.light_gray_2) : (R.color.light_blue));
                    // read !vm.codeWaiting
                    vmCodeWaitingEnabled = !vmCodeWaitingGet;
                }
        }
        // Example: waiting with second 60 shows code_second formatted with 60. When second ticks
        // to 59, bit 0x2 alone passes 0xf, codeWaiting is re-read as true, 0x20 is set, and the
        // text is rebuilt with 59.
        if ((dirtyFlags & 0x20L) != 0) {

                if (vm != null) {
                    // read vm.second
                    vmSecond = vm.second;
                }
                // Re-registered only while waiting; otherwise the previous subscription to second
                // stays in place.
                updateRegistration(1, vmSecond);


                // If second is null the countdown is formatted with 0.
                if (vmSecond != null) {
                    // read vm.second.get()
                    vmSecondGet = vmSecond.get();
                }


                // read @string/code_second
                vmCodeWaitingTvGetCodeText = tvGetCode.getResources().getString(R.string.code_second, vmSecondGet);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Not waiting, or a null vm or codeWaiting, gives the plain get_code string.
            if(!vmCodeWaitingGet) {
                    // read @string/get_code
                    vmCodeWaitingTvGetCodeText = tvGetCode.getResources().getString(R.string.get_code);
            }
        }
        else {
            // Reached only when no input bit is set, in which case the text is not applied below.
            vmCodeWaitingTvGetCodeText = null;
        }
        // Installed only on full rebinds; the watchers read mVm each time they fire, so they
        // follow a replaced view model without being reinstalled.
        if ((dirtyFlags & 0x8L) != 0) {
            this.btnSubmit.setOnClickListener(mCallback27);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // On a replaced view model both fields take its current mobile and code; with vm null
            // both are passed null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmCode);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGetCode, (java.lang.CharSequence)vmCodeWaitingTvGetCodeText);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.tvGetCode.setTextColor(vmCodeWaitingTvGetCodeColor);
            this.tvGetCode.setEnabled(vmCodeWaitingEnabled);
            // setOnClick attaches mCallback26 and ties clickability to the enabled flag, so
            // get-code taps are not delivered during a countdown.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.tvGetCode, mCallback26, vmCodeWaitingEnabled);
        }
    }
    // Listener Stub Implementations
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        // Runs through the watcher installed in executeBindings whenever the mobile field's text
        // changes.
        @Override
        public void onChange() {
            // Inverse of vm.mobile
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.velbenia.account.viewmodel.ModifyMobile2ViewModel vm = mVm;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                // A direct field write sets no dirty bit, so no rebind follows; with no view model
                // the edit stays only in the view.
                vm.mobile = ((java.lang.String) (callbackArg_0));
            }
        }
    };
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        // Runs through the watcher installed in executeBindings whenever the code field's text
        // changes.
        @Override
        public void onChange() {
            // Inverse of vm.code
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.velbenia.account.viewmodel.ModifyMobile2ViewModel vm = mVm;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                // As with mobile, this write triggers no rebind, and it is dropped when no view
                // model is set.
                vm.code = ((java.lang.String) (callbackArg_0));
            }
        }
    };
    /**
     * Both OnClickListener instances land here with the id each was built with; id 1 calls getCode
     * and id 2 calls modifyMobile, and a null view model makes either a no-op.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm
                com.velbenia.account.viewmodel.ModifyMobile2ViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.getCode();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm
                com.velbenia.account.viewmodel.ModifyMobile2ViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.modifyMobile();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
