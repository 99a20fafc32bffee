/*
 * Binds the error-question screen to an ErrorQuestionViewModel. Its status ObservableInt sets the
 * text color and background of a TextView, and taps on that TextView and an ImageView become
 * changeStatus and changeType calls on the model. Every input change only sets bits in mDirtyFlags
 * and requests a rebind, and executeBindings later applies the work those bits select. The model
 * is read at tap time, so clicks follow whichever model setVm stored last.
 */
package com.velbenia.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.velbenia.home.BR;
import com.velbenia.home.R;

public class ActivityErrorQuestionBindingImpl extends ActivityErrorQuestionBinding implements com.velbenia.home.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // mapBindings fills a six-slot array: these three views with ids take slots 3, 4 and 5,
        // and slots 0 to 2 hold the root and two views without ids.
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

    public ActivityErrorQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityErrorQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field is declared here, matching the single registration at local id 0
        // for vm.status.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.velbenia.base.widget.TitleBar) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tag used to find each view without an id is cleared once the view is stored.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.velbenia.home.generated.callback.OnClickListener(this, 2);
        mCallback2 = new com.velbenia.home.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial mDirtyFlags with 0x4. That single bit covers both the
        // listener step and, through mask 0x7, the first styling pass.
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
        // Only BR.vm is accepted; other ids return false and change nothing.
        if (BR.vm == variableId) {
            setVm((com.velbenia.home.viewmodel.ErrorQuestionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.velbenia.home.viewmodel.ErrorQuestionViewModel Vm) {
        // The field is set before the dirty bit, so the rebind sees the new model and shifts the
        // status registration from the old one to it.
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
                // Only local id 0 is watched, so other ids fall through and return false.
                return onChangeVmStatus((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmStatus(androidx.databinding.ObservableInt VmStatus, int fieldId) {
        // A status set reports BR._all, which marks flag 0x1 and asks for a rebind. Specific field
        // ids are ignored.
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
            // Taking and clearing the flags atomically means a change made during this pass
            // schedules a new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt vmStatus = null;
        int vmStatusGetValue = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxStatusInt0 = false;
        com.velbenia.home.viewmodel.ErrorQuestionViewModel vm = mVm;
        int colorTimeIdColorCollectionTimeIdColorCollectionWeek = 0;
        android.graphics.drawable.Drawable drawableTimeMboundView1AndroidDrawableBgCollectionTimeMboundView1AndroidDrawableBgCollectionWeek = null;
        int colorTime = 0;

        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.status
                    vmStatus = vm.status;
                }
                // Registering the current status field, or null when there is no model, removes
                // the observer from a previous model's field.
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
        // Listeners are attached only on the pass after invalidateAll, since only it sets 0x4.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback2);
            this.mboundView2.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.velbenia.home.viewmodel.ErrorQuestionViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        switch(sourceId) {
            case 1: {
                // vm.changeStatus()
                vmJavaLangObjectNull = (vm) != (null);
                // A tap with no model, or with an unknown sourceId, has no effect.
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
