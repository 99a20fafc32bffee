/*
 * Holds typed references to the partner-application form and the ApplyPartnerViewModel bound to
 * it. The form has three EditText inputs for name, phone number and code, plus label, college and
 * get-code text views and the title bar. Static factories inflate R.layout.activity_apply_partner
 * or wrap an existing view of it. The subclass fills the fields through this constructor and
 * implements setVm.
 */
package com.velbenia.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenia.base.widget.TitleBar;
import com.velbenia.profile.R;
import com.velbenia.profile.viewmodel.ApplyPartnerViewModel;

public abstract class ActivityApplyPartnerBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCollege;

  @NonNull
  public final TextView tvCollegeTitle;

  @NonNull
  public final TextView tvFullName;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvVerifyCode;

  /**
   * The subclass's text watchers and click handlers read this at event time; while it is null,
   * edits stay only in the views and taps do nothing.
   */
  @Bindable
  protected ApplyPartnerViewModel mVm;

  /**
   * Views arrive in the subclass's chosen order from its bindings array. Several share a type, so
   * a swapped argument would compile but bind the wrong widget.
   */
  protected ActivityApplyPartnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCode, EditText etName, EditText etPhoneNumber, TitleBar titleBar,
      TextView tvCollege, TextView tvCollegeTitle, TextView tvFullName, TextView tvGetCode,
      TextView tvPhoneNumber, TextView tvVerifyCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.etName = etName;
    this.etPhoneNumber = etPhoneNumber;
    this.titleBar = titleBar;
    this.tvCollege = tvCollege;
    this.tvCollegeTitle = tvCollegeTitle;
    this.tvFullName = tvFullName;
    this.tvGetCode = tvGetCode;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvVerifyCode = tvVerifyCode;
  }

  public abstract void setVm(@Nullable ApplyPartnerViewModel vm);

  @Nullable
  public ApplyPartnerViewModel getVm() {
    return mVm;
  }

  /**
   * Defaults the binding component; pass attachToRoot false when another owner adds the view
   * itself.
   */
  @NonNull
  public static ActivityApplyPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplyPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityApplyPartnerBinding>inflateInternal(inflater, R.layout.activity_apply_partner, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, for handing getRoot() to setContentView.
   */
  @NonNull
  public static ActivityApplyPartnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplyPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityApplyPartnerBinding>inflateInternal(inflater, R.layout.activity_apply_partner, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_apply_partner instead of inflating a new one.
   */
  public static ActivityApplyPartnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApplyPartnerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityApplyPartnerBinding)bind(component, view, R.layout.activity_apply_partner);
  }
}
