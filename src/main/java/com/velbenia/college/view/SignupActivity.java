/*
 * Shows a list of signup entries filtered by four values kept on the view model: category, level,
 * college and major. Category and level are picked from two popup dropdowns, filled from the
 * dictionary types ACADEMY_MAJOR_CATEGORY and ACADEMY_LEVEL. College and major are picked in
 * separate screens started for a result, and the major screen is given the chosen college. Each
 * change writes the new value to the view model and calls getSignupList, whose LiveData result
 * replaces the adapter data. onResume reloads the list and both dictionaries each time the screen
 * comes back.
 */
package com.velbenia.college.view;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velbenia.base.view.BaseActivity;
import com.velbenia.college.R;
import com.velbenia.college.adapter.MajorTypeAdapter;
import com.velbenia.college.adapter.SignupAdapter;
import com.velbenia.college.databinding.ActivitySignupBinding;
import com.velbenia.college.databinding.LayoutSelectSignupBinding;
import com.velbenia.college.resBean.MajorType;
import com.velbenia.college.resBean.Signup;
import com.velbenia.college.viewmodel.SignupViewModel;

import java.util.List;

public class SignupActivity extends BaseActivity<ActivitySignupBinding, SignupViewModel> {
    private SignupAdapter mAdapter;
    /**
     * The category and level dropdowns inflate the same layout_select_signup layout twice, so each
     * popup has its own binding, adapter and window. The next three fields are the level copy.
     */
    private LayoutSelectSignupBinding mCategoryBinding;
    private MajorTypeAdapter mCategoryAdapter;
    private PopupWindow mCategoryPopupWindow;
    private LayoutSelectSignupBinding mLevelBinding;
    private MajorTypeAdapter mLevelAdapter;
    private PopupWindow mLevelPopupWindow;
    /**
     * Request codes that tell the two picker results apart in onActivityResult.
     */
    private static final int REQUEST_SELECT_COLLEGE = 100;
    private static final int REQUEST_SELECT_MAJOR = 200;
    @Override
    protected int getLayoutResId() {
        return R.layout.activity_signup;
    }

    @Override
    protected Class<SignupViewModel> getViewModelClass() {
        return SignupViewModel.class;
    }

    @Override
    protected void doCreateView(Bundle bundle) {
        initAdapter();
        initPopupWindow();
        initView();
        initObserver();
    }

    /**
     * Runs on first show and again after returning from the college or major picker.
     * onActivityResult is delivered before onResume, so the filters it sets are already in place
     * when this reload happens.
     */
    @Override
    protected void onResume() {
        super.onResume();
        initData();
    }

    private void initAdapter() {
        mBinding.rvList.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new SignupAdapter();
        mAdapter.bindToRecyclerView(mBinding.rvList);
        mBinding.rvList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mViewModel.jumpMajorDetail(mAdapter.getItem(position));
            }
        });
    }

    /**
     * Builds both popups the same way. Each gets wrap-content size, a background drawable, focus,
     * a list adapter whose tap sets one filter and reloads, and a dismiss listener that undoes the
     * dimming done by darkenBackground.
     */
    private void initPopupWindow() {
        mCategoryBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_select_signup, null, false);
        mCategoryPopupWindow = new PopupWindow(mCategoryBinding.getRoot());
        mCategoryPopupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);// 设置窗口的宽
        mCategoryPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);// 设置窗口的高
        mCategoryPopupWindow.setOutsideTouchable(false);// 设置点击外部区域,PopupWindow不消失
        /*
         * 设置背景颜色后，可用back键关闭popup window;
         * 不设置背景颜色，不知道为什么点击外部区域(outside touchable区域)不会消失，back也无法消失
         */
        mCategoryPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mCategoryPopupWindow.setFocusable(true);// 使PopupWindow获取焦点（在文本框等输入框中会有用）

        mCategoryBinding.rvList.setLayoutManager(new LinearLayoutManager(this));
        mCategoryAdapter = new MajorTypeAdapter();
        mCategoryAdapter.bindToRecyclerView(mCategoryBinding.rvList);
        mCategoryBinding.rvList.setAdapter(mCategoryAdapter);
        mCategoryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping the category that is already selected returns early, so no reload is
                // made and the popup stays open. Category is matched and stored by its dictValue.
                if (TextUtils.equals(mCategoryAdapter.getItem(position).getDictValue(), mViewModel.category)) {
                    return;
                }
                mViewModel.category = mCategoryAdapter.getItem(position).getDictValue();
                mViewModel.getSignupList();
                mCategoryPopupWindow.dismiss();
            }
        });
        // However the popup closes, whether after an item tap or by the back key, the window alpha
        // goes back to 1.
        mCategoryPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                darkenBackground(1f);
            }
        });


        mLevelBinding = (LayoutSelectSignupBinding)DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_select_signup, null, false);
        mLevelPopupWindow = new PopupWindow(mLevelBinding.getRoot());
        mLevelPopupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);// 设置窗口的宽
        mLevelPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);// 设置窗口的高
        mLevelPopupWindow.setOutsideTouchable(false);// 设置点击外部区域,PopupWindow不消失
        /*
         * 设置背景颜色后，可用back键关闭popup window;
         * 不设置背景颜色，不知道为什么点击外部区域(outside touchable区域)不会消失，back也无法消失
         */
        mLevelPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mLevelPopupWindow.setFocusable(true);// 使PopupWindow获取焦点（在文本框等输入框中会有用）

        mLevelBinding.rvList.setLayoutManager(new LinearLayoutManager(this));
        mLevelAdapter = new MajorTypeAdapter();
        mLevelAdapter.bindToRecyclerView(mLevelBinding.rvList);
        mLevelBinding.rvList.setAdapter(mLevelAdapter);
        mLevelAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Unlike category, level is compared and stored by its dictLabel, so the view
                // model holds the displayed text. Picking the item already set leaves the popup
                // open with no reload.
                if (TextUtils.equals(mLevelAdapter.getItem(position).getDictLabel(), mViewModel.level)) {
                    return;
                }
                mViewModel.level = mLevelAdapter.getItem(position).getDictLabel();
                mViewModel.getSignupList();
                mLevelPopupWindow.dismiss();
            }
        });
        mLevelPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                darkenBackground(1f);
            }
        });
    }

    /**
     * Wires the four filter headers: two open dropdowns, and two start picker screens for a
     * result.
     */
    private void initView() {
        mBinding.llCategory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dropdown does not open until its dictionary list has arrived and filled the
                // adapter, so with an empty list the header does nothing.
                if (mCategoryAdapter.getItemCount() == 0) {
                    return;
                }
                mCategoryPopupWindow.showAsDropDown(mBinding.llCategory, 0, 0);
                mCategoryPopupWindow.setFocusable(true);
                mCategoryPopupWindow.setTouchable(true);
                darkenBackground(0.5f);
            }
        });

        mBinding.llBatch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mLevelAdapter.getItemCount() == 0) {
                    return;
                }
                mLevelPopupWindow.showAsDropDown(mBinding.llBatch, 0, 0);
                mLevelPopupWindow.setFocusable(true);
                mLevelPopupWindow.setTouchable(true);
                darkenBackground(0.5f);
            }
        });

        mBinding.llCollege.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The result comes back under REQUEST_SELECT_COLLEGE, with the name in the
                // "collegeName" extra.
                bundle.putInt("collegeType", 2);
                mViewModel.jumpActivity("/college/SelectCollegeActivity", bundle, REQUEST_SELECT_COLLEGE);
            }
        });

        mBinding.llMajor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Majors are listed per college, so the major picker needs a college name. With
                // none chosen, a toast is shown instead.
                if (TextUtils.isEmpty(mViewModel.college)) {
                    mViewModel.showToast(R.string.please_choose_college_first);
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("collegeName", mViewModel.college);
                mViewModel.jumpActivity("/college/SelectMajorActivity", bundle, REQUEST_SELECT_MAJOR);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both branches require RESULT_OK, so backing out of a picker changes nothing. Picking the
        // value already set also returns without reloading.
        if (resultCode == RESULT_OK && requestCode == REQUEST_SELECT_COLLEGE) {
            String college = data.getStringExtra("collegeName");
            if (TextUtils.equals(college, mViewModel.college)) {
                return;
            }
            mViewModel.college = college;
            // A new college clears the major, since that major was chosen from the old college's
            // list. For example, college A with major X, then college B, leaves major "" before
            // the reload.
            mViewModel.major = "";
            mViewModel.getSignupList();
        }

        if (resultCode == RESULT_OK && requestCode == REQUEST_SELECT_MAJOR) {
            // This is the extra that SelectMajorActivity sets on an item tap.
            String majorName = data.getStringExtra("majorName");
            if (TextUtils.equals(majorName, mViewModel.major)) {
                return;
            }
            mViewModel.major = majorName;
            mViewModel.getSignupList();
        }
    }

    /**
     * Called from onResume, so the list and both dictionaries are fetched again on every resume,
     * not only at creation. The argument names the dictionary type requested.
     */
    private void initData() {
        mViewModel.getSignupList();
        mViewModel.getMajorType("ACADEMY_MAJOR_CATEGORY");
        mViewModel.getMajorType("ACADEMY_LEVEL");
    }

    /**
     * The three observers are tied to this activity's lifecycle. Each new list replaces all of the
     * adapter's data rather than being appended.
     */
    private void initObserver() {
        mViewModel.signupList.observe(this, new Observer<List<Signup>>() {
            @Override
            public void onChanged(List<Signup> signups) {
                mAdapter.setNewData(signups);
            }
        });

        mViewModel.catetoryList.observe(this, new Observer<List<MajorType>>() {
            @Override
            public void onChanged(List<MajorType> majorTypes) {
                mCategoryAdapter.setNewData(majorTypes);
            }
        });

        mViewModel.levelList.observe(this, new Observer<List<MajorType>>() {
            @Override
            public void onChanged(List<MajorType> majorTypes) {
                mLevelAdapter.setNewData(majorTypes);
            }
        });
    }

    // 使背景变暗
    private void darkenBackground(Float bgcolor){
        // lp.alpha sets the opacity of the whole activity window, from 0 to 1. The value 0.5 is
        // applied when a dropdown opens and 1 when it is dismissed.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgcolor;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }
}
