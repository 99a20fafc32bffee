/*
 * Declares typed fields for the four views of activity_daily_task (llInTask, rvList, titleBar,
 * tvAddTask), the bindable DailyTaskViewModel held in mVm, and static methods that inflate the
 * layout or bind an existing view. The subclass decides what setVm does; getVm only returns mVm,
 * which is null until set. The plain inflate and bind calls forward DataBindingUtil's default
 * component to the deprecated overloads, which go through ViewDataBinding.
 */
package com.velbenia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenia.base.widget.TitleBar;
import com.velbenia.study.R;
import com.velbenia.study.viewmodel.DailyTaskViewModel;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Typed access to the views of activity_daily_task and the bound DailyTaskViewModel.
 */
public abstract class ActivityDailyTaskBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llInTask;

  @NonNull
  public final SwipeRecyclerView rvList;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final Button tvAddTask;

  /**
   * The subclass's setVm writes this field and announces the change under BR.vm.
   */
  @Bindable
  protected DailyTaskViewModel mVm;

  /**
   * _localFieldCount is the number of observed fields the subclass needs; the view references are
   * fixed here.
   */
  protected ActivityDailyTaskBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llInTask, SwipeRecyclerView rvList, TitleBar titleBar, Button tvAddTask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llInTask = llInTask;
    this.rvList = rvList;
    this.titleBar = titleBar;
    this.tvAddTask = tvAddTask;
  }

  /**
   * Abstract so the layout's implementation can set its own dirty bits when the model changes.
   */
  public abstract void setVm(@Nullable DailyTaskViewModel vm);

  @Nullable
  public DailyTaskViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityDailyTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDailyTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_daily_task; attachToRoot decides whether the new view is added to
    // root.
    return ViewDataBinding.<ActivityDailyTaskBinding>inflateInternal(inflater, R.layout.activity_daily_task, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDailyTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDailyTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDailyTaskBinding>inflateInternal(inflater, R.layout.activity_daily_task, null, false, component);
  }

  @NonNull
  public static ActivityDailyTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDailyTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_daily_task.
    return (ActivityDailyTaskBinding)bind(component, view, R.layout.activity_daily_task);
  }
}
