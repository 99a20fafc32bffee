/*
 * Connects the rank-list layout to its two variables. It locates every view once, then writes user
 * data into texts and rank-change icons and wires the share view to the view model. Setters store
 * a value, set a bit in mDirtyFlags and request a rebind. executeBindings later takes and clears
 * those bits under the lock and refreshes only what they cover. Bit 0x2 (user) or 0x4 (full
 * rebind) refreshes all user-driven views, and only 0x4 attaches the click listener. Bit 0x1 (vm)
 * refreshes no view, because the view model is read only when the share view is clicked.
 */
package com.velbenia.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velbenia.home.BR;
import com.velbenia.home.R;
import com.velbenia.home.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so the single click callback built in the constructor can
 * reach this binding.
 */
public class ActivityRankListBindingImpl extends ActivityRankListBinding implements OnClickListener.Listener {

    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views found by id. Slots 0 to 12 are filled
     * from view tags instead, and the constructor clears those tags afterwards.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 13 to 42 are assigned here; together with slots 0 to 12 they make the 43 entries
        // requested in the public constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 13);
        sViewsWithIds.put(R.id.ll_rank_total, 14);
        sViewsWithIds.put(R.id.tv_province_today, 15);
        sViewsWithIds.put(R.id.tv_city_today, 16);
        sViewsWithIds.put(R.id.tv_school_today, 17);
        sViewsWithIds.put(R.id.bg_title, 18);
        sViewsWithIds.put(R.id.tv_title, 19);
        sViewsWithIds.put(R.id.bg_list, 20);
        sViewsWithIds.put(R.id.ll_bottom, 21);
        sViewsWithIds.put(R.id.iv_head, 22);
        sViewsWithIds.put(R.id.ll_my_rank, 23);
        sViewsWithIds.put(R.id.iv_star, 24);
        sViewsWithIds.put(R.id.rv_list, 25);
        sViewsWithIds.put(R.id.ll_share, 26);
        sViewsWithIds.put(R.id.bg_share, 27);
        sViewsWithIds.put(R.id.iv_first_num, 28);
        sViewsWithIds.put(R.id.tv_first_level, 29);
        sViewsWithIds.put(R.id.tv_first_name, 30);
        sViewsWithIds.put(R.id.iv_first_head, 31);
        sViewsWithIds.put(R.id.iv_second_num, 32);
        sViewsWithIds.put(R.id.tv_second_level, 33);
        sViewsWithIds.put(R.id.tv_second_name, 34);
        sViewsWithIds.put(R.id.iv_second_head, 35);
        sViewsWithIds.put(R.id.iv_third_num, 36);
        sViewsWithIds.put(R.id.tv_third_level, 37);
        sViewsWithIds.put(R.id.tv_third_name, 38);
        sViewsWithIds.put(R.id.iv_third_head, 39);
        sViewsWithIds.put(R.id.view_line, 40);
        sViewsWithIds.put(R.id.ll_list, 41);
        sViewsWithIds.put(R.id.iv_code, 42);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Views bound without a public field: mboundView10 shows the formatted overall rank and
     * mboundView12 shows the user's name.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * mboundView4, mboundView6 and mboundView8 show the today-change icon for the province, city
     * and academy rank, in that order.
     */
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView8;
    // listeners
    private final OnClickListener mCallback1;

    /**
     * mapBindings walks the view tree under root once and returns the 43-slot array that the
     * private constructor unpacks.
     */
    public ActivityRankListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private ActivityRankListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no Observable is watched, which matches onFieldChange returning
        // false. Slot numbers follow sViewsWithIds for views found by id and tag order for slots 0
        // to 12; ivShare, for example, is slot 1.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[18]
            , (android.widget.ImageView) bindings[42]
            , (com.velbenia.base.widget.CircleImageView) bindings[31]
            , (android.widget.ImageView) bindings[28]
            , (com.velbenia.base.widget.CircleImageView) bindings[22]
            , (com.velbenia.base.widget.CircleImageView) bindings[35]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[24]
            , (com.velbenia.base.widget.CircleImageView) bindings[39]
            , (android.widget.ImageView) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (com.velbenia.base.widget.TitleBar) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[40]
            );
        // Clears the tags that marked the bound views once they have been mapped; setRootTag then
        // attaches this binding to the root view.
        this.ivShare.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvCityRank.setTag(null);
        this.tvLevel.setTag(null);
        this.tvName.setTag(null);
        this.tvProvinceRank.setTag(null);
        this.tvSchoolRank.setTag(null);
        this.tvStar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Must run last, after every view field and mCallback1 exist, because the pass it
        // schedules writes texts and attaches mCallback1 to ivShare.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x4 alone; executeBindings treats 0x4 as covering both the
     * user views and the listener, so no update is lost.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // mDirtyFlags starts with every bit set by its initializer; the constructor's call
                // narrows it to 0x4 before the first pass.
                mDirtyFlags = 0x4L;
        }
        // requestRebind schedules executeBindings instead of running it at once, so several setter
        // calls made before it runs share one pass.
        requestRebind();
    }

    /**
     * Reports true from any setter call or invalidateAll until executeBindings has consumed the
     * flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a value by its BR id. It returns false for an id this layout does not declare, so
     * callers can tell an unknown variable from one that was set. A value of the wrong type fails
     * the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.velbenia.home.viewmodel.RankListViewModel) variable);
        }
        else if (BR.user == variableId) {
            setUser((com.velbenia.home.resBean.RankUser) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the bit is set inside the lock, so a pass that sees 0x1 also
     * reads the new view model; notifyPropertyChanged then informs listeners registered for BR.vm.
     */
    public void setVm(@Nullable com.velbenia.home.viewmodel.RankListViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    /**
     * Same steps as setVm, using bit 0x2; unlike the view model, a new user changes visible views
     * on the next pass.
     */
    public void setUser(@Nullable com.velbenia.home.resBean.RankUser User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    /**
     * Returns false for every field id, since this binding registers no observable fields (the
     * count passed to super is 0).
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed inside the lock, so a setter that runs during this pass
        // sets fresh bits for another pass instead of having them wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read into locals once, so the whole pass works on one snapshot even
        // if a setter runs meanwhile.
        com.velbenia.home.viewmodel.RankListViewModel vm = mVm;
        com.velbenia.home.resBean.RankUser user = mUser;
        java.lang.String mboundView10AndroidStringUserRankUserRank = null;
        java.lang.String userName = null;
        java.lang.String stringValueOfUserCityRank = null;
        java.lang.String tvLevelAndroidStringRankListLevelUserNameUserCompetitionDangradeStar = null;
        android.graphics.drawable.Drawable userTodayProvinceRankInt0IconRankDownIconRankUp = null;
        android.graphics.drawable.Drawable userTodayCityRankInt0IconRankDownIconRankUp = null;
        android.graphics.drawable.Drawable userTodayAcademyRankInt0IconRankDownIconRankUp = null;
        java.lang.String stringValueOfUserProvinceRank = null;
        java.lang.String stringValueOfUserAcademyRank = null;
        java.lang.String stringValueOfUserCompetitionDangradeStar = null;
        java.lang.String userNickName = null;

        // 0x6 means user (0x2) or full rebind (0x4); a change to vm alone (0x1) skips all of this.
        if ((dirtyFlags & 0x6L) != 0) {
                int userProvinceRank = 0;
                int userTodayProvinceRank = 0;
                int userRank = 0;
                int userAcademyRank = 0;
                int userCityRank = 0;
                int userTodayCityRank = 0;
                int userTodayAcademyRank = 0;
                int userCompetitionDangradeStar = 0;

                // With a null user every int stays 0 and both names stay null, so ranks display
                // "0" and a today value of 0 is not below zero, giving the up icon.
                if (user != null) {
                    // read user.provinceRank
                    userProvinceRank = user.getProvinceRank();
                    // read user.name
                    userName = user.getName();
                    // read user.todayProvinceRank
                    userTodayProvinceRank = user.getTodayProvinceRank();
                    // read user.rank
                    userRank = user.getRank();
                    // read user.academyRank
                    userAcademyRank = user.getAcademyRank();
                    // read user.cityRank
                    userCityRank = user.getCityRank();
                    // read user.todayCityRank
                    userTodayCityRank = user.getTodayCityRank();
                    // read user.nickName
                    userNickName = user.getNickName();
                    // read user.todayAcademyRank
                    userTodayAcademyRank = user.getTodayAcademyRank();
                    // read user.competitionDangradeStar
                    userCompetitionDangradeStar = user.getCompetitionDangradeStar();
                }

                // read String.valueOf(user.provinceRank)
                stringValueOfUserProvinceRank = String.valueOf(userProvinceRank);
                // read user.todayProvinceRank < 0
                boolean userTodayProvinceRankInt0 = userTodayProvinceRank < 0;
                // read @string/user_rank
                mboundView10AndroidStringUserRankUserRank = mboundView10.getResources().getString(R.string.user_rank, userRank);
                // read String.valueOf(user.academyRank)
                stringValueOfUserAcademyRank = String.valueOf(userAcademyRank);
                // read String.valueOf(user.cityRank)
                stringValueOfUserCityRank = String.valueOf(userCityRank);
                // read user.todayCityRank < 0
                boolean userTodayCityRankInt0 = userTodayCityRank < 0;
                // read user.todayAcademyRank < 0
                boolean userTodayAcademyRankInt0 = userTodayAcademyRank < 0;
                // read String.valueOf(user.competitionDangradeStar)
                stringValueOfUserCompetitionDangradeStar = String.valueOf(userCompetitionDangradeStar);
                // read @string/rank_list_level
                tvLevelAndroidStringRankListLevelUserNameUserCompetitionDangradeStar = tvLevel.getResources().getString(R.string.rank_list_level, userName, userCompetitionDangradeStar);
                if((dirtyFlags & 0x6L) != 0) {
                    if(userTodayProvinceRankInt0) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(userTodayCityRankInt0) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(userTodayAcademyRankInt0) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                // read user.todayProvinceRank < 0 ? icon_rank_down : icon_rank_up
                userTodayProvinceRankInt0IconRankDownIconRankUp = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), userTodayProvinceRankInt0 ? R.drawable.icon_rank_down : R.drawable.icon_rank_up);
                // read user.todayCityRank < 0 ? icon_rank_down : icon_rank_up
                userTodayCityRankInt0IconRankDownIconRankUp = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView6.getContext(), userTodayCityRankInt0 ? R.drawable.icon_rank_down : R.drawable.icon_rank_up);
                // read user.todayAcademyRank < 0 ? icon_rank_down : icon_rank_up
                userTodayAcademyRankInt0IconRankDownIconRankUp = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView8.getContext(), userTodayAcademyRankInt0 ? R.drawable.icon_rank_down : R.drawable.icon_rank_up);
            }

        // Uses the same 0x6 test as the computation above, so views are written only with values
        // computed in this pass rather than with the null defaults.
        if ((dirtyFlags & 0x6L) != 0) {
            // mboundView10 gets R.string.user_rank formatted with the overall rank, and tvLevel
            // gets R.string.rank_list_level formatted with the name and star count, each through
            // its own view's Resources.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, mboundView10AndroidStringUserRankUserRank);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, userName);
            // Each icon depends only on the sign of the matching today value: a todayProvinceRank
            // of -2 selects icon_rank_down, while 0 or 3 selects icon_rank_up.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView4, userTodayProvinceRankInt0IconRankDownIconRankUp);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView6, userTodayCityRankInt0IconRankDownIconRankUp);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView8, userTodayAcademyRankInt0IconRankDownIconRankUp);
            // Rank ints reach the views as text through String.valueOf; a cityRank of 12 is shown
            // as "12".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCityRank, stringValueOfUserCityRank);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLevel, tvLevelAndroidStringRankListLevelUserNameUserCompetitionDangradeStar);
            // tvName takes nickName while mboundView12 takes name, so the two views can show
            // different text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, userNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProvinceRank, stringValueOfUserProvinceRank);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSchoolRank, stringValueOfUserAcademyRank);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStar, stringValueOfUserCompetitionDangradeStar);
        }
        // The listener is attached only on a full rebind, which happens once after construction;
        // mCallback1 never changes and the view model is read at click time, so later vm changes
        // need no reattach.
        if ((dirtyFlags & 0x4L) != 0) {
            this.ivShare.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // mVm is read when the click happens, so a view model set after the listener was attached
        // is still used. The sourceId is not checked; mCallback1, created with id 1, is the only
        // callback here.
        com.velbenia.home.viewmodel.RankListViewModel vm = mVm;
        boolean vmIsNull = false;
        // vm != null
        vmIsNull = (vm) != (null);
        // True only when a view model is set; with none, the click does nothing.
        if (vmIsNull) {


            vm.share();
        }
    }
    // dirty flag: 0x1 vm, 0x2 user, 0x4 full rebind (listener)
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
