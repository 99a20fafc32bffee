/*
 * Drives the invite-friends screen: the wallet summary, a paged invite list, opening red packets,
 * the invite QR code and poster, a promotion event report, and jumps to the withdraw, rules and
 * partner application pages. Network results are posted to LiveData fields that the view observes;
 * the wallet, invite list, red packet and promotion calls do not touch the loading UI, while the
 * QR code and poster calls do. inviteFriend stores the invite type in currType, and getInvitePic
 * and promotionEvent both read it, so inviteFriend should run first or they use the default 0.
 * jumpWithdraw depends on getMyAmount having posted the wallet data and does nothing until it has.
 */
package com.velbenia.profile.viewmodel;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;

import com.velbenia.base.context.ContextWrapper;
import com.velbenia.base.network.BaseApiFactory;
import com.velbenia.base.network.BaseBean;
import com.velbenia.base.network.ErrorObserver;
import com.velbenia.base.network.NetErrorException;
import com.velbenia.base.network.NetManager;
import com.velbenia.base.utils.storage.PersistDataUtil;
import com.velbenia.base.viewmodel.BaseViewModel;
import com.velbenia.profile.R;
import com.velbenia.profile.network.ProfileApiFactory;
import com.velbenia.profile.reqBean.PromotionEventReq;
import com.velbenia.profile.resBean.InviteListRes;
import com.velbenia.profile.resBean.InvitePicRes;
import com.velbenia.profile.resBean.MyAmountRes;
import com.velbenia.profile.resBean.RedPacket;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 邀请好友
 */
public class InvitationViewModel extends BaseViewModel {
    /**
     * 选中的viewpager索引
     */
    public ObservableInt index = new ObservableInt(0);

    /**
     * Pager position observed by the view; switchPager changes it, while the ObservableInt index
     * above is left alone.
     */
    public MutableLiveData<Integer> pagerIndex = new MutableLiveData<>(0);

    public MutableLiveData<MyAmountRes> myAmountData = new MutableLiveData<>();

    public MutableLiveData<InviteListRes> inviteListData = new MutableLiveData<>();

    public MutableLiveData<String> qrCodeData = new MutableLiveData<>();

    public MutableLiveData<String> invitePicData = new MutableLiveData<>();

    public List<RedPacket> redPacketList;

    public int total;

    public int currentPage;

    /**
     * Invite type from the last inviteFriend call; 1 marks a campus partner invite and 0 is the
     * default before any call.
     */
    public int currType;

    /**
     * 切换pager  修改选中索引
     *
     * @param position 选中索引
     */
    public void switchPager(int position) {
        // postValue delivers on the main thread later, so getValue may still return the old
        // position straight after this call.
        pagerIndex.postValue(position);
    }

    /**
     * 获取我的钱包信息
     */
    public void getMyAmount() {
        // Runs without the loading UI; failures only show a toast.
        ProfileApiFactory
                .getProfileApi()
                .getMyAmount(PersistDataUtil.getUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorObserver<BaseBean<MyAmountRes>>() {
                    @Override
                    protected void onFail(NetErrorException e) {
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseBean<MyAmountRes> myAmountResBaseBean) {
                        // jumpWithdraw reads this posted value to check the balance against the
                        // minimum.
                        myAmountData.postValue(myAmountResBaseBean.getData());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 获取邀请列表分页数据
     *
     * @param currentPage 页码
     */
    public void getInviteList(int currentPage) {
        // Pages hold 5 entries; the currentPage parameter shadows the field of the same name,
        // which stays unchanged.
        ProfileApiFactory
                .getProfileApi()
                .getInviteList(PersistDataUtil.getUserId(), currentPage, 5)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorObserver<BaseBean<InviteListRes>>() {
                    @Override
                    protected void onFail(NetErrorException e) {
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseBean<InviteListRes> inviteListResBaseBean) {
                        inviteListData.postValue(inviteListResBaseBean.getData());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 拆开红包
     * @param redPacketId 红包id
     */
    public void openRedPackage(int redPacketId) {
        ProfileApiFactory
                .getProfileApi()
                .openRedPackage(redPacketId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorObserver<BaseBean>() {
                    @Override
                    protected void onFail(NetErrorException e) {
                        showToast(e.getMessage());
                    }

                    // The success result is not used; only a failure gives the user feedback.
                    @Override
                    public void onNext(BaseBean o) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 邀请好友
     * @param currType 邀请类型，1为校园合伙人邀请
     */
    public void inviteFriend(int currType) {
        // Saved so the later poster and promotion calls use the same invite type.
        this.currType = currType;
        Map<String, Object> map = new HashMap<>();
        map.put("userId", PersistDataUtil.getUserId());
        map.put("type",  this.currType);
        showLoadingUI(true);
        BaseApiFactory.getBaseApi()
                .getQrCode(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorObserver<BaseBean<String>>() {
                    @Override
                    protected void onFail(NetErrorException e) {
                        showLoadingUI(false);
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseBean<String> stringBaseBean) {
                        // A null data value shows the QR code error and posts nothing.
                        if(stringBaseBean.getData() == null){
                            showToast(R.string.get_qr_code_error);
                            return;
                        }
                        // The literal string "false" is treated as not yet a campus partner, so
                        // the user is told to apply first instead of getting a code.
                        if(TextUtils.equals(stringBaseBean.getData(),"false")){
                            showToast(R.string.apply_campus_partner_first);
                            return;
                        }
                        // Only a non-null value other than "false" reaches the view; onComplete
                        // still hides the loading UI after the early returns above.
                        qrCodeData.postValue(stringBaseBean.getData());
                    }

                    @Override
                    public void onComplete() {
                        showLoadingUI(false);
                    }
                });
    }

    /**
     * 获取邀请海报
     */
    public void getInvitePic() {
        showLoadingUI(true);
        // Uses currType from the last inviteFriend call together with the user id.
        ProfileApiFactory
                .getProfileApi()
                .getInvitePic(currType, PersistDataUtil.getUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorObserver<BaseBean<InvitePicRes>>() {
                    @Override
                    protected void onFail(NetErrorException e) {
                        showLoadingUI(false);
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseBean<InvitePicRes> invitePicResBaseBean) {
                        // A missing body or an empty shareUrl counts as failure and posts nothing.
                        if(invitePicResBaseBean.getData() == null || TextUtils.isEmpty(invitePicResBaseBean.getData().getShareUrl())){
                            showToast(R.string.get_invite_pic_error);
                            return ;
                        }
                        // A server message is shown when present, but the poster URL is still
                        // posted after it.
                        if(!TextUtils.isEmpty(invitePicResBaseBean.getData().getMessage())){
                            showToast(invitePicResBaseBean.getData().getMessage());
                        }
                        invitePicData.postValue(invitePicResBaseBean.getData().getShareUrl());
                    }

                    @Override
                    public void onComplete() {
                        showLoadingUI(false);
                    }
                });
    }

    /**
     * 广告事件上报
     * @param invitePic 分享海报地址
     */
    public void promotionEvent(String invitePic) {
        PromotionEventReq req = new PromotionEventReq();
        req.setUserId(PersistDataUtil.getUserId());
        // The flag is true only when the last invite type was 1.
        req.setCampusPartner(currType == 1);
        req.setSharePosterUrl(invitePic);
        ProfileApiFactory
                .getProfileApi()
                .promotionEvent(NetManager.getRequestBody(req))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorObserver<BaseBean>() {
                    // Every callback is empty, so the report's result and any error are dropped
                    // without telling the user.
                    @Override
                    protected void onFail(NetErrorException e) {
                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 跳转提现页
     */
    public void jumpWithdraw() {
        // Until getMyAmount has posted data the tap does nothing.
        if(myAmountData.getValue() == null){
            return;
        }
        // The minimum and the balance are compared as BigDecimal values: with a limit of 10.00 and
        // a balance of 9.50 compareTo gives 1 and withdrawal is refused, while equal amounts give
        // 0 and let the user through.
        if(new BigDecimal(myAmountData.getValue().getMinBalanceLimit()).compareTo(new BigDecimal(myAmountData.getValue().getUserWallet())) > 0){
            showToast(R.string.withdraw_min_error);
            return;
        }
        jumpActivity("/profile/WithdrawActivity");
    }

    /**
     * 跳转活动规则
     */
    public void jumpInviteRule() {
        // The web page gets a fixed title and a URL read from a string resource.
        Bundle bundle = new Bundle();
        bundle.putString("title", "活动规则");
        bundle.putString("url", ContextWrapper.getContext().getString(R.string.invite_rule_url));
        jumpActivity("/base/WebActivity", bundle);
    }

    /**
     * 跳转申请合伙人
     */
    public void jumpApplyPartner(){
        // Opens the campus partner application form.
        jumpActivity("/profile/ApplyPartnerActivity");
    }

}
