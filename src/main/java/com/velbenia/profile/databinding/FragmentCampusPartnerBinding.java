/*
 * Declares the four views of the campus partner layout and the vm variable, leaving setVm and the
 * rebinding to FragmentCampusPartnerBindingImpl. Callers get an instance only through inflate or
 * bind. Every overload ends in inflateInternal or the static bind with
 * R.layout.fragment_campus_partner, and the library picks the subclass from that layout id. The
 * view references are fixed once built, while mVm may change at any time.
 */
package com.velbenia.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenia.profile.R;
import com.velbenia.profile.viewmodel.InvitationViewModel;

/**
 * Typed holder for fragment_campus_partner: the contact QR code, its save button, the apply and
 * poster buttons, and the shared InvitationViewModel.
 */
public abstract class FragmentCampusPartnerBinding extends ViewDataBinding {
  /**
   * Filled from slot 3 of the Impl's mapBindings array; no expression writes to it.
   */
  @NonNull
  public final ImageView ivCode;

  /**
   * Slot 1; a click calls vm.jumpApplyPartner() only while a vm is set.
   */
  @NonNull
  public final TextView tvApplyPartner;

  /**
   * Slot 4, found by id only; the binding attaches no listener to it.
   */
  @NonNull
  public final TextView tvDownload;

  /**
   * Slot 2; a click calls vm.inviteFriend(1).
   */
  @NonNull
  public final TextView tvPartnerPoster;

  /**
   * Receives the apply and poster clicks. Change it only through setVm.
   */
  @Bindable
  protected InvitationViewModel mVm;

  /**
   * Only subclasses construct this. The Impl passes views taken from mapBindings and a local field
   * count of 0, since it watches no observable fields.
   */
  protected FragmentCampusPartnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCode, TextView tvApplyPartner, TextView tvDownload, TextView tvPartnerPoster) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCode = ivCode;
    this.tvApplyPartner = tvApplyPartner;
    this.tvDownload = tvDownload;
    this.tvPartnerPoster = tvPartnerPoster;
  }

  /**
   * The Impl stores the model, sets dirty bit 0x1, notifies BR.vm and requests a rebind.
   */
  public abstract void setVm(@Nullable InvitationViewModel vm);

  /**
   * Null until setVm is called with a model.
   */
  @Nullable
  public InvitationViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default component; with attachToRoot true the inflated tree is added to root.
   */
  @NonNull
  public static FragmentCampusPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCampusPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCampusPartnerBinding>inflateInternal(inflater, R.layout.fragment_campus_partner, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no container supplies layout params.
   */
  @NonNull
  public static FragmentCampusPartnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCampusPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCampusPartnerBinding>inflateInternal(inflater, R.layout.fragment_campus_partner, null, false, component);
  }

  /**
   * Binds an already-inflated view instead of inflating a new one.
   */
  @NonNull
  public static FragmentCampusPartnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCampusPartnerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_campus_partner layout for the cast to hold.
    return (FragmentCampusPartnerBinding)bind(component, view, R.layout.fragment_campus_partner);
  }
}
