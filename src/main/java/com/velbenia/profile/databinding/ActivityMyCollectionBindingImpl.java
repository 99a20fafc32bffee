package com.velbenia.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velbenia.profile.BR;
import com.velbenia.profile.R;

/**
 * Marks the collection tab that matches vm.index as selected and forwards the two tab clicks to
 * vm.switchPager. The pager itself is filled by the activity.
 */
public class ActivityMyCollectionBindingImpl extends ActivityMyCollectionBinding implements com.velbenia.profile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 and 2 are the tagged tabs; the id-only views follow, so mapBindings is sized 5.
        sViewsWithIds.put(R.id.title_bar, 3);
        sViewsWithIds.put(R.id.view_pager, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;

    public ActivityMyCollectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMyCollectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: slot 0 watches vm.index.
        super(bindingComponent, root, 1
            , (com.velbenia.base.widget.TitleBar) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMyMajor.setTag(null);
        this.tvMyCollege.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.velbenia.profile.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.velbenia.profile.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 attaches the click listeners and, being inside 0x7, sets the tab state.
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
            setVm((com.velbenia.profile.viewmodel.MyCollectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.velbenia.profile.viewmodel.MyCollectionViewModel Vm) {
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
                return onChangeVmIndex((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIndex(androidx.databinding.ObservableInt VmIndex, int fieldId) {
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
        com.velbenia.profile.viewmodel.MyCollectionViewModel vm = mVm;
        androidx.databinding.ObservableInt vmIndex = null;
        int vmIndexGet = 0;
        boolean vmIndexInt0 = false;
        boolean vmIndexInt1 = false;

        if ((dirtyFlags & 0x7L) != 0) {

                if (vm != null) {
                    // read vm.index
                    vmIndex = vm.index;
                }
                // Moves the slot 0 listener to the ObservableInt the vm holds now.
                updateRegistration(0, vmIndex);


                if (vmIndex != null) {
                    // read vm.index.get()
                    vmIndexGet = vmIndex.get();
                }


                // read vm.index == 0
                vmIndexInt0 = (vmIndexGet) == (0);
                // read vm.index == 1
                vmIndexInt1 = (vmIndexGet) == (1);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // The tab text colours are state lists, so the selected state shows the current tab.
            this.tvMyCollege.setSelected(vmIndexInt0);
            this.tvMyMajor.setSelected(vmIndexInt1);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.tvMyCollege.setOnClickListener(mCallback1);
            this.tvMyMajor.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm
                com.velbenia.profile.viewmodel.MyCollectionViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                // With no vm set, the click is ignored.
                if (vmJavaLangObjectNull) {




                    vm.switchPager(0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm
                com.velbenia.profile.viewmodel.MyCollectionViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.switchPager(1);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.index
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
