/*
 * Binds the study screen: it shows the online user's nickname and a formatted study time from an
 * OnlineRes, keeps an EditText in two-way sync with the view model's title field, and routes four
 * panel clicks to StudyViewModel methods. Setters mark bits in mDirtyFlags and request a rebind.
 * executeBindings snapshots and clears those bits under the lock and refreshes only the views
 * whose bits are set. Edits typed into the EditText flow back through etNameAttrChanged into
 * vm.title, while clicks read mVm at click time and do nothing while it is null.
 */
package com.velbenia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velbenia.study.BR;
import com.velbenia.study.R;
import com.velbenia.study.generated.callback.OnClickListener;

public class FragmentStudyBindingImpl extends FragmentStudyBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding expressions are found by resource id and given slots 8 to 16,
        // after the bound views in slots 0 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline1, 8);
        sViewsWithIds.put(R.id.guideline2, 9);
        sViewsWithIds.put(R.id.title_bar, 10);
        sViewsWithIds.put(R.id.bg_bottom, 11);
        sViewsWithIds.put(R.id.ll_user_info, 12);
        sViewsWithIds.put(R.id.iv_head, 13);
        sViewsWithIds.put(R.id.tv_selfstudy_room, 14);
        sViewsWithIds.put(R.id.ll_search_selfstudy_room, 15);
        sViewsWithIds.put(R.id.rv_list, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etNameAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called by the text watcher installed in executeBindings when the EditText changes; it
        // copies the current text into vm.title, or drops it while vm is null.
        @Override
        public void onChange() {
            // Inverse of vm.title
            //         is vm.title = callbackArg_0
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etName);
            // localize variables for thread safety
            // vm
            com.velbenia.study.viewmodel.StudyViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                // title is a plain field, so this write does not notify the binding; etName is
                // rewritten from vm.title only on a rebind carrying bit 0x2 or 0x4.
                vm.title = callbackArg_0;
            }
        }
    };

    // pending binding flags, see flag mapping below
    private long mDirtyFlags = -1;

    public FragmentStudyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots, 0 to 16: the id table fills 8 to 16, and 0 to 7 hold the root, the four
        // clickable layouts, the two text views and etName.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentStudyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[11]
            , (android.widget.EditText) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (com.velbenia.base.widget.CircleImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.velbenia.base.widget.TitleBar) bindings[10]
            , (android.widget.TextView) bindings[14]
            );
        // Only the views in slots 0 to 7 have their tags cleared; the id-mapped views in slots 8
        // to 16 are not touched.
        this.etName.setTag(null);
        this.llDailyTask.setTag(null);
        this.llReciteWord.setTag(null);
        this.llRoomPop.setTag(null);
        this.llViewWord.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new OnClickListener(this, 4);
        mCallback10 = new OnClickListener(this, 2);
        mCallback11 = new OnClickListener(this, 3);
        mCallback9 = new OnClickListener(this, 1);
        // Runs after every field is assigned and replaces the starting -1 with 0x4, so the first
        // pass sets texts, installs the text watcher and attaches the click listeners.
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
        // online and vm are the only variables taken; any other id returns false, and a value of
        // the wrong type fails at the cast.
        if (BR.online == variableId) {
            setOnline((com.velbenia.study.resBean.OnlineRes) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.velbenia.study.viewmodel.StudyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnline(@Nullable com.velbenia.study.resBean.OnlineRes Online) {
        this.mOnline = Online;
        synchronized(this) {
            // Bit 0x1 refreshes only the nickname and time texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.online);
        super.requestRebind();
    }
    public void setVm(@Nullable com.velbenia.study.viewmodel.StudyViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 drives only the etName text; the click handlers read mVm directly and need
            // no rebind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since 0 was passed to the parent, so nothing reacts
        // to changes inside OnlineRes, StudyViewModel or vm.title; a new value needs setOnline,
        // setVm or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velbenia.study.resBean.OnlineRes online = mOnline;
        java.lang.String onlineTimeText = null;
        com.velbenia.study.resBean.StudyAccount onlineUser1 = null;
        java.lang.String onlineUserNickname = null;
        java.lang.String timeUtilStudySecToHourDescOnlineTime = null;
        java.lang.String vmTitle = null;
        com.velbenia.study.viewmodel.StudyViewModel vm = mVm;
        int onlineTime = 0;

        // Example: setOnline alone leaves the flags at 0x1; 0x1 & 0x5 is nonzero, so nickname and
        // time are rebuilt, while 0x1 & 0x6 is zero, so etName keeps whatever the user typed.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null online leaves onlineTime at 0, and the description and online_time string
                // are still built from that 0, while the nickname stays null.
                if (online != null) {
                    // read online.user
                    onlineUser1 = online.getUser();
                    // read online.time
                    onlineTime = online.getTime();
                }


                // A non-null online with a null user also leaves the nickname null.
                if (onlineUser1 != null) {
                    // read online.user.nickname
                    onlineUserNickname = onlineUser1.getNickname();
                }
                // read TimeUtil.studySecToHourDesc(online.time)
                timeUtilStudySecToHourDescOnlineTime = com.velbenia.base.utils.TimeUtil.studySecToHourDesc(onlineTime);


                // read @{@string/online_time(TimeUtil.studySecToHourDesc(online.time))}
                onlineTimeText = mboundView5.getResources().getString(R.string.online_time, timeUtilStudySecToHourDescOnlineTime);
        }
        if ((dirtyFlags & 0x6L) != 0) {



                if (vm != null) {
                    // read vm.title
                    vmTitle = vm.title;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // On the first pass this runs before the watcher below is installed, so the initial
            // text is not sent back through etNameAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, vmTitle);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Only the after-change inverse listener is supplied; the three explicit text
            // callbacks are passed as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNameAttrChanged);
            // llDailyTask gets id 1, llReciteWord id 3, llRoomPop id 4 and llViewWord id 2,
            // matching the ids given to the wrappers in the constructor.
            this.llDailyTask.setOnClickListener(mCallback9);
            this.llReciteWord.setOnClickListener(mCallback11);
            this.llRoomPop.setOnClickListener(mCallback12);
            this.llViewWord.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, onlineUserNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, onlineTimeText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.velbenia.study.viewmodel.StudyViewModel vm = mVm;


        // Every case needs a non-null vm; a click that arrives before setVm is ignored.
        switch(sourceId) {
            case 4: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    // Id 4 comes from the llRoomPop panel.
                    vm.enterMyClassroom();
                }
                break;
            }
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    // Id 2 comes from llViewWord, and id 3 below from llReciteWord.
                    vm.clickViewWord();
                }
                break;
            }
            case 3: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.clickReciteWord();
                }
                break;
            }
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    // Id 1 comes from llDailyTask.
                    vm.clickDailyTask();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): online
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
