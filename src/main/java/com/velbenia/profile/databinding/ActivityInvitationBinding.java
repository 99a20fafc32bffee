/*
 * Declares the binding for the invitation layout. It holds public references to the code and share
 * images, the share container, the title bar, two text labels and a ViewPager, plus the bindable
 * InvitationViewModel field. The static inflate and bind methods build the concrete binding for
 * activity_invitation through ViewDataBinding. The deprecated overloads take an explicit
 * component, and the others pass the default one.
 */
package com.velbenia.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.velbenia.base.widget.TitleBar;
import com.velbenia.profile.R;
import com.velbenia.profile.viewmodel.InvitationViewModel;

public abstract class ActivityInvitationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ConstraintLayout llShare;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCampusPartner;

  @NonNull
  public final TextView tvInviteFriend;

  @NonNull
  public final ViewPager viewPager;

  /**
   * getVm returns whatever was last stored here, and null before any view model is stored.
   */
  @Bindable
  protected InvitationViewModel mVm;

  protected ActivityInvitationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCode, ImageView ivShare, ConstraintLayout llShare, TitleBar titleBar,
      TextView tvCampusPartner, TextView tvInviteFriend, ViewPager viewPager) {
    // The local field count tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCode = ivCode;
    this.ivShare = ivShare;
    this.llShare = llShare;
    this.titleBar = titleBar;
    this.tvCampusPartner = tvCampusPartner;
    this.tvInviteFriend = tvInviteFriend;
    this.viewPager = viewPager;
  }

  public abstract void setVm(@Nullable InvitationViewModel Vm);

  @Nullable
  public InvitationViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches the inflated tree to root only when attachToRoot is true; otherwise root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInvitationBinding>inflateInternal(inflater, R.layout.activity_invitation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInvitationBinding>inflateInternal(inflater, R.layout.activity_invitation, null, false, component);
  }

  @NonNull
  public static ActivityInvitationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvitationBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the lookup which binding class to create for a view inflated from
    // activity_invitation; the result is cast to this type.
    return (ActivityInvitationBinding)bind(component, view, R.layout.activity_invitation);
  }
}
