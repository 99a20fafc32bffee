/*
 * Ties one question page to a Question, a total count and a PaperDetailViewModel. Each setter
 * stores its value, ORs its own bit and requests a rebind. executeBindings swaps the flags out
 * under the lock, then runs only the blocks its masks select: 0x9 for the question views, 0xa for
 * the total text, 0x8 for the button listener. Clicks on btnNext arrive through the callback
 * OnClickListener with id 1 and reach _internalCallbackOnClick, which reads mVm at click time.
 */
package com.velbenia.home.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velbenia.home.BR;
import com.velbenia.home.R;
import com.velbenia.home.utils.PaperUtil;

/**
 * Binds one question page to three variables. Each setter sets one bit in mDirtyFlags: question
 * 0x1, total 0x2, vm 0x4. Bit 0x8 means rebind everything. The question fills the type label, its
 * number and the visibility of the reading pane; total fills "/total"; btnNext calls
 * vm.nextQuestion.
 */
public class FragmentQuestionBindingImpl extends FragmentQuestionBinding implements com.velbenia.home.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 6 are found by their binding tags and slots 7 to 16 by id, so the array needs
        // 17 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_content, 7);
        sViewsWithIds.put(R.id.scroll_question, 8);
        sViewsWithIds.put(R.id.guideline1, 9);
        sViewsWithIds.put(R.id.guideline2, 10);
        sViewsWithIds.put(R.id.ll_question_index, 11);
        sViewsWithIds.put(R.id.tv_question_notify, 12);
        sViewsWithIds.put(R.id.bg_notify, 13);
        sViewsWithIds.put(R.id.bg_dash, 14);
        sViewsWithIds.put(R.id.tv_question_content, 15);
        sViewsWithIds.put(R.id.ll_option, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback51;

    public FragmentQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots, indexed 0 to 16, to match the highest index put in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each bindings entry is cast to its view's type and handed to the base class; a wrong
        // index here fails with ClassCastException during construction.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[13]
            , (android.widget.Button) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (android.widget.ScrollView) bindings[1]
            , (com.velbenia.base.widget.RecyclerWebView) bindings[7]
            , (com.velbenia.base.widget.RecyclerWebView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the binding tags that mapBindings used to find the tagged views, for each view
        // this class keeps.
        this.btnNext.setTag(null);
        this.ivDown.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.scrollReadContent.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback51 = new com.velbenia.home.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone selects every binding block, including the button listener.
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
        // Ids are compared one by one; an id that matches none returns false and stores nothing.
        if (BR.question == variableId) {
            setQuestion((com.velbenia.home.resBean.Question) variable);
        }
        else if (BR.total == variableId) {
            // The cast accepts only an Integer or null; any other type throws ClassCastException.
            setTotal((java.lang.Integer) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.velbenia.home.viewmodel.PaperDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQuestion(@Nullable com.velbenia.home.resBean.Question Question) {
        this.mQuestion = Question;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.question);
        super.requestRebind();
    }
    @Override
    public void setTotal(@Nullable java.lang.Integer Total) {
        this.mTotal = Total;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.total);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.velbenia.home.viewmodel.PaperDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // No block in executeBindings tests this bit; it only keeps hasPendingBindings true
            // until the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No variable is observed for field changes.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy, then reset, under the lock: setter calls during this pass set fresh bits for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velbenia.home.resBean.Question question = mQuestion;
        java.lang.Integer total = mTotal;
        java.lang.String questionTitle = null;
        java.lang.String questionQuestionType = null;
        int questionQuestionNum = 0;
        boolean titleIsEmpty = false;
        int titleIsEmptyViewGONEViewVISIBLE = 0;
        java.lang.String questionNumText = null;
        java.lang.String questionTypeStr = null;
        java.lang.String totalQuestionNum = null;

        if ((dirtyFlags & 0x9L) != 0) {
            // With a null question the title counts as empty, the type label is "" and the number
            // is 0.
            if (question != null) {
                questionTitle = question.getTitle();
                questionQuestionType = question.getQuestionType();
                questionQuestionNum = question.getQuestionNum();
            }
            // Example: a title of "" or null gives GONE for ivDown and scrollReadContent, and any
            // non-empty title gives VISIBLE.
            titleIsEmpty = TextUtils.isEmpty(questionTitle);
            titleIsEmptyViewGONEViewVISIBLE = ((titleIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // Example: questionNum 12 becomes the text "12", and a null question gives "0".
            questionNumText = java.lang.String.valueOf(questionQuestionNum);
            // The label is mapped through PaperUtil even when the question is null, so
            // getQuestionTypeStr can receive null.
            questionTypeStr = PaperUtil.getQuestionTypeStr(questionQuestionType);
        }
        // Bit 0x2 or 0x8 selects this block, so a full rebind formats the total text even if
        // setTotal was never called.
        if ((dirtyFlags & 0xaL) != 0) {
            // total is passed as a format argument; safeUnbox turns a null total into 0.
            totalQuestionNum = mboundView4.getResources().getString(R.string.total_question_num, ViewDataBinding.safeUnbox(total));
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // Set only on a full rebind: the listener object never changes, so later passes leave
            // it in place.
            this.btnNext.setOnClickListener(mCallback51);
        }
        // Views are written only after all values are computed, and only in the blocks whose bits
        // were set.
        if ((dirtyFlags & 0x9L) != 0) {
            this.ivDown.setVisibility(titleIsEmptyViewGONEViewVISIBLE);
            this.scrollReadContent.setVisibility(titleIsEmptyViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.mboundView3, questionNumText);
            TextViewBindingAdapter.setText(this.tvTitle, questionTypeStr);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Without bit 0x2 or 0x8 this text is left as it was.
            TextViewBindingAdapter.setText(this.mboundView4, totalQuestionNum);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm
        com.velbenia.home.viewmodel.PaperDetailViewModel vm = mVm;
        // btnNext has the only listener. With no vm set, the click does nothing.
        if ((vm) != (null)) {
            // Reads whichever vm was set most recently; sourceId is not checked because id 1 is
            // the only callback created.
            vm.nextQuestion();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): question
        flag 1 (0x2L): total
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
