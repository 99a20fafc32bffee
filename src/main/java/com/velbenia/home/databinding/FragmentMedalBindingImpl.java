/*
 * Shows the season name of one MedalBean in tvMedal. setMedal stores the bean, ORs a dirty bit and
 * requests a rebind. executeBindings later takes and clears the bits under the lock, and writes
 * the text if either bit is set. The constructor maps the three views, clears their binding tags
 * and calls invalidateAll, so a first pass is scheduled.
 */
package com.velbenia.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velbenia.home.BR;
import com.velbenia.home.R;

/**
 * Binds fragment_medal to one variable, medal: the medal text is the name of its season. Bit 0x1
 * marks a new medal, and 0x2 marks a full rebind.
 */
public class FragmentMedalBindingImpl extends FragmentMedalBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 1 (the medal text) is found by its binding tag, slot 2 by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_prize, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMedalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, the tagged text view, and the image found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentMedalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMedal.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value with 0x2, so the first executeBindings writes the
        // text even if setMedal is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: a pending 0x1 is dropped because 0x2 already selects
                // the same work.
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
        // Any other id returns false and leaves the binding unchanged.
        if (BR.medal == variableId) {
            setMedal((com.velbenia.home.resBean.MedalBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMedal(@Nullable com.velbenia.home.resBean.MedalBean Medal) {
        this.mMedal = Medal;
        synchronized(this) {
            // Taken under the lock so it cannot race with executeBindings clearing the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.medal);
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
            // The flags are copied and reset together, so a setMedal call after this point sets a
            // fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velbenia.home.resBean.MedalBean medal = mMedal;
        com.velbenia.home.resBean.SeasonInfo medalCompetitionSeason = null;
        java.lang.String medalCompetitionSeasonName = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (medal != null) {
                    // read medal.competitionSeason
                    medalCompetitionSeason = medal.getCompetitionSeason();
                }
                // A null bean and a null season both leave the name null, so neither case
                // dereferences null; setText then receives null.
                if (medalCompetitionSeason != null) {
                    // read medal.competitionSeason.name
                    medalCompetitionSeasonName = medalCompetitionSeason.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMedal, medalCompetitionSeasonName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
