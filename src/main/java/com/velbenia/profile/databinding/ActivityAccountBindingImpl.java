/*
 * Keeps the account screen in sync with an AccountInfo and an AccountViewModel. Setters and
 * property callbacks set bits in mDirtyFlags, and executeBindings copies and clears them, then
 * rereads and writes only the views whose bits are set. Six row containers send clicks through one
 * listener class tagged with ids 1 to 6, which _internalCallbackOnClick maps to the view model's
 * choose methods. The nickname EditText is two-way, so typed text flows back into the account. The
 * vm variable is only read on click, so it never changes displayed text.
 */
package com.velbenia.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velbenia.profile.BR;
import com.velbenia.profile.R;

public class ActivityAccountBindingImpl extends ActivityAccountBinding implements com.velbenia.profile.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are mapped. sViewsWithIds gives the two views that carry ids, title_bar
     * and iv_head, slots 16 and 17 in the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The other views get slots 0 to 15 from their binding tags, so the array needs 18 entries
        // in total.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 16);
        sViewsWithIds.put(R.id.iv_head, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.EditText mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root and fills an 18-slot array by tag or id, which the private
     * constructor then casts into fields.
     */
    public ActivityAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 gives one observation slot, used by setAccount as slot 0. Slots 17,
        // 16, 2, 5 and 1 become ivHead, titleBar, tvCollege, tvGender and tvNickName.
        super(bindingComponent, root, 1
            , (com.velbenia.base.widget.CircleImageView) bindings[17]
            , (com.velbenia.base.widget.TitleBar) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each tag held the marker mapBindings used to find the view, and it is cleared once the
        // view is captured.
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvCollege.setTag(null);
        this.tvGender.setTag(null);
        this.tvNickName.setTag(null);
        // setRootTag ties the root view to this binding so a later bind on the same view finds it.
        setRootTag(root);
        // listeners
        mCallback25 = new com.velbenia.profile.generated.callback.OnClickListener(this, 6);
        mCallback23 = new com.velbenia.profile.generated.callback.OnClickListener(this, 4);
        mCallback21 = new com.velbenia.profile.generated.callback.OnClickListener(this, 2);
        mCallback20 = new com.velbenia.profile.generated.callback.OnClickListener(this, 1);
        mCallback24 = new com.velbenia.profile.generated.callback.OnClickListener(this, 5);
        mCallback22 = new com.velbenia.profile.generated.callback.OnClickListener(this, 3);
        // Runs after all views and callbacks exist. It replaces the all-ones starting value with
        // 0x200, so the first pass wires the listeners and fills every text.
        invalidateAll();
    }

    /**
     * mDirtyFlags bit layout: 0x1 is the account object and 0x2 is vm. 0x4 to 0x100 are the
     * account's nickName, academyName, gender, age, majorName, enrollYear and
     * englishRequirementName, and 0x200 is a full rebind. Bits from 0x400 up are set only on the
     * local copy inside executeBindings. Setting just 0x200 makes every mask below match, since
     * each includes 0x200.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Any set bit counts as pending, including one set by a field change that has not been bound
     * yet.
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
     * Routes by BR id and returns false for any other id, so the caller knows the variable does
     * not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.velbenia.profile.viewmodel.AccountViewModel) variable);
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
     * Unlike setAccount, this registers no observer. Bit 0x2 is in no mask of executeBindings, so
     * a vm-only change rewrites no view, and clicks read mVm directly.
     */
    @Override
    public void setVm(@Nullable com.velbenia.profile.viewmodel.AccountViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setAccount(@Nullable com.velbenia.base.bean.AccountInfo Account) {
        // Moves observation slot 0 to the new account, so its property notifications reach
        // onFieldChange.
        updateRegistration(0, Account);
        this.mAccount = Account;
        synchronized(this) {
            // 0x1 is part of every text mask, so a new account refreshes all account-derived texts
            // in the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.account);
        super.requestRebind();
    }

    /**
     * Returning true tells the base class the change matters and a rebind is needed. Slot 0, the
     * account, is the only registered slot.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAccount((com.velbenia.base.bean.AccountInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAccount(com.velbenia.base.bean.AccountInfo Account, int fieldId) {
        // BR._all, sent for a whole-object change, is treated like a new account.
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
        else if (fieldId == BR.academyName) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.gender) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.age) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.majorName) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.enrollYear) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.englishRequirementName) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // Unlisted properties return false and cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // sets bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String accountEnrollYear = null;
        java.lang.String accountMajorName = null;
        java.lang.String accountEnglishRequirementName = null;
        boolean accountGenderZero = false;
        boolean accountGenderTwo = false;
        java.lang.String genderFemaleOrMale = null;
        java.lang.String genderText = null;
        java.lang.String accountAcademyName = null;
        // Both variables are read once into locals, so the whole pass uses one consistent pair.
        com.velbenia.profile.viewmodel.AccountViewModel vm = mVm;
        com.velbenia.base.bean.AccountInfo account = mAccount;
        boolean accountEnrollYearIsEmpty = false;
        java.lang.String accountNickName = null;
        int accountAge = 0;
        java.lang.String accountAgeString = null;
        java.lang.String ageText = null;
        java.lang.String enterYearText = null;
        java.lang.String enrollYearText = null;
        int accountGender = 0;
        boolean accountAgeZero = false;


        // 0x3fd covers every bit up to 0x200 except vm's 0x2, so account fields are read only when
        // something account-related changed.
        if ((dirtyFlags & 0x3fdL) != 0) {


                // Example with gender 1: accountGenderZero is false, so local bit 0x4000 is set,
                // then the 0x4000 block tests for 2, finds false and picks male. Gender 0 sets
                // 0x8000 instead and shows unknown.
                if((dirtyFlags & 0x211L) != 0) {
                        // read account.gender
                        accountGender = (account != null) ? account.getGender() : 0;
                        // read (account.gender) == (0)
                        accountGenderZero = (accountGender) == (0);
                    if((dirtyFlags & 0x211L) != 0) {
                        if(accountGenderZero) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }
                }
                if((dirtyFlags & 0x209L) != 0) {
                        // read account.academyName
                        accountAcademyName = (account != null) ? account.getAcademyName() : null;
                }
                if((dirtyFlags & 0x205L) != 0) {
                        // read account.nickName
                        accountNickName = (account != null) ? account.getNickName() : null;
                }
                // Age 0 sets 0x800 and later shows unknown. Any other age sets 0x400 so it is
                // turned into text first, e.g. 19 becomes "19".
                if((dirtyFlags & 0x221L) != 0) {
                        // read account.age
                        accountAge = (account != null) ? account.getAge() : 0;
                        // read (account.age) == (0)
                        accountAgeZero = (accountAge) == (0);
                    if((dirtyFlags & 0x221L) != 0) {
                        if(accountAgeZero) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                }
                // An empty or null enrollYear sets 0x2000 and shows unknown; otherwise 0x1000
                // formats it through the enter_year string.
                if((dirtyFlags & 0x281L) != 0) {
                        // read account.enrollYear
                        accountEnrollYear = (account != null) ? account.getEnrollYear() : null;
                        // read TextUtils.isEmpty(account.enrollYear)
                        accountEnrollYearIsEmpty = android.text.TextUtils.isEmpty(accountEnrollYear);
                    if((dirtyFlags & 0x281L) != 0) {
                        if(accountEnrollYearIsEmpty) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                }
                if((dirtyFlags & 0x241L) != 0) {
                        // read account.majorName
                        accountMajorName = (account != null) ? account.getMajorName() : null;
                }
                if((dirtyFlags & 0x301L) != 0) {
                        // read account.englishRequirementName
                        accountEnglishRequirementName = (account != null) ? account.getEnglishRequirementName() : null;
                }
        }
        // Only computed for a non-zero age, since the zero case never uses the number string.
        if ((dirtyFlags & 0x400L) != 0) {
                // read String.valueOf(account.age)
                accountAgeString = java.lang.String.valueOf(accountAge);
        }
        if ((dirtyFlags & 0x1000L) != 0) {
                // read mboundView13.getResources().getString(R.string.enter_year, account.enrollYear)
                enterYearText = mboundView13.getResources().getString(R.string.enter_year, accountEnrollYear);
        }
        // Reached only when gender is non-zero, so any value other than 2, including negative
        // ones, selects male.
        if ((dirtyFlags & 0x4000L) != 0) {
                // read (account.gender) == (2)
                accountGenderTwo = (accountGender) == (2);
            if((dirtyFlags & 0x4000L) != 0) {
                if(accountGenderTwo) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
                // read (account.gender) == (2) ? female : male
                genderFemaleOrMale = ((accountGenderTwo) ? (tvGender.getResources().getString(R.string.female)) : (tvGender.getResources().getString(R.string.male)));
        }

        // A null account yields age 0 through the default above and so shows unknown; gender works
        // the same way.
        if ((dirtyFlags & 0x221L) != 0) {
                // read (account.age) == (0) ? unknown : String.valueOf(account.age)
                ageText = ((accountAgeZero) ? mboundView7.getResources().getString(R.string.unknown) : accountAgeString);
        }
        if ((dirtyFlags & 0x281L) != 0) {
                // read TextUtils.isEmpty(account.enrollYear) ? unknown : enter_year
                enrollYearText = ((accountEnrollYearIsEmpty) ? mboundView13.getResources().getString(R.string.unknown) : enterYearText);
        }
        // Combines the earlier branch results: zero gives unknown, otherwise the female or male
        // string chosen above.
        if ((dirtyFlags & 0x211L) != 0) {
                // read (account.gender) == (0) ? unknown : ((account.gender) == (2) ? female : male)
                genderText = ((accountGenderZero) ? tvGender.getResources().getString(R.string.unknown) : genderFemaleOrMale);
        }
        // Listeners and the text watcher are attached only on a full-rebind pass. They read vm and
        // account when they fire, so later variable changes need no reattaching.
        if ((dirtyFlags & 0x200L) != 0) {
            this.mboundView10.setOnClickListener(mCallback23);
            this.mboundView12.setOnClickListener(mCallback24);
            this.mboundView14.setOnClickListener(mCallback25);
            // The watcher calls mboundView3androidTextAttrChanged after each edit, feeding typed
            // text back into the account.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            this.mboundView4.setOnClickListener(mCallback20);
            this.mboundView6.setOnClickListener(mCallback21);
            this.mboundView8.setOnClickListener(mCallback22);
        }
        // Major and English requirement names are shown as they are, with no unknown fallback.
        if ((dirtyFlags & 0x241L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, accountMajorName);
        }
        if ((dirtyFlags & 0x281L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, enrollYearText);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, accountEnglishRequirementName);
        }
        if ((dirtyFlags & 0x205L) != 0) {
            // The same nickname goes to the editable field and to tvNickName.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, accountNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickName, accountNickName);
        }
        if ((dirtyFlags & 0x221L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, ageText);
        }
        if ((dirtyFlags & 0x209L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, accountAcademyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCollege, accountAcademyName);
        }
        if ((dirtyFlags & 0x211L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGender, genderText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mVm once and calls its method only when it is non-null, so a click
        // before setVm does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm
                com.velbenia.profile.viewmodel.AccountViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Source id 1, attached to mboundView4.
                    vm.chooseSex();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.velbenia.profile.viewmodel.AccountViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Source id 2, attached to mboundView6.
                    vm.chooseAge();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.velbenia.profile.viewmodel.AccountViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Source id 3, attached to mboundView8.
                    vm.chooseCollege();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.velbenia.profile.viewmodel.AccountViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Source id 4, attached to mboundView10.
                    vm.chooseMajor();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.velbenia.profile.viewmodel.AccountViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Source id 5, attached to mboundView12.
                    vm.chooseYear();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.velbenia.profile.viewmodel.AccountViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Source id 6, attached to mboundView14.
                    vm.chooseEnglish();
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads the EditText's current text and writes it into the bound account; with no account
        // set, the edit is not stored.
        @Override
        public void onChange() {
            // Inverse of account.nickName
            // localize variables for thread safety
            // androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3)
            java.lang.String accountNickNameJavaLangStringMboundView3 = null;
            // account
            com.velbenia.base.bean.AccountInfo account = mAccount;
            // account != null
            boolean accountJavaLangObjectNull = false;



            accountNickNameJavaLangStringMboundView3 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            accountJavaLangObjectNull = (account) != (null);
            if (accountJavaLangObjectNull) {




                account.setNickName(((java.lang.String) (accountNickNameJavaLangStringMboundView3)));
            }
        }
    };
}
