/*
 * Declares the view handles and one bindable variable, a MajorRequire, for the major footer
 * layout. It also offers static factories that create the binding by inflating layout_major_foot
 * or by attaching to a view already inflated from it. The require value lives in the protected
 * mRequire field, and the abstract setRequire is left to a subclass.
 */
package com.velbenia.college.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenia.college.R;
import com.velbenia.college.resBean.MajorRequire;
import com.velbenia.college.widget.CollegeChart;

public abstract class LayoutMajorFootBinding extends ViewDataBinding {
  @NonNull
  public final View bgEnrollRate;

  @NonNull
  public final View bgMajorReqire;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final TextView tvEngLevel;

  @NonNull
  public final TextView tvEnrollRateTitle;

  @NonNull
  public final TextView tvMajorLine;

  @NonNull
  public final TextView tvMajorMoney;

  @NonNull
  public final TextView tvMajorRequireTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final CollegeChart viewChart;

  /**
   * Read by getRequire. The field is protected, so only subclasses or classes in this package
   * write it.
   */
  @Bindable
  protected MajorRequire mRequire;

  /**
   * Receives the views already located in the inflated layout. Each is assigned once to a final
   * field.
   */
  protected LayoutMajorFootBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgEnrollRate, View bgMajorReqire, Guideline guideline1, Guideline guideline2,
      TextView tvEngLevel, TextView tvEnrollRateTitle, TextView tvMajorLine, TextView tvMajorMoney,
      TextView tvMajorRequireTitle, TextView tvType, CollegeChart viewChart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgEnrollRate = bgEnrollRate;
    this.bgMajorReqire = bgMajorReqire;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.tvEngLevel = tvEngLevel;
    this.tvEnrollRateTitle = tvEnrollRateTitle;
    this.tvMajorLine = tvMajorLine;
    this.tvMajorMoney = tvMajorMoney;
    this.tvMajorRequireTitle = tvMajorRequireTitle;
    this.tvType = tvType;
    this.viewChart = viewChart;
  }

  public abstract void setRequire(@Nullable MajorRequire require);

  @Nullable
  public MajorRequire getRequire() {
    return mRequire;
  }

  /**
   * Inflates with the default binding component. When attachToRoot is true, the new root is added
   * to root.
   */
  @NonNull
  public static LayoutMajorFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMajorFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMajorFootBinding>inflateInternal(inflater, R.layout.layout_major_foot, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach, leaving placement of the root to the caller.
   */
  @NonNull
  public static LayoutMajorFootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMajorFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutMajorFootBinding>inflateInternal(inflater, R.layout.layout_major_foot, null, false, component);
  }

  /**
   * Wraps a view already inflated from layout_major_foot instead of inflating again.
   */
  public static LayoutMajorFootBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMajorFootBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutMajorFootBinding)bind(component, view, R.layout.layout_major_foot);
  }
}
