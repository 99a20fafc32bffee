/*
 * Declares the Retrofit endpoints for college, major, notice and banner data. Each method returns
 * an RxJava Observable that performs the request when subscribed and emits the server's BaseBean
 * envelope, whose generic type is the expected payload. GET methods send their arguments as query
 * parameters. POST methods take a prebuilt RequestBody that the caller must fill, since the
 * interface fixes no fields for it. Instances come from CollegeApiFactory.
 */
package com.velbenia.college.network;

import com.velbenia.base.network.BaseBean;
import com.velbenia.college.resBean.AcceptRate;
import com.velbenia.college.resBean.AccountCollegeRes;
import com.velbenia.college.resBean.AccountMajorRes;
import com.velbenia.college.resBean.Banner;
import com.velbenia.college.resBean.CategoryType;
import com.velbenia.college.resBean.CollegeDetailRes;
import com.velbenia.college.resBean.CollegeListRes;
import com.velbenia.college.resBean.CollegeName;
import com.velbenia.college.resBean.MajorDetailRes;
import com.velbenia.college.resBean.MajorName;
import com.velbenia.college.resBean.MajorType;
import com.velbenia.college.resBean.Notice;
import com.velbenia.college.resBean.SelectCollegeRes;
import com.velbenia.college.resBean.Signup;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface CollegeApi {
    @GET("app/academy/selectSlideshowList")
    Observable<BaseBean<List<Banner>>> getBanner();

    /**
     * Both arguments go into the query string, so a call with userId 5 and type true requests
     * selectAppAnnouncementList?userId=5&type=true.
     */
    @GET("app/academy/selectAppAnnouncementList")
    Observable<BaseBean<List<Notice>>> getNoticeList(@Query("userId")int userId, @Query("type")boolean type);

    @GET("app/academy/selectAnnouncementById")
    Observable<BaseBean<Notice>> getNoticeDetail(@Query("id")int id, @Query("userId")int userId);

    /**
     * Declared with a raw BaseBean, so the response carries no typed payload; the same holds for
     * collectMajor.
     */
    @POST("app/academy/academyLike")
    Observable<BaseBean> collectCollege(@Body RequestBody body);

    @GET("app/academy/selectAcademyScoreLine")
    Observable<BaseBean<List<AcceptRate>>> getScoreLine(@Query("academyId")int academyId, @Query("majorCategoryId")int majorCategoryId, @Query("majorId")int majorId);

    @POST("app/academy/selectAcademyById")
    Observable<BaseBean<CollegeDetailRes>> getCollegeDetail(@Body RequestBody body);

    @GET("app/academy/selectAcademyAll")
    Observable<BaseBean<List<CollegeName>>> getCollegeNameList();

    @GET("app/academy/selectMajorName")
    Observable<BaseBean<List<MajorName>>> getMajorNameList(@Query("academyName")String academyName);

    /**
     * Hits the same path with the same parameter as getMajorNameList, so both methods give the
     * same response for a given academyName.
     */
    @GET("app/academy/selectMajorName")
    Observable<BaseBean<List<MajorName>>> getMajorByCollege(@Query("academyName")String academyName);

    @POST("app/academyMajorRecruitment/AppAcademyMajorRecruitmentList")
    Observable<BaseBean<List<Signup>>> getSignupList(@Body RequestBody body);

    @GET("app/academyMajorRecruitment/selectAcademyType")
    Observable<BaseBean<List<MajorType>>> getMajorType(@Query("type")String type);

    @GET("app/academy/searchBox")
    Observable<BaseBean<SelectCollegeRes>> getCollegeInProvince(@Query("academyName")String academyName);

    /**
     * Paged lookup where page and limit go straight into the query, so the server decides whether
     * the first page is 0 or 1.
     */
    @GET("app/academy/selectAcademy")
    Observable<BaseBean<CollegeListRes>> getCollegeList(@Query("academyName") String academyName, @Query("page")int page, @Query("limit")int limit);

    @GET("app/academy/academyCategory")
    Observable<BaseBean<List<CategoryType>>> getCollegeCategory(@Query("academyId")int academyId);

    @GET("app/academySpecialty/selectAcademySpecialtyByLimit")
    Observable<BaseBean<AccountCollegeRes>> getAccountCollege(@Query("name")String name, @Query("page")int page, @Query("limit")int limit);

    /**
     * The Java parameter collegeName is sent under the query name academyName.
     */
    @GET("app/academySpecialty/selectMajorSpecialtyByLimit")
    Observable<BaseBean<AccountMajorRes>> getAccountMajor(@Query("name") String name, @Query("academyName") String collegeName, @Query("page")int page, @Query("limit")int limit);

    @POST("app/academyMajorRecruitment/majorRecruitmentLike")
    Observable<BaseBean> collectMajor(@Body RequestBody body);

    @POST("app/academyMajorRecruitment/selectAppMajorRecruitmentById")
    Observable<BaseBean<MajorDetailRes>> getMajorDetail(@Body RequestBody body);

}
