/*
 * Shows one major's details for a college. The college and major ids from the launching intent go
 * into the view model, which is then asked to fetch the detail. Each change of the response
 * LiveData redraws a list of the colleges returned with the major. A header bound to the major
 * sits above that list, and a footer below it shows the first recruitment requirement and a rate
 * chart. Both bindings are inflated once and only rebound on later responses.
 */
package com.velbenia.college.view;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velbenia.base.view.BaseActivity;
import com.velbenia.college.R;
import com.velbenia.college.adapter.MajorCollegeAdapter;
import com.velbenia.college.databinding.ActivityMajorDetailBinding;
import com.velbenia.college.databinding.LayoutMajorFootBinding;
import com.velbenia.college.databinding.LayoutMajorHeadBinding;
import com.velbenia.college.resBean.MajorCollege;
import com.velbenia.college.resBean.MajorDetailRes;
import com.velbenia.college.resBean.MajorRequire;
import com.velbenia.college.viewmodel.MajorDetailViewModel;

/**
 * 专业详情
 */
public class MajorDetailActivity extends BaseActivity<ActivityMajorDetailBinding, MajorDetailViewModel> {

    private MajorCollegeAdapter mAdapter;
    /**
     * Inflated in doCreateView and added to the adapter as its header only when a non-null
     * response arrives.
     */
    private LayoutMajorHeadBinding mHeadBinding;
    private LayoutMajorFootBinding mFootBinding;

    @Override
    protected Class<MajorDetailViewModel> getViewModelClass() {
        return MajorDetailViewModel.class;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_major_detail;
    }

    @Override
    protected void doCreateView(Bundle savedInstanceState) {
        // Absent extras fall back to 0. Both ids must be set before initData starts the fetch,
        // which reads them from the view model.
        mViewModel.collegeId = getIntent().getIntExtra("collegeId", 0);
        mViewModel.majorId = getIntent().getIntExtra("majorId", 0);
        // Inflated with no parent and not attached, because the adapter places these roots itself
        // as header and footer.
        mHeadBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_major_head, null, false);
        mFootBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_major_foot, null, false);
        mBinding.setVm(mViewModel);
        initAdapter();
        initData();
        initObserver();
    }

    private void initAdapter() {
        mBinding.rvList.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MajorCollegeAdapter();
        mAdapter.bindToRecyclerView(mBinding.rvList);
        mBinding.rvList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tapped college row passes its academy id to the view model, which handles the
                // navigation.
                mViewModel.jumpCollege(((MajorCollege) mAdapter.getItem(position)).getAcademyId());
            }
        });
    }

    private void initData() {
        mViewModel.getMajorDetail();
    }

    private void initObserver() {
        mViewModel.response.observe(this, new Observer<MajorDetailRes>() {
            @Override
            public void onChanged(MajorDetailRes majorDetailRes) {
                // A null response changes nothing. A response whose major is null keeps the old
                // title, list and header, but the chart and header/footer steps below still run.
                if (majorDetailRes != null) {
                    if (majorDetailRes.getMajorDAO() != null) {
                        mBinding.titleBar.setTitle(majorDetailRes.getMajorDAO().getMajorName());
                        mAdapter.setNewData(majorDetailRes.getMajorDAOS());
                        mHeadBinding.setMajor(majorDetailRes.getMajorDAO());
                        if (majorDetailRes.getMajorDAO().getRecruitmentInfoDAO() != null
                                && !majorDetailRes.getMajorDAO().getRecruitmentInfoDAO().isEmpty()) {
                            // Only the first recruitment entry is shown, and it is cast to
                            // MajorRequire, so the list must hold that type. tvType is visible
                            // only while such an entry exists.
                            mFootBinding.setRequire((MajorRequire) majorDetailRes.getMajorDAO().getRecruitmentInfoDAO().get(0));
                            mFootBinding.tvType.setVisibility(View.VISIBLE);
                        } else {
                            mFootBinding.tvType.setVisibility(View.GONE);
                        }
                    }
                    // The right Y axis is switched off on every response. A null rate list leaves
                    // whatever the chart last showed.
                    mFootBinding.viewChart.setDrawRightY(false);
                    if (majorDetailRes.getRecruitmentDAOS() != null) {
                        mFootBinding.viewChart.setRateList(majorDetailRes.getRecruitmentDAOS());
                    }
                    // Set again on every non-null response, after the list data has been replaced.
                    mAdapter.setHeaderView(mHeadBinding.getRoot());
                    mAdapter.setFooterView(mFootBinding.getRoot());
                }
            }
        });
    }
}
