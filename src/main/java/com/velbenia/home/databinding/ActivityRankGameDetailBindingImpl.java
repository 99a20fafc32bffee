/*
 * Drives the rank-game detail screen from one RankGameDetailViewModel. executeBindings reads the
 * season from the view model's season field, shows its name in tvTitle and its formatted dates in
 * tvRankDate. Three click targets (the image in slot 2, ivHead and llRankList) share one
 * dispatcher, _internalCallbackOnClick, which picks the view-model method by listener id. setVm
 * marks the view model dirty and requests a rebind. The constructor's invalidateAll forces the
 * first full pass, which also attaches the listeners.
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

public class ActivityRankGameDetailBindingImpl extends ActivityRankGameDetailBinding implements com.velbenia.home.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Views with plain ids take slots 6 to 11. Slots 0 to 5 are the root, tvTitle, the clickable
    // image, tvRankDate, ivHead and llRankList.
    sViewsWithIds.put(R.id.title_bar, 6);
    sViewsWithIds.put(R.id.bg_view, 7);
    sViewsWithIds.put(R.id.iv_rank_title, 8);
    sViewsWithIds.put(R.id.iv_frame, 9);
    sViewsWithIds.put(R.id.tv_nick, 10);
    sViewsWithIds.put(R.id.rv_list, 11);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.widget.ImageView mboundView2;
  // listeners
  @NonNull
  private final android.view.View.OnClickListener mCallback23;
  @NonNull
  private final android.view.View.OnClickListener mCallback21;
  @NonNull
  private final android.view.View.OnClickListener mCallback22;

  public ActivityRankGameDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private ActivityRankGameDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[7]
        , (android.widget.ImageView) bindings[9]
        , (com.velbenia.base.widget.CircleImageView) bindings[4]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.LinearLayout) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[11]
        , (com.velbenia.base.widget.TitleBar) bindings[6]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        );
    this.ivHead.setTag(null);
    this.llRankList.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.ImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.tvRankDate.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    // listeners
    mCallback23 = new com.velbenia.home.generated.callback.OnClickListener(this, 3);
    mCallback21 = new com.velbenia.home.generated.callback.OnClickListener(this, 1);
    mCallback22 = new com.velbenia.home.generated.callback.OnClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 is the full refresh, accepted by both masks: 0x3 for the texts and 0x2 for the
      // listeners.
      mDirtyFlags = 0x2L;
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
      setVm((com.velbenia.home.viewmodel.RankGameDetailViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable com.velbenia.home.viewmodel.RankGameDetailViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
      // Example: setVm after the first pass leaves the flags at 0x1. 0x1 & 0x3 is nonzero, so the
      // texts refresh; 0x1 & 0x2 is zero, so the listeners stay as attached.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so assigning a new vm.season does not refresh the
    // texts. A later setVm or invalidateAll does.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are read and cleared together under the lock, so a setVm during this pass sets a
      // fresh bit and schedules another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.velbenia.home.viewmodel.RankGameDetailViewModel vm = mVm;
    java.lang.String name = null;
    com.velbenia.home.resBean.SeasonInfo vmSeason = null;
    java.lang.String endTime = null;
    java.lang.String seasonDate = null;
    java.lang.String startTime = null;

    if ((dirtyFlags & 0x3L) != 0) {



                // The season is read as a plain field on each pass. A null vm or a null season
                // leaves the name and both times null before getSeasonDate runs.
                if (vm != null) {
                    // read vm.season
                    vmSeason = vm.season;
                }


                if (vmSeason != null) {
                    // read vm.season.name
                    name = vmSeason.getName();
                    // read vm.season.startTime
                    startTime = vmSeason.getStartTime();
                    // read vm.season.endTime
                    endTime = vmSeason.getEndTime();
                }
                // read com.velbenia.home.utils.SeasonUtil.getSeasonDate(startTime,endTime)
                seasonDate = com.velbenia.home.utils.SeasonUtil.getSeasonDate(startTime, endTime);
    }
    if ((dirtyFlags & 0x2L) != 0) {

      // Attached only on a full refresh, because the three listener objects never change.
      this.ivHead.setOnClickListener(mCallback22);
      this.llRankList.setOnClickListener(mCallback23);
      this.mboundView2.setOnClickListener(mCallback21);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRankDate, seasonDate);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, name);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // sourceId is the id each listener received at construction. Ids other than 1, 2 and 3 fall
    // through and do nothing.
    switch(sourceId) {
      case 3: {
        // localize variables for thread safety
        // vm
        com.velbenia.home.viewmodel.RankGameDetailViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // mVm is read at click time, so the current view model is used; if it is null, the click
        // does nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


          vm.jumpRankList();
        }
        break;
      }
      case 1: {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.velbenia.home.viewmodel.RankGameDetailViewModel vm = mVm;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


          // Id 1 comes from the image in slot 2.
          vm.jumpRankDetail();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // vm
        com.velbenia.home.viewmodel.RankGameDetailViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // Id 2 comes from ivHead and gets the same null check before chooseHeadFrame.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


          vm.chooseHeadFrame();
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vm
      flag 1 (0x2L): null
    flag mapping end*/
}
