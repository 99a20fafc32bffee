/*
 * Gives typed access to the views of fragment_add_habit_task and a bindable AddTaskViewModel slot,
 * with static factories that inflate or bind that layout. All ten view fields are final and are
 * set once by the constructor. The constructor's positional arguments must come in the declared
 * order, because several share a type: two Guidelines, two LinearLayouts and three TextViews. mVm
 * is null until the abstract setVm stores a model, and getVm only returns it. The overloads
 * without a component pass DataBindingUtil's default component to the deprecated ones, which give
 * R.layout.fragment_add_habit_task to ViewDataBinding.
 */
package com.velbenia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenia.base.widget.WithClearEditText;
import com.velbenia.study.R;
import com.velbenia.study.viewmodel.AddTaskViewModel;

public abstract class FragmentAddHabitTaskBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final LinearLayout llDateUnit;

  @NonNull
  public final LinearLayout llTimeUnit;

  @NonNull
  public final EditText tvCompleteQuantity;

  @NonNull
  public final TextView tvCompleteUnit;

  @NonNull
  public final WithClearEditText tvDetail;

  @NonNull
  public final TextView tvHabitUnit;

  @NonNull
  public final TextView tvNotify1;

  @NonNull
  public final TextView tvNotify2;

  /**
   * Null until setVm runs; getVm returns this same reference.
   */
  @Bindable
  protected AddTaskViewModel mVm;

  protected FragmentAddHabitTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline1, Guideline guideline2, LinearLayout llDateUnit, LinearLayout llTimeUnit,
      EditText tvCompleteQuantity, TextView tvCompleteUnit, WithClearEditText tvDetail,
      TextView tvHabitUnit, TextView tvNotify1, TextView tvNotify2) {
    // The local field count tells ViewDataBinding how many observable fields the concrete binding
    // may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.llDateUnit = llDateUnit;
    this.llTimeUnit = llTimeUnit;
    this.tvCompleteQuantity = tvCompleteQuantity;
    this.tvCompleteUnit = tvCompleteUnit;
    this.tvDetail = tvDetail;
    this.tvHabitUnit = tvHabitUnit;
    this.tvNotify1 = tvNotify1;
    this.tvNotify2 = tvNotify2;
  }

  public abstract void setVm(@Nullable AddTaskViewModel vm);

  @Nullable
  public AddTaskViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentAddHabitTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated layout to root; false uses root only to produce layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddHabitTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddHabitTaskBinding>inflateInternal(inflater, R.layout.fragment_add_habit_task, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddHabitTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddHabitTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the root gets no parent layout params and
    // stays detached until the caller adds it.
    return ViewDataBinding.<FragmentAddHabitTaskBinding>inflateInternal(inflater, R.layout.fragment_add_habit_task, null, false, component);
  }

  @NonNull
  public static FragmentAddHabitTaskBinding bind(@NonNull View view) {
    // Uses the default component, the same one the inflate overloads without a component argument
    // use.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddHabitTaskBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAddHabitTaskBinding)bind(component, view, R.layout.fragment_add_habit_task);
  }
}
