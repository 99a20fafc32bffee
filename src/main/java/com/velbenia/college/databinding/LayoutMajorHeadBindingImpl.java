/*
 * Shows a MajorDetail in two TextViews: the name as is and the category through a format string.
 * setMajor, or setVariable with BR.major, stores the value, sets dirty bit 0x1, notifies listeners
 * and schedules a rebind; invalidateAll sets bit 0x2. executeBindings takes and clears the flags
 * under the lock, reads both getters once, and writes both texts if either bit was set.
 */
package com.velbenia.college.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velbenia.college.BR;
import com.velbenia.college.R;

/**
 * Binds layout_major_head to a MajorDetail: the major's name and its category.
 */
public class LayoutMajorHeadBindingImpl extends LayoutMajorHeadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The map stays empty: both text views are found through their binding tags, so no view is
        // reached by id alone.
        sViewsWithIds = new android.util.SparseIntArray();
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutMajorHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root and the two tagged text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutMajorHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes to the category view and slot 1 to the name view, in the parent's parameter
        // order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMajorCategory.setTag(null);
        this.tvMajorName.setTag(null);
        setRootTag(root);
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
        // Other ids return false, so the caller learns this binding has no such variable.
        if (BR.major == variableId) {
            setMajor((com.velbenia.college.resBean.MajorDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMajor(@Nullable com.velbenia.college.resBean.MajorDetail Major) {
        // Stored before the bit is set, so if a running pass already took the flags, bit 0x1 stays
        // set for the next pass.
        this.mMajor = Major;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.major);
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
        // Read once into a local so both texts come from the same object.
        com.velbenia.college.resBean.MajorDetail major = mMajor;
        java.lang.String majorGetMajorName = null;
        java.lang.String majorGetMajorCategoryName = null;

        // The mask 0x3 is the major bit (0x1) plus the full-pass bit (0x2). With a null major,
        // all values stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (major != null) {
                    // read major.getMajorName()
                    majorGetMajorName = major.getMajorName();
                    // read major.getMajorCategoryName()
                    majorGetMajorCategoryName = major.getMajorCategoryName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null name, whether from a null major or a null getter result, leaves the view with
            // no text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMajorName, majorGetMajorName);
            // The category goes through a format string with one argument, which is null when
            // major is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMajorCategory, tvMajorCategory.getResources().getString(R.string.college_major_category, majorGetMajorCategoryName));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): major
        flag 1 (0x2L): null
    flag mapping end*/
}
