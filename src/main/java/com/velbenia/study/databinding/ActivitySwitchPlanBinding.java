/*
 * Gives typed access to the plan-switching layout: it holds the list and title views found there
 * and the bound view model. Its static factories inflate or bind the layout and return the
 * concrete binding. The view model is stored by the subclass's setVm and read back through getVm.
 */
package com.velbenia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velbenia.base.widget.TitleBar;
import com.velbenia.study.R;
import com.velbenia.study.viewmodel.SwitchPlanViewModel;

/**
 * Typed access to the views of activity_switch_plan and the bound SwitchPlanViewModel.
 */
public abstract class ActivitySwitchPlanBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the mapped layout views; final and not null.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TitleBar titleBar;

  @Bindable
  protected SwitchPlanViewModel mVm;

  protected ActivitySwitchPlanBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvList, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.titleBar = titleBar;
  }

  public abstract void setVm(@Nullable SwitchPlanViewModel vm);

  @Nullable
  public SwitchPlanViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivitySwitchPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so any adapters registered there apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySwitchPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding made for this layout id. With attachToRoot false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivitySwitchPlanBinding>inflateInternal(inflater, R.layout.activity_switch_plan, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySwitchPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySwitchPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the new root view gets no layout parameters from a container.
    return ViewDataBinding.<ActivitySwitchPlanBinding>inflateInternal(inflater, R.layout.activity_switch_plan, null, false, component);
  }

  @NonNull
  public static ActivitySwitchPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySwitchPlanBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_switch_plan layout for this cast to hold.
    return (ActivitySwitchPlanBinding)bind(component, view, R.layout.activity_switch_plan);
  }
}
