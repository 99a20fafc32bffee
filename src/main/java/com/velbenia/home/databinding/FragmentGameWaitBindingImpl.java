/*
 * Shows the progress of opponent matching in a single text view, driven by two ObservableInt
 * fields of GameViewModel, matchStatus and matchTime. setVm and changes to those fields mark bits
 * in mDirtyFlags (1 for matchTime, 2 for matchStatus, 4 for vm, 8 for a full refresh), and
 * executeBindings later reads the status to pick a text. While the status is 0 the text shows the
 * matching time, status 1 shows a success message, and any other value shows a match-over message.
 * matchStatus is re-registered for change callbacks on every pass, while matchTime is registered
 * only on passes where the match is still running.
 */
package com.velbenia.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velbenia.home.BR;
import com.velbenia.home.R;

public class FragmentGameWaitBindingImpl extends FragmentGameWaitBinding {

    /**
     * There are no included layouts; sViewsWithIds maps the views found only by id to bindings
     * slots 2 to 11, while slots 0 and 1 are the root and the status text.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg_from, 2);
        sViewsWithIds.put(R.id.iv_frame, 3);
        sViewsWithIds.put(R.id.iv_from_head, 4);
        sViewsWithIds.put(R.id.tv_from_nick_name, 5);
        sViewsWithIds.put(R.id.bg_to, 6);
        sViewsWithIds.put(R.id.iv_to_head, 7);
        sViewsWithIds.put(R.id.tv_to_nick_name, 8);
        sViewsWithIds.put(R.id.iv_game_wait, 9);
        sViewsWithIds.put(R.id.iv_game_march, 10);
        sViewsWithIds.put(R.id.tv_wait, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The only view this binding writes to; it receives either the matching text or the result
     * text.
     */
    @NonNull
    private final android.widget.TextView mboundView1;

    public FragmentGameWaitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 12 slots, one per view, indexed 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentGameWaitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: slot 0 for vm.matchTime and slot 1 for
        // vm.matchStatus, matching the updateRegistration calls and onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (com.velbenia.base.widget.CircleImageView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (com.velbenia.base.widget.CircleImageView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so that binding the same view again returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 8 falls inside the 0xf mask, so a full refresh reruns the status read and
                // the text update.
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
            setVm((com.velbenia.home.viewmodel.GameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.velbenia.home.viewmodel.GameViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 4 is inside 0xf, so a new vm causes both observables to be read again and
            // re-registered.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids follow the updateRegistration calls, 0 for matchTime and 1 for matchStatus; any
        // other id changes nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeVmMatchTime((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeVmMatchStatus((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmMatchTime(androidx.databinding.ObservableInt VmMatchTime, int fieldId) {
        // ObservableInt.set reports its change with BR._all, so only that id marks the bit, and
        // returning true makes the base class request a rebind.
        if (fieldId == BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeVmMatchStatus(androidx.databinding.ObservableInt VmMatchStatus, int fieldId) {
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
            // The flags are taken and cleared under the lock, so changes that arrive during the
            // pass set new bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velbenia.home.viewmodel.GameViewModel vm = mVm;
        ObservableInt vmMatchStatus = null;
        ObservableInt vmMatchTime = null;
        int vmMatchStatusGet = 0;
        boolean vmMatchStatusIsMatching = false;
        int vmMatchTimeGet = 0;
        String matchingText = null;
        String matchResultText = null;

        if ((dirtyFlags & 0xfL) != 0) {

                        // With a null vm the status stays 0, so the screen shows the matching text
                        // with a time of 0.
                        if(vm != null) {
                            vmMatchStatus = vm.matchStatus;
                        }
                    // update registration when vm.matchStatus changes
                    updateRegistration(1, vmMatchStatus);

                        if(vmMatchStatus != null) {
                            vmMatchStatusGet = vmMatchStatus.get();
                        }
                        // status 0 means the match is still running
                        vmMatchStatusIsMatching = vmMatchStatusGet == 0;
                    // Bit 0x20 (still matching) and bit 0x10 (not matching) exist only within this
                    // pass and decide which of the two branches below runs.
                    if((dirtyFlags & 0xfL) != 0) {
                        if(vmMatchStatusIsMatching) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }
        }

        if ((dirtyFlags & 0x10L) != 0) {
            // status 1 means an opponent was found
            boolean vmMatchStatusIsSuccess = vmMatchStatusGet == 1;
            if((dirtyFlags & 0x10L) != 0) {
                if(vmMatchStatusIsSuccess) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // For example, status 1 gives match_success, while 2, or any value other than 0 and 1,
            // gives match_over.
            matchResultText = mboundView1.getResources().getString(vmMatchStatusIsSuccess ? R.string.match_success : R.string.match_over);
        }
        // matchTime is read and watched only on the matching branch; for example, status 0 with
        // matchTime 15 puts 15 into the game_matching string.
        if ((dirtyFlags & 0x20L) != 0) {
                        if(vm != null) {
                            vmMatchTime = vm.matchTime;
                        }
                    // update registration when vm.matchTime changes
                    updateRegistration(0, vmMatchTime);

                        if(vmMatchTime != null) {
                            vmMatchTimeGet = vmMatchTime.get();
                        }
                        matchingText = mboundView1.getResources().getString(R.string.game_matching, vmMatchTimeGet);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Only one of the two strings is built in a given pass, and the status decides which
            // one is shown.
            TextViewBindingAdapter.setText(this.mboundView1, vmMatchStatusIsMatching ? matchingText : matchResultText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
