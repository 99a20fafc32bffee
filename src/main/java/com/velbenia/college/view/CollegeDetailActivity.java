/*
 * Shows one college's detail screen: a header holding description HTML, a top image, a category
 * picker and a score chart, above a list of majors. Creation reads the college id into the view
 * model, binds the activity layout and a separately inflated header, sets up the list, requests
 * the major types and registers observers. From then on the view model's LiveData drives the
 * screen. The detail response fills the header and list and posts majorList, and each majorList
 * change loads score-line data for its first entry. Three pickers read majorTypes or majorList and
 * remember the last choice in index fields, where -1 means no prior choice.
 */
package com.velbenia.college.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velbenia.base.image.GlideUtils;
import com.velbenia.base.utils.HtmlUtil;
import com.velbenia.base.view.BaseActivity;
import com.velbenia.college.R;
import com.velbenia.college.adapter.CollegeMajorAdapter;
import com.velbenia.college.databinding.ActivityCollegeDetailBinding;
import com.velbenia.college.databinding.LayoutCollegeDetailHeadBinding;
import com.velbenia.college.resBean.AcceptRate;
import com.velbenia.college.resBean.CollegeDetailRes;
import com.velbenia.college.resBean.MajorName;
import com.velbenia.college.viewmodel.CollegeDetailViewModel;

import java.util.List;

public class CollegeDetailActivity extends BaseActivity<ActivityCollegeDetailBinding, CollegeDetailViewModel> {

    private CollegeMajorAdapter mAdapter;
    /**
     * Inflated apart from the activity layout and handed to the adapter as its header view each
     * time the detail response arrives.
     */
    private LayoutCollegeDetailHeadBinding mHeadBinding;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_college_detail;
    }

    @Override
    protected Class<CollegeDetailViewModel> getViewModelClass() {
        return CollegeDetailViewModel.class;
    }

    @Override
    protected void doCreateView(Bundle savedInstanceState) {
        // Defaults to 0 when the extra is absent; it is set before the bindings and initData, so
        // the view model holds it before any call made here.
        mViewModel.id = getIntent().getIntExtra("id", 0);
        // No parent and no attach, because the adapter adds this root as a header later.
        mHeadBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_college_detail_head, null, false);
        mBinding.setVm(mViewModel);
        mHeadBinding.setVm(mViewModel);
        initAdapter();
        initData();
        initObserver();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Canceled or failed results are ignored.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            // An OK result from the major screen closes this screen too.
            case CollegeDetailViewModel.REQUEST_COLLEGE_MAJOR:
                finish();
                break;
        }
    }

    private void initAdapter() {
        mBinding.rvList.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new CollegeMajorAdapter();
        mAdapter.bindToRecyclerView(mBinding.rvList);
        mBinding.rvList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Passes only the clicked major's id; the navigation itself happens in the view
                // model.
                mViewModel.jumpMajorDetail(mAdapter.getItem(position).getId());
            }
        });
    }

    private void initData() {
        // This is the only view-model request issued at creation; every later load is triggered by
        // the observers below.
        mViewModel.getMajorType();
    }

    /**
     * Shared by the majorList observer and the chart-major picker, so both load the chart's score
     * lines the same way.
     */
    private void getMajorLineData(MajorName bean) {
        mViewModel.getMajorLine(bean);
    }

    private void initObserver() {
        mViewModel.collegeDetail.observe(this, new Observer<CollegeDetailRes>() {
            @Override
            public void onChanged(CollegeDetailRes res) {
                // Binds the college even when it is null; the checks below then hide the web
                // content and the image.
                mHeadBinding.setCollege(res.getAcademyDAO());
                if (res.getAcademyDAO() != null && !TextUtils.isEmpty(res.getAcademyDAO().getAcademyDesc())) {
                    mHeadBinding.webContent.setVisibility(View.VISIBLE);
                    HtmlUtil.loadData(mHeadBinding.webContent, res.getAcademyDAO().getAcademyDesc());
                } else {
                    mHeadBinding.webContent.setVisibility(View.GONE);
                }
                if (res.getAcademyDAO() != null && !TextUtils.isEmpty(res.getAcademyDAO().getHomePagePicUrl())) {
                    mHeadBinding.ivTop.setVisibility(View.VISIBLE);
                    GlideUtils.getInstance().loadImage(CollegeDetailActivity.this, mHeadBinding.ivTop, res.getAcademyDAO().getHomePagePicUrl(), true);
                } else {
                    mHeadBinding.ivTop.setVisibility(View.GONE);
                }
                // Re-attaches the same header root on every detail emission.
                mAdapter.setHeaderView(mHeadBinding.getRoot());
                // Set even when null or empty, so the list shows only the header plus the blank
                // view.
                mAdapter.setNewData(res.getMajorDAOS());
                if (res.getMajorDAOS() == null || res.getMajorDAOS().isEmpty()) {
                    mHeadBinding.viewBlank.setVisibility(View.VISIBLE);
                } else {
                    mHeadBinding.viewBlank.setVisibility(View.GONE);
                    // The totals are replaced, not appended, so a repeated emission does not
                    // duplicate entries.
                    mViewModel.totalMajorList.clear();
                    mViewModel.totalMajorList.addAll(res.getMajorDAOS());
                    mViewModel.totalMajorLineList.clear();
                    mViewModel.totalMajorLineList.addAll(res.getMajorScoreLineList());
                    // postValue delivers later on the main thread, where the majorList observer
                    // selects entry 0 and loads its score line.
                    mViewModel.majorList.postValue(res.getMajorScoreLineList());
                }
            }
        });
        mViewModel.showCategoryList.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Also returns on a false value, so resetting the flag to false never opens a
                // picker.
                if (!aBoolean || mViewModel.majorTypes == null || mViewModel.majorTypes.isEmpty()) {
                    return;
                }
                OptionsPickerView pvOptions = new OptionsPickerBuilder(CollegeDetailActivity.this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        // Stored so that reopening the picker preselects this entry; the reloaded
                        // list arrives through categoryMajorList and replaces the adapter rows.
                        mViewModel.majorTypeIndex = options1;
                        mHeadBinding.tvCategory.setText(mViewModel.majorTypes.get(options1).getMajorCategoryName());
                        mViewModel.getCategoryMajorList(mViewModel.majorTypes.get(options1).getCategoryId());
                    }
                }).build();
                pvOptions.setPicker(mViewModel.majorTypes);
                // -1 means nothing has been chosen yet, so the picker opens at its default
                // position.
                if (mViewModel.majorTypeIndex != -1) {
                    pvOptions.setSelectOptions(mViewModel.majorTypeIndex);
                }
                pvOptions.show();
            }
        });
        mViewModel.rateList.observe(this, new Observer<List<AcceptRate>>() {
            @Override
            public void onChanged(List<AcceptRate> acceptRates) {
                if (acceptRates != null) {
                    mHeadBinding.viewChart.setRateList(acceptRates);
                }
            }
        });
        mViewModel.showChartCategoryList.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (!aBoolean || mViewModel.majorTypes == null || mViewModel.majorTypes.isEmpty()) {
                    return;
                }
                OptionsPickerView pvOptions = new OptionsPickerBuilder(CollegeDetailActivity.this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        // The chart category index is separate from majorTypeIndex, so the list
                        // picker and the chart picker keep their own selections over the same
                        // majorTypes.
                        mViewModel.chartTypeIndex = options1;
                        mHeadBinding.tvChartCategory.setText(mViewModel.majorTypes.get(options1).getMajorCategoryName());
                        mViewModel.getMajorList(mViewModel.majorTypes.get(options1).getCategoryId());
                        // Reset because the old position refers into the previous major list,
                        // which getMajorList replaces.
                        mViewModel.majorIndex = -1;
                    }
                }).build();
                pvOptions.setPicker(mViewModel.majorTypes);
                if (mViewModel.chartTypeIndex != -1) {
                    pvOptions.setSelectOptions(mViewModel.chartTypeIndex);
                }
                pvOptions.show();
            }
        });
        mViewModel.majorList.observe(this, new Observer<List<MajorName>>() {
            @Override
            public void onChanged(List<MajorName> majorNames) {
                // An empty or null list leaves the chart label and data as they were.
                if (majorNames == null || majorNames.isEmpty()) {
                    return;
                }
                // Any new list picks its first major; for example, after a chart category change
                // the chart jumps to entry 0 of the new list.
                mHeadBinding.tvChartMajor.setText(majorNames.get(0).getMajorName());
                getMajorLineData(majorNames.get(0));
            }
        });
        mViewModel.categoryMajorList.observe(this, new Observer<List<MajorName>>() {
            @Override
            public void onChanged(List<MajorName> majorNames) {
                // Replaces only the rows; the header view stays attached.
                mAdapter.setNewData(majorNames);
            }
        });
        mViewModel.showChartMajor.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // The picker and its selection index both refer to the current majorList value, so
                // the pick is read from that same list.
                if (!aBoolean || mViewModel.majorList.getValue() == null || mViewModel.majorList.getValue().isEmpty()) {
                    return;
                }
                OptionsPickerView pvOptions = new OptionsPickerBuilder(CollegeDetailActivity.this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        mViewModel.majorIndex = options1;
                        mHeadBinding.tvChartMajor.setText(mViewModel.majorList.getValue().get(options1).getMajorName());
                        getMajorLineData(mViewModel.majorList.getValue().get(options1));
                    }
                }).build();
                pvOptions.setPicker(mViewModel.majorList.getValue());
                if (mViewModel.majorIndex != -1) {
                    pvOptions.setSelectOptions(mViewModel.majorIndex);
                }
                pvOptions.show();
            }
        });
    }
}
