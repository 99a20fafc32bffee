/*
 * Declares the view references and the vm variable for activity_select_account_college, plus
 * static factories that inflate that layout or bind an inflated view. Every inflate overload ends
 * in ViewDataBinding.inflateInternal and every bind overload in ViewDataBinding.bind, both with
 * this layout id. Overloads without a component pass DataBindingUtil.getDefaultComponent(). The
 * subclass fills the views by slot, stores vm in setVm and pushes its values on the next binding
 * pass.
 */
package com.velbenia.college.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velbenia.base.widget.TitleBar;
import com.velbenia.college.R;
import com.velbenia.college.viewmodel.SelectAccountCollegeViewModel;

/**
 * Holds the views of activity_select_account_college and the layout variable vm; etName is
 * two-way bound to vm.academyName.
 */
public abstract class ActivitySelectAccountCollegeBinding extends ViewDataBinding {
  /**
   * Slot 1 of the binding array. The subclass writes vm.academyName into it, and copies typed text
   * back only while vm is non-null.
   */
  @NonNull
  public final EditText etName;

  /**
   * Slot 3. It is only referenced; no expression updates it.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Null until setVm runs. getVm returns it, and the subclass reads it on each binding pass and in
   * the text watcher.
   */
  @Bindable
  protected SelectAccountCollegeViewModel mVm;

  /**
   * Views must be passed in this order because the subclass fills them by index.
   */
  protected ActivitySelectAccountCollegeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etName, RecyclerView rvList, TitleBar titleBar) {
    // The subclass passes 0 here, since nothing in this layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.rvList = rvList;
    this.titleBar = titleBar;
  }

  public abstract void setVm(@Nullable SelectAccountCollegeViewModel vm);

  @Nullable
  public SelectAccountCollegeViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivitySelectAccountCollegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectAccountCollegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root, as with LayoutInflater.
    return ViewDataBinding.<ActivitySelectAccountCollegeBinding>inflateInternal(inflater, R.layout.activity_select_account_college, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectAccountCollegeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectAccountCollegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectAccountCollegeBinding>inflateInternal(inflater, R.layout.activity_select_account_college, null, false, component);
  }

  public static ActivitySelectAccountCollegeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectAccountCollegeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a layout inflated from activity_select_account_college for this
    // cast to hold.
    return (ActivitySelectAccountCollegeBinding)bind(component, view, R.layout.activity_select_account_college);
  }
}
