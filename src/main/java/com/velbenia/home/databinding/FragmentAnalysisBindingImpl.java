/*
 * Binds a question-analysis screen: the fields for view model, type, total, paper, question number
 * and analysis are pushed into views such as the question-type title, answer time, error point,
 * exam name, the correct/wrong verdict and the user's answer. Each setter stores its value, sets
 * its own bit in mDirtyFlags and asks for a rebind. executeBindings then takes the accumulated
 * bits under the lock and refreshes only the views that depend on those bits. The next button's
 * click is sent through a callback with id 1 to _internalCallbackOnClick, which reads the view
 * model at click time.
 */
package com.velbenia.home.databinding;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velbenia.base.widget.MyVideoView;
import com.velbenia.base.widget.RecyclerWebView;
import com.velbenia.home.BR;
import com.velbenia.home.R;
import com.velbenia.home.utils.PaperUtil;

/**
 * Implements the click listener interface so that one callback object can forward btnNext clicks
 * back here with a numeric source id.
 */
public class FragmentAnalysisBindingImpl extends FragmentAnalysisBinding implements com.velbenia.home.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots 15–50 of the array that mapBindings fills, so views with no
        // binding expressions can still be found and handed to the superclass constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_content, 15);
        sViewsWithIds.put(R.id.scroll_question, 16);
        sViewsWithIds.put(R.id.guideline1, 17);
        sViewsWithIds.put(R.id.guideline2, 18);
        sViewsWithIds.put(R.id.ll_question_index, 19);
        sViewsWithIds.put(R.id.tv_commit, 20);
        sViewsWithIds.put(R.id.bg_notify, 21);
        sViewsWithIds.put(R.id.bg_dash, 22);
        sViewsWithIds.put(R.id.tv_question_content, 23);
        sViewsWithIds.put(R.id.ll_option, 24);
        sViewsWithIds.put(R.id.ll_correct_answer, 25);
        sViewsWithIds.put(R.id.web_correct_answer, 26);
        sViewsWithIds.put(R.id.ll_analysis_content, 27);
        sViewsWithIds.put(R.id.tv_answer_time_title, 28);
        sViewsWithIds.put(R.id.tv_acc_title, 29);
        sViewsWithIds.put(R.id.tv_acc, 30);
        sViewsWithIds.put(R.id.tv_error_point_title, 31);
        sViewsWithIds.put(R.id.bg_video_title, 32);
        sViewsWithIds.put(R.id.tv_video_title, 33);
        sViewsWithIds.put(R.id.video, 34);
        sViewsWithIds.put(R.id.ll_video_mask, 35);
        sViewsWithIds.put(R.id.video_avatar, 36);
        sViewsWithIds.put(R.id.video_mark, 37);
        sViewsWithIds.put(R.id.tv_open_vip_notify, 38);
        sViewsWithIds.put(R.id.tv_vip_power, 39);
        sViewsWithIds.put(R.id.btn_open_vip, 40);
        sViewsWithIds.put(R.id.btn_exchange_coin, 41);
        sViewsWithIds.put(R.id.bg_answer_analysis_title, 42);
        sViewsWithIds.put(R.id.tv_answer_analysis_title, 43);
        sViewsWithIds.put(R.id.tv_answer_analysis, 44);
        sViewsWithIds.put(R.id.bg_point_analysis_title, 45);
        sViewsWithIds.put(R.id.tv_point_analysis_title, 46);
        sViewsWithIds.put(R.id.ll_point_analysis, 47);
        sViewsWithIds.put(R.id.bg_ebook_title, 48);
        sViewsWithIds.put(R.id.tv_ebook_title, 49);
        sViewsWithIds.put(R.id.ll_ebook, 50);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView8;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback50;

    public FragmentAnalysisBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 51 slots (indices 0–50), which covers the highest slot, 50
        // (ll_ebook), registered in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    private FragmentAnalysisBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed first means no observable fields are tracked, which matches onFieldChange
        // always returning false; the remaining arguments pick views out of the slot array by
        // index.
        super(bindingComponent, root, 0
            , (View) bindings[42]
            , (View) bindings[22]
            , (View) bindings[48]
            , (View) bindings[21]
            , (View) bindings[45]
            , (View) bindings[11]
            , (View) bindings[32]
            , (LinearLayout) bindings[41]
            , (Button) bindings[14]
            , (LinearLayout) bindings[40]
            , (Guideline) bindings[17]
            , (Guideline) bindings[18]
            , (ImageView) bindings[2]
            , (View) bindings[27]
            , (LinearLayout) bindings[25]
            , (LinearLayout) bindings[50]
            , (LinearLayout) bindings[24]
            , (LinearLayout) bindings[47]
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[7]
            , (ConstraintLayout) bindings[35]
            , (NestedScrollView) bindings[16]
            , (ScrollView) bindings[1]
            , (TextView) bindings[30]
            , (TextView) bindings[29]
            , (WebView) bindings[44]
            , (TextView) bindings[43]
            , (TextView) bindings[9]
            , (TextView) bindings[28]
            , (TextView) bindings[20]
            , (RecyclerWebView) bindings[15]
            , (TextView) bindings[49]
            , (TextView) bindings[10]
            , (TextView) bindings[31]
            , (TextView) bindings[38]
            , (TextView) bindings[46]
            , (RecyclerWebView) bindings[23]
            , (TextView) bindings[13]
            , (TextView) bindings[12]
            , (TextView) bindings[5]
            , (TextView) bindings[33]
            , (TextView) bindings[39]
            , (MyVideoView) bindings[34]
            , (ImageView) bindings[36]
            , (View) bindings[37]
            , (WebView) bindings[26]
            );
        // Clears the tag that mapBindings used to find each bound view, so those tags do not stay
        // on the views after setup.
        this.bgResourceTitle.setTag(null);
        this.btnNext.setTag(null);
        this.ivDown.setTag(null);
        this.llUserAnswer.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.scrollReadContent.setTag(null);
        this.tvAnswerTime.setTag(null);
        this.tvErrorPoint.setTag(null);
        this.tvResource.setTag(null);
        this.tvResourceTitle.setTag(null);
        this.tvTitle.setTag(null);
        // Links the root view to this binding object so it can be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback50 = new com.velbenia.home.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with the full-refresh bit 0x40, so
        // the first pass recomputes every view and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the "everything" bit: each guard in executeBindings masks with 0x40 plus
                // the variable's own bit, so it forces every block to run.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a setter or invalidateAll has run since the last executeBindings,
            // which is the only place that clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable id to its typed setter; an unknown id leaves the state unchanged and
        // returns false. A value of the wrong type fails with a ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.velbenia.home.viewmodel.PaperAnalysisViewModel) variable);
        }
        else if (BR.type == variableId) {
            setType((java.lang.Integer) variable);
        }
        else if (BR.total == variableId) {
            setTotal((java.lang.Integer) variable);
        }
        else if (BR.paper == variableId) {
            setPaper((com.velbenia.home.resBean.Paper) variable);
        }
        else if (BR.questionNum == variableId) {
            setQuestionNum((java.lang.Integer) variable);
        }
        else if (BR.analysis == variableId) {
            setAnalysis((com.velbenia.home.resBean.QuestionAnalysisRes) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.velbenia.home.viewmodel.PaperAnalysisViewModel Vm) {
        // The field is written first and the dirty bit is set afterwards under the lock, so the
        // pass triggered by requestRebind sees the new value; the vm bit 0x1 is not tested by any
        // block in executeBindings.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setType(@Nullable java.lang.Integer Type) {
        // The type bit 0x2 drives the visibility of llUserAnswer through the 0x42 guards.
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.type);
        super.requestRebind();
    }
    @Override
    public void setTotal(@Nullable java.lang.Integer Total) {
        // The total bit 0x4 refreshes only the "total" text in mboundView4.
        this.mTotal = Total;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.total);
        super.requestRebind();
    }
    @Override
    public void setPaper(@Nullable com.velbenia.home.resBean.Paper Paper) {
        // The paper bit 0x8 refreshes the exam name and the visibility of the three resource
        // views.
        this.mPaper = Paper;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.paper);
        super.requestRebind();
    }
    @Override
    public void setQuestionNum(@Nullable java.lang.Integer QuestionNum) {
        // The question number bit 0x10 refreshes only mboundView3.
        this.mQuestionNum = QuestionNum;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.questionNum);
        super.requestRebind();
    }
    @Override
    public void setAnalysis(@Nullable com.velbenia.home.resBean.QuestionAnalysisRes Analysis) {
        // The analysis bit 0x20 drives most of the screen: title visibility, answer time, error
        // point, the verdict and the user's answer.
        this.mAnalysis = Analysis;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.analysis);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered, so changes made inside the
        // vm, paper or analysis objects do not trigger a rebind; only calling a setter again does.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so a setter that runs during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the fields once into locals, so every view in this pass is built from the same
        // snapshot.
        com.velbenia.home.viewmodel.PaperAnalysisViewModel vm = mVm;
        java.lang.Integer type = mType;
        java.lang.Integer total = mTotal;
        com.velbenia.home.resBean.Paper paper = mPaper;
        java.lang.Integer questionNum = mQuestionNum;
        com.velbenia.home.resBean.QuestionAnalysisRes analysis = mAnalysis;
        int typeValue = 0;
        boolean typeEqual2 = false;
        boolean typeEquals3 = false;
        java.lang.String totalQuestionNum = null;
        boolean paperIsNull = false;
        java.lang.String examName = null;
        int paperIsNullViewGONEViewVISIBLE = 0;
        java.lang.String questionNumText = null;
        java.lang.String analysisUserAnswer = null;
        java.lang.String analysisTitle = null;
        long analysisUseTime = 0;
        java.lang.String analysisQuestionType = null;
        java.lang.String analysisAnswer = null;
        java.lang.String analysisEasyWrongItem = null;
        boolean titleIsEmpty = false;
        boolean userAnswerIsEmpty = false;
        boolean answerEqualsUserAnswer = false;
        java.lang.String answerTime = null;
        java.lang.String questionTypeStr = null;
        int titleIsEmptyViewGONEViewVISIBLE = 0;
        int userAnswerIsEmptyViewINVISIBLEViewVISIBLE = 0;
        int userAnswerColor = 0;
        java.lang.String answerResult = null;
        int answerResultColor = 0;
        java.lang.String userAnswerText = null;
        java.lang.String shownUserAnswer = null;
        boolean hideUserAnswer = false;
        int hideUserAnswerViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x42L) != 0) {
            // A null type unboxes to 0, so it counts as neither 2 nor 3 and the user-answer row
            // stays visible.
            typeValue = ViewDataBinding.safeUnbox(type);
            // read type == 2
            typeEqual2 = typeValue == 2;
            if((dirtyFlags & 0x42L) != 0) {
                if(typeEqual2) {
                        // These extra local bits record which branch was taken; 0x200 (type is not
                        // 2) is what later permits the type == 3 test.
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        if ((dirtyFlags & 0x44L) != 0) {
            // Formats the total into the total_question_num string resource using mboundView4's
            // resources.
            totalQuestionNum = mboundView4.getResources().getString(R.string.total_question_num, total);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // With paper null, examName stays null and the resource title, background and text are
            // all set to GONE.
            paperIsNull = (paper) == (null);
            if((dirtyFlags & 0x48L) != 0) {
                if(paperIsNull) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if (paper != null) {
                examName = paper.getExamName();
            }
            // read paper == null ? View.GONE : View.VISIBLE
            paperIsNullViewGONEViewVISIBLE = ((paperIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // A null question number unboxes to 0 and is shown as "0".
            questionNumText = java.lang.String.valueOf(ViewDataBinding.safeUnbox(questionNum));
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // With analysis null, every string stays null and useTime stays 0, so the title and
            // ivDown are hidden and the answer time shows the "second" string formatted with 0.
            if (analysis != null) {
                analysisUserAnswer = analysis.getUserAnswer();
                analysisTitle = analysis.getTitle();
                analysisUseTime = analysis.getUseTime();
                analysisQuestionType = analysis.getQuestionType();
                analysisAnswer = analysis.getAnswer();
                analysisEasyWrongItem = analysis.getEasyWrongItem();
            }
            // TextUtils.isEmpty treats both null and "" as empty.
            titleIsEmpty = TextUtils.isEmpty(analysisTitle);
            userAnswerIsEmpty = TextUtils.isEmpty(analysisUserAnswer);
            answerTime = tvAnswerTime.getResources().getString(R.string.second, analysisUseTime);
            questionTypeStr = PaperUtil.getQuestionTypeStr(analysisQuestionType);
            // TextUtils.equals is true when both values are null, so a null answer and a null user
            // answer give the green "answer_correct" result; mboundView6 is still INVISIBLE in
            // that case because the user answer is empty.
            answerEqualsUserAnswer = TextUtils.equals(analysisAnswer, analysisUserAnswer);
            if((dirtyFlags & 0x60L) != 0) {
                if(titleIsEmpty) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x60L) != 0) {
                if(userAnswerIsEmpty) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x60L) != 0) {
                if(answerEqualsUserAnswer) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x60L) != 0) {
                if(answerEqualsUserAnswer) {
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x800000L;
                }
            }
            titleIsEmptyViewGONEViewVISIBLE = ((titleIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // INVISIBLE rather than GONE keeps the space of the verdict view in the layout when
            // there is no user answer.
            userAnswerIsEmptyViewINVISIBLEViewVISIBLE = ((userAnswerIsEmpty) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            // Green when the user's answer matches the correct answer, red otherwise; for example,
            // answer "B" against user answer "C" gives red text and answer_error.
            userAnswerColor = getColorFromResource(this.mboundView8, ((answerEqualsUserAnswer) ? (R.color.green) : (R.color.red)));
            answerResult = ((answerEqualsUserAnswer) ? (mboundView6.getResources().getString(R.string.answer_correct)) : (mboundView6.getResources().getString(R.string.answer_error)));
            answerResultColor = getColorFromResource(mboundView6, ((answerEqualsUserAnswer) ? (R.color.green) : (R.color.red)));
        }
        // The 0x80 bit is set only when the user answer is not empty, so the raw answer is read
        // only in the case where it is actually shown.
        if ((dirtyFlags & 0x80L) != 0 && analysis != null) {
            shownUserAnswer = analysis.getUserAnswer();
        }
        // type == 3 is only checked when type != 2
        if ((dirtyFlags & 0x200L) != 0) {
            typeEquals3 = typeValue == 3;
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // An empty user answer shows the no_answer string in mboundView8 instead of the raw
            // value.
            userAnswerText = ((userAnswerIsEmpty) ? (this.mboundView8.getResources().getString(R.string.no_answer)) : (shownUserAnswer));
        }
        if ((dirtyFlags & 0x42L) != 0) {
            // Worked cases: type 2 gives true and llUserAnswer GONE; type 3 reaches the 0x200
            // test, gives true and GONE; type 1 or null gives false and VISIBLE.
            hideUserAnswer = ((typeEqual2) ? (true) : (typeEquals3));
            if((dirtyFlags & 0x42L) != 0) {
                if(hideUserAnswer) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            hideUserAnswerViewGONEViewVISIBLE = ((hideUserAnswer) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // One visibility value is shared by the background, the title and the text, so the
            // resource section appears or hides as a whole.
            this.bgResourceTitle.setVisibility(paperIsNullViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.tvResource, examName);
            this.tvResource.setVisibility(paperIsNullViewGONEViewVISIBLE);
            this.tvResourceTitle.setVisibility(paperIsNullViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // The listener is attached only on a full refresh (0x40), which happens in the
            // constructor and after invalidateAll; replacing the vm does not need a reattach
            // because the callback reads mVm at click time.
            this.btnNext.setOnClickListener(mCallback50);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // ivDown and scrollReadContent are shown together only when the analysis title is not
            // empty.
            this.ivDown.setVisibility(titleIsEmptyViewGONEViewVISIBLE);
            this.mboundView6.setVisibility(userAnswerIsEmptyViewINVISIBLEViewVISIBLE);
            this.mboundView6.setTextColor(answerResultColor);
            TextViewBindingAdapter.setText(this.mboundView6, answerResult);
            this.mboundView8.setTextColor(userAnswerColor);
            TextViewBindingAdapter.setText(this.mboundView8, userAnswerText);
            this.scrollReadContent.setVisibility(titleIsEmptyViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.tvAnswerTime, answerTime);
            TextViewBindingAdapter.setText(this.tvErrorPoint, analysisEasyWrongItem);
            TextViewBindingAdapter.setText(this.tvTitle, questionTypeStr);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            // llUserAnswer is hidden for types 2 and 3 no matter what the analysis holds.
            this.llUserAnswer.setVisibility(hideUserAnswerViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, questionNumText);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, totalQuestionNum);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.velbenia.home.viewmodel.PaperAnalysisViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;

        // The view model is read at click time, so a click before setVm or after a null vm does
        // nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {
            vm.nextQuestion();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
