/*
 * Runs the campus partner application form: it checks the name, mobile number, verification code
 * and chosen college, then submits them with the stored user id. getCode validates the mobile
 * number and requests a code; on success countDown starts a one-second timer that drives the
 * second and codeWaiting observables the view binds to. The timer Disposable in subject is shared
 * by countDown, its own tick handler and onCleared, and any earlier timer is disposed before a new
 * one starts. applyPartner runs its checks in order and stops at the first failure with a toast;
 * on success it closes the activity.
 */
package com.velbenia.profile.viewmodel;

import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.velbenia.base.bean.GetCodeReq;
import com.velbenia.base.network.BaseApiFactory;
import com.velbenia.base.network.BaseBean;
import com.velbenia.base.network.ErrorObserver;
import com.velbenia.base.network.NetErrorException;
import com.velbenia.base.network.NetManager;
import com.velbenia.base.utils.storage.PersistDataUtil;
import com.velbenia.base.viewmodel.BaseViewModel;
import com.velbenia.profile.R;
import com.velbenia.profile.network.ProfileApiFactory;
import com.velbenia.profile.reqBean.ApplyPartnerReq;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * 申请校园合伙人ViewModel
 *
 */
public class ApplyPartnerViewModel extends BaseViewModel {
    /**
     * 选择学校请求码
     */
    public static final int REQUEST_SELECT_COLLEGE = 100;

    /**
     * 姓名
     */
    public String name;

    /**
     * 手机号码
     */
    public String mobile;

    /**
     * 验证码
     */
    public String code;


    /**
     * 学校id
     */
    public int collegeId = 0;

    /**
     * 获取验证码请求结果
     */
    public ObservableBoolean codeWaiting = new ObservableBoolean(false);

    /**
     * 验证码倒计时秒数
     */
    public ObservableInt second = new ObservableInt(60);
    /**
     * Handle to the running countdown timer; null until the first code request succeeds, and
     * disposed when the countdown ends, is restarted or the ViewModel is cleared.
     */
    public Disposable subject;

    /**
     * 获取验证码
     */
    public void getCode() {
        // No request is sent for an empty mobile number or one whose trimmed length is not 11;
        // checkMobile has already shown the toast.
        if (!checkMobile(mobile)) {
            return;
        }
        // The request carries the mobile number and the fixed type "CHANGE".
        GetCodeReq req = new GetCodeReq(mobile, "CHANGE");
        showLoadingUI(true);
        BaseApiFactory.getBaseApi()
                .getCode(NetManager.getRequestBody(req))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorObserver<BaseBean>() {
                    @Override
                    protected void onFail(NetErrorException e) {
                        showToast(e.getMessage());
                        showLoadingUI(false);
                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        // The countdown and waiting flag start only after the server accepts the
                        // request, so a failed request leaves the button state unchanged.
                        countDown();
                        codeWaiting.set(true);
                    }

                    @Override
                    public void onComplete() {
                        // The loading indicator is hidden in onComplete on success and in onFail
                        // on error, since only one of the two runs.
                        showLoadingUI(false);
                    }
                });
    }

    /**
     * 倒计时
     */
    private void countDown() {
        // Disposing any live timer first keeps two intervals from decrementing second at once;
        // second itself is not reset here, so a restarted timer continues from the current count.
        if (subject != null && !subject.isDisposed()) {
            subject.dispose();
        }
        // Observable.interval ticks on a background scheduler, and observeOn moves each tick to
        // the main thread before the bound observables are changed.
        subject = Observable.interval(1, TimeUnit.SECONDS).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long integer) throws Exception {
                        // Starting from 60, ticks 1 to 59 count down to 1; tick 60 sees 1, resets
                        // to 60, clears codeWaiting and stops the timer, about 60 seconds in all.
                        if (second.get() > 1) {
                            second.set(second.get() - 1);
                        } else {
                            second.set(60);
                            codeWaiting.set(false);
                            subject.dispose();
                        }
                    }
                });
    }

    /**
     * 校验手机号
     *
     * @param mobile 手机号
     * @return 是否合法
     */
    private boolean checkMobile(String mobile) {
        if (TextUtils.isEmpty(mobile)) {
            showToast(R.string.mobile_empty);
            return false;
        }
        // Only the length of the trimmed value is checked, so " 12345678901 " passes while any
        // other character count fails.
        if (mobile.trim().length() != 11) {
            showToast(R.string.mobile_length_error);
            return false;
        }
        return true;
    }

    /**
     * 校验验证码
     *
     * @param code 验证码
     * @return 是否合法
     */
    private boolean checkCode(String code) {
        if (TextUtils.isEmpty(code)) {
            showToast(R.string.code_empty);
            return false;
        }
        // The code must be exactly six characters after trimming.
        if (code.trim().length() != 6) {
            showToast(R.string.code_length_error);
            return false;
        }
        return true;
    }

    /**
     * 申请校园合伙人
     */
    public void applyPartner() {
        // Checks run as name, mobile, code, college, and only the first failure is shown.
        if (TextUtils.isEmpty(name)) {
            showToast(R.string.name_not_null);
            return;
        }
        if (!checkMobile(mobile)) {
            return;
        }
        if (!checkCode(code)) {
            return;
        }
        // A collegeId of 0 means no college has been chosen yet.
        if (collegeId == 0) {
            showToast(R.string.please_choose_college);
            return;
        }

        ApplyPartnerReq applyPartnerReq = new ApplyPartnerReq();
        applyPartnerReq.setName(name);
        applyPartnerReq.setUserId(PersistDataUtil.getUserId());
        applyPartnerReq.setMobile(mobile);
        // The code is trimmed before sending, matching the trimmed length check in checkCode.
        applyPartnerReq.setCode(code.trim());
        applyPartnerReq.setAcademyId(collegeId);
        showLoadingUI(true);
        ProfileApiFactory.getProfileApi().applyPartner(NetManager.getRequestBody(applyPartnerReq))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorObserver<BaseBean<Boolean>>() {
                    @Override
                    protected void onFail(NetErrorException e) {
                        showLoadingUI(false);
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseBean<Boolean> baseBean) {
                        // On success the loading indicator is hidden here, because onComplete
                        // below does nothing.
                        showLoadingUI(false);
                        showToast(R.string.apply_success);
                        finishActivity();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 选择学校
     */
    public void selectCollege() {
        // The request code lets the caller match the returned college selection to this request.
        jumpActivity("/college/SelectCollegeActivity", REQUEST_SELECT_COLLEGE);
    }

    @Override
    protected void onCleared() {
        // Stops the countdown so no ticks reach the observables after the ViewModel is cleared.
        if (subject != null && !subject.isDisposed()) {
            subject.dispose();
        }
        super.onCleared();
    }
}
