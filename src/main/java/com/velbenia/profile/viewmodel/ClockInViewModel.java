/*
 * Backs the daily clock-in page: it loads the user's clock-in status and a page of clock-in
 * entries, posts a new clock-in with an optional comment, and sends likes. Each call sends the
 * stored user id, shows the loading UI, and posts the response data to a LiveData the view
 * observes. A successful clock-in triggers a reload of both the status and the first page of the
 * list. A successful like posts the liked item's list position to likeChange so the view can
 * update that one row.
 */
package com.velbenia.profile.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.velbenia.base.bean.AccountInfo;
import com.velbenia.base.network.BaseBean;
import com.velbenia.base.network.ErrorObserver;
import com.velbenia.base.network.NetErrorException;
import com.velbenia.base.network.NetManager;
import com.velbenia.base.utils.storage.PersistDataUtil;
import com.velbenia.base.viewmodel.BaseViewModel;
import com.velbenia.profile.network.ProfileApiFactory;
import com.velbenia.profile.reqBean.ClockInReq;
import com.velbenia.profile.reqBean.PraiseClockInReq;
import com.velbenia.profile.resBean.ClockInListRes;
import com.velbenia.profile.resBean.ClockInLog;
import com.velbenia.profile.resBean.ClockInRes;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 签到页
 *
 */
public class ClockInViewModel extends BaseViewModel {

    /**
     * 用户信息
     */
    public AccountInfo accountInfo;

    /**
     * 签到信息
     */
    public MutableLiveData<ClockInRes> clockInStatus = new MutableLiveData<>();

    /**
     * 签到列表
     */
    public MutableLiveData<ClockInListRes> clockInList = new MutableLiveData<>();

    /**
     * 如果有改变的话代表某项点赞状态改变 更新点赞状态
     */
    public MutableLiveData<Integer> likeChange = new MutableLiveData<>(-1);

    /**
     * Comment text sent with clockIn, possibly null when the user typed nothing.
     */
    public String content;

    /**
     * Page counter kept for the view; none of these methods read or change it.
     */
    public int currentPage = 1;

    /**
     * 获取个人签到状态
     */
    public void getClockInStatus() {
        showLoadingUI(true);
        ProfileApiFactory.getProfileApi()
                .getClockInStatus(PersistDataUtil.getUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorObserver<BaseBean<ClockInRes>>() {
                    @Override
                    protected void onFail(NetErrorException e) {
                        showLoadingUI(false);
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseBean<ClockInRes> clockInResBaseBean) {
                        // The status data is posted as received, including a null data value.
                        clockInStatus.postValue(clockInResBaseBean.getData());
                    }

                    @Override
                    public void onComplete() {
                        showLoadingUI(false);
                    }
                });
    }

    /**
     * 获取签到列表
     */
    public void getClockInList(int totalPage) {
        showLoadingUI(true);
        // Sends the user id, the totalPage argument and a fixed 10; clockIn calls this with 1 to
        // reload the first page.
        ProfileApiFactory.getProfileApi()
                .getClockInList(PersistDataUtil.getUserId(), totalPage, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorObserver<BaseBean<ClockInListRes>>() {
                    @Override
                    protected void onFail(NetErrorException e) {
                        showLoadingUI(false);
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseBean<ClockInListRes> listBaseBean) {
                        clockInList.postValue(listBaseBean.getData());
                    }

                    @Override
                    public void onComplete() {
                        showLoadingUI(false);
                    }
                });
    }

    /**
     * 签到
     */
    public void clockIn() {
        // No date is set on this request, unlike the calendar page's clock-in for a chosen day.
        ClockInReq clockInReq = new ClockInReq();
        clockInReq.setUserId(PersistDataUtil.getUserId());
        clockInReq.setComment(content);
        showLoadingUI(true);
        ProfileApiFactory
                .getProfileApi()
                .clockIn(NetManager.getRequestBody(clockInReq))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorObserver<BaseBean>() {
                    @Override
                    protected void onFail(NetErrorException e) {
                        showLoadingUI(false);
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        // Reloads the status and the first page so the page shows the new clock-in.
                        getClockInStatus();
                        getClockInList(1);
                    }

                    @Override
                    public void onComplete() {
                        showLoadingUI(false);
                    }
                });
    }

    /**
     * 点赞
     * @param item 签到信息
     * @param index 位置
     */
    public void praiseClockIn(ClockInLog item, int index){
        PraiseClockInReq req = new PraiseClockInReq();
        req.setUserId(PersistDataUtil.getUserId());
        // Type and id are copied from the tapped entry so the server knows which record is being
        // liked.
        req.setType(item.getType());
        req.setId(item.getId());
        showLoadingUI(true);
        ProfileApiFactory
                .getProfileApi()
                .praiseClockIn(NetManager.getRequestBody(req))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorObserver<BaseBean>() {
                    @Override
                    protected void onFail(NetErrorException e) {
                        showLoadingUI(false);
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        // Posts the position passed by the caller, not an id, so it is only
                        // correct while the list order is unchanged; the initial -1 stands for no
                        // change yet.
                        likeChange.postValue(index);
                    }

                    @Override
                    public void onComplete() {
                        showLoadingUI(false);
                    }
                });

    }

    /**
     * 点击记录
     */
    public void clickRecord() {
        // Opens the calendar page, where a month of clock-in records is shown.
        jumpActivity("/profile/ClockInCalendarActivity");
    }

}
