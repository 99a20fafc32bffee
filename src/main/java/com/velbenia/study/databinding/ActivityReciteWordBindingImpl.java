/*
 * Fills in the recite-word binding. A static table and the constructor map the layout's views into
 * array slots and fields, set up three click listeners and mark the initial binding pending. setVm
 * and setRes store a value, OR a bit into mDirtyFlags and request a rebind. executeBindings takes
 * and clears those bits under the lock. When the res or initial bit is set, it formats texts from
 * the WordPlanRes into the text views and buttons; only on the initial pass does it attach the
 * click listeners. Clicks return through _internalCallbackOnClick with ids 1 to 3, which call
 * methods on whatever view model is set at that moment.
 */
package com.velbenia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velbenia.study.BR;
import com.velbenia.study.R;

/**
 * Acts as the Listener that the three OnClickListener objects call back, so every click on a bound
 * view ends in _internalCallbackOnClick.
 */
public class ActivityReciteWordBindingImpl extends ActivityReciteWordBinding implements com.velbenia.study.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 0 to 10 hold the views that carry bindings. This table gives the remaining id-only
     * views slots 11 to 27, which together make up the 28 slots requested in the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 11);
        sViewsWithIds.put(R.id.ll_plan, 12);
        sViewsWithIds.put(R.id.guideline_left, 13);
        sViewsWithIds.put(R.id.guideline_right, 14);
        sViewsWithIds.put(R.id.guideline_top, 15);
        sViewsWithIds.put(R.id.guideline_bottom, 16);
        sViewsWithIds.put(R.id.iv_book, 17);
        sViewsWithIds.put(R.id.progress_bar, 18);
        sViewsWithIds.put(R.id.bg_separator, 19);
        sViewsWithIds.put(R.id.tv_plan_title, 20);
        sViewsWithIds.put(R.id.tv_today_task, 21);
        sViewsWithIds.put(R.id.tv_already_recite, 22);
        sViewsWithIds.put(R.id.tv_already_test, 23);
        sViewsWithIds.put(R.id.ll_no_plan, 24);
        sViewsWithIds.put(R.id.iv_no_plan, 25);
        sViewsWithIds.put(R.id.tv_notify1, 26);
        sViewsWithIds.put(R.id.tv_notify2, 27);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Not exposed as a public field; its only role is to carry the click listener that leads to
     * addPlan (source id 3).
     */
    @NonNull
    private final android.widget.ImageView mboundView10;
    /**
     * Shows the plan_progress text built from learningProgress.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Shows todayWordsCount as a plain decimal string.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Shows todayTestedWordsCount as a plain decimal string.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    private final android.view.View.OnClickListener mCallback32;
    /**
     * Listener source ids: mCallback31 is 1 (start button), mCallback32 is 2 (review button) and
     * mCallback33 is 3 (mboundView10). Each is created once here and set on its view during the
     * initial pass.
     */
    private final android.view.View.OnClickListener mCallback31;
    private final android.view.View.OnClickListener mCallback33;

    /**
     * mapBindings walks the root once and fills a 28-element array, using layout tags for slots 0
     * to 10 and sViewsWithIds for 11 to 27.
     */
    public ActivityReciteWordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 local fields to the base, since no observable values are tracked; this matches
     * onFieldChange always returning false.
     */
    private ActivityReciteWordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[19]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ProgressBar) bindings[18]
            , (com.velbenia.base.widget.TitleBar) bindings[11]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[21]
            );
        // Clears the tag of each view that carries a binding (slots 0 to 10) once mapBindings has
        // placed it in the array.
        this.btnReview.setTag(null);
        this.btnStart.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvBookName.setTag(null);
        this.tvPlanNotify.setTag(null);
        this.tvProgress.setTag(null);
        this.tvTaskNum.setTag(null);
        // Stores this binding on the root view, so a later lookup from that view returns this
        // instance instead of binding again.
        setRootTag(root);
        // listeners
        mCallback32 = new com.velbenia.study.generated.callback.OnClickListener(this, 2);
        mCallback31 = new com.velbenia.study.generated.callback.OnClickListener(this, 1);
        mCallback33 = new com.velbenia.study.generated.callback.OnClickListener(this, 3);
        // Replaces the all-ones start value of mDirtyFlags with just the initial bit 0x4 and
        // schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is shared by the setters and executeBindings, which may run on different
        // threads, so every read and write happens under this lock.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is still set; executeBindings resets the bits to 0 at its start.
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
        if (BR.vm == variableId) {
            setVm((com.velbenia.study.viewmodel.ReciteWordViewModel) variable);
        }
        else if (BR.res == variableId) {
            setRes((com.velbenia.study.resBean.WordPlanRes) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 is outside both masks that executeBindings tests, so a new vm rewrites no text. It
     * still takes effect, because each click reads mVm at the time of the click.
     */
    public void setVm(@Nullable com.velbenia.study.viewmodel.ReciteWordViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies any observers of this binding, then asks the base class to schedule a pass.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    /**
     * Bit 0x2 falls inside the 0x6 mask, so the next pass rewrites all nine res-driven texts, even
     * if the new value is null.
     */
    public void setRes(@Nullable com.velbenia.study.resBean.WordPlanRes Res) {
        this.mRes = Res;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.res);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared in one locked step. A setter that runs during this pass
        // therefore leaves a fresh bit and triggers another pass, and its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mRes once, so the whole pass works on one object even if setRes runs meanwhile.
        com.velbenia.study.resBean.WordPlanRes res = mRes;
        java.lang.String btnReviewText = null;
        java.lang.String btnStartText = null;
        java.lang.String planProgressText = null;
        java.lang.String stringValueOfResTodayWordsCount = null;
        java.lang.String stringValueOfResTodayTestedWordsCount = null;
        java.lang.String resTitle = null;
        java.lang.String planNotifyText = null;
        java.lang.String studyCountText = null;
        java.lang.String stringValueOfResTodayStudyCount = null;
        int resTodayStudyCount = 0;
        int resLearnedCount = 0;
        int resTodayWordsCount = 0;
        int resTotalWords = 0;
        int resReviewType = 0;
        int resTodayTestedWordsCount = 0;
        int resType = 0;
        float resLearningProgress = 0;
        int resDailyStudyCount = 0;
        int resTimeLimit = 0;

        // Mask 0x6 is res (0x2) or initial (0x4), so the first pass formats texts even when no res
        // has been set.
        if ((dirtyFlags & 0x6L) != 0) {

                // When res is null, every count stays 0, the title stays null and progress stays
                // 0.0. The counts then show "0", and both type checks compare 0 with 0 and pick
                // review_word and start_recite_word.
                if (res != null) {
                    // read res.todayStudyCount
                    resTodayStudyCount = res.getTodayStudyCount();
                    // read res.learnedCount
                    resLearnedCount = res.getLearnedCount();
                    // read res.todayWordsCount
                    resTodayWordsCount = res.getTodayWordsCount();
                    // read res.totalWords
                    resTotalWords = res.getTotalWords();
                    // read res.reviewType
                    resReviewType = res.getReviewType();
                    // read res.title
                    resTitle = res.getTitle();
                    // read res.todayTestedWordsCount
                    resTodayTestedWordsCount = res.getTodayTestedWordsCount();
                    // read res.type
                    resType = res.getType();
                    // read res.learningProgress
                    resLearningProgress = res.getLearningProgress();
                    // read res.dailyStudyCount
                    resDailyStudyCount = res.getDailyStudyCount();
                    // read res.timeLimit
                    resTimeLimit = res.getTimeLimit();
                }

                // read String.valueOf(res.todayStudyCount)
                stringValueOfResTodayStudyCount = java.lang.String.valueOf(resTodayStudyCount);
                // read String.valueOf(res.todayWordsCount)
                stringValueOfResTodayWordsCount = java.lang.String.valueOf(resTodayWordsCount);
                // read tvProgress.getResources().getString(R.string.study_count, res.learnedCount, res.totalWords)
                studyCountText = tvProgress.getResources().getString(R.string.study_count, resLearnedCount, resTotalWords);
                // read res.reviewType == 0
                boolean resReviewTypeInt0 = (resReviewType) == (0);
                // read String.valueOf(res.todayTestedWordsCount)
                stringValueOfResTodayTestedWordsCount = java.lang.String.valueOf(resTodayTestedWordsCount);
                // read res.type == 0
                boolean resTypeInt0 = (resType) == (0);
                // read (res.learningProgress) * (100)
                float resLearningProgressFloat100 = resLearningProgress * 100;
                // read tvPlanNotify.getResources().getString(R.string.plan_detail_notify, res.dailyStudyCount, res.timeLimit)
                planNotifyText = tvPlanNotify.getResources().getString(R.string.plan_detail_notify, resDailyStudyCount, resTimeLimit);
                if((dirtyFlags & 0x6L) != 0) {
                    if(resReviewTypeInt0) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(resTypeInt0) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // read btnReview.getResources().getString(res.reviewType == 0 ? R.string.review_word : R.string.review_test)
                btnReviewText = btnReview.getResources().getString((resReviewTypeInt0)? (R.string.review_word):(R.string.review_test));
                // read btnStart.getResources().getString(res.type == 0 ? R.string.start_recite_word : R.string.word_test)
                btnStartText = btnStart.getResources().getString((resTypeInt0)? (R.string.start_recite_word):(R.string.word_test));
                // read mboundView3.getResources().getString(R.string.plan_progress, (res.learningProgress) * (100))
                planProgressText = mboundView3.getResources().getString(R.string.plan_progress, resLearningProgressFloat100);
        }

        // All nine texts are written together. For example, learnedCount 120 and totalWords 3000
        // fill study_count in tvProgress, and a learningProgress of 0.5 is multiplied by 100 and
        // passed as 50.0 to plan_progress in mboundView3. A reviewType of 0 picks review_word for
        // btnReview, and any other value picks review_test.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnReview, btnReviewText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnStart, btnStartText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, planProgressText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, stringValueOfResTodayWordsCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, stringValueOfResTodayTestedWordsCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBookName, resTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlanNotify, planNotifyText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProgress, studyCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskNum, stringValueOfResTodayStudyCount);
        }
        // Listeners are attached only on the initial pass. They stay valid afterwards because each
        // click looks up the current view model.
        if ((dirtyFlags & 0x4L) != 0) {
            this.btnReview.setOnClickListener(mCallback32);
            this.btnStart.setOnClickListener(mCallback31);
            this.mboundView10.setOnClickListener(mCallback33);
        }
    }
    /**
     * sourceId is the id given to each OnClickListener in the constructor. The view argument is
     * not used.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.velbenia.study.viewmodel.ReciteWordViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;

        // vm is read once at the top. If no view model is set, every case does nothing, so a click
        // before setVm is silently dropped.
        switch(sourceId) {
            // Start button (mCallback31).
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.clickReciteWord();
                }
                break;
            }
            // Review button (mCallback32).
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.clickReviewWord();
                }
                break;
            }
            // The image view in slot 10 (mCallback33).
            case 3: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.addPlan();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: vm
        0x2L: res
        0x4L: null (initial binding)
        0x8L: res.reviewType == 0 ? R.string.review_word : R.string.review_test (false)
        0x10L: res.reviewType == 0 ? R.string.review_word : R.string.review_test (true)
        0x20L: res.type == 0 ? R.string.start_recite_word : R.string.word_test (false)
        0x40L: res.type == 0 ? R.string.start_recite_word : R.string.word_test (true)
    flag mapping end*/
}
