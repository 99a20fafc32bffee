/*
 * Drives the word recitation screen around a single plan: getRecitePlan loads the user's plan into
 * wordPlanRes, and the click handlers read that plan to choose which screen to open. The plan's
 * type picks between learning words and a word test, and its review type picks between review and
 * a review test. Reviewing first fetches page 1 from the server and opens the review screen with
 * it. When there is nothing to list, it posts a word count to showReviewDialog instead. The
 * handlers that open screens call wordPlanRes.getValue(), so the plan must be loaded before any of
 * them runs.
 */
package com.velbenia.study.viewmodel;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import com.velbenia.base.network.BaseBean;
import com.velbenia.base.network.ErrorObserver;
import com.velbenia.base.network.NetErrorException;
import com.velbenia.base.utils.storage.PersistDataUtil;
import com.velbenia.base.viewmodel.BaseViewModel;
import com.velbenia.study.R;
import com.velbenia.study.network.StudyApiFactory;
import com.velbenia.study.resBean.ReviewWordRes;
import com.velbenia.study.resBean.WordPlanRes;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;

public class ReciteWordViewModel extends BaseViewModel {

    /**
     * Request codes passed to jumpActivity for adding a plan and for adjusting a plan.
     */
    public static final int REQUEST_ADD_PLAN = 100;
    public static final int REQUEST_AJUST_PLAN = 200;
    public MutableLiveData<WordPlanRes> wordPlanRes = new MutableLiveData<>();
    /**
     * Carries the review word count for the dialog, and starts at 0.
     */
    public MutableLiveData<Integer> showReviewDialog = new MutableLiveData<>(0);

    public void getRecitePlan(){
        showLoadingUI(true);
        StudyApiFactory.getStudyApi().getRecitePlan(PersistDataUtil.getUserId())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorObserver<BaseBean<WordPlanRes>>() {
                    @Override
                    protected void onFail(NetErrorException throwable) {
                        showLoadingUI(false);
                        showToast(throwable.getMessage());
                    }

                    @Override
                    public void onNext(BaseBean<WordPlanRes> wordPlanResBaseBean) {
                        wordPlanRes.postValue(wordPlanResBaseBean.getData());
                    }

                    @Override
                    public void onComplete() {
                        showLoadingUI(false);
                    }
                });
    }

    //开始背单词/测试
    public void clickReciteWord(){
        // Type 0 opens word learning, and any other value opens the new-word test.
        if(wordPlanRes.getValue().getType() == 0){
            //背单词
            startReciteWord();
        }else{
            //测试
            startTestWord();
        }
    }

    private void startReciteWord(){
        Bundle params = new Bundle();
        params.putInt("planId", wordPlanRes.getValue().getId());
        jumpActivity("/study/WordDetailActivity", params);
    }

    public void startTestWord(){
        Bundle params = new Bundle();
        params.putInt("planId", wordPlanRes.getValue().getId());
        // Type 0 marks a new-word test here, while startReviewTestWord sends type 1 to the same
        // screen. startTime is the launch time in milliseconds.
        params.putInt("type", 0);
        params.putLong("startTime", System.currentTimeMillis());
        jumpActivity("/study/WordTestActivity", params);
    }

    //开始复习/测试
    public void clickReviewWord(){
        // Review type 0 opens review, and any other value opens the review test.
        if(wordPlanRes.getValue().getReviewType() == 0){
            //复习
            startReviewWord();
        }else{
            //测试
            startReviewTestWord();
        }
    }

    public void startReviewWord(){
        showLoadingUI(true);
        // Requests page 1 with a page size of 10 for the current plan.
        StudyApiFactory.getStudyApi().getReviewWord(1, 10, wordPlanRes.getValue().getId())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorObserver<BaseBean<ReviewWordRes>>() {
                    @Override
                    protected void onFail(NetErrorException throwable) {
                        showLoadingUI(false);
                        showToast(throwable.getMessage());
                    }

                    @Override
                    public void onNext(BaseBean<ReviewWordRes> listBaseBean) {
                        ReviewWordRes data = listBaseBean.getData();
                        // A null or empty list with a nonzero count shows the count dialog, so an
                        // empty list with count 12 posts 12. An empty list with a count of 0 shows
                        // the word_empty toast, and only a non-empty list opens the review screen.
                        if((data.getList() == null || data.getList().isEmpty()) && data.getCount() != 0){
                            //显示单词数量弹窗
                            showReviewDialog.postValue(data.getCount());
                            return;
                        }
                        if(data.getList() == null || data.getList().isEmpty()) {
                            showToast(R.string.word_empty);
                            return;
                        }
                        Bundle params = new Bundle();
                        // The list is cast to Serializable to fit in the Bundle, and the page and
                        // total numbers go along with it.
                        params.putSerializable("list", (Serializable) data.getList());
                        params.putInt("planId", wordPlanRes.getValue().getId());
                        params.putInt("page", data.getPage());
                        params.putInt("total", data.getTotal());
                        jumpActivity("/study/ReviewWordActivity", params);
                    }

                    @Override
                    public void onComplete() {
                        showLoadingUI(false);
                    }
                });
    }

    private void startReviewTestWord(){
        Bundle params = new Bundle();
        params.putInt("planId", wordPlanRes.getValue().getId());
        params.putInt("type", 1);
        params.putLong("startTime", System.currentTimeMillis());
        jumpActivity("/study/WordTestActivity", params);
    }

    public void addPlan(){
        jumpActivity("/study/BookListActivity",REQUEST_ADD_PLAN);
    }

    public void ajustPlan(){
        Bundle params = new Bundle();
        // The whole plan object goes to the adjust screen under REQUEST_AJUST_PLAN.
        params.putSerializable("plan", wordPlanRes.getValue());
        jumpActivity("/study/AjustPlanActivity",params, REQUEST_AJUST_PLAN);
    }

}
