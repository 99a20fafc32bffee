/*
 * Wraps the root of layout_word_plan and exposes no child view, with static factories to get it.
 * inflate builds a new tree from that layout, and bind attaches to a tree already inflated. The
 * overloads without a component use DataBindingUtil's default component and forward to the
 * deprecated ones.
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
 * Binding of layout_word_plan, a static header with no views to reach.
 */
public abstract class LayoutWordPlanBinding extends ViewDataBinding {
  protected LayoutWordPlanBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // The implementation passes a local field count of 0, so no observable fields are watched.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutWordPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWordPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutWordPlanBinding>inflateInternal(inflater, R.layout.layout_word_plan, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutWordPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWordPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<LayoutWordPlanBinding>inflateInternal(inflater, R.layout.layout_word_plan, null, false, component);
  }

  @NonNull
  public static LayoutWordPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWordPlanBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutWordPlanBinding)bind(component, view, R.layout.layout_word_plan);
  }
}
