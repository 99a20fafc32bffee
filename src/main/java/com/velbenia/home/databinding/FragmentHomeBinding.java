/*
 * Holds typed references to the views of the home screen layout, plus a slot for the HomeViewModel
 * that the layout's expressions read. The static inflate and bind factories give the layout
 * resource to the data binding runtime. That runtime creates the concrete subclass and passes the
 * resolved views into the protected constructor, which stores each one once in a final field.
 * setVm is abstract so the subclass can record the change and schedule a rebind; getVm only
 * returns whatever model was stored last.
 */
package com.velbenia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import androidx.viewpager.widget.ViewPager;

import com.velbenia.base.widget.JudgeNestedScrollView;
import com.velbenia.home.R;
import com.velbenia.home.viewmodel.HomeViewModel;
import com.paradoxie.autoscrolltextview.VerticalTextview;

/**
 * Abstract so the data binding runtime can supply the subclass that evaluates the layout's
 * expressions. Callers keep this type and read the public view fields directly instead of calling
 * findViewById.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  /**
   * Every view field is marked non-null and is assigned exactly once in the constructor, so
   * callers can use these references without checking for null after inflate or bind returns.
   */
  @NonNull
  public final ViewPager banner;

  @NonNull
  public final View bgSearch;

  @NonNull
  public final View bgSeparator;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ConstraintLayout llBg;

  @NonNull
  public final LinearLayout llNotice;

  @NonNull
  public final LinearLayout llQuestionBank;

  @NonNull
  public final LinearLayout llRankGame;

  @NonNull
  public final LinearLayout llReciteWord;

  @NonNull
  public final LinearLayout llSelfstudyRoom;

  @NonNull
  public final ConstraintLayout llSubject;

  @NonNull
  public final ConstraintLayout llTopSubject;

  @NonNull
  public final RecyclerView rvIndicator;

  @NonNull
  public final JudgeNestedScrollView scrollView;

  @NonNull
  public final TextView tvChinese;

  @NonNull
  public final TextView tvEnglish;

  @NonNull
  public final TextView tvMath;

  @NonNull
  public final VerticalTextview tvNotice;

  @NonNull
  public final TextView tvProvince;

  @NonNull
  public final TextView tvTopChinese;

  @NonNull
  public final TextView tvTopEnglish;

  @NonNull
  public final TextView tvTopMath;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected HomeViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will register
   * for change callbacks. The views arrive already cast to their types and are stored without
   * further lookup.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager banner, View bgSearch, View bgSeparator, Guideline guideline1,
      Guideline guideline2, ImageView ivMore, ConstraintLayout llBg, LinearLayout llNotice,
      LinearLayout llQuestionBank, LinearLayout llRankGame, LinearLayout llReciteWord,
      LinearLayout llSelfstudyRoom, ConstraintLayout llSubject, ConstraintLayout llTopSubject,
      RecyclerView rvIndicator, JudgeNestedScrollView scrollView, TextView tvChinese,
      TextView tvEnglish, TextView tvMath, VerticalTextview tvNotice, TextView tvProvince,
      TextView tvTopChinese, TextView tvTopEnglish, TextView tvTopMath, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.bgSearch = bgSearch;
    this.bgSeparator = bgSeparator;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.ivMore = ivMore;
    this.llBg = llBg;
    this.llNotice = llNotice;
    this.llQuestionBank = llQuestionBank;
    this.llRankGame = llRankGame;
    this.llReciteWord = llReciteWord;
    this.llSelfstudyRoom = llSelfstudyRoom;
    this.llSubject = llSubject;
    this.llTopSubject = llTopSubject;
    this.rvIndicator = rvIndicator;
    this.scrollView = scrollView;
    this.tvChinese = tvChinese;
    this.tvEnglish = tvEnglish;
    this.tvMath = tvMath;
    this.tvNotice = tvNotice;
    this.tvProvince = tvProvince;
    this.tvTopChinese = tvTopChinese;
    this.tvTopEnglish = tvTopEnglish;
    this.tvTopMath = tvTopMath;
    this.viewPager = viewPager;
  }

  /**
   * Implementations must both store the model and mark the binding dirty; only assigning mVm would
   * leave the views showing the old model's state.
   */
  public abstract void setVm(@Nullable HomeViewModel vm);

  @Nullable
  public HomeViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component; the deprecated overload below does the actual
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root (if any) only
    // supplies layout params. The false form is what a fragment's onCreateView expects, because
    // the fragment manager attaches the view itself.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  /**
   * Wraps a view hierarchy that was already inflated from fragment_home, for example one a
   * fragment created without this class.
   */
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class pick the matching binding class for the view.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
