/*
 * Binds a GameViewModel and a MatchQuestion to the in-game layout, writing the seconds count,
 * question index, title visibility and question text into its views. Setters and observable
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock, then refreshes only the views whose inputs changed. Three
 * observable fields of the view model are tracked as local fields 0 to 2, and each is
 * re-registered whenever its bits are dirty, so a replaced view model is followed. The constructor
 * ends with invalidateAll so the first pass binds every view.
 */
package com.velbenia.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.velbenia.home.BR;
import com.velbenia.home.R;

public class FragmentIngameBindingImpl extends FragmentIngameBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.view_middle, 6);
        sViewsWithIds.put(R.id.bg_from, 7);
        sViewsWithIds.put(R.id.iv_frame, 8);
        sViewsWithIds.put(R.id.iv_from_head, 9);
        sViewsWithIds.put(R.id.tv_form_mark, 10);
        sViewsWithIds.put(R.id.bg_to, 11);
        sViewsWithIds.put(R.id.iv_to_head, 12);
        sViewsWithIds.put(R.id.tv_to_mark, 13);
        sViewsWithIds.put(R.id.bg_time_out, 14);
        sViewsWithIds.put(R.id.bg_time_in, 15);
        sViewsWithIds.put(R.id.tv_from_nick_name, 16);
        sViewsWithIds.put(R.id.tv_to_nick_name, 17);
        sViewsWithIds.put(R.id.progress_from, 18);
        sViewsWithIds.put(R.id.progress_to, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public FragmentIngameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the size of the bindings array, one slot per view, so a view id put in the map at
        // a higher slot would need a larger count here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentIngameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable local fields onFieldChange can report; the casts must
        // follow the parameter order of the base constructor, where several arguments share a type
        // and a swap would still compile.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (com.velbenia.base.widget.CircleImageView) bindings[9]
            , (com.velbenia.base.widget.CircleImageView) bindings[12]
            , (android.widget.ProgressBar) bindings[18]
            , (android.widget.ProgressBar) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[6]
            );
        // Views 0 to 3 have expressions but no id, so they are kept in private fields; each is
        // cast from its slot and its tag is cleared once mapping is done.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.rvList.setTag(null);
        this.tvQuestionName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 5 (0x20) is part of every mask executeBindings tests (0x2f, 0x29, 0x2a,
                // 0x2c, 0x30), so setting it alone forces a full rebind; it replaces any pending
                // bits rather than adding to them.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit means a pending rebind, including the all-ones start value of
            // mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown variable id returns false so the caller can tell this binding does not hold
        // it; a value of the wrong type fails at the cast with ClassCastException.
        if (BR.vm == variableId) {
            setVm((com.velbenia.home.viewmodel.GameViewModel) variable);
        }
        else if (BR.question == variableId) {
            setQuestion((com.velbenia.home.resBean.MatchQuestion) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.velbenia.home.viewmodel.GameViewModel Vm) {
        // The field is written before the flag so a rebind that sees flag 3 reads the new view
        // model; 0x8 is in masks 0x2f, 0x29, 0x2a and 0x2c, so all three observable reads are
        // redone, but the question text is not.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setQuestion(@Nullable com.velbenia.home.resBean.MatchQuestion Question) {
        // Flag 4 (0x10) meets only mask 0x30, so a new question refreshes tvQuestionName's text
        // and nothing else.
        this.mQuestion = Question;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.question);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the updateRegistration calls in executeBindings: 0 for showTitle, 1 for
        // questionIndex, 2 for second; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeVmShowTitle((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmQuestionIndex((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeVmSecond((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmShowTitle(androidx.databinding.ObservableBoolean VmShowTitle, int fieldId) {
        // Only a change reported as BR._all marks the flag; returning true tells the base class
        // that a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for flag 1 (0x2), which drives the question index text in mboundView3.
     */
    private boolean onChangeVmQuestionIndex(androidx.databinding.ObservableInt VmQuestionIndex, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for flag 2 (0x4), which drives the seconds text in mboundView1.
     */
    private boolean onChangeVmSecond(androidx.databinding.ObservableInt VmSecond, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared in one locked step, so a change that arrives during this
        // pass sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velbenia.home.viewmodel.GameViewModel vm = mVm;
        java.lang.String vmQuestionIndexGet = null;
        int vmShowTitleViewINVISIBLEViewVISIBLE = 0;
        android.text.Spanned stringSpanned = null;
        java.lang.String vmSecondGet = null;
        boolean vmShowTitleGet = false;
        int vmShowTitleViewVISIBLEViewINVISIBLE = 0;
        com.velbenia.home.resBean.MatchQuestion question = mQuestion;

        // 0x2f covers flags 0 to 3 and 5, the inputs read through vm; the question text is handled
        // on its own below.
        if ((dirtyFlags & 0x2fL) != 0) {
            if ((dirtyFlags & 0x29L) != 0) {
                        ObservableBoolean vmShowTitle = null;
                        if (vm != null) {
                            // read vm.showTitle
                            vmShowTitle = vm.showTitle;
                        }
                        // The call is made even when the field is null, so slot 0 always tracks
                        // whatever object vm currently holds.
                        updateRegistration(0, vmShowTitle);
                        if (vmShowTitle != null) {
                            vmShowTitleGet = vmShowTitle.get();
                        }
                // Flags 6 to 9 record only which branch of showTitle was taken, in the local copy
                // of the bits.
                if((dirtyFlags & 0x29L) != 0) {
                    if(vmShowTitleGet) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read vm.showTitle ? View.VISIBLE : View.INVISIBLE
                vmShowTitleViewVISIBLEViewINVISIBLE = ((vmShowTitleGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    // read vm.showTitle ? View.INVISIBLE : View.VISIBLE
                vmShowTitleViewINVISIBLEViewVISIBLE = ((vmShowTitleGet) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x2aL) != 0) {
                        ObservableInt vmQuestionIndex = null;
                        if (vm != null) {
                            // read vm.questionIndex
                            vmQuestionIndex = vm.questionIndex;
                        }
                        updateRegistration(1, vmQuestionIndex);
                        // A null vm or a null field shows "0"; otherwise the int becomes text, so
                        // 3 shows as "3".
                        vmQuestionIndexGet = java.lang.String.valueOf((vmQuestionIndex != null) ? (vmQuestionIndex.get()) : (0));
            }
            if ((dirtyFlags & 0x2cL) != 0) {
                        ObservableInt vmSecond = null;
                        if (vm != null) {
                            // read vm.second
                            vmSecond = vm.second;
                        }
                        updateRegistration(2, vmSecond);
                        vmSecondGet = java.lang.String.valueOf((vmSecond != null) ? (vmSecond.get()) : (0));
            }
        }
        // On a new question or a full invalidate, the question name is passed to
        // HtmlUtil.delHTMLTag (null when question is null), and fromHtml turns the result into
        // styled text.
        if ((dirtyFlags & 0x30L) != 0) {
                // read HtmlUtil.delHTMLTag(question != null ? question.questionName : null)
                java.lang.String htmlUtilDelHTMLTagQuestionQuestionName = com.velbenia.base.utils.HtmlUtil.delHTMLTag(((question) != null) ? (question.getQuestionName()) : (null));
                // read Html.fromHtml(HtmlUtil.delHTMLTag(question != null ? question.questionName : null))
                stringSpanned = android.text.Html.fromHtml(htmlUtilDelHTMLTagQuestionQuestionName);
        }
        // Each view write uses the same mask as the value it needs, so a view never receives a
        // local default that was not computed in this pass.
        if ((dirtyFlags & 0x2cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmSecondGet);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // The visibilities are opposites: with showTitle true, mboundView2 is VISIBLE while
            // rvList and tvQuestionName are INVISIBLE; with showTitle false or a null vm it is the
            // reverse.
            this.mboundView2.setVisibility(vmShowTitleViewVISIBLEViewINVISIBLE);
            this.rvList.setVisibility(vmShowTitleViewINVISIBLEViewVISIBLE);
            this.tvQuestionName.setVisibility(vmShowTitleViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmQuestionIndexGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // tvQuestionName gets the Spanned itself, so any styling from fromHtml stays in the
            // displayed text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuestionName, stringSpanned);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.showTitle
        flag 1 (0x2L): vm.questionIndex
        flag 2 (0x4L): vm.second
        flag 3 (0x8L): vm
        flag 4 (0x10L): question
        flag 5 (0x20L): null
        flags 6 to 9 (0x40L to 0x200L): branches taken on vm.showTitle
    flag mapping end*/
}
