/*
 * Lets callers create or attach layout_no_word_plan. It declares no variables and exposes no
 * views, only the inflate and bind overloads. Each overload passes the layout id to
 * ViewDataBinding, using DataBindingUtil's default component when none is given.
 */
package com.velbenia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenia.study.R;

/**
 * Binding of layout_no_word_plan, a static notice with no views to reach.
 */
public abstract class LayoutNoWordPlanBinding extends ViewDataBinding {
  /**
   * No fields are set here because the layout exposes neither views nor variables.
   */
  protected LayoutNoWordPlanBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutNoWordPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNoWordPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal picks the concrete binding class for this layout id.
    return ViewDataBinding.<LayoutNoWordPlanBinding>inflateInternal(inflater, R.layout.layout_no_word_plan, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNoWordPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNoWordPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the view unattached.
    return ViewDataBinding.<LayoutNoWordPlanBinding>inflateInternal(inflater, R.layout.layout_no_word_plan, null, false, component);
  }

  @NonNull
  public static LayoutNoWordPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNoWordPlanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root of layout_no_word_plan.
    return (LayoutNoWordPlanBinding)bind(component, view, R.layout.layout_no_word_plan);
  }
}
