/*
 * Declares the binding type for the account screen layout. It exposes five views as fields, holds
 * the two bindable variables vm and account, and offers factories that inflate activity_account or
 * bind an existing view. The setters are abstract so the concrete subclass can record what changed
 * and schedule a rebind, while the getters return the stored fields. Each overload without a
 * component argument passes DataBindingUtil's default component to the overload that takes one.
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

import com.velbenia.base.bean.AccountInfo;
import com.velbenia.base.widget.CircleImageView;
import com.velbenia.base.widget.TitleBar;
import com.velbenia.profile.R;
import com.velbenia.profile.viewmodel.AccountViewModel;

public abstract class ActivityAccountBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCollege;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvNickName;

  /**
   * Written only through setVm in the subclass; getVm returns null until it is set.
   */
  @Bindable
  protected AccountViewModel mVm;

  /**
   * Written only through setAccount, which also starts observing the object for property changes.
   */
  @Bindable
  protected AccountInfo mAccount;

  /**
   * _localFieldCount is the number of observable objects the subclass watches. The five view
   * arguments are stored as given into the public final fields.
   */
  protected ActivityAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivHead, TitleBar titleBar, TextView tvCollege, TextView tvGender,
      TextView tvNickName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.titleBar = titleBar;
    this.tvCollege = tvCollege;
    this.tvGender = tvGender;
    this.tvNickName = tvNickName;
  }

  public abstract void setVm(@Nullable AccountViewModel vm);

  @Nullable
  public AccountViewModel getVm() {
    return mVm;
  }

  public abstract void setAccount(@Nullable AccountInfo account);

  @Nullable
  public AccountInfo getAccount() {
    return mAccount;
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through unchanged, so with a non-null root and true the new layout is
    // added to root.
    return ViewDataBinding.<ActivityAccountBinding>inflateInternal(inflater, R.layout.activity_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the layout is inflated detached, and the caller must add the root view
    // itself.
    return ViewDataBinding.<ActivityAccountBinding>inflateInternal(inflater, R.layout.activity_account, null, false, component);
  }

  public static ActivityAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_account, since bind looks up the binding by
    // that layout id.
    return (ActivityAccountBinding)bind(component, view, R.layout.activity_account);
  }
}
