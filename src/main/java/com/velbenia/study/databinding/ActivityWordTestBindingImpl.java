/*
 * Keeps the word test screen's coin label and sound button in step with the view model through a
 * bit mask of dirty flags. Setters and observable-field callbacks only set bits and request a
 * rebind. executeBindings later copies and clears the mask under the lock, re-reads and
 * re-registers whichever view model fields the bits cover, and writes text to the views. A click
 * on the sound button comes back through the shared callback class into _internalCallbackOnClick,
 * which toggles speaking on the current view model.
 */
package com.velbenia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velbenia.study.BR;
import com.velbenia.study.R;

/**
 * Shows the coins earned in this test and a sound switch that follows vm.speak.
 */
public class ActivityWordTestBindingImpl extends ActivityWordTestBinding implements com.velbenia.study.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no bound expression; the numbers are their slots in the bindings
        // array, after slots 0 to 2 used by the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 3);
        sViewsWithIds.put(R.id.result_bar, 4);
        sViewsWithIds.put(R.id.view_pager, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback46;

    public ActivityWordTestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the total number of slots, indexes 0 to 5, that mapBindings fills from the view
        // tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityWordTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 reserves local field ids 0 and 1 for the observed coinNum and speak fields handled in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (com.velbenia.study.widget.TestResultBar) bindings[4]
            , (com.velbenia.base.widget.TitleBar) bindings[3]
            , (com.velbenia.base.widget.NoScrollViewPager) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the tags that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback46 = new com.velbenia.study.generated.callback.OnClickListener(this, 1);
        // Forces a first full pass, so the views show text even before vm is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs bit 0x10; every mask tested in executeBindings (0x15,
                // 0x16, 0x10) contains 0x10, so this bit alone refreshes both texts and attaches
                // the click listener.
                mDirtyFlags = 0x10L;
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
            setVm((com.velbenia.study.viewmodel.WordTestViewModel) variable);
        }
        else if (BR.type == variableId) {
            // Unboxing cast: a null value here throws NullPointerException.
            setType((int) variable);
        }
        else {
            // Returning false tells the caller this binding has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.velbenia.study.viewmodel.WordTestViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 is in both 0x15 and 0x16, so a new vm reloads both the coin text and the
            // sound text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setType(int Type) {
        this.mType = Type;
        synchronized(this) {
            // type is stored and announced, but none of the masks in executeBindings includes 0x8,
            // so changing it alters no view here.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.type);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot given to updateRegistration: 0 for coinNum, 1 for speak.
        switch (localFieldId) {
            case 0 :
                return onChangeVmCoinNum((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeVmSpeak((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCoinNum(androidx.databinding.ObservableInt VmCoinNum, int fieldId) {
        // Only a whole-value change (BR._all, as sent when the ObservableInt's value is set) marks
        // the coin text dirty; returning true asks the base class to rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSpeak(androidx.databinding.ObservableBoolean VmSpeak, int fieldId) {
        // Same pattern as coinNum, setting 0x2 so only the sound button text is recomputed.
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
            // Copying and clearing under the lock means changes arriving while this pass runs set
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velbenia.study.viewmodel.WordTestViewModel vm = mVm;
        int type = mType;
        androidx.databinding.ObservableInt vmCoinNum = null;
        androidx.databinding.ObservableBoolean vmSpeak = null;
        java.lang.String coinText = null;
        int vmCoinNumGet = 0;
        java.lang.String speakText = null;
        boolean vmSpeakGet = false;

        // 0x15 is coinNum (0x1), vm (0x4) and the full refresh (0x10).
        if ((dirtyFlags & 0x15L) != 0) {
            if (vm != null) {
                // read vm.coinNum
                vmCoinNum = vm.coinNum;
            }
            // Re-registering on each vm change moves the listener to the new coinNum object; with
            // a null vm the argument is null and slot 0 observes nothing.
            updateRegistration(0, vmCoinNum);
        }
        // 0x16 is speak (0x2), vm (0x4) and the full refresh (0x10).
        if ((dirtyFlags & 0x16L) != 0) {
            if (vm != null) {
                // read vm.speak
                vmSpeak = vm.speak;
            }
            updateRegistration(1, vmSpeak);
        }
        // With no vm or no coinNum the count stays 0, so the label is still formatted, showing 0.
        if ((dirtyFlags & 0x15L) != 0) {
            if (vmCoinNum != null) {
                // read vm.coinNum.get()
                vmCoinNumGet = vmCoinNum.get();
            }
            // read @string/test_coin
            coinText = mboundView1.getResources().getString(R.string.test_coin, vmCoinNumGet);
        }
        // A null vm or speak leaves vmSpeakGet false, so the button shows the sound_off text.
        if ((dirtyFlags & 0x16L) != 0) {
            if (vmSpeak != null) {
                // read vm.speak.get()
                vmSpeakGet = vmSpeak.get();
            }
            // read vm.speak.get() ? @string/sound_on : @string/sound_off
            speakText = mboundView2.getResources().getString(vmSpeakGet ? R.string.sound_on : R.string.sound_off);
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {
            // The listener is attached once, on the full refresh, because it reads mVm at click
            // time instead of capturing it.
            this.mboundView2.setOnClickListener(mCallback46);
        }
        // Text is pushed only for the groups marked dirty; TextViewBindingAdapter.setText also
        // skips the call when the text is unchanged.
        if ((dirtyFlags & 0x15L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, coinText);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, speakText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // With no vm set a click is ignored; the button text changes only when vm.speak notifies
        // and a rebind runs.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.velbenia.study.viewmodel.WordTestViewModel vm = mVm;
                if ((vm) != (null)) {
                    vm.changeSpeak();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.coinNum
        flag 1 (0x2L): vm.speak
        flag 2 (0x4L): vm
        flag 3 (0x8L): type
        flag 4 (0x10L): null
    flag mapping end*/
}
