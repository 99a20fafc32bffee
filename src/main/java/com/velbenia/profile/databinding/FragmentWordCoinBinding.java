/*
 * Holds typed references to the views of the fragment_word_coin layout and one nullable StudyGold
 * value that feeds its bound texts. The static inflate and bind factories pass this layout's id to
 * ViewDataBinding's inflateInternal or bind and cast the result. The getter returns whatever the
 * subclass's setter last stored, or null before any set.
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

public abstract class FragmentWordCoinBinding extends ViewDataBinding {
  @NonNull
  public final View bgCoin;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvToday;

  @NonNull
  public final TextView tvTotal;

  @Bindable
  protected StudyGold mStudyGold;

  /**
   * Views are stored unchanged in the fields of the same name, so they must be passed in exactly
   * this order.
   */
  protected FragmentWordCoinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgCoin, Guideline guideline1, Guideline guideline2, RecyclerView rvList,
      TextView tvNum, TextView tvRecord, TextView tvToday, TextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgCoin = bgCoin;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.rvList = rvList;
    this.tvNum = tvNum;
    this.tvRecord = tvRecord;
    this.tvToday = tvToday;
    this.tvTotal = tvTotal;
  }

  /**
   * An implementation stores the value, marks it dirty and requests a rebind; null shows zero in
   * both bound texts.
   */
  public abstract void setStudyGold(@Nullable StudyGold studyGold);

  @Nullable
  public StudyGold getStudyGold() {
    return mStudyGold;
  }

  /**
   * Uses the default binding component; root supplies layout parameters, and the layout is added
   * to root only when attachToRoot is true.
   */
  @NonNull
  public static FragmentWordCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWordCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWordCoinBinding>inflateInternal(inflater, R.layout.fragment_word_coin, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must place the returned root view itself.
   */
  @NonNull
  public static FragmentWordCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWordCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWordCoinBinding>inflateInternal(inflater, R.layout.fragment_word_coin, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_word_coin layout for the cast in the
   * two-argument overload to hold.
   */
  public static FragmentWordCoinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWordCoinBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWordCoinBinding)bind(component, view, R.layout.fragment_word_coin);
  }
}
