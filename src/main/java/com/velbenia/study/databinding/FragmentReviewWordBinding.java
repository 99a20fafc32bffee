/*
 * Abstract binding for fragment_review_word. It keeps final references to the know and unknow
 * buttons and four text views found at inflation, and holds two bindable variables: the word being
 * shown and the review view model. Callers get an instance from inflate or bind, which look up the
 * concrete subclass from the layout id. setWord and setVm are implemented there, so each change
 * can be recorded and rebound.
 */
package com.velbenia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenia.study.R;
import com.velbenia.study.resBean.WordDetail;
import com.velbenia.study.viewmodel.ReviewWordViewModel;

/**
 * Typed access to the views of fragment_review_word, the shown WordDetail and the shared
 * ReviewWordViewModel.
 */
public abstract class FragmentReviewWordBinding extends ViewDataBinding {
  @NonNull
  public final Button btnKnow;

  @NonNull
  public final Button btnUnknow;

  @NonNull
  public final TextView tvEnSymbol;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUsSymbol;

  /**
   * Null until setWord is called; getWord returns it as is.
   */
  @Bindable
  protected WordDetail mWord;

  /**
   * Null until setVm is called; getVm returns it as is.
   */
  @Bindable
  protected ReviewWordViewModel mVm;

  /**
   * The six views arrive already located by the subclass; _localFieldCount is the number of
   * observable fields it will register.
   */
  protected FragmentReviewWordBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnKnow, Button btnUnknow, TextView tvEnSymbol, TextView tvExplain, TextView tvName, TextView tvUsSymbol) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnKnow = btnKnow;
    this.btnUnknow = btnUnknow;
    this.tvEnSymbol = tvEnSymbol;
    this.tvExplain = tvExplain;
    this.tvName = tvName;
    this.tvUsSymbol = tvUsSymbol;
  }

  public abstract void setWord(@Nullable WordDetail word);

  @Nullable
  public WordDetail getWord() {
    return mWord;
  }

  public abstract void setVm(@Nullable ReviewWordViewModel vm);

  @Nullable
  public ReviewWordViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentReviewWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReviewWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id; root supplies layout parameters and becomes the parent only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentReviewWordBinding>inflateInternal(inflater, R.layout.fragment_review_word, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReviewWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReviewWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the root view is returned unattached.
    return ViewDataBinding.<FragmentReviewWordBinding>inflateInternal(inflater, R.layout.fragment_review_word, null, false, component);
  }

  @NonNull
  public static FragmentReviewWordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReviewWordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from fragment_review_word.
    return (FragmentReviewWordBinding)bind(component, view, R.layout.fragment_review_word);
  }
}
