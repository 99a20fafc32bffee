/*
 * Loads one major at one college and toggles the user's favourite for it. collegeId and majorId
 * must be set before getMajorDetail runs, and collectMajor then depends on the loaded response for
 * the major id. On success isCollect is set before response is posted, so the flag is already
 * current when observers see the detail. jumpCollege switches to the college detail and then
 * finishes this screen.
 */
package com.velbenia.college.viewmodel;

import android.os.Bundle;

import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;

import com.velbenia.base.network.BaseBean;
import com.velbenia.base.network.ErrorObserver;
import com.velbenia.base.network.NetErrorException;
import com.velbenia.base.network.NetManager;
import com.velbenia.base.utils.storage.PersistDataUtil;
import com.velbenia.base.viewmodel.BaseViewModel;
import com.velbenia.college.network.CollegeApiFactory;
import com.velbenia.college.reqBean.CollectMajorReq;
import com.velbenia.college.reqBean.MajorDetailReq;
import com.velbenia.college.resBean.MajorDetailRes;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MajorDetailViewModel extends BaseViewModel {

    public int collegeId;
    public int majorId;

    public ObservableInt isCollect = new ObservableInt();

    public MutableLiveData<MajorDetailRes> response = new MutableLiveData<>();

    /**
     * Always asks for page 1 with a limit of 10.
     */
    public void getMajorDetail() {
        MajorDetailReq req = new MajorDetailReq();
        req.setAcademyId(collegeId);
        req.setMajorId(majorId);
        req.setUserId(PersistDataUtil.getUserId());
        req.setPage(1);
        req.setLimit(10);

        showLoadingUI(true);

        CollegeApiFactory.getCollegeApi().getMajorDetail(NetManager.getRequestBody(req))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorObserver<BaseBean<MajorDetailRes>>() {
                    @Override
                    protected void onFail(NetErrorException e) {
                        showLoadingUI(false);
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseBean<MajorDetailRes> res) {
                        // Null data leaves both isCollect and response unchanged; onComplete still
                        // clears the loading indicator.
                        if (res.getData() == null) {
                            return;
                        }

                        isCollect.set(res.getData().getLove());
                        response.postValue(res.getData());
                    }

                    @Override
                    public void onComplete() {
                        showLoadingUI(false);
                    }
                });
    }

    /**
     * Returns without a request until getMajorDetail has delivered a detail, because the major id
     * is read from it.
     */
    public void collectMajor() {
        if (response.getValue() == null) {
            return;
        }
        showLoadingUI(true);
        CollectMajorReq req = new CollectMajorReq();
        req.setAcademyId(collegeId);
        // The major id comes from the loaded detail, while the academy id comes from the collegeId
        // field.
        req.setMajorId(response.getValue().getMajorDAO().getId());
        // Sends the state as it was before the toggle, for example 1 when the major is already
        // favourited; the flag flips only after the call succeeds.
        req.setLove(isCollect.get());
        req.setUserId(PersistDataUtil.getUserId());

        CollegeApiFactory.getCollegeApi().collectMajor(NetManager.getRequestBody(req))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorObserver<BaseBean>() {
                    @Override
                    protected void onFail(NetErrorException e) {
                        showLoadingUI(false);
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseBean res) {
                        // A value of 0 becomes 1 and any other value becomes 0.
                        isCollect.set(isCollect.get() == 0 ? 1 : 0);
                    }

                    @Override
                    public void onComplete() {
                        showLoadingUI(false);
                    }
                });
    }

    public void jumpCollege(int id) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        jumpActivity("/college/CollegeDetailActivity", bundle);
        // Called after the jump is requested, so the college detail is started before this screen
        // is asked to finish.
        finishActivity();
    }
}
