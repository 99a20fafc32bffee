/*
 * Declares the abstract binding for R.layout.activity_account_info. It holds final references to
 * the layout's named views and two bindable variables: an AccountInfo and an AccountInfoViewModel.
 * The static inflate and bind factories pass the layout id to ViewDataBinding, which returns the
 * concrete subclass. That subclass fills these fields and implements setAccount and setVm. Callers
 * inflate or bind first and then set the variables; the getters only read back the last values
 * stored.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenia.account.R;
import com.velbenia.account.viewmodel.AccountInfoViewModel;
import com.velbenia.base.bean.AccountInfo;
import com.velbenia.base.widget.CircleImageView;

/**
 * Every view is looked up before the constructor runs and handed in, so each field is final and
 * never reassigned.
 */
public abstract class ActivityAccountInfoBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivEnglish;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final ImageView ivMajor;

  @NonNull
  public final ImageView ivNick;

  @NonNull
  public final ImageView ivSchool;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final ImageView ivYear;

  @NonNull
  public final ConstraintLayout llEnglish;

  @NonNull
  public final ConstraintLayout llMajor;

  @NonNull
  public final ConstraintLayout llNick;

  @NonNull
  public final ConstraintLayout llSchool;

  @NonNull
  public final ConstraintLayout llSex;

  @NonNull
  public final ConstraintLayout llYear;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvNickNameTitle;

  @NonNull
  public final TextView tvNotify;

  @NonNull
  public final TextView tvOperate;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWelcome;

  /**
   * Last value passed to setAccount. The subclass reads it on each rebind, and its nickname edit
   * listener writes user text back into it.
   */
  @Bindable
  protected AccountInfo mAccount;

  /**
   * View model that receives the row and button clicks. It may be null, and then the subclass's
   * click dispatch ignores the click.
   */
  @Bindable
  protected AccountInfoViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable objects this binding can watch; the
   * subclass passes 1, used for the account.
   */
  protected ActivityAccountInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNext, Guideline guideline1, Guideline guideline2, ImageView ivClear,
      ImageView ivEnglish, CircleImageView ivHead, ImageView ivMajor, ImageView ivNick,
      ImageView ivSchool, ImageView ivSex, ImageView ivYear, ConstraintLayout llEnglish,
      ConstraintLayout llMajor, ConstraintLayout llNick, ConstraintLayout llSchool,
      ConstraintLayout llSex, ConstraintLayout llYear, TextView tvGender, TextView tvNickNameTitle,
      TextView tvNotify, TextView tvOperate, TextView tvTitle, TextView tvWelcome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.ivClear = ivClear;
    this.ivEnglish = ivEnglish;
    this.ivHead = ivHead;
    this.ivMajor = ivMajor;
    this.ivNick = ivNick;
    this.ivSchool = ivSchool;
    this.ivSex = ivSex;
    this.ivYear = ivYear;
    this.llEnglish = llEnglish;
    this.llMajor = llMajor;
    this.llNick = llNick;
    this.llSchool = llSchool;
    this.llSex = llSex;
    this.llYear = llYear;
    this.tvGender = tvGender;
    this.tvNickNameTitle = tvNickNameTitle;
    this.tvNotify = tvNotify;
    this.tvOperate = tvOperate;
    this.tvTitle = tvTitle;
    this.tvWelcome = tvWelcome;
  }

  /**
   * The subclass also moves its property-change registration to the new account and schedules a
   * rebind, so the texts follow later changes to that account.
   */
  public abstract void setAccount(@Nullable AccountInfo account);

  @Nullable
  public AccountInfo getAccount() {
    return mAccount;
  }

  /**
   * The subclass only stores the view model and marks it dirty; no displayed text depends on it.
   */
  public abstract void setVm(@Nullable AccountInfoViewModel vm);

  @Nullable
  public AccountInfoViewModel getVm() {
    return mVm;
  }

  /**
   * Delegates to the four-argument overload with the component from
   * DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  public static ActivityAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, so the result is
    // the concrete subclass.
    return ViewDataBinding.<ActivityAccountInfoBinding>inflateInternal(inflater, R.layout.activity_account_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the view is returned unattached.
    return ViewDataBinding.<ActivityAccountInfoBinding>inflateInternal(inflater, R.layout.activity_account_info, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating one; the view is expected to be the
   * root of activity_account_info.
   */
  public static ActivityAccountInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAccountInfoBinding)bind(component, view, R.layout.activity_account_info);
  }
}
