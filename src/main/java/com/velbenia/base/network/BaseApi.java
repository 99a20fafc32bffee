/*
 * Declares the HTTP endpoints as Retrofit methods, each returning an RxJava Observable of a
 * BaseBean wrapper, with paths relative to the base URL set in NetManager. POST bodies are
 * prebuilt RequestBody objects, such as those from NetManager.getRequestBody, and GET parameters
 * go as query strings.
 */
package com.velbenia.base.network;

import com.velbenia.base.bean.AccountInfo;
import com.velbenia.base.bean.DictRes;
import com.velbenia.base.bean.ProvinceRes;
import com.velbenia.base.bean.UpdateRes;
import com.velbenia.base.bean.UploadImgRes;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface BaseApi {

    /**
     * Raw BaseBean with no type argument, so callers get no typed data field from this response.
     */
    @POST("mobile/auth/captcha")
    Observable<BaseBean> getCode(@Body RequestBody json);


    @GET("app/me/getVersionChannel")
    Observable<BaseBean<UpdateRes>> checkUpdate(@Query("channel") String channel, @Query("userVersion") String userVersion);


    @POST("app/statistic/saveFunctionUse")
    Observable<BaseBean> eventLog(@Body RequestBody json);

    @GET("mobile/dict/list")
    Observable<BaseBean<DictRes>> getDictList(@Query("dictType") String dictType, @Query("dictLabel") String dictLabel);

    @GET("app/me/selectUserProvince")
    Observable<BaseBean<ProvinceRes>> getProvinceList(@Query("userId") int userId);

    @GET("app/me/selectPersonalInformation")
    Observable<BaseBean<AccountInfo>> getAccountInfo(@Query("userId") int userId);


    @POST("app/me/updatePersonalInformation")
    Observable<BaseBean> saveAccountInfo(@Body RequestBody json);

    /**
     * Each map entry becomes its own query parameter, so the keys sent depend entirely on the
     * caller.
     */
    @GET("app/me/getQRCodeOfDownload")
    Observable<BaseBean<String>> getQrCode(@QueryMap Map<String, Object> map);

    /**
     * 单个文件上传
     */
    @Multipart
    @POST("app/me/upload")
    Observable<BaseBean<UploadImgRes>> uploadImg(@Part MultipartBody.Part file);
}
