/*
 * Drives a collection screen from a WordCollectViewModel. An observed integer status styles the
 * TextView mboundView1, and two click targets forward to the view model. The view model's status
 * ObservableInt is watched through local field slot 0. A change reported by it, a new vm from
 * setVm, or invalidateAll each set a bit in mDirtyFlags and request a rebind. executeBindings
 * clears those bits under the lock, re-registers on the current status object, and applies color
 * and background. The click listeners are attached only on a full invalidation and dispatch
 * through _internalCallbackOnClick by source id.
 */
package com.velbenia.home.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.velbenia.home.BR;
import com.velbenia.home.R;

public class ActivityWordCollectBindingImpl extends ActivityWordCollectBinding implements com.velbenia.home.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 3 to 5 must agree with the casts in the private constructor. Slots 0 to 2 are the
        // root, text and image views that are bound directly.
        sViewsWithIds.put(R.id.title_bar, 3);
        sViewsWithIds.put(R.id.bg_top, 4);
        sViewsWithIds.put(R.id.rv_list, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Status text whose color and background follow vm.status; a click on it calls changeStatus.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Image whose click calls changeType.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Each listener carries a source id, 1 or 2, that _internalCallbackOnClick switches on. The
     * id, not the field name, decides which view model method runs.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ActivityWordCollectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityWordCollectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for observing vm.status.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.velbenia.base.widget.TitleBar) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.velbenia.home.generated.callback.OnClickListener(this, 2);
        // Id 1 is attached to the status text and leads to changeStatus. Id 2, created just above,
        // is attached to the image and leads to changeType.
        mCallback2 = new com.velbenia.home.generated.callback.OnClickListener(this, 1);
        // Runs after both listeners exist, so the first binding pass can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone is enough for a full pass, because every binding block tests a
                // mask that includes it.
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
            setVm((com.velbenia.home.viewmodel.WordCollectViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable com.velbenia.home.viewmodel.WordCollectViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Marks only the vm bit, so the listeners are not reattached. They read mVm when
            // clicked, so they follow the new vm anyway.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the ObservableInt registered in executeBindings. A true result tells the base
        // class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmStatus((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmStatus(androidx.databinding.ObservableInt VmStatus, int fieldId) {
        // ObservableInt reports a set value under BR._all, so only that id marks vm.status dirty.
        // Any other id is ignored and returns false.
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
        com.velbenia.home.viewmodel.WordCollectViewModel Vm = mVm;
        ObservableInt vmStatus = null;
        boolean vmStatusGetInt0 = false;
        int vmStatusTextColor = 0;
        Drawable vmStatusBackground = null;

        // Any of the three bits means status may differ, so it is re-read from the current vm. A
        // null vm or null status counts as 0. Example: status 0 gives gray text on
        // bg_collection_time; status 1, or any other nonzero value, gives white text on
        // bg_collection_week.
        if ((dirtyFlags & 0x7L) != 0) {
                if (Vm != null) {
                    // read vm.status
                    vmStatus = Vm.status;
                }
                // Moves the slot-0 listener to the status object now in use and drops the one on a
                // previous vm's status. With null, it only unregisters.
                updateRegistration(0, vmStatus);

                // read vm.status.get() == 0
                vmStatusGetInt0 = (vmStatus != null ? vmStatus.get() : 0) == 0;
            if ((dirtyFlags & 0x7L) != 0) {
                if (vmStatusGetInt0) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
            }

            // read vm.status.get() == 0 ? @color/gray : @color/white
            vmStatusTextColor = getColorFromResource(this.mboundView1, vmStatusGetInt0 ? R.color.gray : R.color.white);
            // read vm.status.get() == 0 ? @drawable/bg_collection_time : @drawable/bg_collection_week
            vmStatusBackground = AppCompatResources.getDrawable(this.mboundView1.getContext(), vmStatusGetInt0 ? R.drawable.bg_collection_time : R.drawable.bg_collection_week);
        }
        // Color and background are computed from the same status read, so they always match each
        // other.
        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView1.setTextColor(vmStatusTextColor);
            ViewBindingAdapter.setBackground(this.mboundView1, vmStatusBackground);
        }
        // Attached only on a full invalidation; a later setVm does not reattach them.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback2);
            this.mboundView2.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.velbenia.home.viewmodel.WordCollectViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;

        // vm is read once into a local before dispatch, and with no vm set a click does nothing.
        // Source id 2 comes from the image, id 1 from the status text.
        switch(sourceId) {
            case 2: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.changeType();
                }
                break;
            }
            case 1: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.changeStatus();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.status
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
