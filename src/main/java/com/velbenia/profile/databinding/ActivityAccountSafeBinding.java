/*
 * Holds typed references to the account-security screen's two tappable rows and its title bar,
 * plus the view model the layout binds to. Static factories either inflate
 * R.layout.activity_account_safe or wrap a view already inflated from it. The constructor assigns
 * the view fields once and nothing reassigns them; only the view model changes afterwards, through
 * the subclass's setVm.
 */
package com.velbenia.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenia.base.widget.TitleBar;
import com.velbenia.profile.R;
import com.velbenia.profile.viewmodel.AccountSafeViewModel;

public abstract class ActivityAccountSafeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llModifyMobile;

  @NonNull
  public final LinearLayout llModifyPwd;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Stays null until a view model is supplied, and getVm returns null until then; the subclass's
   * click handlers read it at tap time.
   */
  @Bindable
  protected AccountSafeViewModel mVm;

  protected ActivityAccountSafeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llModifyMobile, LinearLayout llModifyPwd, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llModifyMobile = llModifyMobile;
    this.llModifyPwd = llModifyPwd;
    this.titleBar = titleBar;
  }

  public abstract void setVm(@Nullable AccountSafeViewModel vm);

  @Nullable
  public AccountSafeViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default binding component. With attachToRoot false the parent only supplies layout
   * parameters, and the caller must add getRoot() itself.
   */
  @NonNull
  public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountSafeBinding>inflateInternal(inflater, R.layout.activity_account_safe, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach, as an activity does before passing getRoot() to
   * setContentView.
   */
  @NonNull
  public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountSafeBinding>inflateInternal(inflater, R.layout.activity_account_safe, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_account_safe instead of inflating a new one.
   */
  public static ActivityAccountSafeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountSafeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAccountSafeBinding)bind(component, view, R.layout.activity_account_safe);
  }
}
