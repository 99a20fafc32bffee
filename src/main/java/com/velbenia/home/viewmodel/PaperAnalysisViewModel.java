/*
 * Holds the state for a screen that shows answer analyses of questions. It fetches each question's
 * analysis into its own LiveData slot, loads paged analysis lists by pager type, groups results
 * into an answer sheet by category, toggles whether the current question is collected, deletes
 * wrong-question records, and sends video exchange, review and play requests. Every request goes
 * through HomeApiFactory on the io scheduler and is observed on the main thread, and failures show
 * the error message as a toast. initAnalysisDataList must size the slot lists before
 * getQuestionAnalysis or exchangeVideo write into them. scrollCurrentIndex picks the question that
 * collectQuestion and setCollected act on, and the paged loaders write page and total, which
 * canLoadMore and nextQuestion read.
 */
package com.velbenia.home.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonArray;
import com.velbenia.base.network.BaseBean;
import com.velbenia.base.network.ErrorObserver;
import com.velbenia.base.network.NetErrorException;
import com.velbenia.base.network.NetManager;
import com.velbenia.base.utils.storage.PersistDataUtil;
import com.velbenia.base.viewmodel.BaseViewModel;
import com.velbenia.home.R;
import com.velbenia.home.bean.AnalysisPager;
import com.velbenia.home.bean.ResultQuestion;
import com.velbenia.home.bean.ResultSheetCategory;
import com.velbenia.home.interfaces.OnVideoReviewListener;
import com.velbenia.home.network.HomeApiFactory;
import com.velbenia.home.reqBean.DeleteErrorQuestionReq;
import com.velbenia.home.reqBean.ExchangeVideoReq;
import com.velbenia.home.reqBean.PlayVideoReq;
import com.velbenia.home.reqBean.ReviewVideoReq;
import com.velbenia.home.resBean.CollectQuestionRes;
import com.velbenia.home.resBean.ErrorQuestionRes;
import com.velbenia.home.resBean.Paper;
import com.velbenia.home.resBean.QuestionAnalysisRes;
import com.velbenia.home.resBean.SubjectAnalysisRes;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class PaperAnalysisViewModel extends BaseViewModel {
    public List<QuestionAnalysisRes> analysisList;

    /**
     * One slot per question position, written by getQuestionAnalysis and collectQuestion; its size
     * comes only from initAnalysisDataList, so any index at or beyond that size throws.
     */
    public List<MutableLiveData<QuestionAnalysisRes>> analysisDataList = new ArrayList<>();
    /**
     * Position the view is told to show; starts at 0 and changes only through setIndex.
     */
    public MutableLiveData<Integer> currentIndex;

    /**
     * Per-position flag that exchangeVideo sets to true on success; both init methods append to
     * it.
     */
    public List<MutableLiveData<Boolean>> videoEechangeList;

    /**
     * Position of the question on screen; collectQuestion, setCollected and nextQuestion read it,
     * but nothing in this class writes it.
     */
    public int scrollCurrentIndex = 0;
    /**
     * When non-null, analyses are requested per exam paper; when null, per category using type and
     * categoryId.
     */
    public Paper paper;
    /**
     * Overwritten with the server's total by each paged loader; nextQuestion uses it only while
     * errorTotal is 0.
     */
    public int total;

    public MutableLiveData<List<ResultSheetCategory>> resultSheet = new MutableLiveData<>();

    public MutableLiveData<List<QuestionAnalysisRes>> analysisData = new MutableLiveData<>();

    public ObservableBoolean isCollected = new ObservableBoolean();

    /**
     * Page number the server last returned; 0 means no page has loaded, and canLoadMore then
     * answers false.
     */
    public int page;
    public String type;

    public int categoryId;

    /**
     * Used by switchQuestion to turn a question id into a position.
     */
    public List<ResultQuestion> questionList;

    /**
     * Fallback source of analyses for collectQuestion and setCollected when analysisDataList is
     * empty or the slot has no value.
     */
    public List<QuestionAnalysisRes> totalAnalysisList = new ArrayList<>();

    /**
     * When non-zero, replaces total as the question count in nextQuestion.
     */
    public int errorTotal;

    /**
     * Ids sent by deleteErrorQuestion as one JSON array.
     */
    public List<Integer> questionIdList = new ArrayList<>();

    /**
     * Its analysis type selects the loader in loadNextPage; while it is null, paging does nothing.
     */
    public AnalysisPager pager;


    public PaperAnalysisViewModel() {
        currentIndex = new MutableLiveData<>(0);
        videoEechangeList = new ArrayList<>();
    }

    /**
     * Appends count empty slots to both lists and does not clear them first, so a second call
     * doubles the size instead of resetting it.
     */
    public void initAnalysisDataList(int count) {
        for (int i = 0; i < count; i++) {
            analysisDataList.add(new MutableLiveData<>());
            videoEechangeList.add(new MutableLiveData<>());
        }
    }

    /**
     * Grows only the video flag list, so its positions can move out of line with analysisDataList
     * when both init methods are used.
     */
    public void initVideoDataList(int count) {
        for (int i = 0; i < count; i++) {
            videoEechangeList.add(new MutableLiveData<>());
        }
    }

    /**
     * Posts to the same LiveData the paged loaders replace, so the latest call wins, whether it
     * came from here or from a loaded page.
     */
    public void setAnalysisData(List<QuestionAnalysisRes> list) {
        analysisData.postValue(list);
    }

    /**
     * Picks the category endpoint when there is no paper and the exam-paper endpoint otherwise.
     * Both branches post the result into the slot at index. The loading UI is hidden on failure or
     * completion.
     */
    public void getQuestionAnalysis(int index, int questionId) {
        if (paper == null) {
            showLoadingUI(true);
            int userId  = PersistDataUtil.getUserId();
            HomeApiFactory.getHomeApi().getCategoryAnalysis(userId, type,categoryId,questionId)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ErrorObserver<BaseBean<QuestionAnalysisRes>>() {
                        @Override
                        protected void onFail(NetErrorException e) {
                            showLoadingUI(false);
                            showToast(e.getMessage());
                        }

                        @Override
                        public void onNext(BaseBean<QuestionAnalysisRes> questionAnalysisResBaseBean) {
                            // Runs on the main thread; index must already exist in
                            // analysisDataList or this throws.
                            analysisDataList.get(index).postValue(questionAnalysisResBaseBean.getData());
                            // Only the first question sets the collect toggle here; later
                            // positions update it through setCollected.
                            if (index == 0) {
                                isCollected.set(questionAnalysisResBaseBean.getData().isCollected());
                            }
                        }

                        @Override
                        public void onComplete() {
                            showLoadingUI(false);
                        }
                    });
        } else {
            showLoadingUI(true);
            HomeApiFactory.getHomeApi().getQuestionAnalysis(paper.getExamPaperId(), questionId, PersistDataUtil.getUserId())
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ErrorObserver<BaseBean<QuestionAnalysisRes>>() {
                        @Override
                        protected void onFail(NetErrorException e) {
                            showLoadingUI(false);
                            showToast(e.getMessage());
                        }

                        @Override
                        public void onNext(BaseBean<QuestionAnalysisRes> questionAnalysisResBaseBean) {
                            analysisDataList.get(index).postValue(questionAnalysisResBaseBean.getData());
                            if (index == 0) {
                                isCollected.set(questionAnalysisResBaseBean.getData().isCollected());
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
     * Groups the questions and posts the groups for the answer-sheet view.
     */
    public void getSheetDataByResult(List<ResultQuestion> questions) {
        List<ResultSheetCategory> list = convertResultAsCategory(questions);
        resultSheet.postValue(list);

    }

    /**
     * Groups runs of adjacent questions that share a category id and keeps input order, so a
     * category that appears again after another one starts a new group. Example ids [5,5,7,5]: i=0
     * opens group 5, i=1 appends to it, i=2 closes 5 and opens 7, i=3 closes 7 and opens 5, then
     * the last-element check adds it, which gives three groups of sizes 2, 1 and 1. An empty input
     * returns an empty list.
     */
    public List<ResultSheetCategory> convertResultAsCategory(List<ResultQuestion> questionList) {
        List<ResultSheetCategory> list = new ArrayList<>();

        ResultSheetCategory sheetCategory = null;

        for (int i = 0; i < questionList.size(); i++) {
            // A new group starts at the first element or when the category id differs from the
            // previous one.
            if (i == 0 || questionList.get(i).getCategoryId() != questionList.get(i - 1).getCategoryId()) {
                // At i == 0 there is no open group yet to close.
                if (i != 0) {
                    list.add(sheetCategory);
                }
                sheetCategory = new ResultSheetCategory();
                sheetCategory.setCategoryId(questionList.get(i).getCategoryId());
                sheetCategory.setCategoryName(questionList.get(i).getCategoryName());
                List<ResultQuestion> questions = new ArrayList<>();
                questions.add(questionList.get(i));
                sheetCategory.setQuestionList(questions);

            } else if (null != sheetCategory){
                    sheetCategory.getQuestionList().add(questionList.get(i));
            }

            // The last group has no later category change to close it, so it is added here; a
            // one-element list is added only by this check.
            if (i == questionList.size() - 1) {
                list.add(sheetCategory);
            }
        }
        return list;

    }

    /**
     * Moves on one question or closes the screen. With errorTotal 0, total 10 and
     * scrollCurrentIndex 9, nextIndex 10 >= 10 finishes. With errorTotal 4 and scrollCurrentIndex
     * 3, it finishes whatever total holds. scrollCurrentIndex itself is not changed here.
     */
    public void nextQuestion() {
        int nextIndex = scrollCurrentIndex + 1;

        int total = errorTotal == 0 ? this.total : errorTotal;

        if (nextIndex >= total) {
            finishActivity();
        } else {
            setIndex(nextIndex);
        }
    }

    /**
     * Searches questionList linearly and posts the position of the first question whose id
     * matches; when the list is null or has no match, nothing is posted.
     */
    public void switchQuestion(int questionNum) {
        if (questionList != null) {
            int currentIndex = 0;

            for (int i = 0; i < questionList.size(); i++) {
                if (questionNum == questionList.get(i).getQuestionId()) {
                    currentIndex = i;
                    setIndex(currentIndex);
                    break;
                }
            }
        }
    }

    /**
     * postValue lets any thread call this; several quick calls before the main thread runs may
     * reach observers only as the last value.
     */
    public void setIndex(int index) {
        currentIndex.postValue(index);
    }

    /**
     * Assumes the fixed page size of 10 the loaders request. Example: page 2 with total 25 gives
     * 20 < 25, true; page 3 gives 30 < 25, false.
     */
    public boolean canLoadMore() {
        if (page == 0) {
            return false;
        }

        return page * 10 < total;
    }

    public void loadNextPage(int page) {
        if (pager == null) {
            return;
        }

        // Type 1 loads subject analyses, 2 collected questions, 3 wrong questions; any other type
        // loads nothing.
        switch (pager.getAnalysisType()) {
            case 1:
                getSubjectList(pager, page);
                break;
            case 2:
                getCollectionAnalysis(pager, page);
                break;
            case 3:
                getErrorAnalysis(pager, page);
                break;
            default:
        }
    }

    /**
     * Requests one page of 10 collected questions for the pager's id and type.
     */
    public void getCollectionAnalysis(AnalysisPager pager, int page) {
        showLoadingUI(true);
        HomeApiFactory.getHomeApi().getCollectQuestion(PersistDataUtil.getUserId(), pager.getId(), pager.getType(), page, 10)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorObserver<BaseBean<CollectQuestionRes>>() {
                    @Override
                    protected void onFail(NetErrorException e) {
                        showLoadingUI(false);
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseBean<CollectQuestionRes> collectQuestionResBaseBean) {
                        // A missing or empty list leaves page, total and analysisData as they
                        // were, so canLoadMore keeps its previous answer.
                        if(collectQuestionResBaseBean.getData()!=null&&collectQuestionResBaseBean.getData().getList()!=null&&!collectQuestionResBaseBean.getData().getList().isEmpty()){
                            PaperAnalysisViewModel.this.page=collectQuestionResBaseBean.getData().getPage();
                            PaperAnalysisViewModel.this.total=collectQuestionResBaseBean.getData().getTotal();
                            // Replaces the posted list with this page only; any combining with
                            // earlier pages has to happen in the observer.
                            analysisData.postValue(collectQuestionResBaseBean.getData().getList());
                        }
                    }

                    @Override
                    public void onComplete() {
                        showLoadingUI(false);
                    }
                });
    }


    /**
     * Same flow as getCollectionAnalysis, but it reads wrong-question records.
     */
    public void getErrorAnalysis(AnalysisPager pager, int page) {
        showLoadingUI(true);
        HomeApiFactory.getHomeApi().getErrorQuestion(PersistDataUtil.getUserId(), pager.getId(), pager.getType(), page, 10)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorObserver<BaseBean<ErrorQuestionRes>>() {
                    @Override
                    protected void onFail(NetErrorException e) {
                        showLoadingUI(false);
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseBean<ErrorQuestionRes> errorQuestionResBaseBean) {
                        // An empty or missing page changes no state.
                        if(errorQuestionResBaseBean.getData()!=null&&errorQuestionResBaseBean.getData().getList()!=null&&!errorQuestionResBaseBean.getData().getList().isEmpty()){
                            PaperAnalysisViewModel.this.page=errorQuestionResBaseBean.getData().getPage();
                            PaperAnalysisViewModel.this.total=errorQuestionResBaseBean.getData().getTotal();
                            analysisData.postValue(errorQuestionResBaseBean.getData().getList());
                        }
                    }

                    @Override
                    public void onComplete() {
                        showLoadingUI(false);
                    }
                });
    }

    /**
     * Unlike the other loaders, it queries by the pager's subject type and category id; page and
     * total are updated in the same way.
     */
    public void getSubjectList(AnalysisPager pager, int page) {
        showLoadingUI(true);
        int total_difficulty = 0;

        if (analysisData.getValue() != null) {
            List<QuestionAnalysisRes> list = analysisData.getValue();
            QuestionAnalysisRes questionAnalysisRes = list.get(list.size() - 1);
            total_difficulty = questionAnalysisRes.getQuestionNum();
        }

        HomeApiFactory.getHomeApi().getSubjectAnalysisList(PersistDataUtil.getUserId(), pager.getSubjectType(),
                pager.getCategoryId(), 0, page, 10)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorObserver<BaseBean<SubjectAnalysisRes>>() {
                    @Override
                    protected void onFail(NetErrorException e) {
                        showLoadingUI(false);
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseBean<SubjectAnalysisRes> subjectAnalysisResBaseBean) {
                        // Only a non-empty page updates page, total and analysisData.
                        if(subjectAnalysisResBaseBean.getData()!=null&&subjectAnalysisResBaseBean.getData().getList()!=null&&!subjectAnalysisResBaseBean.getData().getList().isEmpty()){
                            PaperAnalysisViewModel.this.page=subjectAnalysisResBaseBean.getData().getPage();
                            PaperAnalysisViewModel.this.total=subjectAnalysisResBaseBean.getData().getTotal();
                            analysisData.postValue(subjectAnalysisResBaseBean.getData().getList());
                        }
                    }

                    @Override
                    public void onComplete() {
                        showLoadingUI(false);
                    }
                });

    }

    /**
     * Toggles the collected state of the question on screen: it cancels if the analysis is
     * collected and collects otherwise. The question id sent is questionId, or id when questionId
     * is 0, and the paper id is 0 when no paper is set.
     */
    public void collectQuestion() {
        QuestionAnalysisRes analysisRes = null;
        // A non-empty slot list whose current slot is still null falls through to
        // totalAnalysisList.
        if (!analysisDataList.isEmpty() && analysisDataList.get(scrollCurrentIndex).getValue() != null) {
            analysisRes = analysisDataList.get(scrollCurrentIndex).getValue();
        } else if (!totalAnalysisList.isEmpty()) {
            analysisRes = totalAnalysisList.get(scrollCurrentIndex);
        }

        if (analysisRes == null) {
            return;
        }

        // Captures the position now, so the response updates the question that was tapped even if
        // the user scrolls before it arrives.
        int requestIndex = scrollCurrentIndex;

        if (analysisRes.isCollected()) {
            showLoadingUI(true);
            QuestionAnalysisRes finalAnalysisRes = analysisRes;
            HomeApiFactory.getHomeApi().cancelCollectQuestion(paper != null ? paper.getExamPaperId() : 0,
                    analysisRes.getQuestionId() == 0 ? analysisRes.getId() : analysisRes.getQuestionId(), PersistDataUtil.getUserId())
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ErrorObserver<BaseBean<String>>() {
                        @Override
                        protected void onFail(NetErrorException e) {
                            showLoadingUI(false);
                            showToast(e.getMessage());
                        }

                        @Override
                        public void onNext(BaseBean<String> stringBaseBean) {
                            showToast(stringBaseBean.getData());
                            // Changes the shared object itself, then reposts it so observers of
                            // that slot redraw.
                            finalAnalysisRes.setCollected(false);
                            if (!analysisDataList.isEmpty() && analysisDataList.get(requestIndex).getValue() != null) {
                                analysisDataList.get(requestIndex).postValue(finalAnalysisRes);
                            } else {
                                totalAnalysisList.get(requestIndex).setCollected(false);
                            }

                            // Refreshes the toggle from the question now on screen, which may
                            // differ from requestIndex.
                            setCollected(scrollCurrentIndex);
                        }

                        @Override
                        public void onComplete() {
                            showLoadingUI(false);
                        }
                    });

        } else {
            showLoadingUI(true);
            QuestionAnalysisRes finalAnalysisRes1 = analysisRes;
            HomeApiFactory.getHomeApi().collectQuestion(paper == null ? 0 : paper.getExamPaperId(),
                    analysisRes.getQuestionId() == 0 ? analysisRes.getId() : analysisRes.getQuestionId(), 0, PersistDataUtil.getUserId())
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ErrorObserver<BaseBean<String>>() {
                        @Override
                        protected void onFail(NetErrorException e) {
                            showLoadingUI(false);
                            showToast(e.getMessage());
                        }

                        @Override
                        public void onNext(BaseBean<String> stringBaseBean) {
                            showToast(stringBaseBean.getData());
                            // Same update as the cancel path, with the flag set to true.
                            finalAnalysisRes1.setCollected(true);
                            if (!analysisDataList.isEmpty() && analysisDataList.get(requestIndex).getValue() != null) {
                                analysisDataList.get(requestIndex).postValue(finalAnalysisRes1);
                            } else {
                                totalAnalysisList.get(requestIndex).setCollected(true);
                            }

                            // Syncs the toggle with whatever is on screen when the response
                            // arrives.
                            setCollected(scrollCurrentIndex);
                        }

                        @Override
                        public void onComplete() {
                            showLoadingUI(false);
                        }
                    });
        }

    }

    /**
     * Reads the collected flag at the given position; the parameter shadows the field. A non-empty
     * slot list whose slot is empty leaves the toggle unchanged.
     */
    public void setCollected(int scrollCurrentIndex) {
        if (!analysisDataList.isEmpty()) {
            if (analysisDataList.get(scrollCurrentIndex).getValue() != null) {
                isCollected.set(analysisDataList.get(scrollCurrentIndex).getValue().isCollected());
            }
        } else {
            isCollected.set(totalAnalysisList.get(scrollCurrentIndex).isCollected());
        }
    }


    /**
     * Sends every id in questionIdList in one request body. A null or empty list finishes the
     * screen at once without a request.
     */
    public void deleteErrorQuestion() {
        if (questionIdList == null || questionIdList.size() == 0) {
            finishActivity();
            return;
        }

        JsonArray jsonArray = new JsonArray();

        for (int i=0; i< questionIdList.size(); i++) {
            jsonArray.add(questionIdList.get(i));
        }

        DeleteErrorQuestionReq deleteErrorQuestionReq = new DeleteErrorQuestionReq();
        deleteErrorQuestionReq.setMistakeQuestionIdList(jsonArray);

        HomeApiFactory.getHomeApi().deleteErrorQuestion(NetManager.getRequestBody(deleteErrorQuestionReq))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorObserver<BaseBean>() {

                    @Override
                    protected void onFail(NetErrorException e) {
                        // The screen closes on failure as well as success; no loading UI is shown
                        // for this request.
                        showToast(e.getMessage());
                        finishActivity();
                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        finishActivity();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Exchanges a video for the given subject, with the effect period fixed at 1 day.
     */
    public void exchangeVideo(int position, int subjectType, int videoId) {
        ExchangeVideoReq exchangeVideoReq = new ExchangeVideoReq();
        exchangeVideoReq.setUserId(PersistDataUtil.getUserId());
        exchangeVideoReq.setVideoId(videoId);
        exchangeVideoReq.setSubjectType(subjectType);
        exchangeVideoReq.setEffectDays(1);

        HomeApiFactory.getHomeApi().exchangeVideo(NetManager.getRequestBody(exchangeVideoReq))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorObserver<BaseBean>() {
                    @Override
                    protected void onFail(NetErrorException e) {
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseBean o) {
                        // position must be a valid index in videoEechangeList or this throws on
                        // the main thread.
                        videoEechangeList.get(position).postValue(true);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * On success shows the success string and then calls the listener, if one was given; failure
     * only shows a toast.
     */
    public void reviewVideo(int videoId, int score, String remarkWord, OnVideoReviewListener listener) {
        ReviewVideoReq reviewVideoReq = new ReviewVideoReq();
        reviewVideoReq.setUserId(PersistDataUtil.getUserId());
        reviewVideoReq.setVideoId(videoId);
        reviewVideoReq.setScore(score);
        reviewVideoReq.setRemarkContent(remarkWord);

        HomeApiFactory.getHomeApi().reviewVideo(NetManager.getRequestBody(reviewVideoReq))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorObserver<BaseBean>() {
                    @Override
                    protected void onFail(NetErrorException e) {
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseBean o) {
                        showToast(R.string.review_success);
                        if (listener != null) {
                            listener.onVideoReview();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Reports that a video was played; the response body is ignored and only a failure is shown.
     */
    public void playVideo(int videoId) {
        PlayVideoReq playVideoReq = new PlayVideoReq();
        playVideoReq.setUserId(PersistDataUtil.getUserId());
        playVideoReq.setVideoId(videoId);

        HomeApiFactory.getHomeApi().playViedo(NetManager.getRequestBody(playVideoReq))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorObserver<BaseBean>() {
                    @Override
                    protected void onFail(NetErrorException e) {
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseBean baseBean) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
