/*
 * Declares the abstract binding for the profile fragment layout. It holds final references to that
 * layout's views, two bindable variables (a ProfileViewModel and an AccountInfo), and static
 * factories that either inflate R.layout.fragment_profile or bind a view already inflated from it.
 * Subclasses implement setVm and setAccount, which store the variables and schedule a rebind; the
 * getters here only return the stored fields. Callers obtain an instance through inflate or bind,
 * set the two variables, and then use the view fields directly.
 */
package com.velbenia.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenia.base.bean.AccountInfo;
import com.velbenia.base.widget.CircleImageView;
import com.velbenia.profile.R;
import com.velbenia.profile.viewmodel.ProfileViewModel;

/**
 * View fields are final and assigned only in the constructor, so the set of views a binding refers
 * to never changes after creation.
 */
public abstract class FragmentProfileBinding extends ViewDataBinding {
  @NonNull
  public final View bgInviteDot;

  @NonNull
  public final View bgSeperator;

  @NonNull
  public final Button btnLogout;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final ImageView ivInvitation;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final LinearLayout llAccountSafe;

  @NonNull
  public final LinearLayout llClearCache;

  @NonNull
  public final LinearLayout llClockIn;

  @NonNull
  public final ConstraintLayout llInvitation;

  @NonNull
  public final LinearLayout llMemberCenter;

  @NonNull
  public final LinearLayout llMyAddress;

  @NonNull
  public final LinearLayout llMyCoin;

  @NonNull
  public final LinearLayout llMyCollect;

  @NonNull
  public final LinearLayout llMyCourse;

  @NonNull
  public final ConstraintLayout llMyMessage;

  @NonNull
  public final LinearLayout llMyOrder;

  @NonNull
  public final LinearLayout llOnlineService;

  @NonNull
  public final ConstraintLayout llProtocol;

  @NonNull
  public final LinearLayout llUnrigister;

  @NonNull
  public final TextView tvInvitation;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvPrivacyProtocol;

  @NonNull
  public final TextView tvSchool;

  @NonNull
  public final TextView tvUserProtocol;

  /**
   * Read back through getVm; in the subclass, clicks read this field at the moment they fire
   * rather than caching it.
   */
  @Bindable
  protected ProfileViewModel mVm;

  /**
   * Set through setAccount, which in the subclass also starts observing the account so its
   * property changes refresh the views.
   */
  @Bindable
  protected AccountInfo mAccount;

  /**
   * _localFieldCount is the number of observable slots the base class tracks; the subclass passes
   * 1, a single slot used for the account.
   */
  protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgInviteDot, View bgSeperator, Button btnLogout, Guideline guideline1,
      Guideline guideline2, Guideline guideline3, Guideline guideline4, CircleImageView ivHead,
      ImageView ivInvitation, ImageView ivMsg, LinearLayout llAccountSafe,
      LinearLayout llClearCache, LinearLayout llClockIn, ConstraintLayout llInvitation,
      LinearLayout llMemberCenter, LinearLayout llMyAddress, LinearLayout llMyCoin,
      LinearLayout llMyCollect, LinearLayout llMyCourse, ConstraintLayout llMyMessage,
      LinearLayout llMyOrder, LinearLayout llOnlineService, ConstraintLayout llProtocol,
      LinearLayout llUnrigister, TextView tvInvitation, TextView tvMsg, TextView tvNickName,
      TextView tvPrivacyProtocol, TextView tvSchool, TextView tvUserProtocol) {
    // The base class must be set up first, because it owns the root view and the observable slots
    // that the subclass registers into later.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgInviteDot = bgInviteDot;
    this.bgSeperator = bgSeperator;
    this.btnLogout = btnLogout;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.ivHead = ivHead;
    this.ivInvitation = ivInvitation;
    this.ivMsg = ivMsg;
    this.llAccountSafe = llAccountSafe;
    this.llClearCache = llClearCache;
    this.llClockIn = llClockIn;
    this.llInvitation = llInvitation;
    this.llMemberCenter = llMemberCenter;
    this.llMyAddress = llMyAddress;
    this.llMyCoin = llMyCoin;
    this.llMyCollect = llMyCollect;
    this.llMyCourse = llMyCourse;
    this.llMyMessage = llMyMessage;
    this.llMyOrder = llMyOrder;
    this.llOnlineService = llOnlineService;
    this.llProtocol = llProtocol;
    this.llUnrigister = llUnrigister;
    this.tvInvitation = tvInvitation;
    this.tvMsg = tvMsg;
    this.tvNickName = tvNickName;
    this.tvPrivacyProtocol = tvPrivacyProtocol;
    this.tvSchool = tvSchool;
    this.tvUserProtocol = tvUserProtocol;
  }

  public abstract void setVm(@Nullable ProfileViewModel vm);

  @Nullable
  public ProfileViewModel getVm() {
    return mVm;
  }

  public abstract void setAccount(@Nullable AccountInfo account);

  @Nullable
  public AccountInfo getAccount() {
    return mAccount;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with DataBindingUtil's default component, so callers need not supply one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent follows LayoutInflater rules: when true the root is added to parent, when
    // false parent only supplies layout params.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root has no parent layout params until
    // the caller adds it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }

  /**
   * Wraps a view already inflated from R.layout.fragment_profile instead of inflating a new one.
   */
  public static FragmentProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind chooses the binding by the layout id passed here, so the cast holds
    // only for a view that really comes from this layout.
    return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
  }
}
