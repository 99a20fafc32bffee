/*
 * Drives the word-study pager for one plan: getWordDetailList fetches pages of 10 words, adds one
 * LiveData slot per word of the plan's total, and publishes each page's list through
 * detailListData while storing the page and total that canLoadMore compares. rememberWord reports
 * words as remembered, collectWord toggles a word's collected state and posts it into the slot at
 * index, and playMediaUrl plays audio on one shared MediaPlayer that initMediaPlayer creates and
 * onCleared releases. fragmentList and index are read here but assigned from outside, so they must
 * be set before rememberWord or collectWord runs. testWord hands over to the test screen with
 * planId and startTime.
 */
package com.velbenia.study.viewmodel;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonArray;
import com.velbenia.base.network.BaseBean;
import com.velbenia.base.network.ErrorObserver;
import com.velbenia.base.network.NetErrorException;
import com.velbenia.base.network.NetManager;
import com.velbenia.base.utils.storage.PersistDataUtil;
import com.velbenia.base.viewmodel.BaseViewModel;
import com.velbenia.study.R;
import com.velbenia.study.network.StudyApiFactory;
import com.velbenia.study.reqBean.RememberWordReq;
import com.velbenia.study.resBean.WordDetail;
import com.velbenia.study.resBean.WordDetailRes;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class WordDetailViewModel extends BaseViewModel {
    public int planId;
    /**
     * Starts false; studyAgain posts true for an observer to act on.
     */
    public MutableLiveData<Boolean> isStudyAgain = new MutableLiveData<>(false);
    /**
     * One LiveData per word position; collectWord posts the updated word into the entry at index.
     */
    public List<MutableLiveData<WordDetail>> wordDetailDataList = new ArrayList<>();
    public MutableLiveData<List<WordDetail>> detailListData = new MutableLiveData<>();
    /**
     * The words currently shown; rememberWord reads positions 0 through its index argument from
     * this list.
     */
    public List<WordDetail> fragmentList;
    private MediaPlayer mediaPlayer;
    /**
     * currentPage and total come from the latest response and feed canLoadMore.
     */
    public int currentPage = 1;
    public int total;
    /**
     * Position of the word on screen; collectWord uses it to pick the slot in wordDetailDataList,
     * so it must be less than that list's size.
     */
    public int index;
    /**
     * Not used here except to be passed unchanged to the test screen by testWord.
     */
    public long startTime;

    public void getWordDetailList(int page) {
        showLoadingUI(true);
        // The page size of 10 sent here matches the 10 used in canLoadMore.
        StudyApiFactory.getStudyApi()
                .getWordList(page, 10, planId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorObserver<BaseBean<WordDetailRes>>() {
                    @Override
                    protected void onFail(NetErrorException error) {
                        showLoadingUI(false);
                        showToast(error.getMessage());
                    }

                    @Override
                    public void onNext(BaseBean<WordDetailRes> wordDetailResBaseBean) {
                        // A null body or empty list shows word_empty and closes the screen, so an
                        // empty plan never reaches the pager.
                        if (wordDetailResBaseBean.getData() == null
                                || wordDetailResBaseBean.getData().getList().size() == 0) {
                            showToast(R.string.word_empty);
                            finishActivity();
                        } else {
                            initWordDetailList(wordDetailResBaseBean.getData().getTotal());
                            detailListData.postValue(wordDetailResBaseBean.getData().getList());
                            // The page stored is the one the server reports, not necessarily the
                            // page argument.
                            currentPage = wordDetailResBaseBean.getData().getPage();
                            total = wordDetailResBaseBean.getData().getTotal();
                        }
                    }

                    @Override
                    public void onComplete() {
                        showLoadingUI(false);
                    }
                });
    }

    /**
     * Appends and never clears: with size 25 the list grows by 25 entries, and existing entries
     * keep their values.
     */
    public void initWordDetailList(int size) {
        for (int i = 0; i < size; i++) {
            wordDetailDataList.add(new MutableLiveData<>());
        }
    }

    public void initMediaPlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.start();
            }
        });
    }

    public void studyAgain() {
        isStudyAgain.postValue(true);
    }

    /**
     * Sends every not-yet-remembered word from position 0 through index inclusive; e.g. index 2
     * with word 1 already remembered sends the ids of words 0 and 2. Flags are set before the
     * request so a repeat call does not resend them, and only words this call flagged are
     * collected for undoing. If all are already remembered, the request still goes out with an
     * empty id list.
     */
    public void rememberWord(int index) {
        JsonArray wordIdList = new JsonArray();
        List<WordDetail> flagged = new ArrayList<>();
        for (int i = 0; i <= index; i++) {
            if (!fragmentList.get(i).isRemember()) {
                wordIdList.add(fragmentList.get(i).getId());
                fragmentList.get(i).setRemember(true);
                flagged.add(fragmentList.get(i));
            }
        }
        // The body carries the collected ids and planId, serialized by NetManager.getRequestBody.
        RememberWordReq req = new RememberWordReq();
        req.setWordIdList(wordIdList);
        req.setPlanId(planId);
        StudyApiFactory.getStudyApi()
                .rememberWord(NetManager.getRequestBody(req))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorObserver<BaseBean>() {
                    @Override
                    protected void onFail(NetErrorException error) {
                        // Failures clear the local flags, so the words are sent again, and show a
                        // toast. There is no loading UI to hide here.
                        for (WordDetail word : flagged) {
                            word.setRemember(false);
                        }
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

    /**
     * Type 0 makes WordTestViewModel treat this as a study test and finish on the study finish
     * screen.
     */
    public void testWord() {
        Bundle bundle = new Bundle();
        bundle.putInt("planId", planId);
        bundle.putInt("type", 0);
        bundle.putLong("startTime", startTime);
        jumpActivity("/study/WordTestActivity", bundle);
        // This screen is closed right after the test screen is started.
        finishActivity();
    }

    /**
     * reset() lets the single player take a new URL. prepareAsync() returns at once, and the
     * listener starts playback when ready. An IOException is only printed.
     */
    public void playMediaUrl(String url) {
        try {
            mediaPlayer.reset();
            mediaPlayer.setDataSource(url);
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void collectWord(WordDetail data) {
        // 0 means not collected and takes the add branch; any other value takes the remove branch.
        if (data.getCollect() == 0) {
            //添加收藏
            showLoadingUI(true);
            StudyApiFactory.getStudyApi()
                    .collectWord(data.getId(), PersistDataUtil.getUserId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ErrorObserver<BaseBean<String>>() {
                        @Override
                        protected void onFail(NetErrorException error) {
                            showLoadingUI(false);
                            showToast(error.getMessage());
                        }

                        @Override
                        public void onNext(BaseBean<String> stringBaseBean) {
                            showToast(stringBaseBean.getData());
                            // The passed object is changed in place and posted into the slot at
                            // the current index so that page's observer refreshes.
                            data.setCollect(1);
                            wordDetailDataList.get(index).postValue(data);
                        }

                        @Override
                        public void onComplete() {
                            showLoadingUI(false);
                        }
                    });
        } else {
            //取消收藏
            showLoadingUI(true);
            StudyApiFactory.getStudyApi()
                    .uncollectWord(data.getId(), PersistDataUtil.getUserId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ErrorObserver<BaseBean<String>>() {
                        @Override
                        protected void onFail(NetErrorException error) {
                            showLoadingUI(false);
                            showToast(error.getMessage());
                        }

                        @Override
                        public void onNext(BaseBean<String> stringBaseBean) {
                            showToast(stringBaseBean.getData());
                            data.setCollect(0);
                            wordDetailDataList.get(index).postValue(data);
                        }

                        @Override
                        public void onComplete() {
                            showLoadingUI(false);
                        }
                    });
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Releasing here frees the player when the view model is cleared; setting null avoids a
        // second release from initMediaPlayer.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * True while loaded pages cover fewer words than total: page 2 of 25 gives 20 < 25, so more
     * remain; page 3 gives 30, so none do.
     */
    public boolean canLoadMore(){
        return currentPage * 10 < total;
    }
}
