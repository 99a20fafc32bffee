/*
 * Sends usage events to the server without waiting for the reply or using it. The integer
 * constants are the function type codes passed as functionType. eventLog fills a request with the
 * click count, function type, use time and stored user ID, then posts it. The request runs on the
 * I/O scheduler and its callbacks run on the main thread; all callbacks are empty, so success and
 * failure are both dropped.
 */
package com.velbenia.base.utils;

import com.velbenia.base.bean.EventLogReq;
import com.velbenia.base.network.BaseApiFactory;
import com.velbenia.base.network.BaseBean;
import com.velbenia.base.network.ErrorObserver;
import com.velbenia.base.network.NetErrorException;
import com.velbenia.base.network.NetManager;
import com.velbenia.base.utils.storage.PersistDataUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class EventLogUtil {

    // 语文主课程
    public static final int CHINESE_SUBJECT = 0;
    // 数学主课程
    public static final int MATH_SUBJECT = 1;
    // 英语主课程
    public static final int ENGLISH_SUBJECT = 2;
    // 背单词
    public static final int RECITE_WORD = 3;
    // 查单词
    public static final int REVIEW_WORD = 4;
    // 自习室
    public static final int PAPER_CACHE = 5;
    // 考卷分享
    public static final int PAPER_SHARE = 6;
    // 查看解析
    public static final int ANSWER_ANALYSIS = 7;
    // 开始上课
    public static final int IN_CLASSROOM = 8;
    // 每日任务
    public static final int DAILY_TASK = 9;
    // 排行榜游戏
    public static final int RANK_GAME = 10;
    // 每日一词
    public static final int DAILY_WORD = 11;
    // 结果分享
    public static final int RESULT_SHARE = 12;

    public static void eventLog(int clickCount, int functionType, int useTime) {
        EventLogReq eventLogReq = new EventLogReq();
        eventLogReq.setClickCount(clickCount);
        eventLogReq.setFunctionType(functionType);
        eventLogReq.setUseTime(useTime);
        // A stored user ID of -1 is reported as 0.
        int userId = (PersistDataUtil.getUserId() == -1) ? 0 : PersistDataUtil.getUserId();
        eventLogReq.setUserId(userId);
        // The call is subscribed at once and nothing is returned, so callers cannot cancel it or
        // observe its result.
        BaseApiFactory.getBaseApi().eventLog(NetManager.getRequestBody(eventLogReq)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ErrorObserver<BaseBean>() {
            @Override
            protected void onFail(NetErrorException netErrorException) {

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
