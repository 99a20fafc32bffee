/*
 * Gives typed access to the hour and minute text views of layout_select_time_unit and offers
 * static ways to get that access. The inflate overloads build the view tree from that layout, and
 * the bind overloads wrap a tree that already exists. Each overload without a component argument
 * passes DataBindingUtil's default component to the deprecated overload that takes one.
 */
package com.velbenia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenia.study.R;

/**
 * Typed access to the hour and minute choices of the time unit popup.
 */
public abstract class LayoutSelectTimeUnitBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvMinute;

  protected LayoutSelectTimeUnitBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvHour, TextView tvMinute) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHour = tvHour;
    this.tvMinute = tvMinute;
  }

  @NonNull
  public static LayoutSelectTimeUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSelectTimeUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSelectTimeUnitBinding>inflateInternal(inflater, R.layout.layout_select_time_unit, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSelectTimeUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSelectTimeUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout parameters from one and is not attached
    // anywhere.
    return ViewDataBinding.<LayoutSelectTimeUnitBinding>inflateInternal(inflater, R.layout.layout_select_time_unit, null, false, component);
  }

  @NonNull
  public static LayoutSelectTimeUnitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSelectTimeUnitBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from layout_select_time_unit; the result is
    // cast to this type.
    return (LayoutSelectTimeUnitBinding)bind(component, view, R.layout.layout_select_time_unit);
  }
}
