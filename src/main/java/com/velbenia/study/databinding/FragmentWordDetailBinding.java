/*
 * Declares the word detail layout's fifteen view references, the bindable WordDetail and
 * WordDetailViewModel that it displays, and static helpers that inflate
 * R.layout.fragment_word_detail or attach a binding to an existing view. The setters are abstract,
 * so a concrete subclass must store the values in mWord and mVm for the getters to return them,
 * and must update the views itself. Overloads without a component argument forward
 * DataBindingUtil's default component to the deprecated overloads that accept one.
 */
package com.velbenia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenia.study.R;
import com.velbenia.study.resBean.WordDetail;
import com.velbenia.study.viewmodel.WordDetailViewModel;

/**
 * Holds final view references assigned once in the constructor; they stay fixed for the life of
 * the binding.
 */
public abstract class FragmentWordDetailBinding extends ViewDataBinding {
  @NonNull
  public final View bgExample;

  @NonNull
  public final View bgNetExplain;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView ivExample;

  @NonNull
  public final LinearLayout llWebMap;

  @NonNull
  public final TextView tvEnSymbol;

  @NonNull
  public final TextView tvExampleChinese;

  @NonNull
  public final TextView tvExampleEnglish;

  @NonNull
  public final TextView tvExampleTitle;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNetExplainTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUsSymbol;

  /**
   * Holds the last word passed to the subclass's setWord; it is null until one is set.
   */
  @Bindable
  protected WordDetail mWord;

  /**
   * Holds the last view model passed to setVm; it is null until one is set.
   */
  @Bindable
  protected WordDetailViewModel mVm;

  /**
   * The views arrive already located by the subclass, and _localFieldCount is passed to the parent
   * unchanged.
   */
  protected FragmentWordDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgExample, View bgNetExplain, Guideline guideline1, Guideline guideline2,
      ImageView ivExample, LinearLayout llWebMap, TextView tvEnSymbol,
      TextView tvExampleChinese, TextView tvExampleEnglish, TextView tvExampleTitle,
      TextView tvExplain, TextView tvName, TextView tvNetExplainTitle, TextView tvType,
      TextView tvUsSymbol) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgExample = bgExample;
    this.bgNetExplain = bgNetExplain;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.ivExample = ivExample;
    this.llWebMap = llWebMap;
    this.tvEnSymbol = tvEnSymbol;
    this.tvExampleChinese = tvExampleChinese;
    this.tvExampleEnglish = tvExampleEnglish;
    this.tvExampleTitle = tvExampleTitle;
    this.tvExplain = tvExplain;
    this.tvName = tvName;
    this.tvNetExplainTitle = tvNetExplainTitle;
    this.tvType = tvType;
    this.tvUsSymbol = tvUsSymbol;
  }

  public abstract void setWord(@Nullable WordDetail word);

  @Nullable
  public WordDetail getWord() {
    return mWord;
  }

  public abstract void setVm(@Nullable WordDetailViewModel vm);

  @Nullable
  public WordDetailViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentWordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; with attachToRoot true and a non-null root, the
    // inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWordDetailBinding>inflateInternal(inflater, R.layout.fragment_word_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must place the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWordDetailBinding>inflateInternal(inflater, R.layout.fragment_word_detail, null, false, component);
  }

  public static FragmentWordDetailBinding bind(@NonNull View view) {
    // Uses the default component; a view from another layout does not fit the cast in the overload
    // below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWordDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for view under this layout id; the cast expects a view inflated from
    // fragment_word_detail.
    return (FragmentWordDetailBinding)bind(component, view, R.layout.fragment_word_detail);
  }
}
