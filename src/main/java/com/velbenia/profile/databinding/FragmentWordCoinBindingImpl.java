/*
 * Turns a single StudyGold into two texts: the total coin count in tvTotal and today's change in
 * tvNum. setStudyGold sets bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2.
 * executeBindings copies and clears the flags under the lock and recomputes when either bit is
 * set. A negative change is shown as the plain number, any other through the add_to resource, and
 * a null value counts as zero.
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

public class FragmentWordCoinBindingImpl extends FragmentWordCoinBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 3 to 8. Slots 1 and 2 are tvNum and tvTotal, whose tags the
        // constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline1, 3);
        sViewsWithIds.put(R.id.guideline2, 4);
        sViewsWithIds.put(R.id.bg_coin, 5);
        sViewsWithIds.put(R.id.tv_today, 6);
        sViewsWithIds.put(R.id.tv_record, 7);
        sViewsWithIds.put(R.id.rv_list, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentWordCoinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array, covering slots 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * The slot order must match the base constructor: tvNum is slot 1, tvTotal 2, tvToday 6 and
     * tvRecord 7.
     */
    private FragmentWordCoinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNum.setTag(null);
        this.tvTotal.setTag(null);
        setRootTag(root);
        // Ensures the first pass writes both texts even if setStudyGold is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2, which falls within mask 0x3, so the next pass
                // recomputes.
                mDirtyFlags = 0x2L;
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
        // Returns false and changes nothing for any id other than BR.studyGold.
        if (BR.studyGold == variableId) {
            setStudyGold((com.velbenia.profile.resBean.StudyGold) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStudyGold(@Nullable com.velbenia.profile.resBean.StudyGold StudyGold) {
        this.mStudyGold = StudyGold;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.studyGold);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one lock, so bits set by a concurrent setter carry
        // over to the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StudyGold studyGold = mStudyGold;
        int studyGoldTodayChange = 0;
        boolean studyGoldTodayChangeInt0 = false;
        String studyGoldGoldCount = null;
        String studyGoldNum = null;

        // For example, todayChange -4 with goldCount 120 sets local bit 0x8, and tvNum shows "-4"
        // while tvTotal shows "120". A change of 0 or more sets 0x4 instead. A null value gives
        // change 0 and total "0".
        if ((dirtyFlags & 0x3L) != 0) {
            int studyGoldGoldCount_1 = 0;
            if (studyGold != null) {
                studyGoldTodayChange = studyGold.getTodayChange();
                studyGoldGoldCount_1 = studyGold.getGoldCount();
            }
            studyGoldTodayChangeInt0 = studyGoldTodayChange < 0;
            studyGoldGoldCount = String.valueOf(studyGoldGoldCount_1);
            if (studyGoldTodayChangeInt0) {
                dirtyFlags |= 0x8L;
            }
            else {
                dirtyFlags |= 0x4L;
            }
        }
        // a negative change is shown as the plain number, any other through the add_to format
        String studyGoldAddTo = (dirtyFlags & 0x4L) != 0
                ? tvNum.getResources().getString(R.string.add_to, Integer.valueOf(studyGoldTodayChange)) : null;
        // Only the string for the chosen branch is built, and the other stays null.
        String studyGoldTodayChangeText = (dirtyFlags & 0x8L) != 0 ? String.valueOf(studyGoldTodayChange) : null;
        if ((dirtyFlags & 0x3L) != 0) {
            studyGoldNum = studyGoldTodayChangeInt0 ? studyGoldTodayChangeText : studyGoldAddTo;
        }
        // Both texts are written together, only when the value or the invalidate-all bit is dirty.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvNum, studyGoldNum);
            TextViewBindingAdapter.setText(this.tvTotal, studyGoldGoldCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: studyGold
        0x2L: null
        0x4L: studyGold.todayChange >= 0, add_to format
        0x8L: studyGold.todayChange < 0, plain number
    */
}
