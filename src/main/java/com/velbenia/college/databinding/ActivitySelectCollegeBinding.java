/*
 * Declares the four view references and the two layout variables, vm and status, for
 * activity_select_college. It also declares static factories that inflate this layout or bind an
 * inflated view through ViewDataBinding with this layout id. The subclass fills the views by slot
 * and reacts both to the setters and to changes in the observable status and vm.type. Because of
 * that, a new status value reaches tvType without another setStatus call.
 */
package com.velbenia.college.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velbenia.base.widget.TitleBar;
import com.velbenia.college.R;
import com.velbenia.college.viewmodel.SelectCollegeViewModel;

/**
 * Holds the views of activity_select_college and the variables vm and status. etName is two-way
 * bound to vm.academyName; tvType shows vm.type and is offered only when status is COLLEGE_ALL.
 */
public abstract class ActivitySelectCollegeBinding extends ViewDataBinding {
  @NonNull
  public final EditText etName;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Slot 2. Shows the specialty string when vm.type is 0 and the undergraduate string otherwise.
   * It is VISIBLE when status is 0 and GONE for any other value, for example 1.
   */
  @NonNull
  public final TextView tvType;

  @Bindable
  protected SelectCollegeViewModel mVm;

  /**
   * The subclass registers this as observed field 1, so status.set(...) marks it dirty and
   * refreshes the visibility of tvType.
   */
  @Bindable
  protected ObservableInt mStatus;

  /**
   * Views must be passed in this order because the subclass fills them by index.
   */
  protected ActivitySelectCollegeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etName, RecyclerView rvList, TitleBar titleBar,
      TextView tvType) {
    // The subclass passes 2, because vm.type and status are the observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.rvList = rvList;
    this.titleBar = titleBar;
    this.tvType = tvType;
  }

  /**
   * A click on tvType calls vm.selectType() only while vm is non-null.
   */
  public abstract void setVm(@Nullable SelectCollegeViewModel vm);

  @Nullable
  public SelectCollegeViewModel getVm() {
    return mVm;
  }

  /**
   * A null status is read as 0, so tvType stays visible.
   */
  public abstract void setStatus(@Nullable ObservableInt status);

  @Nullable
  public ObservableInt getStatus() {
    return mStatus;
  }

  @NonNull
  public static ActivitySelectCollegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectCollegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectCollegeBinding>inflateInternal(inflater, R.layout.activity_select_college, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectCollegeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectCollegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectCollegeBinding>inflateInternal(inflater, R.layout.activity_select_college, null, false, component);
  }

  public static ActivitySelectCollegeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectCollegeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_select_college.
    return (ActivitySelectCollegeBinding)bind(component, view, R.layout.activity_select_college);
  }
}
