/*
 * Declares the typed view references and bindable inputs for a question-analysis screen, plus
 * static entry points that inflate or attach it. The constructor receives every view already
 * resolved and stores each in a public final field, so callers reach views without lookups. Six
 * inputs are held in protected fields read by plain getters: a PaperAnalysisViewModel, a Paper, a
 * QuestionAnalysisRes and three Integers. Their setters are abstract and left to a concrete
 * subclass. Every inflate and bind overload funnels into ViewDataBinding with
 * R.layout.fragment_analysis, using the default DataBindingComponent when none is passed.
 */
package com.velbenia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenia.base.widget.MyVideoView;
import com.velbenia.base.widget.RecyclerWebView;
import com.velbenia.home.R;
import com.velbenia.home.resBean.Paper;
import com.velbenia.home.resBean.QuestionAnalysisRes;
import com.velbenia.home.viewmodel.PaperAnalysisViewModel;

/**
 * Abstract, so instances come from the inflate and bind methods below, which return a concrete
 * subclass.
 */
public abstract class FragmentAnalysisBinding extends ViewDataBinding {
  /**
   * getVm returns whatever was last stored here, which is null until a subclass setter writes it.
   */
  @Bindable
  protected PaperAnalysisViewModel mVm;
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
  public final View bgResourceTitle;

  @NonNull
  public final View bgVideoTitle;

  /**
   * Typed as LinearLayout, not Button; of the three btn fields, only btnNext is a Button.
   */
  @NonNull
  public final LinearLayout btnExchangeCoin;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final LinearLayout btnOpenVip;

  /**
   * Guidelines are ConstraintLayout anchors and hold no content to bind.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView ivDown;

  /**
   * Typed as a plain View despite the ll prefix, so LinearLayout methods need a cast.
   */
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

  /**
   * A ConstraintLayout, not a LinearLayout as its prefix might suggest.
   */
  @NonNull
  public final ConstraintLayout llVideoMask;

  /**
   * The question and the reading content scroll in different container types: a NestedScrollView
   * here and a plain ScrollView next.
   */
  @NonNull
  public final NestedScrollView scrollQuestion;

  @NonNull
  public final ScrollView scrollReadContent;

  @NonNull
  public final TextView tvAcc;

  @NonNull
  public final TextView tvAccTitle;

  /**
   * A WebView, not a TextView, so it has no setText; content goes in through WebView loading
   * methods.
   */
  @NonNull
  public final WebView tvAnswerAnalysis;

  @NonNull
  public final TextView tvAnswerAnalysisTitle;

  @NonNull
  public final TextView tvAnswerTime;

  @NonNull
  public final TextView tvAnswerTimeTitle;

  @NonNull
  public final TextView tvCommit;

  /**
   * tvContent and tvQuestionContent are RecyclerWebView instances rather than TextViews.
   */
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
  public final TextView tvPointAnalysisTitle;

  @NonNull
  public final RecyclerWebView tvQuestionContent;

  @NonNull
  public final TextView tvResource;

  @NonNull
  public final TextView tvResourceTitle;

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
   * With tvAnswerAnalysis, this is one of the two plain WebViews in this binding.
   */
  @NonNull
  public final WebView webCorrectAnswer;

  @Bindable
  protected Paper mPaper;

  @Bindable
  protected QuestionAnalysisRes mAnalysis;

  /**
   * A boxed Integer, so null is possible and distinct from 0. Check for null before unboxing a
   * getter result; the same applies to mQuestionNum and mType.
   */
  @Bindable
  protected Integer mTotal;

  @Bindable
  protected Integer mQuestionNum;

  @Bindable
  protected Integer mType;

  /**
   * Views arrive as positional arguments in alphabetical order by field name. Many share the type
   * View or TextView, so reordering parameters here or at the call site would swap views with no
   * compile error.
   */
  protected FragmentAnalysisBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgAnswerAnalysisTitle, View bgDash, View bgEbookTitle, View bgNotify,
      View bgPointAnalysisTitle, View bgResourceTitle, View bgVideoTitle,
      LinearLayout btnExchangeCoin, Button btnNext, LinearLayout btnOpenVip, Guideline guideline1,
      Guideline guideline2, ImageView ivDown, View llAnalysisContent, LinearLayout llCorrectAnswer,
      LinearLayout llEbook, LinearLayout llOption, LinearLayout llPointAnalysis,
      LinearLayout llQuestionIndex, LinearLayout llUserAnswer, ConstraintLayout llVideoMask,
      NestedScrollView scrollQuestion, ScrollView scrollReadContent, TextView tvAcc,
      TextView tvAccTitle, WebView tvAnswerAnalysis, TextView tvAnswerAnalysisTitle,
      TextView tvAnswerTime, TextView tvAnswerTimeTitle, TextView tvCommit,
      RecyclerWebView tvContent, TextView tvEbookTitle, TextView tvErrorPoint,
      TextView tvErrorPointTitle, TextView tvOpenVipNotify, TextView tvPointAnalysisTitle,
      RecyclerWebView tvQuestionContent, TextView tvResource, TextView tvResourceTitle,
      TextView tvTitle, TextView tvVideoTitle, TextView tvVipPower, MyVideoView video,
      ImageView videoAvatar, View videoMark, WebView webCorrectAnswer) {
    // _localFieldCount is passed through to size the observed-field slots of the concrete binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgAnswerAnalysisTitle = bgAnswerAnalysisTitle;
    this.bgDash = bgDash;
    this.bgEbookTitle = bgEbookTitle;
    this.bgNotify = bgNotify;
    this.bgPointAnalysisTitle = bgPointAnalysisTitle;
    this.bgResourceTitle = bgResourceTitle;
    this.bgVideoTitle = bgVideoTitle;
    this.btnExchangeCoin = btnExchangeCoin;
    this.btnNext = btnNext;
    this.btnOpenVip = btnOpenVip;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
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
    this.tvAcc = tvAcc;
    this.tvAccTitle = tvAccTitle;
    this.tvAnswerAnalysis = tvAnswerAnalysis;
    this.tvAnswerAnalysisTitle = tvAnswerAnalysisTitle;
    this.tvAnswerTime = tvAnswerTime;
    this.tvAnswerTimeTitle = tvAnswerTimeTitle;
    this.tvCommit = tvCommit;
    this.tvContent = tvContent;
    this.tvEbookTitle = tvEbookTitle;
    this.tvErrorPoint = tvErrorPoint;
    this.tvErrorPointTitle = tvErrorPointTitle;
    this.tvOpenVipNotify = tvOpenVipNotify;
    this.tvPointAnalysisTitle = tvPointAnalysisTitle;
    this.tvQuestionContent = tvQuestionContent;
    this.tvResource = tvResource;
    this.tvResourceTitle = tvResourceTitle;
    this.tvTitle = tvTitle;
    this.tvVideoTitle = tvVideoTitle;
    this.tvVipPower = tvVipPower;
    this.video = video;
    this.videoAvatar = videoAvatar;
    this.videoMark = videoMark;
    this.webCorrectAnswer = webCorrectAnswer;
  }

  /**
   * No body here. The field is protected and not written in this class, so getVm only reflects a
   * value that the implementing subclass stores.
   */
  public abstract void setVm(@Nullable PaperAnalysisViewModel vm);

  @Nullable
  public PaperAnalysisViewModel getVm() {
    return mVm;
  }

  /**
   * Like setVm, this only has effect through the subclass implementation; getPaper returns the
   * stored field.
   */
  public abstract void setPaper(@Nullable Paper paper);

  @Nullable
  public Paper getPaper() {
    return mPaper;
  }

  public abstract void setAnalysis(@Nullable QuestionAnalysisRes analysis);

  @Nullable
  public QuestionAnalysisRes getAnalysis() {
    return mAnalysis;
  }

  /**
   * Takes a boxed Integer, so null can be passed and getTotal then returns null.
   */
  public abstract void setTotal(@Nullable Integer total);

  @Nullable
  public Integer getTotal() {
    return mTotal;
  }

  /**
   * The question number is nullable in the same way as the total.
   */
  public abstract void setQuestionNum(@Nullable Integer questionNum);

  @Nullable
  public Integer getQuestionNum() {
    return mQuestionNum;
  }

  public abstract void setType(@Nullable Integer type);

  @Nullable
  public Integer getType() {
    return mType;
  }

  /**
   * Uses the default component, so adapters registered through DataBindingUtil apply without
   * passing one.
   */
  @NonNull
  public static FragmentAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_analysis, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_analysis under root. With attachToRoot false, root only supplies layout
    // parameters and the view is returned unattached.
    return ViewDataBinding.<FragmentAnalysisBinding>inflateInternal(inflater, R.layout.fragment_analysis, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the result is detached and carries no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_analysis, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attach false, the inflated root gets no layout parameters from a
    // parent.
    return ViewDataBinding.<FragmentAnalysisBinding>inflateInternal(inflater, R.layout.fragment_analysis, null, false, component);
  }

  /**
   * For a view already inflated from fragment_analysis; uses the default component.
   */
  public static FragmentAnalysisBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentAnalysisBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed is fragment_analysis, whose binding type is this class, which is what
    // the cast relies on.
    return (FragmentAnalysisBinding)bind(component, view, R.layout.fragment_analysis);
  }
}
