/*
 * Holds typed references to the views of the fragment_question_coin layout, plus three nullable
 * StudyGold values, one each for math, Chinese and English, that feed the layout's bound texts.
 * The static inflate and bind factories pass this layout's id to ViewDataBinding's inflateInternal
 * or bind and cast the result to this type. The getters read the same protected fields that the
 * subclass's setters write, so a getter returns whatever was last set, or null before any set.
 */
package com.velbenia.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velbenia.profile.R;
import com.velbenia.profile.resBean.StudyGold;

public abstract class FragmentQuestionCoinBinding extends ViewDataBinding {
  @NonNull
  public final View bgCoin;

  @NonNull
  public final View bgSeperatorLeft;

  @NonNull
  public final View bgSeperatorRight;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvChineseNotify;

  @NonNull
  public final TextView tvChineseNum;

  @NonNull
  public final TextView tvChineseToday;

  @NonNull
  public final TextView tvChineseTotal;

  @NonNull
  public final TextView tvEnglishNotify;

  @NonNull
  public final TextView tvEnglishNum;

  @NonNull
  public final TextView tvEnglishToday;

  @NonNull
  public final TextView tvEnglishTotal;

  @NonNull
  public final TextView tvMathNotify;

  @NonNull
  public final TextView tvMathNum;

  @NonNull
  public final TextView tvMathToday;

  @NonNull
  public final TextView tvMathTotal;

  @NonNull
  public final TextView tvRecord;

  @Bindable
  protected StudyGold mMathStudyGold;

  @Bindable
  protected StudyGold mChineseStudyGold;

  @Bindable
  protected StudyGold mEnglishStudyGold;

  /**
   * Each view argument is stored unchanged in the public final field of the same name, so a caller
   * must pass the views in exactly this order. _localFieldCount is handed to ViewDataBinding as
   * the number of observed local fields.
   */
  protected FragmentQuestionCoinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgCoin, View bgSeperatorLeft, View bgSeperatorRight, Guideline guideline1,
      Guideline guideline2, RecyclerView rvList, TextView tvChineseNotify, TextView tvChineseNum,
      TextView tvChineseToday, TextView tvChineseTotal, TextView tvEnglishNotify,
      TextView tvEnglishNum, TextView tvEnglishToday, TextView tvEnglishTotal,
      TextView tvMathNotify, TextView tvMathNum, TextView tvMathToday, TextView tvMathTotal,
      TextView tvRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgCoin = bgCoin;
    this.bgSeperatorLeft = bgSeperatorLeft;
    this.bgSeperatorRight = bgSeperatorRight;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.rvList = rvList;
    this.tvChineseNotify = tvChineseNotify;
    this.tvChineseNum = tvChineseNum;
    this.tvChineseToday = tvChineseToday;
    this.tvChineseTotal = tvChineseTotal;
    this.tvEnglishNotify = tvEnglishNotify;
    this.tvEnglishNum = tvEnglishNum;
    this.tvEnglishToday = tvEnglishToday;
    this.tvEnglishTotal = tvEnglishTotal;
    this.tvMathNotify = tvMathNotify;
    this.tvMathNum = tvMathNum;
    this.tvMathToday = tvMathToday;
    this.tvMathTotal = tvMathTotal;
    this.tvRecord = tvRecord;
  }

  /**
   * An implementation stores the value, marks math as dirty and requests a rebind; passing null
   * clears the value, and the math texts then show zero.
   */
  public abstract void setMathStudyGold(@Nullable StudyGold mathStudyGold);

  @Nullable
  public StudyGold getMathStudyGold() {
    return mMathStudyGold;
  }

  /**
   * Same contract as setMathStudyGold, for the Chinese value.
   */
  public abstract void setChineseStudyGold(@Nullable StudyGold chineseStudyGold);

  @Nullable
  public StudyGold getChineseStudyGold() {
    return mChineseStudyGold;
  }

  /**
   * Same contract as setMathStudyGold, for the English value.
   */
  public abstract void setEnglishStudyGold(@Nullable StudyGold englishStudyGold);

  @Nullable
  public StudyGold getEnglishStudyGold() {
    return mEnglishStudyGold;
  }

  /**
   * Uses the default binding component; when attachToRoot is true the inflated layout is added to
   * root, otherwise root only supplies layout parameters.
   */
  @NonNull
  public static FragmentQuestionCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuestionCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentQuestionCoinBinding>inflateInternal(inflater, R.layout.fragment_question_coin, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root view to a
   * hierarchy itself.
   */
  @NonNull
  public static FragmentQuestionCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuestionCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentQuestionCoinBinding>inflateInternal(inflater, R.layout.fragment_question_coin, null, false, component);
  }

  /**
   * The view must be the root of an already inflated fragment_question_coin layout; the cast in
   * the two-argument overload assumes the base bind returns a binding for this layout id.
   */
  public static FragmentQuestionCoinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQuestionCoinBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentQuestionCoinBinding)bind(component, view, R.layout.fragment_question_coin);
  }
}
