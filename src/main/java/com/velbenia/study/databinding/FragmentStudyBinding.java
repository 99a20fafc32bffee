/*
 * Declares the view references and the two bindable variables of the study screen layout, plus
 * static entry points that create or attach a binding for R.layout.fragment_study. Concrete
 * subclasses supply setVm and setOnline, and getVm and getOnline only return what those setters
 * store in mVm and mOnline. The inflate and bind overloads without a component argument pass
 * DataBindingUtil's default component on to the deprecated overloads that take one.
 */
package com.velbenia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velbenia.base.widget.CircleImageView;
import com.velbenia.base.widget.TitleBar;
import com.velbenia.study.R;
import com.velbenia.study.resBean.OnlineRes;
import com.velbenia.study.viewmodel.StudyViewModel;

/**
 * Holds fourteen final view references, each assigned once in the constructor.
 */
public abstract class FragmentStudyBinding extends ViewDataBinding {
  @NonNull
  public final View bgBottom;

  @NonNull
  public final EditText etName;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final LinearLayout llDailyTask;

  @NonNull
  public final LinearLayout llReciteWord;

  @NonNull
  public final ConstraintLayout llRoomPop;

  @NonNull
  public final LinearLayout llSearchSelfstudyRoom;

  @NonNull
  public final ConstraintLayout llUserInfo;

  @NonNull
  public final LinearLayout llViewWord;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvSelfstudyRoom;

  /**
   * Stored by the subclass's setVm and read by its binding and click code; it is null until set.
   */
  @Bindable
  protected StudyViewModel mVm;

  /**
   * Stored by the subclass's setOnline; it is null until set, and views that depend on it must
   * handle that case.
   */
  @Bindable
  protected OnlineRes mOnline;

  /**
   * _localFieldCount is handed unchanged to the parent; the views arrive already located by the
   * subclass and are stored in declaration order.
   */
  protected FragmentStudyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgBottom, EditText etName, Guideline guideline1, Guideline guideline2,
      CircleImageView ivHead, LinearLayout llDailyTask, LinearLayout llReciteWord,
      ConstraintLayout llRoomPop, LinearLayout llSearchSelfstudyRoom,
      ConstraintLayout llUserInfo, LinearLayout llViewWord, RecyclerView rvList,
      TitleBar titleBar, TextView tvSelfstudyRoom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgBottom = bgBottom;
    this.etName = etName;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.ivHead = ivHead;
    this.llDailyTask = llDailyTask;
    this.llReciteWord = llReciteWord;
    this.llRoomPop = llRoomPop;
    this.llSearchSelfstudyRoom = llSearchSelfstudyRoom;
    this.llUserInfo = llUserInfo;
    this.llViewWord = llViewWord;
    this.rvList = rvList;
    this.titleBar = titleBar;
    this.tvSelfstudyRoom = tvSelfstudyRoom;
  }

  public abstract void setVm(@Nullable StudyViewModel vm);

  @Nullable
  public StudyViewModel getVm() {
    return mVm;
  }

  public abstract void setOnline(@Nullable OnlineRes online);

  @Nullable
  public OnlineRes getOnline() {
    return mOnline;
  }

  @NonNull
  public static FragmentStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; when attachToRoot is true and root is given, the
    // inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStudyBinding>inflateInternal(inflater, R.layout.fragment_study, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStudyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must place the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false for attaching is what the one-argument overload relies on.
    return ViewDataBinding.<FragmentStudyBinding>inflateInternal(inflater, R.layout.fragment_study, null, false, component);
  }

  public static FragmentStudyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStudyBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for view under this layout id; the cast expects a view inflated from
    // fragment_study.
    return (FragmentStudyBinding)bind(component, view, R.layout.fragment_study);
  }
}
