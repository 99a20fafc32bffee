/*
 * Gives typed access to the major detail layout's title bar, list and collect label, and to its
 * one layout variable vm, a MajorDetailViewModel. The subclass fills the views and implements
 * setVm, and getVm just reads the field back. All static inflate and bind overloads resolve
 * through ViewDataBinding with layout activity_major_detail; the short forms supply
 * DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.velbenia.base.widget.TitleBar;
import com.velbenia.college.R;
import com.velbenia.college.viewmodel.MajorDetailViewModel;

/**
 * Holds the views of activity_major_detail and the layout variable vm; tvCollect shows and
 * toggles vm.isCollect.
 */
public abstract class ActivityMajorDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCollect;

  /**
   * Stays null until the subclass's setVm stores a model and notifies BR.vm.
   */
  @Bindable
  protected MajorDetailViewModel mVm;

  /**
   * Views must be passed in this order because the subclass fills them by index.
   */
  protected ActivityMajorDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvList, TitleBar titleBar, TextView tvCollect) {
    // The count is the number of observable fields watched by the subclass: one here,
    // vm.isCollect.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.titleBar = titleBar;
    this.tvCollect = tvCollect;
  }

  public abstract void setVm(@Nullable MajorDetailViewModel vm);

  @Nullable
  public MajorDetailViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityMajorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMajorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root gives only layout params and does not receive the inflated
    // view.
    return ViewDataBinding.<ActivityMajorDetailBinding>inflateInternal(inflater, R.layout.activity_major_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMajorDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMajorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Neither parent nor attaching, so the caller places getRoot() into the hierarchy.
    return ViewDataBinding.<ActivityMajorDetailBinding>inflateInternal(inflater, R.layout.activity_major_detail, null, false, component);
  }

  public static ActivityMajorDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMajorDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view inflated from activity_major_detail rather than inflating one; the
    // cast assumes that layout.
    return (ActivityMajorDetailBinding)bind(component, view, R.layout.activity_major_detail);
  }
}
