/*
 * Holds typed references to the clock-in screen's views and two bindable variables, a
 * ClockInViewModel and a ClockInRes record. The views are the clock-in button, the content input,
 * the avatar and heart images, the content container, a RecyclerView list, the title bar and
 * several text views. Static factories inflate R.layout.activity_clock_in or wrap an existing view
 * of it. A subclass supplies the setters for both variables. The constructor assigns each view
 * field once; only mVm and mClockIn can change later.
 */
package com.velbenia.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velbenia.base.widget.CircleImageView;
import com.velbenia.base.widget.TitleBar;
import com.velbenia.profile.R;
import com.velbenia.profile.resBean.ClockInRes;
import com.velbenia.profile.viewmodel.ClockInViewModel;

public abstract class ActivityClockInBinding extends ViewDataBinding {
  @NonNull
  public final Button btnClockIn;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final ImageView ivHeart;

  @NonNull
  public final LinearLayout llClockIn;

  @NonNull
  public final ConstraintLayout llContent;

  /**
   * Nothing in this class sets an adapter or layout manager on this list.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvHeart;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTitle;

  /**
   * Two separate variables; getVm and getClockIn return whatever these fields hold, which is null
   * before anything is stored.
   */
  @Bindable
  protected ClockInViewModel mVm;

  @Bindable
  protected ClockInRes mClockIn;

  /**
   * Parameters arrive in the same order the fields are declared. Swapping two views of the same
   * type, such as two TextViews, would compile but bind the wrong widgets.
   */
  protected ActivityClockInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnClockIn, EditText etContent, CircleImageView ivHead, ImageView ivHeart,
      LinearLayout llClockIn, ConstraintLayout llContent, RecyclerView rvList, TitleBar titleBar,
      TextView tvContent, TextView tvDays, TextView tvHeart, TextView tvNickName, TextView tvNum,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClockIn = btnClockIn;
    this.etContent = etContent;
    this.ivHead = ivHead;
    this.ivHeart = ivHeart;
    this.llClockIn = llClockIn;
    this.llContent = llContent;
    this.rvList = rvList;
    this.titleBar = titleBar;
    this.tvContent = tvContent;
    this.tvDays = tvDays;
    this.tvHeart = tvHeart;
    this.tvNickName = tvNickName;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
  }

  public abstract void setVm(@Nullable ClockInViewModel vm);

  @Nullable
  public ClockInViewModel getVm() {
    return mVm;
  }

  public abstract void setClockIn(@Nullable ClockInRes clockIn);

  @Nullable
  public ClockInRes getClockIn() {
    return mClockIn;
  }

  /**
   * Uses the default binding component; with attachToRoot false the parent supplies only layout
   * parameters.
   */
  @NonNull
  public static ActivityClockInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClockInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityClockInBinding>inflateInternal(inflater, R.layout.activity_clock_in, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, for passing getRoot() to setContentView.
   */
  @NonNull
  public static ActivityClockInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClockInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityClockInBinding>inflateInternal(inflater, R.layout.activity_clock_in, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_clock_in instead of inflating a new one.
   */
  public static ActivityClockInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClockInBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityClockInBinding)bind(component, view, R.layout.activity_clock_in);
  }
}
