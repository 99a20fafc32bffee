/*
 * Lists notices of one of two kinds, chosen by the boolean "type" extra, which also picks the
 * screen title. The view model loads the list, and each update of noticeList replaces the
 * adapter's rows wholesale. Tapping a row hands that notice to the view model's detail navigation.
 */
package com.velbenia.college.view;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velbenia.base.view.BaseActivity;
import com.velbenia.college.R;
import com.velbenia.college.adapter.NoticeAdapter;
import com.velbenia.college.databinding.ActivityNoticeBinding;
import com.velbenia.college.resBean.Notice;
import com.velbenia.college.viewmodel.NoticeViewModel;

import java.util.List;

/**
 * 公告
 */
public class NoticeActivity extends BaseActivity<ActivityNoticeBinding, NoticeViewModel> {

    private NoticeAdapter mAdapter;

    @Override
    protected Class<NoticeViewModel> getViewModelClass() {
        return NoticeViewModel.class;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_notice;
    }

    @Override
    protected void doCreateView(Bundle savedInstanceState) {
        // An absent extra reads as false and gives the notice/policy title, while true gives exam
        // tips. It is set first so that initView and the fetch in initData both see it.
        mViewModel.type = getIntent().getBooleanExtra("type", false);
        initAdapter();
        initView();
        initData();
        initObserver();
    }

    private void initAdapter() {
        mBinding.rvList.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new NoticeAdapter();
        mAdapter.bindToRecyclerView(mBinding.rvList);
        mBinding.rvList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mViewModel.jumpNoticeDetail((Notice) mAdapter.getItem(position));
            }
        });
    }

    private void initView() {
        // The title is chosen once here and does not follow later changes to type.
        mBinding.titleBar.setTitle(mViewModel.type ? R.string.exam_tips : R.string.notice_policy);
    }

    private void initData() {
        mViewModel.getNoticeList();
    }

    private void initObserver() {
        mViewModel.noticeList.observe(this, new Observer<List<Notice>>() {
            @Override
            public void onChanged(List<Notice> notices) {
                // setNewData replaces rather than appends, so each emission must be the complete
                // list.
                mAdapter.setNewData(notices);
            }
        });
    }
}
