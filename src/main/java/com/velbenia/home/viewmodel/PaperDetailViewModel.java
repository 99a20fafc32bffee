/*
 * Drives a paper-answering screen in one of two modes: with paper set it loads and submits an exam
 * paper by its id, and with paper null it works on a category given by catetoryId and type. A
 * successful load flattens the questions into questionList, builds a PaperResult for each
 * answerable question in resultList, publishes their grouping in paperCategoryData and starts a
 * per-second timer in totalSecond. The screen then writes answers and times into resultList by
 * position, and savePaperResult or commitPaper send that list back; commit stops the timer and
 * moves to the result screen. Every network call subscribes on the io scheduler, delivers on the
 * main thread and shows the loading UI before it starts.
 */
package com.velbenia.home.viewmodel;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableLong;
import androidx.lifecycle.MutableLiveData;

import com.velbenia.base.network.BaseBean;
import com.velbenia.base.network.ErrorObserver;
import com.velbenia.base.network.NetErrorException;
import com.velbenia.base.network.NetManager;
import com.velbenia.base.utils.AppUtil;
import com.velbenia.base.utils.storage.PersistDataUtil;
import com.velbenia.base.viewmodel.BaseViewModel;
import com.velbenia.home.R;
import com.velbenia.home.bean.AnalysisPager;
import com.velbenia.home.bean.PaperCategory;
import com.velbenia.home.bean.PaperResult;
import com.velbenia.home.network.HomeApiFactory;
import com.velbenia.home.reqBean.SaveCategoryPaperReq;
import com.velbenia.home.reqBean.SavePaperReq;
import com.velbenia.home.resBean.Paper;
import com.velbenia.home.resBean.PaperDetailRes;
import com.velbenia.home.resBean.Question;
import com.velbenia.home.resBean.ResultQuestionRes;
import com.velbenia.home.resBean.SubjectAnalysisRes;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class PaperDetailViewModel extends BaseViewModel {

    /**
     * Holds one entry for each answerable question, in the same order as questionList, so a pager
     * position indexes both; the trailing sheet page in questionList has no entry here.
     * convertQuestionList fills it, and save and commit send it whole.
     */
    public List<PaperResult> resultList = new ArrayList<>();

    /**
     * Null selects category mode, which uses catetoryId and type; non-null selects exam-paper
     * mode, where getExamPaperId() keys loading, saving, committing and collecting.
     */
    public Paper paper;

    public MutableLiveData<List<PaperCategory>> paperCategoryData = new MutableLiveData<>();
    public MutableLiveData<List<Question>> questionList = new MutableLiveData<>();

    /**
     * setIndex posts the page the view should move to here. scrollCurrentIndex is read by
     * nextQuestion and collectQuestion but never written in this class.
     */
    public MutableLiveData<Integer> currentIndex = new MutableLiveData<>(0);
    public MutableLiveData<Boolean> openHandWrite = new MutableLiveData<>(false);
    public int scrollCurrentIndex = 0;
    public ObservableBoolean isCollected = new ObservableBoolean();
    /**
     * Counts up once per timer tick from startRecordTime and is passed as totalTime to the result
     * screen on commit.
     */
    public ObservableLong totalSecond = new ObservableLong(0);
    /**
     * Starts true and is cleared as soon as the category analysis request responds, before this
     * screen is left for either the analysis screen or a toast and close.
     */
    public boolean remainInPaperDetail = true;

    /**
     * Timer subscription created by startRecordTime; stopTime disposes it.
     */
    public Disposable subject;

    public String type;
    public int catetoryId;

    /**
     * Does nothing if the timer was never started or is already disposed; totalSecond keeps its
     * count.
     */
    public void stopTime() {
        if (subject != null && !subject.isDisposed()) {
            subject.dispose();
        }
    }

    /**
     * Loads the questions for the current mode. In both modes a non-empty list goes to
     * dealPaperDetailResponse, and a failed request shows the error and closes the screen. They
     * differ on an empty or missing list: category mode falls through to getSubjectAnalysis, while
     * exam mode shows get_paper_error and closes.
     */
    public void getPagerDetail() {
        if (paper == null) {
            showLoadingUI(true);
            HomeApiFactory.getHomeApi().getCategoryQuestion(catetoryId, PersistDataUtil.getUserId(), type)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ErrorObserver<BaseBean<PaperDetailRes>>() {
                        @Override
                        protected void onFail(NetErrorException e) {
                            showLoadingUI(false);
                            showToast(e.getMessage());
                            finishActivity();
                        }

                        @Override
                        public void onNext(BaseBean<PaperDetailRes> paperDetailResBaseBean) {
                            showLoadingUI(false);
                            if (paperDetailResBaseBean.getData() != null && paperDetailResBaseBean.getData().getList() != null && !paperDetailResBaseBean.getData().getList().isEmpty()) {
                                dealPaperDetailResponse(paperDetailResBaseBean.getData());
                            } else {
                                // No open questions left: show the analysis of this category instead
                                getSubjectAnalysis(type, catetoryId);
                            }
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } else {
            showLoadingUI(true);
            HomeApiFactory.getHomeApi().getPaperDetail(paper.getExamPaperId(), PersistDataUtil.getUserId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ErrorObserver<BaseBean<PaperDetailRes>>() {
                        @Override
                        protected void onFail(NetErrorException e) {
                            showLoadingUI(false);
                            showToast(e.getMessage());
                            finishActivity();
                        }

                        @Override
                        public void onNext(BaseBean<PaperDetailRes> paperDetailResBaseBean) {
                            showLoadingUI(false);
                            if (paperDetailResBaseBean.getData() != null && paperDetailResBaseBean.getData().getList() != null && !paperDetailResBaseBean.getData().getList().isEmpty()) {
                                dealPaperDetailResponse(paperDetailResBaseBean.getData());
                            } else {
                                showToast(R.string.get_paper_error);
                                finishActivity();
                            }
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

    /**
     * Fetches the category's analysis list. If the list is non-empty, it opens
     * PaperAnalysisActivity with the list, its page and total, and an AnalysisPager built from
     * type and categorySubId, then closes this screen. An empty list shows question_list_null and
     * closes. A failure only hides loading and shows the message, leaving the screen open with no
     * questions loaded. After a successful response, loading is hidden in onComplete rather than
     * in onNext.
     */
    private void getSubjectAnalysis(String type, int categorySubId) {
        showLoadingUI(true);
        HomeApiFactory.getHomeApi().getSubjectAnalysisList(PersistDataUtil.getUserId(), type, categorySubId, 0, 1, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorObserver<BaseBean<SubjectAnalysisRes>>() {
                    @Override
                    protected void onFail(NetErrorException e) {
                        showLoadingUI(false);
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseBean<SubjectAnalysisRes> subjectAnalysisResBaseBean) {
                        remainInPaperDetail = false;
                        if (subjectAnalysisResBaseBean.getData() != null && subjectAnalysisResBaseBean.getData().getList() != null && !subjectAnalysisResBaseBean.getData().getList().isEmpty()) {
                            Bundle bundle = new Bundle();
                            // Bundle needs a Serializable, so the list is cast; a list type that
                            // does not implement Serializable would throw ClassCastException here.
                            bundle.putSerializable("analysis", (Serializable) subjectAnalysisResBaseBean.getData().getList());
                            bundle.putInt("page", subjectAnalysisResBaseBean.getData().getPage());
                            bundle.putInt("total", subjectAnalysisResBaseBean.getData().getTotal());
                            AnalysisPager pager = new AnalysisPager();
                            pager.setAnalysisType(1);
                            pager.setSubjectType(type);
                            pager.setCategoryId(categorySubId);
                            bundle.putSerializable("pager", pager);
                            jumpActivity("/home/PaperAnalysisActivity", bundle);
                            finishActivity();
                        } else {
                            showToast(R.string.question_list_null);
                            finishActivity();
                        }
                    }

                    @Override
                    public void onComplete() {
                        showLoadingUI(false);
                    }
                });
    }

    /**
     * convertQuestionList fills resultList and posts paperCategoryData before questionList is
     * posted, and the timer starts only after that. Time is therefore counted from a successful,
     * non-empty load.
     */
    private void dealPaperDetailResponse(PaperDetailRes res) {
        List<Question> questionList = convertQuestionList(res.getList());
        this.questionList.postValue(questionList);
        startRecordTime();
    }

    /**
     * Flattens grouped questions into a single list, records an empty result for each
     * and appends the answer sheet page at the end.
     */
    private List<Question> convertQuestionList(List<Question> questions) {
        List<Question> questionList = new ArrayList<>();
        // A question with a non-empty sub-list is a group. Each child is emitted with the group's
        // title and with pid set to the group id, and its result takes its category from the
        // group. A question without children is emitted itself with pid 0. For example, [A{a1,a2},
        // B] gives questions [a1,a2,B,sheet] and results [a1,a2,B] with pids [A,A,0].
        for (Question q : questions) {
            if (q.getQuestionList() != null && !q.getQuestionList().isEmpty()) {
                for (Question res : q.getQuestionList()) {
                    res.setTitle(q.getTitle());
                    PaperResult result = new PaperResult();
                    result.setQuestionId(res.getId());
                    result.setQuestionType(res.getQuestionType());
                    result.setQuestionNum(res.getQuestionNum());
                    result.setAnswer(res.getAnswer());
                    // An empty or null user answer is stored as an empty string, and useTime
                    // starts at 0 so setResultTime can add to it.
                    result.setUserAnswer(TextUtils.isEmpty(res.getUserAnswer()) ? "" : res.getUserAnswer());
                    result.setUseTime(0);
                    result.setCategoryName(q.getCategoryName());
                    result.setCategoryId(q.getCategoryId());
                    result.setPid(q.getId());
                    resultList.add(result);
                    res.setPid(q.getId());
                    questionList.add(res);
                }
            } else {
                PaperResult result = new PaperResult();
                result.setQuestionId(q.getId());
                result.setQuestionType(q.getQuestionType());
                result.setQuestionNum(q.getQuestionNum());
                result.setAnswer(q.getAnswer());
                result.setUserAnswer(TextUtils.isEmpty(q.getUserAnswer()) ? "" : q.getUserAnswer());
                result.setUseTime(0);
                result.setCategoryName(q.getCategoryName());
                result.setCategoryId(q.getCategoryId());
                result.setPid(0);
                resultList.add(result);
                q.setPid(0);
                questionList.add(q);
            }
        }
        // The trailing page of type sheet gets no result entry, which makes questionList one
        // longer than resultList.
        Question question = new Question();
        question.setQuestionType("sheet");
        questionList.add(question);
        // postValue delivers the grouping on the main thread later, so observers see it
        // asynchronously, not during this call.
        paperCategoryData.postValue(convertResultAsCategory(resultList));
        return questionList;
    }

    /**
     * position indexes resultList, so it must be a question page and not the sheet page, which
     * lies past the end of resultList. Each change re-posts the whole grouping, so observers of
     * paperCategoryData see the new answer.
     */
    public void setResult(int position, String answer) {
        resultList.get(position).setUserAnswer(answer);
        paperCategoryData.postValue(convertResultAsCategory(resultList));
    }

    // Adds the time in milliseconds, rounded to whole seconds and counted as at least one second
    public void setResultTime(int position, long time) {
        // For example, 1499 ms gives 1 s with no round-up, 1500 ms gives 1+1=2 s, and 300 ms
        // rounds to 0 and is raised to 1. The total is accumulated onto the existing useTime and
        // stored as int.
        long roundUp = time % 1000 >= 500 ? 1 : 0;
        long seconds = time / 1000 + roundUp;
        if (seconds == 0) {
            seconds = 1;
        }
        resultList.get(position).setUseTime((int) (resultList.get(position).getUseTime() + seconds));
    }


    // Groups consecutive results with the same category id
    public List<PaperCategory> convertResultAsCategory(List<PaperResult> results) {
        List<PaperCategory> categories = new ArrayList<>();
        PaperCategory paperCategory = null;
        // Only adjacent results merge: category ids [3,3,5,3] give groups 3 (two results), 5 (one)
        // and 3 (one). A group is added when the next id differs or at the last index, so empty
        // input returns an empty list.
        for (int i = 0; i < results.size(); i++) {
            if (i == 0 || results.get(i).getCategoryId() != results.get(i - 1).getCategoryId()) {
                if (i != 0) {
                    categories.add(paperCategory);
                }
                paperCategory = new PaperCategory();
                paperCategory.setCategoryId(results.get(i).getCategoryId());
                paperCategory.setCategoryName(results.get(i).getCategoryName());
                List<PaperResult> list = new ArrayList<>();
                list.add(results.get(i));
                paperCategory.setResultList(list);
            } else {
                if (paperCategory != null) {
                    paperCategory.getResultList().add(results.get(i));
                }
            }
            if (i == results.size() - 1) {
                categories.add(paperCategory);
            }
        }
        return categories;
    }

    /**
     * Stores the current answers without submitting them; the two modes differ only in the request
     * type and endpoint. Success and failure both close the screen, and the timer is not stopped
     * here.
     */
    public void savePaperResult() {
        if (paper == null) {
            SaveCategoryPaperReq req = new SaveCategoryPaperReq();
            req.setCategoryId(catetoryId);
            req.setUserId(PersistDataUtil.getUserId());
            req.setSubjectType(type);
            req.setQuestionAnswerList(resultList);
            showLoadingUI(true);
            HomeApiFactory.getHomeApi().saveCategoryPaper(NetManager.getRequestBody(req))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ErrorObserver<BaseBean>() {
                        @Override
                        protected void onFail(NetErrorException e) {
                            showLoadingUI(false);
                            showToast(e.getMessage());
                            finishActivity();
                        }

                        @Override
                        public void onNext(BaseBean baseBean) {
                            showToast(R.string.save_paper_success);
                            showLoadingUI(false);
                            finishActivity();
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } else {
            SavePaperReq req = new SavePaperReq();
            req.setUserId(PersistDataUtil.getUserId());
            req.setExamPaperId(paper.getExamPaperId());
            req.setQuestionAnswerList(resultList);
            showLoadingUI(true);
            HomeApiFactory.getHomeApi().savePaper(NetManager.getRequestBody(req))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ErrorObserver<BaseBean>() {
                        @Override
                        protected void onFail(NetErrorException e) {
                            showLoadingUI(false);
                            showToast(e.getMessage());
                            finishActivity();
                        }

                        @Override
                        public void onNext(BaseBean baseBean) {
                            showToast(R.string.save_paper_success);
                            showLoadingUI(false);
                            finishActivity();
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }

    }

    /**
     * Submits the answers for grading, but only when AppUtil.isFastClick() returns true; otherwise
     * it does nothing. On success it stops the timer, opens PaperResultActivity with totalTime and
     * mode data, then closes this screen. On failure it only hides loading and shows the error,
     * leaving the screen open.
     */
    public void commitPaper() {
        if (AppUtil.isFastClick()) {
            if (paper == null) {
                SaveCategoryPaperReq req = new SaveCategoryPaperReq();
                req.setCategoryId(catetoryId);
                req.setUserId(PersistDataUtil.getUserId());
                req.setSubjectType(type);
                req.setQuestionAnswerList(resultList);
                showLoadingUI(true);
                HomeApiFactory.getHomeApi().commitCategoryPaper(NetManager.getRequestBody(req))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ErrorObserver<BaseBean<ResultQuestionRes>>() {
                            @Override
                            protected void onFail(NetErrorException e) {
                                showLoadingUI(false);
                                showToast(e.getMessage());
                            }

                            @Override
                            public void onNext(BaseBean<ResultQuestionRes> listBaseBean) {
                                showLoadingUI(false);
                                showToast(R.string.commit_success);
                                stopTime();
                                Bundle bundle = new Bundle();
                                // Category mode passes the category id, type and the graded list
                                // from the response, since there is no paper to identify the
                                // result.
                                bundle.putInt("id", catetoryId);
                                bundle.putString("type", type);
                                bundle.putLong("totalTime", totalSecond.get());
                                // The same Serializable cast as for the analysis list applies
                                // here: the returned list must implement Serializable for the
                                // Bundle.
                                bundle.putSerializable("list", (Serializable) listBaseBean.getData().getList());
                                jumpActivity("/home/PaperResultActivity", bundle);
                                finishActivity();
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            } else {
                SavePaperReq req = new SavePaperReq();
                req.setUserId(PersistDataUtil.getUserId());
                req.setExamPaperId(paper.getExamPaperId());
                req.setQuestionAnswerList(resultList);
                showLoadingUI(true);
                HomeApiFactory.getHomeApi().commitPaper(NetManager.getRequestBody(req))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ErrorObserver<BaseBean>() {
                            @Override
                            protected void onFail(NetErrorException e) {
                                showLoadingUI(false);
                                showToast(e.getMessage());
                            }

                            @Override
                            public void onNext(BaseBean baseBean) {
                                showLoadingUI(false);
                                showToast(R.string.commit_success);
                                stopTime();
                                Bundle bundle = new Bundle();
                                // Exam mode passes the paper object itself instead of a result
                                // list.
                                bundle.putSerializable("paper", paper);
                                bundle.putLong("totalTime", totalSecond.get());
                                jumpActivity("/home/PaperResultActivity", bundle);
                                finishActivity();
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            }
        }
    }

    /**
     * Toggles the favourite state of the question at scrollCurrentIndex, choosing cancel or
     * collect from its current isCollected flag; questionList must already be loaded. Category
     * mode sends 0 as the paper id. On success the server's string is toasted, the local flag is
     * flipped and isCollected is refreshed through setCollected. Loading hides in onComplete after
     * success or in onFail.
     */
    public void collectQuestion() {
        if (questionList.getValue().get(scrollCurrentIndex).isCollected()) {
            showLoadingUI(true);
            HomeApiFactory.getHomeApi().cancelCollectQuestion(paper != null ? paper.getExamPaperId() : 0,
                    questionList.getValue().get(scrollCurrentIndex).getId(), PersistDataUtil.getUserId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ErrorObserver<BaseBean<String>>() {
                        @Override
                        protected void onFail(NetErrorException e) {
                            showLoadingUI(false);
                            showToast(e.getMessage());
                        }

                        @Override
                        public void onNext(BaseBean<String> stringBaseBean) {
                            showToast(stringBaseBean.getData());
                            questionList.getValue().get(scrollCurrentIndex).setCollected(false);
                            setCollected(scrollCurrentIndex);
                        }

                        @Override
                        public void onComplete() {
                            showLoadingUI(false);
                        }
                    });
        } else {
            showLoadingUI(true);
            // Collecting also sends the question's pid, which is the group id for a child question
            // or 0 for a standalone one; cancelling does not.
            HomeApiFactory.getHomeApi().collectQuestion(paper != null ? paper.getExamPaperId() : 0,
                    questionList.getValue().get(scrollCurrentIndex).getId(),
                    questionList.getValue().get(scrollCurrentIndex).getPid(), PersistDataUtil.getUserId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ErrorObserver<BaseBean<String>>() {
                        @Override
                        protected void onFail(NetErrorException e) {
                            showLoadingUI(false);
                            showToast(e.getMessage());
                        }

                        @Override
                        public void onNext(BaseBean<String> stringBaseBean) {
                            showToast(stringBaseBean.getData());
                            questionList.getValue().get(scrollCurrentIndex).setCollected(true);
                            setCollected(scrollCurrentIndex);
                        }

                        @Override
                        public void onComplete() {
                            showLoadingUI(false);
                        }
                    });
        }
    }

    // Counts the seconds spent on the paper
    private void startRecordTime() {
        // interval ticks are moved to the main thread before totalSecond is updated. The first
        // tick comes one second after the start, and the disposable is kept in subject so stopTime
        // can end the count.
        subject = Observable.interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        totalSecond.set(totalSecond.get() + 1);
                    }
                });
    }

    public void nextQuestion() {
        // The bound uses the size of questionList, which includes the sheet page, so the sheet
        // page is reachable and calling this from it does nothing. The new index is posted to
        // currentIndex, and scrollCurrentIndex is not changed here.
        if (scrollCurrentIndex + 1 >= questionList.getValue().size()) {
            return;
        }
        setIndex(scrollCurrentIndex + 1);
    }

    public void setIndex(int index) {
        currentIndex.postValue(index);
    }

    /**
     * Copies the question's flag into the bindable isCollected, and returns early while no
     * questions are loaded.
     */
    public void setCollected(int index) {
        if (questionList.getValue() == null || questionList.getValue().isEmpty()) {
            return;
        }
        isCollected.set(questionList.getValue().get(index).isCollected());
    }

    /**
     * Posts true on every call; nothing in this class sets openHandWrite back to false.
     */
    public void clickHandWrite() {
        openHandWrite.postValue(true);
    }
}
