/*
 * Every inflate overload ends in inflateInternal with activity_collect_question, and the overloads
 * without a component pass the default data binding component. bind does the same layout lookup
 * for an existing view and casts the result. The three views are fixed once in the constructor,
 * while the vm is read here through getVm but written only by the subclass's setVm, which decides
 * how a new vm schedules a rebind.
 */
package com.velbenia.home.databinding;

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
import com.velbenia.home.R;
import com.velbenia.home.viewmodel.CollectQuestionViewModel;

/**
 * Base binding for activity_collect_question. It holds the three views found by id and the bound
 * CollectQuestionViewModel. The layout-specific work lives in the subclass that inflate and bind
 * return.
 */
public abstract class ActivityCollectQuestionBinding extends ViewDataBinding {
  @NonNull
  public final View bgTop;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Marked bindable so getVm is a bindable property. Only setVm in the subclass assigns it, so it
   * stays null until a vm is set.
   */
  @Bindable
  protected CollectQuestionViewModel mVm;

  /**
   * _localFieldCount is how many observable slots the subclass watches; it goes straight to
   * ViewDataBinding.
   */
  protected ActivityCollectQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgTop, RecyclerView rvList, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgTop = bgTop;
    this.rvList = rvList;
    this.titleBar = titleBar;
  }

  public abstract void setVm(@Nullable CollectQuestionViewModel vm);

  @Nullable
  public CollectQuestionViewModel getVm() {
    return mVm;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout params.
   */
  @NonNull
  public static ActivityCollectQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCollectQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCollectQuestionBinding>inflateInternal(inflater, R.layout.activity_collect_question, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the layout is not attached and its root layout params are not resolved
   * against any parent.
   */
  @NonNull
  public static ActivityCollectQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCollectQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCollectQuestionBinding>inflateInternal(inflater, R.layout.activity_collect_question, null, false, component);
  }

  @NonNull
  public static ActivityCollectQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCollectQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_collect_question.
    return (ActivityCollectQuestionBinding)bind(component, view, R.layout.activity_collect_question);
  }
}
