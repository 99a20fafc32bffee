/*
 * Renders the rank-game screen. The season name goes into tvTitle, SeasonUtil.getSeasonDate
 * formats the start and end times into tvRankDate, and a click on one image view calls
 * jumpRankDetail on the view model. setVm and setSeason each set their own dirty bit and request a
 * rebind, and executeBindings then rewrites only what those bits cover. The click path never reads
 * the dirty bits: it looks up mVm at click time, so the listener is attached once and keeps
 * working after the view model changes.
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

public class ActivityRankGameBindingImpl extends ActivityRankGameBinding implements com.velbenia.home.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Views with plain ids take slots 4 to 6. Slots 0 to 3 are the root, tvTitle, the clickable
    // image and tvRankDate.
    sViewsWithIds.put(R.id.title_bar, 4);
    sViewsWithIds.put(R.id.iv_rank_title, 5);
    sViewsWithIds.put(R.id.rv_list, 6);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.widget.ImageView mboundView2;
  // listeners
  @NonNull
  private final android.view.View.OnClickListener mCallback41;

  public ActivityRankGameBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivityRankGameBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (com.velbenia.base.widget.TitleBar) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.ImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.tvRankDate.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    // listeners
    mCallback41 = new com.velbenia.home.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x4 means a full refresh: it passes both the 0x6 text mask and the 0x4 listener mask.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.vm == variableId) {
      setVm((com.velbenia.home.viewmodel.RankGameViewModel) variable);
    }
    else if (BR.season == variableId) {
      setSeason((com.velbenia.home.resBean.SeasonInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable com.velbenia.home.viewmodel.RankGameViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
      // Example: setVm alone leaves the flags at 0x1, which matches neither 0x6 nor 0x4, so no
      // view changes. The new view model is still used, because clicks read mVm directly.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  public void setSeason(@Nullable com.velbenia.home.resBean.SeasonInfo Season) {
    this.mSeason = Season;
    synchronized(this) {
      // Bit 0x2 passes the 0x6 text mask but not the 0x4 mask, so a season change rewrites both
      // texts without reattaching the listener.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.season);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Reading and clearing under the lock means a setter called during this pass sets a new bit
      // and triggers another pass.
      mDirtyFlags = 0;
    }
    com.velbenia.home.viewmodel.RankGameViewModel vm = mVm;
    java.lang.String name = null;
    com.velbenia.home.resBean.SeasonInfo season = mSeason;
    java.lang.String endTime = null;
    java.lang.String seasonDate = null;
    java.lang.String startTime = null;

    if ((dirtyFlags & 0x6L) != 0) {



                // A null season leaves the name and both times null, and getSeasonDate still runs
                // with those nulls.
                if (season != null) {
                    // read season.name
                    name = season.getName();
                    // read season.startTime
                    startTime = season.getStartTime();
                    // read season.endTime
                    endTime = season.getEndTime();
                }
                // read com.velbenia.home.utils.SeasonUtil.getSeasonDate(startTime,endTime)
                seasonDate = com.velbenia.home.utils.SeasonUtil.getSeasonDate(startTime, endTime);
    }
    if ((dirtyFlags & 0x4L) != 0) {

      // Attached only on a full refresh, since the listener object never changes.
      this.mboundView2.setOnClickListener(mCallback41);
    }
    if ((dirtyFlags & 0x6L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRankDate, seasonDate);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, name);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // vm != null
    boolean vmJavaLangObjectNull = false;
    // vm
    com.velbenia.home.viewmodel.RankGameViewModel vm = mVm;



    // The view model is read at click time; when it is null, the click does nothing.
    vmJavaLangObjectNull = (vm) != (null);
    if (vmJavaLangObjectNull) {


      vm.jumpRankDetail();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vm
      flag 1 (0x2L): season
      flag 2 (0x4L): null
    flag mapping end*/
}
