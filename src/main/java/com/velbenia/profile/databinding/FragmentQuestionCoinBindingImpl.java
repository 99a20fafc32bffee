/*
 * Turns the three subjects' StudyGold values into text for six TextViews: a per-subject total coin
 * count and a per-subject today-change string. Each setter stores its value, sets that subject's
 * bit in mDirtyFlags and requests a rebind. executeBindings then copies and clears the flags under
 * the lock and recomputes only those subjects whose own bit, or the invalidate-all bit 0x8, is
 * set. During that pass it adds temporary bits (0x10 to 0x200) that record whether each change is
 * negative, and these pick either the plain number or the add_to string resource. A null StudyGold
 * is read as zero coins with zero change.
 */
package com.velbenia.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velbenia.profile.BR;
import com.velbenia.profile.R;
import com.velbenia.profile.resBean.StudyGold;

public class FragmentQuestionCoinBindingImpl extends FragmentQuestionCoinBinding  {

    /**
     * No included layouts, so mapBindings has nothing to resolve through includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slot indexes in the bindings array. Slots 1 to 6 are not listed; they
        // hold the six TextViews whose tags the constructor later clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline1, 7);
        sViewsWithIds.put(R.id.guideline2, 8);
        sViewsWithIds.put(R.id.bg_coin, 9);
        sViewsWithIds.put(R.id.bg_seperator_left, 10);
        sViewsWithIds.put(R.id.bg_seperator_right, 11);
        sViewsWithIds.put(R.id.tv_chinese_today, 12);
        sViewsWithIds.put(R.id.tv_chinese_notify, 13);
        sViewsWithIds.put(R.id.tv_math_today, 14);
        sViewsWithIds.put(R.id.tv_math_notify, 15);
        sViewsWithIds.put(R.id.tv_english_today, 16);
        sViewsWithIds.put(R.id.tv_english_notify, 17);
        sViewsWithIds.put(R.id.tv_record, 18);
        sViewsWithIds.put(R.id.rv_list, 19);
    }
    /**
     * The root ConstraintLayout, held in slot 0 of the bindings array.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentQuestionCoinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the size of the bindings array, which covers slots 0 to 19 and therefore the
        // highest index, 19, used for rv_list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * The slot numbers must line up with the base constructor's parameter order: tvChineseNum is
     * slot 1, tvChineseTotal 2, tvMathNum 3, tvMathTotal 4, tvEnglishNum 5 and tvEnglishTotal 6,
     * while the unbound views use the slots listed in sViewsWithIds.
     */
    private FragmentQuestionCoinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[18]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags on the root and on the six bound TextViews are cleared once they have been
        // resolved. setRootTag then ties this binding to the root view.
        this.mboundView0.setTag(null);
        this.tvChineseNum.setTag(null);
        this.tvChineseTotal.setTag(null);
        this.tvEnglishNum.setTag(null);
        this.tvEnglishTotal.setTag(null);
        this.tvMathNum.setTag(null);
        this.tvMathTotal.setTag(null);
        setRootTag(root);
        // Flags every subject so that the first executeBindings pass fills all six texts, even if
        // no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags with just 0x8 rather than OR-ing it in. 0x8 belongs to every
        // subject's mask (0x9, 0xa, 0xc), so all three subjects recompute on the next pass.
        synchronized(this) {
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
        if (BR.englishStudyGold == variableId) {
            setEnglishStudyGold((com.velbenia.profile.resBean.StudyGold) variable);
        }
        else if (BR.chineseStudyGold == variableId) {
            setChineseStudyGold((com.velbenia.profile.resBean.StudyGold) variable);
        }
        else if (BR.mathStudyGold == variableId) {
            setMathStudyGold((com.velbenia.profile.resBean.StudyGold) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEnglishStudyGold(@Nullable com.velbenia.profile.resBean.StudyGold EnglishStudyGold) {
        this.mEnglishStudyGold = EnglishStudyGold;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.englishStudyGold);
        super.requestRebind();
    }
    @Override
    public void setChineseStudyGold(@Nullable com.velbenia.profile.resBean.StudyGold ChineseStudyGold) {
        this.mChineseStudyGold = ChineseStudyGold;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.chineseStudyGold);
        super.requestRebind();
    }
    @Override
    public void setMathStudyGold(@Nullable com.velbenia.profile.resBean.StudyGold MathStudyGold) {
        this.mMathStudyGold = MathStudyGold;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.mathStudyGold);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed inside one lock, so a setter that runs during this pass
        // sets bits for the next pass and those bits are not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StudyGold englishStudyGold = mEnglishStudyGold;
        StudyGold chineseStudyGold = mChineseStudyGold;
        StudyGold mathStudyGold = mMathStudyGold;
        int englishStudyGoldTodayChange = 0;
        int chineseStudyGoldTodayChange = 0;
        int mathStudyGoldTodayChange = 0;
        boolean englishStudyGoldTodayChangeInt0 = false;
        boolean chineseStudyGoldTodayChangeInt0 = false;
        boolean mathStudyGoldTodayChangeInt0 = false;
        String englishStudyGoldGoldCount = null;
        String chineseStudyGoldGoldCount = null;
        String mathStudyGoldGoldCount = null;
        String englishStudyGoldNum = null;
        String chineseStudyGoldNum = null;
        String mathStudyGoldNum = null;

        // Mask 0x9 is English's own bit or the invalidate-all bit. With a null value, both change
        // and count stay 0 and the total shows "0". Branch bit 0x200 (negative) or 0x100
        // (otherwise) is added only to the local copy, never to mDirtyFlags.
        if ((dirtyFlags & 0x9L) != 0) {
            int englishStudyGoldGoldCount_1 = 0;
            if (englishStudyGold != null) {
                englishStudyGoldTodayChange = englishStudyGold.getTodayChange();
                englishStudyGoldGoldCount_1 = englishStudyGold.getGoldCount();
            }
            englishStudyGoldTodayChangeInt0 = englishStudyGoldTodayChange < 0;
            englishStudyGoldGoldCount = String.valueOf(englishStudyGoldGoldCount_1);
            if (englishStudyGoldTodayChangeInt0) {
                dirtyFlags |= 0x200L;
            }
            else {
                dirtyFlags |= 0x100L;
            }
        }
        // Same as the English block, for Chinese: mask 0xa, with branch bits 0x20 for negative and
        // 0x10 otherwise.
        if ((dirtyFlags & 0xaL) != 0) {
            int chineseStudyGoldGoldCount_1 = 0;
            if (chineseStudyGold != null) {
                chineseStudyGoldTodayChange = chineseStudyGold.getTodayChange();
                chineseStudyGoldGoldCount_1 = chineseStudyGold.getGoldCount();
            }
            chineseStudyGoldTodayChangeInt0 = chineseStudyGoldTodayChange < 0;
            chineseStudyGoldGoldCount = String.valueOf(chineseStudyGoldGoldCount_1);
            if (chineseStudyGoldTodayChangeInt0) {
                dirtyFlags |= 0x20L;
            }
            else {
                dirtyFlags |= 0x10L;
            }
        }
        // Same as the English block, for math: mask 0xc, with branch bits 0x80 for negative and
        // 0x40 otherwise.
        if ((dirtyFlags & 0xcL) != 0) {
            int mathStudyGoldGoldCount_1 = 0;
            if (mathStudyGold != null) {
                mathStudyGoldGoldCount_1 = mathStudyGold.getGoldCount();
                mathStudyGoldTodayChange = mathStudyGold.getTodayChange();
            }
            mathStudyGoldGoldCount = String.valueOf(mathStudyGoldGoldCount_1);
            mathStudyGoldTodayChangeInt0 = mathStudyGoldTodayChange < 0;
            if (mathStudyGoldTodayChangeInt0) {
                dirtyFlags |= 0x80L;
            }
            else {
                dirtyFlags |= 0x40L;
            }
        }
        // a negative change is shown as the plain number, any other through the add_to format
        String englishStudyGoldAddTo = (dirtyFlags & 0x100L) != 0
                ? tvEnglishNum.getResources().getString(R.string.add_to, Integer.valueOf(englishStudyGoldTodayChange)) : null;
        // Each string is built only when its branch bit is set, so per subject at most one of the
        // pair is non-null, and both are null when that subject is not dirty. For example, a
        // Chinese change of -3 sets 0x20 and yields "-3", and only a non-negative change makes a
        // resource lookup.
        String chineseStudyGoldTodayChangeText = (dirtyFlags & 0x20L) != 0 ? String.valueOf(chineseStudyGoldTodayChange) : null;
        String englishStudyGoldTodayChangeText = (dirtyFlags & 0x200L) != 0 ? String.valueOf(englishStudyGoldTodayChange) : null;
        String chineseStudyGoldAddTo = (dirtyFlags & 0x10L) != 0
                ? tvChineseNum.getResources().getString(R.string.add_to, Integer.valueOf(chineseStudyGoldTodayChange)) : null;
        String mathStudyGoldAddTo = (dirtyFlags & 0x40L) != 0
                ? tvMathNum.getResources().getString(R.string.add_to, Integer.valueOf(mathStudyGoldTodayChange)) : null;
        String mathStudyGoldTodayChangeText = (dirtyFlags & 0x80L) != 0 ? String.valueOf(mathStudyGoldTodayChange) : null;

        // A change of exactly 0 is not below zero, so it goes through the add_to format with 0
        // rather than the plain number.
        if ((dirtyFlags & 0xaL) != 0) {
            chineseStudyGoldNum = chineseStudyGoldTodayChangeInt0 ? chineseStudyGoldTodayChangeText : chineseStudyGoldAddTo;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            mathStudyGoldNum = mathStudyGoldTodayChangeInt0 ? mathStudyGoldTodayChangeText : mathStudyGoldAddTo;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            englishStudyGoldNum = englishStudyGoldTodayChangeInt0 ? englishStudyGoldTodayChangeText : englishStudyGoldAddTo;
        }
        // Only dirty subjects have their texts set, so a subject that did not change keeps the
        // text from the earlier pass.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.tvChineseNum, chineseStudyGoldNum);
            TextViewBindingAdapter.setText(this.tvChineseTotal, chineseStudyGoldGoldCount);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.tvEnglishNum, englishStudyGoldNum);
            TextViewBindingAdapter.setText(this.tvEnglishTotal, englishStudyGoldGoldCount);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.tvMathNum, mathStudyGoldNum);
            TextViewBindingAdapter.setText(this.tvMathTotal, mathStudyGoldGoldCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: englishStudyGold
        0x2L: chineseStudyGold
        0x4L: mathStudyGold
        0x8L: null
        0x10L: chineseStudyGold.todayChange >= 0, add_to format
        0x20L: chineseStudyGold.todayChange < 0, plain number
        0x40L: mathStudyGold.todayChange >= 0, add_to format
        0x80L: mathStudyGold.todayChange < 0, plain number
        0x100L: englishStudyGold.todayChange >= 0, add_to format
        0x200L: englishStudyGold.todayChange < 0, plain number
    */
}
