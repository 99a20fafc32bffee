/*
 * Shows the analysis of a set of questions in a swipeable pager, one page per question.
 * doCreateView copies the intent extras into the view model, sizes its data lists, builds the
 * adapter, starts loading and then subscribes to view-model LiveData. When the activity is given a
 * question list, the analyses come from that list. Otherwise they are filled from the analyses
 * passed in and grown page by page as the user swipes to the end. The view model's currentIndex
 * moves the pager, and the title is refreshed on every page change.
 */
package com.velbenia.home.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.velbenia.base.utils.EventLogUtil;
import com.velbenia.base.view.BaseActivity;
import com.velbenia.home.R;
import com.velbenia.home.adapter.AnalysisAdapter;
import com.velbenia.home.bean.AnalysisPager;
import com.velbenia.home.databinding.ActivityPaperAnalysisBinding;
import com.velbenia.home.resBean.Paper;
import com.velbenia.home.resBean.QuestionAnalysisRes;
import com.velbenia.home.viewmodel.PaperAnalysisViewModel;

import java.util.List;

import cn.jzvd.Jzvd;

public class PaperAnalysisActivity extends BaseActivity<ActivityPaperAnalysisBinding, PaperAnalysisViewModel> {
    private AnalysisAdapter mAdapter;
    /**
     * Set only in doCreateView and read in onStop, so each onStop reports the seconds since
     * creation, not since the last resume.
     */
    private long startTime;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_paper_analysis;
    }

    @Override
    protected Class<PaperAnalysisViewModel> getViewModelClass() {
        return PaperAnalysisViewModel.class;
    }

    @Override
    protected void doCreateView(Bundle savedInstanceState) {
        // Every extra goes into the view model first because the sizing, title, adapter and
        // loading steps below all read these fields; missing int extras become 0.
        mViewModel.paper = (Paper) getIntent().getSerializableExtra("paper");
        mViewModel.categoryId = getIntent().getIntExtra("id", 0);
        mViewModel.type = getIntent().getStringExtra("type");
        mViewModel.total = getIntent().getIntExtra("total", 0);
        mViewModel.page = getIntent().getIntExtra("page", 0);
        mViewModel.pager = (AnalysisPager) getIntent().getSerializableExtra("pager");
        mViewModel.errorTotal = getIntent().getIntExtra("errorTotal", 0);
        mViewModel.questionList = (List) getIntent().getSerializableExtra("list");
        mViewModel.analysisList = (List<QuestionAnalysisRes>) getIntent().getSerializableExtra("analysis");
        mBinding.setVm(mViewModel);
        startTime = System.currentTimeMillis();
        // With a question list, both analysis and video lists are sized by its length. Without
        // one, only the video list is sized, using the total count, since analyses arrive later
        // through analysisData.
        if (mViewModel.questionList != null) {
            mViewModel.initAnalysisDataList(mViewModel.questionList.size());
            mViewModel.initVideoDataList(mViewModel.questionList.size());
        } else {
            mViewModel.initVideoDataList(mViewModel.total);
        }

        // The title prefers the paper's exam name and falls back to the first question's category;
        // if neither exists it is left unset.
        if (mViewModel.paper != null && !TextUtils.isEmpty(mViewModel.paper.getExamName())) {
            mBinding.tvPaperTitle.setText(mViewModel.paper.getExamName());
        } else if (mViewModel.questionList != null && !mViewModel.questionList.isEmpty()) {
            mBinding.tvPaperTitle.setText(mViewModel.questionList.get(0).getCategoryName());
        }

        // The adapter is created before initObserver because the analysisData observer calls
        // mAdapter.notifyDataSetChanged.
        initAdapter();

        initView();

        initData();

        initObserver();
        mBinding.ivSheet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalysisSheetBottomFragment sheetBottomFragment = new AnalysisSheetBottomFragment();
                sheetBottomFragment.show(getSupportFragmentManager(), "bottomSheet");
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back goes to deleteErrorQuestion, and super is not called, so this method does not
        // finish the activity itself.
        mViewModel.deleteErrorQuestion();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mViewModel.paper != null) {
            long endTime = System.currentTimeMillis();
            // Integer division truncates to whole seconds, e.g. 65,400 ms gives 65; nothing is
            // logged when no paper was passed.
            int time = (int) ((endTime - startTime) / 1000);
            EventLogUtil.eventLog(1, 7, time);
        }
    }

    @Override
    protected void onDestroy() {
        // The pages only pause their videos on leaving; the player they share is released here.
        Jzvd.releaseAllVideos();
        super.onDestroy();
    }

    private void initView() {
        mBinding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mViewModel.deleteErrorQuestion();
            }
        });
    }

    private void initData() {
        if (mViewModel.questionList != null) {
            mViewModel.getSheetDataByResult(mViewModel.questionList);
        } else {
            mViewModel.setAnalysisData(mViewModel.analysisList);
        }
    }

    private void initAdapter() {
        // With no pager the type is -1 and the sheet button stays visible; types 1, 2 and 3 hide
        // it.
        int anysisType = mViewModel.pager == null ? -1 : mViewModel.pager.getAnalysisType();
        if (anysisType == 3 || anysisType == 1 || anysisType == 2) {
            mBinding.ivSheet.setVisibility(View.GONE);
        } else {
            mBinding.ivSheet.setVisibility(View.VISIBLE);
        }
        // The adapter gets totalAnalysisList, which the analysisData observer later clears or
        // extends in place before notifying this adapter.
        mAdapter = new AnalysisAdapter(getSupportFragmentManager(), mViewModel.questionList, mViewModel.totalAnalysisList, mViewModel.paper, mViewModel.total, anysisType);
        // Keeps up to three pages on each side of the current one alive, so nearby question pages
        // are not rebuilt while swiping.
        mBinding.viewPager.setOffscreenPageLimit(3);
        mBinding.viewPager.setNoScroll(false);
        mBinding.viewPager.setAdapter(mAdapter);
        mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Paging applies only without a question list. For example, with 10 analyses
                // loaded, selecting position 9 requests page + 1 if canLoadMore allows it.
                if (mViewModel.questionList == null && position == mViewModel.totalAnalysisList.size() - 1 && mViewModel.canLoadMore()) {
                    mViewModel.loadNextPage(mViewModel.page + 1);
                }
                // The title follows the same priority as at creation, but per page: exam name,
                // then the selected question's category, then the selected analysis's category.
                if (mViewModel.paper != null && !TextUtils.isEmpty(mViewModel.paper.getExamName())) {
                    mBinding.tvPaperTitle.setText(mViewModel.paper.getExamName());
                } else if (mViewModel.questionList != null && !mViewModel.questionList.isEmpty()) {
                    mBinding.tvPaperTitle.setText(mViewModel.questionList.get(position).getCategoryName());
                } else if (mViewModel.analysisList != null && !mViewModel.analysisList.isEmpty()) {
                    mBinding.tvPaperTitle.setText(mViewModel.totalAnalysisList.get(position).getCategoryName());
                }
                mViewModel.setCollected(position);
                // The selected position is stored so the view model knows which page is in view.
                mViewModel.scrollCurrentIndex = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initObserver() {
        mViewModel.currentIndex.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer index) {
                // Lets the view model move the pager, for example when a question is picked from
                // the sheet.
                mBinding.viewPager.setCurrentItem(index);
            }
        });
        mViewModel.analysisData.observe(this, new Observer<List<QuestionAnalysisRes>>() {
            @Override
            public void onChanged(List<QuestionAnalysisRes> analysis) {
                // A null value is ignored, leaving the pages already shown untouched.
                if (analysis == null) {
                    return;
                }
                if (mViewModel.paper != null && !TextUtils.isEmpty(mViewModel.paper.getExamName())) {
                    mBinding.tvPaperTitle.setText(mViewModel.paper.getExamName());
                } else if (mViewModel.analysisList != null && !mViewModel.analysisList.isEmpty()) {
                    mBinding.tvPaperTitle.setText(mViewModel.analysisList.get(0).getCategoryName());
                }
                // Page 1 replaces the list and resets the collected state to the first item. Later
                // pages append, e.g. 10 shown plus 10 new gives 20 pages.
                if (mViewModel.page == 1) {
                    mViewModel.totalAnalysisList.clear();
                    mViewModel.totalAnalysisList.addAll(analysis);
                    mViewModel.setCollected(0);
                } else {
                    mViewModel.totalAnalysisList.addAll(analysis);
                }
                mAdapter.notifyDataSetChanged();
            }
        });
    }
}
