/*
 * Binds the profile layout to an AccountInfo and a ProfileViewModel. A bitmask of dirty flags
 * records which inputs changed: setAccount, setVm, property notifications from the observed
 * account and invalidateAll each set bits and request a rebind, and executeBindings later takes
 * the bits, recomputes only the values whose inputs are marked, and writes them to the nickname,
 * school, clock-in and unread-indicator views. Clicks are handled separately: fourteen listeners,
 * each built with a source id, are attached on a full refresh and route every click into
 * _internalCallbackOnClick, which calls the matching view model method. The flags start fully set,
 * the constructor narrows them to the full-refresh bit 0x80, and later updates happen under
 * synchronized(this).
 */
package com.velbenia.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velbenia.profile.BR;
import com.velbenia.profile.R;

public class FragmentProfileBindingImpl extends FragmentProfileBinding implements com.velbenia.profile.generated.callback.OnClickListener.Listener {

    /**
     * The layout has no included layouts, so mapBindings receives null for them.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 19 to 33 of the bindings array; slots 0 to 18 hold the root plus
        // every view that an expression or click listener touches, as the constructor's casts
        // show.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline3, 19);
        sViewsWithIds.put(R.id.guideline4, 20);
        sViewsWithIds.put(R.id.iv_head, 21);
        sViewsWithIds.put(R.id.ll_member_center, 22);
        sViewsWithIds.put(R.id.guideline1, 23);
        sViewsWithIds.put(R.id.guideline2, 24);
        sViewsWithIds.put(R.id.ll_my_order, 25);
        sViewsWithIds.put(R.id.iv_msg, 26);
        sViewsWithIds.put(R.id.tv_msg, 27);
        sViewsWithIds.put(R.id.ll_my_address, 28);
        sViewsWithIds.put(R.id.iv_invitation, 29);
        sViewsWithIds.put(R.id.tv_invitation, 30);
        sViewsWithIds.put(R.id.bg_invite_dot, 31);
        sViewsWithIds.put(R.id.ll_protocol, 32);
        sViewsWithIds.put(R.id.bg_seperator, 33);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Shows the clock-in text formatted from account.runningDays.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Has no data bound to it; it only carries the listener with source id 2, which calls
     * clickAccountInfo.
     */
    @NonNull
    private final android.view.View mboundView5;
    /**
     * Its visibility follows account.unReadMessage.
     */
    @NonNull
    private final android.view.View mboundView9;
    // listeners
    private com.velbenia.profile.generated.callback.OnClickListener mCallback1;
    /**
     * One listener per clickable view; the number in each field name equals the source id it was
     * built with, which _internalCallbackOnClick switches on.
     */
    private com.velbenia.profile.generated.callback.OnClickListener mCallback14;
    private com.velbenia.profile.generated.callback.OnClickListener mCallback7;
    private com.velbenia.profile.generated.callback.OnClickListener mCallback10;
    private com.velbenia.profile.generated.callback.OnClickListener mCallback3;
    private com.velbenia.profile.generated.callback.OnClickListener mCallback6;
    private com.velbenia.profile.generated.callback.OnClickListener mCallback13;
    private com.velbenia.profile.generated.callback.OnClickListener mCallback9;
    private com.velbenia.profile.generated.callback.OnClickListener mCallback4;
    private com.velbenia.profile.generated.callback.OnClickListener mCallback2;
    private com.velbenia.profile.generated.callback.OnClickListener mCallback12;
    private com.velbenia.profile.generated.callback.OnClickListener mCallback8;
    private com.velbenia.profile.generated.callback.OnClickListener mCallback5;
    private com.velbenia.profile.generated.callback.OnClickListener mCallback11;

    /**
     * 34 is the size of the bindings array, slots 0 to 33, the highest being the index mapped for
     * bg_seperator.
     */
    public FragmentProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    /**
     * Passing 1 as the local field count gives one observable slot, used by updateRegistration(0,
     * ...) for the account.
     */
    private FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[33]
            , (android.widget.Button) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (androidx.constraintlayout.widget.Guideline) bindings[24]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (com.velbenia.base.widget.CircleImageView) bindings[21]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            );
        // Resets the tag of each view in slots 0 to 18 to null once the views have been mapped
        // into fields.
        this.btnLogout.setTag(null);
        this.llAccountSafe.setTag(null);
        this.llClearCache.setTag(null);
        this.llClockIn.setTag(null);
        this.llInvitation.setTag(null);
        this.llMyCoin.setTag(null);
        this.llMyCollect.setTag(null);
        this.llMyCourse.setTag(null);
        this.llMyMessage.setTag(null);
        this.llOnlineService.setTag(null);
        this.llUnrigister.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        this.tvNickName.setTag(null);
        this.tvPrivacyProtocol.setTag(null);
        this.tvSchool.setTag(null);
        this.tvUserProtocol.setTag(null);
        // Links the root view to this binding so DataBindingUtil.getBinding can find it later.
        setRootTag(root);
        // listeners
        mCallback5 = new com.velbenia.profile.generated.callback.OnClickListener(this, 5);
        mCallback13 = new com.velbenia.profile.generated.callback.OnClickListener(this, 13);
        mCallback9 = new com.velbenia.profile.generated.callback.OnClickListener(this, 9);
        mCallback1 = new com.velbenia.profile.generated.callback.OnClickListener(this, 1);
        mCallback11 = new com.velbenia.profile.generated.callback.OnClickListener(this, 11);
        mCallback7 = new com.velbenia.profile.generated.callback.OnClickListener(this, 7);
        mCallback3 = new com.velbenia.profile.generated.callback.OnClickListener(this, 3);
        mCallback10 = new com.velbenia.profile.generated.callback.OnClickListener(this, 10);
        mCallback12 = new com.velbenia.profile.generated.callback.OnClickListener(this, 12);
        mCallback8 = new com.velbenia.profile.generated.callback.OnClickListener(this, 8);
        mCallback4 = new com.velbenia.profile.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.velbenia.profile.generated.callback.OnClickListener(this, 2);
        mCallback6 = new com.velbenia.profile.generated.callback.OnClickListener(this, 6);
        mCallback14 = new com.velbenia.profile.generated.callback.OnClickListener(this, 14);
        // The listeners must exist before this call, because the first executeBindings attaches
        // them under bit 0x80, and every other mask also includes 0x80, so all texts and
        // visibilities are computed too.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: since 0x80 is in every mask executeBindings tests, it
                // alone forces a complete refresh, so no earlier pending bit needs keeping.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means an input change that has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for variable ids this layout does not declare; a value of the wrong type
        // for vm or account fails the cast with a ClassCastException.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.velbenia.profile.viewmodel.ProfileViewModel) variable);
        }
        else if (BR.account == variableId) {
            setAccount((com.velbenia.base.bean.AccountInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.velbenia.profile.viewmodel.ProfileViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // No mask in executeBindings includes bit 0x2: clicks read mVm when they fire, so a
            // new view model changes which methods run but redraws nothing.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setAccount(@Nullable com.velbenia.base.bean.AccountInfo Account) {
        // Registers the account in observable slot 0, replacing whatever was there, so its later
        // property notifications arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, Account);
        this.mAccount = Account;
        synchronized(this) {
            // Bit 0x1 is part of every data mask, so a new account, or null, recomputes every
            // account-derived text and visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.account);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the account, exists; returning true tells the base class the change needs a
        // rebind, false that it can be ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeAccount((com.velbenia.base.bean.AccountInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAccount(com.velbenia.base.bean.AccountInfo Account, int fieldId) {
        // BR._all means every property may have changed, so it sets the whole-account bit rather
        // than one property bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.nickName) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.runningDays) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.academyName) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.majorName) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.unReadMessage) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // Notifications for any property not listed above return false and trigger no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the pending bits under the lock, so changes that arrive while the
        // views are being written set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults remain when account is null: texts stay null, runningDays 0 and
        // unReadMessage false.
        java.lang.String accountNickName = null;
        int accountRunningDays = 0;
        boolean accountUnReadMessage = false;
        java.lang.String accountAcademyName = null;
        com.velbenia.profile.viewmodel.ProfileViewModel vm = mVm;
        java.lang.String accountMajorName = null;
        int accountUnReadMessageViewVISIBLEViewINVISIBLE = 0;
        java.lang.String mboundView3AndroidStringContinueClockInAccountRunningDays = null;
        java.lang.String tvSchoolAndroidStringProfileSchoolAccountAcademyNameAccountMajorName = null;
        boolean accountAcademyNameIsEmpty = false;
        int accountAcademyNameIsEmptyViewGONEViewVISIBLE = 0;
        com.velbenia.base.bean.AccountInfo account = mAccount;

        // 0xfd covers the account, its five observed properties and the full-refresh bit, leaving
        // out only vm (0x2).
        if ((dirtyFlags & 0xfdL) != 0) {


            // 0xb1 is account, academyName, majorName or full refresh; profile_school is formatted
            // with academyName then majorName, both null when there is no account.
            if((dirtyFlags & 0xb1L) != 0) {


                    if (account != null) {
                        // read account.academyName
                        accountAcademyName = account.getAcademyName();
                        // read account.majorName
                        accountMajorName = account.getMajorName();
                    }

                // 0x91 drops majorName because the visibility depends only on academyName, so a
                // majorName change rewrites tvSchool's text but leaves its visibility alone.
                if((dirtyFlags & 0x91L) != 0) {

                    // read TextUtils.isEmpty(account.academyName)
                    accountAcademyNameIsEmpty = android.text.TextUtils.isEmpty(accountAcademyName);
                    // TextUtils.isEmpty is true for null as well as for zero-length text, so a
                    // missing account or academy name hides tvSchool with GONE.
                    if(accountAcademyNameIsEmpty) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }


                    // read TextUtils.isEmpty(account.academyName) ? View.GONE : View.VISIBLE
                    accountAcademyNameIsEmptyViewGONEViewVISIBLE = ((accountAcademyNameIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }

                    // read @string/profile_school
                    tvSchoolAndroidStringProfileSchoolAccountAcademyNameAccountMajorName = tvSchool.getResources().getString(R.string.profile_school, accountAcademyName, accountMajorName);
            }
            // 0x89 is account, runningDays or full refresh; without an account the count formatted
            // into continue_clock_in is 0.
            if((dirtyFlags & 0x89L) != 0) {


                    if (account != null) {
                        // read account.runningDays
                        accountRunningDays = account.getRunningDays();
                    }


                    // read @string/continue_clock_in
                    mboundView3AndroidStringContinueClockInAccountRunningDays = mboundView3.getResources().getString(R.string.continue_clock_in, accountRunningDays);
            }
            // 0xc1 is account, unReadMessage or full refresh.
            if((dirtyFlags & 0xc1L) != 0) {


                    if (account != null) {
                        // read account.unReadMessage
                        accountUnReadMessage = account.isUnReadMessage();
                    }
                    // INVISIBLE rather than GONE keeps the indicator's space in the layout when
                    // nothing is unread.
                    if(accountUnReadMessage) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }


                    // read account.unReadMessage ? View.VISIBLE : View.INVISIBLE
                    accountUnReadMessageViewVISIBLEViewINVISIBLE = ((accountUnReadMessage) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // 0x85 is account, nickName or full refresh; without an account nickName stays null.
            if((dirtyFlags & 0x85L) != 0) {


                    if (account != null) {
                        // read account.nickName
                        accountNickName = account.getNickName();
                    }
            }
        }
        // Listeners are attached only on a full refresh, normally once from the constructor; they
        // need no update when vm changes because each click looks up mVm itself.
        if ((dirtyFlags & 0x80L) != 0) {

            this.btnLogout.setOnClickListener(mCallback14);
            this.llAccountSafe.setOnClickListener(mCallback7);
            this.llClearCache.setOnClickListener(mCallback6);
            this.llClockIn.setOnClickListener(mCallback1);
            this.llInvitation.setOnClickListener(mCallback9);
            this.llMyCoin.setOnClickListener(mCallback4);
            this.llMyCollect.setOnClickListener(mCallback3);
            this.llMyCourse.setOnClickListener(mCallback10);
            this.llMyMessage.setOnClickListener(mCallback5);
            this.llOnlineService.setOnClickListener(mCallback8);
            this.llUnrigister.setOnClickListener(mCallback11);
            this.mboundView5.setOnClickListener(mCallback2);
            this.tvPrivacyProtocol.setOnClickListener(mCallback13);
            this.tvUserProtocol.setOnClickListener(mCallback12);
        }
        // Each view is written under the same mask that computed its value, so a view is touched
        // only when its value was recomputed in this pass.
        if ((dirtyFlags & 0x89L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mboundView3AndroidStringContinueClockInAccountRunningDays);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.mboundView9.setVisibility(accountUnReadMessageViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickName, accountNickName);
        }
        if ((dirtyFlags & 0xb1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSchool, tvSchoolAndroidStringProfileSchoolAccountAcademyNameAccountMajorName);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            this.tvSchool.setVisibility(accountAcademyNameIsEmptyViewGONEViewVISIBLE);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mVm into a local before the null check, so a concurrent setVm cannot
        // turn it null between the check and the call; with no view model, or an unknown sourceId,
        // a click does nothing.
        switch(sourceId) {
            // Source 1 comes from llClockIn.
            case 1: {
                // localize variables for thread safety
                // vm
                com.velbenia.profile.viewmodel.ProfileViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.clickClockIn();
                }
                break;
            }
            // Source 14 comes from btnLogout.
            case 14: {
                // localize variables for thread safety
                // vm
                com.velbenia.profile.viewmodel.ProfileViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.logout();
                }
                break;
            }
            // Source 7 comes from llAccountSafe.
            case 7: {
                // localize variables for thread safety
                // vm
                com.velbenia.profile.viewmodel.ProfileViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.clickAccountSafe();
                }
                break;
            }
            // Source 10 comes from llMyCourse.
            case 10: {
                // localize variables for thread safety
                // vm
                com.velbenia.profile.viewmodel.ProfileViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.clickMyCourse();
                }
                break;
            }
            // Source 3 comes from llMyCollect and calls clickMyCollection.
            case 3: {
                // localize variables for thread safety
                // vm
                com.velbenia.profile.viewmodel.ProfileViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.clickMyCollection();
                }
                break;
            }
            // Source 6 comes from llClearCache.
            case 6: {
                // localize variables for thread safety
                // vm
                com.velbenia.profile.viewmodel.ProfileViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.clearCache();
                }
                break;
            }
            // Source 13 comes from tvPrivacyProtocol.
            case 13: {
                // localize variables for thread safety
                // vm
                com.velbenia.profile.viewmodel.ProfileViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.clickPrivacyProtocol();
                }
                break;
            }
            // Source 9 comes from llInvitation and calls clickInviteFriend.
            case 9: {
                // localize variables for thread safety
                // vm
                com.velbenia.profile.viewmodel.ProfileViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.clickInviteFriend();
                }
                break;
            }
            // Source 4 comes from llMyCoin.
            case 4: {
                // localize variables for thread safety
                // vm
                com.velbenia.profile.viewmodel.ProfileViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.clickMyCoin();
                }
                break;
            }
            // Source 2 comes from mboundView5 and calls clickAccountInfo.
            case 2: {
                // localize variables for thread safety
                // vm
                com.velbenia.profile.viewmodel.ProfileViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.clickAccountInfo();
                }
                break;
            }
            // Source 12 comes from tvUserProtocol.
            case 12: {
                // localize variables for thread safety
                // vm
                com.velbenia.profile.viewmodel.ProfileViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.clickUserProtocol();
                }
                break;
            }
            // Source 8 comes from llOnlineService and calls clickEmail.
            case 8: {
                // localize variables for thread safety
                // vm
                com.velbenia.profile.viewmodel.ProfileViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.clickEmail();
                }
                break;
            }
            // Source 5 comes from llMyMessage and calls clickMessage.
            case 5: {
                // localize variables for thread safety
                // vm
                com.velbenia.profile.viewmodel.ProfileViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.clickMessage();
                }
                break;
            }
            // Source 11 comes from llUnrigister and calls clickUnregister.
            case 11: {
                // localize variables for thread safety
                // vm
                com.velbenia.profile.viewmodel.ProfileViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.clickUnregister();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): account
        flag 1 (0x2L): vm
        flag 2 (0x4L): account.nickName
        flag 3 (0x8L): account.runningDays
        flag 4 (0x10L): account.academyName
        flag 5 (0x20L): account.majorName
        flag 6 (0x40L): account.unReadMessage
        flag 7 (0x80L): null
        flag 8 (0x100L): account.unReadMessage ? View.VISIBLE : View.INVISIBLE
        flag 9 (0x200L): account.unReadMessage ? View.VISIBLE : View.INVISIBLE
        flag 10 (0x400L): TextUtils.isEmpty(account.academyName) ? View.GONE : View.VISIBLE
        flag 11 (0x800L): TextUtils.isEmpty(account.academyName) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
