package com.velbenia.college.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velbenia.college.BR;
import com.velbenia.college.R;
import com.velbenia.college.generated.callback.OnClickListener;

/**
 * Binds activity_college_detail to a CollegeDetailViewModel. tvCollect shows the collect state from vm.isCollect and forwards
 * clicks to vm.collectCollege().
 */
public class ActivityCollegeDetailBindingImpl extends ActivityCollegeDetailBinding implements com.velbenia.college.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression take slots 2 and 3. Slot 0 is the root
        // and slot 1 the tagged collect label.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.rv_list, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback4;

    public ActivityCollegeDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityCollegeDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed field: local id 0 is vm.isCollect.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.velbenia.base.widget.TitleBar) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCollect.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setVm((com.velbenia.college.viewmodel.CollegeDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.velbenia.college.viewmodel.CollegeDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsCollect((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsCollect(androidx.databinding.ObservableInt VmIsCollect, int fieldId) {
        // Only BR._all marks the field dirty.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt vmIsCollect = null;
        int vmIsCollectGet = 0;
        java.lang.String vmIsCollectTvCollectAndroidStringCollegeCollectedTvCollectAndroidStringCollegeCollect = null;
        com.velbenia.college.viewmodel.CollegeDetailViewModel vm = mVm;

        // 0x7 covers isCollect changed (0x1), vm replaced (0x2) and the full pass (0x4).
        if ((dirtyFlags & 0x7L) != 0) {

                if (vm != null) {
                    // read vm.isCollect
                    vmIsCollect = vm.isCollect;
                }
                updateRegistration(0, vmIsCollect);

                if (vmIsCollect != null) {
                    // read vm.isCollect.get()
                    vmIsCollectGet = vmIsCollect.get();
                }

                // read vm.isCollect.get() == 1 ? @string/college_collected : @string/college_collect
                vmIsCollectTvCollectAndroidStringCollegeCollectedTvCollectAndroidStringCollegeCollect = ((vmIsCollectGet == 1) ? tvCollect.getResources().getString(R.string.college_collected) : tvCollect.getResources().getString(R.string.college_collect));
        }
        // The listener is attached only on the full pass; it reads mVm when it fires.
        if ((dirtyFlags & 0x4L) != 0) {

            this.tvCollect.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCollect, vmIsCollectTvCollectAndroidStringCollegeCollectedTvCollectAndroidStringCollegeCollect);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.velbenia.college.viewmodel.CollegeDetailViewModel vm = mVm;



        // A click made while vm is null is ignored.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.collectCollege();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isCollect
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
