/*
 * Declares the typed binding for the activity_add_task layout, exposing seven views as final
 * fields and two bindable variables, a View and an AddTaskViewModel. A subclass implements both
 * setters and the binding logic. Instances come only from the static inflate or bind factories,
 * each resolving to ViewDataBinding with the activity_add_task layout id. Unless a component is
 * given, they use the default binding component.
 */
package com.velbenia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenia.base.widget.NoScrollViewPager;
import com.velbenia.base.widget.TitleBar;
import com.velbenia.base.widget.WithClearEditText;
import com.velbenia.study.R;
import com.velbenia.study.viewmodel.AddTaskViewModel;

public abstract class ActivityAddTaskBinding extends ViewDataBinding {
  @NonNull
  public final View bgTabCustom;

  @NonNull
  public final WithClearEditText etTitle;

  @NonNull
  public final TextView tbTabHabit;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvTabCustom;

  @NonNull
  public final TextView tvTabGoal;

  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * Backing field for the view variable, set through setView and null until then.
   */
  @Bindable
  protected View mView;

  /**
   * Backing field for the model variable, null until setVm is called.
   */
  @Bindable
  protected AddTaskViewModel mVm;

  /**
   * Keeps the views in the order given; _localFieldCount sizes the superclass's table of
   * observable registrations.
   */
  protected ActivityAddTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgTabCustom, WithClearEditText etTitle, TextView tbTabHabit, TitleBar titleBar,
      TextView tvTabCustom, TextView tvTabGoal, NoScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgTabCustom = bgTabCustom;
    this.etTitle = etTitle;
    this.tbTabHabit = tbTabHabit;
    this.titleBar = titleBar;
    this.tvTabCustom = tvTabCustom;
    this.tvTabGoal = tvTabGoal;
    this.viewPager = viewPager;
  }

  /**
   * The subclass implements this and must accept null.
   */
  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  /**
   * Same contract as setView, applied to the model.
   */
  public abstract void setVm(@Nullable AddTaskViewModel vm);

  @Nullable
  public AddTaskViewModel getVm() {
    return mVm;
  }

  /**
   * Delegates with the default component; root and attachToRoot follow LayoutInflater's rules.
   */
  @NonNull
  public static ActivityAddTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends here or in the parent-less variant, and both use activity_add_task.
   */
  @NonNull
  @Deprecated
  public static ActivityAddTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddTaskBinding>inflateInternal(inflater, R.layout.activity_add_task, root, attachToRoot, component);
  }

  /**
   * Parent-less inflation: no container resolves the root's layout params and nothing is attached.
   */
  @NonNull
  public static ActivityAddTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddTaskBinding>inflateInternal(inflater, R.layout.activity_add_task, null, false, component);
  }

  /**
   * Binds an existing activity_add_task view instead of inflating a new one.
   */
  @NonNull
  public static ActivityAddTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when the view was inflated from activity_add_task.
   */
  @NonNull
  @Deprecated
  public static ActivityAddTaskBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddTaskBinding)bind(component, view, R.layout.activity_add_task);
  }
}
