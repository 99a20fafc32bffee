/*
 * Declares the typed binding for the study-test-finish layout: four views exposed as final fields
 * and four bindable values, a view model, a test result, an int size and share figures. Each value
 * has a getter and an abstract setter that the subclass implements. Every static inflate and bind
 * method reaches activity_study_test_finish, and those without a component argument pass the
 * default binding component.
 */
package com.velbenia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenia.base.widget.TitleBar;
import com.velbenia.study.R;
import com.velbenia.study.resBean.StudyTestResult;
import com.velbenia.study.resBean.WordShareRes;
import com.velbenia.study.viewmodel.StudyTestFinishViewModel;

/**
 * Typed access to the views of activity_study_test_finish, the bound view model, the test result,
 * the number of tested words and the share figures.
 */
public abstract class ActivityStudyTestFinishBinding extends ViewDataBinding {
  @NonNull
  public final Button btnShare;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final TitleBar titleBar;

  @Bindable
  protected StudyTestFinishViewModel mVm;

  @Bindable
  protected StudyTestResult mResult;

  /**
   * An int, so it reads 0 until setSize is called, unlike the other bindable values, which start
   * null.
   */
  @Bindable
  protected int mSize;

  @Bindable
  protected WordShareRes mShare;

  /**
   * The subclass passes its observable field count and the four views it located; views without a
   * field here stay reachable only inside the subclass.
   */
  protected ActivityStudyTestFinishBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnShare, ImageView ivCode, LinearLayout llShare, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShare = btnShare;
    this.ivCode = ivCode;
    this.llShare = llShare;
    this.titleBar = titleBar;
  }

  public abstract void setVm(@Nullable StudyTestFinishViewModel vm);

  @Nullable
  public StudyTestFinishViewModel getVm() {
    return mVm;
  }

  /**
   * Abstract so the subclass can set its own dirty bit and request a rebind when the result
   * changes.
   */
  public abstract void setResult(@Nullable StudyTestResult result);

  @Nullable
  public StudyTestResult getResult() {
    return mResult;
  }

  /**
   * Abstract like the other setters; a primitive value, so it cannot be cleared to null.
   */
  public abstract void setSize(int size);

  public int getSize() {
    return mSize;
  }

  /**
   * The share figures are stored by the subclass, which schedules the views that show them.
   */
  public abstract void setShare(@Nullable WordShareRes share);

  @Nullable
  public WordShareRes getShare() {
    return mShare;
  }

  @NonNull
  public static ActivityStudyTestFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudyTestFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated form that accepts an explicit binding component, which may be null.
    return ViewDataBinding.<ActivityStudyTestFinishBinding>inflateInternal(inflater, R.layout.activity_study_test_finish, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStudyTestFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudyTestFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller places the root view itself.
    return ViewDataBinding.<ActivityStudyTestFinishBinding>inflateInternal(inflater, R.layout.activity_study_test_finish, null, false, component);
  }

  @NonNull
  public static ActivityStudyTestFinishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudyTestFinishBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_study_test_finish.
    return (ActivityStudyTestFinishBinding)bind(component, view, R.layout.activity_study_test_finish);
  }
}
