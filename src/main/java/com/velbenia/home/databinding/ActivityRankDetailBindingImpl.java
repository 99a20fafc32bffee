/*
 * Fills the rank-detail screen from one SeasonInfo. setSeason records the season and marks it
 * dirty. executeBindings later writes four texts into four text views: the season name inserted
 * into the season_time_title string, the formatted date range, the grading description and the
 * advance rule. The constructor finds all views in one mapBindings pass, then marks everything
 * dirty so the first binding pass writes every text. A single dirty-flag word, guarded by
 * synchronizing on the binding, is the only state shared between the setter and the binding pass.
 */
package com.velbenia.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenia.home.BR;
import com.velbenia.home.R;

public class ActivityRankDetailBindingImpl extends ActivityRankDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views with plain ids take fixed slots in the bindings array: the title bar at 5 and the
    // level list at 6. Slots 0 to 4 hold the root and the four text views.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_bar, 5);
    sViewsWithIds.put(R.id.ll_level, 6);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final android.widget.TextView mboundView4;

  public ActivityRankDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivityRankDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[6]
        , (com.velbenia.base.widget.TitleBar) bindings[5]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    // Stores this binding as the root's tag, so bind and DataBindingUtil lookups on the root find
    // it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, because bit 0x2 alone stands for a full refresh. It passes the
      // 0x3 masks in executeBindings, so all four texts are rewritten.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // There are no child bindings, so any nonzero dirty bit is the whole answer.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.season == variableId) {
      setSeason((com.velbenia.home.resBean.SeasonInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSeason(@Nullable com.velbenia.home.resBean.SeasonInfo Season) {
    this.mSeason = Season;
    synchronized(this) {
      // Bit 0x1 marks the season. Example: setSeason(s) after the first pass leaves the flags at
      // 0x1; 0x1 & 0x3 is nonzero, so all four texts are rewritten.
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of this binding's own season property before the rebind is requested.
    notifyPropertyChanged(BR.season);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so changes inside SeasonInfo never trigger a rebind;
    // only setSeason or invalidateAll does.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are read and cleared together under the lock. A setSeason that arrives during
      // this pass therefore sets a fresh bit and schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String seasonTimeTitle = null;
    java.lang.String name = null;
    com.velbenia.home.resBean.SeasonInfo season = mSeason;
    java.lang.String endTime = null;
    java.lang.String danGradingDesc = null;
    java.lang.String advanceRule = null;
    java.lang.String startTime = null;
    java.lang.String seasonDetailDate = null;

    if ((dirtyFlags & 0x3L) != 0) {



                // With a null season, every field stays null, yet the title string and the date
                // are still computed from those nulls.
                if (season != null) {
                    // read season.endTime
                    endTime = season.getEndTime();
                    // read season.danGradingDesc
                    danGradingDesc = season.getDanGradingDesc();
                    // read season.name
                    name = season.getName();
                    // read season.startTime
                    startTime = season.getStartTime();
                    // read season.advanceRule
                    advanceRule = season.getAdvanceRule();
                }
                // read @string/season_time_title
                seasonTimeTitle = mboundView1.getResources().getString(R.string.season_time_title, name);
                // read com.velbenia.home.utils.SeasonUtil.getSeasonDetailDate(startTime,endTime)
                seasonDetailDate = com.velbenia.home.utils.SeasonUtil.getSeasonDetailDate(startTime, endTime);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Both blocks use the same 0x3 mask, so the four texts always update together.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, seasonTimeTitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, seasonDetailDate);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, danGradingDesc);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, advanceRule);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): season
      flag 1 (0x2L): null
    flag mapping end*/
}
