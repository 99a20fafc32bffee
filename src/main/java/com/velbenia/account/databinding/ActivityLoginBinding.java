/*
 * Declares the id-bearing views and the vm variable of the activity_login layout as an abstract
 * binding; a concrete subclass passes the views up through the constructor and implements setVm.
 * The static inflate and bind methods give the layout id to ViewDataBinding, which creates the
 * concrete binding, and the overloads without a component fall back to DataBindingUtil's default
 * one.
 */
package com.velbenia.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenia.account.R;
import com.velbenia.account.viewmodel.LoginViewModel;

/**
 * Holds the id-bearing views of activity_login and the layout variable vm. The two edit texts and
 * the WeChat icon have no ids, so only the subclass reaches them.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final View bgCode;

  @NonNull
  public final View bgPhone;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvAgreeProtocol;

  @NonNull
  public final TextView tvAnd;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvOtherLogin;

  @NonNull
  public final TextView tvPrivacyProtocol;

  @NonNull
  public final TextView tvPwdLogin;

  @NonNull
  public final TextView tvUserProtocol;

  @NonNull
  public final TextView tvVisitorLogin;

  @NonNull
  public final TextView tvWelcome;

  /**
   * Set only through the subclass's setVm, so getVm returns null until then.
   */
  @Bindable
  protected LoginViewModel mVm;

  /**
   * Views must be passed in this order because the subclass fills them by index.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgCode, View bgPhone, Button btnLogin, Guideline guideline1, Guideline guideline2,
      ImageView ivCode, ImageView ivLogo, ImageView ivPhone, ImageView ivSelect,
      TextView tvAgreeProtocol, TextView tvAnd, TextView tvGetCode, TextView tvOtherLogin,
      TextView tvPrivacyProtocol, TextView tvPwdLogin, TextView tvUserProtocol,
      TextView tvVisitorLogin, TextView tvWelcome) {
    // _localFieldCount is the number of observable slots the subclass registers through
    // updateRegistration.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgCode = bgCode;
    this.bgPhone = bgPhone;
    this.btnLogin = btnLogin;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.ivCode = ivCode;
    this.ivLogo = ivLogo;
    this.ivPhone = ivPhone;
    this.ivSelect = ivSelect;
    this.tvAgreeProtocol = tvAgreeProtocol;
    this.tvAnd = tvAnd;
    this.tvGetCode = tvGetCode;
    this.tvOtherLogin = tvOtherLogin;
    this.tvPrivacyProtocol = tvPrivacyProtocol;
    this.tvPwdLogin = tvPwdLogin;
    this.tvUserProtocol = tvUserProtocol;
    this.tvVisitorLogin = tvVisitorLogin;
    this.tvWelcome = tvWelcome;
  }

  public abstract void setVm(@Nullable LoginViewModel vm);

  @Nullable
  public LoginViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_login into root, attaching it only when attachToRoot is true, and returns
    // the binding created for that layout.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the layout is inflated unattached.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_login, found by layout id, instead of inflating
    // a new one.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
