/*
 * Binds the answer sheet to a PaperDetailViewModel: the title comes from vm.paper, a running timer
 * from the observable vm.totalSecond, and there are two click handlers. setVm and changes to
 * totalSecond each set a dirty bit and request a rebind. executeBindings recomputes the texts for
 * the set bits and re-registers the listener on whichever totalSecond the current vm holds. Clicks
 * on ivWrite and btnSubmit go through listeners tagged 1 and 2 into _internalCallbackOnClick,
 * which calls the vm held at click time.
 */
package com.velbenia.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velbenia.home.BR;
import com.velbenia.home.R;

public class LayoutPaperSheetBindingImpl extends LayoutPaperSheetBinding implements com.velbenia.home.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 5 to 9 come from these ids; slots 0 to 4 hold the root and the views that take
        // bound values or clicks.
        sViewsWithIds.put(R.id.title_bar, 5);
        sViewsWithIds.put(R.id.bg_paper_sheet_blank, 6);
        sViewsWithIds.put(R.id.iv_collect, 7);
        sViewsWithIds.put(R.id.iv_clock, 8);
        sViewsWithIds.put(R.id.rv_list, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback43;
    /**
     * This listener and mCallback43 are created once, and each carries its source id (1 for
     * ivWrite, 2 for btnSubmit), so a single method handles both clicks.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback44;

    public LayoutPaperSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutPaperSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 1, reserves one local field slot, index 0, which is used for
        // vm.totalSecond.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[6]
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.velbenia.base.widget.TitleBar) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.btnSubmit.setTag(null);
        this.ivWrite.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvPaperTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback43 = new com.velbenia.home.generated.callback.OnClickListener(this, 1);
        // The listeners are created before invalidateAll so the first pass has them to attach.
        mCallback44 = new com.velbenia.home.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bits are 0x1 for a totalSecond change, 0x2 for a replaced vm and 0x4 for
                // everything, including the one-time click listener setup.
                mDirtyFlags = 0x4L;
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
            setVm((com.velbenia.home.viewmodel.PaperDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 refreshes both the title and the timer text, because the timer reads totalSecond
     * through vm.
     */
    public void setVm(@Nullable com.velbenia.home.viewmodel.PaperDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the ObservableLong registered in executeBindings; any other id is
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTotalSecond((androidx.databinding.ObservableLong) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTotalSecond(androidx.databinding.ObservableLong VmTotalSecond, int fieldId) {
        // Only a change reported as BR._all marks the timer dirty. Returning true lets the base
        // class request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so a tick during the update sets a new
        // bit and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velbenia.home.viewmodel.PaperDetailViewModel vm = mVm;
        java.lang.String stringTimeUtilSecToMinFormatVmTotalSecondGet = null;
        androidx.databinding.ObservableLong vmTotalSecond = null;
        java.lang.String vmPaperGetExamName = null;
        long vmTotalSecondGet = 0;
        com.velbenia.home.resBean.Paper vmPaper = null;

        // For example, a tick alone gives 0x1, which passes 0x7 but not 0x6 or 0x4. Only the timer
        // text is redone, and the title and listeners are left as they are.
        if ((dirtyFlags & 0x7L) != 0) {


                if (vm != null) {
                    // read vm.totalSecond
                    vmTotalSecond = vm.totalSecond;
                    // read vm.paper
                    vmPaper = vm.paper;
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    // read vm.paper != null ? vm.paper.getExamName() : null
                    vmPaperGetExamName = ((vmPaper) != (null)) ? (vmPaper).getExamName() : (null);
                }
                // read vm.totalSecond.get()
                vmTotalSecondGet = vmTotalSecond != null ? vmTotalSecond.get() : 0L;
                // Re-registering on every pass moves the listener to the current vm's totalSecond.
                // With vm or totalSecond null, the old registration is dropped and the timer reads
                // 0.
                updateRegistration(0, vmTotalSecond);


                // read TimeUtil.secToMinFormat(vm.totalSecond != null ? vm.totalSecond.get() : 0L)
                stringTimeUtilSecToMinFormatVmTotalSecondGet = com.velbenia.base.utils.TimeUtil.secToMinFormat(vmTotalSecondGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // This runs only on a full refresh, which the constructor triggers, so the listeners
            // are set once.
            this.btnSubmit.setOnClickListener(mCallback44);
            this.ivWrite.setOnClickListener(mCallback43);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringTimeUtilSecToMinFormatVmTotalSecondGet);
        }
        // With vm or paper null, the title is set to null, which leaves the view empty.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPaperTitle, vmPaperGetExamName);
        }
    }
    /**
     * vm is read when the click happens, not when the listeners were set, so a later setVm takes
     * effect. With vm null, the click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm
        com.velbenia.home.viewmodel.PaperDetailViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        switch(sourceId) {
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.commitPaper();
                }
                break;
            }
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.clickHandWrite();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
