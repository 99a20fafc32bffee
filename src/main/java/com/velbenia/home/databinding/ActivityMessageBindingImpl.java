/*
 * Keeps the tab labels of activity_message in step with the bound MessageViewModel. setVm and a
 * change to vm.index each set a dirty bit and request a rebind. executeBindings then takes and
 * clears the bits under the lock, reads vm.index, and recolours all three labels together. The
 * click listeners are built once in the constructor with source ids 1 to 3, and every tap is sent
 * to _internalCallbackOnClick. Apart from its initial value, mDirtyFlags is only read or written
 * inside synchronized(this).
 */
package com.velbenia.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velbenia.home.BR;
import com.velbenia.home.R;

/**
 * Binds activity_message to one variable, vm. The three tab labels (system, official,
 * interaction) take the selected colour when vm.index equals their page, and a tap on one calls
 * vm.switchPager with its page. Bits: 0x1 vm.index changed, 0x2 new vm, 0x4 full rebind.
 */
public class ActivityMessageBindingImpl extends ActivityMessageBinding implements com.velbenia.home.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 3 are the tagged tab labels; slots 4 and 5 are found by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 4);
        sViewsWithIds.put(R.id.view_pager, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ActivityMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot: 0 for vm.index.
        super(bindingComponent, root, 1
            , (com.velbenia.base.widget.TitleBar) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.velbenia.home.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.velbenia.home.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.velbenia.home.generated.callback.OnClickListener(this, 3);
        // invalidateAll runs last, after the callbacks exist, so the first pass can attach them
        // through bit 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone forces the full path: it lies inside the 0x7 mask for the colours, and
                // it is the only bit that attaches the listeners.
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
        // Only the vm id is accepted; any other id returns false and stores nothing.
        if (BR.vm == variableId) {
            setVm((com.velbenia.home.viewmodel.MessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.velbenia.home.viewmodel.MessageViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // executeBindings re-reads vm.index from the new model, so replacing vm also moves the
            // registration to that model's index.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that vm changed, before the rebind is scheduled.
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
        // Only a whole-value change (BR._all) of the ObservableInt sets 0x1 and returns true,
        // which makes the base class request a rebind. Any other field id is ignored.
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
            // Copying and zeroing the flags in one locked step means a change that arrives during
            // binding sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velbenia.home.viewmodel.MessageViewModel vm = mVm;
        androidx.databinding.ObservableInt vmIndex = null;
        // These defaults are used when vm or vm.index is null. A vmIndexGet of 0 gives the first
        // label the selected colour.
        int vmIndexGet = 0;
        int tabColor0 = 0;
        int tabColor1 = 0;
        int tabColor2 = 0;

        if ((dirtyFlags & 0x7L) != 0) {

                // When vm is null, vmIndex stays null, and updateRegistration below receives null
                // and drops any listener left on an earlier vm's index.
                if (vm != null) {
                    // read vm.index
                    vmIndex = vm.index;
                }
                // update registration when vm.index changes
                updateRegistration(0, vmIndex);

                if (vmIndex != null) {
                    // read vm.index.get()
                    vmIndexGet = vmIndex.get();
                }
                // Example: vm.index holding 1 makes the second label selected and the first and
                // third normal. A value outside 0 to 2 leaves all three normal.
                tabColor0 = getColorFromResource(mboundView1, vmIndexGet == 0 ? R.color.message_tab_selected : R.color.message_tab_normal);
                tabColor1 = getColorFromResource(mboundView2, vmIndexGet == 1 ? R.color.message_tab_selected : R.color.message_tab_normal);
                tabColor2 = getColorFromResource(mboundView3, vmIndexGet == 2 ? R.color.message_tab_selected : R.color.message_tab_normal);
        }
        // The listeners are attached once; the clicks read mVm when they happen.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
        }
        // Any of the three bits rewrites every label, so a new vm, an index change and a full
        // rebind each refresh all the colours.
        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView1.setTextColor(tabColor0);
            this.mboundView2.setTextColor(tabColor1);
            this.mboundView3.setTextColor(tabColor2);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.velbenia.home.viewmodel.MessageViewModel vm = mVm;

        // Source ids 1 to 3 are the pages 0 to 2.
        vmJavaLangObjectNull = (vm) != (null);
        // A tap with no vm bound does nothing. Example: the third label has source id 3, so
        // switchPager gets page 2.
        if (vmJavaLangObjectNull) {
            vm.switchPager(sourceId - 1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
