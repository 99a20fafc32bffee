/*
 * Declares the typed view references for the question-bank layout, the QuestionBankViewModel slot,
 * and the static inflate and bind entry points. The views are filled once through the constructor.
 * mVm is written by a subclass's setVm and read back by getVm. The non-deprecated inflate and bind
 * overloads pass DataBindingUtil.getDefaultComponent() to the deprecated ones, which inflate or
 * bind R.layout.activity_question_bank through ViewDataBinding.
 */
package com.velbenia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velbenia.base.widget.TitleBar;
import com.velbenia.home.R;
import com.velbenia.home.viewmodel.QuestionBankViewModel;

public abstract class ActivityQuestionBankBinding extends ViewDataBinding {
  @NonNull
  public final View bgSearch;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llPaperType;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvPaperType;

  @NonNull
  public final TextView tvProvince;

  @Bindable
  protected QuestionBankViewModel mVm;

  /**
   * Subclasses pass the eight views in this fixed order. _localFieldCount is the number of
   * observable fields they watch.
   */
  protected ActivityQuestionBankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgSearch, EditText etTitle, ImageView ivSearch, LinearLayout llPaperType,
      RecyclerView rvList, TitleBar titleBar, TextView tvPaperType, TextView tvProvince) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgSearch = bgSearch;
    this.etTitle = etTitle;
    this.ivSearch = ivSearch;
    this.llPaperType = llPaperType;
    this.rvList = rvList;
    this.titleBar = titleBar;
    this.tvPaperType = tvPaperType;
    this.tvProvince = tvProvince;
  }

  /**
   * Implementations store the model and schedule a rebind of every expression that reads it.
   */
  public abstract void setVm(@Nullable QuestionBankViewModel vm);

  @Nullable
  public QuestionBankViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityQuestionBankBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuestionBankBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // With attachToRoot true the inflated layout is added to root, following the usual
    // LayoutInflater rule.
    return ViewDataBinding.<ActivityQuestionBankBinding>inflateInternal(inflater, R.layout.activity_question_bank, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQuestionBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuestionBankBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<ActivityQuestionBankBinding>inflateInternal(inflater, R.layout.activity_question_bank, null, false, component);
  }

  public static ActivityQuestionBankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQuestionBankBinding bind(@NonNull View view, Object component) {
    // The cast expects a view whose layout is activity_question_bank.
    return (ActivityQuestionBankBinding)bind(component, view, R.layout.activity_question_bank);
  }
}
