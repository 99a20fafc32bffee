/*
 * Shows the results of a review test for one plan, along with a QR code image and share data, and
 * can open a share dialog. The plan id from the launching intent is stored on the view model
 * before the three requests start. Each result comes back through a LiveData observer that fills
 * the list, loads the code image or binds the share data. When showShareDlg is true, the dialog
 * opens 200 ms later for the llShare view, and a successful share is logged.
 */
package com.velbenia.study.view;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.velbenia.base.dialog.ShareDialog;
import com.velbenia.base.image.GlideUtils;
import com.velbenia.base.utils.EventLogUtil;
import com.velbenia.base.view.BaseActivity;
import com.velbenia.study.R;
import com.velbenia.study.adapter.ReviewTestResultAdapter;
import com.velbenia.study.databinding.ActivityReviewTestFinishBinding;
import com.velbenia.study.resBean.ReviewTestResult;
import com.velbenia.study.resBean.WordShareRes;
import com.velbenia.study.viewmodel.ReviewTestFinishViewModel;

import java.util.List;

public class ReviewTestFinishActivity extends BaseActivity<ActivityReviewTestFinishBinding, ReviewTestFinishViewModel> {

    private ReviewTestResultAdapter mAdapter;
    /**
     * A Handler built with no arguments uses the looper of the thread that creates the activity,
     * which is the main thread, so the posted dialog runs there.
     */
    private Handler mHandler = new Handler();

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_review_test_finish;
    }

    @Override
    protected Class<ReviewTestFinishViewModel> getViewModelClass() {
        return ReviewTestFinishViewModel.class;
    }

    @Override
    protected void doCreateView(Bundle savedInstanceState) {
        // If the extra is missing the plan id is 0. It has to be set here, before initData starts
        // the requests.
        mViewModel.planId = getIntent().getIntExtra("planId", 0);
        mBinding.setVm(mViewModel);
        initAdapter();
        // The requests start before the observers are attached; LiveData gives each observer its
        // latest value on attach, so results that arrive early are still shown.
        initData();
        initObserver();
    }

    private void initAdapter() {
        mBinding.rvList.setLayoutManager(new LinearLayoutManager(ReviewTestFinishActivity.this));
        mAdapter = new ReviewTestResultAdapter();
        mAdapter.bindToRecyclerView(mBinding.rvList);
        mBinding.rvList.setAdapter(mAdapter);
    }

    private void initData() {
        mViewModel.getQrCode();
        mViewModel.getWordShare();
        mViewModel.getReviewTestResult();
    }

    private void initObserver() {
        mViewModel.resultList.observe(this, new Observer<List<ReviewTestResult>>() {
            @Override
            public void onChanged(List<ReviewTestResult> reviewTestResults) {
                mAdapter.setNewData(reviewTestResults);
            }
        });

        mViewModel.qrCode.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // A null or empty URL is skipped and the code image stays unchanged.
                if (!TextUtils.isEmpty(s)) {
                    GlideUtils.getInstance().loadImage(ReviewTestFinishActivity.this, mBinding.ivCode, s, true);
                }
            }
        });

        mViewModel.response.observe(this, new Observer<WordShareRes>() {
            @Override
            public void onChanged(WordShareRes wordShareRes) {
                if (null != wordShareRes) {
                    mBinding.setShare(wordShareRes);
                }
            }
        });

        mViewModel.showShareDlg.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    // The dialog is built and shown 200 ms after the signal, and not at once.
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Hands the llShare view to ShareDialog. Only a successful share is
                            // logged, and a failed one does nothing.
                            ShareDialog dialog = new ShareDialog(ReviewTestFinishActivity.this, mBinding.llShare, false, new ShareDialog.OnShareListener() {
                                @Override
                                public void onSuccess() {
                                    //上报日志
                                    EventLogUtil.eventLog(1, 12, 0);
                                }

                                @Override
                                public void onFail() {

                                }
                            });
                            dialog.show();
                        }
                    }, 200);
                }
            }
        });
    }
}
