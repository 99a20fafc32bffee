/*
 * Declares the withdraw screen's typed views, namely the two text edits, the submit button and the
 * title bar, together with its vm property. It also offers static factories that inflate the
 * layout or bind an existing view. Each factory without a component supplies the default one and
 * calls the deprecated overload, which names R.layout.activity_withdraw and returns the concrete
 * binding. The constructor just stores the views that the subclass casts out of its mapped array.
 */
package com.velbenia.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenia.base.widget.TitleBar;
import com.velbenia.profile.R;
import com.velbenia.profile.viewmodel.WithdrawViewModel;

/**
 * Typed holder for activity_withdraw: the real-name and Alipay-account edits, the submit button and
 * the bound WithdrawViewModel.
 */
public abstract class ActivityWithdrawBinding extends ViewDataBinding {
  @NonNull
  public final Button btnWithdraw;

  @NonNull
  public final EditText etAlipayAccount;

  @NonNull
  public final EditText etRealName;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Receives the typed texts and the submit click. Change it only through setVm.
   */
  @Bindable
  protected WithdrawViewModel mVm;

  /**
   * The subclass passes 0 here because the vm's texts are plain fields, not observables.
   */
  protected ActivityWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnWithdraw, EditText etAlipayAccount, EditText etRealName, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnWithdraw = btnWithdraw;
    this.etAlipayAccount = etAlipayAccount;
    this.etRealName = etRealName;
    this.titleBar = titleBar;
  }

  /**
   * The implementation stores the vm, raises a dirty flag and requests a rebind, which pushes the
   * vm's texts into the edits.
   */
  public abstract void setVm(@Nullable WithdrawViewModel vm);

  @Nullable
  public WithdrawViewModel getVm() {
    // Null until setVm is called; the subclass's text watchers drop typed text while it is null.
    return mVm;
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated tree is attached to root only when attachToRoot is true and root is non-null.
    return ViewDataBinding.<ActivityWithdrawBinding>inflateInternal(inflater, R.layout.activity_withdraw, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, leaving the caller to place the returned root view.
    return ViewDataBinding.<ActivityWithdrawBinding>inflateInternal(inflater, R.layout.activity_withdraw, null, false, component);
  }

  @NonNull
  public static ActivityWithdrawBinding bind(@NonNull View view) {
    // Fetches the binding for a view already inflated from this layout, with the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_withdraw layout for the cast to hold.
    return (ActivityWithdrawBinding)bind(component, view, R.layout.activity_withdraw);
  }
}
