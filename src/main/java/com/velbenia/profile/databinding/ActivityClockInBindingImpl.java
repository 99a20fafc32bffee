/*
 * Binds the clock-in screen to a ClockInViewModel and a ClockInRes. It pushes their values into
 * the views and sends edits and clicks back to the view model. The setters and invalidateAll
 * record what changed as bits in mDirtyFlags (0x1 view model, 0x2 clock-in result, 0x4 full
 * refresh) and request a rebind. executeBindings later takes and clears those bits and updates
 * only the views whose inputs changed. Text typed into etContent flows back to vm.content through
 * an inverse listener, and both click listeners route through _internalCallbackOnClick, which
 * picks the view model action by source id.
 */
package com.velbenia.profile.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.velbenia.profile.BR;
import com.velbenia.profile.R;
import com.velbenia.profile.resBean.ClockInLog;

public class ActivityClockInBindingImpl extends ActivityClockInBinding implements com.velbenia.profile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout id that has no binding expression to its slot in the array that
        // mapBindings fills; these take slots 10 to 15, while slots 0 to 9 hold the root and the
        // views driven by expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 10);
        sViewsWithIds.put(R.id.iv_head, 11);
        sViewsWithIds.put(R.id.tv_nick_name, 12);
        sViewsWithIds.put(R.id.ll_content, 13);
        sViewsWithIds.put(R.id.tv_title, 14);
        sViewsWithIds.put(R.id.rv_list, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView8;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etContentandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on every text change in etContent and copies the current text into vm.content; with
        // no view model set the text is dropped. The field is assigned directly with no change
        // notification, so no rebind follows.
        @Override
        public void onChange() {
            // Inverse of vm.content
            //         is vm.content = textString
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etContent);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.velbenia.profile.viewmodel.ClockInViewModel vm = mVm;



            vmJavaLangObjectNull = (vm != null);
            if (vmJavaLangObjectNull) {




                vm.content = ((java.lang.String) (textString));
            }
        }
    };

    public ActivityClockInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots cover indices 0 to 15: the root at 0, the expression-bound views at 1 to 9
        // and the id-only views at 10 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityClockInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (android.widget.EditText) bindings[3]
            , (com.velbenia.base.widget.CircleImageView) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.velbenia.base.widget.TitleBar) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the tags the layout used to mark these views for lookup by mapBindings.
        this.btnClockIn.setTag(null);
        this.etContent.setTag(null);
        this.ivHeart.setTag(null);
        this.llClockIn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvContent.setTag(null);
        this.tvDays.setTag(null);
        this.tvHeart.setTag(null);
        this.tvNum.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new com.velbenia.profile.generated.callback.OnClickListener(this, 1);
        // Source id 1 belongs to llClockIn and id 2 to the clock-in button;
        // _internalCallbackOnClick switches on these numbers, so they must stay in step with its
        // cases.
        mCallback12 = new com.velbenia.profile.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones initial flag value with the full-refresh bit and schedules the
        // first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone passes every mask tested in executeBindings (0x4 & 0x5 and 0x4 &
                // 0x6 are both nonzero), so a full refresh rebinds every view. Only the 0x4 check
                // installs the listeners.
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
            setVm((com.velbenia.profile.viewmodel.ClockInViewModel) variable);
        }
        else if (BR.clockIn == variableId) {
            setClockIn((com.velbenia.profile.resBean.ClockInRes) variable);
        }
        else {
            // Ids of variables this layout does not declare are rejected with false, so the caller
            // can tell the value was not applied.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.velbenia.profile.viewmodel.ClockInViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear
            // mDirtyFlags; the view model reference itself is read later, when the bind runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setClockIn(@Nullable com.velbenia.profile.resBean.ClockInRes ClockIn) {
        this.mClockIn = ClockIn;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clockIn);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count given to the base class is
        // 0), so field changes never cause a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the pending bits in one locked step, so a setter called while
            // this pass runs leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmContent = null;
        com.velbenia.profile.viewmodel.ClockInViewModel vm = mVm;
        com.velbenia.profile.resBean.ClockInRes clockIn = mClockIn;
        int clockInStateOneVisibility = 0;
        int clockInStateZeroVisibility = 0;
        String tvDaysText = null;
        String clockInLogComment = null;
        String clockInLogAddTime = null;
        String giveALikeText = null;
        Drawable ivHeartDrawable = null;

        // Mask 0x5 matches a new view model (0x1) or a full refresh (0x4); with a null view model
        // vmContent stays null and that null is what etContent receives.
        if ((dirtyFlags & 0x5L) != 0) {



                if (vm != null) {
                    // read vm.content
                    vmContent = vm.content;
                }
        }
        // Mask 0x6 matches a new clock-in result (0x2) or a full refresh (0x4). A null clockIn
        // leaves state 0, running days 0 and no log, so the log views are hidden, the input views
        // are shown and the like count reads 0.
        if ((dirtyFlags & 0x6L) != 0) {
                int clockInState = 0;
                ClockInLog clockInLog = null;
                int clockInRunningDays = 0;

                if (clockIn != null) {
                    // read clockIn.state
                    clockInState = clockIn.getState();
                    // read clockIn.clockInLog
                    clockInLog = clockIn.getClockInLog();
                    // read clockIn.runningDays
                    clockInRunningDays = clockIn.getRunningDays();
                }


                // read clockIn.state == 1
                boolean clockInStateOne = clockInState == 1;
                // read clockIn.state == 0
                boolean clockInStateZero = clockInState == 0;
                // read @string/added_clock_in
                tvDaysText = tvDays.getResources().getString(R.string.added_clock_in, clockInRunningDays);
                if((dirtyFlags & 0x6L) != 0) {
                    if(clockInStateOne) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(clockInStateZero) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                int clockInLogGiveALike = 0;
                if (clockInLog != null) {
                    // read clockIn.clockInLog.comment
                    clockInLogComment = clockInLog.getComment();
                    // read clockIn.clockInLog.addTime
                    clockInLogAddTime = clockInLog.getAddTime();
                    // read clockIn.clockInLog.giveALike
                    clockInLogGiveALike = clockInLog.getGiveALike();
                }

                // read clockIn.state == 1 ? View.GONE : View.VISIBLE
                clockInStateOneVisibility = clockInStateOne ? View.GONE : View.VISIBLE;
                // read clockIn.state == 0 ? View.GONE : View.VISIBLE
                clockInStateZeroVisibility = clockInStateZero ? View.GONE : View.VISIBLE;
                // read clockIn.clockInLog.giveALike == 0
                boolean giveALikeZero = clockInLogGiveALike == 0;
                // read String.valueOf(clockIn.clockInLog.giveALike)
                giveALikeText = String.valueOf(clockInLogGiveALike);
                if((dirtyFlags & 0x6L) != 0) {
                    if(giveALikeZero) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // read giveALike == 0 ? icon_college_uncollect : icon_college_collect
                ivHeartDrawable = AppCompatResources.getDrawable(ivHeart.getContext(), giveALikeZero ? R.drawable.icon_college_uncollect : R.drawable.icon_college_collect);
        }
        // Only a full refresh installs the click listeners and the text watcher; they read mVm
        // when fired, so a later setVm needs no reinstall.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnClockIn.setOnClickListener(mCallback12);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etContent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etContentandroidTextAttrChanged);
            this.llClockIn.setOnClickListener(mCallback11);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etContent, vmContent);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // State 1 hides the input group (button, edit box, tvNum) and state 0 hides the log
            // group (heart icon, time, comment, like count). For example, state 1 shows only the
            // log, state 0 shows only the input, and any other state, such as 2, shows both.
            this.btnClockIn.setVisibility(clockInStateOneVisibility);
            this.etContent.setVisibility(clockInStateOneVisibility);
            // A giveALike of 0 selects icon_college_uncollect and any other count, e.g. 3, selects
            // icon_college_collect, while tvHeart shows the count itself as text.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivHeart, ivHeartDrawable);
            this.ivHeart.setVisibility(clockInStateZeroVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, clockInLogAddTime);
            this.mboundView8.setVisibility(clockInStateZeroVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, clockInLogComment);
            this.tvContent.setVisibility(clockInStateZeroVisibility);
            // The running-day count is formatted into the added_clock_in string, so a null clockIn
            // shows it with 0.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDays, tvDaysText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeart, giveALikeText);
            this.tvHeart.setVisibility(clockInStateZeroVisibility);
            this.tvNum.setVisibility(clockInStateOneVisibility);
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback11;
    private final android.view.View.OnClickListener mCallback12;
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        boolean vModelJavaLangObjectNull = false;
        com.velbenia.profile.viewmodel.ClockInViewModel vModel = mVm;





        // Source 1 (llClockIn) calls clickRecord and source 2 (btnClockIn) calls clockIn. The view
        // model is read at click time, so a click with no view model set does nothing.
        switch(sourceId) {
            case 1: {



                vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {


                    vModel.clickRecord();
                }
                break;
            }
            case 2: {



                vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {


                    vModel.clockIn();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
