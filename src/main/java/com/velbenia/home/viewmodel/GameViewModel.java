/*
 * Runs one head-to-head quiz match: it sends a match request over a WebSocket service, times the
 * wait, then steps through the question list with a per-question countdown and keeps both players'
 * scores. Flow goes startMatch and matchTimeCount, then onMatchSuccess and matchStart, then a loop
 * of showTitle, startGame, countDown and questionFinish that advances index until the list runs
 * out, and ends in getFinishRes or a timeout. The shared index, matchResponse and two Rx timers
 * tie these steps together, and one Handler sequences the one-second and five-second delays.
 * Helpers compute result figures, fetch a share QR code and toggle sound.
 */
package com.velbenia.home.viewmodel;

import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;

import com.velbenia.base.network.BaseApiFactory;
import com.velbenia.base.network.BaseBean;
import com.velbenia.base.network.ErrorObserver;
import com.velbenia.base.network.NetErrorException;
import com.velbenia.base.utils.EventLogUtil;
import com.velbenia.base.utils.JsonUtil;
import com.velbenia.base.utils.storage.PersistDataUtil;
import com.velbenia.base.viewmodel.BaseViewModel;
import com.velbenia.home.R;
import com.velbenia.home.reqBean.GameMatchReq;
import com.velbenia.home.reqBean.MatchContent;
import com.velbenia.home.resBean.AnswerContent;
import com.velbenia.home.resBean.FinishQuestion;
import com.velbenia.home.resBean.HeadFrame;
import com.velbenia.home.resBean.MatchAnswer;
import com.velbenia.home.resBean.MatchFinish;
import com.velbenia.home.resBean.MatchQuestion;
import com.velbenia.home.resBean.MatchRes;
import com.velbenia.home.resBean.MatchSuccess;
import com.velbenia.home.websocket.WebSocketService;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Keeps all match state in public fields and LiveData or observable values; incoming socket
 * messages reach it through the public callback methods.
 */
public class GameViewModel extends BaseViewModel {

    /**
     * 用户音效状态
     * true:用户打开音效配置
     * false:关闭音效配置
     */
    public ObservableBoolean speak = new ObservableBoolean(true);

    /**
     * 音效状态变更监听
     */
    public MutableLiveData<Boolean> speakData = new MutableLiveData<>(true);

    /**
     * The season, category, grade and star fields and subjectType are copied into the match
     * request by startMatch, and dangradId also drives getLevelPercent.
     */
    public int seasonId;
    public int categoryId;
    public int dangradId;
    public int dangradStar;
    public int starCount;
    public String subjectType;

    public static final int MATCH_INIT = 0;
    public static final int MATCH_SUCCESS = 1;
    public static final int MATCH_OVER = 2;

    //匹配相关数据
    public ObservableInt matchTime = new ObservableInt(1);
    /**
     * Used as the "to" address of every answer message sent by sendAnswer.
     */
    public int toUserId;//匹配成功后的对方userId
    public MutableLiveData<Boolean> gameMatched = new MutableLiveData<>(false);
    public static final int FRAGMENT_WAITING = 0;
    public static final int FRAGMENT_IN_GAME = 1;
    public static final int FRAGMENT_FINISH = 2;
    public MutableLiveData<Integer> fragmentIndex = new MutableLiveData<>(0);
    public MutableLiveData<MatchRes> matchResponse = new MutableLiveData<>();
    public MutableLiveData<MatchQuestion> question = new MutableLiveData<>();
    public MutableLiveData<MatchAnswer> matchAnswerData = new MutableLiveData<>();
    public MutableLiveData<Boolean> oneQuestionStart = new MutableLiveData<>();
    public MutableLiveData<Boolean> onlyShowAnswerOption = new MutableLiveData<>(false);
    public MutableLiveData<MatchFinish> finishMutableLiveData = new MutableLiveData<>();

    public MutableLiveData<String> avatarData = new MutableLiveData<>();
    public MutableLiveData<String> toAvatarData = new MutableLiveData<>();
    public ObservableBoolean showTitle = new ObservableBoolean(false);
    public ObservableInt questionIndex = new ObservableInt();
    public ObservableInt matchStatus = new ObservableInt(MATCH_INIT);
    public MutableLiveData<String> fromName = new MutableLiveData<>();
    public MutableLiveData<String> toName = new MutableLiveData<>();
    /**
     * Created without a looper argument, so it posts to the looper of the thread that built the
     * ViewModel; every delayed step in the match runs there.
     */
    private Handler handler = new Handler();
    public ObservableInt second = new ObservableInt(10);
    /**
     * Zero-based position in the question list; it is compared with the opponent's questionNumber
     * and only reset by playAgain.
     */
    public int index = 0;
    public MutableLiveData<Integer> myMark = new MutableLiveData<>(0);
    public MutableLiveData<Integer> otherMark = new MutableLiveData<>(0);
    /**
     * Always myMark minus otherMark, recomputed whenever either score changes.
     */
    public int diffMark;
    /**
     * Per-question countdown timer; matchSubject is the separate matching-wait timer.
     */
    public Disposable subject;
    public Disposable matchSubject;
    public String name;
    public String avatar;
    /**
     * Set by matchStart to the best possible score, e.g. 5 questions give (5 - 1) * 150 + 300 =
     * 900, the same as calcMark with a useTime of 0 on every question.
     */
    public int totalMark = 0;
    public MutableLiveData<HeadFrame> headFrameData = new MutableLiveData<>();
    public HeadFrame selectHead;
    public MutableLiveData<String> qrCode = new MutableLiveData<>();
    public MutableLiveData<Boolean> showShareDlg = new MutableLiveData<>(false);
    /**
     * Set when a question is shown and read by sendAnswer to measure answer time.
     */
    public long oneQuestionStartTime;

    public void initHeadFrame() {
        if (selectHead != null) {
            headFrameData.postValue(selectHead);
        }
    }

    /**
     * 开始匹配
     */
    public void startMatch() {
        // Builds a "match" request with an empty "to" and the stored season, category, grade and
        // subject values. It is only sent when mService is set, and the wait timer starts either
        // way.
        EventLogUtil.eventLog(1, 10, 0);
        MatchContent content = new MatchContent();
        content.setSeasonId(seasonId);
        content.setCategoryId(categoryId);
        content.setDangradId(dangradId);
        content.setDangradStar(dangradStar);
        content.setSubjectType(subjectType);

        GameMatchReq req = new GameMatchReq();
        req.setCmd("match");
        req.setFrom(String.valueOf(PersistDataUtil.getUserId()));
        req.setTo("");
        req.setContent(content);
        if (mService != null) {
            mService.sendMsg(JsonUtil.toJson(req));
        }
        //发送自己的头像数据
        avatarData.postValue(avatar);
        matchTimeCount();
    }

    /**
     * 开始匹配计时
     */
    public void matchTimeCount() {
        // The guard prevents a second interval when matching restarts while the first is still
        // running.
        if (matchSubject == null || matchSubject.isDisposed()) {
            matchSubject = Observable.interval(1, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            // matchTime starts at 1, so after 15 one-second ticks it exceeds 15
                            // and the wait ends: the timer stops, the status becomes MATCH_OVER
                            // and the screen closes one second later.
                            matchTime.set(matchTime.get() + 1);
                            if (matchTime.get() > 15) {
                                matchTime.set(MATCH_SUCCESS);
                                if (matchSubject != null && !matchSubject.isDisposed()) {
                                    matchSubject.dispose();
                                }
                                matchStatus.set(MATCH_OVER);
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        finishActivity();
                                    }
                                }, 1000);
                            }
                        }
                    });
        }
    }

    /**
     * 匹配成功回调
     *
     * @param response
     */
    public void onMatchSuccess(MatchSuccess response) {
        // Stops the waiting timer so it cannot later switch the status to MATCH_OVER.
        if (matchSubject != null && !matchSubject.isDisposed()) {
            matchSubject.dispose();
        }
        matchStatus.set(MATCH_SUCCESS);
    }

    /**
     * 游戏开始
     */
    public void matchStart(MatchRes response) {
        // The response is dereferenced here, so the null check inside the delayed runnable below
        // never protects these lines.
        toUserId = response.getContent().getUserBId();
        gameMatched.postValue(true);
        //发送对方的头像数据
        toAvatarData.postValue(response.getContent().getUserBAvatar());
        totalMark = (response.getContent().getTotalCount() - 1) * 150 + 300;
        fromName.postValue(response.getContent().getUserAName());
        toName.postValue(response.getContent().getUserBName());
        if (matchSubject != null && !matchSubject.isDisposed()) {
            matchSubject.dispose();
        }

        // Switching to the in-game fragment and publishing the question list are delayed one
        // second, so the opponent's name and avatar can be shown first.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                fragmentIndex.postValue(FRAGMENT_IN_GAME);
                if (response != null) {
                    matchResponse.postValue(response);
                }
            }
        }, 1000);
    }

    /**
     * 展示题目
     */
    public void showTitle() {
        Log.i("GameViewModel", "showTitle = " + index);
        // When index has passed the last question, no title is shown; myRunnable is posted for 5
        // seconds instead and closes the game unless getFinishRes removes it first.
        if (index >= matchResponse.getValue().getContent().getQuestionList().size()) {
            handler.postDelayed(myRunnable, 5000);
            return;
        }
        showTitle.set(true);
        // The shown number is one-based, so index 0 is displayed as question 1.
        questionIndex.set(index + 1);
        // The title stays visible for one second before the question and its countdown start.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                showTitle.set(false);
                startGame();
            }
        }, 1000);
    }

    /**
     * 启动答题动画、倒计时
     */
    public void startGame() {
        Log.i("GameViewModel", "startGame = " + index);
        // Records the start time and resets second to 10 before countDown starts, so sendAnswer
        // and the timer measure from the same moment.
        if (index < matchResponse.getValue().getContent().getQuestionList().size()) {
            oneQuestionStart.postValue(true);
            oneQuestionStartTime = System.currentTimeMillis();
            //开始倒计时
            second.set(10);
            countDown();
            question.postValue(matchResponse.getValue().getContent().getQuestionList().get(index));
        }

    }

    /**
     * 收到对方答题数据
     *
     * @param response
     */
    public void getAnswer(MatchAnswer response) {
        // Opponent answers only count when their questionNumber equals the current index; answers
        // for any other question are dropped.
        if (response.getContent().getQuestionNumber() == index) {
            matchAnswerData.postValue(response);
            if (response.getContent().getAnswerStatus() == 1) {
                // A correct opponent answer is scored with the same calcMark rule as ours, using
                // the opponent's reported useTime.
                otherMark.setValue(otherMark.getValue() + calcMark(response.getContent().getUseTime()));
                diffMark = myMark.getValue() - otherMark.getValue();
            }
        }

    }

    /**
     * 答题结束
     */
    public void questionFinish() {
        Log.i("GameViewModel", "questionFinish");
        // Stops the countdown so a late tick cannot call questionFinish twice for the same
        // question.
        if (subject != null) {
            subject.dispose();
        }
        onlyShowAnswerOption.postValue(true);
        // Advancing index here makes the next showTitle either show the next question or, past the
        // end, start the 5-second timeout.
        index++;

        //开始显示下一题
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                second.set(10);
                showTitle();
            }
        }, 1000);
    }

    /**
     * 发送答题数据
     *
     * @param userAnswer
     * @param answerStatus
     */
    public void sendAnswer(String userAnswer, int answerStatus) {
        // useTime is in tenths of a second: 2300 ms gives 23. An elapsed time outside 0–10000 ms
        // falls back to the countdown, e.g. second 4 gives 40.
        long use = System.currentTimeMillis() - oneQuestionStartTime;
        int useTime;
        if (use >= 0 && use <= 10000) {
            useTime = (int) use / 100;
        } else {
            useTime = second.get() * 10;
        }
        // Only a correct answer (answerStatus 1) adds to myMark; the message is sent for every
        // answer.
        if (answerStatus == 1) {
            myMark.setValue(myMark.getValue() + calcMark(useTime));
            diffMark = myMark.getValue() - otherMark.getValue();
        }
        MatchAnswer answer = new MatchAnswer();
        answer.setCmd("answer");
        answer.setFrom(String.valueOf(PersistDataUtil.getUserId()));
        answer.setTo(String.valueOf(toUserId));
        AnswerContent content = new AnswerContent();
        content.setUseTime(useTime);
        content.setUserAnswer(userAnswer);
        // The question number and id come from the currently shown question, so sendAnswer needs
        // startGame to have published one first.
        content.setQuestionNumber(question.getValue().getQuestionNumber());
        content.setQuestionId(question.getValue().getQuestionId());
        content.setAnswerStatus(answerStatus);
        answer.setContent(content);
        if (mService != null) {
            mService.sendMsg(JsonUtil.toJson(answer));
        }
    }

    /**
     * Scores one correct answer from useTime in tenths of a second. A normal question gives 150 -
     * useTime, e.g. 23 gives 127. The last question doubles the time penalty on a 300 base, e.g.
     * 23 gives 254.
     */
    private int calcMark(int useTime) {
        if (index == matchResponse.getValue().getContent().getQuestionList().size() - 1) {
            return 200 - useTime * 2 + 100;
        }
        return 100 - useTime + 50;
    }

    /**
     * 用户超时
     */
    public Runnable myRunnable = new Runnable() {
        @Override
        public void run() {
            // Does nothing once the fragment is no longer in-game, e.g. after the finish screen
            // has been shown.
            if (fragmentIndex.getValue() != FRAGMENT_IN_GAME) {
                return;
            }
            showToast(R.string.connect_out);
            finishActivity();
        }
    };

    /**
     * 游戏结束
     *
     * @param response
     */
    public void getFinishRes(MatchFinish response) {
        // Removing myRunnable first keeps the pending end-of-questions timeout from closing the
        // result screen.
        handler.removeCallbacks(myRunnable);
        fragmentIndex.postValue(FRAGMENT_FINISH);
        finishMutableLiveData.postValue(response);
    }

    /**
     * 正确率
     *
     * @param rightCount
     * @param totalCount
     * @return
     */
    public String getRightRate(int rightCount, int totalCount) {
        // Multiplies before dividing and truncates, e.g. 7 of 9 gives 77.77 and is shown as "77%".
        return (int) ((float) (rightCount * 100) / totalCount) + "%";
    }

    /**
     * 再来一次
     */
    public void playAgain() {
        // Clears the opponent, scores, index and status back to their initial values before a new
        // match request goes out.
        toName.postValue("");
        toAvatarData.postValue("");
        matchTime.set(1);
        matchStatus.set(MATCH_INIT);
        gameMatched.setValue(false);
        fragmentIndex.postValue(FRAGMENT_WAITING);
        index = 0;
        onlyShowAnswerOption.postValue(false);
        myMark.postValue(0);
        otherMark.postValue(0);
        startMatch();
    }

    /**
     * 获取分享的二维码
     */
    public void getQrCode() {
        HashMap<String, Object> map = new HashMap<>();
        // The request is sent with an empty parameter map; the result is delivered on the main
        // thread, and a failure only shows its message as a toast.
        BaseApiFactory.getBaseApi().getQrCode(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorObserver<BaseBean<String>>() {
                    @Override
                    protected void onFail(NetErrorException e) {
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseBean<String> bean) {
                        qrCode.postValue(bean.getData());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 连续答对题目数量
     *
     * @param questions
     * @return
     */
    public int getContinueCorrectCount(List<FinishQuestion> questions) {
        // A null or empty list yields 0.
        if (questions == null || questions.isEmpty()) {
            return 0;
        }
        int maxCount = 0;
        int continueCount = 0;
        for (int i = 0; i < questions.size(); i++) {
            // A question counts as correct when its two answer strings are equal; TextUtils.equals
            // treats two nulls as equal.
            if (TextUtils.equals(questions.get(i).getQuestionAnswer(), questions.get(i).getaAnswer())) {
                continueCount++;
            } else {
                if (continueCount > maxCount) {
                    maxCount = continueCount;
                }
                continueCount = 0;
            }
        }
        // This check after the loop catches a run that lasts to the end, e.g. right, right, wrong,
        // right, right, right gives 3.
        if (continueCount > maxCount) {
            maxCount = continueCount;
        }
        return maxCount;
    }

    public float getLevelPercent() {
        float result = 0f;
        // Maps the listed dangradId values to eighths, e.g. 33 gives 0.5 and 46 gives 1.0; any
        // other id gives 0.
        switch (dangradId) {
            case 30:
                result = 1 / 8f;
                break;
            case 31:
                result = 2 / 8f;
                break;
            case 32:
                result = 3 / 8f;
                break;
            case 33:
                result = 4 / 8f;
                break;
            case 34:
                result = 5 / 8f;
                break;
            case 35:
                result = 6 / 8f;
                break;
            case 36:
                result = 7 / 8f;
                break;
            case 46:
                result = 8 / 8f;
                break;
        }
        return result;
    }

    public void share() {
        showShareDlg.postValue(true);
    }

    /**
     * 修改音效状态
     */
    public void changeSpeak() {
        // The observable value is flipped first, then its new state is posted for observers of
        // speakData.
        speak.set(!speak.get());
        speakData.postValue(speak.get());
    }

    private void countDown() {
        if (subject == null || subject.isDisposed()) {
            subject = Observable.interval(1, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            // Decrements once a second from 10; the tick after second reaches 1
                            // calls questionFinish, about ten seconds after the start.
                            if (second.get() > 1) {
                                second.set(second.get() - 1);
                            } else {
                                Log.i("GameViewModel", "countDown questionFinish");
                                questionFinish();
                            }
                        }
                    });
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposes both timers and drops every pending Handler callback, so no delayed step or
        // tick runs after the ViewModel is cleared.
        if (subject != null && !subject.isDisposed()) {
            subject.dispose();
        }
        if (matchSubject != null && !matchSubject.isDisposed()) {
            matchSubject.dispose();
        }
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Assigned from outside; while it is null, match and answer messages are silently not sent.
     */
    public WebSocketService mService;

}
