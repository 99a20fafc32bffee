/*
 * Gives typed access to the single list of layout_select_signup, plus static factories that
 * inflate that layout or wrap a view tree already inflated from it. Each overload without a
 * component forwards to its deprecated twin with the default component. Those twins hand
 * R.layout.layout_select_signup to ViewDataBinding.
 */
package com.velbenia.college.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velbenia.college.R;

/**
 * Binding for layout_select_signup, the content of the sign-up filter popups: one list.
 */
public abstract class LayoutSelectSignupBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  /**
   * Views must be passed in this order because the subclass fills them by index.
   */
  protected LayoutSelectSignupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    // The final list field is assigned only here, after the base class is set up.
    this.rvList = rvList;
  }

  @NonNull
  public static LayoutSelectSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the caller attaches the tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSelectSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSelectSignupBinding>inflateInternal(inflater, R.layout.layout_select_signup, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSelectSignupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSelectSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the returned root stands alone until the caller adds it.
    return ViewDataBinding.<LayoutSelectSignupBinding>inflateInternal(inflater, R.layout.layout_select_signup, null, false, component);
  }

  public static LayoutSelectSignupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSelectSignupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base result for this layout id to this type.
    return (LayoutSelectSignupBinding)bind(component, view, R.layout.layout_select_signup);
  }
}
