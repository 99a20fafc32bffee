/*
 * Abstract binding for fragment_review_finish that stores no view fields and holds only the
 * ReviewWordViewModel variable. The static inflate and bind helpers resolve the layout id through
 * ViewDataBinding, and setVm is left to the subclass, which records the change and schedules a
 * rebind.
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
import com.velbenia.study.viewmodel.ReviewWordViewModel;

/**
 * Typed access to fragment_review_finish and the shared ReviewWordViewModel.
 */
public abstract class FragmentReviewFinishBinding extends ViewDataBinding {
  /**
   * Returned by getVm; click handlers read it when a click happens, so replacing it redirects
   * later clicks.
   */
  @Bindable
  protected ReviewWordViewModel mVm;

  /**
   * Only the local observable count reaches the base class; there are no view references to store.
   */
  protected FragmentReviewFinishBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable ReviewWordViewModel vm);

  @Nullable
  public ReviewWordViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentReviewFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReviewFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the returned root is not added to root, which only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentReviewFinishBinding>inflateInternal(inflater, R.layout.fragment_review_finish, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReviewFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReviewFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, for callers that attach the view themselves.
    return ViewDataBinding.<FragmentReviewFinishBinding>inflateInternal(inflater, R.layout.fragment_review_finish, null, false, component);
  }

  @NonNull
  public static FragmentReviewFinishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReviewFinishBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from fragment_review_finish.
    return (FragmentReviewFinishBinding)bind(component, view, R.layout.fragment_review_finish);
  }
}
