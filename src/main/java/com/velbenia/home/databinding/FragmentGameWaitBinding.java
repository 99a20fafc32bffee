/*
 * Declares the views and the bindable view model of the opponent-matching screen, and the ways to
 * create the binding from the fragment_game_wait layout. The inflate and bind overloads without a
 * component pass DataBindingUtil's default component to the ones that take it, which hand the
 * layout id to ViewDataBinding. Callers then supply a GameViewModel through setVm, whose body
 * lives in a subclass, and getVm reads the field that subclass writes.
 */
package com.velbenia.home.databinding;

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

import com.velbenia.base.widget.CircleImageView;
import com.velbenia.home.R;
import com.velbenia.home.viewmodel.GameViewModel;

/**
 * 等待游戏开始，匹配对手
 */
public abstract class FragmentGameWaitBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor from the argument of the same
   * name.
   */
  @NonNull
  public final ConstraintLayout bgFrom;

  @NonNull
  public final ConstraintLayout bgTo;

  @NonNull
  public final ImageView ivFrame;

  @NonNull
  public final CircleImageView ivFromHead;

  @NonNull
  public final ImageView ivGameMarch;

  @NonNull
  public final ImageView ivGameWait;

  @NonNull
  public final CircleImageView ivToHead;

  @NonNull
  public final TextView tvFromNickName;

  @NonNull
  public final TextView tvToNickName;

  @NonNull
  public final TextView tvWait;

  /**
   * Null until setVm is called; the subclass reads matchStatus and matchTime from it.
   */
  @Bindable
  protected GameViewModel mVm;

  /**
   * The argument order must match the field assignments below, and _localFieldCount is the number
   * of observable slots the subclass watches.
   */
  protected FragmentGameWaitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bgFrom, ConstraintLayout bgTo, ImageView ivFrame,
      CircleImageView ivFromHead, ImageView ivGameMarch, ImageView ivGameWait,
      CircleImageView ivToHead, TextView tvFromNickName, TextView tvToNickName, TextView tvWait) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgFrom = bgFrom;
    this.bgTo = bgTo;
    this.ivFrame = ivFrame;
    this.ivFromHead = ivFromHead;
    this.ivGameMarch = ivGameMarch;
    this.ivGameWait = ivGameWait;
    this.ivToHead = ivToHead;
    this.tvFromNickName = tvFromNickName;
    this.tvToNickName = tvToNickName;
    this.tvWait = tvWait;
  }

  public abstract void setVm(@Nullable GameViewModel vm);

  @Nullable
  public GameViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentGameWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGameWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes both the parent and attachToRoot through, so with attachToRoot true the inflated view
    // is added to root immediately.
    return ViewDataBinding.<FragmentGameWaitBinding>inflateInternal(inflater, R.layout.fragment_game_wait, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGameWaitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGameWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, which leaves the caller to add the root
    // view.
    return ViewDataBinding.<FragmentGameWaitBinding>inflateInternal(inflater, R.layout.fragment_game_wait, null, false, component);
  }

  public static FragmentGameWaitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGameWaitBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast, so the view must have been inflated from fragment_game_wait.
    return (FragmentGameWaitBinding)bind(component, view, R.layout.fragment_game_wait);
  }
}
