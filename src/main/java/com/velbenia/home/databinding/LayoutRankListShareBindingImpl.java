/*
 * Concrete binding for the rank-list share layout: it resolves the views in one pass and has no
 * variables or observable fields. The static table maps view ids to slots of the array that
 * mapBindings fills, and the private constructor casts each slot into the parent's fields. The
 * rebind cycle only sets and clears a dirty flag.
 */
package com.velbenia.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velbenia.home.R;

public class LayoutRankListShareBindingImpl extends LayoutRankListShareBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; slots 1 to 17 are used and slot 0 holds
     * the root, hence the array size of 18 passed to mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_share, 1);
        sViewsWithIds.put(R.id.bg_share, 2);
        sViewsWithIds.put(R.id.iv_first_num, 3);
        sViewsWithIds.put(R.id.tv_first_level, 4);
        sViewsWithIds.put(R.id.tv_first_name, 5);
        sViewsWithIds.put(R.id.iv_first_head, 6);
        sViewsWithIds.put(R.id.iv_second_num, 7);
        sViewsWithIds.put(R.id.tv_second_level, 8);
        sViewsWithIds.put(R.id.tv_second_name, 9);
        sViewsWithIds.put(R.id.iv_second_head, 10);
        sViewsWithIds.put(R.id.iv_third_num, 11);
        sViewsWithIds.put(R.id.tv_third_level, 12);
        sViewsWithIds.put(R.id.tv_third_name, 13);
        sViewsWithIds.put(R.id.iv_third_head, 14);
        sViewsWithIds.put(R.id.view_line, 15);
        sViewsWithIds.put(R.id.ll_list, 16);
        sViewsWithIds.put(R.id.iv_code, 17);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    /**
     * mapBindings walks the tree under root, storing the root at slot 0 and each view whose id
     * appears in sViewsWithIds at its mapped slot.
     */
    public LayoutRankListShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private LayoutRankListShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must match the layout's element types; for example slot 6, mapped from
        // iv_first_head, goes in as a CircleImageView to the ivFirstHead parameter.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[17]
            , (com.velbenia.base.widget.CircleImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (com.velbenia.base.widget.CircleImageView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (com.velbenia.base.widget.CircleImageView) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[15]
            );
        // Slot 0 is the ScrollView root, kept here because no id maps it to a parent field.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tag left on the root by inflation; setRootTag then stores this binding on the
        // root view so later lookups on that view return this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules a first pass, which here only resets the dirty flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 alone is enough for hasPendingBindings to report true until
                // executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that guards the writes to mDirtyFlags in invalidateAll and
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing, as the layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags; there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
