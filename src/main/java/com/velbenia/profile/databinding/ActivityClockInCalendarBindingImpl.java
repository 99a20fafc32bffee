/*
 * Concrete binding for the calendar clock-in layout, wiring a ClockInCalendarViewModel to the
 * button and filling the two date labels with the current month. Changes are tracked as bits in
 * mDirtyFlags (0x1 view model, 0x2 full refresh). executeBindings acts only on the full-refresh
 * bit, setting the click listener and the month texts, while the view model is read only when the
 * button is clicked. A click goes through the OnClickListener callback into
 * _internalCallbackOnClick, which calls clockIn on the current view model.
 */
package com.velbenia.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velbenia.profile.BR;
import com.velbenia.profile.R;

public class ActivityClockInCalendarBindingImpl extends ActivityClockInCalendarBinding implements com.velbenia.profile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-only views take slots 4 to 21; slots 0 to 3 hold the root, the button and the two
        // date labels that carry expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 4);
        sViewsWithIds.put(R.id.ll_week_cn, 5);
        sViewsWithIds.put(R.id.tv_sun_cn, 6);
        sViewsWithIds.put(R.id.tv_mon_cn, 7);
        sViewsWithIds.put(R.id.tv_tue_cn, 8);
        sViewsWithIds.put(R.id.tv_wed_cn, 9);
        sViewsWithIds.put(R.id.tv_thu_cn, 10);
        sViewsWithIds.put(R.id.tv_fir_cn, 11);
        sViewsWithIds.put(R.id.tv_sat_cn, 12);
        sViewsWithIds.put(R.id.ll_week_en, 13);
        sViewsWithIds.put(R.id.tv_sun_en, 14);
        sViewsWithIds.put(R.id.tv_mon_en, 15);
        sViewsWithIds.put(R.id.tv_tue_en, 16);
        sViewsWithIds.put(R.id.tv_wed_en, 17);
        sViewsWithIds.put(R.id.tv_thu_en, 18);
        sViewsWithIds.put(R.id.tv_fir_en, 19);
        sViewsWithIds.put(R.id.tv_sat_en, 20);
        sViewsWithIds.put(R.id.rv_grid, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityClockInCalendarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-two slots cover indices 0 to 21, the highest index used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityClockInCalendarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (com.velbenia.base.widget.TitleBar) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            );
        // Clears the lookup tags only on views that carry expressions: the button, the root and
        // both date labels.
        this.btnClockIn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDateCn.setTag(null);
        this.tvDateEn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback40 = new com.velbenia.profile.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flag value with the full-refresh bit, so the first pass
        // sets the listener and the dates.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only one that leads executeBindings to touch views, so calling
                // this again rereads the month from DateUtil and refreshes both date labels.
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
            setVm((com.velbenia.profile.viewmodel.ClockInCalendarViewModel) variable);
        }
        else {
            // Any other variable id is rejected with false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.velbenia.profile.viewmodel.ClockInCalendarViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 starts a rebind pass, but no view here depends on the view model, so nothing
            // on screen changes; the click handler picks up the new view model by reading mVm.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never mark anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears under the lock, so a bit set during this pass survives for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velbenia.profile.viewmodel.ClockInCalendarViewModel vm = mVm;

        // The month texts are read only on a full refresh, so they keep the month current at that
        // time until invalidateAll runs again.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnClockIn.setOnClickListener(mCallback40);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDateCn, com.velbenia.base.utils.DateUtil.getNowMonthCn());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDateEn, com.velbenia.base.utils.DateUtil.getNowMonthEn());
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback40;
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        boolean vmJavaLangObjectNull = false;
        com.velbenia.profile.viewmodel.ClockInCalendarViewModel vm = mVm;





        // Only one click listener exists, so sourceId is not checked; a click while no view model
        // is set does nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {



            vm.clockIn();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
