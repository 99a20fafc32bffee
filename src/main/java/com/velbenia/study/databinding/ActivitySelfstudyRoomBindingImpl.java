/*
 * Renders a study room screen from one view model whose three observable members, roomDetail,
 * myRank and personNum, are registered as local fields 0 to 2, so their change notifications
 * trigger rebinds. Each member owns a dirty bit (0x1, 0x2, 0x4), the view model owns 0x8 and a
 * full rebind owns 0x10. executeBindings combines these into masks and formats only the texts
 * whose inputs changed, using string resources for the creator line, the concentration count and
 * the caller's rank with study time. Replacing the view model rereads all three members and moves
 * the registrations to the new objects. The first button forwards clicks to showOptionDialog.
 */
package com.velbenia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velbenia.study.BR;
import com.velbenia.study.R;

/**
 * Shows the room and the caller's own rank, which the view model copies into kept observable
 * instances, and the concentration count. The more button opens the room options.
 */
public class ActivitySelfstudyRoomBindingImpl extends ActivitySelfstudyRoomBinding implements com.velbenia.study.generated.callback.OnClickListener.Listener {

    /**
     * Null, so mapBindings receives no included layouts here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives the title bar slot 7 and the list slot 8; slots 0 to 6 are the root and the bound
     * views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 7);
        sViewsWithIds.put(R.id.rv_list, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 1 is the button with the click listener; slots 2 to 6 show title, content, creator
     * line, concentration count and own rank.
     */
    @NonNull
    private final android.widget.Button mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback43;

    public ActivitySelfstudyRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, 0 to 8, the highest being the list's.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySelfstudyRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, one per observable member of the view model, matching the three ids
        // handled in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.velbenia.base.widget.TitleBar) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback43 = new com.velbenia.study.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone means full rebind; every mask in executeBindings contains 0x10, so
                // all views are rewritten and all three registrations refreshed.
                mDirtyFlags = 0x10L;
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
            setVm((com.velbenia.study.viewmodel.SelfstudyRoomViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.velbenia.study.viewmodel.SelfstudyRoomViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 is in all three read masks (0x19, 0x1a, 0x1c), so a new view model rereads
            // roomDetail, myRank and personNum and re-registers each one.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the index passed to updateRegistration in executeBindings: 0
        // roomDetail, 1 myRank, 2 personNum; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeVmRoomDetail((com.velbenia.study.resBean.RoomDetail) object, fieldId);
            case 1 :
                return onChangeVmMyRank((com.velbenia.study.resBean.RoomPersonRank) object, fieldId);
            case 2 :
                return onChangeVmPersonNum((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmRoomDetail(com.velbenia.study.resBean.RoomDetail VmRoomDetail, int fieldId) {
        // Only the properties shown on screen set bit 0x1; BR._all covers a notifyChange of the
        // whole object. Any other property returns false and causes no rebind.
        if (fieldId == BR._all || fieldId == BR.title || fieldId == BR.content || fieldId == BR.creator || fieldId == BR.onlineNum || fieldId == BR.maxNumber) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMyRank(com.velbenia.study.resBean.RoomPersonRank VmMyRank, int fieldId) {
        // Both ranking and learnTime feed the single own-rank text, so either one sets bit 0x2.
        if (fieldId == BR._all || fieldId == BR.ranking || fieldId == BR.learnTime) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPersonNum(androidx.databinding.ObservableInt VmPersonNum, int fieldId) {
        // An ObservableInt reports every set as a change of BR._all, so any new count sets bit
        // 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step; a notification arriving during the pass
        // sets bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velbenia.study.viewmodel.SelfstudyRoomViewModel vm = mVm;
        com.velbenia.study.resBean.RoomDetail vmRoomDetail = null;
        com.velbenia.study.resBean.RoomPersonRank vmMyRank = null;
        androidx.databinding.ObservableInt vmPersonNum = null;
        java.lang.String vmRoomDetailTitle = null;
        java.lang.String vmRoomDetailContent = null;
        java.lang.String roomCreatorText = null;
        java.lang.String vmRoomDetailCreator = null;
        int vmRoomDetailOnlineNum = 0;
        int vmRoomDetailMaxNumber = 0;
        java.lang.String personNumText = null;
        int vmPersonNumGet = 0;
        java.lang.String myRankText = null;
        int vmMyRankRanking = 0;
        int vmMyRankLearnTime = 0;

        // Mask 0x19: roomDetail changed, view model replaced, or full rebind. updateRegistration
        // moves the field 0 listener to the object now read, so changes to a replaced roomDetail
        // are no longer seen.
        if ((dirtyFlags & 0x19L) != 0) {
            if (vm != null) {
                // read vm.roomDetail
                vmRoomDetail = vm.roomDetail;
            }
            updateRegistration(0, vmRoomDetail);
        }
        // Same pattern for myRank under mask 0x1a, registered as field 1.
        if ((dirtyFlags & 0x1aL) != 0) {
            if (vm != null) {
                // read vm.myRank
                vmMyRank = vm.myRank;
            }
            updateRegistration(1, vmMyRank);
        }
        // Same pattern for personNum under mask 0x1c, registered as field 2.
        if ((dirtyFlags & 0x1cL) != 0) {
            if (vm != null) {
                // read vm.personNum
                vmPersonNum = vm.personNum;
            }
            updateRegistration(2, vmPersonNum);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            if (vmRoomDetail != null) {
                // read vm.roomDetail.title
                vmRoomDetailTitle = vmRoomDetail.getTitle();
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            if (vmRoomDetail != null) {
                // read vm.roomDetail.content
                vmRoomDetailContent = vmRoomDetail.getContent();
            }
        }
        // A null roomDetail still formats room_info, with a null creator and both counts 0. For
        // example, creator C with 5 online and a maximum of 20 fills room_info with C, 5 and 20.
        if ((dirtyFlags & 0x19L) != 0) {
            if (vmRoomDetail != null) {
                // read vm.roomDetail.creator
                vmRoomDetailCreator = vmRoomDetail.getCreator();
                // read vm.roomDetail.onlineNum
                vmRoomDetailOnlineNum = vmRoomDetail.getOnlineNum();
                // read vm.roomDetail.maxNumber
                vmRoomDetailMaxNumber = vmRoomDetail.getMaxNumber();
            }
            // read @string/room_info
            roomCreatorText = mboundView4.getResources().getString(R.string.room_info, vmRoomDetailCreator, vmRoomDetailOnlineNum, vmRoomDetailMaxNumber);
        }
        // With no personNum the count passed to room_concentration is 0.
        if ((dirtyFlags & 0x1cL) != 0) {
            if (vmPersonNum != null) {
                // read vm.personNum.get()
                vmPersonNumGet = vmPersonNum.get();
            }
            // read @string/room_concentration
            personNumText = mboundView5.getResources().getString(R.string.room_concentration, vmPersonNumGet);
        }
        // learnTime is turned into text by TimeUtil.studySecToHourDesc before being formatted; a
        // null myRank gives rank 0 and a time of 0.
        if ((dirtyFlags & 0x1aL) != 0) {
            if (vmMyRank != null) {
                // read vm.myRank.ranking
                vmMyRankRanking = vmMyRank.getRanking();
                // read vm.myRank.learnTime
                vmMyRankLearnTime = vmMyRank.getLearnTime();
            }
            // read @string/room_my_rank
            myRankText = mboundView6.getResources().getString(R.string.room_my_rank, vmMyRankRanking, com.velbenia.base.utils.TimeUtil.studySecToHourDesc(vmMyRankLearnTime));
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {
            // Attached only on a full rebind; the callback reads mVm when clicked, so a new view
            // model needs no rewiring.
            this.mboundView1.setOnClickListener(mCallback43);
        }
        // The title, content and creator line share mask 0x19 and are set together from the same
        // roomDetail read.
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmRoomDetailTitle);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmRoomDetailContent);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, roomCreatorText);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, personNumText);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, myRankText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.velbenia.study.viewmodel.SelfstudyRoomViewModel vm = mVm;
                // A click before any view model is set does nothing.
                if ((vm) != (null)) {
                    vm.showOptionDialog();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.roomDetail
        flag 1 (0x2L): vm.myRank
        flag 2 (0x4L): vm.personNum
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
