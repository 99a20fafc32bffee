/*
 * Binds the word-lookup screen: vm.wordInput fills the search field, edits to the field are copied
 * back into vm.wordInput, and the cancel text calls vm.cancel(). State is two dirty bits, 0x1 for
 * a new vm and 0x2 for a full invalidation. executeBindings takes and clears them under the lock
 * and rewrites the text on either bit. It attaches the text watcher and the click listener only on
 * 0x2.
 */
package com.velbenia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velbenia.study.BR;
import com.velbenia.study.R;

public class ActivityViewWordBindingImpl extends ActivityViewWordBinding implements com.velbenia.study.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.bg_search, 4);
        sViewsWithIds.put(R.id.iv_search, 5);
        // Views found only by id take slots 3 to 6, and the three tagged views take slots 0 to 2,
        // hence 7 slots in mapBindings.
        sViewsWithIds.put(R.id.rv_list, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ActivityViewWordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityViewWordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields: wordInput is read as a plain field, so this binding is not
        // notified when the vm changes it; only setVm or invalidateAll refreshes the text.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.etWord.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCancel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.velbenia.study.generated.callback.OnClickListener(this, 1);
        // Sets only 0x2, which mask 0x3 also covers, so the first pass both seeds the text and
        // attaches the listeners.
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
        if (BR.vm == variableId) {
            setVm((com.velbenia.study.viewmodel.ViewWordViewModel) variable);
        }
        else {
            // Unknown ids return false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.velbenia.study.viewmodel.ViewWordViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x1 falls inside 0x3 but not inside 0x2, so a new vm rewrites the text without
            // reattaching listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because no observables are registered, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velbenia.study.viewmodel.ViewWordViewModel Vm = mVm;
        java.lang.String VmWordInput = null;

        // 0x3 is 0x1|0x2; with no vm, the field is given null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (Vm != null) {
                    // read vm.wordInput
                    VmWordInput = Vm.wordInput;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etWord, VmWordInput);
        }
        // On the first pass setText runs before the watcher is attached, so seeding the field does
        // not echo back through etWordandroidTextAttrChanged.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etWord, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etWordandroidTextAttrChanged);
            this.tvCancel.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.velbenia.study.viewmodel.ViewWordViewModel Vm = mVm;


        vmJavaLangObjectNull = (Vm) != (null);
        // A click with no vm does nothing.
        if (vmJavaLangObjectNull) {




            Vm.cancel();
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etWordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // This field's initializer runs right after the superclass constructor and before the
        // constructor body calls invalidateAll, so the listener exists by the first
        // executeBindings.
        @Override
        public void onChange() {
            // writes the edited text back to vm.wordInput
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etWord);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.velbenia.study.viewmodel.ViewWordViewModel Vm = mVm;


            vmJavaLangObjectNull = (Vm) != (null);
            // With no vm, the edit stays only in the view.
            if (vmJavaLangObjectNull) {

                // This is a plain field write with no dirty bit set, so it does not trigger a
                // rebind that would rewrite the field being typed in.
                Vm.wordInput = ((java.lang.String) callbackArg0);
            }
        }
    };
}
