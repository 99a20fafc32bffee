/*
 * Loads the user's answers for either an exam paper or a category practice set and turns them into
 * an answer sheet grouped by question category. It also opens the analysis screen for all
 * questions or only the failed ones. The paper field picks the source. When paper is null, type
 * and categoryId select the category request and are also passed to the analysis screen; otherwise
 * the paper itself is passed. A non-empty caller-supplied list takes priority over the server's
 * question list, both for grouping and for the analysis screens. getPaperAnswers must have
 * delivered a PaperAnswer before either click handler runs with an empty list.
 */
package com.velbenia.home.viewmodel;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import com.velbenia.base.network.BaseBean;
import com.velbenia.base.network.ErrorObserver;
import com.velbenia.base.network.NetErrorException;
import com.velbenia.base.utils.storage.PersistDataUtil;
import com.velbenia.base.viewmodel.BaseViewModel;
import com.velbenia.home.bean.ResultQuestion;
import com.velbenia.home.bean.ResultSheetCategory;
import com.velbenia.home.network.HomeApiFactory;
import com.velbenia.home.resBean.Paper;
import com.velbenia.home.resBean.PaperAnswer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PaperResultViewModel extends BaseViewModel {
    /**
     * Only getPaperAnswers fills this. The click handlers and getErrorQuestionList read its
     * current value whenever list is null or empty.
     */
    public MutableLiveData<PaperAnswer> paperAnswerMutableLiveData = new MutableLiveData<>();
    public Paper paper;
    public int categoryId;
    public String type;
    public long totalTime;
    /**
     * 按题型重新排列的题目
     */
    public List<ResultQuestion> list;
    public MutableLiveData<List<ResultSheetCategory>> resultSheetCategoryData = new MutableLiveData<>();

    /**
     * Shows the loading UI, then hides it in either onFail or onComplete. Both branches post
     * results the same way and differ only in the request: category answers by user id, type and
     * categoryId, or paper answers by exam paper id and user id.
     */
    public void getPaperAnswers() {
        if (paper == null) {
            showLoadingUI(true);

            HomeApiFactory.getHomeApi().getCategoryAnswers(PersistDataUtil.getUserId(), type, categoryId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ErrorObserver<BaseBean<PaperAnswer>>() {
                        @Override
                        protected void onFail(NetErrorException error) {
                            showLoadingUI(false);
                            showToast(error.getMessage());
                        }

                        @Override
                        public void onNext(BaseBean<PaperAnswer> paperAnswerBaseBean) {
                            paperAnswerMutableLiveData.postValue(paperAnswerBaseBean.getData());
                            // The sheet prefers the reordered list; the response's question list
                            // is used only when list is null or empty. The other branch below
                            // follows the same rule.
                            if (list != null && !list.isEmpty()) {
                                resultSheetCategoryData.postValue(convertResultAsCategory(list));
                            } else {
                                resultSheetCategoryData.postValue(convertResultAsCategory(paperAnswerBaseBean.getData().getQuestionList()));
                            }
                        }

                        @Override
                        public void onComplete() {
                            showLoadingUI(false);
                        }
                    });
        } else {
            showLoadingUI(true);

            HomeApiFactory.getHomeApi().getPaperAnswers(paper.getExamPaperId(), PersistDataUtil.getUserId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ErrorObserver<BaseBean<PaperAnswer>>() {
                        @Override
                        protected void onFail(NetErrorException error) {
                            showLoadingUI(false);
                            showToast(error.getMessage());
                        }

                        @Override
                        public void onNext(BaseBean<PaperAnswer> paperAnswerBaseBean) {
                            paperAnswerMutableLiveData.postValue(paperAnswerBaseBean.getData());
                            if (list != null && !list.isEmpty()) {
                                resultSheetCategoryData.postValue(convertResultAsCategory(list));
                            } else {
                                resultSheetCategoryData.postValue(convertResultAsCategory(paperAnswerBaseBean.getData().getQuestionList()));
                            }

                        }

                        @Override
                        public void onComplete() {
                            showLoadingUI(false);
                        }
                    });
        }
    }

    /**
     * Groups only consecutive runs of questions with the same categoryId and keeps the input
     * order. For example, category ids 3,3,5,3 give three groups: 3 with two questions, 5 with
     * one, and 3 again with one. An empty input returns an empty list.
     */
    public List<ResultSheetCategory> convertResultAsCategory(List<ResultQuestion> questionList) {
        List<ResultSheetCategory> list = new ArrayList<>();
        ResultSheetCategory category = null;
        for (int i = 0; i < questionList.size(); i++) {
            // A new group starts at the first question or whenever the id differs from the
            // previous question's id. The finished group is added to the result before it is
            // replaced.
            if (i == 0 || questionList.get(i).getCategoryId() != questionList.get(i - 1).getCategoryId()) {
                if (i != 0) {
                    list.add(category);
                }
                category = new ResultSheetCategory();
                category.setCategoryId(questionList.get(i).getCategoryId());
                category.setCategoryName(questionList.get(i).getCategoryName());
                List<ResultQuestion> list1 = new ArrayList<>();
                list1.add(questionList.get(i));
                category.setQuestionList(list1);
            } else {
                if (category != null) {
                    category.getQuestionList().add(questionList.get(i));
                }
            }

            // No change of id ever closes the last group, so it is added when the final index is
            // reached.
            if (i == questionList.size() - 1) {
                list.add(category);
            }
        }

        return list;
    }

    /**
     * 点击全部题目解析
     */
    public void clickAllQuestionAnalysis() {

        Bundle bundle = new Bundle();
        if (paper == null) {
            bundle.putInt("id", categoryId);
            bundle.putString("type", type);
        } else {
            bundle.putSerializable("paper", paper);
        }
        // "total" counts every question in the chosen source, and the analysis screen receives
        // that whole source list.
        if (list == null || list.isEmpty()) {
            bundle.putSerializable("list", (Serializable) paperAnswerMutableLiveData.getValue().getQuestionList());
            bundle.putInt("total", paperAnswerMutableLiveData.getValue().getQuestionList().size());
        } else {
            bundle.putSerializable("list", (Serializable) list);
            bundle.putInt("total", list.size());
        }

        jumpActivity("/home/PaperAnalysisActivity", bundle);
    }

    /**
     * 点击错题解析
     */
    public void clickErrorQuestionAnalysis() {
        Bundle bundle = new Bundle();
        if (paper == null) {
            bundle.putInt("id", categoryId);
            bundle.putString("type", type);
        } else {
            bundle.putSerializable("paper", paper);
        }
        // Both cases send only the filtered questions as "list" while "total" counts the full
        // source, so errorTotal is never larger than total.
        if (list == null || list.isEmpty()) {
            bundle.putSerializable("list", (Serializable) getErrorQuestionList());
            bundle.putInt("total", paperAnswerMutableLiveData.getValue().getQuestionList().size());
            bundle.putInt("errorTotal", getErrorQuestionList().size());
        } else {
            bundle.putSerializable("list", (Serializable) getErrorQuestionList());
            bundle.putInt("total", list.size());
            bundle.putInt("errorTotal", getErrorQuestionList().size());
        }

        jumpActivity("/home/PaperAnalysisActivity", bundle);
    }

    /**
     * Returns, in their original order, the questions whose status equals 0. They come from list
     * when it has entries and otherwise from the loaded PaperAnswer.
     */
    private List<ResultQuestion> getErrorQuestionList() {
        List<ResultQuestion> list = new ArrayList<>();
        List<ResultQuestion> l = this.list;
        if (l == null || l.isEmpty()) {
            l = paperAnswerMutableLiveData.getValue().getQuestionList();
        }
        for (int i = 0; i < l.size(); i++) {
            if (l.get(i).getStatus() == 0) {
                list.add(l.get(i));
            }
        }

        return list;
    }
}
