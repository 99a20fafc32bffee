/*
 * Holds typed references to the views of the in-game match layout, plus two bindable variables: a
 * GameViewModel and the MatchQuestion being shown. The static inflate and bind factories give the
 * fragment_ingame resource to the data binding runtime, which creates the concrete subclass and
 * passes the resolved views to the protected constructor. Both setters are abstract so the
 * subclass can store the value and schedule a rebind. The getters return whatever was stored last.
 */
package com.velbenia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velbenia.base.widget.CircleImageView;
import com.velbenia.home.R;
import com.velbenia.home.resBean.MatchQuestion;
import com.velbenia.home.viewmodel.GameViewModel;

/**
 * Callers use the final view fields directly; each is assigned once and marked non-null.
 */
public abstract class FragmentIngameBinding extends ViewDataBinding {
  @NonNull
  public final View bgFrom;

  @NonNull
  public final View bgTimeIn;

  @NonNull
  public final View bgTimeOut;

  @NonNull
  public final View bgTo;

  @NonNull
  public final ImageView ivFrame;

  @NonNull
  public final CircleImageView ivFromHead;

  @NonNull
  public final CircleImageView ivToHead;

  @NonNull
  public final ProgressBar progressFrom;

  @NonNull
  public final ProgressBar progressTo;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvFormMark;

  @NonNull
  public final TextView tvFromNickName;

  @NonNull
  public final TextView tvQuestionName;

  @NonNull
  public final TextView tvToMark;

  @NonNull
  public final TextView tvToNickName;

  @NonNull
  public final View viewMiddle;

  @Bindable
  protected GameViewModel mVm;

  /**
   * The question whose data the layout's expressions read; it is set separately from the model, so
   * each can be replaced without touching the other.
   */
  @Bindable
  protected MatchQuestion mQuestion;

  /**
   * _localFieldCount reserves the observable field slots that the subclass will register; the
   * views arrive already cast to their types.
   */
  protected FragmentIngameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgFrom, View bgTimeIn, View bgTimeOut, View bgTo, ImageView ivFrame,
      CircleImageView ivFromHead, CircleImageView ivToHead, ProgressBar progressFrom,
      ProgressBar progressTo, RecyclerView rvList, TextView tvFormMark, TextView tvFromNickName,
      TextView tvQuestionName, TextView tvToMark, TextView tvToNickName, View viewMiddle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgFrom = bgFrom;
    this.bgTimeIn = bgTimeIn;
    this.bgTimeOut = bgTimeOut;
    this.bgTo = bgTo;
    this.ivFrame = ivFrame;
    this.ivFromHead = ivFromHead;
    this.ivToHead = ivToHead;
    this.progressFrom = progressFrom;
    this.progressTo = progressTo;
    this.rvList = rvList;
    this.tvFormMark = tvFormMark;
    this.tvFromNickName = tvFromNickName;
    this.tvQuestionName = tvQuestionName;
    this.tvToMark = tvToMark;
    this.tvToNickName = tvToNickName;
    this.viewMiddle = viewMiddle;
  }

  public abstract void setVm(@Nullable GameViewModel vm);

  @Nullable
  public GameViewModel getVm() {
    return mVm;
  }

  /**
   * As with setVm, an implementation must mark the binding dirty, or the views keep showing the
   * previous question.
   */
  public abstract void setQuestion(@Nullable MatchQuestion question);

  @Nullable
  public MatchQuestion getQuestion() {
    return mQuestion;
  }

  @NonNull
  public static FragmentIngameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIngameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, which suits a fragment whose view
    // the fragment manager attaches itself.
    return ViewDataBinding.<FragmentIngameBinding>inflateInternal(inflater, R.layout.fragment_ingame, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIngameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIngameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no container layout params.
    return ViewDataBinding.<FragmentIngameBinding>inflateInternal(inflater, R.layout.fragment_ingame, null, false, component);
  }

  /**
   * Wraps a hierarchy that was already inflated from fragment_ingame.
   */
  public static FragmentIngameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIngameBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class pick the matching binding class for the view.
    return (FragmentIngameBinding)bind(component, view, R.layout.fragment_ingame);
  }
}
