/*
 * Holds typed references to the views of the activity_game layout and the GameViewModel they show,
 * with static factories that either inflate the layout or attach to one already inflated. The
 * constructor only copies view references into public final fields, so a subclass that maps the
 * layout must pass them in the declared parameter order. setVm is left to a subclass, and getVm
 * returns whatever model mVm last received.
 */
package com.velbenia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenia.home.R;
import com.velbenia.home.viewmodel.GameViewModel;
import com.velbenia.home.widget.FineLineView;

public abstract class ActivityGameBinding extends ViewDataBinding {
  /**
   * Each public view field is fixed at construction and marked non-null, so screen code can read
   * it directly without a lookup.
   */
  @NonNull
  public final FrameLayout frameMain;

  @NonNull
  public final ImageView ivAnswerSpeed;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final ImageView ivContinueRight;

  @NonNull
  public final ImageView ivCorrectRate;

  @NonNull
  public final ImageView ivFail;

  @NonNull
  public final ImageView ivNotify;

  @NonNull
  public final ImageView ivOutOther;

  @NonNull
  public final ImageView ivQuestionHard;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final ImageView ivShare1;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final ImageView ivWin;

  @NonNull
  public final LinearLayout llConfirm;

  /**
   * Typed as a ConstraintLayout, unlike llConfirm and llTime, which are LinearLayouts.
   */
  @NonNull
  public final ConstraintLayout llShare;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final TextView tvCorrect;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvStarCount;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final FineLineView viewFiveLine;

  @Bindable
  protected GameViewModel mVm;

  /**
   * Parameters come in alphabetical field order. Swapping two arguments of the same type, such as
   * two ImageViews or two TextViews, would still compile but bind the wrong views.
   */
  protected ActivityGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameMain, ImageView ivAnswerSpeed, ImageView ivCode, ImageView ivContinueRight,
      ImageView ivCorrectRate, ImageView ivFail, ImageView ivNotify, ImageView ivOutOther,
      ImageView ivQuestionHard, ImageView ivResult, ImageView ivShare1, ImageView ivStar,
      ImageView ivWin, LinearLayout llConfirm, ConstraintLayout llShare, LinearLayout llTime,
      TextView tvCorrect, TextView tvLevel, TextView tvNick, TextView tvStarCount, TextView tvTime,
      TextView tvTitle, FineLineView viewFiveLine) {
    // _localFieldCount is passed through so the base class knows how many observed fields to
    // track.
    super(_bindingComponent, _root, _localFieldCount);
    this.frameMain = frameMain;
    this.ivAnswerSpeed = ivAnswerSpeed;
    this.ivCode = ivCode;
    this.ivContinueRight = ivContinueRight;
    this.ivCorrectRate = ivCorrectRate;
    this.ivFail = ivFail;
    this.ivNotify = ivNotify;
    this.ivOutOther = ivOutOther;
    this.ivQuestionHard = ivQuestionHard;
    this.ivResult = ivResult;
    this.ivShare1 = ivShare1;
    this.ivStar = ivStar;
    this.ivWin = ivWin;
    this.llConfirm = llConfirm;
    this.llShare = llShare;
    this.llTime = llTime;
    this.tvCorrect = tvCorrect;
    this.tvLevel = tvLevel;
    this.tvNick = tvNick;
    this.tvStarCount = tvStarCount;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewFiveLine = viewFiveLine;
  }

  /**
   * Left to a subclass; the annotation allows null, which clears the model.
   */
  public abstract void setVm(@Nullable GameViewModel vm);

  @Nullable
  public GameViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default DataBindingComponent and delegates. attachToRoot decides whether the new
    // root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Only this overload and the parentless one below call inflateInternal; the other two add the
    // default component and delegate.
    return ViewDataBinding.<ActivityGameBinding>inflateInternal(inflater, R.layout.activity_game, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the caller must put the returned root into a view tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGameBinding>inflateInternal(inflater, R.layout.activity_game, null, false, component);
  }

  @NonNull
  public static ActivityGameBinding bind(@NonNull View view) {
    // Adds the default DataBindingComponent to bind an already inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of an activity_game layout.
    return (ActivityGameBinding)bind(component, view, R.layout.activity_game);
  }
}
