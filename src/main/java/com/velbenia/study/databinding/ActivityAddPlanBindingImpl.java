/*
 * Binds an AddPlanViewModel to the add-plan screen: the constructor maps the inflated views, and a
 * 64-bit dirty mask records which inputs changed since the last pass. setVm, invalidateAll and the
 * two observable-int callbacks only set bits and request a rebind. executeBindings later takes and
 * clears the mask under the lock, reads the model and rewrites only the texts whose inputs are
 * dirty. Bit 0x1 tracks vm.dayTime, 0x2 vm.daysTotal, 0x4 vm itself, and 0x8 a full refresh that
 * also attaches the confirm click listener.
 */
package com.velbenia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velbenia.study.BR;
import com.velbenia.study.R;

public class ActivityAddPlanBindingImpl extends ActivityAddPlanBinding implements com.velbenia.study.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so the include table stays null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives the views that have ids but no bound expressions fixed slots 7 to 18; slots 0 to 6
        // hold the root and the views whose text or click is bound.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 7);
        sViewsWithIds.put(R.id.ll_book, 8);
        sViewsWithIds.put(R.id.guideline_left, 9);
        sViewsWithIds.put(R.id.guideline_right, 10);
        sViewsWithIds.put(R.id.guideline_top, 11);
        sViewsWithIds.put(R.id.guideline_bottom, 12);
        sViewsWithIds.put(R.id.iv_book, 13);
        sViewsWithIds.put(R.id.tv_date_notify, 14);
        sViewsWithIds.put(R.id.tv_num_title, 15);
        sViewsWithIds.put(R.id.tv_days_title, 16);
        sViewsWithIds.put(R.id.wheel_nums, 17);
        sViewsWithIds.put(R.id.wheel_days, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Shows the book's total word count; it is not a public field, so only this class reaches it,
     * through slot 3.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback28;

    /**
     * Allocates 19 slots, one for each mapped view from index 0 to 18, then hands the filled array
     * to the private constructor.
     */
    public ActivityAddPlanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * The count 2 reserves observable slot 0 for vm.dayTime and slot 1 for vm.daysTotal. Each
     * argument index must match the slot the id map or layout gave that view, e.g. wheelNums is
     * slot 17 and wheelDays slot 18.
     */
    private ActivityAddPlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.velbenia.base.widget.TitleBar) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (com.contrarywind.view.WheelView) bindings[18]
            , (com.contrarywind.view.WheelView) bindings[17]
            );
        // Clears the tags that marked bound views in the layout, so the views keep no leftover tag
        // once they are mapped.
        this.btnConfirm.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvBookName.setTag(null);
        this.tvDate.setTag(null);
        this.tvNotify.setTag(null);
        this.tvTime.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback28 = new com.velbenia.study.generated.callback.OnClickListener(this, 1);
        // The first pass must run with the full-refresh bit set so that every text and the click
        // listener are applied; mCallback28 is created just before, with id 1, so it exists when
        // that pass attaches it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone selects every branch of
                // executeBindings (0x8 & 0xd, 0x8 & 0xe and 0x8 & 0xc are all nonzero), so
                // dropping other pending bits loses nothing.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Any set bit, including the 0x8 refresh, means a pass is still due.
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
     * Only BR.vm is recognized; any other id returns false and leaves the binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.velbenia.study.viewmodel.AddPlanViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 appears in every mask executeBindings checks except 0x8, so a new model recomputes
     * all texts and re-registers both observable ints but does not reattach the click listener.
     */
    public void setVm(@Nullable com.velbenia.study.viewmodel.AddPlanViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * Dispatches by the slot numbers used in updateRegistration, 0 for dayTime and 1 for
     * daysTotal; an unknown slot reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmDayTime((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeVmDaysTotal((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to a whole-object notification, the kind ObservableInt sends when its value is
     * set; any other field id is ignored and returns false.
     */
    private boolean onChangeVmDayTime(androidx.databinding.ObservableInt VmDayTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the dayTime handler, but sets bit 0x2, so only the date text is recomputed.
     */
    private boolean onChangeVmDaysTotal(androidx.databinding.ObservableInt VmDaysTotal, int fieldId) {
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
            // Taking and zeroing the mask in one locked step means a change that arrives during
            // this pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt vmDayTime = null;
        java.lang.String string1 = null;
        com.velbenia.study.viewmodel.AddPlanViewModel vm = mVm;
        java.lang.String vm2TotalWordsFormVmBookGetTotalWordsMboundView3AndroidStringTotalWord = null;
        java.lang.String vmBookGetTitle = null;
        androidx.databinding.ObservableInt vmDaysTotal = null;
        com.velbenia.study.resBean.BookDetail vmBook = null;
        int vm1DaysTotalTrueGetVm1DaysTotalGet0 = 0;
        java.lang.String string = null;
        int vmDayTimeTrueGetVmDayTimeGet0 = 0;
        int vmBookGetTotalWords = 0;
        java.lang.String vmBookGetDesc = null;

        // 0xf covers all four bits; with none set there is nothing to recompute.
        if ((dirtyFlags & 0xfL) != 0) {



                // 0xd is bits 0x1, 0x4 and 0x8: a dayTime change, a new model or a full refresh.
                // If vm or dayTime is null, the count falls back to 0 and is still formatted into
                // day_times.
                if ((dirtyFlags & 0xdL) != 0) {
                    if (vm != null) {
                        // read vm.dayTime
                        vmDayTime = vm.dayTime;
                    }
                    // Registers the current dayTime in slot 0, or clears the slot when it is null,
                    // so a replaced model stops feeding changes into this binding.
                    updateRegistration(0, vmDayTime);


                    if (vmDayTime != null) {
                        // read vm.dayTime.get()
                        vmDayTimeTrueGetVmDayTimeGet0 = vmDayTime.get();
                    }


                    // read @string/day_times
                    string1 = tvTime.getResources().getString(R.string.day_times, vmDayTimeTrueGetVmDayTimeGet0);
                }
                // 0xe is bits 0x2, 0x4 and 0x8. For example, a daysTotal change sets only 0x2,
                // which matches here (0x2 & 0xe = 0x2) but not 0xd or 0xc, so only tvDate is
                // rewritten. A null model or field passes 0 to getDateAfterDays.
                if ((dirtyFlags & 0xeL) != 0) {
                    if (vm != null) {
                        // read vm.daysTotal
                        vmDaysTotal = vm.daysTotal;
                    }
                    // Same registration rule as slot 0, for daysTotal in slot 1.
                    updateRegistration(1, vmDaysTotal);


                    if (vmDaysTotal != null) {
                        // read vm.daysTotal.get()
                        vm1DaysTotalTrueGetVm1DaysTotalGet0 = vmDaysTotal.get();
                    }


                    // read com.velbenia.base.utils.DateUtil.getDateAfterDays(int)
                    string = com.velbenia.base.utils.DateUtil.getDateAfterDays(vm1DaysTotalTrueGetVm1DaysTotalGet0);
                }
                // 0xc is bits 0x4 and 0x8; book has no observable slot, so changes inside it show
                // only after setVm or a full refresh.
                if ((dirtyFlags & 0xcL) != 0) {


                    if (vm != null) {
                        // read vm.book
                        vmBook = vm.book;
                    }


                    // With no book, the title and description stay null and the word count formats
                    // as 0.
                    if (vmBook != null) {
                        // read vm.book.title
                        vmBookGetTitle = vmBook.getTitle();
                        // read vm.book.totalWords
                        vmBookGetTotalWords = vmBook.getTotalWords();
                        // read vm.book.desc
                        vmBookGetDesc = vmBook.getDesc();
                    }


                    // read @string/total_word
                    vm2TotalWordsFormVmBookGetTotalWordsMboundView3AndroidStringTotalWord = mboundView3.getResources().getString(R.string.total_word, vmBookGetTotalWords);
                }
        }
        // The click listener is attached only on a full refresh, which the constructor's
        // invalidateAll guarantees once.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnConfirm.setOnClickListener(mCallback28);
        }
        // Writes the book texts from the values computed under the same 0xc mask above.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vm2TotalWordsFormVmBookGetTotalWordsMboundView3AndroidStringTotalWord);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBookName, vmBookGetTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNotify, vmBookGetDesc);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, string);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, string1);
        }
    }
    /**
     * sourceId is not consulted, since mCallback28 is the only click callback.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.velbenia.study.viewmodel.AddPlanViewModel vm = mVm;



        // mVm was read once into a local, so a concurrent setVm(null) between this check and the
        // call cannot cause a null dereference; with no model the click does nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.addPlan();
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.dayTime
        flag 1 (0x2L): vm.daysTotal
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
