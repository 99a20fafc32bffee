/*
 * Abstract binding for R.layout.activity_bind_wechat. It exposes the layout's named views as final
 * fields and holds one bindable BindWechatViewModel. The static inflate and bind factories pass
 * the layout id to ViewDataBinding, which returns the concrete subclass. That subclass fills the
 * fields and implements setVm. getVm returns whatever the subclass last stored, and it is null
 * until setVm is called.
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
import com.velbenia.account.viewmodel.BindWechatViewModel;
import com.velbenia.base.widget.TitleBar;

/**
 * Views are resolved before construction and passed in, so each field is final and set exactly
 * once.
 */
public abstract class ActivityBindWechatBinding extends ViewDataBinding {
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
  public final ImageView ivPhone;

  @NonNull
  public final TitleBar llTitle;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvPwdLoginTitle;

  /**
   * The only bindable variable here; no model object is declared, so the layout binds to the view
   * model alone.
   */
  @Bindable
  protected BindWechatViewModel mVm;

  /**
   * _localFieldCount comes from the subclass and sets how many observable objects the base class
   * can track.
   */
  protected ActivityBindWechatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgCode, View bgPhone, Button btnLogin, Guideline guideline1, Guideline guideline2,
      ImageView ivCode, ImageView ivPhone, TitleBar llTitle, TextView tvGetCode,
      TextView tvPwdLoginTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgCode = bgCode;
    this.bgPhone = bgPhone;
    this.btnLogin = btnLogin;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.ivCode = ivCode;
    this.ivPhone = ivPhone;
    this.llTitle = llTitle;
    this.tvGetCode = tvGetCode;
    this.tvPwdLoginTitle = tvPwdLoginTitle;
  }

  /**
   * Implemented by the subclass, which stores the value and schedules a rebind.
   */
  public abstract void setVm(@Nullable BindWechatViewModel vm);

  @Nullable
  public BindWechatViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityBindWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBindWechatBinding>inflateInternal(inflater, R.layout.activity_bind_wechat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindWechatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the returned root view is unattached.
    return ViewDataBinding.<ActivityBindWechatBinding>inflateInternal(inflater, R.layout.activity_bind_wechat, null, false, component);
  }

  /**
   * Wraps an already inflated root of activity_bind_wechat instead of inflating a new one.
   */
  public static ActivityBindWechatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindWechatBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBindWechatBinding)bind(component, view, R.layout.activity_bind_wechat);
  }
}
