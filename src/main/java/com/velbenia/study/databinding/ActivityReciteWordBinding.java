/*
 * Holds typed references to the views of the recite-word layout, plus two bindable variables: a
 * ReciteWordViewModel and a WordPlanRes. The constructor receives each view already located in the
 * inflated tree and keeps it in a public final field. The variables live in protected fields that
 * only a subclass fills, through the abstract setters. Callers get an instance from the static
 * inflate or bind factories. Each of these passes R.layout.activity_recite_word to
 * ViewDataBinding's inflateInternal or bind, so this class and that layout resource must describe
 * the same views.
 */
package com.velbenia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenia.base.widget.TitleBar;
import com.velbenia.study.R;
import com.velbenia.study.resBean.WordPlanRes;
import com.velbenia.study.viewmodel.ReciteWordViewModel;

/**
 * Abstract, because the code that reacts to setVm and setRes lives in a subclass; the public
 * fields are non-null once constructed.
 */
public abstract class ActivityReciteWordBinding extends ViewDataBinding {
  @NonNull
  public final View bgSeparator;

  @NonNull
  public final Button btnReview;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final ImageView ivBook;

  @NonNull
  public final ImageView ivNoPlan;

  @NonNull
  public final ConstraintLayout llNoPlan;

  @NonNull
  public final ConstraintLayout llPlan;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAlreadyRecite;

  @NonNull
  public final TextView tvAlreadyTest;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvNotify1;

  @NonNull
  public final TextView tvNotify2;

  @NonNull
  public final TextView tvPlanNotify;

  @NonNull
  public final TextView tvPlanTitle;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTaskNum;

  @NonNull
  public final TextView tvTodayTask;

  /**
   * Read back unchanged by getVm and null until setVm runs; only a subclass setter assigns it.
   */
  @Bindable
  protected ReciteWordViewModel mVm;

  /**
   * Read back unchanged by getRes and null until setRes runs; its values feed the texts the
   * subclass writes into the views.
   */
  @Bindable
  protected WordPlanRes mRes;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The view arguments must come in this exact
   * order, because many share a type (several TextViews, four Guidelines), and a swapped pair
   * would still compile but land in the wrong fields.
   */
  protected ActivityReciteWordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgSeparator, Button btnReview, Button btnStart, Guideline guidelineBottom,
      Guideline guidelineLeft, Guideline guidelineRight, Guideline guidelineTop, ImageView ivBook,
      ImageView ivNoPlan, ConstraintLayout llNoPlan, ConstraintLayout llPlan,
      ProgressBar progressBar, TitleBar titleBar, TextView tvAlreadyRecite, TextView tvAlreadyTest,
      TextView tvBookName, TextView tvNotify1, TextView tvNotify2, TextView tvPlanNotify,
      TextView tvPlanTitle, TextView tvProgress, TextView tvTaskNum, TextView tvTodayTask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgSeparator = bgSeparator;
    this.btnReview = btnReview;
    this.btnStart = btnStart;
    this.guidelineBottom = guidelineBottom;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.guidelineTop = guidelineTop;
    this.ivBook = ivBook;
    this.ivNoPlan = ivNoPlan;
    this.llNoPlan = llNoPlan;
    this.llPlan = llPlan;
    this.progressBar = progressBar;
    this.titleBar = titleBar;
    this.tvAlreadyRecite = tvAlreadyRecite;
    this.tvAlreadyTest = tvAlreadyTest;
    this.tvBookName = tvBookName;
    this.tvNotify1 = tvNotify1;
    this.tvNotify2 = tvNotify2;
    this.tvPlanNotify = tvPlanNotify;
    this.tvPlanTitle = tvPlanTitle;
    this.tvProgress = tvProgress;
    this.tvTaskNum = tvTaskNum;
    this.tvTodayTask = tvTodayTask;
  }

  /**
   * The implementation must store vm in mVm and schedule a rebind, or getVm and the views fall out
   * of step.
   */
  public abstract void setVm(@Nullable ReciteWordViewModel vm);

  @Nullable
  public ReciteWordViewModel getVm() {
    return mVm;
  }

  public abstract void setRes(@Nullable WordPlanRes res);

  @Nullable
  public WordPlanRes getRes() {
    return mRes;
  }

  /**
   * Uses the process-wide default component from DataBindingUtil; attachToRoot follows the usual
   * LayoutInflater meaning for root.
   */
  @NonNull
  public static ActivityReciteWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same inflation, but with an explicit component object handed through to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static ActivityReciteWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReciteWordBinding>inflateInternal(inflater, R.layout.activity_recite_word, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is not attached to any container.
   */
  @NonNull
  public static ActivityReciteWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReciteWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false leave layout params unset until the caller adds the view
    // somewhere.
    return ViewDataBinding.<ActivityReciteWordBinding>inflateInternal(inflater, R.layout.activity_recite_word, null, false, component);
  }

  /**
   * Binds a view that was already inflated from activity_recite_word, using the default component.
   */
  public static ActivityReciteWordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReciteWordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view's layout is activity_recite_word; the base bind looks the
    // binding up by that layout id.
    return (ActivityReciteWordBinding)bind(component, view, R.layout.activity_recite_word);
  }
}
