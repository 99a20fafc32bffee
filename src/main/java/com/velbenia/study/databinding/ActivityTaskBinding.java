/*
 * Gives typed access to the task screen's views: the close and pause areas, the progress bar, the
 * title, name and status views. It also holds two bound values, a TaskViewModel and a DailyTask.
 * Subclasses implement the two setters, and the getters return whatever those setters last stored.
 * The static inflate and bind methods create or attach the concrete binding for activity_task.
 */
package com.velbenia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenia.base.widget.TitleBar;
import com.velbenia.study.R;
import com.velbenia.study.resBean.DailyTask;
import com.velbenia.study.viewmodel.TaskViewModel;
import com.velbenia.study.widget.TaskProgressBar;

/**
 * Typed access to the views of activity_task, the bound TaskViewModel and the running DailyTask.
 */
public abstract class ActivityTaskBinding extends ViewDataBinding {
  /**
   * Layout views are set once by the constructor, in the order the subclass passes them.
   */
  @NonNull
  public final ConstraintLayout llClose;

  @NonNull
  public final ConstraintLayout llPause;

  @NonNull
  public final TaskProgressBar progressBar;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  /**
   * Written by the subclass's setVm and read back by getVm.
   */
  @Bindable
  protected TaskViewModel mVm;

  /**
   * Written by the subclass's setTask; null until it is set.
   */
  @Bindable
  protected DailyTask mTask;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks.
   */
  protected ActivityTaskBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout llClose, ConstraintLayout llPause, TaskProgressBar progressBar, TitleBar titleBar, TextView tvName, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llClose = llClose;
    this.llPause = llPause;
    this.progressBar = progressBar;
    this.titleBar = titleBar;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
  }

  public abstract void setVm(@Nullable TaskViewModel vm);

  @Nullable
  public TaskViewModel getVm() {
    return mVm;
  }

  public abstract void setTask(@Nullable DailyTask task);

  @Nullable
  public DailyTask getTask() {
    return mTask;
  }

  @NonNull
  public static ActivityTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root. With false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityTaskBinding>inflateInternal(inflater, R.layout.activity_task, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Like the form above but without a parent, so no layout parameters are applied.
    return ViewDataBinding.<ActivityTaskBinding>inflateInternal(inflater, R.layout.activity_task, null, false, component);
  }

  @NonNull
  public static ActivityTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_task layout for the cast to hold.
    return (ActivityTaskBinding)bind(component, view, R.layout.activity_task);
  }
}
