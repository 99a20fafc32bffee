/*
 * Ties the paper analysis screen's views to a PaperAnalysisViewModel. The collect icon shows one
 * of two drawables according to the view model's isCollected value, and tapping it calls
 * collectQuestion on the current view model. setVm, isCollected change events and invalidateAll
 * only set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits under the object's lock and refreshes only the views they cover. The included paper sheet
 * layout has its own binding, which receives this binding's invalidation and lifecycle owner,
 * counts toward pending work and runs at the end of each pass.
 */
package com.velbenia.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velbenia.home.BR;

public class ActivityPaperAnalysisBindingImpl extends ActivityPaperAnalysisBinding implements com.velbenia.home.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots in all: index 0 is the root, 1 and 2 are tagged views, the paper sheet
        // include hosted by index 2 gets its binding at index 3, and the views known only by id
        // take 4 to 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(2, 
            new String[] {"layout_paper_sheet"},
            new int[] {3},
            new int[] {com.velbenia.home.R.layout.layout_paper_sheet});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.velbenia.home.R.id.title_bar, 4);
        sViewsWithIds.put(com.velbenia.home.R.id.bg_analysis_blank, 5);
        sViewsWithIds.put(com.velbenia.home.R.id.iv_sheet, 6);
        sViewsWithIds.put(com.velbenia.home.R.id.tv_paper_title, 7);
        sViewsWithIds.put(com.velbenia.home.R.id.view_pager, 8);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback45;
    @Nullable
    private final com.velbenia.home.databinding.LayoutPaperSheetBinding mboundView2;

    public ActivityPaperAnalysisBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the nine-element array that the private
        // constructor casts by index, so those indexes must match the ones set in the static
        // block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityPaperAnalysisBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot, id 0, is reserved for isCollected; the casts take views out
        // of the array by the indexes fixed above.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.velbenia.base.widget.TitleBar) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (com.velbenia.base.widget.NoScrollViewPager) bindings[8]
            );
        this.ivCollect.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.velbenia.home.databinding.LayoutPaperSheetBinding) bindings[3];
        setContainedBinding(this.mboundView2);
        this.nestedView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback45 = new com.velbenia.home.generated.callback.OnClickListener(this, 1);
        // Runs after every view field is assigned, so the first pass sets the icon and attaches
        // the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone falls inside the 0x7 mask, so the icon is
                // recomputed, and it is the only bit that attaches the click listener.
                mDirtyFlags = 0x4L;
        }
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.velbenia.home.viewmodel.PaperAnalysisViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.velbenia.home.viewmodel.PaperAnalysisViewModel Vm) {
        // The field is written before the flag is set, so the pass the flag triggers reads the new
        // view model; null is accepted and leads to the uncollected icon.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the slot that executeBindings registers isCollected under; any other slot is
        // ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsCollected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsCollected(androidx.databinding.ObservableBoolean VmIsCollected, int fieldId) {
        // Only whole-object notifications (BR._all) set bit 0x1; returning true tells the base
        // class a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a change that arrives while the
            // views update sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isCollectedGet = false;
        android.graphics.drawable.Drawable vmIsCollectedIvCollectAndroidxAppcompatContentResResResDrawableDrawableIconPaperCollectIvCollectAndroidxAppcompatContentResResResDrawableDrawableIconPaperUncollect = null;
        com.velbenia.home.viewmodel.PaperAnalysisViewModel Vm = mVm;
        androidx.databinding.ObservableBoolean vmIsCollected = null;

        // 0x7 covers isCollected changed (0x1), view model replaced (0x2) and full invalidation
        // (0x4); for example, after setVm alone the flags are 0x2, so this block runs.
        if ((dirtyFlags & 0x7L) != 0) {



                if (Vm != null) {
                    // read Vm.isCollected
                    vmIsCollected = Vm.isCollected;
                }
                // Re-registering slot 0 on each pass moves the listener from the old
                // ObservableBoolean to the current one, or drops it when the view model or its
                // field is null.
                updateRegistration(0, vmIsCollected);


                // With no view model or no isCollected field the value stays false, which selects
                // the uncollect drawable.
                if (vmIsCollected != null) {
                    // read Vm.isCollected.get()
                    isCollectedGet = vmIsCollected.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(isCollectedGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read androidx.appcompat.content.res.AppCompatResources.getDrawable(ivCollect.getContext(), isCollectedGet ? R.drawable.icon_paper_collect : R.drawable.icon_paper_uncollect)
                vmIsCollectedIvCollectAndroidxAppcompatContentResResResDrawableDrawableIconPaperCollectIvCollectAndroidxAppcompatContentResResResDrawableDrawableIconPaperUncollect = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivCollect.getContext(), isCollectedGet ? com.velbenia.home.R.drawable.icon_paper_collect : com.velbenia.home.R.drawable.icon_paper_uncollect);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivCollect, vmIsCollectedIvCollectAndroidxAppcompatContentResResResDrawableDrawableIconPaperCollectIvCollectAndroidxAppcompatContentResResResDrawableDrawableIconPaperUncollect);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener is attached once per full invalidation; it reads mVm only when tapped,
            // so a new view model needs no new listener.
            this.ivCollect.setOnClickListener(mCallback45);
        }
        executeBindingsOn(mboundView2);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Vm
        com.velbenia.home.viewmodel.PaperAnalysisViewModel Vm = mVm;
        // Vm != null
        boolean VmJavaLangObjectNull = false;



        // A tap before any view model is set, or after it is set to null, does nothing.
        VmJavaLangObjectNull = (Vm) != (null);
        if (VmJavaLangObjectNull) {



            Vm.collectQuestion();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
