/*
 * Links the question-detail layout to its two variables. It looks up views by index, pushes values
 * from a QuestionDetail and the view model's isCollected flag into them, and sends clicks on the
 * collect icon back to the view model. Pending work is tracked in a bitmask of dirty flags: 0x1
 * means isCollected changed, 0x2 the view model was replaced, 0x4 the detail was replaced, and 0x8
 * a full refresh. The setters and change callbacks set bits and request a rebind. executeBindings
 * then takes and clears the mask, recomputes only the groups whose bits are set, and writes those
 * to the views.
 */
package com.velbenia.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velbenia.home.BR;
import com.velbenia.home.R;
import com.velbenia.home.utils.PaperUtil;

public class ActivityQuestionDetailBindingImpl extends ActivityQuestionDetailBinding implements com.velbenia.home.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 9);
        sViewsWithIds.put(R.id.bg_question_detail_blank, 10);
        sViewsWithIds.put(R.id.tv_paper_title, 11);
        sViewsWithIds.put(R.id.tv_content, 12);
        sViewsWithIds.put(R.id.scroll_question, 13);
        sViewsWithIds.put(R.id.guideline1, 14);
        sViewsWithIds.put(R.id.guideline2, 15);
        sViewsWithIds.put(R.id.ll_question_index, 16);
        sViewsWithIds.put(R.id.bg_notify, 17);
        sViewsWithIds.put(R.id.bg_dash, 18);
        sViewsWithIds.put(R.id.tv_question_content, 19);
        sViewsWithIds.put(R.id.ll_option, 20);
        sViewsWithIds.put(R.id.ll_correct_answer, 21);
        sViewsWithIds.put(R.id.ll_user_answer, 22);
        sViewsWithIds.put(R.id.ll_analysis_content, 23);
        sViewsWithIds.put(R.id.tv_answer_time_title, 24);
        sViewsWithIds.put(R.id.tv_acc_title, 25);
        sViewsWithIds.put(R.id.tv_acc, 26);
        sViewsWithIds.put(R.id.tv_error_point_title, 27);
        sViewsWithIds.put(R.id.tv_error_point, 28);
        sViewsWithIds.put(R.id.bg_video_title, 29);
        sViewsWithIds.put(R.id.tv_video_title, 30);
        sViewsWithIds.put(R.id.video, 31);
        sViewsWithIds.put(R.id.ll_video_mask, 32);
        sViewsWithIds.put(R.id.video_avatar, 33);
        sViewsWithIds.put(R.id.video_mark, 34);
        sViewsWithIds.put(R.id.tv_open_vip_notify, 35);
        sViewsWithIds.put(R.id.tv_vip_power, 36);
        sViewsWithIds.put(R.id.btn_open_vip, 37);
        sViewsWithIds.put(R.id.btn_exchange_coin, 38);
        sViewsWithIds.put(R.id.bg_answer_analysis_title, 39);
        sViewsWithIds.put(R.id.tv_answer_analysis_title, 40);
        sViewsWithIds.put(R.id.tv_answer_analysis, 41);
        sViewsWithIds.put(R.id.bg_point_analysis_title, 42);
        sViewsWithIds.put(R.id.tv_point_analysis_title, 43);
        sViewsWithIds.put(R.id.ll_point_analysis, 44);
        sViewsWithIds.put(R.id.bg_ebook_title, 45);
        sViewsWithIds.put(R.id.tv_ebook_title, 46);
        sViewsWithIds.put(R.id.ll_ebook, 47);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * An untitled TextView in slot 5 that shows the correct or wrong verdict. It is hidden when
     * the user gave no answer.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * An untitled TextView in slot 6 that shows the reference answer, read as HTML.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * An untitled TextView in slot 7 that shows the user's answer, or a no-answer string, coloured
     * by whether it matches.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    private final android.view.View.OnClickListener mCallback42;

    /**
     * mapBindings walks the inflated tree once and puts each view into its slot. Slot 0 is the
     * root, slots 1 to 8 come from tags and slots 9 to 47 come from sViewsWithIds.
     */
    public ActivityQuestionDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    /**
     * The count of 1 reserves one observable slot, local field id 0, which executeBindings uses
     * for vm.isCollected.
     */
    private ActivityQuestionDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[45]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[42]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[29]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[37]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[23]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (android.widget.ScrollView) bindings[2]
            , (com.velbenia.base.widget.TitleBar) bindings[9]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.webkit.WebView) bindings[41]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[24]
            , (com.velbenia.base.widget.RecyclerWebView) bindings[12]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[43]
            , (com.velbenia.base.widget.RecyclerWebView) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[36]
            , (com.velbenia.base.widget.MyVideoView) bindings[31]
            , (android.widget.ImageView) bindings[33]
            , (android.view.View) bindings[34]
            );
        // Once a view has been found by its tag, the tag is cleared so the view's tag is free for
        // other code.
        this.ivCollect.setTag(null);
        this.ivDown.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.scrollReadContent.setTag(null);
        this.tvAnswerTime.setTag(null);
        this.tvTitle.setTag(null);
        // Attaches this binding to the root view so it can be retrieved from that view later.
        setRootTag(root);
        // listeners
        mCallback42 = new com.velbenia.home.generated.callback.OnClickListener(this, 1);
        // Sets the full-refresh bit so the first binding pass fills every view and installs the
        // click listener.
        invalidateAll();
    }

    /**
     * The mask is overwritten, not OR-ed, because 0x8 alone satisfies the 0xb check, the 0xc check
     * and the listener's 0x8 check. Every group is therefore rebuilt.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Schedules executeBindings to run later; the views do not change inside this call.
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set, which is the case from a setter or change callback
     * until the next executeBindings clears the mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes variables set by id from layouts or other callers. An id other than BR.vm or
     * BR.detail returns false and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.velbenia.home.viewmodel.QuestionDetailViewModel) variable);
        }
        else if (BR.detail == variableId) {
            setDetail((com.velbenia.home.resBean.QuestionDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2, which falls under the 0xb group. The next pass therefore reads the new view
     * model's isCollected, moves the change listener onto it and redraws the icon.
     */
    public void setVm(@Nullable com.velbenia.home.viewmodel.QuestionDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers that watch this binding's own vm property, separate from the rebind
        // that is requested next.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    /**
     * Sets bit 0x4, which falls under the 0xc group. Every detail-driven view is recomputed
     * together, even if only one value differs.
     */
    public void setDetail(@Nullable com.velbenia.home.resBean.QuestionDetail Detail) {
        this.mDetail = Detail;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.detail);
        super.requestRebind();
    }

    /**
     * Local field 0 is the isCollected observable registered during binding. Any other id is
     * ignored and reported as no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsCollected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsCollected(androidx.databinding.ObservableBoolean VmIsCollected, int fieldId) {
        // An ObservableBoolean reports its value changes with BR._all. Only such a change sets bit
        // 0x1 and returns true, so that a rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        boolean vmIsCollectedGet = false;
        int detailType = 0;
        int detailUserTime = 0;
        boolean detailAnswerIsEmpty = false;
        java.lang.String detailAnswer = null;
        int vmIsCollectedBoolean = 0;
        androidx.databinding.ObservableBoolean vmIsCollected = null;
        java.lang.String detailUserAnswer = null;
        boolean detailUserAnswerEqualsDetailAnswer = false;
        int detailUserAnswerIsEmptyViewGONEViewVISIBLE = 0;
        boolean detailTitleIsEmpty = false;
        int detailTitleIsEmptyViewGONEViewVISIBLE = 0;
        int vmIsCollectedBooleanIconPaperUncollectIc = 0;
        com.velbenia.home.viewmodel.QuestionDetailViewModel Vm = mVm;
        com.velbenia.home.resBean.QuestionDetail Detail = mDetail;
        java.lang.String detailUserAnswerEqualsDetailAnswerMboundView5ResourcesGetString = null;
        java.lang.String DetailTypeJavaLangString = null;
        java.lang.String paperUtilGetQuestionTypeStrDetailType = null;
        java.lang.String detailUserAnswerIsEmptyNoAnswerDetailUserAnswer = null;
        int detailUserAnswerEqualsDetailAnswerMboundView5GreenRed = 0;
        int detailUserAnswerEqualsDetailAnswerMboundView7GreenRed = 0;
        java.lang.CharSequence detailAnswerIsEmptyEmptyStringHtmlFromHtmlDetailAnswer = null;
        boolean detailUserAnswerIsEmpty = false;
        java.lang.String detailUserTimeTvAnswerTimeResourcesGetString = null;
        java.lang.String detailTitle = null;

        // The mask is copied and cleared under the lock, so a setter that runs during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // 0xb combines 0x1, 0x2 and 0x8, so the icon is recomputed when the flag changes, the view
        // model is replaced or a full refresh is asked for.
        if ((dirtyFlags & 0xbL) != 0) {

            if (Vm != null) {
                // read vm.isCollected
                vmIsCollected = Vm.isCollected;
            }
            // Runs even when vmIsCollected is null. This removes the listener from any earlier
            // view model's flag, so a replaced view model stops triggering rebinds.
            updateRegistration(0, vmIsCollected);

            if (vmIsCollected != null) {
                // read vm.isCollected.get()
                vmIsCollectedGet = vmIsCollected.get();
            }
            if ((dirtyFlags & 0xbL) != 0) {
                // With a null view model or a null flag, vmIsCollectedGet keeps its default of
                // false, so the uncollected icon is shown.
                if (vmIsCollectedGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read vm.isCollected.get() ? @drawable/icon_paper_collect : @drawable/icon_paper_uncollect
                vmIsCollectedBooleanIconPaperUncollectIc = ((vmIsCollectedGet) ? (R.drawable.icon_paper_collect) : (R.drawable.icon_paper_uncollect));
        }
        // 0xc combines 0x4 and 0x8. With a null detail, every string stays null and userTime and
        // type stay 0. The title and user answer then count as empty, so ivDown, scrollReadContent
        // and the verdict are hidden and the no-answer text is shown, while equals(null, null)
        // colours that text green.
        if ((dirtyFlags & 0xcL) != 0) {

            if (Detail != null) {
                // read detail.answer
                detailAnswer = Detail.getAnswer();
                // read detail.title
                detailTitle = Detail.getTitle();
                // read detail.userTime
                detailUserTime = Detail.getUserTime();
                // read detail.userAnswer
                detailUserAnswer = Detail.getUserAnswer();
                // read detail.type
                detailType = Detail.getType();
            }


            // read TextUtils.isEmpty(detail.answer)
            detailAnswerIsEmpty = android.text.TextUtils.isEmpty(detailAnswer);
            // read TextUtils.isEmpty(detail.title)
            detailTitleIsEmpty = android.text.TextUtils.isEmpty(detailTitle);
            // read @string/second
            detailUserTimeTvAnswerTimeResourcesGetString = tvAnswerTime.getResources().getString(R.string.second, detailUserTime);
            // read TextUtils.isEmpty(detail.userAnswer)
            detailUserAnswerIsEmpty = android.text.TextUtils.isEmpty(detailUserAnswer);
            // read TextUtils.equals(detail.answer, detail.userAnswer)
            detailUserAnswerEqualsDetailAnswer = android.text.TextUtils.equals(detailAnswer, detailUserAnswer);
            // read String.valueOf(detail.type)
            DetailTypeJavaLangString = java.lang.String.valueOf(detailType);
            if((dirtyFlags & 0xcL) != 0) {
                if(detailAnswerIsEmpty) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(detailTitleIsEmpty) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            // An empty user answer both hides the verdict line in mboundView5 and makes
            // mboundView7 show the no-answer string instead of the answer.
            if((dirtyFlags & 0xcL) != 0) {
                if(detailUserAnswerIsEmpty) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }
            // TextUtils.equals compares the strings exactly. For example, an answer of "AB"
            // against a user answer of "BA", or "a" against "A", is marked wrong and coloured red.
            if((dirtyFlags & 0xcL) != 0) {
                if(detailUserAnswerEqualsDetailAnswer) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                }
            }


                // read TextUtils.isEmpty(detail.title) ? View.GONE : View.VISIBLE
                detailTitleIsEmptyViewGONEViewVISIBLE = ((detailTitleIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(detail.userAnswer) ? View.GONE : View.VISIBLE
                detailUserAnswerIsEmptyViewGONEViewVISIBLE = ((detailUserAnswerIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read TextUtils.equals(detail.answer, detail.userAnswer) ? @string/answer_correct : @string/answer_error
            detailUserAnswerEqualsDetailAnswerMboundView5ResourcesGetString = mboundView5.getResources().getString(detailUserAnswerEqualsDetailAnswer ? R.string.answer_correct : R.string.answer_error);
            // read TextUtils.equals(detail.answer, detail.userAnswer) ? @color/green : @color/red
            detailUserAnswerEqualsDetailAnswerMboundView5GreenRed = detailUserAnswerEqualsDetailAnswer ? getColorFromResource(mboundView5, R.color.green) : getColorFromResource(mboundView5, R.color.red);
            // read TextUtils.equals(detail.answer, detail.userAnswer) ? @color/green : @color/red
            detailUserAnswerEqualsDetailAnswerMboundView7GreenRed = getColorFromResource(mboundView7, detailUserAnswerEqualsDetailAnswer ? R.color.green : R.color.red);
            // read PaperUtil.getQuestionTypeStr(String.valueOf(detail.type))
            paperUtilGetQuestionTypeStrDetailType = PaperUtil.getQuestionTypeStr(DetailTypeJavaLangString);
            // read TextUtils.isEmpty(detail.userAnswer) ? @string/no_answer : detail.userAnswer
            detailUserAnswerIsEmptyNoAnswerDetailUserAnswer = ((detailUserAnswerIsEmpty) ? (mboundView7.getResources().getString(R.string.no_answer)) : (detailUserAnswer));
            // read TextUtils.isEmpty(detail.answer) ? @string/empty_string : Html.fromHtml(detail.answer)
            detailAnswerIsEmptyEmptyStringHtmlFromHtmlDetailAnswer = ((detailAnswerIsEmpty) ? (mboundView6.getResources().getString(R.string.empty_string)) : (android.text.Html.fromHtml(detailAnswer)));
        }
        if ((dirtyFlags & 0xbL) != 0) {

                // read vm.isCollected.get() ? @drawable/icon_paper_collect : @drawable/icon_paper_uncollect
                vmIsCollectedBoolean = vmIsCollectedBooleanIconPaperUncollectIc;
        }

        // AppCompatResources is used to load the drawable, so vector icons also resolve on older
        // platform versions.
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivCollect, androidx.appcompat.content.res.AppCompatResources.getDrawable(ivCollect.getContext(), vmIsCollectedBoolean));
        }
        // The listener is installed only on a full refresh. The callback object never changes and
        // looks up the view model when clicked, so replacing the view model needs no new listener.
        if ((dirtyFlags & 0x8L) != 0) {

            this.ivCollect.setOnClickListener(mCallback42);
        }
        // Writes every detail-driven view from the values computed above, in one block under the
        // same 0xc check.
        if ((dirtyFlags & 0xcL) != 0) {

            // ivDown and scrollReadContent share one visibility value: both are GONE when the
            // title is empty and VISIBLE otherwise.
            this.ivDown.setVisibility(detailTitleIsEmptyViewGONEViewVISIBLE);
            this.mboundView5.setVisibility(detailUserAnswerIsEmptyViewGONEViewVISIBLE);
            this.mboundView5.setTextColor(detailUserAnswerEqualsDetailAnswerMboundView5GreenRed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, detailUserAnswerEqualsDetailAnswerMboundView5ResourcesGetString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, detailAnswerIsEmptyEmptyStringHtmlFromHtmlDetailAnswer);
            this.mboundView7.setTextColor(detailUserAnswerEqualsDetailAnswerMboundView7GreenRed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, detailUserAnswerIsEmptyNoAnswerDetailUserAnswer);
            this.scrollReadContent.setVisibility(detailTitleIsEmptyViewGONEViewVISIBLE);
            // R.string.second is formatted with the integer userTime. For example, a userTime of
            // 30 is passed as the single format argument.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAnswerTime, detailUserTimeTvAnswerTimeResourcesGetString);
            // The numeric type is turned into a string before lookup, so a type of 2 is passed to
            // PaperUtil.getQuestionTypeStr as "2".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, paperUtilGetQuestionTypeStrDetailType);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Vm != null
        boolean VmJavaLangObjectNull = false;
        // Vm
        com.velbenia.home.viewmodel.QuestionDetailViewModel Vm = mVm;



        // mVm is read at click time, so a view model set after binding is still used, and a click
        // while it is null does nothing.
        VmJavaLangObjectNull = (Vm) != (null);
        if (VmJavaLangObjectNull) {




            // Only the collect action is handled here, and sourceId is not checked. Any change
            // this makes to isCollected comes back through onChangeVmIsCollected and updates the
            // icon.
            Vm.collectQuestion();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
