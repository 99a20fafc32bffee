/*
 * Declares the collection screen's typed view fields and its vm property, plus static factories
 * that inflate the layout or bind a view already inflated from it. The non-deprecated factories
 * fill in the default component and defer to the deprecated ones, which name
 * R.layout.activity_my_collection and return the concrete binding. A subclass casts the views out
 * of its mapped binding array and hands them to the constructor, which only stores them.
 */
package com.velbenia.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.velbenia.base.widget.TitleBar;
import com.velbenia.profile.R;
import com.velbenia.profile.viewmodel.MyCollectionViewModel;

/**
 * Typed holder for activity_my_collection: two tab labels above the pager of collected colleges
 * and majors, and the bound MyCollectionViewModel.
 */
public abstract class ActivityMyCollectionBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvMyCollege;

  @NonNull
  public final TextView tvMyMajor;

  /**
   * No expression writes to the pager; the subclass touches only the two tabs, setting their
   * selected state and clicks.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Read by the tab state and by the tab clicks. Change it only through setVm.
   */
  @Bindable
  protected MyCollectionViewModel mVm;

  /**
   * The local field count is how many observables the subclass can watch; the collection subclass
   * passes 1 for vm.index.
   */
  protected ActivityMyCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBar titleBar, TextView tvMyCollege, TextView tvMyMajor, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.tvMyCollege = tvMyCollege;
    this.tvMyMajor = tvMyMajor;
    this.viewPager = viewPager;
  }

  /**
   * The implementation stores the vm, raises a dirty flag and requests a rebind, so assigning mVm
   * directly would skip the tab refresh.
   */
  public abstract void setVm(@Nullable MyCollectionViewModel vm);

  @Nullable
  public MyCollectionViewModel getVm() {
    // Null until setVm is first called.
    return mVm;
  }

  @NonNull
  public static ActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated tree is added to root only when attachToRoot is true and root is non-null.
    return ViewDataBinding.<ActivityMyCollectionBinding>inflateInternal(inflater, R.layout.activity_my_collection, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is not attached anywhere yet.
    return ViewDataBinding.<ActivityMyCollectionBinding>inflateInternal(inflater, R.layout.activity_my_collection, null, false, component);
  }

  @NonNull
  public static ActivityMyCollectionBinding bind(@NonNull View view) {
    // Reuses the binding for a view that was inflated from this layout, under the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyCollectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_my_collection layout for the cast to hold.
    return (ActivityMyCollectionBinding)bind(component, view, R.layout.activity_my_collection);
  }
}
