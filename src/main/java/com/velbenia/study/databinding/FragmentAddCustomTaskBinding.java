/*
 * Gives typed access to the fragment_add_custom_task layout: its one text field and an
 * AddTaskViewModel slot, plus static factories that inflate or bind that layout. tvDetail is final
 * and is set once in the constructor. mVm changes only through the abstract setVm. The overloads
 * without a component argument pass DataBindingUtil's default component to the deprecated
 * overloads, which hand the layout id to ViewDataBinding to build the concrete binding.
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

import com.velbenia.base.widget.WithClearEditText;
import com.velbenia.study.R;
import com.velbenia.study.viewmodel.AddTaskViewModel;

public abstract class FragmentAddCustomTaskBinding extends ViewDataBinding {
  @NonNull
  public final WithClearEditText tvDetail;

  /**
   * Null until setVm runs; getVm returns this same reference, and FragmentAddCustomTaskBindingImpl
   * reads it when it binds and when edits are written back.
   */
  @Bindable
  protected AddTaskViewModel mVm;

  protected FragmentAddCustomTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WithClearEditText tvDetail) {
    // The local field count tells ViewDataBinding how many observable fields the concrete binding
    // may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDetail = tvDetail;
  }

  public abstract void setVm(@Nullable AddTaskViewModel vm);

  @Nullable
  public AddTaskViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentAddCustomTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated layout to root; false uses root only to produce layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddCustomTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddCustomTaskBinding>inflateInternal(inflater, R.layout.fragment_add_custom_task, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddCustomTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddCustomTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned root has no parent layout
    // params and stays detached until the caller adds it.
    return ViewDataBinding.<FragmentAddCustomTaskBinding>inflateInternal(inflater, R.layout.fragment_add_custom_task, null, false, component);
  }

  @NonNull
  public static FragmentAddCustomTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddCustomTaskBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAddCustomTaskBinding)bind(component, view, R.layout.fragment_add_custom_task);
  }
}
