/*
 * Writes two strings from the bound view model, the user's nickname and the level name, into two
 * text views, and otherwise only finds the screen's views. setVm stores the model, marks it dirty
 * and schedules a pass; executeBindings later reads vm.user and vm.levelName once and writes both
 * texts. Nothing is observed, so a change to those fields after setVm reaches the screen only
 * after another setVm or invalidateAll.
 */
package com.velbenia.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velbenia.home.BR;
import com.velbenia.home.R;

/**
 * Binds activity_choose_head_frame to one variable, vm: the user's nickname and the level name,
 * both plain fields read when vm is set. Bit 0x1 marks a new vm, and 0x2 marks a full rebind.
 */
public class ActivityChooseHeadFrameBindingImpl extends ActivityChooseHeadFrameBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 and 2 are the tagged texts; slots 3 to 6 are found by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_head, 3);
        sViewsWithIds.put(R.id.iv_frame, 4);
        sViewsWithIds.put(R.id.rv_level, 5);
        sViewsWithIds.put(R.id.rv_head, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActivityChooseHeadFrameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and fills a 7-slot array, indexed as the binding tags
        // and sViewsWithIds give.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityChooseHeadFrameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's field order, so slots are taken as 4, 3, 6, 5;
        // the 0 means no observable slots.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (com.velbenia.base.widget.CircleImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find the view; setRootTag then links the root view to
        // this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Replaces the all-ones field initializer with 0x2, so the first pass binds everything.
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
            // True from setVm or invalidateAll until executeBindings takes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is accepted; other ids return false, and a value of another type fails the
        // cast with ClassCastException.
        if (BR.vm == variableId) {
            setVm((com.velbenia.home.viewmodel.ChooseHeadFrameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.velbenia.home.viewmodel.ChooseHeadFrameViewModel Vm) {
        // The field is written before the bit is set, so the scheduled pass reads the new model.
        this.mVm = Vm;
        synchronized(this) {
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
            // Taking and zeroing the flags under the lock means a setVm during the pass sets fresh
            // bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velbenia.home.viewmodel.ChooseHeadFrameViewModel vm = mVm;
        com.velbenia.home.resBean.GameUser vmUser = null;
        java.lang.String vmUserNickname = null;
        java.lang.String vmLevelName = null;

        // Either bit re-reads: after the constructor and one setVm the flags are 0x3, and one pass
        // covers both.
        if ((dirtyFlags & 0x3L) != 0) {

                if (vm != null) {
                    // read vm.user
                    vmUser = vm.user;
                    // read vm.levelName
                    vmLevelName = vm.levelName;
                }
                // A null vm or a null user leaves the nickname null, and a null vm also leaves the
                // level name null, so both texts receive null.
                if (vmUser != null) {
                    // read vm.user.nickname
                    vmUserNickname = vmUser.getNickname();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmUserNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmLevelName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
