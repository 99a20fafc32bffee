/*
 * Drives word review one word at a time: a list of WordDetail entries is shown in order, index
 * points at the current word, and each word is marked known or unknown before moving on. Words
 * arrive either through setFragmentList or page by page from getReviewWordList, which also records
 * the page and total that canLoadMore compares. Word audio plays from a URL through a single
 * MediaPlayer, which initMediaPlayer creates and onCleared releases. Most state changes go through
 * postValue, so observers get the new values later on the main thread.
 */
package com.velbenia.study.viewmodel;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import com.velbenia.base.network.BaseBean;
import com.velbenia.base.network.ErrorObserver;
import com.velbenia.base.network.NetErrorException;
import com.velbenia.base.viewmodel.BaseViewModel;
import com.velbenia.study.R;
import com.velbenia.study.network.StudyApiFactory;
import com.velbenia.study.resBean.ReviewWordRes;
import com.velbenia.study.resBean.WordDetail;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.List;

public class ReviewWordViewModel extends BaseViewModel {
    /**
     * Position of the current word in mFragmentList, starting at 0.
     */
    public MutableLiveData<Integer> index = new MutableLiveData<>(0);
    /**
     * Index of the last word marked unknown, or -1 when none has been marked yet.
     */
    public MutableLiveData<Integer> unknowIndex = new MutableLiveData<>(-1);
    public MutableLiveData<Integer> knowCount = new MutableLiveData<>(0);
    public MutableLiveData<List<WordDetail>> listMutableLiveData = new MutableLiveData<>();
    /**
     * Holds the type from recordReviewWord when that call does not advance, and is -1 until then.
     */
    public MutableLiveData<Integer> startRecord = new MutableLiveData<>(-1);
    /**
     * The list recordReviewWord reads by index. setFragmentList does not fill it.
     */
    public List<WordDetail> mFragmentList;
    public int planId;
    private MediaPlayer mediaPlayer;
    public int currentPage;
    public int total;
    public long startTime;

    /**
     * Only posts to the LiveData and leaves mFragmentList unchanged.
     */
    public void setFragmentList(List<WordDetail> list){
        listMutableLiveData.postValue(list);
    }

    public void getReviewWordList(int page){
        showLoadingUI(true);
        // Page size is fixed at 10, the same figure canLoadMore uses.
        StudyApiFactory.getStudyApi().getReviewWord(page, 10, planId)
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
                        listMutableLiveData.postValue(listBaseBean.getData().getList());
                        // currentPage and total are kept for canLoadMore.
                        currentPage = listBaseBean.getData().getPage();
                        total = listBaseBean.getData().getTotal();
                    }

                    @Override
                    public void onComplete() {
                        showLoadingUI(false);
                    }
                });
    }

    /**
     * Releases any earlier player before making a new one, so calling this again does not keep the
     * old instance alive. Playback starts only when async preparation finishes.
     */
    public void initMediaPlayer(){
        if(mediaPlayer != null){
            mediaPlayer.release();
        }
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                mediaPlayer.start();
            }
        });
    }

    public void goNextPage(){
        // Reads the current index and posts one more. Because postValue applies later, a second
        // call before the update lands reads the same value.
        index.postValue(index.getValue() + 1);
    }

    /**
     * Returns at once when index is at or past the end of mFragmentList. Otherwise it opens the
     * analysis screen for the current word, and type 1 also shows the delete_review_word toast. It
     * then counts the word as known or stores its index as unknown, and finally either advances or
     * posts type to startRecord.
     */
    public void recordReviewWord(int type, boolean known, boolean next){
        if(index.getValue() >= mFragmentList.size()){
            return;
        }

        if(type == 1){
            showToast(R.string.delete_review_word);
        }

        Bundle params = new Bundle();
        params.putInt("id", mFragmentList.get(index.getValue()).getId());
        params.putInt("type", 1);
        jumpActivity("/study/WordAnalysisActivity", params);

        if(!known){
            unknowIndex.postValue(index.getValue());
        }else{
            knowCount.postValue(knowCount.getValue() + 1);
        }

        if(!next){
            startRecord.postValue(type);
        }else{
            goNextPage();
        }
    }

    /**
     * Sends the word id, planId and type to the server, and advances to the next word only on
     * success.
     */
    public void record(int type, WordDetail bean){
        showLoadingUI(true);
        StudyApiFactory.getStudyApi().recordReviewWord(bean.getId(), planId, type)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorObserver<BaseBean>() {
                    @Override
                    protected void onFail(NetErrorException throwable) {
                        showLoadingUI(false);
                        showToast(throwable.getMessage());
                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        goNextPage();
                    }

                    @Override
                    public void onComplete() {
                        showLoadingUI(false);
                    }
                });
    }


    public void giveupTest(){
        finishActivity();
    }

    /**
     * Opens the review test with the startTime stored in this view model rather than the current
     * time, then closes this screen.
     */
    public void testWord(){
        Bundle params = new Bundle();
        params.putInt("planId", planId);
        params.putInt("type", 1);
        params.putLong("startTime", startTime);
        jumpActivity("/study/WordTestActivity", params);
        finishActivity();
    }

    public void playMediaUrl(String url){
        try {
            // reset lets one player be reused for each URL. initMediaPlayer must run first.
            // prepareAsync returns at once, and the prepared listener starts playback when ready.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(url);
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            // If setDataSource throws, the trace is printed and nothing plays.
            e.printStackTrace();
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if(mediaPlayer != null){
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * With a page size of 10, page 2 of 25 gives 20 < 25, so more can load, while page 3 gives 30
     * and stops further loading.
     */
    public boolean canLoadMore(){
        return (currentPage*10 < total);
    }
}
