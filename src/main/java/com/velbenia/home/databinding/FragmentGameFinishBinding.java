/*
 * Declares the views and the two bindable variables of the match-finish screen, and offers two
 * ways to get an instance: inflate the fragment_game_finish layout, or bind a view that is already
 * inflated. Each inflate and bind overload that takes no component passes DataBindingUtil's
 * default component to its counterpart, which hands the layout id to ViewDataBinding to build the
 * concrete binding. Callers then supply the view model and the MatchFinish result through setVm
 * and setRes, whose bodies live in a subclass. The getters only read the protected fields that the
 * subclass writes.
 */
package com.velbenia.home.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.velbenia.base.widget.CircleImageView;
import com.velbenia.home.R;
import com.velbenia.home.resBean.MatchFinish;
import com.velbenia.home.viewmodel.GameViewModel;

/**
 * 对战结束  界面
 */
public abstract class FragmentGameFinishBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor from the argument of the same
   * name, and is marked non-null so callers use it without checks once the binding exists.
   */
  @NonNull
  public final View bgFrom;

  @NonNull
  public final View bgResult;

  @NonNull
  public final View bgTo;

  @NonNull
  public final ImageView ivFrame;

  @NonNull
  public final CircleImageView ivFromHead;

  @NonNull
  public final CircleImageView ivToHead;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvAgain;

  @NonNull
  public final TextView tvFromCorrectRate;

  @NonNull
  public final TextView tvFromMark;

  @NonNull
  public final TextView tvFromNickName;

  @NonNull
  public final TextView tvFromTime;

  @NonNull
  public final TextView tvNotify;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvToCorrectRate;

  @NonNull
  public final TextView tvToMark;

  @NonNull
  public final TextView tvToNickName;

  @NonNull
  public final TextView tvToTime;

  /**
   * The subclass stores the value here in setVm before scheduling a rebind, so getVm returns it as
   * stored and may return null until it is set.
   */
  @Bindable
  protected GameViewModel mVm;

  /**
   * Holds the finished-match result that the layout's expressions read; it is null until setRes is
   * called, and getRes simply hands it back.
   */
  @Bindable
  protected MatchFinish mRes;

  /**
   * The view arguments must arrive in exactly this order because each is assigned to its field by
   * position, and _localFieldCount tells the base class how many observable slots the subclass
   * tracks.
   */
  protected FragmentGameFinishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgFrom, View bgResult, View bgTo, ImageView ivFrame, CircleImageView ivFromHead,
      CircleImageView ivToHead, RecyclerView rvList, TextView tvAgain, TextView tvFromCorrectRate,
      TextView tvFromMark, TextView tvFromNickName, TextView tvFromTime, TextView tvNotify,
      TextView tvShare, TextView tvToCorrectRate, TextView tvToMark, TextView tvToNickName,
      TextView tvToTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgFrom = bgFrom;
    this.bgResult = bgResult;
    this.bgTo = bgTo;
    this.ivFrame = ivFrame;
    this.ivFromHead = ivFromHead;
    this.ivToHead = ivToHead;
    this.rvList = rvList;
    this.tvAgain = tvAgain;
    this.tvFromCorrectRate = tvFromCorrectRate;
    this.tvFromMark = tvFromMark;
    this.tvFromNickName = tvFromNickName;
    this.tvFromTime = tvFromTime;
    this.tvNotify = tvNotify;
    this.tvShare = tvShare;
    this.tvToCorrectRate = tvToCorrectRate;
    this.tvToMark = tvToMark;
    this.tvToNickName = tvToNickName;
    this.tvToTime = tvToTime;
  }

  public abstract void setVm(@Nullable GameViewModel vm);

  @Nullable
  public GameViewModel getVm() {
    return mVm;
  }

  public abstract void setRes(@Nullable MatchFinish res);

  @Nullable
  public MatchFinish getRes() {
    return mRes;
  }

  @NonNull
  public static FragmentGameFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so this overload behaves the same as the four-argument one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGameFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGameFinishBinding>inflateInternal(inflater, R.layout.fragment_game_finish, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGameFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGameFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentGameFinishBinding>inflateInternal(inflater, R.layout.fragment_game_finish, null, false, component);
  }

  public static FragmentGameFinishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGameFinishBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view was inflated from fragment_game_finish; the layout id
    // lets the base class choose the matching binding class.
    return (FragmentGameFinishBinding)bind(component, view, R.layout.fragment_game_finish);
  }
}
