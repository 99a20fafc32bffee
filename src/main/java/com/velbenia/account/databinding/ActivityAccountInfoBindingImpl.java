/*
 * Concrete binding for the account-info screen. It takes the views from a mapped array, keeps a
 * bitmask of dirty properties, and on each rebind copies account fields into the texts and wires
 * click listeners. Calls to setVm or setAccount, and property changes reported by the observed
 * account, set bits in mDirtyFlags and request a rebind. executeBindings then takes and clears the
 * mask under a lock and updates only the views whose bits are set. Edits to the nickname field
 * flow back into the account through an inverse listener. Clicks pass through numbered
 * OnClickListener callbacks into _internalCallbackOnClick, which calls the view model.
 */
package com.velbenia.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.velbenia.account.BR;
import com.velbenia.account.R;

public class ActivityAccountInfoBindingImpl extends ActivityAccountInfoBinding implements com.velbenia.account.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views bound by expressions take bindings slots 0 to 12 and are found by tag in mapBindings.
     * These ID-only views take slots 13 to 28, which makes the 29 slots passed to mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline1, 13);
        sViewsWithIds.put(R.id.guideline2, 14);
        sViewsWithIds.put(R.id.tv_title, 15);
        sViewsWithIds.put(R.id.tv_operate, 16);
        sViewsWithIds.put(R.id.iv_clear, 17);
        sViewsWithIds.put(R.id.tv_welcome, 18);
        sViewsWithIds.put(R.id.tv_notify, 19);
        sViewsWithIds.put(R.id.iv_head, 20);
        sViewsWithIds.put(R.id.ll_nick, 21);
        sViewsWithIds.put(R.id.iv_nick, 22);
        sViewsWithIds.put(R.id.tv_nick_name_title, 23);
        sViewsWithIds.put(R.id.iv_sex, 24);
        sViewsWithIds.put(R.id.iv_school, 25);
        sViewsWithIds.put(R.id.iv_major, 26);
        sViewsWithIds.put(R.id.iv_year, 27);
        sViewsWithIds.put(R.id.iv_english, 28);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The nickname field; it is both written by setText and read back by the inverse listener
     * below.
     */
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * Runs when the nickname field's text changes and copies that text into the current account.
     * If no account is set, the edit is dropped. If the account then reports nickName, the
     * rebind's setText finds equal text, which keeps the write-back from looping.
     */
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of account.nickName
            //         is account.setNickName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // account != null
            boolean accountJavaLangObjectNull = false;
            // account
            com.velbenia.base.bean.AccountInfo account = mAccount;

            accountJavaLangObjectNull = (account) != (null);
            if (accountJavaLangObjectNull) {




                account.setNickName(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    // dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * 29 is the total number of mapped view slots, 0 through 28.
     */
    public ActivityAccountInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityAccountInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 local field because only the account is observed, in slot 0; see onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[28]
            , (com.velbenia.base.widget.CircleImageView) bindings[20]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            );
        // Clears the tags that mapBindings used to locate each expression-bound view once the view
        // is stored.
        this.btnNext.setTag(null);
        this.llEnglish.setTag(null);
        this.llMajor.setTag(null);
        this.llSchool.setTag(null);
        this.llSex.setTag(null);
        this.llYear.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvGender.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback23 = new com.velbenia.account.generated.callback.OnClickListener(this, 4);
        mCallback24 = new com.velbenia.account.generated.callback.OnClickListener(this, 5);
        mCallback25 = new com.velbenia.account.generated.callback.OnClickListener(this, 6);
        mCallback21 = new com.velbenia.account.generated.callback.OnClickListener(this, 2);
        mCallback20 = new com.velbenia.account.generated.callback.OnClickListener(this, 1);
        mCallback22 = new com.velbenia.account.generated.callback.OnClickListener(this, 3);
        // Marks the full-refresh bit so the first executeBindings attaches the listeners and fills
        // every text.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, which is enough because every branch mask in executeBindings
     * includes 0x100.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Reads the mask under the same lock the setters and onChangeAccount write it with.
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
     * Routes the generic BR id to a typed setter. An unknown id returns false and changes nothing;
     * a value of the wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.velbenia.account.viewmodel.AccountInfoViewModel) variable);
        }
        else if (BR.account == variableId) {
            setAccount((com.velbenia.base.bean.AccountInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2, which no executeBindings branch tests. The view model is read only when a
     * click arrives, so a new one takes effect on the next click.
     */
    public void setVm(@Nullable com.velbenia.account.viewmodel.AccountInfoViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    /**
     * updateRegistration moves the change listener in slot 0 from the old account to the new one,
     * or drops it for null. It must run before the field is stored. Bit 0x1 then refreshes every
     * account-derived text.
     */
    public void setAccount(@Nullable com.velbenia.base.bean.AccountInfo Account) {
        updateRegistration(0, Account);
        this.mAccount = Account;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.account);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the account, is registered, so any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeAccount((com.velbenia.base.bean.AccountInfo) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each changed BR property to its own bit: 0x4 nickName, 0x8 gender, 0x10 academyName,
     * 0x20 majorName, 0x40 enrollYear, 0x80 englishRequirementName. BR._all sets 0x1, which
     * refreshes them all. Returning true asks the base class to rebind; an unlisted property
     * returns false and causes no rebind.
     */
    private boolean onChangeAccount(com.velbenia.base.bean.AccountInfo Account, int fieldId) {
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
        else if (fieldId == BR.gender) {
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
        else if (fieldId == BR.enrollYear) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.englishRequirementName) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot and clears the flags under the lock, so changes that arrive during
        // binding set fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velbenia.account.viewmodel.AccountInfoViewModel vm = mVm;
        com.velbenia.base.bean.AccountInfo account = mAccount;
        java.lang.String nickNameAccount = null;
        java.lang.String academyNameAccount = null;
        java.lang.String tvGenderAndroidStringMaleTvGenderAndroidStringFemaleTvGenderAndroidStringUnknown = null;
        int accountGender = 0;
        java.lang.String accountEnrollYear = null;
        java.lang.String stringEnterYearAccountEnrollYear = null;
        boolean accountGenderInt0 = false;
        java.lang.String accountMajorName = null;
        boolean accountGenderInt2 = false;
        java.lang.String accountGenderInt2FemaleMale = null;
        java.lang.String accountEnglishRequirementName = null;
        boolean accountEnrollYearJavaLangStringIsEmpty = false;
        java.lang.String enrollYearText = null;

        // 0x1fd covers every account bit plus 0x100 but leaves out 0x2, so a change to the view
        // model alone reads nothing here.
        if ((dirtyFlags & 0x1fdL) != 0) {
            // Each read mask joins a property's own bit with 0x1 (account replaced) and 0x100
            // (full refresh). For example, 0x111 is academyName.
            if ((dirtyFlags & 0x111L) != 0) {
                // read account.academyName
                if (account != null) {
                    academyNameAccount = account.getAcademyName();
                }
            }
            if ((dirtyFlags & 0x121L) != 0) {
                // read account.majorName
                if (account != null) {
                    accountMajorName = account.getMajorName();
                }
            }
            // Besides reading gender, this branch records in the local mask which string is
            // needed. 0x400 means gender 0 and 0x200 means any other value; these bits never reach
            // mDirtyFlags.
            if ((dirtyFlags & 0x109L) != 0) {
                // read account.gender
                if (account != null) {
                    // With a null account, gender stays 0, so the text shows unknown.
                    accountGender = account.getGender();
                }
                // read (account.gender == 0)
                accountGenderInt0 = (accountGender) == (0);
                if(accountGenderInt0) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x105L) != 0) {
                // read account.nickName
                if (account != null) {
                    nickNameAccount = account.getNickName();
                }
            }
            if ((dirtyFlags & 0x141L) != 0) {
                // read account.enrollYear
                if (account != null) {
                    // With a null account, the year stays null; TextUtils.isEmpty treats it as
                    // empty, so 0x4000 is set and unknown is shown.
                    accountEnrollYear = account.getEnrollYear();
                }
                // read TextUtils.isEmpty(account.enrollYear)
                accountEnrollYearJavaLangStringIsEmpty = android.text.TextUtils.isEmpty(accountEnrollYear);
                if(accountEnrollYearJavaLangStringIsEmpty) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x181L) != 0) {
                // read account.englishRequirementName
                if (account != null) {
                    accountEnglishRequirementName = account.getEnglishRequirementName();
                }
            }
        }
        // Reached only when gender is nonzero. For example, gender 2 gives female; gender 1, or
        // any other nonzero value, gives male.
        if ((dirtyFlags & 0x200L) != 0) {
                // read (account.gender == 2)
                accountGenderInt2 = (accountGender) == (2);
            if(accountGenderInt2) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
                // read (account.gender == 2) ? @string/female : @string/male
                accountGenderInt2FemaleMale = ((accountGenderInt2) ? (tvGender.getResources().getString(R.string.female)) : (tvGender.getResources().getString(R.string.male)));
        }
        // Formats R.string.enter_year only for a non-empty year, since the empty case uses unknown
        // instead.
        if ((dirtyFlags & 0x2000L) != 0) {
                // read @string/enter_year(account.enrollYear)
                stringEnterYearAccountEnrollYear = mboundView9.getResources().getString(R.string.enter_year, accountEnrollYear);
        }
        // Gender 0 picks unknown; otherwise it reuses the female or male string chosen above.
        if ((dirtyFlags & 0x109L) != 0) {
            // read (account.gender == 0) ? @string/unknown : (account.gender == 2) ? @string/female : @string/male
            tvGenderAndroidStringMaleTvGenderAndroidStringFemaleTvGenderAndroidStringUnknown = ((accountGenderInt0) ? (tvGender.getResources().getString(R.string.unknown)) : (accountGenderInt2FemaleMale));
        }
        if ((dirtyFlags & 0x141L) != 0) {
            // read TextUtils.isEmpty(account.enrollYear) ? @string/unknown : @string/enter_year(account.enrollYear)
            enrollYearText = ((accountEnrollYearJavaLangStringIsEmpty) ? (mboundView9.getResources().getString(R.string.unknown)) : (stringEnterYearAccountEnrollYear));
        }
        // Listeners are attached only on a full refresh because they never change. Each callback
        // reads mVm at click time.
        if ((dirtyFlags & 0x100L) != 0) {
            this.btnNext.setOnClickListener(mCallback25);
            this.llEnglish.setOnClickListener(mCallback24);
            this.llMajor.setOnClickListener(mCallback22);
            this.llSchool.setOnClickListener(mCallback21);
            this.llSex.setOnClickListener(mCallback20);
            this.llYear.setOnClickListener(mCallback23);
            // Installs the inverse listener as the after-change hook with no other hooks, so
            // typing updates the account.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
        }
        // Each setText below runs only when its property bit, 0x1 or 0x100 is set, matching the
        // mask its value was read under.
        if ((dirtyFlags & 0x105L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, nickNameAccount);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, accountEnglishRequirementName);
        }
        if ((dirtyFlags & 0x111L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, academyNameAccount);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, accountMajorName);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, enrollYearText);
        }
        if ((dirtyFlags & 0x109L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGender, tvGenderAndroidStringMaleTvGenderAndroidStringFemaleTvGenderAndroidStringUnknown);
        }
    }
    /**
     * sourceId is the id given to each callback in the constructor. Each case reads mVm when the
     * click happens and does nothing if it is null. Case 6, the next button, calls
     * saveAccountInfo; cases 1 to 5 open the matching choice.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.velbenia.account.viewmodel.AccountInfoViewModel vm = mVm;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.chooseSex();
                }
                break;
            }
            case 2: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.velbenia.account.viewmodel.AccountInfoViewModel vm = mVm;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.chooseCollege();
                }
                break;
            }
            case 3: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.velbenia.account.viewmodel.AccountInfoViewModel vm = mVm;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.chooseMajor();
                }
                break;
            }
            case 4: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.velbenia.account.viewmodel.AccountInfoViewModel vm = mVm;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.chooseYear();
                }
                break;
            }
            case 5: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.velbenia.account.viewmodel.AccountInfoViewModel vm = mVm;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.chooseEnglish();
                }
                break;
            }
            case 6: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.velbenia.account.viewmodel.AccountInfoViewModel vm = mVm;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.saveAccountInfo();
                }
                break;
            }
        }
    }
    // Listeners
    private final android.view.View.OnClickListener mCallback23;
    /**
     * Created once in the constructor and reused on every rebind, so each view keeps the same
     * listener instance.
     */
    private final android.view.View.OnClickListener mCallback24;
    private final android.view.View.OnClickListener mCallback25;
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback20;
    private final android.view.View.OnClickListener mCallback22;
}
