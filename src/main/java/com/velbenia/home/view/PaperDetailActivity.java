/*
 * Runs the paper-answering screen: it loads a paper's questions through the view model and shows
 * them one per page in a pager. The questionList observer copies each non-empty result into
 * mFragmentList, refreshes the adapter, resets the title and collected state to the first
 * question, and then shows a guide overlay. The view model also drives the pager position through
 * currentIndex and opens a handwriting dialog through openHandWrite. Back and the title bar's left
 * button both go to savePaperResult, and onStop logs the time spent for certain sessions.
 */
package com.velbenia.home.view;

import android.graphics.RectF;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnLayoutInflatedListener;
import com.app.hubert.guide.model.GuidePage;
import com.velbenia.base.utils.EventLogUtil;
import com.velbenia.base.view.BaseActivity;
import com.velbenia.home.R;
import com.velbenia.home.adapter.QuestionAdapter;
import com.velbenia.home.databinding.ActivityPaperDetailBinding;
import com.velbenia.home.dialog.HandWriteDialog;
import com.velbenia.home.resBean.Paper;
import com.velbenia.home.resBean.Question;
import com.velbenia.home.viewmodel.PaperDetailViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 试卷详情（答题页）
 */
public class PaperDetailActivity extends BaseActivity<ActivityPaperDetailBinding, PaperDetailViewModel> {

    private QuestionAdapter mAdapter;
    /**
     * The list QuestionAdapter was built with. The observer replaces its contents in place, and
     * onPageSelected reads it for the last-page check and the title.
     */
    private List<Question> mFragmentList;

    private long startTime;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_paper_detail;
    }

    @Override
    protected Class<PaperDetailViewModel> getViewModelClass() {
        return PaperDetailViewModel.class;
    }

    @Override
    protected void doCreateView(Bundle savedInstanceState) {
        // The id extra goes to catetoryId and defaults to 0. Paper and type may be null when not
        // passed.
        mViewModel.paper = (Paper) getIntent().getSerializableExtra("paper");
        mViewModel.catetoryId = getIntent().getIntExtra("id", 0);
        mViewModel.type = getIntent().getStringExtra("type");
        startTime = System.currentTimeMillis();
        mBinding.setVm(mViewModel);
        // Loading starts before the adapter exists, but results only reach the page once
        // initObserver subscribes, by which time mAdapter has been created.
        initData();

        initView();

        initAdapter();

        initObserver();
        mBinding.ivSheet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PagerSheetBottomFragment sheetBottomFragment = new PagerSheetBottomFragment();
                sheetBottomFragment.show(getSupportFragmentManager(), "bottomSheet");
            }
        });
    }

    @Override
    public void onStop() {
        super.onStop();
        long endTime = System.currentTimeMillis();
        // Time is logged only while remainInPaperDetail holds and no paper was passed. Like
        // startTime, the count runs from creation.
        if (mViewModel.remainInPaperDetail && mViewModel.paper == null) {
            int time = (int) ((endTime - startTime) / 1000);
            // Maps the type string to the logged event type: "1" gives 0, "0" gives 2, "2" gives
            // 1, and null or any other value keeps 0.
            int eventType = 0;
            if (TextUtils.equals(mViewModel.type, "1")) {
                eventType = 0;
            } else if (TextUtils.equals(mViewModel.type, "0")) {
                eventType = 2;
            } else if (TextUtils.equals(mViewModel.type, "2")) {
                eventType = 1;
            }
            EventLogUtil.eventLog(1, eventType, time);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy and tells the view model to stop its timer when the screen
        // goes away.
        mViewModel.stopTime();
    }

    @Override
    public void onBackPressed() {
        // Back saves the result instead of using the default handling, and super is not called.
        mViewModel.savePaperResult();
    }

    private void initView() {
        mBinding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mViewModel.savePaperResult();
            }
        });
    }

    private void initGuide() {
        // The highlight is an empty rectangle at the origin, so the overlay shows the guide layout
        // with no highlighted view.
        RectF rectF = new RectF(0, 0, 0, 0);
        NewbieGuide.with(this)
                .setLabel("paperGuide")//设置引导层标示区分多个引导层，不设置无法显示多个引导层
                .addGuidePage(GuidePage.newInstance()
                        .addHighLight(rectF)
                        .setEverywhereCancelable(false)
                        .setLayoutRes(R.layout.layout_paper_guide)
                        .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                            @Override
                            public void onLayoutInflated(View view, Controller controller) {
                                view.findViewById(R.id.tv_next).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Touching outside does not close the guide, so these two
                                        // buttons are the only way out. Both simply remove it.
                                        controller.remove();
                                    }
                                });
                                view.findViewById(R.id.tv_jump).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        controller.remove();
                                    }
                                });
                            }
                        })
                ).show();
    }

    private void initAdapter() {
        mFragmentList = new ArrayList<>();
        mAdapter = new QuestionAdapter(getSupportFragmentManager(), mFragmentList);
        mBinding.viewPager.setOffscreenPageLimit(3);
        mBinding.viewPager.setNoScroll(true);
        mBinding.viewPager.setAdapter(mAdapter);
        mBinding.viewPager.setNoScroll(false);
        mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The final page hides the sheet and collect buttons. For example, with 20 pages,
                // selecting position 19 hides both.
                if (position == mFragmentList.size() - 1) {
                    mBinding.ivSheet.setVisibility(View.GONE);
                    mBinding.ivCollect.setVisibility(View.GONE);
                } else {
                    mBinding.ivSheet.setVisibility(View.VISIBLE);
                    mBinding.ivCollect.setVisibility(View.VISIBLE);
                }
                if (mViewModel.paper != null && !TextUtils.isEmpty(mViewModel.paper.getExamName())) {
                    mBinding.tvPaperTitle.setText(mViewModel.paper.getExamName());
                } else {
                    // Without an exam name, the title shows the selected question's category.
                    mBinding.tvPaperTitle.setText(mFragmentList.get(position).getCategoryName());
                }
                mViewModel.setCollected(position);
                mViewModel.scrollCurrentIndex = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initData() {
        mViewModel.getPagerDetail();
    }

    private void initObserver() {
        mViewModel.questionList.observe(this, new Observer<List<Question>>() {
            @Override
            public void onChanged(List<Question> questionList) {
                // A null or empty result is ignored, so the previous questions and title stay as
                // they were.
                if (questionList == null || questionList.isEmpty()) {
                    return;
                }
                mFragmentList.clear();
                mFragmentList.addAll(questionList);
                mAdapter.notifyDataSetChanged();
                // Collected state is reset to the first question because the data has been
                // replaced.
                mViewModel.setCollected(0);
                if (mViewModel.paper != null && !TextUtils.isEmpty(mViewModel.paper.getExamName())) {
                    mBinding.tvPaperTitle.setText(mViewModel.paper.getExamName());
                } else {
                    mBinding.tvPaperTitle.setText(questionList.get(0).getCategoryName());
                }
                //题目加载完成后显示引导页
                initGuide();
            }
        });
        mViewModel.currentIndex.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer index) {
                mBinding.viewPager.setCurrentItem(index);
            }
        });

        mViewModel.openHandWrite.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean open) {
                // Only a true value opens the dialog; false leaves the screen unchanged.
                if (open) {
                    openHandWriteDialog();
                }
            }
        });
    }

    private void openHandWriteDialog() {
        HandWriteDialog dialog = new HandWriteDialog(this);
        dialog.show();
    }
}
