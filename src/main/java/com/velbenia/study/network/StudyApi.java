/*
 * Declares the study feature's HTTP endpoints for Retrofit: word books and plans, word review and
 * quizzes, daily tasks and study rooms. Each method returns an RxJava Observable of the common
 * BaseBean wrapper. With Retrofit's RxJava adapter, a request is sent only when the Observable is
 * subscribed, once per subscription. GET methods carry their inputs as query parameters. POST
 * methods take a RequestBody the caller has already built, which Retrofit sends unchanged with its
 * own content type.
 */
package com.velbenia.study.network;

import com.velbenia.base.network.BaseBean;
import com.velbenia.study.resBean.AdvanceFinishTaskRes;
import com.velbenia.study.resBean.BookDetail;
import com.velbenia.study.resBean.BookType;
import com.velbenia.study.resBean.DailyTask;
import com.velbenia.study.resBean.FinishTaskRes;
import com.velbenia.study.resBean.OnlineRes;
import com.velbenia.study.resBean.ReviewTestResult;
import com.velbenia.study.resBean.ReviewWordRes;
import com.velbenia.study.resBean.StudyRoomDetailRes;
import com.velbenia.study.resBean.StudyRoomListRes;
import com.velbenia.study.resBean.StudyTestResult;
import com.velbenia.study.resBean.TaskCoinRes;
import com.velbenia.study.resBean.TestWordDetailRes;
import com.velbenia.study.resBean.ViewWordRes;
import com.velbenia.study.resBean.WordDetail;
import com.velbenia.study.resBean.WordDetailRes;
import com.velbenia.study.resBean.WordPlanRes;
import com.velbenia.study.resBean.WordShareRes;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface StudyApi {

    /**
     * Paths have no leading slash, so Retrofit resolves them against the base URL of the instance
     * that creates this interface.
     */
    @GET("app/word/selectBookType")
    Observable<BaseBean<List<BookType>>> selectBookType();

    /**
     * Each map entry becomes one query parameter, so the caller controls which filters are sent.
     */
    @GET("app/word/selectBookByUserId")
    Observable<BaseBean<List<BookDetail>>> getBookList(@QueryMap Map<String, Object> params);

    @POST("app/word/addPlan")
    Observable<BaseBean<String>> addPlan(@Body RequestBody params);

    @GET("app/word/selectPlan")
    Observable<BaseBean<WordPlanRes>> getRecitePlan(@Query("userId") int userId);

    /**
     * Methods typed with the raw BaseBean declare no payload type for the converter to target.
     */
    @GET("app/word/updateNextReviewTimeOfWord")
    Observable<BaseBean> recordReviewWord(@Query("wordId") int wordId, @Query("planId") int planId, @Query("type") int type);

    /**
     * page and limit are sent as given, and no paging rules are applied on this side.
     */
    @GET("app/word/selectTodayReviewWords")
    Observable<BaseBean<ReviewWordRes>> getReviewWord(@Query("page") int page, @Query("limit") int limit, @Query("planId") int planId);

    @GET("app/word/selectTodayWordsQuiz")
    Observable<BaseBean<TestWordDetailRes>> getTestWord(@Query("page") int page, @Query("limit") int limit, @Query("planId") int planId, @Query("type") int type);

    /**
     * The boolean is sent as the text true or false.
     */
    @GET("app/word/updateWordToQuiz")
    Observable<BaseBean> recordTestWord(@Query("wordId") int wordId, @Query("planId") int planId, @Query("type") int type, @Query("correct") boolean correct);

    @POST("app/word/addMemorizedWord")
    Observable<BaseBean> rememberWord(@Body RequestBody params);

    @GET("app/word/selectWordNextReviewDay")
    Observable<BaseBean<List<ReviewTestResult>>> getReviewTestResult(@Query("planId") int planId);

    @GET("app/word/wordQuizCompleted")
    Observable<BaseBean<StudyTestResult>> getStudyTestResult(@Query("planId") int planId);

    @GET("app/word/selectWordById")
    Observable<BaseBean<WordDetail>> getWord(@Query("wordId") int wordId, @Query("userId") int userId);

    /**
     * Retrofit URL-encodes the word. A null word leaves the parameter out of the request instead
     * of sending an empty value.
     */
    @GET("app/word/selectWords")
    Observable<BaseBean<ViewWordRes>> viewWord(@Query("word") String word, @Query("userId") int userId, @Query("page") int page, @Query("limit") int limit);

    @GET("app/word/collectWord")
    Observable<BaseBean<String>> collectWord(@Query("wordId") int wordId, @Query("userId") int userId);

    @GET("app/word/cancelCollectWord")
    Observable<BaseBean<String>> uncollectWord(@Query("wordId") int wordId, @Query("userId") int userId);

    @GET("app/word/addWordGold")
    Observable<BaseBean> addWordGold(@Query("userId") int userId, @Query("count") int count);

    /**
     * The caller builds the body, so its field names and encoding must match what this endpoint
     * expects.
     */
    @POST("app/word/updatePlanById")
    Observable<BaseBean<String>> ajustPlan(@Body RequestBody params);

    @GET("app/word/selectTodayWords")
    Observable<BaseBean<WordDetailRes>> getWordList(@Query("page") int page, @Query("limit") int limit, @Query("planId") int planId);

    @GET("app/word/wordShare")
    Observable<BaseBean<WordShareRes>> getWordShare(@Query("planId") int planId);

    @GET("app/word/switchPlan")
    Observable<BaseBean<String>> switchPlan(@Query("planId") int planId, @Query("userId") int userId);

    @GET("app/word/selectPlansByCondition")
    Observable<BaseBean<List<WordPlanRes>>> getPlanList(@Query("userId") int userId);

    @GET("app/word/delectPlan")
    Observable<BaseBean<String>> deletePlan(@Query("planId") int planId);

    /**
     * The two task-ending calls return different result types, the same types the early-finish and
     * finish dialogs take to build their messages.
     */
    @POST("app/studyTask/inAdvance")
    Observable<BaseBean<AdvanceFinishTaskRes>> advanceFinishTask(@Body RequestBody params);

    @POST("app/studyTask/endTask")
    Observable<BaseBean<FinishTaskRes>> finishTask(@Body RequestBody params);

    @POST("app/studyTask/taskList")
    Observable<BaseBean<List<DailyTask>>> getTaskList(@Body RequestBody params);

    @POST("app/studyTask/customTask")
    Observable<BaseBean<String>> addTask(@Body RequestBody params);

    @POST("app/studyTask/updateStudyTaskById")
    Observable<BaseBean<String>> editTask(@Body RequestBody params);

    /**
     * This delete uses GET with the id in the query string, unlike the POST task calls around it.
     */
    @GET("app/studyTask/deleteStudyTaskById")
    Observable<BaseBean<String>> deleteTask(@Query("id") int id);

    @POST("app/studyTask/taskRenewal")
    Observable<BaseBean> continueTask(@Body RequestBody params);

    @POST("app/studyTask/startTask")
    Observable<BaseBean> startTask(@Body RequestBody params);

    @GET("app/studyTask/selectTaskNum")
    Observable<BaseBean<TaskCoinRes>> getTaskCoin(@Query("userId") int userId);

    /**
     * A null title is dropped from the query, because Retrofit omits null query values.
     */
    @GET("app/studyRoom/studyRoomList")
    Observable<BaseBean<StudyRoomListRes>> getStudyRoomList(@Query("title") String title, @Query("page") int page, @Query("limit") int limit);

    @POST("app/studyRoom/StudyRoomDetails")
    Observable<BaseBean<StudyRoomDetailRes>> getStudyRoomDetail(@Body RequestBody params);

    @POST("app/studyRoom/inAndOut")
    Observable<BaseBean> inOutClassRoom(@Body RequestBody params);

    /**
     * The like value is passed through as an int with no checking here.
     */
    @GET("app/studyRoom/studyLike")
    Observable<BaseBean<String>> praiseStudyRoomPer(@Query("id") int id, @Query("userId") int userId, @Query("like") int like);

    /**
     * Takes only the user id, and the reply shape is defined by OnlineRes.
     */
    @GET("app/studyRoom/onlineTime")
    Observable<BaseBean<OnlineRes>> getOnlineTime(@Query("userId") int userId);
}
