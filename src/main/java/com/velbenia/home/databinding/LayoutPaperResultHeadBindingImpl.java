/*
 * Fills the paper result header from three inputs: the exam name from vm.paper for the title, the
 * counts, gold and commit time from answer, and a duration in seconds from time. Each setter
 * stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings later takes
 * and clears the bits under a lock, formats only the strings whose inputs changed using string
 * resources, and then writes them to the TextViews. invalidateAll sets a separate bit that makes
 * every group recompute, and the constructor calls it so that the first pass fills every bound
 * view.
 */
package com.velbenia.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velbenia.home.BR;
import com.velbenia.home.R;

public class LayoutPaperResultHeadBindingImpl extends LayoutPaperResultHeadBinding  {

    /**
     * There are no included layouts. sViewsWithIds maps each listed view id to its slot in the
     * bindings array that mapBindings fills: slots 0 to 6 hold the root and the views that take
     * bound values, and slots 7 to 15 come from this map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline1, 7);
        sViewsWithIds.put(R.id.guideline2, 8);
        sViewsWithIds.put(R.id.ll_paper_result, 9);
        sViewsWithIds.put(R.id.iv_result, 10);
        sViewsWithIds.put(R.id.ll_correct_count, 11);
        sViewsWithIds.put(R.id.ll_gold, 12);
        sViewsWithIds.put(R.id.tv_total_title, 13);
        sViewsWithIds.put(R.id.ll_category_total, 14);
        sViewsWithIds.put(R.id.tv_sheet_title, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The views in slots 3 and 5 are not exposed as public fields and are kept privately. Slot 3
     * shows the right-answer count and slot 5 the combined gold text.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;

    /**
     * Collects all 16 views in a single pass over root via mapBindings, then hands the array to
     * the private constructor.
     */
    public LayoutPaperResultHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * The slot numbers here must match sViewsWithIds and the tag order in the layout. The third
     * super argument is 0 because no observable field is watched, which is also why onFieldChange
     * returns false.
     */
    private LayoutPaperResultHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings used to find these views, which leaves
        // each view's tag free.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvPaperTime.setTag(null);
        this.tvPaperTitle.setTag(null);
        this.tvTime.setTag(null);
        this.tvTotal.setTag(null);
        // Attaches this binding to root so that DataBindingUtil.getBinding can find it later.
        setRootTag(root);
        // This must come last, because it schedules the first executeBindings, which reads the
        // view fields assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bits in mDirtyFlags are 0x1 for vm, 0x2 for answer, 0x4 for time and 0x8 for
                // everything. This assignment replaces the initial all-ones value rather than
                // adding to it, so any pending setter bits are covered by the full refresh.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has views to refresh.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable id to its typed setter. An unknown id returns false, and a value of
        // the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.velbenia.home.viewmodel.PaperResultViewModel) variable);
        }
        else if (BR.answer == variableId) {
            setAnswer((com.velbenia.home.resBean.PaperAnswer) variable);
        }
        else if (BR.time == variableId) {
            setTime((java.lang.Long) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only the reference is stored. Later changes inside the same PaperResultViewModel object are
     * not observed, so vm must be set again to refresh the title.
     */
    public void setVm(@Nullable com.velbenia.home.viewmodel.PaperResultViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    /**
     * Follows the same steps as setVm, using bit 0x2, which drives the counts, gold, right-count
     * and commit-time views.
     */
    public void setAnswer(@Nullable com.velbenia.home.resBean.PaperAnswer Answer) {
        this.mAnswer = Answer;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.answer);
        super.requestRebind();
    }
    /**
     * Bit 0x4 affects only tvTime. A null time is shown as zero seconds because executeBindings
     * unboxes it with safeUnbox.
     */
    public void setTime(@Nullable java.lang.Long Time) {
        this.mTime = Time;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.time);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so there is nothing to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared inside the lock, so a setter that runs while views are
        // being written sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals, so every value in this pass comes from the same
        // snapshot.
        com.velbenia.home.viewmodel.PaperResultViewModel vm = mVm;
        com.velbenia.home.resBean.PaperAnswer answer = mAnswer;
        java.lang.Long time = mTime;
        com.velbenia.home.resBean.Paper vmPaper = null;
        java.lang.String vmPaperGetExamName = null;
        java.lang.String answerGetExamNameTvPaperTitleAndroidStringPaperResultTitleVmPaperGetExamName = null;
        java.lang.String answerGetCommitTimeTvPaperTimeAndroidStringPaperCommitTimeAnswerGetCommitTime = null;
        int questionGoldAddTreasureBoxGold = 0;
        java.lang.String stringTimeUtilSecToHourDescTimeTvTimeAndroidStringPaperTotalTimeStringTimeUtilSecToHourDescTimeJavaLangString = null;
        int answerTotalCount = 0;
        java.lang.String answerGetRightCountJavaLangString = null;
        int answerErrorCount = 0;
        int answerRightCount = 0;
        int answerUndoCount = 0;
        int answerTreasureBoxGold = 0;
        java.lang.String answerGetExamNameJavaLangObjectAnswerTotalCountJavaLangObjectAnswerRightCountJavaLangObjectAnswerErrorCountJavaLangObjectAnswerUndoCountTvTotalAndroidStringResultTotalAnswerGetExamNameAnswerTotalCountAnswerRightCountAnswerErrorCountAnswerUndoCount = null;
        java.lang.String answerQuestionGoldJavaLangObjectAnswerTreasureBoxGoldMboundView5AndroidStringAddQuestionGoldAnswerQuestionGoldAnswerTreasureBoxGold = null;

        // The title depends only on vm.paper. With vm or paper null, an empty exam name is passed.
        if ((dirtyFlags & 0x9L) != 0) {

                // Mask 0x9 passes for setVm or invalidateAll. After only setAnswer the flags are
                // 0x2, 0x2 & 0x9 is 0, and neither this block nor the title write below runs.
                if (vm != null) {
                    // read vm.paper
                    vmPaper = vm.paper;
                }
                // read vm.paper != null ? vm.paper.getExamName() : ""
                vmPaperGetExamName = ((vmPaper) != (null)) ? (vmPaper).getExamName() : ("");
                // read tvPaperTitle.getResources().getString(R.string.paper_result_title, vm.paper.getExamName())
                answerGetExamNameTvPaperTitleAndroidStringPaperResultTitleVmPaperGetExamName = tvPaperTitle.getResources().getString(R.string.paper_result_title, vmPaperGetExamName);
        }

        // Mask 0xa passes for setAnswer or invalidateAll. The gold text is built from questionGold
        // plus treasureBoxGold, held in one reused variable: values of 30 and 20 give 50 as the
        // add_question_gold argument.
        if ((dirtyFlags & 0xaL) != 0) {



                // With answer null, every count and the gold sum stay 0, so tvTotal is formatted
                // with zeros and mboundView3 shows "0".
                if (answer != null) {
                    // read answer.totalCount
                    answerTotalCount = answer.getTotalCount();
                    // read answer.errorCount
                    answerErrorCount = answer.getErrorCount();
                    // read answer.undoCount
                    answerUndoCount = answer.getUndoCount();
                    // read answer.rightCount
                    answerRightCount = answer.getRightCount();
                    // read answer.treasureBoxGold
                    answerTreasureBoxGold = answer.getTreasureBoxGold();
                    // read answer.questionGold
                    questionGoldAddTreasureBoxGold = answer.getQuestionGold();
                    // read answer.commitTime
                    answerGetCommitTimeTvPaperTimeAndroidStringPaperCommitTimeAnswerGetCommitTime = answer.getCommitTime();
                }


                // read String.valueOf(answer.rightCount)
                answerGetRightCountJavaLangString = java.lang.String.valueOf(answerRightCount);
                // read tvTotal.getResources().getString(R.string.result_total, answer.totalCount, answer.rightCount, answer.errorCount, answer.undoCount)
                answerGetExamNameJavaLangObjectAnswerTotalCountJavaLangObjectAnswerRightCountJavaLangObjectAnswerErrorCountJavaLangObjectAnswerUndoCountTvTotalAndroidStringResultTotalAnswerGetExamNameAnswerTotalCountAnswerRightCountAnswerErrorCountAnswerUndoCount = tvTotal.getResources().getString(R.string.result_total, answerTotalCount, answerRightCount, answerErrorCount, answerUndoCount);
                // read tvPaperTime.getResources().getString(R.string.paper_commit_time, answer.getCommitTime())
                answerGetCommitTimeTvPaperTimeAndroidStringPaperCommitTimeAnswerGetCommitTime = tvPaperTime.getResources().getString(R.string.paper_commit_time, answerGetCommitTimeTvPaperTimeAndroidStringPaperCommitTimeAnswerGetCommitTime);
                // read (answer.questionGold) + (answer.treasureBoxGold)
                questionGoldAddTreasureBoxGold = (questionGoldAddTreasureBoxGold) + (answerTreasureBoxGold);
                // read mboundView5.getResources().getString(R.string.add_question_gold, (answer.questionGold) + (answer.treasureBoxGold))
                answerQuestionGoldJavaLangObjectAnswerTreasureBoxGoldMboundView5AndroidStringAddQuestionGoldAnswerQuestionGoldAnswerTreasureBoxGold = mboundView5.getResources().getString(R.string.add_question_gold, questionGoldAddTreasureBoxGold);
        }
        // Mask 0xc passes for setTime or invalidateAll. TimeUtil.secToHourDesc turns the seconds
        // into text, which the paper_total_time string then wraps.
        if ((dirtyFlags & 0xcL) != 0) {

                // read TimeUtil.secToHourDesc(safeUnbox(time))
                stringTimeUtilSecToHourDescTimeTvTimeAndroidStringPaperTotalTimeStringTimeUtilSecToHourDescTimeJavaLangString = com.velbenia.base.utils.TimeUtil.secToHourDesc(androidx.databinding.ViewDataBinding.safeUnbox(time));
                // read tvTime.getResources().getString(R.string.paper_total_time, TimeUtil.secToHourDesc(safeUnbox(time)))
                stringTimeUtilSecToHourDescTimeTvTimeAndroidStringPaperTotalTimeStringTimeUtilSecToHourDescTimeJavaLangString = tvTime.getResources().getString(R.string.paper_total_time, stringTimeUtilSecToHourDescTimeTvTimeAndroidStringPaperTotalTimeStringTimeUtilSecToHourDescTimeJavaLangString);
        }
        // Views are written only after every string is built. The writes use the same masks as the
        // compute blocks, so a view is set only when its inputs changed.
        if ((dirtyFlags & 0xaL) != 0) {

            // TextViewBindingAdapter.setText skips the update when the new text equals the current
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, answerGetRightCountJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, answerQuestionGoldJavaLangObjectAnswerTreasureBoxGoldMboundView5AndroidStringAddQuestionGoldAnswerQuestionGoldAnswerTreasureBoxGold);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPaperTime, answerGetCommitTimeTvPaperTimeAndroidStringPaperCommitTimeAnswerGetCommitTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotal, answerGetExamNameJavaLangObjectAnswerTotalCountJavaLangObjectAnswerRightCountJavaLangObjectAnswerErrorCountJavaLangObjectAnswerUndoCountTvTotalAndroidStringResultTotalAnswerGetExamNameAnswerTotalCountAnswerRightCountAnswerErrorCountAnswerUndoCount);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPaperTitle, answerGetExamNameTvPaperTitleAndroidStringPaperResultTitleVmPaperGetExamName);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, stringTimeUtilSecToHourDescTimeTvTimeAndroidStringPaperTotalTimeStringTimeUtilSecToHourDescTimeJavaLangString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
