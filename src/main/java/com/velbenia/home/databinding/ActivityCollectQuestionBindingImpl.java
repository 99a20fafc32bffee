/*
 * Binds the collect-question screen to a CollectQuestionViewModel. It finds the root, a TextView,
 * an ImageView and three views with ids, watches the model's status ObservableInt, and styles the
 * TextView from that value. setVm, invalidateAll and status-change notices each set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and applies
 * only the updates they call for. Taps on the TextView and ImageView go through one shared
 * callback, keyed by source id, to changeStatus or changeType on whichever model is current at tap
 * time.
 */
package com.velbenia.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.velbenia.home.BR;
import com.velbenia.home.R;

public class ActivityCollectQuestionBindingImpl extends ActivityCollectQuestionBinding implements com.velbenia.home.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids go to fixed slots 3 to 5 of the six-slot array from mapBindings. Slots 0
        // to 2 hold the root and the two views without ids, which the constructor reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 3);
        sViewsWithIds.put(R.id.bg_top, 4);
        sViewsWithIds.put(R.id.rv_list, 5);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.ImageView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback2;

    public ActivityCollectQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityCollectQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding watches. Only vm.status,
        // registered at local id 0, uses it.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.velbenia.base.widget.TitleBar) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // mapBindings finds views without ids by their tags, so each tag is cleared once its view
        // is captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.velbenia.home.generated.callback.OnClickListener(this, 2);
        mCallback2 = new com.velbenia.home.generated.callback.OnClickListener(this, 1);
        // Sets only flag 0x4, overwriting the all-ones starting value of mDirtyFlags. Because 0x4
        // falls inside mask 0x7, the first pass both attaches the click listeners and computes the
        // status styling.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any id other than BR.vm returns false and leaves the binding unchanged.
        if (BR.vm == variableId) {
            setVm((com.velbenia.home.viewmodel.CollectQuestionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.velbenia.home.viewmodel.CollectQuestionViewModel Vm) {
        // The new model is stored before flag 0x2 is marked, so the next executeBindings reads it
        // and moves the status registration from the old model's field to the new one.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the only watched field; any other id returns false.
                return onChangeVmStatus((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmStatus(androidx.databinding.ObservableInt VmStatus, int fieldId) {
        // ObservableInt.set notifies with BR._all, so a status change sets flag 0x1 and returns
        // true to request a rebind. Other field ids are ignored.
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
            // Flags are read and cleared under the lock. A change that arrives while bindings run
            // then sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt vmStatus = null;
        int vmStatusGetValue = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxStatusInt0 = false;
        com.velbenia.home.viewmodel.CollectQuestionViewModel vm = mVm;
        int colorTimeIdColorCollectionTimeIdColorCollectionWeek = 0;
        android.graphics.drawable.Drawable drawableTimeMboundView1AndroidDrawableBgCollectionTimeMboundView1AndroidDrawableBgCollectionWeek = null;
        int colorTime = 0;

        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.status
                    vmStatus = vm.status;
                }
                // Registering on the current status field, or on null, drops the listener from any
                // field bound before, so a replaced model no longer drives this view.
                updateRegistration(0, vmStatus);


                if (vmStatus != null) {
                    // read vm.status.get()
                    vmStatusGetValue = vmStatus.get();
                }
            // read ViewDataBinding.safeUnbox(vm.status.get()) == 0
            androidxDatabindingViewDataBindingSafeUnboxStatusInt0 = androidx.databinding.ViewDataBinding.safeUnbox(vmStatusGetValue) == 0;
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxStatusInt0) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read vm.status.get() == 0 ? @color/gray : @color/white
                colorTime = androidxDatabindingViewDataBindingSafeUnboxStatusInt0 ? getColorFromResource(mboundView1, R.color.gray) : getColorFromResource(mboundView1, R.color.white);

                // read vm.status.get() == 0 ? @color/gray : @color/white
                colorTimeIdColorCollectionTimeIdColorCollectionWeek = colorTime;
                // read vm.status.get() == 0 ? @drawable/bg_collection_time : @drawable/bg_collection_week
                drawableTimeMboundView1AndroidDrawableBgCollectionTimeMboundView1AndroidDrawableBgCollectionWeek = androidxDatabindingViewDataBindingSafeUnboxStatusInt0 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.bg_collection_time) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.bg_collection_week);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView1, drawableTimeMboundView1AndroidDrawableBgCollectionTimeMboundView1AndroidDrawableBgCollectionWeek);

            this.mboundView1.setTextColor(colorTimeIdColorCollectionTimeIdColorCollectionWeek);
        }
        // Only flag 0x4 from invalidateAll attaches the listeners. setVm and status changes never
        // set it, so the same listener objects stay in place.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback2);
            this.mboundView2.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.velbenia.home.viewmodel.CollectQuestionViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        switch(sourceId) {
            case 1: {
                // vm.changeStatus()
                vmJavaLangObjectNull = (vm) != (null);
                // With no model bound the tap is ignored, and a sourceId other than 1 or 2 also
                // does nothing.
                if (vmJavaLangObjectNull) {




                    vm.changeStatus();
                }
                break;
            }
            case 2: {
                // vm.changeType()
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.changeType();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.status
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
        flag 3 (0x8L): vm.status.get() == 0 ? @color/gray : @color/white
        flag 4 (0x10L): vm.status.get() == 0 ? @color/gray : @color/white
        flag 5 (0x20L): vm.status.get() == 0 ? @drawable/bg_collection_time : @drawable/bg_collection_week
        flag 6 (0x40L): vm.status.get() == 0 ? @drawable/bg_collection_time : @drawable/bg_collection_week
    flag mapping end*/
}
