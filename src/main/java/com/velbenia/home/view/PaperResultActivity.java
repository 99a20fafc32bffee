/*
 * Shows the result of a finished paper. The paper, category id, type, total time and answer list
 * are copied from the launching intent into the view model, then the view model is asked to load
 * the answers. Two LiveData observers drive the screen. The answer result fills a separately
 * inflated header, builds one row per category and may show one or two gold dialogs. The
 * result-sheet categories replace the list data. The header is inflated before the adapter so it
 * can be added as the adapter's header, and both exist before the observers are registered.
 */
package com.velbenia.home.view;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.velbenia.base.utils.AudioUtil;
import com.velbenia.base.view.BaseActivity;
import com.velbenia.home.R;
import com.velbenia.home.adapter.ResultSheetAdapter;
import com.velbenia.home.bean.ResultCategory;
import com.velbenia.home.bean.ResultSheetCategory;
import com.velbenia.home.databinding.ActivityPaperResultBinding;
import com.velbenia.home.databinding.LayoutPaperResultHeadBinding;
import com.velbenia.home.dialog.GoldCaseDialog;
import com.velbenia.home.dialog.QuestionGoldDialog;
import com.velbenia.home.resBean.Paper;
import com.velbenia.home.resBean.PaperAnswer;
import com.velbenia.home.viewmodel.PaperResultViewModel;

import java.util.List;

public class PaperResultActivity extends BaseActivity<ActivityPaperResultBinding, PaperResultViewModel> {

    /**
     * Inflated on its own rather than from the activity layout; the answer observer writes the
     * answer, the time and the category rows into it.
     */
    private LayoutPaperResultHeadBinding mHeadBinding;
    private ResultSheetAdapter mAdapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_paper_result;
    }

    @Override
    protected Class<PaperResultViewModel> getViewModelClass() {
        return PaperResultViewModel.class;
    }

    @Override
    protected void doCreateView(Bundle savedInstanceState) {
        // Extras go into the view model before setVm and getPaperAnswers run. A missing id or
        // totalTime becomes 0, and a missing object extra stays null.
        mViewModel.paper = (Paper) getIntent().getSerializableExtra("paper");
        mViewModel.categoryId = getIntent().getIntExtra("id", 0);
        mViewModel.type = getIntent().getStringExtra("type");
        mViewModel.totalTime = getIntent().getLongExtra("totalTime", 0);
        mViewModel.list = (List) getIntent().getSerializableExtra("list");
        mBinding.setVm(mViewModel);
        initHeaderView();
        initAdapter();
        initData();
        initObserver();
    }

    private void initHeaderView() {
        // There is no parent and attachToRoot is false, because the adapter decides where the root
        // is placed when it is added as a header.
        mHeadBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_paper_result_head,
            null, false);
        mHeadBinding.setVm(mViewModel);
    }

    private void initAdapter() {
        mBinding.rvList.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ResultSheetAdapter();
        mAdapter.bindToRecyclerView(mBinding.rvList);
        mBinding.rvList.setAdapter(mAdapter);
        // Needs initHeaderView to have run first, since it adds mHeadBinding's root as the list
        // header.
        mAdapter.addHeaderView(mHeadBinding.getRoot());
    }

    private void initData() {
        mViewModel.getPaperAnswers();
    }

    private void initObserver() {
        mViewModel.paperAnswerMutableLiveData.observe(this, new Observer<PaperAnswer>() {
            @Override
            public void onChanged(PaperAnswer paperAnswer) {
                // Answer and time are bound even when paperAnswer is null; the category rows and
                // dialogs below are only handled for a non-null answer.
                mHeadBinding.setAnswer(paperAnswer);
                mHeadBinding.setTime(mViewModel.totalTime);
                if (paperAnswer != null) {
                    initCategoryTotal(paperAnswer.getCategoryInfoList());
                    // With positive question gold, that dialog and its sound come first, and the
                    // treasure-box dialog can only follow on dismiss. Otherwise the treasure box
                    // shows at once. For example, questionGold 5, parent finished and treasure 20
                    // give the gold dialog first and then the case dialog with 20.
                    if (paperAnswer.getQuestionGold() > 0) {
                        QuestionGoldDialog dialog = new QuestionGoldDialog(PaperResultActivity.this,
                            paperAnswer.getQuestionGold());
                        dialog.setCanceledOnTouchOutside(false);
                        dialog.show();
                        // The listener is attached after show(), but it still runs when the dialog
                        // is later dismissed.
                        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                // This is the same test as the else branch, so both paths apply
                                // one rule for the treasure box.
                                if (paperAnswer.isParentCategoryFinished() && paperAnswer.getTreasureBoxGold() != 0) {
                                    showGoldCaseDialog(paperAnswer.getTreasureBoxGold());
                                }
                            }

                        });
                        AudioUtil.playAudio(PaperResultActivity.this, "get_gold.mp3", false);
                    } else if (paperAnswer.isParentCategoryFinished() && paperAnswer.getTreasureBoxGold() != 0) {
                        showGoldCaseDialog(paperAnswer.getTreasureBoxGold());
                    }
                }
            }
        });
        mViewModel.resultSheetCategoryData.observe(this, new Observer<List<ResultSheetCategory>>() {

            @Override
            public void onChanged(List<ResultSheetCategory> resultSheetCategories) {
                // Each emission replaces the whole list rather than appending.
                mAdapter.setNewData(resultSheetCategories);
            }

        });
    }

    private void showGoldCaseDialog(int goldNumber) {
        // Touching outside the dialog does not close it.
        GoldCaseDialog dialog = new GoldCaseDialog(PaperResultActivity.this, goldNumber);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Adds one title/result row per category to the header container. A null or empty list is
     * skipped entirely, so rows from an earlier emission stay on screen.
     */
    private void initCategoryTotal(List<ResultCategory> categories) {
        if (categories != null && categories.size() != 0) {
            // Clears existing rows so that repeated answer emissions do not stack duplicates.
            mHeadBinding.llCategoryTotal.removeAllViews();
            for (int i = 0; i < categories.size(); i++) {
                ResultCategory category = categories.get(i);
                View view = View.inflate(this, R.layout.layout_result_category_total, null);
                TextView tvTitle = view.findViewById(R.id.tv_title);
                TextView tvResult = view.findViewById(R.id.tv_result);
                tvTitle.setText(category.getCategoryName());
                // The category_total format receives the total count, the right-answer count and
                // the correct rate, in that order.
                tvResult.setText(getString(R.string.category_total, category.getTotalCount(),
                    category.getRightAnswer(), category.getCorrectRate()));
                mHeadBinding.llCategoryTotal.addView(view);
            }
        }
    }

}
