package com.velbenia.college.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velbenia.college.BR;
import com.velbenia.college.R;
import com.velbenia.college.generated.callback.OnClickListener;

/**
 * Binds activity_select_college to a SelectCollegeViewModel and the status the activity was opened
 * with. etName is two-way bound to vm.academyName. tvType names the shown type (vm.type), is
 * visible only for COLLEGE_ALL (status 0) and forwards clicks to vm.selectType().
 */
public class ActivitySelectCollegeBindingImpl extends ActivitySelectCollegeBinding implements com.velbenia.college.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression take slots 3 and 4. Slots 0 to 2 are the
        // root and the tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 3);
        sViewsWithIds.put(R.id.rv_list, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback9;

    public ActivitySelectCollegeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySelectCollegeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed fields: local id 0 is vm.type and local id 1 is status.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.velbenia.base.widget.TitleBar) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.etName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvType.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
            setVm((com.velbenia.college.viewmodel.SelectCollegeViewModel) variable);
        }
        else if (BR.status == variableId) {
            setStatus((androidx.databinding.ObservableInt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.velbenia.college.viewmodel.SelectCollegeViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setStatus(@Nullable androidx.databinding.ObservableInt Status) {
        // status is itself observable, so it is registered here as local id 1.
        updateRegistration(1, Status);
        this.mStatus = Status;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.status);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmType((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeStatus((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmType(androidx.databinding.ObservableInt VmType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatus(androidx.databinding.ObservableInt Status, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt vmType = null;
        int vmTypeGet = 0;
        java.lang.String vmTypeTvTypeAndroidStringSpecialtyTvTypeAndroidStringUndergraduate = null;
        androidx.databinding.ObservableInt status = mStatus;
        int statusGet = 0;
        int statusIntZeroViewVISIBLEViewGONE = 0;
        java.lang.String vmAcademyName = null;
        com.velbenia.college.viewmodel.SelectCollegeViewModel vm = mVm;

        // 0xd covers vm.type changed (0x1), vm replaced (0x4) and the full pass (0x8).
        if ((dirtyFlags & 0xdL) != 0) {

                if (vm != null) {
                    // read vm.type
                    vmType = vm.type;
                }
                updateRegistration(0, vmType);

                if (vmType != null) {
                    // read vm.type.get()
                    vmTypeGet = vmType.get();
                }

                // read vm.type.get() == 0 ? @string/specialty : @string/undergraduate
                vmTypeTvTypeAndroidStringSpecialtyTvTypeAndroidStringUndergraduate = ((vmTypeGet == 0) ? tvType.getResources().getString(R.string.specialty) : tvType.getResources().getString(R.string.undergraduate));
        }
        // 0xa covers status changed or replaced (0x2) and the full pass (0x8).
        if ((dirtyFlags & 0xaL) != 0) {

                if (status != null) {
                    // read status.get()
                    statusGet = status.get();
                }

                // read status.get() == 0 ? View.VISIBLE : View.GONE
                statusIntZeroViewVISIBLEViewGONE = ((statusGet == 0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // academyName is a plain field: it is pushed to the edit text only when vm is replaced or
        // on the full pass.
        if ((dirtyFlags & 0xcL) != 0) {

                if (vm != null) {
                    // read vm.academyName
                    vmAcademyName = vm.academyName;
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, vmAcademyName);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNameandroidTextAttrChanged);
            this.tvType.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, vmTypeTvTypeAndroidStringSpecialtyTvTypeAndroidStringUndergraduate);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.tvType.setVisibility(statusIntZeroViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.velbenia.college.viewmodel.SelectCollegeViewModel vm = mVm;



        // A click made while vm is null is ignored.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.selectType();
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.academyName
            java.lang.String vmAcademyName = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etName);
            com.velbenia.college.viewmodel.SelectCollegeViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    // vm.academyName = vmAcademyName
                    vm.academyName = vmAcademyName;
                }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.type
        flag 1 (0x2L): status
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
