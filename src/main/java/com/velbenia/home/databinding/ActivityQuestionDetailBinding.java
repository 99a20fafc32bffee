/*
 * Exposes the views of the question-detail layout and two bindable variables: a
 * QuestionDetailViewModel and a QuestionDetail. Each view that has an id is held in a final field,
 * filled once by the constructor. The static inflate and bind factories pass
 * R.layout.activity_question_detail to ViewDataBinding, which returns the concrete subclass for
 * that layout. setVm and setDetail are abstract so that subclass can store the value and schedule
 * the views to be refreshed. The getters return whatever was stored last.
 */
package com.velbenia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenia.base.widget.MyVideoView;
import com.velbenia.base.widget.RecyclerWebView;
import com.velbenia.base.widget.TitleBar;
import com.velbenia.home.R;
import com.velbenia.home.resBean.QuestionDetail;
import com.velbenia.home.viewmodel.QuestionDetailViewModel;

/**
 * Each view field is typed by the widget class the layout declares, not by its prefix. For
 * example, tvAnswerAnalysis is a WebView, and tvContent and tvQuestionContent are RecyclerWebView,
 * so TextView calls do not apply to them.
 */
public abstract class ActivityQuestionDetailBinding extends ViewDataBinding {
  @NonNull
  public final View bgAnswerAnalysisTitle;

  @NonNull
  public final View bgDash;

  @NonNull
  public final View bgEbookTitle;

  @NonNull
  public final View bgNotify;

  @NonNull
  public final View bgPointAnalysisTitle;

  @NonNull
  public final View bgQuestionDetailBlank;

  @NonNull
  public final View bgVideoTitle;

  @NonNull
  public final LinearLayout btnExchangeCoin;

  @NonNull
  public final LinearLayout btnOpenVip;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final View llAnalysisContent;

  @NonNull
  public final LinearLayout llCorrectAnswer;

  @NonNull
  public final LinearLayout llEbook;

  @NonNull
  public final LinearLayout llOption;

  @NonNull
  public final LinearLayout llPointAnalysis;

  @NonNull
  public final LinearLayout llQuestionIndex;

  @NonNull
  public final LinearLayout llUserAnswer;

  @NonNull
  public final ConstraintLayout llVideoMask;

  @NonNull
  public final NestedScrollView scrollQuestion;

  @NonNull
  public final ScrollView scrollReadContent;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAcc;

  @NonNull
  public final TextView tvAccTitle;

  @NonNull
  public final WebView tvAnswerAnalysis;

  @NonNull
  public final TextView tvAnswerAnalysisTitle;

  @NonNull
  public final TextView tvAnswerTime;

  @NonNull
  public final TextView tvAnswerTimeTitle;

  @NonNull
  public final RecyclerWebView tvContent;

  @NonNull
  public final TextView tvEbookTitle;

  @NonNull
  public final TextView tvErrorPoint;

  @NonNull
  public final TextView tvErrorPointTitle;

  @NonNull
  public final TextView tvOpenVipNotify;

  @NonNull
  public final TextView tvPaperTitle;

  @NonNull
  public final TextView tvPointAnalysisTitle;

  @NonNull
  public final RecyclerWebView tvQuestionContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVideoTitle;

  @NonNull
  public final TextView tvVipPower;

  @NonNull
  public final MyVideoView video;

  @NonNull
  public final ImageView videoAvatar;

  @NonNull
  public final View videoMark;

  /**
   * Holds the view model last passed to setVm. getVm returns null until a setter runs, and the
   * subclass reads this field both when binding and when handling clicks.
   */
  @Bindable
  protected QuestionDetailViewModel mVm;

  /**
   * Holds the question last passed to setDetail. It may be null; the binding pass then treats
   * every text as empty and every number as 0.
   */
  @Bindable
  protected QuestionDetail mDetail;

  /**
   * _localFieldCount is the number of observable values this binding can watch at once. The base
   * class sizes its listener table from it, so it must cover every observable the subclass
   * registers.
   */
  protected ActivityQuestionDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgAnswerAnalysisTitle, View bgDash, View bgEbookTitle, View bgNotify,
      View bgPointAnalysisTitle, View bgQuestionDetailBlank, View bgVideoTitle,
      LinearLayout btnExchangeCoin, LinearLayout btnOpenVip, Guideline guideline1,
      Guideline guideline2, ImageView ivCollect, ImageView ivDown, View llAnalysisContent,
      LinearLayout llCorrectAnswer, LinearLayout llEbook, LinearLayout llOption,
      LinearLayout llPointAnalysis, LinearLayout llQuestionIndex, LinearLayout llUserAnswer,
      ConstraintLayout llVideoMask, NestedScrollView scrollQuestion, ScrollView scrollReadContent,
      TitleBar titleBar, TextView tvAcc, TextView tvAccTitle, WebView tvAnswerAnalysis,
      TextView tvAnswerAnalysisTitle, TextView tvAnswerTime, TextView tvAnswerTimeTitle,
      RecyclerWebView tvContent, TextView tvEbookTitle, TextView tvErrorPoint,
      TextView tvErrorPointTitle, TextView tvOpenVipNotify, TextView tvPaperTitle,
      TextView tvPointAnalysisTitle, RecyclerWebView tvQuestionContent, TextView tvTitle,
      TextView tvVideoTitle, TextView tvVipPower, MyVideoView video, ImageView videoAvatar,
      View videoMark) {
    // The superclass constructor must run before the fields are set. It keeps the component and
    // root view that later binding and listener calls rely on.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgAnswerAnalysisTitle = bgAnswerAnalysisTitle;
    this.bgDash = bgDash;
    this.bgEbookTitle = bgEbookTitle;
    this.bgNotify = bgNotify;
    this.bgPointAnalysisTitle = bgPointAnalysisTitle;
    this.bgQuestionDetailBlank = bgQuestionDetailBlank;
    this.bgVideoTitle = bgVideoTitle;
    this.btnExchangeCoin = btnExchangeCoin;
    this.btnOpenVip = btnOpenVip;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.ivCollect = ivCollect;
    this.ivDown = ivDown;
    this.llAnalysisContent = llAnalysisContent;
    this.llCorrectAnswer = llCorrectAnswer;
    this.llEbook = llEbook;
    this.llOption = llOption;
    this.llPointAnalysis = llPointAnalysis;
    this.llQuestionIndex = llQuestionIndex;
    this.llUserAnswer = llUserAnswer;
    this.llVideoMask = llVideoMask;
    this.scrollQuestion = scrollQuestion;
    this.scrollReadContent = scrollReadContent;
    this.titleBar = titleBar;
    this.tvAcc = tvAcc;
    this.tvAccTitle = tvAccTitle;
    this.tvAnswerAnalysis = tvAnswerAnalysis;
    this.tvAnswerAnalysisTitle = tvAnswerAnalysisTitle;
    this.tvAnswerTime = tvAnswerTime;
    this.tvAnswerTimeTitle = tvAnswerTimeTitle;
    this.tvContent = tvContent;
    this.tvEbookTitle = tvEbookTitle;
    this.tvErrorPoint = tvErrorPoint;
    this.tvErrorPointTitle = tvErrorPointTitle;
    this.tvOpenVipNotify = tvOpenVipNotify;
    this.tvPaperTitle = tvPaperTitle;
    this.tvPointAnalysisTitle = tvPointAnalysisTitle;
    this.tvQuestionContent = tvQuestionContent;
    this.tvTitle = tvTitle;
    this.tvVideoTitle = tvVideoTitle;
    this.tvVipPower = tvVipPower;
    this.video = video;
    this.videoAvatar = videoAvatar;
    this.videoMark = videoMark;
  }

  /**
   * Subclasses store the value, mark the view-model-dependent parts as dirty and request a rebind.
   * The views therefore change on the next binding pass, not inside this call.
   */
  public abstract void setVm(@Nullable QuestionDetailViewModel vm);

  /**
   * Returns the stored field without any side effect, so the result is null before setVm is
   * called.
   */
  @Nullable
  public QuestionDetailViewModel getVm() {
    return mVm;
  }

  /**
   * Subclasses store the value and mark every detail-driven view for refresh on the next binding
   * pass.
   */
  public abstract void setDetail(@Nullable QuestionDetail detail);

  /**
   * Returns the last value given to setDetail, or null if none has been set.
   */
  @Nullable
  public QuestionDetail getDetail() {
    return mDetail;
  }

  /**
   * Uses the process-wide default binding component. Otherwise it is the same as the four-argument
   * overload.
   */
  @NonNull
  public static ActivityQuestionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root with attachToRoot false gives back a view with no parent, which the caller must
    // add itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets a caller supply its own binding component. The layout id is fixed here, so this binding
   * always wraps activity_question_detail.
   */
  @NonNull
  @Deprecated
  public static ActivityQuestionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQuestionDetailBinding>inflateInternal(inflater, R.layout.activity_question_detail, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root must be attached later, for example as an
   * activity's content view.
   */
  @NonNull
  public static ActivityQuestionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuestionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the root's layout parameters are not resolved against any
    // container while inflating.
    return ViewDataBinding.<ActivityQuestionDetailBinding>inflateInternal(inflater, R.layout.activity_question_detail, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one, using the default
   * component.
   */
  public static ActivityQuestionDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from activity_question_detail, because the layout id passed here decides
   * which binding class is built before the cast.
   */
  @Deprecated
  public static ActivityQuestionDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityQuestionDetailBinding)bind(component, view, R.layout.activity_question_detail);
  }
}
