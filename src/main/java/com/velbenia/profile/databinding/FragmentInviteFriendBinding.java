/*
 * Declares the invite-friend views and two variables, vm and myAmount, whose setters
 * FragmentInviteFriendBindingImpl implements. That subclass turns myAmount into three wallet texts
 * and routes three button clicks to vm. Instances come only from the inflate and bind overloads,
 * all ending in inflateInternal or bind with R.layout.fragment_invite_friend. Until myAmount is
 * set the wallet texts stay empty, and until vm is set the withdraw, invite and rules clicks do
 * nothing.
 */
package com.velbenia.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velbenia.profile.R;
import com.velbenia.profile.resBean.MyAmountRes;
import com.velbenia.profile.viewmodel.InvitationViewModel;

/**
 * Typed holder for fragment_invite_friend: the wallet texts filled from myAmount, the invite,
 * withdraw and rules buttons, and the invitee list.
 */
public abstract class FragmentInviteFriendBinding extends ViewDataBinding {
  /**
   * Slot 7, found by id only; the binding sets no adapter on it.
   */
  @NonNull
  public final RecyclerView rvList;

  /**
   * A click calls vm.inviteFriend(0).
   */
  @NonNull
  public final TextView tvInvite;

  /**
   * A click calls vm.jumpInviteRule().
   */
  @NonNull
  public final TextView tvRule;

  /**
   * Shows myAmount.getUserWallet() unchanged.
   */
  @NonNull
  public final TextView tvUserWallet;

  /**
   * A click calls vm.jumpWithdraw().
   */
  @NonNull
  public final TextView tvWithdraw;

  /**
   * Shows the withdraw_notice string formatted with the minimum balance limit and the service
   * charge amount.
   */
  @NonNull
  public final TextView tvWithdrawNotice;

  /**
   * Shows the withdrawal_amount string formatted with myAmount.getWithdrawal().
   */
  @NonNull
  public final TextView tvWithdrawal;

  /**
   * Receives the button clicks. Change it only through setVm.
   */
  @Bindable
  protected InvitationViewModel mVm;

  /**
   * Wallet amounts shown in the texts. Null leaves them empty.
   */
  @Bindable
  protected MyAmountRes mMyAmount;

  /**
   * The argument order follows this signature, not the Impl's slots, which arrive as 7, 5, 6, 1,
   * 4, 3 and 2.
   */
  protected FragmentInviteFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvList, TextView tvInvite, TextView tvRule, TextView tvUserWallet,
      TextView tvWithdraw, TextView tvWithdrawNotice, TextView tvWithdrawal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.tvInvite = tvInvite;
    this.tvRule = tvRule;
    this.tvUserWallet = tvUserWallet;
    this.tvWithdraw = tvWithdraw;
    this.tvWithdrawNotice = tvWithdrawNotice;
    this.tvWithdrawal = tvWithdrawal;
  }

  /**
   * The Impl sets bit 0x2, which no binding pass tests, because clicks read the model when they
   * happen.
   */
  public abstract void setVm(@Nullable InvitationViewModel vm);

  @Nullable
  public InvitationViewModel getVm() {
    return mVm;
  }

  /**
   * The Impl sets bit 0x1. That bit falls inside the 0x5 mask, so the next pass rewrites all three
   * wallet texts.
   */
  public abstract void setMyAmount(@Nullable MyAmountRes myAmount);

  @Nullable
  public MyAmountRes getMyAmount() {
    return mMyAmount;
  }

  /**
   * Uses the default component; with attachToRoot true the inflated tree is added to root.
   */
  @NonNull
  public static FragmentInviteFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInviteFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInviteFriendBinding>inflateInternal(inflater, R.layout.fragment_invite_friend, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no container supplies layout params.
   */
  @NonNull
  public static FragmentInviteFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInviteFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInviteFriendBinding>inflateInternal(inflater, R.layout.fragment_invite_friend, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of creating one.
   */
  @NonNull
  public static FragmentInviteFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInviteFriendBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_invite_friend layout for the cast to hold.
    return (FragmentInviteFriendBinding)bind(component, view, R.layout.fragment_invite_friend);
  }
}
