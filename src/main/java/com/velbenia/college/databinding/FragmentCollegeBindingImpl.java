/*
 * Binds the college fragment layout to a CollegeViewModel. It locates the layout's views once,
 * pushes vm.title into the etTitle EditText, writes edits back into vm.title, and routes clicks on
 * three LinearLayouts to view-model methods. State is a single dirty-flag word guarded by
 * synchronized(this): setVm and invalidateAll set bits and request a rebind, and executeBindings
 * later takes and clears them. Click handling reads mVm at click time, so a replaced or null view
 * model is picked up without reattaching listeners.
 */
package com.velbenia.college.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velbenia.college.BR;
import com.velbenia.college.R;
import com.velbenia.college.generated.callback.OnClickListener;

public class FragmentCollegeBindingImpl extends FragmentCollegeBinding implements com.velbenia.college.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no binding expressions, keyed by id to their slot in the bindings
     * array. Slots 0 to 4 are found by tag instead, so mapBindings is given 9 slots in all.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bg_search, 5);
        sViewsWithIds.put(R.id.iv_search, 6);
        sViewsWithIds.put(R.id.banner, 7);
        sViewsWithIds.put(R.id.rv_list, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback7;
    private final View.OnClickListener mCallback8;
    private final View.OnClickListener mCallback6;

    public FragmentCollegeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * The slot order must match the superclass constructor's parameter order: slot 1 is the
     * EditText and slot 7 the Banner. A wrong index would cast the wrong view.
     */
    private FragmentCollegeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[7]
            , (android.view.View) bindings[5]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            );
        // Clears the tags that mapBindings used to find these views.
        this.etTitle.setTag(null);
        this.llExamTip.setTag(null);
        this.llNoticePolicy.setTag(null);
        this.llSignupService.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new OnClickListener(this, 2);
        mCallback8 = new OnClickListener(this, 3);
        mCallback6 = new OnClickListener(this, 1);
        // Schedules the first full bind. The all-ones initializer of mDirtyFlags has already run,
        // and invalidateAll replaces it with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks the bindings that depend on no variable, so it re-runs the text
                // watcher and listener setup. Because the title check masks 0x3, it also rebinds
                // the title.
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
        // Only the vm variable exists here. Any other id returns false, so the caller knows this
        // layout does not declare it.
        if (BR.vm == variableId) {
            setVm((com.velbenia.college.viewmodel.CollegeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.velbenia.college.viewmodel.CollegeViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Flag 0x1 makes the next executeBindings reread vm.title. The listeners are not
            // reattached, since they look up mVm on each click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is never a field
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setVm that arrives during binding sets
        // a fresh bit and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmTitle = null;
        com.velbenia.college.viewmodel.CollegeViewModel vm = mVm;
        // Runs on a vm change (0x1) or a full invalidation (0x2). A null vm yields a null title,
        // which is still set on the EditText.
        if ((dirtyFlags & 0x3L) != 0) {
            // read vm.title
            vmTitle = (vm != null) ? vm.title : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTitle, vmTitle);
        }
        // The text watcher and click listeners are attached only on a full invalidation. A plain
        // setVm (0x1 & 0x2 == 0) leaves them in place.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etTitle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etTitleandroidTextAttrChanged);
            this.llExamTip.setOnClickListener(mCallback7);
            this.llNoticePolicy.setOnClickListener(mCallback6);
            this.llSignupService.setOnClickListener(mCallback8);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.velbenia.college.viewmodel.CollegeViewModel vm = mVm;



        // vm was read once into a local, so a concurrent setVm cannot null it between the check
        // and the call. With no vm, the click is ignored.
        switch(sourceId) {
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.clickTips();
                }
                break;
            }
            case 3: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.clickSignup();
                }
                break;
            }
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.clickNotice();
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etTitleandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.title
            java.lang.String vmTitle = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etTitle);
            // Runs on each text change of etTitle through the watcher attached in executeBindings,
            // copying the text into vm.title. With no vm, the edit is not stored anywhere.
            com.velbenia.college.viewmodel.CollegeViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    // vm.title = vmTitle
                    vm.title = vmTitle;
                }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
