/*
 * Declares the coin screen's typed view fields and its vm property, plus static factories that
 * inflate the layout or bind an existing view. Each factory without a component fetches the
 * default one and calls the deprecated overload that takes it. That overload resolves
 * R.layout.activity_my_coin to the concrete binding object. The constructor only stores the four
 * view references, which a subclass takes from its mapped binding array.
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
import androidx.viewpager.widget.ViewPager;

import com.velbenia.base.widget.TitleBar;
import com.velbenia.profile.R;
import com.velbenia.profile.viewmodel.MyCoinViewModel;

/**
 * Typed holder for activity_my_coin: two tab labels above the pager of coin pages, and the bound
 * MyCoinViewModel.
 */
public abstract class ActivityMyCoinBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvQuestionCoin;

  @NonNull
  public final TextView tvWordCoin;

  /**
   * No expression writes to the pager; the subclass sets only the two tabs' selected state and
   * their clicks.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Read by the tab state and by the tab clicks. Change it only through setVm.
   */
  @Bindable
  protected MyCoinViewModel mVm;

  /**
   * The local field count tells the base class how many observables the subclass may watch; the
   * coin subclass passes 1 for vm.index.
   */
  protected ActivityMyCoinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBar titleBar, TextView tvQuestionCoin, TextView tvWordCoin, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.tvQuestionCoin = tvQuestionCoin;
    this.tvWordCoin = tvWordCoin;
    this.viewPager = viewPager;
  }

  /**
   * The implementation stores the vm, marks it dirty and requests a rebind, so writing mVm
   * directly would leave the tabs unchanged.
   */
  public abstract void setVm(@Nullable MyCoinViewModel vm);

  @Nullable
  public MyCoinViewModel getVm() {
    // Returns whatever was last set, which is null until setVm is called.
    return mVm;
  }

  @NonNull
  public static ActivityMyCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so callers need not pick one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated tree is added to root; otherwise
    // the caller adds the returned root view.
    return ViewDataBinding.<ActivityMyCoinBinding>inflateInternal(inflater, R.layout.activity_my_coin, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<ActivityMyCoinBinding>inflateInternal(inflater, R.layout.activity_my_coin, null, false, component);
  }

  @NonNull
  public static ActivityMyCoinBinding bind(@NonNull View view) {
    // Looks up the binding for a view already inflated from this layout, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyCoinBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_my_coin layout for the cast to hold.
    return (ActivityMyCoinBinding)bind(component, view, R.layout.activity_my_coin);
  }
}
