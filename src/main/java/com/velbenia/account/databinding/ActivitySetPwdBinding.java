/*
 * Declares the set-password screen's views as public fields and holds the SetPwdViewModel that a
 * subclass binds to them. The static inflate and bind methods create or attach a binding for
 * R.layout.activity_set_pwd. Those without a component argument pass DataBindingUtil's default
 * component to the deprecated overloads that take one.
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
import com.velbenia.account.viewmodel.SetPwdViewModel;
import com.velbenia.base.widget.TitleBar;
import com.velbenia.base.widget.WithClearEditText;

public abstract class ActivitySetPwdBinding extends ViewDataBinding {
  @NonNull
  public final View bgConfirmPwd;

  @NonNull
  public final View bgPwd;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final WithClearEditText etConfirmPwd;

  @NonNull
  public final WithClearEditText etPwd;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView ivConfirmPwd;

  @NonNull
  public final ImageView ivConfirmSee;

  @NonNull
  public final ImageView ivPwd;

  @NonNull
  public final ImageView ivSee;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvNotify;

  @NonNull
  public final TextView tvSetPwdTitle;

  /**
   * Null until setVm is called in a subclass; getVm returns it as is.
   */
  @Bindable
  protected SetPwdViewModel mVm;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; each view argument is
   * stored in the field of the same name.
   */
  protected ActivitySetPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgConfirmPwd, View bgPwd, Button btnLogin, WithClearEditText etConfirmPwd,
      WithClearEditText etPwd, Guideline guideline1, Guideline guideline2, ImageView ivConfirmPwd,
      ImageView ivConfirmSee, ImageView ivPwd, ImageView ivSee, TitleBar titleBar,
      TextView tvNotify, TextView tvSetPwdTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgConfirmPwd = bgConfirmPwd;
    this.bgPwd = bgPwd;
    this.btnLogin = btnLogin;
    this.etConfirmPwd = etConfirmPwd;
    this.etPwd = etPwd;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.ivConfirmPwd = ivConfirmPwd;
    this.ivConfirmSee = ivConfirmSee;
    this.ivPwd = ivPwd;
    this.ivSee = ivSee;
    this.titleBar = titleBar;
    this.tvNotify = tvNotify;
    this.tvSetPwdTitle = tvSetPwdTitle;
  }

  public abstract void setVm(@Nullable SetPwdViewModel vm);

  @Nullable
  public SetPwdViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivitySetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates the layout under root, and adds the result to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySetPwdBinding>inflateInternal(inflater, R.layout.activity_set_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view gets no layout params from a
    // parent.
    return ViewDataBinding.<ActivitySetPwdBinding>inflateInternal(inflater, R.layout.activity_set_pwd, null, false, component);
  }

  @NonNull
  public static ActivitySetPwdBinding bind(@NonNull View view) {
    // Attaches a binding to a view already inflated from activity_set_pwd, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetPwdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this layout is of this type.
    return (ActivitySetPwdBinding)bind(component, view, R.layout.activity_set_pwd);
  }
}
