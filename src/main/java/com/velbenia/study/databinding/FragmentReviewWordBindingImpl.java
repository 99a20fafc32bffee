/*
 * Binds a review-word screen: it fills four text views from a WordDetail and routes clicks on two
 * image views and two buttons to a ReviewWordViewModel. Setters and invalidateAll record pending
 * work as bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits under the object lock and updates only the views that depend on them. Click handling reads
 * mVm and mWord at click time, so no click does anything until both have been set.
 */
package com.velbenia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velbenia.study.BR;
import com.velbenia.study.R;
import com.velbenia.study.generated.callback.OnClickListener;

public class FragmentReviewWordBindingImpl extends FragmentReviewWordBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both tables are null because no view in this layout is looked up by resource id; all
        // nine slots are filled by mapBindings without an id table.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    // pending binding flags, see flag mapping below
    private long mDirtyFlags = -1;

    public FragmentReviewWordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, 0 to 8, match the casts in the private constructor: 0 is the root, 1 to 6
        // are the text and image views, and 7 and 8 are the two buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentReviewWordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 observed fields to the parent is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Each view's tag is cleared once a field holds a reference to it.
        this.btnKnow.setTag(null);
        this.btnUnknow.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvEnSymbol.setTag(null);
        this.tvExplain.setTag(null);
        this.tvName.setTag(null);
        this.tvUsSymbol.setTag(null);
        // Links the root view to this binding so the binding can be found again from the view.
        setRootTag(root);
        // listeners
        mCallback8 = new OnClickListener(this, 4);
        mCallback6 = new OnClickListener(this, 2);
        mCallback9 = new OnClickListener(this, 3);
        mCallback7 = new OnClickListener(this, 1);
        // Runs last so that the first rebind sees every view and listener field already assigned;
        // it replaces the starting -1 with 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x4 alone passes both the 0x5 and 0x4 tests in
                // executeBindings, so it already forces a full pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than word or vm so the caller can tell the variable was
        // not taken; a value of the wrong type fails at the cast.
        if (BR.word == variableId) {
            setWord((com.velbenia.study.resBean.WordDetail) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.velbenia.study.viewmodel.ReviewWordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWord(@Nullable com.velbenia.study.resBean.WordDetail Word) {
        this.mWord = Word;
        synchronized(this) {
            // The lock pairs with the snapshot-and-clear in executeBindings, so a bit set during a
            // rebind is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.word);
        super.requestRebind();
    }
    public void setVm(@Nullable com.velbenia.study.viewmodel.ReviewWordViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 is tested by no block in executeBindings, so a new vm changes no view; it
            // only affects later clicks, which read mVm directly.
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
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a change that arrives while
            // views are being updated sets fresh bits instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String wordPhoneticSymbolEn = null;
        com.velbenia.study.resBean.WordDetail word = mWord;
        java.lang.String wordPhoneticSymbolUs = null;
        java.lang.String wordTranslationDetail = null;
        java.lang.String wordWord = null;
        com.velbenia.study.viewmodel.ReviewWordViewModel vm = mVm;

        // Example: after setWord alone the flags are 0x1, and 0x1 & 0x5 is nonzero, so the four
        // texts are recomputed; 0x1 & 0x4 is zero, so the listeners are left as they are.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null word all four values stay null, yet both symbol strings are still
                // built from their resource templates with a null argument.
                if (word != null) {
                    // read word.phoneticSymbolEn
                    wordPhoneticSymbolEn = word.getPhoneticSymbolEn();
                    // read word.phoneticSymbolUs
                    wordPhoneticSymbolUs = word.getPhoneticSymbolUs();
                    // read word.translationDetail
                    wordTranslationDetail = word.getTranslationDetail();
                    // read word.word
                    wordWord = word.getWord();
                }


                // read @{@string/en_symbol(word.phoneticSymbolEn)}
                wordPhoneticSymbolEn = tvEnSymbol.getResources().getString(R.string.en_symbol, wordPhoneticSymbolEn);
                // read @{@string/us_symbol(word.phoneticSymbolUs)}
                wordPhoneticSymbolUs = tvUsSymbol.getResources().getString(R.string.us_symbol, wordPhoneticSymbolUs);
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // btnKnow gets id 3, btnUnknow id 4, mboundView3 id 1 and mboundView5 id 2, matching
            // the ids given to the wrappers in the constructor; attaching them once, on the 0x4
            // pass, is enough.
            this.btnKnow.setOnClickListener(mCallback9);
            this.btnUnknow.setOnClickListener(mCallback8);
            this.mboundView3.setOnClickListener(mCallback7);
            this.mboundView5.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEnSymbol, wordPhoneticSymbolEn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExplain, wordTranslationDetail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, wordWord);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUsSymbol, wordPhoneticSymbolUs);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.velbenia.study.viewmodel.ReviewWordViewModel vm = mVm;
        // word
        com.velbenia.study.resBean.WordDetail word = mWord;
        // vm != null && word != null
        boolean vmJavaLangObjectNull = false;


        // Every case needs both vm and word to be non-null; otherwise the click is dropped.
        switch(sourceId) {
            case 4: {
                // Id 4, from btnUnknow, passes false where the btnKnow case (id 3) passes true;
                // both pass 0 and the word's isSecond value.
                vmJavaLangObjectNull = (vm) != (null) && (word) != (null);
                if (vmJavaLangObjectNull) {

                    vm.recordReviewWord(0, false, word.isSecond());
                }
                break;
            }
            case 2: {
                vmJavaLangObjectNull = (vm) != (null) && (word) != (null);
                if (vmJavaLangObjectNull) {

                    // Id 2, from mboundView5, plays the American audio, while id 1, from
                    // mboundView3, plays the English audio.
                    vm.playMediaUrl(word.getAmericanAudio());
                }
                break;
            }
            case 3: {
                vmJavaLangObjectNull = (vm) != (null) && (word) != (null);
                if (vmJavaLangObjectNull) {

                    vm.recordReviewWord(0, true, word.isSecond());
                }
                break;
            }
            case 1: {
                vmJavaLangObjectNull = (vm) != (null) && (word) != (null);
                if (vmJavaLangObjectNull) {

                    vm.playMediaUrl(word.getEnglishAudio());
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): word
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
