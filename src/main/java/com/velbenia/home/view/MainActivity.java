/*
 * Hosts the app's four bottom tabs, each a fragment built through ARouter, inside one frame, and
 * switches between them by hiding and showing rather than replacing. Before a tab opens, the
 * segment bar asks a check listener, which may send the user to login or to account completion
 * instead. The bar then reports the change so that switchContent swaps the visible fragment. The
 * starting tab and later tab requests come from the "index" intent extra, onNewIntent and the view
 * model's switchIndex. The activity also requests account info on every resume, forwards activity
 * results, and shows an update dialog whose buttons lead on to loading the province list.
 */
package com.velbenia.home.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.velbenia.base.bean.AccountInfo;
import com.velbenia.base.bean.Province;
import com.velbenia.base.bean.UpdateRes;
import com.velbenia.base.dialog.CustomRoundDialog;
import com.velbenia.base.utils.storage.PersistDataUtil;
import com.velbenia.base.view.BaseActivity;
import com.velbenia.base.view.BaseFragment;
import com.velbenia.base.viewmodel.MainViewModel;
import com.velbenia.home.R;
import com.velbenia.home.databinding.ActivityMainBinding;
import com.velbenia.home.viewmodel.HomeViewModel;
import com.velbenia.home.widget.bottomBar.SegmentBar;
import com.umeng.socialize.UMShareAPI;

public class MainActivity extends BaseActivity<ActivityMainBinding, MainViewModel> {

    /**
     * Tab indexes shared by the segment bar, the "index" intent extra and switchContent(int).
     */
    public static final int TAB_HOME = 0;
    public static final int TAB_COLLEGE = 1;
    public static final int TAB_STUDY = 2;
    public static final int TAB_PROFILE = 3;

    /**
     * Requested tab index, taken from the launch intent or the latest onNewIntent.
     */
    private int mIndex;
    /**
     * Rebuilt for each switch, since a committed FragmentTransaction cannot be committed again.
     */
    private FragmentTransaction mTransaction;

    private BaseFragment mHomeFragment;
    private BaseFragment mCollegeFragment;
    private BaseFragment mStudyFragment;
    private BaseFragment mProfileFragment;
    /**
     * Fragment now shown; switchContent compares against it so that switching to the same tab does
     * nothing.
     */
    private BaseFragment mCurrentFragment;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_main;
    }

    @Override
    protected Class<MainViewModel> getViewModelClass() {
        return MainViewModel.class;
    }

    @Override
    protected void doCreateView(Bundle savedInstanceState) {
        // A missing extra defaults to the home tab.
        mIndex = getIntent().getIntExtra("index", 0);
        initView();
        initData();
        initFragments();
        initObserver();
        // Runs last, so the bar's listeners exist and the home fragment has been added before a
        // tab is selected.
        setCurrentTab(mIndex);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        mIndex = intent.getIntExtra("index", 0);
        // For the college tab the account may come with the intent; without it, getAccountInfo is
        // called to load it again.
        if (mIndex == TAB_COLLEGE) {
            mViewModel.accountInfo = (AccountInfo) intent.getSerializableExtra("account");
            if (mViewModel.accountInfo == null) {
                mViewModel.getAccountInfo();
            }
        }
        setCurrentTab(mIndex);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Account info is requested again on every resume, not only at creation.
        mViewModel.getAccountInfo();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful province pick is handled; a result without a province extra falls back
        // to the fixed province name.
        if (resultCode == RESULT_OK && requestCode == HomeViewModel.REQUEST_PROVINCE_CODE) {
            Province selectProvince = (Province) data.getSerializableExtra("province");
            if (selectProvince == null) {
                mViewModel.setProvince("浙江省");
            } else {
                mViewModel.setProvince(selectProvince.getName());
            }
        }
        //友盟回调
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    public void initData() {
        // The update check and the question type list both start at creation, before any tab is
        // chosen.
        mViewModel.checkUpdate();
        mViewModel.getQuestionTypeList();
    }

    private void initView() {
        mBinding.layoutBar.segment.setTabSelectionCheckListener(new SegmentBar.OnTabSelectionCheck() {
            @Override
            public boolean onTabSelectionCheck(int index) {
                // Every tab but home needs a login; otherwise the user is sent to login with this
                // activity's route and the wanted index, and false is returned.
                if (index != TAB_HOME && !PersistDataUtil.isLogin()) {
                    mViewModel.jumpLogin("/home/MainActivity", index);
                    return false;
                }
                // The college tab also needs an academy name on the account unless the persisted
                // jump-to-college flag is set. A missing account or empty academy sends the user
                // to the account info screen with the account, the return route and the index.
                if (index == TAB_COLLEGE && !PersistDataUtil.getJumpToCollege()) {
                    if (mViewModel.accountInfo == null || TextUtils.isEmpty(mViewModel.accountInfo.getAcademyName())) {
                        // 去完善信息
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("account", mViewModel.accountInfo);
                        bundle.putString("toUrl", "/home/MainActivity");
                        bundle.putInt("index", index);
                        mViewModel.jumpActivity("/account/AccountInfoActivity", bundle);
                        return false;
                    }
                }
                return true;
            }
        });
        mBinding.layoutBar.segment.setTabSelectionListener(new SegmentBar.OnTabSelectionChanged() {
            @Override
            public void onTabSelectionChanged(int index) {
                switchContent(index);
            }
        });
    }

    private void initFragments() {
        // All four fragments are created up front, but only home is added now; each of the others
        // is added on its first switch.
        mHomeFragment = (BaseFragment) ARouter.getInstance().build("/home/HomeFragment").navigation();
        mCollegeFragment = (BaseFragment) ARouter.getInstance().build("/college/CollegeFragment").navigation();
        mStudyFragment = (BaseFragment) ARouter.getInstance().build("/study/StudyFragment").navigation();
        mProfileFragment = (BaseFragment) ARouter.getInstance().build("/profile/ProfileFragment").navigation();

        mTransaction = getSupportFragmentManager().beginTransaction();
        //移除所有存在的Fragment
        if (getSupportFragmentManager() != null && getSupportFragmentManager().getFragments() != null) {
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                mTransaction.remove(fragment);
            }
        }
        mTransaction.add(R.id.frame_main, mHomeFragment, mHomeFragment.getClass().getSimpleName());
        mTransaction.commit();
        //显示首页
        mCurrentFragment = mHomeFragment;
        switchContent(mCurrentFragment);
    }

    /**
     * Unknown indexes fall to default and leave the shown fragment as it is.
     */
    private void switchContent(int index) {
        switch (index) {
            case TAB_HOME:
                switchContent(mHomeFragment);
                break;

            case TAB_COLLEGE:
                switchContent(mCollegeFragment);
                break;

            case TAB_STUDY:
                switchContent(mStudyFragment);
                break;

            case TAB_PROFILE:
                switchContent(mProfileFragment);
                break;

            default:
                break;
        }
    }

    /**
     * A null target, or the fragment already shown, is ignored.
     */
    private void switchContent(BaseFragment to) {
        if (to != null) {
            if (mCurrentFragment != to) {
                mTransaction = getSupportFragmentManager().beginTransaction();
                // On a first visit the target is added beside the hidden current fragment. On
                // later visits every fragment in the manager is walked, the target shown and all
                // others hidden.
                if (!to.isAdded() && !getSupportFragmentManager().getFragments().contains(to)) {
                    //先隐藏当前fragment，避免重复显示
                    mTransaction.hide(mCurrentFragment)
                            .add(R.id.frame_main, to, to.getClass().getSimpleName());
                } else {
                    for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                        if (fragment == null) {
                            continue;
                        }
                        if (fragment.equals(to)) {
                            //展示新的fragment
                            mTransaction.show(fragment);
                        } else {
                            //隐藏旧的fragment
                            mTransaction.hide(fragment);
                        }
                    }
                }
                // Committing with state loss allowed means a switch after state was saved does not
                // throw, though that switch may be lost on restore.
                mTransaction.commitAllowingStateLoss();
                mCurrentFragment = to;
            }
        }
    }

    public void setCurrentTab(int index) {
        if (mBinding.layoutBar.segment != null) {
            mBinding.layoutBar.segment.setCurrentTab(index);
        }
    }

    private void initObserver() {
        // Lets the view model request a tab change, routed through the segment bar in the same way
        // as onNewIntent.
        mViewModel.switchIndex.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                setCurrentTab(integer);
            }
        });

        mViewModel.updateData.observe(this, new Observer<UpdateRes>() {
            @Override
            public void onChanged(UpdateRes updateRes) {
                if (updateRes == null) {
                    return;
                }
                CustomRoundDialog dialog = new CustomRoundDialog(MainActivity.this, 2);
                dialog.setMessageTitle(updateRes.getDescription());
                dialog.setPositiveButton(R.string.update, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // With a download URL the link opens in an ACTION_VIEW activity and the
                        // dialog stays up; without one the dialog closes, a failure toast shows
                        // and the province list load goes ahead.
                        if (!TextUtils.isEmpty(updateRes.getApkUrl())) {
                            Uri uri = Uri.parse(updateRes.getApkUrl());
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            startActivity(intent);
                        } else {
                            dialog.dismiss();
                            mViewModel.showToast("获取下载地址失败");
                            mViewModel.getProvinceList();
                        }
                    }
                });
                dialog.setNegativeButton(R.string.cancel, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        // A forced update closes the activity on cancel; an optional one carries
                        // on with the province list load.
                        if (updateRes.isForceUpdate()) {
                            MainActivity.this.finish();
                        } else {
                            mViewModel.getProvinceList();
                        }
                    }
                });
                // Touching outside cannot close the dialog, so one of the two buttons decides what
                // follows.
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
            }
        });
    }
}
