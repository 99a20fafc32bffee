/*
 * Declares the typed binding for the activity_add_plan layout: each view the screen uses is a
 * final field, and one bindable variable holds the AddPlanViewModel that feeds its texts and
 * confirm action. A concrete subclass supplies setVm and the binding logic. Callers get instances
 * only from the static inflate or bind factories, which all end in ViewDataBinding with the
 * activity_add_plan layout id. Until setVm is called, the subclass fills the texts from a null
 * model.
 */
package com.velbenia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.contrarywind.view.WheelView;
import com.velbenia.base.widget.TitleBar;
import com.velbenia.study.R;
import com.velbenia.study.viewmodel.AddPlanViewModel;

public abstract class ActivityAddPlanBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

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
  public final ConstraintLayout llBook;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateNotify;

  @NonNull
  public final TextView tvDaysTitle;

  @NonNull
  public final TextView tvNotify;

  @NonNull
  public final TextView tvNumTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final WheelView wheelDays;

  @NonNull
  public final WheelView wheelNums;

  /**
   * Backing field for the vm variable; the subclass's setVm writes it and getVm reads it, so it
   * stays null until a model is set.
   */
  @Bindable
  protected AddPlanViewModel mVm;

  /**
   * Stores the views in the order the subclass passes them; _localFieldCount tells the superclass
   * how many observable fields the subclass may register for change tracking.
   */
  protected ActivityAddPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm, Guideline guidelineBottom, Guideline guidelineLeft,
      Guideline guidelineRight, Guideline guidelineTop, ImageView ivBook, ConstraintLayout llBook,
      TitleBar titleBar, TextView tvBookName, TextView tvDate, TextView tvDateNotify,
      TextView tvDaysTitle, TextView tvNotify, TextView tvNumTitle, TextView tvTime,
      WheelView wheelDays, WheelView wheelNums) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.guidelineBottom = guidelineBottom;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.guidelineTop = guidelineTop;
    this.ivBook = ivBook;
    this.llBook = llBook;
    this.titleBar = titleBar;
    this.tvBookName = tvBookName;
    this.tvDate = tvDate;
    this.tvDateNotify = tvDateNotify;
    this.tvDaysTitle = tvDaysTitle;
    this.tvNotify = tvNotify;
    this.tvNumTitle = tvNumTitle;
    this.tvTime = tvTime;
    this.wheelDays = wheelDays;
    this.wheelNums = wheelNums;
  }

  /**
   * The implementation stores the model, marks it dirty and schedules a rebind; null is accepted
   * and clears the model.
   */
  public abstract void setVm(@Nullable AddPlanViewModel vm);

  @Nullable
  public AddPlanViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default binding component, then delegates to the four-argument overload; root and
   * attachToRoot keep their LayoutInflater meaning.
   */
  @NonNull
  public static ActivityAddPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates activity_add_plan and returns its binding, forwarding the given component unchanged.
   */
  @NonNull
  @Deprecated
  public static ActivityAddPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddPlanBinding>inflateInternal(inflater, R.layout.activity_add_plan, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout params are not resolved against any container
   * and nothing is attached.
   */
  @NonNull
  public static ActivityAddPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the parent-less overload, but with an explicit component.
   */
  @NonNull
  @Deprecated
  public static ActivityAddPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddPlanBinding>inflateInternal(inflater, R.layout.activity_add_plan, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_add_plan instead of inflating a new one.
   */
  @NonNull
  public static ActivityAddPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when the view really came from activity_add_plan; the layout id tells
   * ViewDataBinding which binding to build.
   */
  @NonNull
  @Deprecated
  public static ActivityAddPlanBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddPlanBinding)bind(component, view, R.layout.activity_add_plan);
  }
}
