/*
 * Declares the typed binding for the review-word layout: three views exposed as final fields and a
 * bindable view model that the subclass stores through setVm. Every static inflate and bind method
 * resolves to the same layout resource. The forms without a component argument pass the default
 * binding component, and the forms that take an explicit component are deprecated.
 */
package com.velbenia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenia.base.widget.NoScrollViewPager;
import com.velbenia.base.widget.TitleBar;
import com.velbenia.study.R;
import com.velbenia.study.viewmodel.ReviewWordViewModel;

/**
 * Typed access to the views of activity_review_word and the bound ReviewWordViewModel.
 */
public abstract class ActivityReviewWordBinding extends ViewDataBinding {
  @NonNull
  public final Button ivStash;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final NoScrollViewPager viewPager;

  @Bindable
  protected ReviewWordViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will register;
   * the views arrive already located by the subclass.
   */
  protected ActivityReviewWordBinding(Object _bindingComponent, View _root, int _localFieldCount, Button ivStash, TitleBar titleBar, NoScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStash = ivStash;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  /**
   * Abstract so the subclass can set its own dirty bit and request a rebind when the view model
   * changes.
   */
  public abstract void setVm(@Nullable ReviewWordViewModel vm);

  @Nullable
  public ReviewWordViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityReviewWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever the app set through DataBindingUtil, and it may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReviewWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReviewWordBinding>inflateInternal(inflater, R.layout.activity_review_word, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReviewWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReviewWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so no layout params from a parent are applied to the root.
    return ViewDataBinding.<ActivityReviewWordBinding>inflateInternal(inflater, R.layout.activity_review_word, null, false, component);
  }

  @NonNull
  public static ActivityReviewWordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReviewWordBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast relies on that view having been inflated from
    // activity_review_word.
    return (ActivityReviewWordBinding)bind(component, view, R.layout.activity_review_word);
  }
}
