/*
 * Declares the typed view holder for the word-analysis layout: seventeen views captured at
 * construction, plus two bindable values, a WordDetail in mWord and a WordAnalysisViewModel in
 * mVm. Static inflate and bind methods create or attach a binding for
 * R.layout.activity_word_analysis. The shorter overloads pass
 * DataBindingUtil.getDefaultComponent(). Both setters are abstract, so a subclass decides which
 * views each value refreshes.
 */
package com.velbenia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenia.base.widget.TitleBar;
import com.velbenia.study.R;
import com.velbenia.study.resBean.WordDetail;
import com.velbenia.study.viewmodel.WordAnalysisViewModel;

public abstract class ActivityWordAnalysisBinding extends ViewDataBinding {

  @NonNull
  public final View bgExample;

  @NonNull
  public final View bgNetExplain;

  @NonNull
  public final Button btnNext;

  /**
   * Guidelines only position other views within the ConstraintLayout and draw nothing themselves.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView ivExample;

  @NonNull
  public final LinearLayout llWebMap;

  @NonNull
  public final TitleBar titleBar;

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
   * Null until setWord is called; getWord returns the field directly.
   */
  @Bindable
  protected WordDetail mWord;

  /**
   * Null until setVm is called; getVm returns the field directly.
   */
  @Bindable
  protected WordAnalysisViewModel mVm;

  /**
   * Parameters arrive in the same order as the fields, and each is stored unchanged.
   * _localFieldCount goes to ViewDataBinding as the number of observable slots.
   */
  protected ActivityWordAnalysisBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgExample, View bgNetExplain, Button btnNext, Guideline guideline1,
      Guideline guideline2, ImageView ivExample, LinearLayout llWebMap, TitleBar titleBar,
      TextView tvEnSymbol, TextView tvExampleChinese, TextView tvExampleEnglish,
      TextView tvExampleTitle, TextView tvExplain, TextView tvName, TextView tvNetExplainTitle,
      TextView tvType, TextView tvUsSymbol) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgExample = bgExample;
    this.bgNetExplain = bgNetExplain;
    this.btnNext = btnNext;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.ivExample = ivExample;
    this.llWebMap = llWebMap;
    this.titleBar = titleBar;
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

  /**
   * Abstract, so each subclass must say which views a new word marks for refresh.
   */
  public abstract void setWord(@Nullable WordDetail Word);

  @Nullable
  public WordDetail getWord() {
    return mWord;
  }

  public abstract void setVm(@Nullable WordAnalysisViewModel Vm);

  @Nullable
  public WordAnalysisViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityWordAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, which hands component to inflateInternal untouched.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWordAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWordAnalysisBinding>inflateInternal(inflater, R.layout.activity_word_analysis, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWordAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWordAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view is returned unattached.
    return ViewDataBinding.<ActivityWordAnalysisBinding>inflateInternal(inflater, R.layout.activity_word_analysis, null, false, component);
  }

  @NonNull
  public static ActivityWordAnalysisBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWordAnalysisBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_word_analysis layout for this cast to hold.
    return (ActivityWordAnalysisBinding)bind(component, view, R.layout.activity_word_analysis);
  }
}
