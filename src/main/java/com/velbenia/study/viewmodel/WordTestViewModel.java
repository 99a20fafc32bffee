/*
 * Runs a word test for one plan: initTestWord loads pages of 10 test words of the given type,
 * stores the plan's total in originalSize and publishes each list; recordTestWord counts each
 * answer locally and reports first answers, and every correct answer also asks the server for one
 * coin, which on success raises coinNum and sets playAudio. Other methods post UI events (options,
 * a detail, next page), open a word's analysis for a result, and at the end open the study or
 * review finish screen by type, passing planId and originalSize. initMediaPlayer must run before
 * playMediaUrl.
 */
package com.velbenia.study.viewmodel;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;

import com.velbenia.base.network.BaseBean;
import com.velbenia.base.network.ErrorObserver;
import com.velbenia.base.network.NetErrorException;
import com.velbenia.base.utils.storage.PersistDataUtil;
import com.velbenia.base.viewmodel.BaseViewModel;
import com.velbenia.study.R;
import com.velbenia.study.bean.TestOption;
import com.velbenia.study.network.StudyApiFactory;
import com.velbenia.study.resBean.TestWordDetail;
import com.velbenia.study.resBean.TestWordDetailRes;
import com.velbenia.study.resBean.WordOption;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class WordTestViewModel extends BaseViewModel {
    /**
     * Counts coins granted during this test, raised only when addWordGold succeeds.
     */
    public ObservableInt coinNum = new ObservableInt(0);
    /**
     * Starts true; changeSpeak flips it for bound views.
     */
    public ObservableBoolean speak = new ObservableBoolean(true);
    public MutableLiveData<List<TestWordDetail>> testWordList = new MutableLiveData<>();
    public MutableLiveData<Boolean> nextPage = new MutableLiveData<>(false);
    /**
     * The total reported by the latest response; goFinishActivity passes it on as "size".
     */
    public MutableLiveData<Integer> originalSize = new MutableLiveData<>(0);
    /**
     * Both counters start at 0 so recordTestWord can add to getValue() without a null check.
     */
    public MutableLiveData<Integer> correctCount = new MutableLiveData<>(0);
    public MutableLiveData<Integer> errorCount = new MutableLiveData<>(0);
    public MutableLiveData<Boolean> playAudio = new MutableLiveData<>(false);
    /**
     * Ids already answered; this decides between a first answer and a later one for the same word.
     */
    public List<Integer> recordList = new ArrayList<>();
    public MutableLiveData<TestOption> optionMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<TestWordDetail> detailMutableLiveData = new MutableLiveData<>();
    public int planId;
    /**
     * 0 marks a study test and any other value a review test, as goFinishActivity shows; it is
     * also sent to the server with each request.
     */
    public int type;
    public int currentPage = 1;
    /**
     * Request code for the analysis screen, whose result carries the detail back under "detail".
     */
    public static final int REQUEST_WORD_ANALYSIS = 100;
    public int total;
    private MediaPlayer mediaPlayer;

    @Override
    protected void onCleared() {
        super.onCleared();
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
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

    public void initTestWord(int page) {
        showLoadingUI(true);
        StudyApiFactory.getStudyApi()
                .getTestWord(page, 10, planId, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorObserver<BaseBean<TestWordDetailRes>>() {
                    @Override
                    protected void onFail(NetErrorException error) {
                        showLoadingUI(false);
                        showToast(error.getMessage());
                    }

                    @Override
                    public void onNext(BaseBean<TestWordDetailRes> testWordDetailBaseBean) {
                        if (testWordDetailBaseBean.getData() == null
                                || testWordDetailBaseBean.getData().getList().isEmpty()) {
                            showToast(R.string.test_word_null);
                            finishActivity();
                        } else {
                            originalSize.postValue(testWordDetailBaseBean.getData().getTotal());
                            testWordList.postValue(testWordDetailBaseBean.getData().getList());
                            currentPage = testWordDetailBaseBean.getData().getPage();
                            total = testWordDetailBaseBean.getData().getTotal();
                        }
                    }

                    @Override
                    public void onComplete() {
                        showLoadingUI(false);
                    }
                });
    }

    /**
     * A first answer for a word goes to the correct or error count and is reported; a later answer
     * for the same id is not reported and, only if correct, moves one count from error to correct.
     * E.g. word 7 wrong then right: errors 1 then 0, correct 0 then 1, one server record marked
     * wrong. A coin is requested for every correct answer, retries included.
     */
    public void recordTestWord(int wordId, boolean correct) {
        if (correct) {
            //本次测验正确
            addOneWordCoin();
        }
        if (recordList.contains(wordId)) {
            //已记录过
            if (correct) {
                //后修改为正确
                correctCount.postValue(correctCount.getValue() + 1);
                errorCount.postValue(errorCount.getValue() - 1);
            }
            // Returning here skips the network call, so only the first answer per word reaches the
            // server.
            return;
        } else {
            recordList.add(wordId);
            if (correct) {
                correctCount.postValue(correctCount.getValue() + 1);
            } else {
                errorCount.postValue(errorCount.getValue() + 1);
            }
        }
        StudyApiFactory.getStudyApi()
                .recordTestWord(wordId, planId, type, correct)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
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

    private void addOneWordCoin() {
        StudyApiFactory.getStudyApi()
                .addWordGold(PersistDataUtil.getUserId(), 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorObserver<BaseBean>() {
                    @Override
                    protected void onFail(NetErrorException error) {
                        showToast(error.getMessage());
                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        // The coin is counted only after the server accepts it; ObservableInt.set
                        // updates bound views directly.
                        coinNum.set(coinNum.get() + 1);
                        playAudio.postValue(true);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void jumpWordAnalysis(TestWordDetail testWordDetail) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("detail", testWordDetail);
        // Started for a result with REQUEST_WORD_ANALYSIS; WordAnalysisViewModel.nextQuestion
        // returns this detail with RESULT_OK.
        jumpActivity("/study/WordAnalysisActivity", bundle, REQUEST_WORD_ANALYSIS);
    }

    public void setOptionList(int index, List<WordOption> list) {
        TestOption testOption = new TestOption();
        testOption.setIndex(index);
        testOption.setOptionList(list);
        optionMutableLiveData.postValue(testOption);
    }

    public void addTestWordDetail(TestWordDetail testWordDetail) {
        // Every option's status is reset to 0 before the detail is published, so it starts from
        // the same state however options were marked during the test.
        for (int i = 0; i < testWordDetail.getOptionList().size(); i++) {
            testWordDetail.getOptionList().get(i).setStatus(0);
        }
        detailMutableLiveData.postValue(testWordDetail);
    }

    public void goNextPage() {
        nextPage.postValue(true);
    }

    public void goFinishActivity() {
        Bundle bundle = new Bundle();
        bundle.putInt("planId", planId);
        // The size is the last loaded total, or 0 if no page ever loaded.
        bundle.putInt("size", originalSize.getValue());
        if (type == 0) {
            //学习测验完成
            jumpActivity("/study/StudyTestFinishActivity", bundle);
            finishActivity();
        } else {
            //复习测验完成
            jumpActivity("/study/ReviewTestFinishActivity", bundle);
            finishActivity();
        }
    }

    public void playMediaUrl(String url) {
        try {
            // reset() returns the shared player to idle so setDataSource accepts a new URL;
            // prepareAsync then lets the listener start playback.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(url);
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public boolean canLoadMore() {
        // Same rule as the study pager: page 1 of total 8 gives 10 < 8 false, so one page is the
        // whole test.
        return currentPage * 10 < total;
    }

    public void changeSpeak() {
        speak.set(!speak.get());
    }
}
