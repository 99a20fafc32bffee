/*
 * Loads the current user's notices for the boolean type and posts them to noticeList. Tapping an
 * item opens the notice detail route with that notice's id. type is read when the request is
 * built, so it must be set before getNoticeList runs.
 */
package com.velbenia.college.viewmodel;

import android.os.Bundle;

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

import java.util.List;

public class NoticeViewModel extends BaseViewModel {

    public MutableLiveData<List<Notice>> noticeList = new MutableLiveData<>();
    /**
     * Sent with the user id to choose which notice list the server returns; it is false until a
     * caller sets it.
     */
    public boolean type;

    public void getNoticeList() {
        showLoadingUI(true);
        CollegeApiFactory.getCollegeApi().getNoticeList(PersistDataUtil.getUserId(), type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorObserver<BaseBean<List<Notice>>>() {
                    @Override
                    protected void onFail(NetErrorException e) {
                        showLoadingUI(false);
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseBean<List<Notice>> res) {
                        // Null is posted too when the response has no data.
                        noticeList.postValue(res.getData());
                    }

                    @Override
                    public void onComplete() {
                        showLoadingUI(false);
                    }
                });
    }

    public void jumpNoticeDetail(Notice item) {
        Bundle bundle = new Bundle();
        // The notice id goes under the key "id"; item must not be null.
        bundle.putInt("id", item.getId());
        jumpActivity("/college/NoticeDetailActivity", bundle);
    }
}
