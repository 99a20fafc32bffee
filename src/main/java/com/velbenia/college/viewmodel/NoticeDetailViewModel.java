/*
 * Fetches a single notice by id for the current user and posts it to notice, with a loading
 * indicator shown while the request runs. The id field must be set before getNoticeDetail is
 * called.
 */
package com.velbenia.college.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.velbenia.base.network.BaseBean;
import com.velbenia.base.network.ErrorObserver;
import com.velbenia.base.network.NetErrorException;
import com.velbenia.base.utils.storage.PersistDataUtil;
import com.velbenia.base.viewmodel.BaseViewModel;
import com.velbenia.college.network.CollegeApiFactory;
import com.velbenia.college.resBean.Notice;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class NoticeDetailViewModel extends BaseViewModel {

    /**
     * Notice id sent together with the user id; if no caller sets it, the int default of 0 is
     * sent.
     */
    public int id;
    public MutableLiveData<Notice> notice = new MutableLiveData<>();

    public void getNoticeDetail() {
        showLoadingUI(true);
        CollegeApiFactory.getCollegeApi().getNoticeDetail(id, PersistDataUtil.getUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorObserver<BaseBean<Notice>>() {
                    @Override
                    protected void onFail(NetErrorException e) {
                        // The indicator is cleared here on failure and again in onComplete after
                        // success.
                        showLoadingUI(false);
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseBean<Notice> res) {
                        // The data is posted even when it is null, so observers must handle a null
                        // notice.
                        notice.postValue(res.getData());
                    }

                    @Override
                    public void onComplete() {
                        showLoadingUI(false);
                    }
                });
    }
}
