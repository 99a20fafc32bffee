/*
 * Binds the question-bank layout to a QuestionBankViewModel. It writes vm.title into etTitle and
 * copies edits back, shows a paper-type label derived from vm.pagerType, and colours three subject
 * views from vm.subjectType. It also fills tvProvince from stored data and routes five clicks to
 * view-model methods. Setters and observable callbacks only set bits in mDirtyFlags under the lock
 * and request a rebind. executeBindings later snapshots those bits and refreshes only the views
 * whose inputs changed, re-registering pagerType as local field 0 and subjectType as local field 1
 * on each pass that reads them.
 */
package com.velbenia.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velbenia.home.BR;
import com.velbenia.home.R;

public class ActivityQuestionBankBindingImpl extends ActivityQuestionBankBinding implements com.velbenia.home.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Id-located views take slots 7 to 11. Slots 0 to 6 are the root and six tag-located
        // views, which gives the 12 entries passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 7);
        sViewsWithIds.put(R.id.bg_search, 8);
        sViewsWithIds.put(R.id.iv_search, 9);
        sViewsWithIds.put(R.id.ll_paper_type, 10);
        sViewsWithIds.put(R.id.rv_list, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback3;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etTitleandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change in etTitle once setTextWatcher has installed it. When there is
        // no vm, the typed text lives only in the view.
        @Override
        public void onChange() {
            // Inverse of vm.title: writes the edited text back to vm.title
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etTitle);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.velbenia.home.viewmodel.QuestionBankViewModel vm = mVm;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                // A plain field write that sets no dirty bit, so typing does not schedule a rebind
                // of etTitle.
                vm.title = ((java.lang.String) callbackArg0);
            }
        }
    };

    public ActivityQuestionBankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityQuestionBankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of watched observable fields, pagerType and subjectType. etTitle
        // comes from slot 2, tvPaperType from slot 3 and tvProvince from slot 1.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[8]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.velbenia.base.widget.TitleBar) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that mapBindings used to locate the tag-located views.
        this.etTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvPaperType.setTag(null);
        this.tvProvince.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.velbenia.home.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.velbenia.home.generated.callback.OnClickListener(this, 5);
        mCallback1 = new com.velbenia.home.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.velbenia.home.generated.callback.OnClickListener(this, 4);
        mCallback3 = new com.velbenia.home.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the all-static bit. Every mask tested in executeBindings (0xf, 0xd, 0xe,
                // 0xc and 0x8) includes it, so this pass refreshes every view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed, because executeBindings zeroes the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable belongs to this layout, so other ids return false. A value of
        // another type fails the cast.
        if (BR.vm == variableId) {
            setVm((com.velbenia.home.viewmodel.QuestionBankViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.velbenia.home.viewmodel.QuestionBankViewModel Vm) {
        // Bit 0x4 matches masks 0xd, 0xe and 0xc. Title, paper-type label and subject colours are
        // therefore recomputed from the new model, and the registrations move to its observables.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids follow the updateRegistration calls in executeBindings: 0 is vm.pagerType
        // and 1 is vm.subjectType. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmPagerType((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeVmSubjectType((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPagerType(androidx.databinding.ObservableInt VmPagerType, int fieldId) {
        // Only a whole-value change notice counts. Any other field id returns false and marks
        // nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 falls only within masks 0xf and 0xd, so a pagerType change refreshes
                    // tvPaperType's text and nothing else.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSubjectType(androidx.databinding.ObservableInt VmSubjectType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 falls only within masks 0xf and 0xe, so a subjectType change
                    // recolours the three subject views and nothing else.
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
            // Snapshot and clear under the lock, so a notice arriving mid-pass sets a fresh bit
            // and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        int vmSubjectTypeInt0 = 0;
        java.lang.String vmPagerTypeBooleanGetTvPaperTypeAndroidResourcesGetStringVmPagerTypeBooleanTrueR_string_real_test_paperVmPagerTypeBooleanFalseR_string_simulation_test_paper = null;
        java.lang.String vmTitle = null;
        boolean vmSubjectTypeInt2Int1 = false;
        com.velbenia.home.viewmodel.QuestionBankViewModel vm = mVm;
        int vmPagerTypeInt0 = 0;
        boolean vmPagerTypeInt1Int1 = false;
        boolean vmPagerTypeInt0Int1 = false;
        boolean vmSubjectTypeInt0Int1 = false;
        java.lang.String StringValueOfChinese = null;
        androidx.databinding.ObservableInt vmPagerType = null;
        androidx.databinding.ObservableInt vmSubjectType = null;
        int tvSubjectTypeTextViewGetColorFromResourceTvSubjectTypeChineseR_color_light_blue_11R_color_word_black = 0;
        int tvSubjectTypeTextViewGetColorFromResourceTvSubjectTypeEnglishR_color_light_blue_11R_color_word_black = 0;
        int tvSubjectTypeTextViewGetColorFromResourceTvSubjectTypeEnglishR_color_light_blue_11R_color_word_blackInt0 = 0;
        boolean vmSubjectTypeInt1Int1 = false;

        if ((dirtyFlags & 0xfL) != 0) {

                // 0xd combines pagerType (0x1), vm (0x4) and the full pass (0x8).
                if ((dirtyFlags & 0xdL) != 0) {


                    if (vm != null) {
                        // read vm.pagerType
                        vmPagerType = vm.pagerType;
                    }
                    // Ties local field 0 to the current pagerType observable so that its changes
                    // reach onFieldChange. It is called even when that observable is null.
                    updateRegistration(0, vmPagerType);


                    // When there is no vm or no pagerType, the value stays 0. That is neither -1
                    // nor 1, so the label later becomes simulation_test_paper.
                    if (vmPagerType != null) {
                        // read vm.pagerType.get()
                        vmPagerTypeInt0 = vmPagerType.get();
                    }


                    // read vm.pagerType.get() == -1
                    vmPagerTypeInt1Int1 = (vmPagerTypeInt0) == (-1);


                    // 0x200 records pagerType == -1 and 0x100 records any other value. Only 0x100
                    // leads on to the == 1 check below.
                    if((dirtyFlags & 0xdL) != 0) {
                        if(vmPagerTypeInt1Int1) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                }
                // Only a vm replacement or the full pass re-reads vm.title. Because title is a
                // plain field, nothing else refreshes etTitle from it.
                if ((dirtyFlags & 0xcL) != 0) {


                    if (vm != null) {
                        // read vm.title
                        vmTitle = vm.title;
                    }
                }
                if ((dirtyFlags & 0xeL) != 0) {


                    if (vm != null) {
                        // read vm.subjectType
                        vmSubjectType = vm.subjectType;
                    }
                    // Ties local field 1 to the current subjectType observable. With no vm the
                    // value read stays 0.
                    updateRegistration(1, vmSubjectType);


                    if (vmSubjectType != null) {
                        // read vm.subjectType.get()
                        vmSubjectTypeInt0 = vmSubjectType.get();
                    }


                    // read vm.subjectType.get() == 0
                    vmSubjectTypeInt0Int1 = (vmSubjectTypeInt0) == (0);
                    // read vm.subjectType.get() == 2
                    vmSubjectTypeInt2Int1 = (vmSubjectTypeInt0) == (2);
                    // read vm.subjectType.get() == 1
                    vmSubjectTypeInt1Int1 = (vmSubjectTypeInt0) == (1);


                    // At most one of the three equality tests holds. A value outside 0 to 2 leaves
                    // all three views word_black. For example, subjectType 2 colours mboundView5
                    // light_blue_11 and the other two word_black, while a missing vm reads 0 and
                    // highlights mboundView6.
                    if((dirtyFlags & 0xeL) != 0) {
                        if(vmSubjectTypeInt0Int1) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                    if((dirtyFlags & 0xeL) != 0) {
                        if(vmSubjectTypeInt2Int1) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                    if((dirtyFlags & 0xeL) != 0) {
                        if(vmSubjectTypeInt1Int1) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }
                    // read vm.subjectType.get() == 0 ? @color/light_blue_11 : @color/word_black
                    tvSubjectTypeTextViewGetColorFromResourceTvSubjectTypeChineseR_color_light_blue_11R_color_word_black = ((vmSubjectTypeInt0Int1) ? (androidx.databinding.ViewDataBinding.getColorFromResource(mboundView6, R.color.light_blue_11)) : (androidx.databinding.ViewDataBinding.getColorFromResource(mboundView6, R.color.word_black)));
                    // read vm.subjectType.get() == 2 ? @color/light_blue_11 : @color/word_black
                    tvSubjectTypeTextViewGetColorFromResourceTvSubjectTypeEnglishR_color_light_blue_11R_color_word_black = ((vmSubjectTypeInt2Int1) ? (androidx.databinding.ViewDataBinding.getColorFromResource(mboundView5, R.color.light_blue_11)) : (androidx.databinding.ViewDataBinding.getColorFromResource(mboundView5, R.color.word_black)));
                    // read vm.subjectType.get() == 1 ? @color/light_blue_11 : @color/word_black
                    tvSubjectTypeTextViewGetColorFromResourceTvSubjectTypeEnglishR_color_light_blue_11R_color_word_blackInt0 = ((vmSubjectTypeInt1Int1) ? (androidx.databinding.ViewDataBinding.getColorFromResource(mboundView4, R.color.light_blue_11)) : (androidx.databinding.ViewDataBinding.getColorFromResource(mboundView4, R.color.word_black)));
                }
        }
        // Reached only when pagerType is not -1. For example, pagerType 1 gives real_test_paper,
        // and 0 or 2 gives simulation_test_paper, both read through tvPaperType's resources.
        if ((dirtyFlags & 0x100L) != 0) {


            // read vm.pagerType.get() == 1
            vmPagerTypeInt0Int1 = (vmPagerTypeInt0) == (1);
            if((dirtyFlags & 0x100L) != 0) {
                if(vmPagerTypeInt0Int1) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            // read vm.pagerType.get() == 1 ? @string/real_test_paper : @string/simulation_test_paper
            vmPagerTypeBooleanGetTvPaperTypeAndroidResourcesGetStringVmPagerTypeBooleanTrueR_string_real_test_paperVmPagerTypeBooleanFalseR_string_simulation_test_paper = ((vmPagerTypeInt0Int1) ? (tvPaperType.getResources().getString(R.string.real_test_paper)) : (tvPaperType.getResources().getString(R.string.simulation_test_paper)));
        }

        // For example, pagerType -1 yields all_paper, and any other value yields the string chosen
        // just above. This uses the same 0xd mask as the setText that applies it.
        if ((dirtyFlags & 0xdL) != 0) {

                // read vm.pagerType.get() == -1 ? @string/all_paper : (real or simulation paper text)
                StringValueOfChinese = ((vmPagerTypeInt1Int1) ? (tvPaperType.getResources().getString(R.string.all_paper)) : (vmPagerTypeBooleanGetTvPaperTypeAndroidResourcesGetStringVmPagerTypeBooleanTrueR_string_real_test_paperVmPagerTypeBooleanFalseR_string_simulation_test_paper));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Runs for a vm replacement or the full pass. vmTitle is null when there is no vm.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTitle, vmTitle);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Installs etTitleandroidTextAttrChanged as the after-change hook so that edits flow
            // back to vm.title. It is done only in the full pass because the listener object never
            // changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etTitle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etTitleandroidTextAttrChanged);
            this.mboundView4.setOnClickListener(mCallback3);
            this.mboundView5.setOnClickListener(mCallback4);
            this.mboundView6.setOnClickListener(mCallback5);
            this.tvPaperType.setOnClickListener(mCallback2);
            // The province text comes from PersistDataUtil only in the full pass started by
            // invalidateAll. Neither setVm nor an observable change refreshes it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProvince, com.velbenia.base.utils.storage.PersistDataUtil.getProvince());
            this.tvProvince.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // mboundView4 follows subjectType == 1, mboundView5 follows == 2, and mboundView6
            // follows == 0.
            this.mboundView4.setTextColor(tvSubjectTypeTextViewGetColorFromResourceTvSubjectTypeEnglishR_color_light_blue_11R_color_word_blackInt0);
            this.mboundView5.setTextColor(tvSubjectTypeTextViewGetColorFromResourceTvSubjectTypeEnglishR_color_light_blue_11R_color_word_black);
            this.mboundView6.setTextColor(tvSubjectTypeTextViewGetColorFromResourceTvSubjectTypeChineseR_color_light_blue_11R_color_word_black);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Applies the label computed from pagerType: all_paper, real_test_paper or
            // simulation_test_paper.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPaperType, StringValueOfChinese);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Each case reads mVm when the click happens, so setVm needs no change of listeners. A
        // null vm turns the click into a no-op.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm
                com.velbenia.home.viewmodel.QuestionBankViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    // Source 1 is tvProvince, whose text is set only from stored data in the full
                    // pass.
                    vm.chooseProvince();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm
                com.velbenia.home.viewmodel.QuestionBankViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    // Source 2 is tvPaperType. Its label changes only if the model updates
                    // pagerType, which then reaches onFieldChange as local field 0.
                    vm.clickPaperType();
                }
                break;
            }
            // Sources 3, 4 and 5 belong to mboundView4, mboundView5 and mboundView6. The handlers
            // only call the model, so colours change only if it updates subjectType, which reaches
            // onFieldChange as local field 1.
            case 3: {
                // localize variables for thread safety
                // vm
                com.velbenia.home.viewmodel.QuestionBankViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.clickChinese();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // vm
                com.velbenia.home.viewmodel.QuestionBankViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.clickMath();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // vm
                com.velbenia.home.viewmodel.QuestionBankViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.clickEnglish();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.pagerType
        flag 1 (0x2L): vm.subjectType
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
        flag 4 (0x10L): vm.subjectType.get() == 1 ? @color/light_blue_11 : @color/word_black
        flag 5 (0x20L): vm.subjectType.get() == 1 ? @color/light_blue_11 : @color/word_black
        flag 6 (0x40L): vm.subjectType.get() == 2 ? @color/light_blue_11 : @color/word_black
        flag 7 (0x80L): vm.subjectType.get() == 2 ? @color/light_blue_11 : @color/word_black
        flag 8 (0x100L): vm.pagerType.get() == -1 ? @string/all_paper : real or simulation paper text
        flag 9 (0x200L): vm.pagerType.get() == -1 ? @string/all_paper : real or simulation paper text
        flag 10 (0x400L): vm.subjectType.get() == 0 ? @color/light_blue_11 : @color/word_black
        flag 11 (0x800L): vm.subjectType.get() == 0 ? @color/light_blue_11 : @color/word_black
        flag 12 (0x1000L): vm.pagerType.get() == 1 ? @string/real_test_paper : @string/simulation_test_paper
        flag 13 (0x2000L): vm.pagerType.get() == 1 ? @string/real_test_paper : @string/simulation_test_paper
    flag mapping end*/
}
