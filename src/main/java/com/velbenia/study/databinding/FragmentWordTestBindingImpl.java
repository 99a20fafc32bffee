/*
 * Shows the tested word and its US phonetic in two text views and attaches the speaker listener.
 * setWord marks bit 0x1 and setVm marks bit 0x2. executeBindings takes and clears the bits under
 * the lock, then writes the texts under mask 0x5 and attaches the listener under the full bit 0x4.
 * A speaker click reads mVm and mWord at that moment and passes the US audio to playMediaUrl.
 */
package com.velbenia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velbenia.study.BR;
import com.velbenia.study.R;

/**
 * Shows the word and its US phonetic; the speaker plays its US audio through the view model.
 */
public class FragmentWordTestBindingImpl extends FragmentWordTestBinding implements com.velbenia.study.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // rv_list gets slot 4 and is passed to the super constructor as rvList.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_list, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 shows the word, mboundView2 the formatted US phonetic, and mboundView3 is the
     * speaker with source id 1.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback51;

    public FragmentWordTestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: four bound views plus the list at index 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentWordTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback51 = new com.velbenia.study.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full bit also matches the 0x5 text mask, so the first pass writes both texts
                // and the listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter call until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for ids other than word and vm. A value of the wrong type throws at the
        // cast.
        if (BR.word == variableId) {
            setWord((com.velbenia.study.resBean.TestWordDetail) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.velbenia.study.viewmodel.WordTestViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 is inside mask 0x5, so a new word, even null, rewrites both texts.
     */
    public void setWord(@Nullable com.velbenia.study.resBean.TestWordDetail Word) {
        this.mWord = Word;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.word);
        super.requestRebind();
    }
    /**
     * Bit 0x2 matches no mask below, so a new model changes no view and only affects later clicks.
     */
    public void setVm(@Nullable com.velbenia.study.viewmodel.WordTestViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        // Taken and cleared under the lock so setters called during the pass queue another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velbenia.study.resBean.TestWordDetail word = mWord;
        com.velbenia.study.viewmodel.WordTestViewModel vm = mVm;
        java.lang.String wordWord = null;
        java.lang.String wordPhoneticSymbolUs = null;

        // A null word leaves the text null.
        if ((dirtyFlags & 0x5L) != 0) {
            if (word != null) {
                // read word.word
                wordWord = word.getWord();
            }
        }
        // The us_symbol resource is still resolved when the word is null, with null as its
        // argument.
        if ((dirtyFlags & 0x5L) != 0) {
            if (word != null) {
                // read word.phoneticSymbolUs
                wordPhoneticSymbolUs = word.getPhoneticSymbolUs();
            }
            // read @string/us_symbol
            wordPhoneticSymbolUs = mboundView2.getResources().getString(R.string.us_symbol, wordPhoneticSymbolUs);
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on a full invalidation, not on each new word.
            this.mboundView3.setOnClickListener(mCallback51);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The adapter skips the write when the text has not changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, wordWord);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, wordPhoneticSymbolUs);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.velbenia.study.viewmodel.WordTestViewModel vm = mVm;
                com.velbenia.study.resBean.TestWordDetail word = mWord;
                // With no view model the click does nothing. With no word, playMediaUrl receives
                // null.
                if ((vm) != (null)) {
                    java.lang.String wordAmericanAudio = null;
                    if (word != null) {
                        // read word.americanAudio
                        wordAmericanAudio = word.getAmericanAudio();
                    }
                    vm.playMediaUrl(wordAmericanAudio);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): word
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
