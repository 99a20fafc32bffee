/*
 * Lists the majors of one college and hands the one the user taps back to the screen that started
 * it. The college name arrives in the "collegeName" extra and is stored on the view model before
 * the list is requested. The view model's listData LiveData then fills the adapter. An item tap
 * puts that item's major name in the "majorName" extra, sets RESULT_OK and finishes.
 */
package com.velbenia.college.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velbenia.base.view.BaseActivity;
import com.velbenia.college.R;
import com.velbenia.college.adapter.SelectMajorAdapter;
import com.velbenia.college.databinding.ActivitySelectMajorBinding;
import com.velbenia.college.resBean.MajorName;
import com.velbenia.college.viewmodel.SelectMajorViewModel;

import java.util.List;

public class SelectMajorActivity extends BaseActivity<ActivitySelectMajorBinding, SelectMajorViewModel> {
    private SelectMajorAdapter mAdapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_select_major;
    }

    @Override
    protected Class<SelectMajorViewModel> getViewModelClass() {
        return SelectMajorViewModel.class;
    }

    @Override
    protected void doCreateView(Bundle savedInstanceState) {
        // This must run before initData, which asks the view model for the list. The value is null
        // when the caller supplied no such extra.
        mViewModel.collegeName = getIntent().getStringExtra("collegeName");
        initAdapter();
        initData();
        initObserver();
    }

    private void initAdapter() {
        mBinding.rvList.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new SelectMajorAdapter();
        mAdapter.bindToRecyclerView(mBinding.rvList);
        mBinding.rvList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                // SignupActivity reads this key in onActivityResult. Only the name string goes
                // back, not the MajorName item.
                intent.putExtra("majorName", mAdapter.getItem(position).getMajorName());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    private void initData() {
        mViewModel.getMajorListByCollege();
    }

    /**
     * The observer is registered after the request is sent. LiveData still delivers a value set
     * earlier once the activity is active, so a fast response is not lost.
     */
    private void initObserver() {
        mViewModel.listData.observe(this, new Observer<List<MajorName>>() {
            @Override
            public void onChanged(List<MajorName> majorNames) {
                mAdapter.setNewData(majorNames);
            }
        });
    }
}
