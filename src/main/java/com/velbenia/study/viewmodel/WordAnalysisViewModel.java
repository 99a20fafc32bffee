/*
 * Loads one word's detail for the analysis screen, plays its audio on one reusable MediaPlayer,
 * toggles the word's collected state on the server, and hands the test detail back to the caller
 * as a result. The word is fetched by testWordDetail's id when that is set, otherwise by wordId.
 * Responses arrive on the main thread and are published through wordDetailData, which collectWord
 * both reads and rewrites, so getWordDetail must have delivered data before collectWord runs.
 * initMediaPlayer must run before playMediaUrl, and onCleared releases the player.
 */
package com.velbenia.study.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;

import androidx.lifecycle.MutableLiveData;

import com.velbenia.base.network.BaseBean;
import com.velbenia.base.network.ErrorObserver;
import com.velbenia.base.network.NetErrorException;
import com.velbenia.base.utils.storage.PersistDataUtil;
import com.velbenia.base.viewmodel.BaseViewModel;
import com.velbenia.study.network.StudyApiFactory;
import com.velbenia.study.resBean.TestWordDetail;
import com.velbenia.study.resBean.WordDetail;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

public class WordAnalysisViewModel extends BaseViewModel {
    /**
     * When set, this takes priority over wordId for the lookup and is what nextQuestion returns to
     * the caller.
     */
    public TestWordDetail testWordDetail;
    public MutableLiveData<WordDetail> wordDetailData = new MutableLiveData<>();
    /**
     * Created by initMediaPlayer and released in onCleared; playMediaUrl reuses this single
     * instance for every URL.
     */
    private MediaPlayer mediaPlayer;
    public int wordId;

    public void initMediaPlayer() {
        // Any earlier player is released before being replaced, so calling initMediaPlayer twice
        // does not keep two players alive.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

            @Override
            public void onPrepared(MediaPlayer mp) {
                // Playback starts as soon as preparation ends, so playMediaUrl only has to hand
                // over a URL.
                mp.start();
            }
        });
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (mediaPlayer != null) {
            mediaPlayer.release();
            // Setting the field to null means a later initMediaPlayer call skips a second release
            // of the same player.
            mediaPlayer = null;
        }
    }

    public void getWordDetail() {
        showLoadingUI(true);
        // The id is chosen per call: with a testWordDetail present its id is sent, else wordId.
        StudyApiFactory.getStudyApi()
                .getWord(testWordDetail == null ? wordId : testWordDetail.getId(), PersistDataUtil.getUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorObserver<BaseBean<WordDetail>>() {
                    @Override
                    protected void onFail(NetErrorException error) {
                        showLoadingUI(false);
                        showToast(error.getMessage());
                    }

                    @Override
                    public void onNext(BaseBean<WordDetail> wordDetailBaseBean) {
                        // The whole WordDetail, including its collect flag, becomes the value that
                        // collectWord later reads.
                        wordDetailData.postValue(wordDetailBaseBean.getData());
                    }

                    @Override
                    public void onComplete() {
                        showLoadingUI(false);
                    }
                });
    }

    public void nextQuestion() {
        Intent intent = new Intent();
        intent.putExtra("detail", testWordDetail);
        // The detail goes back under "detail" with RESULT_OK; WordTestViewModel opens this screen
        // with REQUEST_WORD_ANALYSIS to receive it.
        finishActivity(Activity.RESULT_OK, intent);
    }

    public void playMediaUrl(String url) {
        try {
            // reset() returns the player to idle, which setDataSource needs before a new URL can
            // be set.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(url);
            // prepareAsync() returns at once, and the listener starts playback when ready. An
            // IOException is only printed, and nothing plays.
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void collectWord(){
        // A collect value of 0 takes the add branch; any other value takes the remove branch.
        if (wordDetailData.getValue().getCollect() == 0) {
            //添加收藏
            showLoadingUI(true);
            StudyApiFactory.getStudyApi()
                    .collectWord(wordDetailData.getValue().getId(), PersistDataUtil.getUserId())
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
                            // The held WordDetail is changed in place and then posted again so
                            // observers see collect become 1.
                            WordDetail data = wordDetailData.getValue();
                            data.setCollect(1);
                            wordDetailData.postValue(data);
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
                    .uncollectWord(wordDetailData.getValue().getId(), PersistDataUtil.getUserId())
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
                            // Same object, now set to 0 and reposted, so the next call takes the
                            // add branch.
                            WordDetail data = wordDetailData.getValue();
                            data.setCollect(0);
                            wordDetailData.postValue(data);
                        }

                        @Override
                        public void onComplete() {
                            showLoadingUI(false);
                        }
                    });
        }
    }
}
