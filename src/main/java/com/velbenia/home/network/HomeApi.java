/*
 * Declares the Retrofit endpoints behind the home module's subject practice, exam papers,
 * collections, error book, messages, daily sentences, ranked seasons, head frames, medals and
 * video actions. Every method returns an RxJava Observable of BaseBean wrapping the parsed
 * payload, so a request goes out only when a caller subscribes. GET arguments travel as query
 * parameters, named by each @Query or, for changeHeadFrame, taken from the map's entries. Every
 * POST takes a prebuilt okhttp RequestBody, so the caller decides the body content and media type.
 * Paths are relative and resolve against the base URL of the Retrofit instance that HomeApiFactory
 * obtains from NetManager.
 */
package com.velbenia.home.network;

import com.google.gson.JsonObject;
import com.velbenia.base.bean.Province;
import com.velbenia.base.network.BaseBean;
import com.velbenia.home.resBean.CollectQuestionRes;
import com.velbenia.home.resBean.CollectionRes;
import com.velbenia.home.resBean.CollectionWordRes;
import com.velbenia.home.resBean.DailySentence;
import com.velbenia.home.resBean.ErrorQuestionRes;
import com.velbenia.home.resBean.GameDetailRes;
import com.velbenia.home.resBean.HeadFrameRes;
import com.velbenia.home.resBean.HomeNoticeRes;
import com.velbenia.home.resBean.MedalBean;
import com.velbenia.home.resBean.PaperAnswer;
import com.velbenia.home.resBean.PaperCache;
import com.velbenia.home.resBean.PaperDetailRes;
import com.velbenia.home.resBean.PaperListRes;
import com.velbenia.home.resBean.QuestionAnalysisRes;
import com.velbenia.home.resBean.QuestionDetail;
import com.velbenia.home.resBean.RankInfoRes;
import com.velbenia.home.resBean.RankListRes;
import com.velbenia.home.resBean.ResultQuestionRes;
import com.velbenia.home.resBean.SearchQustionRes;
import com.velbenia.home.resBean.SeasonInfo;
import com.velbenia.home.resBean.SeasonLevelRes;
import com.velbenia.home.resBean.SubjectAnalysisRes;
import com.velbenia.home.resBean.SubjectRes;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Some paths back two methods. For listExamPaperQuestions, getPaperDetail parses the payload as
 * PaperDetailRes, while getPaperDetailStr leaves it as a raw Gson JsonObject the caller must read
 * itself. listCurrentSeason backs both getSeasonInfo and getSeasonDetail. An int argument cannot
 * be null, so it is sent even when it is 0, whereas Retrofit leaves a null String argument out of
 * the query. Methods typed with the raw BaseBean declare no payload type.
 */
public interface HomeApi {

    //科目答题解析列表
    @GET("app/question/listCategoryQuesAnswers")
    Observable<BaseBean<SubjectAnalysisRes>> getSubjectAnalysisList(@Query("userId") int userId,
                                                                    @Query("subjectType") String subjectType,
                                                                    @Query("categoryId") int categoryId,
                                                                    @Query("lastQuesNum") int lastQuesNum,
                                                                    @Query("page") int page,
                                                                    @Query("limit") int limit);



    //科目提交
    @POST("app/question/commit")
    Observable<BaseBean<ResultQuestionRes>> commitCategoryPaper(@Body RequestBody requestBody);

    //科目错题解析
    @GET("app/question/errorQuestionAnalyse")
    Observable<BaseBean<QuestionAnalysisRes>> getCategoryAnalysis(@Query("userId") int userId,
                                                                  @Query("subjectType") String subjectType,
                                                                  @Query("categoryId") int categoryId,
                                                                  @Query("questionId")int questionId);

    //科目答案
    @GET("app/question/listCategoryAnswers")
    Observable<BaseBean<PaperAnswer>> getCategoryAnswers(@Query("userId") int userId,
                                                         @Query("subjectType") String subjectType,
                                                         @Query("categoryId") int categoryId);

    //获取科目试题
    @GET("app/question/listCategoryQuestions")
    Observable<BaseBean<PaperDetailRes>> getCategoryQuestion(@Query("categoryId") int categoryId,
                                                             @Query("userId") int userId,
                                                             @Query("subjectType") String subjectType);

    // 获取考试科目列表
    @GET("app/question/listCategory")
    Observable<BaseBean<SubjectRes>> getCategoryList(@Query("userId") int userId,
                                                     @Query("subjectType") String subjectType);

    //获取收藏的考试题目
    @GET("app/me/selectCollectTopics")
    Observable<BaseBean<CollectQuestionRes>> getCollectQuestion(@Query("userId")  int userId,
                                                                @Query("id") int id,
                                                                @Query("type")  int type,
                                                                @Query("page")  int page,
                                                                @Query("limit")  int limit);

    //取消考试收藏
    @GET("app/me/cancelCollectTopic")
    Observable<BaseBean<String>> cancelCollectQuestion(@Query("examPaperId") int examPaperId,
                                             @Query("questionId") int questionId,
                                             @Query("userId") int userId);
    //考试收藏
    @GET("app/me/collectTopic")
    Observable<BaseBean<String>> collectQuestion(@Query("examPaperId") int examPaperId,
                                                 @Query("questionId") int questionId,
                                                 @Query("pid") int pid,
                                                 @Query("userId") int userId);

    //获取错题列表
    @GET("app/me/selectMistakeQuestion")
    Observable<BaseBean<ErrorQuestionRes>> getErrorQuestion(@Query("userId")  int userId,
                                                            @Query("id") int id,
                                                            @Query("type")  int type,
                                                            @Query("page")  int page,
                                                            @Query("limit")  int limit);

    //获取错题分类列表
    @GET("app/me/selectMistakeQuestionLevel")
    Observable<BaseBean<CollectionRes>> getErrorQuestionList(@Query("userId")  int userId,
                                                          @Query("type")  int type,
                                                          @Query("status")  int status,
                                                          @Query("page")  int page,
                                                          @Query("limit")  int limit);

    //删除错题
    @POST("app/me/deleteMistakeQuestion")
    Observable<BaseBean> deleteErrorQuestion(@Body RequestBody requestBody);

    //章节保存
    @POST("app/question/save")
    Observable<BaseBean> saveCategoryPaper(@Body RequestBody requestBody);

    //试卷答案解析
    @GET("app/exampaper/errorQuestionAnalyse")
    Observable<BaseBean<QuestionAnalysisRes>> getQuestionAnalysis(@Query("examPaperId") int examPaperId,
                                                                  @Query("questionId") int questionId,
                                                                  @Query("userId") int userId);

    //保存考试答案
    @POST("app/exampaper/savePaper")
    Observable<BaseBean> savePaper(@Body RequestBody requestBody);

    //提交考试答案
    @POST("app/exampaper/commitPaper")
    Observable<BaseBean> commitPaper(@Body RequestBody requestBody);

    //获取考试答案
    @GET("app/exampaper/listExamPaperAnswers")
    Observable<BaseBean<PaperAnswer>> getPaperAnswers(@Query("examPaperId") int examPaperId,
                                                      @Query("userId") int userId);

    //获取考试试题
    @GET("app/exampaper/listExamPaperQuestions")
    Observable<BaseBean<PaperDetailRes>> getPaperDetail(@Query("examPaperId") int examPaperId,
                                                              @Query("userId") int userId);

    //获取考试试题JsonObject
    @GET("app/exampaper/listExamPaperQuestions")
    Observable<BaseBean<JsonObject>> getPaperDetailStr(@Query("examPaperId") int examPaperId,
                                                        @Query("userId") int userId);

    //获取缓存的试题列表
    @GET("app/collection/material/list")
    Observable<BaseBean<List<PaperCache>>> getPaperCache(@Query("userId") int userId);

    //缓存试卷
    @POST("app/exampaper/cacheExamPaper")
    Observable<BaseBean> cachePaper(@Body RequestBody requestBody);

    //删除缓存
    @POST("app/exampaper/deleteExamPaper")
    Observable<BaseBean> deleteCachePaper(@Body RequestBody requestBody);

    //获取消息列表
    @GET("mobile/message/list")
    Observable<BaseBean<HomeNoticeRes>> getMessageList(@Query("type") int type);

    //我的课程
    @GET("app/me/course")
    Observable<BaseBean<SubjectRes>> getMyCourse(@Query("userId") int userId,
                                                      @Query("subjectType") String subjectType);

    /**
     * Returns the message list for one user, filtered by the string typeNew and paged by page and
     * limit. Unlike getMessageList, which takes only an int type on a mobile/ path, this call is
     * scoped to userId. A null typeNew is omitted from the query.
     */
    @GET("app/me/listMessage")
    Observable<BaseBean<HomeNoticeRes>> getMyMessageList(@Query("userId") int userId,
                                                    @Query("typeNew") String typeNew,
                                                    @Query("page") int page,
                                                    @Query("limit") int limit);
    /**
     * Marks messages as read. The RequestBody must already carry every field the endpoint reads,
     * because nothing here adds the user or message ids.
     */
    @POST("app/me/readMessage")
    Observable<BaseBean> readMessage(@Body RequestBody requestBody);

    //获取试题详情
    @GET("app/question/detail")
    Observable<BaseBean<QuestionDetail>> getQuestionDetail(@Query("questionId") int questionId,
                                                           @Query("userId") int userId);

    //搜索试题
    @GET("app/question/list")
    Observable<BaseBean<SearchQustionRes>> getQuestionList(@Query("name") String name,
                                                           @Query("page") int page,
                                                           @Query("limit")int limit,
                                                           @Query("userId") int userId);


    //获取试卷列表
    @GET("app/exampaper/list")
    Observable<BaseBean<PaperListRes>> getPaperList(@Query("name") String name,
                                                    @Query("subjectType") String subjectType,
                                                    @Query("paperType") String paperType,
                                                    @Query("regionValue") String regionValue,
                                                    @Query("page") int page,
                                                    @Query("limit")int limit);

    //获取收藏的单词列表
    @GET("app/word/selectCollectWords")
    Observable<BaseBean<CollectionWordRes>> getCollectWordList(@Query("userId")  int userId,
                                                               @Query("type")  int type,
                                                               @Query("status")  int status,
                                                               @Query("page")  int page,
                                                               @Query("limit")  int limit);

    //获取收藏的考试题目
    @GET("app/me/selectCollectTopicsLevel")
    Observable<BaseBean<CollectionRes>> getCollectQuestionList(@Query("userId")  int userId,
                                                               @Query("type")  int type,
                                                               @Query("status")  int status,
                                                               @Query("page")  int page,
                                                               @Query("limit")  int limit);

    //获取日签
    @GET("app/dailySentence/selectDailySentence")
    Observable<BaseBean<List<DailySentence>>> dailySentence(@Query("userId") int userId);

    //日签喜欢
    @POST("app/dailySentence/like")
    Observable<BaseBean> likeDailySentence(@Body RequestBody requestBody);
    //日签转发
    @POST("app/dailySentence/count")
    Observable<BaseBean> shareDailySentence(@Body RequestBody requestBody);

    //排位赛状态查询
    @GET("app/competition/season/listCurrentSeason")
    Observable<BaseBean<SeasonInfo>> getSeasonInfo();

    //赛季排行榜
    @GET("app/competition/season/listDanGradingRank")
    Observable<BaseBean<RankListRes>> getRankList(@Query("userId") int userId,
                                                  @Query("competitionSeasonId") int competitionSeasonId,
                                                  @Query("competitionCategoryId") int competitionCategoryId,
                                                  @Query("type") int type);

    //赛事分类列表
    @GET("app/competition/season/listCompetitionCategorys")
    Observable<BaseBean<RankInfoRes>> getGameList(@Query("name") String name,
                                                  @Query("page") int page,
                                                  @Query("limit") int limit);

    //赛季段位详情
    @GET("app/competition/season/listUserDanGradings")
    Observable<BaseBean<GameDetailRes>> getGameDetail(@Query("userId") int userId,
                                                      @Query("competitionCategoryId") int competitionCategoryId,
                                                      @Query("competitionSeasonId") int competitionSeasonId);

    //视频播放
    @POST("app/user/video/videoPlay")
    Observable<BaseBean> playViedo(@Body RequestBody requestBody);

    //视频回顾
    @POST("app/user/video/videoReview")
    Observable<BaseBean> reviewVideo(@Body RequestBody requestBody);

    //视频兑换
    @POST("app/user/video/videoExchange")
    Observable<BaseBean> exchangeVideo(@Body RequestBody requestBody);

    //赛季详情信息
    @GET("app/competition/season/listCurrentSeason")
    Observable<BaseBean<SeasonInfo>> getSeasonDetail();

    //选择省份
    @GET("app/me/chooseProvince")
    Observable<BaseBean<Province>> setProvince(@Query("userId") int userId,
                                               @Query("provinceName") String provinceName);

    //段位攻略
    @GET("app/competition/reward/listGradeReward")
    Observable<BaseBean<SeasonLevelRes>> getSeasonLevelList();

    //头像框
    @GET("app/competition/reward/listHeadPortrait")
    Observable<BaseBean<List<HeadFrameRes>>> getHeadFrame(@Query("userId") int userId);

    //勋章墙
    @GET("app/competition/reward/listMedalWall")
    Observable<BaseBean<List<MedalBean>>> getMedalWall(@Query("userId") int userId);

    //更换头像框
    @GET("app/competition/reward/choseHeadPortrait")
    Observable<BaseBean> changeHeadFrame(@QueryMap Map<String, Object> map);
}
