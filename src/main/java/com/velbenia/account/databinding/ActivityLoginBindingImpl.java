/*
 * Binds the login screen's views to a LoginViewModel. It shows mobile, code, the code-waiting
 * state, the countdown second and the protocol check, writes edited mobile and code text back, and
 * routes nine click sources to view-model actions. setVm, invalidateAll and the three observable
 * change handlers reached through onFieldChange record changes as bits in mDirtyFlags and request
 * a rebind. executeBindings later snapshots and clears those bits and updates only the views whose
 * mask matches. Each OnClickListener carries a numeric id and calls back into
 * _internalCallbackOnClick, which reads mVm at click time.
 */
package com.velbenia.account.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.velbenia.account.BR;
import com.velbenia.account.R;
import com.velbenia.account.generated.callback.OnClickListener;
import com.velbenia.account.viewmodel.LoginViewModel;

public class ActivityLoginBindingImpl extends ActivityLoginBinding implements com.velbenia.account.generated.callback.OnClickListener.Listener {

    /**
     * Passed to mapBindings as null, so no included layouts are resolved.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps id-only views to slots 12 to 21 of the bindings array; these views are handed to
        // the superclass but never updated in executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline1, 12);
        sViewsWithIds.put(R.id.guideline2, 13);
        sViewsWithIds.put(R.id.iv_logo, 14);
        sViewsWithIds.put(R.id.tv_welcome, 15);
        sViewsWithIds.put(R.id.bg_phone, 16);
        sViewsWithIds.put(R.id.iv_phone, 17);
        sViewsWithIds.put(R.id.bg_code, 18);
        sViewsWithIds.put(R.id.iv_code, 19);
        sViewsWithIds.put(R.id.tv_other_login, 20);
        sViewsWithIds.put(R.id.tv_and, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.velbenia.base.widget.WithClearEditText mboundView2;
    @NonNull
    private final com.velbenia.base.widget.WithClearEditText mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView7;
    // listeners
    private final View.OnClickListener mCallback35;
    /**
     * A callback's id is its field number minus 29 (mCallback30 is id 1, mCallback38 is id 9), and
     * that id picks the branch in _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallback30;
    private final View.OnClickListener mCallback36;
    private final View.OnClickListener mCallback32;
    private final View.OnClickListener mCallback31;
    private final View.OnClickListener mCallback37;
    private final View.OnClickListener mCallback33;
    private final View.OnClickListener mCallback38;
    private final View.OnClickListener mCallback34;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to vm.mobile
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // mVm is read on every edit, so text typed while no view model is set is not stored.
            // vm.mobile is a plain field, so this write sets no dirty bit and causes no rebind.
            LoginViewModel vm = mVm;

            if (vm != null) {
                vm.mobile = ((java.lang.String) callbackArg_0);
            }
        }
    };
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to vm.code
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // Same write-back path as the mobile field, into vm.code.
            LoginViewModel vm = mVm;

            if (vm != null) {
                vm.code = ((java.lang.String) callbackArg_0);
            }
        }
    };

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 22-slot array from root: the tagged bound views plus the ten id-only
        // views from sViewsWithIds. The private constructor then casts each slot by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots, matching local field ids 0 to 2 in onFieldChange.
        // The casts must follow the superclass constructor's parameter order.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[16]
            , (android.widget.Button) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[15]
            );
        // Clears each bound view's tag once mapBindings has located it. setRootTag then ties this
        // binding to the root view.
        this.btnLogin.setTag(null);
        this.ivSelect.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.velbenia.base.widget.WithClearEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.velbenia.base.widget.WithClearEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvAgreeProtocol.setTag(null);
        this.tvGetCode.setTag(null);
        this.tvPrivacyProtocol.setTag(null);
        this.tvPwdLogin.setTag(null);
        this.tvUserProtocol.setTag(null);
        this.tvVisitorLogin.setTag(null);
        setRootTag(root);
        // listeners
        mCallback35 = new OnClickListener(this, 6);
        mCallback30 = new OnClickListener(this, 1);
        mCallback36 = new OnClickListener(this, 7);
        mCallback32 = new OnClickListener(this, 3);
        mCallback31 = new OnClickListener(this, 2);
        mCallback37 = new OnClickListener(this, 8);
        mCallback33 = new OnClickListener(this, 4);
        mCallback38 = new OnClickListener(this, 9);
        mCallback34 = new OnClickListener(this, 5);
        // Replaces the all-ones initial mDirtyFlags with 0x10 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone reaches every block in executeBindings, since each mask there (0x18,
                // 0x19, 0x1a, 0x1d, 0x1f) contains it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the full-rebind bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than BR.vm, telling the caller the variable was not taken.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.velbenia.account.viewmodel.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Does not update views at once. Bit 0x8 makes the next executeBindings reread mobile and
     * code, reread both observables and move their registrations to the new view model's fields.
     */
    public void setVm(@Nullable com.velbenia.account.viewmodel.LoginViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 codeWaiting,
        // 1 protocolCheck, 2 second. Returning true asks the base class for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmCodeWaiting((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmProtocolCheck((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmSecond((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCodeWaiting(androidx.databinding.ObservableBoolean VmCodeWaiting, int fieldId) {
        // Observable value types report a set under BR._all, so only that id marks the bit; any
        // other id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmProtocolCheck(androidx.databinding.ObservableBoolean VmProtocolCheck, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSecond(androidx.databinding.ObservableInt VmSecond, int fieldId) {
        // 0x4 also falls in mask 0x1d, so a countdown tick rereads codeWaiting and rebuilds the
        // countdown text while waiting. It leaves color and enabled state alone, because 0x4 &
        // 0x19 is 0.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. Bits set by changes that arrive during this pass stay
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmMobile = null;
        java.lang.String vmCode = null;
        boolean vmCodeWaitingGet = false;
        int vmCodeWaitingGetColorTvGetCodeRColorLightGray2TvGetCodeRColorLightBlue = 0;
        boolean vmCodeWaitingGetInverted = false;
        Drawable vmProtocolCheckGetIvSelectDrawable = null;
        java.lang.String tvGetCodeText = null;
        LoginViewModel vm = mVm;

        if ((dirtyFlags & 0x1fL) != 0) {

            // mobile and code are not observable, so only a new vm or a full rebind (mask 0x18)
            // refreshes the edit fields.
            if (((dirtyFlags & 0x18L) != 0) && (vm != null)) {
                    // read vm.mobile
                    vmMobile = vm.mobile;
                    // read vm.code
                    vmCode = vm.code;
            }
            // Example: codeWaiting set to true gives bit 0x1. 0x1 & 0x1d rereads the value and
            // adds 0x40, and 0x1 & 0x19 picks gray and disabled. The countdown text is then
            // applied by the 0x1d check near the end.
            if ((dirtyFlags & 0x1dL) != 0) {
                    ObservableBoolean vmCodeWaiting = null;
                    if (vm != null) {
                        // read vm.codeWaiting
                        vmCodeWaiting = vm.codeWaiting;
                    }
                    // Points slot 0 at the current vm's codeWaiting, so a new view model's field
                    // takes over the change listener.
                    updateRegistration(0, vmCodeWaiting);

                    if (vmCodeWaiting != null) {
                        // read vm.codeWaiting.get()
                        vmCodeWaitingGet = vmCodeWaiting.get();
                    }

                    if ((dirtyFlags & 0x1dL) != 0) {
                        // 0x40 is set only while waiting and selects the countdown-text block
                        // after this section.
                        if (vmCodeWaitingGet) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
                    if ((dirtyFlags & 0x19L) != 0) {
                        if (vmCodeWaitingGet) {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x800L;
                        }
                    }
                    // Waiting gives light_gray_2 and not waiting gives light_blue. The inverted
                    // flag later drives both setEnabled and clickability.
                    if ((dirtyFlags & 0x19L) != 0) {
                        // read vm.codeWaiting.get() ? @color/light_gray_2 : @color/light_blue
                        vmCodeWaitingGetColorTvGetCodeRColorLightGray2TvGetCodeRColorLightBlue = vmCodeWaitingGet ? getColorFromResource(tvGetCode, R.color.light_gray_2) : getColorFromResource(tvGetCode, R.color.light_blue);
                        // read !vm.codeWaiting.get()
                        vmCodeWaitingGetInverted = !vmCodeWaitingGet;
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    ObservableBoolean vmProtocolCheck = null;
                    if (vm != null) {
                        // read vm.protocolCheck
                        vmProtocolCheck = vm.protocolCheck;
                    }
                    // Slot 1 follows the current vm's protocolCheck in the same way.
                    updateRegistration(1, vmProtocolCheck);

                    // A null vm or null protocolCheck counts as unchecked and shows
                    // icon_unselected.
                    boolean vmProtocolCheckGet = false;
                    if (vmProtocolCheck != null) {
                        // read vm.protocolCheck.get()
                        vmProtocolCheckGet = vmProtocolCheck.get();
                    }

                    if ((dirtyFlags & 0x1aL) != 0) {
                        if (vmProtocolCheckGet) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }

                    // read vm.protocolCheck.get() ? @drawable/icon_selected : @drawable/icon_unselected
                    vmProtocolCheckGetIvSelectDrawable = vmProtocolCheckGet ? AppCompatResources.getDrawable(ivSelect.getContext(), R.drawable.icon_selected) : AppCompatResources.getDrawable(ivSelect.getContext(), R.drawable.icon_unselected);
            }
        }
        // Example: with second at 45, the text is code_second formatted with 45. A missing
        // vm.second formats 0.
        if ((dirtyFlags & 0x40L) != 0) {
                ObservableInt vmSecond = null;
                if (vm != null) {
                    // read vm.second
                    vmSecond = vm.second;
                }
                // Slot 2 is re-registered only on passes where waiting is true.
                updateRegistration(2, vmSecond);

                // read vm.second.get()
                int vmSecondGet = vmSecond != null ? vmSecond.get() : 0;

                tvGetCodeText = tvGetCode.getResources().getString(R.string.code_second, vmSecondGet);
        }
        // When not waiting the text becomes get_code; while waiting it keeps the countdown text
        // built above.
        if ((dirtyFlags & 0x1dL) != 0) {
            if (!vmCodeWaitingGet) {
                    // read tvGetCode.getResources().getString(R.string.get_code)
                    tvGetCodeText = tvGetCode.getResources().getString(R.string.get_code);
            }
        }
        else {
            tvGetCodeText = null;
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {
            // Listeners and text watchers are attached only on a full rebind, which the
            // constructor's invalidateAll guarantees once. A later setVm needs no reattach because
            // callbacks read mVm at click time.
            this.btnLogin.setOnClickListener(mCallback32);
            this.ivSelect.setOnClickListener(mCallback35);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            this.mboundView7.setOnClickListener(mCallback34);
            this.tvAgreeProtocol.setOnClickListener(mCallback36);
            this.tvPrivacyProtocol.setOnClickListener(mCallback38);
            this.tvPwdLogin.setOnClickListener(mCallback33);
            this.tvUserProtocol.setOnClickListener(mCallback37);
            this.tvVisitorLogin.setOnClickListener(mCallback30);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivSelect, vmProtocolCheckGetIvSelectDrawable);
        }
        // Runs only for a new vm or a full rebind, so ordinary typing never pushes text back into
        // the fields.
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, vmMobile);
            TextViewBindingAdapter.setText(this.mboundView4, vmCode);
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            TextViewBindingAdapter.setText(this.tvGetCode, tvGetCodeText);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.tvGetCode.setTextColor(vmCodeWaitingGetColorTvGetCodeRColorLightGray2TvGetCodeRColorLightBlue);
            this.tvGetCode.setEnabled(vmCodeWaitingGetInverted);
            // Id 2 routes to getCode. Passing the inverted waiting flag as clickable, together
            // with setEnabled, blocks taps during the countdown.
            ViewBindingAdapter.setOnClick(this.tvGetCode, mCallback31, vmCodeWaitingGetInverted);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A click is dropped when no view model is set. Ids 6 and 7 (ivSelect and tvAgreeProtocol)
        // both call agreeProtocol, and id 5 comes from mboundView7.
        LoginViewModel vm = mVm;

        switch(sourceId) {
            case 1: {
                if (vm != null) {
                    vm.visitorLogin();
                }
                break;
            }
            case 2: {
                if (vm != null) {
                    vm.getCode();
                }
                break;
            }
            case 3: {
                if (vm != null) {
                    vm.login();
                }
                break;
            }
            case 4: {
                if (vm != null) {
                    vm.pwdLogin();
                }
                break;
            }
            case 5: {
                if (vm != null) {
                    vm.wxLogin();
                }
                break;
            }
            case 6: {
                if (vm != null) {
                    vm.agreeProtocol();
                }
                break;
            }
            case 7: {
                if (vm != null) {
                    vm.agreeProtocol();
                }
                break;
            }
            case 8: {
                if (vm != null) {
                    vm.clickUserProtocol();
                }
                break;
            }
            case 9: {
                if (vm != null) {
                    vm.clickPrivacyProtocol();
                }
                break;
            }
        }
    }
    // dirty flags: 0x1 vm.codeWaiting, 0x2 vm.protocolCheck, 0x4 vm.second, 0x8 vm, 0x10 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
