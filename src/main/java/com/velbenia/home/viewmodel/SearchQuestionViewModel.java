/*
 * Loads one page of questions matching title, ten per page, and publishes them through list while
 * storing the page number and total count. currentPage and total are plain fields set before the
 * list is posted, so an observer of list reads the values for the page it received.
 */
package com.velbenia.home.viewmodel;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import com.velbenia.base.network.BaseBean;
import com.velbenia.base.network.ErrorObserver;
import com.velbenia.base.network.NetErrorException;
import com.velbenia.base.utils.storage.PersistDataUtil;
import com.velbenia.base.viewmodel.BaseViewModel;
import com.velbenia.home.network.HomeApiFactory;
import com.velbenia.home.resBean.SearchQuestion;
import com.velbenia.home.resBean.SearchQustionRes;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class SearchQuestionViewModel extends BaseViewModel {
    public int currentPage;
    public int total;
    public MutableLiveData<List<SearchQuestion>> list = new MutableLiveData<>();
    public String title;

    public void getQuestionList(int page) {
        showLoadingUI(true);
        // Sends whatever title holds at call time; the page size is fixed at 10.
        HomeApiFactory.getHomeApi().getQuestionList(title, page, 10, PersistDataUtil.getUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorObserver<BaseBean<SearchQustionRes>>() {
                    @Override
                    protected void onFail(NetErrorException e) {
                        showLoadingUI(false);
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseBean<SearchQustionRes> SearchQustionResBaseBean) {
                        // Null data returns without posting, so list, currentPage and total keep
                        // their earlier values, and onComplete still hides the loading UI.
                        if (SearchQustionResBaseBean.getData() == null) {
                            return;
                        }
                        currentPage = SearchQustionResBaseBean.getData().getPage();
                        total = SearchQustionResBaseBean.getData().getTotal();
                        // Posts only the page just received; nothing here merges it with earlier
                        // pages.
                        list.postValue(SearchQustionResBaseBean.getData().getList());
                    }

                    @Override
                    public void onComplete() {
                        showLoadingUI(false);
                    }
                });
    }

    public void jumpQuestionDetail(int questionId) {
        Bundle bundle = new Bundle();
        // Opens the question detail screen with the question id under the key id.
        bundle.putInt("id", questionId);
        jumpActivity("/home/QuestionDetailActivity", bundle);
    }
}
