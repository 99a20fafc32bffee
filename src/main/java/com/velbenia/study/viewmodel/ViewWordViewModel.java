/*
 * Searches words matching the text in wordInput, fetching one page of 20 results for the stored
 * user on an IO thread and publishing the data in response on the main thread. It also opens a
 * word's analysis screen by id and closes the current screen.
 */
package com.velbenia.study.viewmodel;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.velbenia.base.network.BaseBean;
import com.velbenia.base.network.ErrorObserver;
import com.velbenia.base.network.NetErrorException;
import com.velbenia.base.utils.storage.PersistDataUtil;
import com.velbenia.base.viewmodel.BaseViewModel;
import com.velbenia.study.network.StudyApiFactory;
import com.velbenia.study.resBean.ViewWordRes;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ViewWordViewModel extends BaseViewModel {
    /**
     * Defaults to empty, so doSearch sends nothing until some non-blank text is entered.
     */
    public String wordInput = "";
    /**
     * Holds only the latest page returned; each successful search replaces the value rather than
     * adding to it.
     */
    public MutableLiveData<ViewWordRes> response = new MutableLiveData<>();
    public int currentPage;

    public void doSearch(int page) {
        // Trimming stops a whitespace-only input from sending a request.
        String content = wordInput.trim();
        if (TextUtils.isEmpty(content)) {
            return;
        }
        // The loading UI switched on here is switched off in onFail or in onComplete.
        showLoadingUI(true);
        StudyApiFactory.getStudyApi()
                .viewWord(content,PersistDataUtil.getUserId(),page, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorObserver<BaseBean<ViewWordRes>>() {

                    @Override
                    protected void onFail(NetErrorException error) {
                        showLoadingUI(false);
                        showToast(error.getMessage());
                    }

                    @Override
                    public void onNext(BaseBean<ViewWordRes> viewWordResBaseBean) {
                        response.postValue(viewWordResBaseBean.getData());
                    }

                    @Override
                    public void onComplete() {
                        showLoadingUI(false);
                    }
                });

    }
    public void jumpWordDetail(int id){
        Bundle extras = new Bundle();
        // Only a numeric id is sent here, while the test screen sends a whole serialized detail
        // under "detail" to the same route.
        extras.putInt("id", id);
        extras.putInt("type",1);
        jumpActivity("/study/WordAnalysisActivity",extras);
    }

    public void cancel(){
        finishActivity();
    }
}
