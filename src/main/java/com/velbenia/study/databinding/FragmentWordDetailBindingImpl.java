/*
 * Keeps one WordDetail and one WordDetailViewModel and copies the word's text fields into the
 * views of fragment_word_detail. The setters record which input changed as a bit in mDirtyFlags
 * and ask for a rebind. executeBindings then takes and clears those bits under the lock, reads the
 * word once, formats the phonetics through string resources and writes each text. Click listeners
 * are attached only on a full-invalidation pass. Each click goes to _internalCallbackOnClick by
 * source id and reads mVm and mWord at that moment, so the view model can be set after binding.
 */
package com.velbenia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velbenia.study.BR;
import com.velbenia.study.R;

/**
 * Binds one of today's words: spelling, both phonetics, exam type and explanation, with the two
 * speakers and the collect switch calling the shared view model.
 */
public class FragmentWordDetailBindingImpl extends FragmentWordDetailBinding implements com.velbenia.study.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout pulls in no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each view that has an id but no expression a fixed slot in the bindings array, so
        // the super constructor call can read slots 9 to 18 at these positions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline1, 9);
        sViewsWithIds.put(R.id.guideline2, 10);
        sViewsWithIds.put(R.id.bg_example, 11);
        sViewsWithIds.put(R.id.iv_example, 12);
        sViewsWithIds.put(R.id.tv_example_title, 13);
        sViewsWithIds.put(R.id.tv_example_english, 14);
        sViewsWithIds.put(R.id.tv_example_chinese, 15);
        sViewsWithIds.put(R.id.bg_net_explain, 16);
        sViewsWithIds.put(R.id.tv_net_explain_title, 17);
        sViewsWithIds.put(R.id.ll_web_map, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Speaker image: with source id 1 it plays the word's English audio.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    /**
     * Speaker image: with source id 2 it plays the word's American audio.
     */
    @NonNull
    private final android.widget.ImageView mboundView5;
    /**
     * Collect label: its text depends on word.collect, and with source id 3 it passes the word to
     * collectWord.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback66;
    @Nullable
    private final android.view.View.OnClickListener mCallback67;
    @Nullable
    private final android.view.View.OnClickListener mCallback68;

    /**
     * 19 is the slot count, which covers indices 0 to 18 for both bound and id-only views.
     */
    public FragmentWordDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentWordDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange never has
        // anything to handle. The casts must follow the superclass constructor's parameter order
        // exactly, or a view would land in the wrong field or fail its cast.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags used to find the bound views once each view has been captured.
        this.tvEnSymbol.setTag(null);
        this.tvExplain.setTag(null);
        this.tvName.setTag(null);
        this.tvType.setTag(null);
        this.tvUsSymbol.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Ties this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback66 = new com.velbenia.study.generated.callback.OnClickListener(this, 1);
        mCallback67 = new com.velbenia.study.generated.callback.OnClickListener(this, 2);
        mCallback68 = new com.velbenia.study.generated.callback.OnClickListener(this, 3);
        // Starts with the 0x4 bit, so the first pass attaches the listeners and also writes every
        // text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 instead of OR-ing it in. That bit alone is enough: 0x4 & 0x5 = 0x4
                // writes the texts, and 0x4 & 0x4 attaches the listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter call until executeBindings clears the flags, for example right
            // after setVm.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than word and vm. A value of the wrong type for a known id
     * throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.word == variableId) {
            setWord((com.velbenia.study.resBean.WordDetail) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.velbenia.study.viewmodel.WordDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 falls inside the 0x5 text mask, so a new word, even null, rewrites all six texts on
     * the next pass.
     */
    public void setWord(@Nullable com.velbenia.study.resBean.WordDetail Word) {
        this.mWord = Word;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.word);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is tested by no mask in executeBindings, so a new view model changes no view. Clicks
     * simply read the new mVm when they happen.
     */
    public void setVm(@Nullable com.velbenia.study.viewmodel.WordDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * With no observable fields registered there is nothing to react to, so this always reports no
     * change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a setter called during this pass sets
        // fresh bits for the next one instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velbenia.study.resBean.WordDetail word = mWord;
        com.velbenia.study.viewmodel.WordDetailViewModel vm = mVm;
        java.lang.String wordWord = null;
        java.lang.String wordPhoneticSymbolEn = null;
        java.lang.String wordPhoneticSymbolUs = null;
        java.lang.String wordTranslationDetail = null;
        java.lang.String wordExamType = null;
        // Stays 0 when the word is null, so the label then picks the collect string rather than
        // collected.
        int wordCollect = 0;
        java.lang.String collectText = null;

        if ((dirtyFlags & 0x5L) != 0) {
            // When the word is null every field stays null. The three resource strings below are
            // still resolved, with null passed as the format argument.
            if (word != null) {
                // read word.word
                wordWord = word.getWord();
                // read word.phoneticSymbolEn
                wordPhoneticSymbolEn = word.getPhoneticSymbolEn();
                // read word.phoneticSymbolUs
                wordPhoneticSymbolUs = word.getPhoneticSymbolUs();
                // read word.translationDetail
                wordTranslationDetail = word.getTranslationDetail();
                // read word.examType
                wordExamType = word.getExamType();
                // read word.collect
                wordCollect = word.getCollect();
            }
            // read @string/en_symbol(word.phoneticSymbolEn)
            wordPhoneticSymbolEn = tvEnSymbol.getResources().getString(R.string.en_symbol, wordPhoneticSymbolEn);
            // read @string/us_symbol(word.phoneticSymbolUs)
            wordPhoneticSymbolUs = tvUsSymbol.getResources().getString(R.string.us_symbol, wordPhoneticSymbolUs);
            // read word.collect == 0 ? @string/collect : @string/collected
            collectText = mboundView6.getResources().getString(wordCollect == 0 ? R.string.collect : R.string.collected);
        }
        if ((dirtyFlags & 0x5L) != 0) {
        }
        if ((dirtyFlags & 0x5L) != 0) {
        }
        if ((dirtyFlags & 0x5L) != 0) {
        }
        if ((dirtyFlags & 0x5L) != 0) {
        }
        if ((dirtyFlags & 0x5L) != 0) {
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // Listeners are attached only when the full-invalidation bit is set, not on every word
            // change.
            this.mboundView3.setOnClickListener(mCallback66);
            this.mboundView5.setOnClickListener(mCallback67);
            this.mboundView6.setOnClickListener(mCallback68);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // All six text writes share mask 0x5, so they run together whenever the word changed
            // or everything was invalidated. The adapter skips a write whose text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, wordWord);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEnSymbol, wordPhoneticSymbolEn);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUsSymbol, wordPhoneticSymbolUs);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, collectText);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExplain, wordTranslationDetail);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, wordExamType);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Any source id other than 1, 2 or 3 falls through and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.velbenia.study.viewmodel.WordDetailViewModel vm = mVm;
                com.velbenia.study.resBean.WordDetail word = mWord;
                // With no view model the click is ignored. With no word, playMediaUrl receives
                // null.
                if ((vm) != (null)) {
                    java.lang.String wordEnglishAudio = null;
                    if (word != null) {
                        // read word.englishAudio
                        wordEnglishAudio = word.getEnglishAudio();
                    }
                    vm.playMediaUrl(wordEnglishAudio);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.velbenia.study.viewmodel.WordDetailViewModel vm = mVm;
                com.velbenia.study.resBean.WordDetail word = mWord;
                if ((vm) != (null)) {
                    java.lang.String wordAmericanAudio = null;
                    if (word != null) {
                        // read word.americanAudio
                        wordAmericanAudio = word.getAmericanAudio();
                    }
                    // Same as case 1 but with the American audio of the current word.
                    vm.playMediaUrl(wordAmericanAudio);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.velbenia.study.viewmodel.WordDetailViewModel vm = mVm;
                com.velbenia.study.resBean.WordDetail word = mWord;
                if ((vm) != (null)) {
                    // The word is passed as it is, so collectWord can receive null.
                    vm.collectWord(word);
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
