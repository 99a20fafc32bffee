/*
 * Lets callers create or attach fragment_word_finish and hold the WordDetailViewModel it uses.
 * Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with the layout
 * id, and DataBindingUtil's default component is used when none is given.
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

import com.velbenia.study.R;
import com.velbenia.study.viewmodel.WordDetailViewModel;

/**
 * Typed access to fragment_word_finish and the shared WordDetailViewModel.
 */
public abstract class FragmentWordFinishBinding extends ViewDataBinding {
  @Bindable
  protected WordDetailViewModel mVm;

  protected FragmentWordFinishBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the model and schedules a rebind.
   */
  public abstract void setVm(@Nullable WordDetailViewModel vm);

  @Nullable
  public WordDetailViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentWordFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWordFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal picks the concrete binding class for this layout id.
    return ViewDataBinding.<FragmentWordFinishBinding>inflateInternal(inflater, R.layout.fragment_word_finish, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWordFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWordFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a view not yet attached to any parent.
    return ViewDataBinding.<FragmentWordFinishBinding>inflateInternal(inflater, R.layout.fragment_word_finish, null, false, component);
  }

  @NonNull
  public static FragmentWordFinishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWordFinishBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of fragment_word_finish.
    return (FragmentWordFinishBinding)bind(component, view, R.layout.fragment_word_finish);
  }
}
