/*
 * Lets callers create or attach layout_select_date_unit and gives typed access to its day, week
 * and month text views. It declares no variables, so callers handle those views directly. Each
 * inflate and bind overload passes the layout id to ViewDataBinding, using DataBindingUtil's
 * default component when none is given.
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
 * Typed access to the day, week and month choices of the date unit popup.
 */
public abstract class LayoutSelectDateUnitBinding extends ViewDataBinding {
  /**
   * The three views are final and set once by the constructor.
   */
  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvWeek;

  /**
   * The arguments arrive in the order day, month, week and are stored under the matching field
   * names.
   */
  protected LayoutSelectDateUnitBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvDay, TextView tvMonth, TextView tvWeek) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDay = tvDay;
    this.tvMonth = tvMonth;
    this.tvWeek = tvWeek;
  }

  @NonNull
  public static LayoutSelectDateUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSelectDateUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal picks the concrete binding class for this layout id.
    return ViewDataBinding.<LayoutSelectDateUnitBinding>inflateInternal(inflater, R.layout.layout_select_date_unit, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSelectDateUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSelectDateUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the view unattached.
    return ViewDataBinding.<LayoutSelectDateUnitBinding>inflateInternal(inflater, R.layout.layout_select_date_unit, null, false, component);
  }

  @NonNull
  public static LayoutSelectDateUnitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSelectDateUnitBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of layout_select_date_unit.
    return (LayoutSelectDateUnitBinding)bind(component, view, R.layout.layout_select_date_unit);
  }
}
