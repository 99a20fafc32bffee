/*
 * Renders a MajorRequire into four TextViews of layout_major_foot, each text built from a string
 * resource with one getter result as its argument. setRequire, or setVariable with BR.require,
 * stores the value, sets dirty bit 0x1, notifies listeners and schedules a rebind; invalidateAll
 * sets bit 0x2 and schedules one too. executeBindings takes and clears the flags under the lock,
 * reads the four getters once, and writes all four texts whenever either bit was set. The
 * remaining views, found by id only, are cast and passed to the parent untouched.
 */
package com.velbenia.college.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velbenia.college.BR;
import com.velbenia.college.R;

/**
 * Binds layout_major_foot to a MajorRequire: the recruitment type, score line, tuition and
 * English requirement, each through a format string. The chart is filled by the activity.
 */
public class LayoutMajorFootBindingImpl extends LayoutMajorFootBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression take slots 5 to 11. Slots 0 to 4 are
        // the root and the tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline1, 5);
        sViewsWithIds.put(R.id.guideline2, 6);
        sViewsWithIds.put(R.id.tv_major_require_title, 7);
        sViewsWithIds.put(R.id.bg_major_reqire, 8);
        sViewsWithIds.put(R.id.tv_enroll_rate_title, 9);
        sViewsWithIds.put(R.id.bg_enroll_rate, 10);
        sViewsWithIds.put(R.id.view_chart, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutMajorFootBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the slot count and must equal the highest slot used above plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutMajorFootBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so the slot numbers jump around; every
        // slot from 1 to 11 appears once, and slot 0 is kept below.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (com.velbenia.college.widget.CollegeChart) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root and the four text views filled in executeBindings have their tags cleared
        // here.
        this.mboundView0.setTag(null);
        this.tvEngLevel.setTag(null);
        this.tvMajorLine.setTag(null);
        this.tvMajorMoney.setTag(null);
        this.tvType.setTag(null);
        setRootTag(root);
        // Leaves a full pass pending, so the texts get filled even if setRequire is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone still refills the texts, because the text block tests the mask 0x3.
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
        // Any other id returns false, telling the caller that this binding has no such variable.
        if (BR.require == variableId) {
            setRequire((com.velbenia.college.resBean.MajorRequire) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRequire(@Nullable com.velbenia.college.resBean.MajorRequire Require) {
        // The value is stored before the bit is set, so if a running pass already took the flags,
        // bit 0x1 stays set and another pass follows.
        this.mRequire = Require;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding hear that BR.require changed before the rebind is scheduled.
        notifyPropertyChanged(BR.require);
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
            // Reading and clearing in one locked step means a setter that runs during this pass
            // marks the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so all four texts come from the same object, even if setRequire
        // runs mid-pass.
        com.velbenia.college.resBean.MajorRequire require = mRequire;
        java.lang.String requireGetType = null;
        java.lang.String requireGetScoreLine = null;
        java.lang.String requireGetTuition = null;
        java.lang.String requireGetEnglishLevel = null;

        // The mask 0x3 is the require bit (0x1) plus the full-pass bit (0x2). With a null require,
        // all values stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (require != null) {
                    // read require.getType()
                    requireGetType = require.getType();
                    // read require.getScoreLine()
                    requireGetScoreLine = require.getScoreLine();
                    // read require.getTuition()
                    requireGetTuition = require.getTuition();
                    // read require.getEnglishLevel()
                    requireGetEnglishLevel = require.getEnglishLevel();
                }
        }
        // The texts are written under the same mask, so a null require still overwrites all four
        // views.
        if ((dirtyFlags & 0x3L) != 0) {

            // Each text is formatted from its own string resource with one argument. When require
            // is null, that argument is null too, so the result then depends only on how the
            // resource formats a null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, tvType.getResources().getString(R.string.college_major_type, requireGetType));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMajorLine, tvMajorLine.getResources().getString(R.string.college_major_line, requireGetScoreLine));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMajorMoney, tvMajorMoney.getResources().getString(R.string.college_major_money, requireGetTuition));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEngLevel, tvEngLevel.getResources().getString(R.string.college_major_eng_level, requireGetEnglishLevel));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): require
        flag 1 (0x2L): null
    flag mapping end*/
}
