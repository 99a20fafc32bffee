/*
 * Backs the profile screen. It loads the user's account info and red packets, turns menu clicks
 * into route jumps with their bundles, and runs logout and the account-unregister flow. LiveData
 * fields carry results and one-off signals to the view, such as cache clearing and the email and
 * unregister dialogs, while accountStatus is a plain field the view reads. clickUnregister
 * re-fetches account info to refresh accountStatus and then asks for the dialog, and unregister
 * and cancelUnregister flip accountStatus after a successful response. Click handlers that pass
 * account data use whatever accountInfo holds at that moment, which is null until getAccountInfo
 * delivers.
 */
package com.velbenia.profile.viewmodel;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import com.velbenia.base.bean.AccountInfo;
import com.velbenia.base.network.BaseApiFactory;
import com.velbenia.base.network.BaseBean;
import com.velbenia.base.network.ErrorObserver;
import com.velbenia.base.network.NetErrorException;
import com.velbenia.base.network.NetManager;
import com.velbenia.base.utils.storage.PersistDataUtil;
import com.velbenia.base.viewmodel.BaseViewModel;
import com.velbenia.profile.R;
import com.velbenia.profile.network.ProfileApiFactory;
import com.velbenia.profile.reqBean.CancelUnregisterReq;
import com.velbenia.profile.reqBean.UnregisterReq;
import com.velbenia.profile.resBean.RedPacket;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.List;

public class ProfileViewModel extends BaseViewModel {

    public MutableLiveData<AccountInfo> accountInfo = new MutableLiveData<>();
    /**
     * Set to true by clearCache as a signal to the view; nothing here resets it to false.
     */
    public MutableLiveData<Boolean> clear = new MutableLiveData<>(false);

    public MutableLiveData<Boolean> showEmailDlg = new MutableLiveData<>(false);

    public MutableLiveData<List<RedPacket>> redPacketData = new MutableLiveData<>();

    /**
     * Has no initial value and is set to true only by clickUnregister once account info arrives.
     */
    public MutableLiveData<Boolean> showUnRegisterDlg = new MutableLiveData<>();

    /**
     * Starts true and is updated from the account info in clickUnregister. It becomes false after
     * a successful unregister and true after a successful cancelUnregister. It is not observable,
     * so the view must read it when it needs it.
     */
    public boolean accountStatus = true;



    /**
     * 获取用户信息
     */
    public void getAccountInfo() {
        int userId = PersistDataUtil.getUserId();
        BaseApiFactory.getBaseApi().getAccountInfo(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorObserver<BaseBean<AccountInfo>>() {
                    @Override
                    protected void onFail(NetErrorException ex) {
                        showToast(ex.getMessage());
                    }

                    @Override
                    public void onNext(BaseBean<AccountInfo> t) {
                        // Null data is replaced by an empty AccountInfo, so observers never
                        // receive null from a successful response.
                        if (t.getData() == null) {
                            accountInfo.postValue(new AccountInfo());
                        } else {
                            accountInfo.postValue(t.getData());
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 获取红包
     */
    public void getRedPacket() {
        int userId = PersistDataUtil.getUserId();

        ProfileApiFactory.getProfileApi().getRedPacket(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorObserver<BaseBean<List<RedPacket>>>() {
                    @Override
                    protected void onFail(NetErrorException ex) {
                        showToast(ex.getMessage());
                    }

                    @Override
                    public void onNext(BaseBean<List<RedPacket>> t) {
                        // Unlike getAccountInfo, null data is posted as is. clickInviteFriend
                        // treats null and an empty list the same way.
                        redPacketData.postValue(t.getData());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 退出登录
     */
    public void logout() {
        // The stored token and nickname are cleared to empty strings and the user id is set to 0
        // before leaving, so any request built afterwards reads those values.
        PersistDataUtil.setToken("");
        PersistDataUtil.setNickName("");
        PersistDataUtil.setUserId(0);

        Bundle bundle = new Bundle();
        // toUrl tells the login route where to go after signing in again. The current activity is
        // finished after the jump.
        bundle.putString("toUrl", "/home/MainActivity");
        jumpActivity("/account/LoginActivity", bundle);
        finishActivity();
    }

    public void clickAccountInfo() {
        Bundle bundle = new Bundle();
        // The value may be null if getAccountInfo has not delivered yet; it is put into the bundle
        // as is.
        bundle.putSerializable("account", accountInfo.getValue());
        jumpActivity("/profile/AccountActivity", bundle);
    }

    public void clickAccountSafe() {
        Bundle bundle = new Bundle();
        // Falls back to an empty user name when account info has not loaded.
        if (accountInfo.getValue() == null) {
            bundle.putString("userName", "");
        } else {
            bundle.putString("userName", accountInfo.getValue().getUsername());
        }
        jumpActivity("/profile/AccountSafeActivity", bundle);
    }

    public void clickClockIn() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("account", accountInfo.getValue());
        jumpActivity("/profile/ClockInActivity", bundle);
    }

    public void clickMyCourse() {
        jumpActivity("/home/MyCourseActivity");
    }

    public void clickMyCollection() {
        jumpActivity("/profile/MyCollectionActivity");
    }

    public void clickMessage() {
        jumpActivity("/home/MessageActivity");
    }

    public void clickEmail() {
        showEmailDlg.postValue(true);
    }

    public void clearCache() {
        clear.postValue(true);
        // The view model does no clearing itself: it signals through clear and reports success
        // right away.
        showToast(R.string.clear_cache_success);
    }

    public void clickUserProtocol(){
        Bundle bundle = new Bundle();
        // Type 1 opens the user protocol and type 0 the privacy protocol on the same route.
        bundle.putInt("type", 1);
        jumpActivity("/account/ProtocolActivity", bundle);
    }
    public void clickPrivacyProtocol(){
        Bundle bundle = new Bundle();
        bundle.putInt("type", 0);
        jumpActivity("/account/ProtocolActivity", bundle);
    }


    public void clickMyCoin() {
        jumpActivity("/profile/MyCoinActivity");
    }

    public void clickInviteFriend() {
        Bundle bundle = new Bundle();
        // The list is added only when it has at least one entry, so for null or empty data the
        // invitation screen gets no redPackageList key. The cast relies on the list implementation
        // being Serializable.
        if(redPacketData.getValue() != null && !redPacketData.getValue().isEmpty()) {
            bundle.putSerializable("redPackageList", (Serializable) redPacketData.getValue());
        }
        jumpActivity("/profile/InvitationActivity", bundle);
    }

    public void clickUnregister() {
        int userId = PersistDataUtil.getUserId();
        // Account info is fetched again here rather than reusing accountInfo, so accountStatus
        // reflects the server's answer when the dialog opens.
        BaseApiFactory.getBaseApi().getAccountInfo(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorObserver<BaseBean<AccountInfo>>() {
                    @Override
                    protected void onFail(NetErrorException ex) {
                        showToast(ex.getMessage());
                    }

                    @Override
                    public void onNext(BaseBean<AccountInfo> t) {
                        // If the data is null, accountStatus keeps its old value, but the dialog
                        // is still requested.
                        if (t.getData() != null) {
                            accountStatus = t.getData().isAccountStatus();
                        }
                        showUnRegisterDlg.postValue(true);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void unregister() {
        UnregisterReq req = new UnregisterReq();
        req.setUserId(PersistDataUtil.getUserId());
        ProfileApiFactory.getProfileApi().unregister(NetManager.getRequestBody(req))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorObserver<BaseBean>() {
                    @Override
                    protected void onFail(NetErrorException ex) {
                        showToast(ex.getMessage());
                    }

                    @Override
                    public void onNext(BaseBean t) {
                        // Any response that reaches onNext marks the account as pending
                        // unregistration; the response body is not inspected.
                        accountStatus = false;
                        showToast("申请注销成功！");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void cancelUnregister() {
        CancelUnregisterReq req = new CancelUnregisterReq();
        req.setUserId(PersistDataUtil.getUserId());
        ProfileApiFactory.getProfileApi().cancelUnregister(NetManager.getRequestBody(req))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorObserver<BaseBean>() {
                    @Override
                    protected void onFail(NetErrorException ex) {
                        showToast(ex.getMessage());
                    }

                    @Override
                    public void onNext(BaseBean t) {
                        // Any response that reaches onNext restores accountStatus to true,
                        // whatever the body holds.
                        accountStatus = true;
                        showToast("申请撤销成功！");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

}
