/*
 * Holds the name and category TextViews of layout_major_head and the bindable MajorDetail, plus
 * static factories that inflate that layout or wrap a tree already inflated from it. setMajor is
 * abstract, so storing the value and refreshing the texts happen in the subclass. getMajor only
 * reads the protected field.
 */
package com.velbenia.college.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenia.college.R;
import com.velbenia.college.resBean.MajorDetail;

/**
 * Holds the views of layout_major_head and the layout variable major.
 */
public abstract class LayoutMajorHeadBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMajorCategory;

  @NonNull
  public final TextView tvMajorName;

  /**
   * Starts as null; getMajor returns whatever the subclass last stored here.
   */
  @Bindable
  protected MajorDetail mMajor;

  /**
   * Views must be passed in this order because the subclass fills them by index.
   */
  protected LayoutMajorHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvMajorCategory, TextView tvMajorName) {
    // The final view fields are assigned only here, after the base class is set up.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMajorCategory = tvMajorCategory;
    this.tvMajorName = tvMajorName;
  }

  /**
   * A null major is allowed by the annotation.
   */
  public abstract void setMajor(@Nullable MajorDetail major);

  @Nullable
  public MajorDetail getMajor() {
    return mMajor;
  }

  @NonNull
  public static LayoutMajorHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMajorHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<LayoutMajorHeadBinding>inflateInternal(inflater, R.layout.layout_major_head, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMajorHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMajorHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned root.
    return ViewDataBinding.<LayoutMajorHeadBinding>inflateInternal(inflater, R.layout.layout_major_head, null, false, component);
  }

  public static LayoutMajorHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMajorHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view tree; the cast narrows the base result to this type.
    return (LayoutMajorHeadBinding)bind(component, view, R.layout.layout_major_head);
  }
}
