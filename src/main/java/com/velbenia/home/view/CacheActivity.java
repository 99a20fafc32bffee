/*
 * Lists cached papers and lets the user enter an edit mode to select entries, or tap an entry to
 * open it. CacheViewModel owns the list, the edit flag and the select-all flag. This activity
 * observes all three and pushes them into the adapter, title bar and bottom bar, sending user
 * actions back to the view model.
 */
package com.velbenia.home.view;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velbenia.base.view.BaseActivity;
import com.velbenia.home.R;
import com.velbenia.home.adapter.PaperCacheAdapter;
import com.velbenia.home.databinding.ActivityCacheBinding;
import com.velbenia.home.resBean.PaperCache;
import com.velbenia.home.viewmodel.CacheViewModel;

import java.util.List;

public class CacheActivity extends BaseActivity<ActivityCacheBinding, CacheViewModel> {

    private PaperCacheAdapter mAdapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_cache;
    }

    @Override
    protected Class<CacheViewModel> getViewModelClass() {
        return CacheViewModel.class;
    }

    @Override
    protected void doCreateView(Bundle savedInstanceState) {
        // The adapter is built before initData and initObserver, so list updates always find it.
        mBinding.setVm(mViewModel);
        initAdapter();
        initView();
        initData();
        initObserver();
    }

    private void initView(){
        mBinding.titleBar.setOperateClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only toggles the view model's flag. The visible change comes back through the
                // inOperate observer.
                mViewModel.setOperateStatus();
            }
        });
    }

    private void initData(){
        mViewModel.getPaperCache();
    }

    private void initAdapter(){
        mBinding.rvList.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new PaperCacheAdapter();
        // Rows render outside edit mode until the first inOperate value arrives.
        mAdapter.setInOperate(false);
        mAdapter.bindToRecyclerView(mBinding.rvList);
        mBinding.rvList.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the iv_select child change an entry's selection, and other child
                // views are ignored.
                if (view.getId() == R.id.iv_select){
                    mViewModel.updateItem(position);
                }
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A row tap opens the entry through the view model. No edit-mode check is made
                // here.
                mViewModel.jumpPdfActivity((PaperCache)mAdapter.getItem(position));
            }
        });
    }

    private void initObserver(){
        mViewModel.paperCacheList.observe(this, new Observer<List<PaperCache>>() {
            @Override
            public void onChanged(List<PaperCache> paperCaches) {
                mAdapter.setNewData(paperCaches);
            }
        });

        mViewModel.inOperate.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                mAdapter.setInOperate(aBoolean);
                // A full refresh is needed because the flag changes how every row is drawn, even
                // though the data is unchanged.
                mAdapter.notifyDataSetChanged();
                // When true, the title shows "cancel" and the bottom bar is visible. When false,
                // it shows "edit" and the bar is gone.
                mBinding.titleBar.setOperate(aBoolean ? R.string.cancel : R.string.edit);
                mBinding.llBottom.setVisibility(aBoolean ? View.VISIBLE : View.GONE);
            }
        });

        mViewModel.selectAll.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Each select-all change is passed back to the view model's updateAll.
                mViewModel.updateAll(aBoolean);
            }
        });


    }
}
