/*
 * Loads one question's detail for the current user, tracks whether it is collected, and sends
 * video exchange, review and play requests. getQuestionDetail must succeed first, because
 * collectQuestion does nothing while detailRes holds no value and reads the question id and pid
 * from it. isCollected is seeded from the detail and then flipped locally after each successful
 * collect or cancel, not reloaded. Only the detail and collect requests show the loading UI. The
 * video calls report back through toasts, videoExchangeData or a listener.
 */
package com.velbenia.home.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

import com.velbenia.base.network.BaseBean;
import com.velbenia.base.network.ErrorObserver;
import com.velbenia.base.network.NetErrorException;
import com.velbenia.base.network.NetManager;
import com.velbenia.base.utils.storage.PersistDataUtil;
import com.velbenia.base.viewmodel.BaseViewModel;
import com.velbenia.home.R;
import com.velbenia.home.interfaces.OnVideoReviewListener;
import com.velbenia.home.network.HomeApiFactory;
import com.velbenia.home.reqBean.ExchangeVideoReq;
import com.velbenia.home.reqBean.PlayVideoReq;
import com.velbenia.home.reqBean.ReviewVideoReq;
import com.velbenia.home.resBean.QuestionDetail;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class QuestionDetailViewModel extends BaseViewModel {
    /**
     * Question id that getQuestionDetail requests; the caller sets it before loading.
     */
    public int id;
    public MutableLiveData<QuestionDetail> detailRes = new MutableLiveData<>();

    public ObservableBoolean isCollected = new ObservableBoolean();

    /**
     * Receives true after a successful exchange and is never posted false here.
     */
    public MutableLiveData<Boolean> videoExchangeData = new MutableLiveData<>();

    public void getQuestionDetail() {
        showLoadingUI(true);
        HomeApiFactory.getHomeApi().getQuestionDetail(id, PersistDataUtil.getUserId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorObserver<BaseBean<QuestionDetail>>() {
                    @Override
                    protected void onFail(NetErrorException error) {
                        showLoadingUI(false);
                        showToast(error.getMessage());
                    }

                    @Override
                    public void onNext(BaseBean<QuestionDetail> questionDetailBaseBean) {
                        detailRes.postValue(questionDetailBaseBean.getData());
                        // isCollected is set directly on the main thread while detailRes is
                        // posted, so bindings can see the flag before observers receive the
                        // detail.
                        isCollected.set(questionDetailBaseBean.getData().isCollected());
                    }

                    @Override
                    public void onComplete() {
                        showLoadingUI(false);
                    }
                });

    }

    public void collectQuestion() {
        // Without a loaded detail there is no question id to send, so the click is ignored.
        if (detailRes.getValue() == null) {
            return;
        }
        // The current flag picks the request: cancel when collected, collect otherwise. Collecting
        // also sends the detail's pid.
        if (isCollected.get()) {
            showLoadingUI(true);
            HomeApiFactory.getHomeApi().cancelCollectQuestion(0, detailRes.getValue().getId(), PersistDataUtil.getUserId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ErrorObserver<BaseBean<String>>() {
                        @Override
                        protected void onFail(NetErrorException error) {
                            showLoadingUI(false);
                            showToast(error.getMessage());
                        }

                        @Override
                        public void onNext(BaseBean<String> stringBaseBean) {
                            showToast(stringBaseBean.getData());
                            // Flips the flag only after the server answers, and shows the server's
                            // returned message as the toast.
                            isCollected.set(!isCollected.get());
                        }

                        @Override
                        public void onComplete() {
                            showLoadingUI(false);
                        }
                    });
        } else {
            showLoadingUI(true);
            HomeApiFactory.getHomeApi().collectQuestion(0, detailRes.getValue().getId(), detailRes.getValue().getPid(), PersistDataUtil.getUserId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ErrorObserver<BaseBean<String>>() {
                        @Override
                        protected void onFail(NetErrorException error) {
                            showLoadingUI(false);
                            showToast(error.getMessage());
                        }

                        @Override
                        public void onNext(BaseBean<String> stringBaseBean) {
                            showToast(stringBaseBean.getData());
                            isCollected.set(!isCollected.get());

                        }

                        @Override
                        public void onComplete() {
                            showLoadingUI(false);
                        }
                    });
        }
    }

    /**
     * 兑换讲解视频
     *
     * @param subjectType 学科id
     * @param videoId     视频id
     */
    public void exchangeVideo(int subjectType, int videoId) {
        ExchangeVideoReq req = new ExchangeVideoReq();
        req.setUserId(PersistDataUtil.getUserId());
        req.setVideoId(videoId);
        req.setSubjectType(subjectType);
        // Every exchange request asks for an effect period of 1 day.
        req.setEffectDays(1);
        HomeApiFactory.getHomeApi().exchangeVideo(NetManager.getRequestBody(req)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorObserver<BaseBean>() {
                    @Override
                    protected void onFail(NetErrorException error) {
                        showToast(error.getMessage());
                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        // Success is signalled as true; a failure only shows a toast and posts
                        // nothing.
                        videoExchangeData.postValue(true);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 给视频点评
     *
     * @param score      视频评分
     * @param remarkWord 视频评价
     * @param videoId    视频id
     */
    public void reviewVideo(int videoId, int score, String remarkWord, OnVideoReviewListener videoReviewListener) {
        ReviewVideoReq req = new ReviewVideoReq();
        req.setUserId(PersistDataUtil.getUserId());
        req.setVideoId(videoId);
        req.setScore(score);
        req.setRemarkContent(remarkWord);
        HomeApiFactory.getHomeApi().reviewVideo(NetManager.getRequestBody(req)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorObserver<BaseBean>() {
                    @Override
                    protected void onFail(NetErrorException error) {
                        showToast(error.getMessage());
                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        // The listener is optional and runs before the success toast.
                        if (videoReviewListener != null) {
                            videoReviewListener.onVideoReview();
                        }
                        showToast(R.string.review_success);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 播放视频
     *
     * @param videoId 视频id
     */
    public void playVideo(int videoId) {
        PlayVideoReq req = new PlayVideoReq();
        req.setUserId(PersistDataUtil.getUserId());
        req.setVideoId(videoId);
        // Success and completion are ignored; only a failure surfaces, as a toast.
        HomeApiFactory.getHomeApi().playViedo(NetManager.getRequestBody(req)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorObserver<BaseBean>() {
                    @Override
                    protected void onFail(NetErrorException error) {
                        showToast(error.getMessage());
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
