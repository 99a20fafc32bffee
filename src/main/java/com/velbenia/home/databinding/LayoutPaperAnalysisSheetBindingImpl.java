/*
 * Fills the view slots with mapBindings, hands them to the base class, then keeps the title text
 * in step with vm. setVm, or setVariable with BR.vm, stores the model, sets a dirty bit and asks
 * for a rebind. executeBindings later takes and clears the flags under the lock. If either bit is
 * set, it reads vm.paper and writes its exam name to tvPaperTitle. No observable field is watched,
 * so a change inside vm shows only after setVm or invalidateAll runs again.
 */
package com.velbenia.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velbenia.home.BR;
import com.velbenia.home.R;

/**
 * Dirty bits: 0x1 is vm and 0x2 is full invalidation. tvPaperTitle shows vm.paper's exam name, or
 * nothing when there is no paper (category practice).
 */
public class LayoutPaperAnalysisSheetBindingImpl extends LayoutPaperAnalysisSheetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root and slot 1 the tagged title; slots 2 and 3 are found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.rv_list, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutPaperAnalysisSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 must exceed the highest slot, 3, because mapBindings writes into an array of
        // this size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutPaperAnalysisSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.velbenia.base.widget.TitleBar) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPaperTitle.setTag(null);
        setRootTag(root);
        // Starts with the full-invalidation bit, so the first pass writes the title before any vm
        // is set; with no vm the text is cleared.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Any other id returns false and leaves the binding untouched, so callers can tell which
        // variables this layout has.
        if (BR.vm == variableId) {
            setVm((com.velbenia.home.viewmodel.PaperAnalysisViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.velbenia.home.viewmodel.PaperAnalysisViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // OR keeps a bit that is already pending, such as 0x2 from invalidateAll, so one pass
            // covers both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing the flags in one locked step means a setVm that arrives mid-pass
            // sets fresh bits and gets another pass rather than being lost.
            mDirtyFlags = 0;
        }
        com.velbenia.home.viewmodel.PaperAnalysisViewModel vm = mVm;
        com.velbenia.home.resBean.Paper vmPaper = null;
        java.lang.String vmPaperGetExamName = null;

        // 0x3 tests both bits: flags 0x1 (only setVm) and 0x2 (only invalidateAll) both enter. A
        // null vm or a null paper leaves the name null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (vm != null) {
                    // read vm.paper
                    vmPaper = vm.paper;
                }
                // read vm.paper != null ? vm.paper.getExamName() : null
                vmPaperGetExamName = ((vmPaper) != (null)) ? (vmPaper).getExamName() : (null);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // A null name clears the text view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPaperTitle, vmPaperGetExamName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
