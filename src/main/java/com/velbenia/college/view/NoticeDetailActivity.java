/*
 * Loads one notice by the integer "id" extra. When the view model publishes the notice, it is
 * bound to the layout and its content is rendered as HTML in the web view.
 */
package com.velbenia.college.view;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.velbenia.base.utils.HtmlUtil;
import com.velbenia.base.view.BaseActivity;
import com.velbenia.college.R;
import com.velbenia.college.databinding.ActivityNoticeDetailBinding;
import com.velbenia.college.resBean.Notice;
import com.velbenia.college.viewmodel.NoticeDetailViewModel;

/**
 * 公告详情
 */
public class NoticeDetailActivity extends BaseActivity<ActivityNoticeDetailBinding, NoticeDetailViewModel> {
    @Override
    protected Class<NoticeDetailViewModel> getViewModelClass() {
        return NoticeDetailViewModel.class;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_notice_detail;
    }

    @Override
    protected void doCreateView(Bundle savedInstanceState) {
        // An absent extra gives 0. The id has to be set before getNoticeDetail runs.
        mViewModel.id = getIntent().getIntExtra("id", 0);
        initData();
        initObserver();
    }

    private void initData() {
        mViewModel.getNoticeDetail();
    }

    private void initObserver() {
        mViewModel.notice.observe(this, new Observer<Notice>() {
            @Override
            public void onChanged(Notice notice) {
                // A null emission leaves the previously shown notice and page untouched.
                if (notice != null) {
                    mBinding.setNotice(notice);
                    // The body goes through HtmlUtil into webContent rather than through data
                    // binding.
                    HtmlUtil.loadData(mBinding.webContent, notice.getContent());
                }
            }
        });
    }
}
