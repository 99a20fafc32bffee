/*
 * Keeps the modify-mobile layout in step with a ModifyMobile1ViewModel. It maps the inflated views
 * into fields, tracks what changed in one bit mask, and on each rebind pass copies view-model
 * state into the views. The view model's two observables, codeWaiting and second, are subscribed
 * in slots 0 and 1, so their changes set bits 0x1 and 0x2; replacing the view model sets 0x4 and
 * invalidateAll sets 0x8. executeBindings takes and clears that mask under the lock and rewrites
 * only the views whose inputs are flagged. Edits in the code field flow back into vm.code, and
 * both click listeners reach the view model through _internalCallbackOnClick.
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

public class ActivityModifyMobile1BindingImpl extends ActivityModifyMobile1Binding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps layout ids of views without binding expressions to their slot in the bindings
        // array; slots 1 to 3 hold the views that do carry expressions, and slot 0 holds the
        // ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline1, 4);
        sViewsWithIds.put(R.id.guideline2, 5);
        sViewsWithIds.put(R.id.ll_title, 6);
        sViewsWithIds.put(R.id.tv_modify_mobile_title, 7);
        sViewsWithIds.put(R.id.tv_mobile, 8);
        sViewsWithIds.put(R.id.bg_code, 9);
        sViewsWithIds.put(R.id.iv_code, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.velbenia.base.widget.WithClearEditText mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;

    public ActivityModifyMobile1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into an array of 11 slots, 0 to 10, which matches the
        // highest index used in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityModifyMobile1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots this binding subscribes to, codeWaiting and
        // second; each cast assumes its slot holds the view type the layout declares.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[9]
            , (android.widget.Button) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (com.velbenia.base.widget.TitleBar) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // Bound views have their tag reset once mapped, and setRootTag lets this binding be found
        // again from the root view.
        this.btnSubmit.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.velbenia.base.widget.WithClearEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.tvGetCode.setTag(null);
        setRootTag(root);
        // listeners
        mCallback29 = new OnClickListener(this, 2);
        mCallback28 = new OnClickListener(this, 1);
        // Schedules the first full bind, so the views receive view-model values only once
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone satisfies every mask tested against the
                // snapshot (0xf, 0xd, 0xc, 0x8), so every view is rewritten and the text watcher
                // and submit listener are installed.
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
        // Only the vm variable belongs to this layout; any other id returns false so the caller
        // can tell it was not applied.
        if (BR.vm == variableId) {
            setVm((com.velbenia.account.viewmodel.ModifyMobile1ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.velbenia.account.viewmodel.ModifyMobile1ViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 lies in masks 0xf, 0xd and 0xc, so a new view model forces every field to be
            // re-read and its observables to be re-subscribed.
            mDirtyFlags |= 0x4L;
        }
        // notifyPropertyChanged informs observers of this binding's own vm property; requestRebind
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
        // ObservableBoolean and ObservableInt report a set with BR._all, so only that id marks the
        // field dirty; any other id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSecond(androidx.databinding.ObservableInt VmSecond, int fieldId) {
        // Bit 0x2 is in 0xf but not in 0xd, so a tick of second rewrites only the get-code text
        // and leaves its colour and enabled state as they were.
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
            // Snapshot and clear happen in one locked step, so a change arriving mid-pass sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmCodeWaitingTvGetCodeText = null;
        int vmCodeWaitingTvGetCodeColor = 0;
        java.lang.String vmCode = null;
        androidx.databinding.ObservableInt vmSecond = null;
        boolean vmCodeWaitingEnabled = false;
        boolean vmCodeWaitingGet = false;
        com.velbenia.account.viewmodel.ModifyMobile1ViewModel vm = mVm;
        androidx.databinding.ObservableBoolean vmCodeWaiting = null;
        int vmSecondGet = 0;

        // Any of the four input bits re-reads codeWaiting, because the get-code text depends on it
        // whichever input changed.
        if ((dirtyFlags & 0xfL) != 0) {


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
                // building the countdown text below.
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
                // Mask 0xd covers codeWaiting, vm and full rebinds but not second. Waiting true
                // gives light_gray_2 with enabled false, and waiting false gives light_blue with
                // enabled true.
                if ((dirtyFlags & 0xdL) != 0) {
                    // read vm.codeWaiting ? @color/light_gray_2 : @color/light_blue
                    vmCodeWaitingTvGetCodeColor = getColorFromResource(tvGetCode, (vmCodeWaitingGet) ? (R.color.light_gray_2) : (R.color.light_blue));
                    // read !vm.codeWaiting
                    vmCodeWaitingEnabled = !vmCodeWaitingGet;
                }
                // vm.code is a plain field, so it is re-read only when the view model is replaced
                // or on a full rebind, never when codeWaiting or second change.
                if ((dirtyFlags & 0xcL) != 0) {
                    if (vm != null) {
                        // read vm.code
                        vmCode = vm.code;
                    }
                }
        }
        // Example: with codeWaiting true and second 30, the text is code_second formatted with 30.
        // When second ticks to 29, only bit 0x2 is dirty; that still passes 0xf, codeWaiting is
        // re-read as true, 0x20 is set, and the text is rebuilt with 29.
        if ((dirtyFlags & 0x20L) != 0) {

                if (vm != null) {
                    // read vm.second
                    vmSecond = vm.second;
                }
                // Slot 1 is re-registered only while waiting; when waiting is false this is
                // skipped and the earlier subscription stays, so later changes to second still
                // trigger passes that redraw the idle text.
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
            // When codeWaiting is false, or vm or codeWaiting is null, the text is the plain
            // get_code string.
            if(!vmCodeWaitingGet) {
                    // read @string/get_code
                    vmCodeWaitingTvGetCodeText = tvGetCode.getResources().getString(R.string.get_code);
            }
        }
        else {
            // This branch runs only when no input bit is set, and in that case the text is not
            // applied below.
            vmCodeWaitingTvGetCodeText = null;
        }
        // Installed only on full rebinds, not on vm replacement; the listeners read mVm when they
        // fire, so they follow a swapped view model without being reinstalled.
        if ((dirtyFlags & 0x8L) != 0) {
            this.btnSubmit.setOnClickListener(mCallback29);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmCode);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGetCode, (java.lang.CharSequence)vmCodeWaitingTvGetCodeText);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.tvGetCode.setTextColor(vmCodeWaitingTvGetCodeColor);
            this.tvGetCode.setEnabled(vmCodeWaitingEnabled);
            // setOnClick attaches mCallback28 and sets clickability from the same flag as enabled,
            // so taps on the get-code text are not delivered during a countdown.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.tvGetCode, mCallback28, vmCodeWaitingEnabled);
        }
    }
    // Listener Stub Implementations
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        // Runs through the text watcher installed in executeBindings whenever the code field's
        // text changes.
        @Override
        public void onChange() {
            // Inverse of vm.code
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.velbenia.account.viewmodel.ModifyMobile1ViewModel vm = mVm;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                // A direct field write sets no dirty bit, so it causes no rebind; with no view
                // model the edit stays only in the view.
                vm.code = ((java.lang.String) (callbackArg_0));
            }
        }
    };
    /**
     * Both OnClickListener instances land here with the id each was built with; a null view model
     * turns either click into a no-op.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm
                com.velbenia.account.viewmodel.ModifyMobile1ViewModel vm = mVm;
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
                com.velbenia.account.viewmodel.ModifyMobile1ViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.nextStep();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
