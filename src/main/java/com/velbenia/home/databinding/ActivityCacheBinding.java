/*
 * Declares the typed binding for activity_cache: three views found by id become public final
 * fields, and mVm stores the vm for the subclass to read. The static inflate and bind overloads
 * without a component pass DataBindingUtil's default one to the deprecated overloads, which call
 * inflateInternal or bind with R.layout.activity_cache. setVm is abstract, so the generated
 * subclass decides how a new vm marks the binding dirty.
 */
package com.velbenia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velbenia.base.widget.TitleBar;
import com.velbenia.home.R;
import com.velbenia.home.viewmodel.CacheViewModel;

/**
 * Binding for activity_cache with one variable, vm. The bottom bar's two text views call
 * vm.selectAll and vm.deleteCache.
 */
public abstract class ActivityCacheBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TitleBar titleBar;

  @Bindable
  protected CacheViewModel mVm;

  /**
   * The view arguments arrive from the subclass's mapped slots; _localFieldCount tells the base
   * how many observable fields the subclass tracks.
   */
  protected ActivityCacheBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBottom, RecyclerView rvList, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBottom = llBottom;
    this.rvList = rvList;
    this.titleBar = titleBar;
  }

  public abstract void setVm(@Nullable CacheViewModel vm);

  @Nullable
  public CacheViewModel getVm() {
    // Null until setVm is called.
    return mVm;
  }

  @NonNull
  public static ActivityCacheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCacheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<ActivityCacheBinding>inflateInternal(inflater, R.layout.activity_cache, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCacheBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCacheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false inflate a detached view with no parent's layout params.
    return ViewDataBinding.<ActivityCacheBinding>inflateInternal(inflater, R.layout.activity_cache, null, false, component);
  }

  @NonNull
  public static ActivityCacheBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCacheBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a activity_cache layout for the cast to hold.
    return (ActivityCacheBinding)bind(component, view, R.layout.activity_cache);
  }
}
