/*
 * Connects the paper detail screen to a PaperDetailViewModel. The collect icon follows
 * isCollected, a text view shows totalSecond formatted by TimeUtil.secToMinFormat, and two click
 * sources call collectQuestion or clickHandWrite on the view model held at tap time. Each input
 * sets its own bit in mDirtyFlags: 0x1 isCollected, 0x2 totalSecond, 0x4 view model, 0x8 full
 * invalidation. executeBindings uses the masks 0xd and 0xe, so a change to one observable redraws
 * only its own view. The included paper sheet binding is invalidated, given the lifecycle owner
 * and rebound along with this one.
 */
package com.velbenia.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velbenia.home.BR;

public class ActivityPaperDetailBindingImpl extends ActivityPaperDetailBinding implements com.velbenia.home.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: 0 is the root, 1 to 3 are tagged views, 4 is the container of the paper
        // sheet include whose binding goes to 5, and 6 to 11 are views known only by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(4, 
            new String[] {"layout_paper_sheet"},
            new int[] {5},
            new int[] {com.velbenia.home.R.layout.layout_paper_sheet});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.velbenia.home.R.id.title_bar, 6);
        sViewsWithIds.put(com.velbenia.home.R.id.bg_detail_blank, 7);
        sViewsWithIds.put(com.velbenia.home.R.id.iv_clock, 8);
        sViewsWithIds.put(com.velbenia.home.R.id.iv_sheet, 9);
        sViewsWithIds.put(com.velbenia.home.R.id.tv_paper_title, 10);
        sViewsWithIds.put(com.velbenia.home.R.id.view_pager, 11);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    @Nullable
    private final com.velbenia.home.databinding.LayoutPaperSheetBinding mboundView4;
    @NonNull
    private final android.widget.TextView mboundView3;
    @Nullable
    private final android.view.View.OnClickListener mCallback40;

    public ActivityPaperDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityPaperDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for isCollected and 1 for totalSecond, matching the
        // updateRegistration calls and the onFieldChange cases.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (com.velbenia.base.widget.TitleBar) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (com.velbenia.base.widget.NoScrollViewPager) bindings[11]
            );
        this.ivCollect.setTag(null);
        this.ivWrite.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.velbenia.home.databinding.LayoutPaperSheetBinding) bindings[5];
        setContainedBinding(this.mboundView4);
        this.nestedView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback39 = new com.velbenia.home.generated.callback.OnClickListener(this, 1);
        mCallback40 = new com.velbenia.home.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls in both the 0xd and 0xe masks, so a full invalidation refreshes the
                // icon and the time text, and it is the only bit that attaches the click
                // listeners.
                mDirtyFlags = 0x8L;
        }
        mboundView4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.velbenia.home.viewmodel.PaperDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.velbenia.home.viewmodel.PaperDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 is in both masks, so a new view model refreshes both the icon and the time text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids are the ones used with updateRegistration in executeBindings; an unknown slot
        // returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsCollected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmTotalSecond((androidx.databinding.ObservableLong) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsCollected(androidx.databinding.ObservableBoolean VmIsCollected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTotalSecond(androidx.databinding.ObservableLong VmTotalSecond, int fieldId) {
        // A whole-object notification from totalSecond sets 0x2 and asks for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock; changes raised while the views update set new
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmIsCollectedGet = false;
        java.lang.String vmTotalSecondJavaLangStringInvokeTimeUtilSecToMinFormatLongGetVmTotalSecondGet = null;
        android.graphics.drawable.Drawable vmIsCollectedIvCollectAndroidxAppcompatContentResResResDrawableDrawableIconPaperCollectIvCollectAndroidxAppcompatContentResResResDrawableDrawableIconPaperUncollect = null;
        com.velbenia.home.viewmodel.PaperDetailViewModel Vm = mVm;
        long vmTotalSecondGet = 0;
        androidx.databinding.ObservableLong vmTotalSecond = null;
        androidx.databinding.ObservableBoolean vmIsCollected = null;

        // 0xf means any input changed; the two inner checks split the work by observable.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xe = totalSecond (0x2) | view model (0x4) | invalidate (0x8). Example: if only
            // totalSecond changed, the flags are 0x2. Since 0x2 & 0xe is nonzero the text is
            // rebuilt, while 0x2 & 0xd is zero, so the icon is left alone.
            if ((dirtyFlags & 0xeL) != 0) {

                if (Vm != null) {
                    // read Vm.totalSecond
                    vmTotalSecond = Vm.totalSecond;
                }
                // Moves the slot-1 listener onto the current totalSecond, or drops it when there
                // is none.
                updateRegistration(1, vmTotalSecond);


                // Without a view model or field the value stays 0, and 0 is what gets formatted.
                if (vmTotalSecond != null) {
                    // read Vm.totalSecond.get()
                    vmTotalSecondGet = vmTotalSecond.get();
                }
                // read com.velbenia.base.utils.TimeUtil.secToMinFormat(vmTotalSecondGet)
                vmTotalSecondJavaLangStringInvokeTimeUtilSecToMinFormatLongGetVmTotalSecondGet = com.velbenia.base.utils.TimeUtil.secToMinFormat(vmTotalSecondGet);
            }

            // 0xd = isCollected (0x1) | view model (0x4) | invalidate (0x8).
            if ((dirtyFlags & 0xdL) != 0) {

                    if (Vm != null) {
                        // read Vm.isCollected
                        vmIsCollected = Vm.isCollected;
                    }
                    updateRegistration(0, vmIsCollected);


                    // A missing view model or field leaves false, so the uncollect drawable is
                    // chosen.
                    if (vmIsCollected != null) {
                        // read Vm.isCollected.get()
                        vmIsCollectedGet = vmIsCollected.get();
                    }
                if((dirtyFlags & 0xdL) != 0) {
                    if(vmIsCollectedGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read androidx.appcompat.content.res.AppCompatResources.getDrawable(ivCollect.getContext(), vmIsCollectedGet ? R.drawable.icon_paper_collect : R.drawable.icon_paper_uncollect)
                    vmIsCollectedIvCollectAndroidxAppcompatContentResResResDrawableDrawableIconPaperCollectIvCollectAndroidxAppcompatContentResResResDrawableDrawableIconPaperUncollect = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivCollect.getContext(), vmIsCollectedGet ? com.velbenia.home.R.drawable.icon_paper_collect : com.velbenia.home.R.drawable.icon_paper_uncollect);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivCollect, vmIsCollectedIvCollectAndroidxAppcompatContentResResResDrawableDrawableIconPaperCollectIvCollectAndroidxAppcompatContentResResResDrawableDrawableIconPaperUncollect);
        }
        // Listeners are attached only on full invalidation; each reads mVm when tapped.
        if ((dirtyFlags & 0x8L) != 0) {

            this.ivCollect.setOnClickListener(mCallback39);
            this.ivWrite.setOnClickListener(mCallback40);
        }
        // Uses the same 0xe mask as the block that built the string, so the text is set only when
        // it was just computed.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmTotalSecondJavaLangStringInvokeTimeUtilSecToMinFormatLongGetVmTotalSecondGet);
        }
        // The sheet binding is run after this layout's own views.
        executeBindingsOn(mboundView4);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids come from the two listeners built in the constructor; an unknown id matches
        // no case and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // Vm != null
                boolean VmJavaLangObjectNull = false;
                // Vm
                com.velbenia.home.viewmodel.PaperDetailViewModel Vm = mVm;



                // Taps with no view model are ignored.
                VmJavaLangObjectNull = (Vm) != (null);
                if (VmJavaLangObjectNull) {



                    Vm.collectQuestion();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // Vm
                com.velbenia.home.viewmodel.PaperDetailViewModel Vm = mVm;
                // Vm != null
                boolean VmJavaLangObjectNull = false;



                VmJavaLangObjectNull = (Vm) != (null);
                if (VmJavaLangObjectNull) {


                    Vm.clickHandWrite();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
