/*
 * Declares the account module's Retrofit endpoints: login by password, code or WeChat,
 * verification codes, password and mobile changes, WeChat binding, and protocol and mobile
 * lookups. Each call returns an RxJava Observable wrapping a BaseBean. POST calls take a
 * RequestBody the caller has already built, and GET calls take a single query parameter.
 * AccountApiFactory supplies the implementation.
 */
package com.velbenia.account.network;

import com.velbenia.account.reqbean.UserMobileRes;
import com.velbenia.account.resbean.LoginResponse;
import com.velbenia.account.resbean.ProtocolRes;
import com.velbenia.base.network.BaseBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Calls that return a bare BaseBean, with no type argument, carry no typed payload for callers.
 */
public interface AccountApi {
    //绑定微信
    @POST("mobile/auth/bind_by_weixin")
    Observable<BaseBean<LoginResponse>> bindWechat(@Body RequestBody body);

    //更换手机号
    @POST("mobile/auth/changeMobile")
    Observable<BaseBean> changeMobile(@Body RequestBody body);

    //授权码验证
    @POST("mobile/auth/checkCode")
    Observable<BaseBean<Boolean>> checkAuthCode(@Body RequestBody body);

    /**
     * 验证码登录
     */
    @POST("mobile/auth/login_by_mobile")
    Observable<BaseBean<LoginResponse>> codeLogin(@Body RequestBody body);

    /**
     * 获取验证码
     */
    @POST("mobile/auth/regCaptcha")
    Observable<BaseBean> getLoginCode(@Body RequestBody body);

    /**
     * 获取协议
     */
    @GET("mobile/policy/list")
    Observable<BaseBean<ProtocolRes>> getProtol(@Query("type") int type);

    /**
     * 获取手机号码
     */
    @GET("app/me/selectUserMobile")
    Observable<BaseBean<UserMobileRes>> getUserMobile(@Query("userId") int userId);

    //微信登录
    @POST("mobile/auth/login_by_weixin")
    Observable<BaseBean<LoginResponse>> loginByWechat(@Body RequestBody body);

    //修改密码
    @POST("mobile/auth/changePwd")
    Observable<BaseBean> modifyPwd(@Body RequestBody body);

    /**
     * 密码登录
     */
    @POST("mobile/auth/login")
    Observable<BaseBean<LoginResponse>> pwdLogin(@Body RequestBody body);

    /**
     * 重置密码
     */
    @POST("mobile/auth/reset")
    Observable<BaseBean> resetPwd(@Body RequestBody body);

    /**
     * 设置密码
     */
    @POST("mobile/auth/setPwd")
    Observable<BaseBean> setPwd(@Body RequestBody body);
}
