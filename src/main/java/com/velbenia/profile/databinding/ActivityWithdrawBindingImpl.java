/*
 * Keeps the withdraw screen's two edits and its vm in step in both directions and routes the
 * submit tap to the vm. setVm raises flag 0x1 and requests a rebind, and executeBindings then
 * copies vm.realName and vm.alipayAccount into the edits. When flag 0x2 is set, the same pass
 * installs text watchers and attaches mCallback1. The watchers' inverse listeners write each
 * edit's text back into the vm fields, and taps on the button return through
 * _internalCallbackOnClick. The dirty flags are shared by these methods and are read and written
 * under the object's lock.
 */
package com.velbenia.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velbenia.profile.BR;
import com.velbenia.profile.R;

/**
 * Two-way binds vm.realName and vm.alipayAccount to the edits and forwards the submit click to
 * vm.withdraw().
 */
public class ActivityWithdrawBindingImpl extends ActivityWithdrawBinding implements com.velbenia.profile.generated.callback.OnClickListener.Listener {

    /**
     * The layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only views with an id but no expression are listed here; views carrying expressions are
        // found by their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        // The title bar has no expression; its slot 4 follows the tagged views 0 to 3, so
        // mapBindings is sized 5.
        sViewsWithIds.put(R.id.title_bar, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etAlipayAccountandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on every text change in the account edit. It reads the text as a String and assigns
        // it to the vm field, which does not notify anyone, so no rebind follows.
        @Override
        public void onChange() {
            // Inverse of vm.alipayAccount
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAlipayAccount);
            // localize variables for thread safety
            // vm
            com.velbenia.profile.viewmodel.WithdrawViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            // The vm is read into a local once, so a concurrent setVm cannot swap it between the
            // check and the write.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                // With no vm set, the typed text is dropped and not kept for a later vm.
                vm.alipayAccount = ((java.lang.String) callbackArg_0);
            }
        }
    };
    /**
     * Same as above for vm.realName.
     */
    private androidx.databinding.InverseBindingListener etRealNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.realName
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etRealName);
            // localize variables for thread safety
            // vm
            com.velbenia.profile.viewmodel.WithdrawViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            // The vm is read once into a local, so the null check and the write see the same
            // object.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                // With no vm set, the typed name is discarded.
                vm.realName = ((java.lang.String) callbackArg_0);
            }
        }
    };

    public ActivityWithdrawBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers tagged views 0 to 3 and the title bar's id into a five-slot array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityWithdrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed. Slot 3 is the button, slot 2 the account edit
        // and slot 1 the name edit.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (com.velbenia.base.widget.TitleBar) bindings[4]
            );
        // Clears the tags mapBindings used to locate these views.
        this.btnWithdraw.setTag(null);
        this.etAlipayAccount.setTag(null);
        this.etRealName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.velbenia.profile.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback1 is assigned, so any pass it triggers attaches a non-null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the one-time flag that attaches the text watchers and the click listener.
                mDirtyFlags = 0x2L;
        }
        // Schedules a pass rather than running one, so several invalidations before the next frame
        // share a single executeBindings.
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
            setVm((com.velbenia.profile.viewmodel.WithdrawViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.velbenia.profile.viewmodel.WithdrawViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Raises only flag 0x1, which refreshes both edits' text; the watchers and click
            // listener stay as attached.
            mDirtyFlags |= 0x1L;
        }
        // Lets anything observing this binding's vm property hear of the change.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so there is nothing to mark dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a change that arrives during the
            // pass sets new bits and triggers a later pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            // After this, hasPendingBindings reports false until the next setVm or invalidateAll.
            mDirtyFlags = 0;
        }
        java.lang.String vmRealName = null;
        java.lang.String vmAlipayAccount = null;
        com.velbenia.profile.viewmodel.WithdrawViewModel vm = mVm;

        // Mask 0x3 matches a vm change or an invalidate. For example, a later setVm leaves
        // dirtyFlags at 0x1, so this block runs but the 0x2 block below does not.
        if ((dirtyFlags & 0x3L) != 0) {

                // With no vm, both strings stay null and are still passed to setText below.
                if (vm != null) {
                    // read vm.realName
                    vmRealName = vm.realName;
                    // read vm.alipayAccount
                    vmAlipayAccount = vm.alipayAccount;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Pushes the model's text into the edits when vm changes. Typing flows back through
            // the watchers instead.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAlipayAccount, vmAlipayAccount);
            // Both edits are written on any 0x3 pass, so a vm change overwrites whatever the user
            // has typed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etRealName, vmRealName);
        }
        // Flag 0x2 comes only from invalidateAll or the initial all-bits value, so watchers and
        // the click listener are attached on those passes and not on each vm change.
        if ((dirtyFlags & 0x2L) != 0) {

            // The three null callbacks leave the inverse listener as the only action the watcher
            // performs.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAlipayAccount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAlipayAccountandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etRealName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etRealNameandroidTextAttrChanged);
            // The same listener object is reused across passes, so re-attaching does not create
            // new instances.
            this.btnWithdraw.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 1 is the id given to mCallback1 in the constructor; any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm
                com.velbenia.profile.viewmodel.WithdrawViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                // With no vm set, the click is ignored.
                if (vmJavaLangObjectNull) {




                    // The vm's own realName and alipayAccount fields already hold the typed text,
                    // written by the watchers above.
                    vm.withdraw();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
