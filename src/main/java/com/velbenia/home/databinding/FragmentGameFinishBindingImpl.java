/*
 * Fills the match-finish screen from a GameViewModel and a MatchFinish result, and routes the
 * again and share clicks back to the view model. Each setter records which input changed as a bit
 * in mDirtyFlags (1 for vm, 2 for res, 4 for a full refresh) and then asks for a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose inputs are
 * marked. Both click listeners funnel into _internalCallbackOnClick, where a source id picks the
 * view-model method. The constructor ends with invalidateAll, so the first pass sets every view,
 * including the listeners and the from-side nick name, which only a full refresh ever touches
 * again.
 */
package com.velbenia.home.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velbenia.base.utils.TimeUtil;
import com.velbenia.home.BR;
import com.velbenia.home.R;
import com.velbenia.home.resBean.FinishContent;

public class FragmentGameFinishBindingImpl extends FragmentGameFinishBinding implements com.velbenia.home.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts; sViewsWithIds maps each view found only by id to its slot in
     * the bindings array, slots 10 to 19, while slots 0 to 9 hold the views that carry binding
     * expressions.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg_from, 10);
        sViewsWithIds.put(R.id.bg_to, 11);
        sViewsWithIds.put(R.id.iv_frame, 12);
        sViewsWithIds.put(R.id.iv_from_head, 13);
        sViewsWithIds.put(R.id.iv_to_head, 14);
        sViewsWithIds.put(R.id.tv_from_mark, 15);
        sViewsWithIds.put(R.id.tv_to_mark, 16);
        sViewsWithIds.put(R.id.tv_notify, 17);
        sViewsWithIds.put(R.id.bg_result, 18);
        sViewsWithIds.put(R.id.rv_list, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Shows the win or fail icon that executeBindings chooses.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback17;
    private final android.view.View.OnClickListener mCallback18;

    public FragmentGameFinishBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 20 slots, one per bound view, which matches the highest slot index, 19,
        // used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentGameFinishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched, which is why onFieldChange always returns
        // false. Slots are passed in the base constructor's order, so for example bindings[8]
        // becomes tvAgain and bindings[2] becomes tvFromNickName.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (com.velbenia.base.widget.CircleImageView) bindings[13]
            , (com.velbenia.base.widget.CircleImageView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags drops the markers that mapBindings used to locate these views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvAgain.setTag(null);
        this.tvFromCorrectRate.setTag(null);
        this.tvFromNickName.setTag(null);
        this.tvFromTime.setTag(null);
        this.tvShare.setTag(null);
        this.tvToCorrectRate.setTag(null);
        this.tvToNickName.setTag(null);
        this.tvToTime.setTag(null);
        // Stores this binding on the root view so that a later bind, or
        // DataBindingUtil.getBinding, on the same view returns it.
        setRootTag(root);
        // listeners
        mCallback17 = new com.velbenia.home.generated.callback.OnClickListener(this, 1);
        mCallback18 = new com.velbenia.home.generated.callback.OnClickListener(this, 2);
        // This runs last so both listeners already exist when the first pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 4 alone makes every block in executeBindings run,
                // because each mask it tests (6, 7 and 4) contains it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means some view still reflects an older input.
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
        // An unknown id returns false so the caller can tell the variable does not belong to this
        // layout; a value of the wrong type fails the cast with ClassCastException.
        if (BR.vm == variableId) {
            setVm((com.velbenia.home.viewmodel.GameViewModel) variable);
        }
        else if (BR.res == variableId) {
            setRes((com.velbenia.home.resBean.MatchFinish) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.velbenia.home.viewmodel.GameViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 1 matches only the 0x7 masks, so a new vm recomputes the two correct-rate texts
            // and leaves the times, the icon and the nick names as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        // This only schedules the rebind; the views change when executeBindings runs.
        super.requestRebind();
    }
    public void setRes(@Nullable com.velbenia.home.resBean.MatchFinish Res) {
        this.mRes = Res;
        synchronized(this) {
            // Bit 2 matches both the 0x6 and 0x7 masks, so a new result refreshes the times, the
            // icon, the opponent name and the rates, but not the listeners or the stored nick
            // name.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.res);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter called while binding
            // runs sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velbenia.home.viewmodel.GameViewModel vm = mVm;
        com.velbenia.home.resBean.MatchFinish res = mRes;
        FinishContent resContent = null;
        String resContentUserBName = null;
        int resContentBTotalTime = 0;
        int resContentUserAId = 0;
        int resContentATotalTime = 0;
        int resContentWinId = 0;
        boolean userAWin = false;
        String toTimeText = null;
        String fromTimeText = null;
        Drawable resultDrawable = null;
        int resContentTotalCount = 0;
        int resContentARightCount = 0;
        int resContentBRightCount = 0;
        String fromRightRate = null;
        String toRightRate = null;
        String fromCorrectRateText = null;
        String toCorrectRateText = null;

        // resContent is read for any dirty bit because both the 0x6 section and the rate section
        // need it.
        if ((dirtyFlags & 0x7L) != 0) {

                if (res != null) {
                    // read res.content
                    resContent = res.getContent();
                }

                if ((dirtyFlags & 0x6L) != 0) {

                        // With a null res or content every number stays 0; userAId and winId are
                        // then both 0, so userAWin is true, the win icon is shown, and both times
                        // are formatted from 0 seconds.
                        if (resContent != null) {
                            // read res.content.userBName
                            resContentUserBName = resContent.getUserBName();
                            // read res.content.bTotalTime
                            resContentBTotalTime = resContent.getbTotalTime();
                            // read res.content.userAId
                            resContentUserAId = resContent.getUserAId();
                            // read res.content.aTotalTime
                            resContentATotalTime = resContent.getaTotalTime();
                            // read res.content.winId
                            resContentWinId = resContent.getWinId();
                        }
                        // read TimeUtil.secToMinGame(res.content.bTotalTime)
                        String bTotalTime = TimeUtil.secToMinGame(resContentBTotalTime);
                        // read TimeUtil.secToMinGame(res.content.aTotalTime)
                        String aTotalTime = TimeUtil.secToMinGame(resContentATotalTime);
                        // read (res.content.userAId) == (res.content.winId)
                        userAWin = resContentUserAId == resContentWinId;
                    if((dirtyFlags & 0x6L) != 0) {
                        if(userAWin) {
                                dirtyFlags |= 0x10L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                        }
                    }
                    // TimeUtil formats each side's total time, which is then placed into the
                    // finish_total_time string: B's total goes to the to side and A's to the from
                    // side.
                    toTimeText = tvToTime.getResources().getString(R.string.finish_total_time, bTotalTime);
                    fromTimeText = tvFromTime.getResources().getString(R.string.finish_total_time, aTotalTime);
                    // the winner's icon is shown when user A is the winner
                    resultDrawable = AppCompatResources.getDrawable(mboundView1.getContext(), userAWin ? R.drawable.icon_game_win : R.drawable.icon_game_fail);
            }

                    if (resContent != null) {
                        // read res.content.totalCount
                        resContentTotalCount = resContent.getTotalCount();
                        // read res.content.aRightCount
                        resContentARightCount = resContent.getaRightCount();
                        // read res.content.bRightCount
                        resContentBRightCount = resContent.getbRightCount();
                    }

                    // The rates come from the view model, each from one side's right count and the
                    // shared totalCount: aRightCount for the from side and bRightCount for the to
                    // side.
                    if (vm != null) {
                        fromRightRate = vm.getRightRate(resContentARightCount, resContentTotalCount);
                        toRightRate = vm.getRightRate(resContentBRightCount, resContentTotalCount);
                    }
                    fromCorrectRateText = tvFromCorrectRate.getResources().getString(R.string.right_rate, fromRightRate);
                    toCorrectRateText = tvToCorrectRate.getResources().getString(R.string.right_rate, toRightRate);
        }
        // This block runs only for a new res or a full refresh, the same mask under which the icon
        // and both times were computed.
        if ((dirtyFlags & 0x6L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.mboundView1, resultDrawable);
            TextViewBindingAdapter.setText(this.tvFromTime, fromTimeText);
            TextViewBindingAdapter.setText(this.tvToNickName, resContentUserBName);
            TextViewBindingAdapter.setText(this.tvToTime, toTimeText);
        }
        // The listeners and the from-side nick name are set only on a full refresh, so a later
        // change to the stored nick name appears only after invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            this.tvAgain.setOnClickListener(mCallback17);
            TextViewBindingAdapter.setText(this.tvFromNickName, com.velbenia.base.utils.storage.PersistDataUtil.getNickName());
            this.tvShare.setOnClickListener(mCallback18);
        }
        // Any dirty bit rewrites both rate texts, because they depend on vm and res together.
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.tvFromCorrectRate, fromCorrectRateText);
            TextViewBindingAdapter.setText(this.tvToCorrectRate, toCorrectRateText);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.velbenia.home.viewmodel.GameViewModel vm = mVm;



        // vm is read once into a local so the null check and the call use the same reference, and
        // with no vm set a click does nothing. Source id 1 (again) calls playAgain, id 2 (share)
        // calls share, and any other id is ignored.
        switch(sourceId) {
            case 1: {
                // vm.playAgain()
                vmJavaLangObjectNull = (vm) != (null);
                // vm != null
                if (vmJavaLangObjectNull) {
                    vm.playAgain();
                }
                break;
            }
            case 2: {
                // vm.share()
                vmJavaLangObjectNull = (vm) != (null);
                // vm != null
                if (vmJavaLangObjectNull) {
                    vm.share();
                }
                break;
            }
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because this layout registers no observable fields.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
