/*
 * Lists collected colleges in a RecyclerView and opens a college's detail when a row is tapped.
 * Each collegeRes emission replaces the adapter's whole list through setNewData, so rows do not
 * pile up across repeated fetches, such as the activity's fetch on every resume.
 */
package com.velbenia.profile.view;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velbenia.base.view.BaseFragment;
import com.velbenia.profile.R;
import com.velbenia.profile.adapter.MyCollegeAdapter;
import com.velbenia.profile.databinding.FragmentMyCollegeBinding;
import com.velbenia.profile.resBean.CollectMajorDetail;
import com.velbenia.profile.viewmodel.MyCollectionViewModel;

import java.util.List;

public class MyCollegeFragment extends BaseFragment<FragmentMyCollegeBinding, MyCollectionViewModel> {
    private MyCollegeAdapter mAdapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_my_college;
    }

    @Override
    protected Class<MyCollectionViewModel> getViewModelClass() {
        return MyCollectionViewModel.class;
    }

    @Override
    protected void setBindings() {
        initAdapter();
        initObserver();
    }

    private void initAdapter(){
        mBinding.rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new MyCollegeAdapter();
        mAdapter.bindToRecyclerView(mBinding.rvList);
        mBinding.rvList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the tapped row back from the adapter by position and casts it to
                // CollectMajorDetail, the element type collegeRes delivers. Only its academy id is
                // passed on for the detail jump.
                CollectMajorDetail res = (CollectMajorDetail) mAdapter.getItem(position);
                mViewModel.jumpCollegeDetail(res.getAcademyId());
            }
        });
    }

    private void initObserver(){
        mViewModel.collegeRes.observe(this, new Observer<List<CollectMajorDetail>>() {
            @Override
            public void onChanged(List<CollectMajorDetail> list) {
                mAdapter.setNewData(list);
            }
        });
    }
}
