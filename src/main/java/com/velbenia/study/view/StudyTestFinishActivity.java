/*
 * Shows the study-test result screen. It copies planId and size from the intent into the view
 * model, then starts three loads: the QR code, the share content and the test result. Each
 * LiveData result is bound into the layout as it arrives. When showShareDlg turns true, a share
 * dialog over the share layout opens 200 ms later and logs an event on success. The view model
 * fields are set before binding and before the requests, so both see the intent values.
 */
package com.velbenia.study.view;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.velbenia.base.dialog.ShareDialog;
import com.velbenia.base.image.GlideUtils;
import com.velbenia.base.utils.EventLogUtil;
import com.velbenia.base.view.BaseActivity;
import com.velbenia.study.R;
import com.velbenia.study.databinding.ActivityStudyTestFinishBinding;
import com.velbenia.study.resBean.StudyTestResult;
import com.velbenia.study.resBean.WordShareRes;
import com.velbenia.study.viewmodel.StudyTestFinishViewModel;

public class StudyTestFinishActivity extends BaseActivity<ActivityStudyTestFinishBinding, StudyTestFinishViewModel> {

    /**
     * A Handler made with no arguments binds to the constructing thread's looper, which for an
     * activity is the main thread. It is used only to delay the share dialog.
     */
    private Handler mHandler = new Handler();

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_study_test_finish;
    }

    @Override
    protected Class<StudyTestFinishViewModel> getViewModelClass() {
        return StudyTestFinishViewModel.class;
    }

    @Override
    protected void doCreateView(Bundle savedInstanceState) {
        // Both extras fall back to 0 when the intent lacks them.
        mViewModel.planId = getIntent().getIntExtra("planId", 0);
        mViewModel.size = getIntent().getIntExtra("size", 0);
        mBinding.setVm(mViewModel);
        initData();
        initObserver();
    }

    private void initData() {
        mViewModel.getQrCode();
        mViewModel.getWordShare();
        mViewModel.getStudyTestResult();
    }

    private void initObserver() {
        mViewModel.result.observe(this, new Observer<StudyTestResult>() {
            @Override
            public void onChanged(StudyTestResult studyTestResult) {
                // size is bound next to the result, but it comes from the intent value held in the
                // view model, not from the response.
                mBinding.setResult(studyTestResult);
                mBinding.setSize(mViewModel.size);
            }
        });
        mViewModel.qrCode.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String url) {
                // A null or empty URL leaves the QR image as it was.
                if (!TextUtils.isEmpty(url)) GlideUtils.getInstance().loadImage(StudyTestFinishActivity.this, mBinding.ivCode, url, true);
            }
        });
        mViewModel.response.observe(this, new Observer<WordShareRes>() {
            @Override
            public void onChanged(WordShareRes wordShareRes) {
                if (wordShareRes != null) {
                    mBinding.setShare(wordShareRes);
                }
            }
        });
        mViewModel.showShareDlg.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    // Each true emission posts one new dialog 200 ms later, instead of opening it
                    // at once.
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ShareDialog dialog = new ShareDialog(StudyTestFinishActivity.this, mBinding.llShare, false, new ShareDialog.OnShareListener() {
                                @Override
                                public void onSuccess() {
                                    // Only a successful share is logged, with the three fixed
                                    // arguments passed as they are. A failure logs nothing.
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
