/*
 * Declares the typed binding for the activity_find_pwd layout. It holds final references to the
 * layout's views, captured once through the constructor. It also holds the bindable
 * FindPwdViewModel read by getVm. The static inflate and bind methods go through
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id. Which concrete
 * binding they return depends on the data binding component that is passed in or the default one.
 * A subclass must supply setVm.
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
import com.velbenia.account.viewmodel.FindPwdViewModel;
import com.velbenia.base.widget.TitleBar;
import com.velbenia.base.widget.WithClearEditText;

public abstract class ActivityFindPwdBinding extends ViewDataBinding {
  @NonNull
  public final View bgCode;

  @NonNull
  public final View bgPhone;

  @NonNull
  public final View bgPwd;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final WithClearEditText etPwd;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageView ivPwd;

  @NonNull
  public final ImageView ivSee;

  @NonNull
  public final TitleBar llTitle;

  @NonNull
  public final TextView tvFindPwdTitle;

  @NonNull
  public final TextView tvGetCode;

  @Bindable
  protected FindPwdViewModel mVm;

  /**
   * _localFieldCount is the number of observable fields the concrete binding may register; the
   * view arguments arrive already resolved from the inflated layout.
   */
  protected ActivityFindPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgCode, View bgPhone, View bgPwd, Button btnSubmit, WithClearEditText etPwd,
      Guideline guideline1, Guideline guideline2, ImageView ivCode, ImageView ivPhone,
      ImageView ivPwd, ImageView ivSee, TitleBar llTitle, TextView tvFindPwdTitle,
      TextView tvGetCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgCode = bgCode;
    this.bgPhone = bgPhone;
    this.bgPwd = bgPwd;
    this.btnSubmit = btnSubmit;
    this.etPwd = etPwd;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.ivCode = ivCode;
    this.ivPhone = ivPhone;
    this.ivPwd = ivPwd;
    this.ivSee = ivSee;
    this.llTitle = llTitle;
    this.tvFindPwdTitle = tvFindPwdTitle;
    this.tvGetCode = tvGetCode;
  }

  public abstract void setVm(@Nullable FindPwdViewModel vm);

  @Nullable
  public FindPwdViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityFindPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component; a null root with attachToRoot false yields a detached
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFindPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the view instance bound to R.layout.activity_find_pwd, created by the data binding
    // library through inflateInternal.
    return ViewDataBinding.<ActivityFindPwdBinding>inflateInternal(inflater, R.layout.activity_find_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFindPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFindPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, for callers that add the root view themselves.
    return ViewDataBinding.<ActivityFindPwdBinding>inflateInternal(inflater, R.layout.activity_find_pwd, null, false, component);
  }

  public static ActivityFindPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFindPwdBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view already inflated from activity_find_pwd; the cast assumes the library returns
    // this layout's binding type.
    return (ActivityFindPwdBinding)bind(component, view, R.layout.activity_find_pwd);
  }
}
