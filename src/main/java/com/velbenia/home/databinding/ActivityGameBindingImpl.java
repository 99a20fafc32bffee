/*
 * Keeps one text view in step with an observable boolean on the bound game view model and sends
 * taps on that view back to the model; the other 23 views are only found and handed to the base
 * binding. A new vm or a full rebind moves the observer onto the current vm.speak. A change to
 * that boolean arrives through onFieldChange, sets its bit and schedules another pass.
 * executeBindings then reads the boolean and picks one of two string resources for the label.
 */
package com.velbenia.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velbenia.home.BR;
import com.velbenia.home.R;

/**
 * Binds activity_game to one variable, vm. Its one expression is the sound switch: the label
 * follows vm.speak and a tap calls vm.changeSpeak. The share card views are found by id and filled
 * by GameActivity. Bits: 0x1 vm.speak changed, 0x2 new vm, 0x4 full rebind.
 */
public class ActivityGameBindingImpl extends ActivityGameBinding implements com.velbenia.home.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 1 (the sound switch) is found by its binding tag; slots 2 to 24 by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_share, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.iv_share1, 4);
        sViewsWithIds.put(R.id.tv_nick, 5);
        sViewsWithIds.put(R.id.tv_level, 6);
        sViewsWithIds.put(R.id.iv_star, 7);
        sViewsWithIds.put(R.id.tv_star_count, 8);
        sViewsWithIds.put(R.id.iv_win, 9);
        sViewsWithIds.put(R.id.iv_fail, 10);
        sViewsWithIds.put(R.id.ll_time, 11);
        sViewsWithIds.put(R.id.tv_time, 12);
        sViewsWithIds.put(R.id.iv_answer_speed, 13);
        sViewsWithIds.put(R.id.iv_correct_rate, 14);
        sViewsWithIds.put(R.id.iv_question_hard, 15);
        sViewsWithIds.put(R.id.iv_continue_right, 16);
        sViewsWithIds.put(R.id.iv_out_other, 17);
        sViewsWithIds.put(R.id.tv_correct, 18);
        sViewsWithIds.put(R.id.view_five_line, 19);
        sViewsWithIds.put(R.id.iv_result, 20);
        sViewsWithIds.put(R.id.ll_confirm, 21);
        sViewsWithIds.put(R.id.iv_notify, 22);
        sViewsWithIds.put(R.id.iv_code, 23);
        sViewsWithIds.put(R.id.frame_main, 24);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityGameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 25 slots, one more than the highest id slot, 24, so that slot 0 can
        // hold the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * The base constructor takes its 23 views in field order, not slot order.
     */
    private ActivityGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot: 0 for vm.speak.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (com.velbenia.home.widget.FineLineView) bindings[19]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag mapBindings used to find the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Links the root to this binding. The listener built next takes this binding as its target
        // with source id 1, and the one callback ignores that id.
        setRootTag(root);
        // listeners
        mCallback1 = new com.velbenia.home.generated.callback.OnClickListener(this, 1);
        // Sets 0x4 so the first pass registers vm.speak, writes the label and attaches the
        // listener.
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
            setVm((com.velbenia.home.viewmodel.GameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.velbenia.home.viewmodel.GameViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 re-reads vm.speak and moves the observer to the new model's boolean, but
            // leaves the click listener alone, since that is tested only with 0x4.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observable slot; any other id reports no change and requests no pass.
        switch (localFieldId) {
            case 0 :
                return onChangeVmSpeak((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSpeak(androidx.databinding.ObservableBoolean VmSpeak, int fieldId) {
        // ObservableBoolean reports a new value with BR._all; returning true makes the base class
        // schedule a pass, with 0x1 marking what changed.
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
            // Taking and zeroing the flags under the lock means a change during the pass sets
            // fresh bits for another one.
            mDirtyFlags = 0;
        }
        com.velbenia.home.viewmodel.GameViewModel vm = mVm;
        androidx.databinding.ObservableBoolean vmSpeak = null;
        boolean vmSpeakGet = false;
        java.lang.String speakText = null;

        // Any bit re-reads: flags 0x1 after vm.speak flips to true re-read it and pick
        // game_sound_on.
        if ((dirtyFlags & 0x7L) != 0) {

                // A null vm leaves vmSpeak null, so the registration below only drops the listener
                // on the previous boolean; otherwise it moves that listener to this vm's boolean.
                if (vm != null) {
                    // read vm.speak
                    vmSpeak = vm.speak;
                }
                // update registration when vm.speak changes
                updateRegistration(0, vmSpeak);

                // A null vm or a null speak reads as false, so the label shows game_sound_off.
                if (vmSpeak != null) {
                    // read vm.speak.get()
                    vmSpeakGet = vmSpeak.get();
                }
                speakText = mboundView1.getResources().getString(vmSpeakGet ? R.string.game_sound_on : R.string.game_sound_off);
        }
        // The listener is attached once; the click reads mVm when it happens.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
        }
        // The label is written on every pass that re-read it; with flags 0x1 the listener step
        // above is skipped, since 0x1 & 0x4 is 0.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, speakText);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.velbenia.home.viewmodel.GameViewModel vm = mVm;

        // The local copy keeps the null check and the call on one reference if setVm runs
        // meanwhile; with no vm a tap does nothing, and the tap itself never touches the label,
        // which follows vm.speak.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {
            vm.changeSpeak();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
