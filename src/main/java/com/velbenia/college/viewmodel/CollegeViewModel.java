/*
 * Backs the college list screen by fetching a page of colleges for the current title and fetching
 * the banner list, then posting each to LiveData. Its click methods open the detail, notice and
 * signup screens through routed jumps. Tips and notices share one route and differ only in the
 * boolean passed under "type".
 */
package com.velbenia.college.viewmodel;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import com.velbenia.base.network.BaseBean;
import com.velbenia.base.network.ErrorObserver;
import com.velbenia.base.network.NetErrorException;
import com.velbenia.base.viewmodel.BaseViewModel;
import com.velbenia.college.network.CollegeApiFactory;
import com.velbenia.college.resBean.Banner;
import com.velbenia.college.resBean.CollegeListRes;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class CollegeViewModel extends BaseViewModel {

    /**
     * Passed as the first argument of each list request and read when the call is made, so a
     * change applies from the next getCollegeList.
     */
    public String title;

    public MutableLiveData<List<Banner>> bannerList = new MutableLiveData<>();
    public MutableLiveData<CollegeListRes> collegeListRes = new MutableLiveData<>();

    /**
     * Starts at 1, and nothing in this class advances it, so the caller tracks paging.
     */
    public int currentPage = 1;

    /**
     * Requests the given page with a fixed page size of 10 and posts the response data as it
     * comes, null included; the loading indicator is cleared on failure or on completion.
     */
    public void getCollegeList(int page) {
        showLoadingUI(true);
        CollegeApiFactory.getCollegeApi().getCollegeList(title, page, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorObserver<BaseBean<CollegeListRes>>() {
                    @Override
                    protected void onFail(NetErrorException e) {
                        showLoadingUI(false);
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseBean<CollegeListRes> res) {
                        collegeListRes.postValue(res.getData());
                    }

                    @Override
                    public void onComplete() {
                        showLoadingUI(false);
                    }
                });
    }

    /**
     * Runs without the loading indicator; a failure only shows a toast and leaves bannerList
     * unchanged.
     */
    public void getBanner() {
        CollegeApiFactory.getCollegeApi().getBanner()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorObserver<BaseBean<List<Banner>>>() {
                    @Override
                    protected void onFail(NetErrorException e) {
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseBean<List<Banner>> res) {
                        bannerList.postValue(res.getData());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void jumpCollegeDetail(int id) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        jumpActivity("/college/CollegeDetailActivity", bundle);
    }

    /**
     * Passing true here and false in clickNotice is the only difference between the two ways into
     * NoticeActivity.
     */
    public void clickTips() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("type", true);
        jumpActivity("/college/NoticeActivity", bundle);
    }

    public void clickNotice() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("type", false);
        jumpActivity("/college/NoticeActivity", bundle);
    }

    public void clickSignup() {
        jumpActivity("/college/SignupActivity");
    }
}
