/*
 * Declares the view fields and view-model slot for the activity_modify_mobile1 layout, plus the
 * static inflate and bind entry points that create a binding for it. Each overload without a
 * component passes DataBindingUtil's default component to its deprecated twin. That twin calls
 * inflateInternal, or bind, with the layout id. getVm returns mVm, which a subclass's setVm fills.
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
import com.velbenia.account.viewmodel.ModifyMobile1ViewModel;
import com.velbenia.base.widget.TitleBar;

public abstract class ActivityModifyMobile1Binding extends ViewDataBinding {
  public final View bgCode;

  public final Button btnSubmit;

  public final Guideline guideline1;

  public final Guideline guideline2;

  public final ImageView ivCode;

  public final TitleBar llTitle;

  public final TextView tvGetCode;

  public final TextView tvMobile;

  public final TextView tvModifyMobileTitle;

  @Bindable
  protected ModifyMobile1ViewModel mVm;

  /**
   * _localFieldCount is the number of observable slots a subclass may register. The view arguments
   * are kept as given in the public fields.
   */
  protected ActivityModifyMobile1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, View bgCode, Button btnSubmit, Guideline guideline1,
      Guideline guideline2, ImageView ivCode, TitleBar llTitle, TextView tvGetCode,
      TextView tvMobile, TextView tvModifyMobileTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgCode = bgCode;
    this.btnSubmit = btnSubmit;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.ivCode = ivCode;
    this.llTitle = llTitle;
    this.tvGetCode = tvGetCode;
    this.tvMobile = tvMobile;
    this.tvModifyMobileTitle = tvModifyMobileTitle;
  }

  public abstract void setVm(@Nullable ModifyMobile1ViewModel vm);

  @Nullable
  public ModifyMobile1ViewModel getVm() {
    return mVm;
  }

  /**
   * With attachToRoot true, the inflated layout is added to root; otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityModifyMobile1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityModifyMobile1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityModifyMobile1Binding>inflateInternal(inflater, R.layout.activity_modify_mobile1, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ActivityModifyMobile1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityModifyMobile1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityModifyMobile1Binding>inflateInternal(inflater, R.layout.activity_modify_mobile1, null, false, component);
  }

  /**
   * Binds an already inflated view; the cast in the two-argument overload expects a view from
   * activity_modify_mobile1.
   */
  @NonNull
  public static ActivityModifyMobile1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityModifyMobile1Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityModifyMobile1Binding)bind(component, view, R.layout.activity_modify_mobile1);
  }
}
