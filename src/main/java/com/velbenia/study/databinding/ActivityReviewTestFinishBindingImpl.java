/*
 * Fills the finished-review share screen from two bound variables, a view model and a
 * WordShareRes. Each setter marks its own dirty bit and asks for a rebind. executeBindings later
 * takes and clears the bits under the object lock, then writes only the views whose inputs
 * changed. The share figures' day and num become the texts of tvDay and tvNum. The share button is
 * wired once, through a numbered click callback that forwards to the view model. No observable is
 * watched, so a change inside the share object shows only after setShare is called again.
 */
package com.velbenia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velbenia.study.BR;
import com.velbenia.study.R;

/**
 * Binds the share card of the review test: the days kept up and the words learned come from the
 * share figures, and the share button asks the view model to open the share dialog.
 */
public class ActivityReviewTestFinishBindingImpl extends ActivityReviewTestFinishBinding implements com.velbenia.study.generated.callback.OnClickListener.Listener {

    /**
     * Null, so mapBindings receives no included layouts for this screen.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives each view that has an id but no binding expression its slot, 4 to 24, in the bindings
     * array; slot 0 is the root and slots 1 to 3 are the bound texts and button.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 4);
        sViewsWithIds.put(R.id.ll_share, 5);
        sViewsWithIds.put(R.id.view_top, 6);
        sViewsWithIds.put(R.id.view_left, 7);
        sViewsWithIds.put(R.id.bg_top, 8);
        sViewsWithIds.put(R.id.ll_congratulation, 9);
        sViewsWithIds.put(R.id.iv_notice, 10);
        sViewsWithIds.put(R.id.tv_congratulation, 11);
        sViewsWithIds.put(R.id.ll_day, 12);
        sViewsWithIds.put(R.id.iv_insist, 13);
        sViewsWithIds.put(R.id.ll_num, 14);
        sViewsWithIds.put(R.id.bg_word, 15);
        sViewsWithIds.put(R.id.tv_familiarity, 16);
        sViewsWithIds.put(R.id.rv_list, 17);
        sViewsWithIds.put(R.id.iv_share1, 18);
        sViewsWithIds.put(R.id.iv_share2, 19);
        sViewsWithIds.put(R.id.iv_share3, 20);
        sViewsWithIds.put(R.id.iv_share4, 21);
        sViewsWithIds.put(R.id.iv_code, 22);
        sViewsWithIds.put(R.id.view_right, 23);
        sViewsWithIds.put(R.id.view_bottom, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback61;

    public ActivityReviewTestFinishBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the size of the bindings array, slots 0 to 24, which matches the highest slot in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityReviewTestFinishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is registered. Each cast picks a view by its
        // slot, so the order of these arguments must match the superclass constructor's
        // parameters.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[15]
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (com.velbenia.base.widget.TitleBar) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[6]
            );
        // Clears the tags that marked these views for binding; setRootTag below then attaches this
        // binding to the root.
        this.btnShare.setTag(null);
        this.tvDay.setTag(null);
        this.tvNum.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback61 = new com.velbenia.study.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty, so the first executeBindings sets both texts and the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x4 alone means a full rebind, and because every
                // test in executeBindings includes 0x4, every bound view is refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for a variable id this layout does not declare, so the caller can tell the
        // value was ignored.
        if (BR.vm == variableId) {
            setVm((com.velbenia.study.viewmodel.ReviewTestFinishViewModel) variable);
        }
        else if (BR.share == variableId) {
            setShare((com.velbenia.study.resBean.WordShareRes) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.velbenia.study.viewmodel.ReviewTestFinishViewModel Vm) {
        // The field is written before the bit is set, so a rebind that sees bit 0x1 already reads
        // the new view model.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setShare(@Nullable com.velbenia.study.resBean.WordShareRes Share) {
        // Bit 0x2 is part of the 0x6 mask, so a new share object rewrites both tvDay and tvNum.
        this.mShare = Share;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.share);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is registered, so no change notification can dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the bits in one locked step; a setter that runs meanwhile sets fresh
        // bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velbenia.study.viewmodel.ReviewTestFinishViewModel vm = mVm;
        com.velbenia.study.resBean.WordShareRes share = mShare;
        java.lang.String shareDayString = null;
        int shareDay = 0;
        int shareNum = 0;
        java.lang.String shareNumString = null;

        // Mask 0x6 is share (0x2) or full rebind (0x4). With a null share, day and num stay 0 and
        // both views show "0". A share with day 12 and num 340 gives the texts "12" and "340".
        if ((dirtyFlags & 0x6L) != 0) {
            if (share != null) {
                // read share.day
                shareDay = share.getDay();
                // read share.num
                shareNum = share.getNum();
            }
            // read String.valueOf(share.day)
            shareDayString = java.lang.String.valueOf(shareDay);
            // read String.valueOf(share.num)
            shareNumString = java.lang.String.valueOf(shareNum);
        }
        if ((dirtyFlags & 0x6L) != 0) {
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only on a full rebind; the callback reads mVm at click time, so a new view
            // model needs no rewiring.
            this.btnShare.setOnClickListener(mCallback61);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDay, shareDayString);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNum, shareNumString);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source id 1 is the share button's listener created in the constructor.
            case 1: {
                // localize variables for thread safety
                com.velbenia.study.viewmodel.ReviewTestFinishViewModel vm = mVm;
                // A click before any view model is set does nothing.
                if ((vm) != (null)) {
                    vm.share();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): share
        flag 2 (0x4L): null
    flag mapping end*/
}
