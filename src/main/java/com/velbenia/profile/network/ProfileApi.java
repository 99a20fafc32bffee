/*
 * Declares the HTTP endpoints for the profile area, each returning an Observable of a BaseBean
 * wrapper, so callers get results by subscribing rather than from a direct return. Write endpoints
 * (account cancel and revoke, clock in, liking a clock-in, promotion record, withdrawal, partner
 * apply) take a raw RequestBody, so the caller builds and encodes the body itself. Reads pass
 * their arguments as query parameters, and paged lists take page and limit. Opening a red packet
 * is a GET keyed by walletChangeId.
 */
package com.velbenia.profile.network;

import com.velbenia.base.network.BaseBean;
import com.velbenia.profile.resBean.ClockInListRes;
import com.velbenia.profile.resBean.ClockInLog;
import com.velbenia.profile.resBean.ClockInRes;
import com.velbenia.profile.resBean.GoldChangeRes;
import com.velbenia.profile.resBean.InviteListRes;
import com.velbenia.profile.resBean.InvitePicRes;
import com.velbenia.profile.resBean.MyAmountRes;
import com.velbenia.profile.resBean.MyCollectRes;
import com.velbenia.profile.resBean.RedPacket;
import com.velbenia.profile.resBean.StudyGoldRes;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Instances come from ProfileApiFactory, which builds one through NetManager and reuses it. Where
 * BaseBean has no type argument, as for account cancel, clock in and opening a red packet, the
 * payload is untyped. Withdraw and partner apply return a Boolean inside the wrapper, and the
 * invite rule comes back as a plain String. Clock-in records by date take startTime and endTime as
 * strings, so the caller decides their format.
 */
public interface ProfileApi {

    /**
     * 注销账号
     */
    @POST("app/user/account/cancel")
    Observable<BaseBean> unregister(@Body RequestBody body);

    /**
     * 撤销注销账号
     */
    @POST("app/user/account/revoke")
    Observable<BaseBean> cancelUnregister(@Body RequestBody body);

    /**
     * 打卡接口
     */
    @POST("app/clock/insertClockInLog")
    Observable<BaseBean> clockIn(@Body RequestBody body);

    /**
     * 给打卡点赞
     */
    @POST("app/clock/giveALike")
    Observable<BaseBean> praiseClockIn(@Body RequestBody body);

    /**
     * 查询用户打卡状态
     */
    @GET("app/clock/selectUserAllClockInDay")
    Observable<BaseBean<ClockInRes>> getClockInStatus(@Query("userId") int userId);

    /**
     * 查询打卡日志列表,分页
     */
    @GET("app/clock/selectClockInLog")
    Observable<BaseBean<ClockInListRes>> getClockInList(@Query("userId") int userId, @Query("page") int page, @Query("limit") int limit);

    /**
     * 打卡记录查询（根据日期）
     */
    @GET("app/clock/selectClockByDate")
    Observable<BaseBean<List<ClockInLog>>> getClockInRecord(@Query("userId") int userId, @Query("startTime") String startTime, @Query("endTime") String endTime);

    /**
     * 查询推广邀请列表,分页
     */
    @GET("app/promotion/selectUserPromotionByUserId")
    Observable<BaseBean<InviteListRes>> getInviteList(@Query("userId") int userId, @Query("page") int page, @Query("limit") int limit);

    /**
     * 获取邀请好友说明
     */
    @GET("app/promotion/selectInviteFriendRule")
    Observable<BaseBean<String>> getInviteRule();

    /**
     * 获取邀请好友分享图片
     */
    @GET("app/promotion/getSharePicture")
    Observable<BaseBean<InvitePicRes>> getInvitePic(@Query("type") int type, @Query("userId") int userId);

    /**
     * 添加推广记录
     */
    @POST("app/promotion/addUserPromotion")
    Observable<BaseBean> promotionEvent(@Body RequestBody body);

    /**
     * 提现
     */
    @POST("app/red/packet/withdrawal")
    Observable<BaseBean<Boolean>> withdraw(@Body RequestBody body);

    /**
     * 校园合伙人申请
     */
    @POST("app/promotion/addSchoolPartnerApply")
    Observable<BaseBean<Boolean>> applyPartner(@Body RequestBody body);

    /**
     * 查询我的收藏
     */
    @GET("app/studyTask/selectPreferSchool")
    Observable<BaseBean<MyCollectRes>> getMyCollection(@Query("userId") int userId);

    /**
     * 查询学习币详情
     */
    @GET("app/user/gold/listStudyGold")
    Observable<BaseBean<StudyGoldRes>> getStudyGold(@Query("userId") int userId, @Query("goldType") int goldType);

    /**
     * 查询学习币变更记录
     */
    @GET("app/user/gold/listStudyGoldChange")
    Observable<BaseBean<GoldChangeRes>> getGoldChangeList(@Query("userId") int userId, @Query("goldType") int goldType);

    /**
     * 查询我的余额
     */
    @GET("app/red/packet/selectUserRedPacket")
    Observable<BaseBean<MyAmountRes>> getMyAmount(@Query("userId") int userId);

    /**
     * 查询当前已存在的红包
     */
    @GET("app/red/packet/selectRedPacketOfExist")
    Observable<BaseBean<List<RedPacket>>> getRedPacket(@Query("userId") int userId);

    /**
     * 开启红包
     */
    @GET("app/red/packet/updateRedPacketAsOpen")
    Observable<BaseBean> openRedPackage(@Query("walletChangeId") int walletChangeId);
}
