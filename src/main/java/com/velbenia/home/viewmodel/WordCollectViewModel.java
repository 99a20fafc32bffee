/*
 * Loads the user's collected words ten per page, filtered by status and ordered by sortType, and
 * publishes each page through detailData while tracking currentPage and total. changeStatus and
 * changeType flip their flag between 0 and 1 and reload from page 1. Because the flags are
 * ObservableInts, bound views see each change. jumpWordDetail opens the word analysis screen for
 * one word.
 */
package com.velbenia.home.viewmodel;

import android.os.Bundle;

import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;

import com.velbenia.base.network.BaseBean;
import com.velbenia.base.network.ErrorObserver;
import com.velbenia.base.network.NetErrorException;
import com.velbenia.base.utils.storage.PersistDataUtil;
import com.velbenia.base.viewmodel.BaseViewModel;
import com.velbenia.home.network.HomeApiFactory;
import com.velbenia.home.resBean.CollectionWordRes;
import com.velbenia.home.resBean.HomeWordDetail;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class WordCollectViewModel extends BaseViewModel {
    /**
     * Both start at 1 before any load; a null response resets them to 1 and 0.
     */
    public int currentPage = 1;
    public int total = 1;//总共
    public ObservableInt sortType = new ObservableInt(0);
    public ObservableInt status = new ObservableInt(0);
    public MutableLiveData<List<HomeWordDetail>> detailData = new MutableLiveData<>();

    public void getCollectWordList(int page) {
        showLoadingUI(true);
        // Reads sortType and status at call time, so a toggle followed by this call uses the new
        // value.
        HomeApiFactory.getHomeApi().getCollectWordList(PersistDataUtil.getUserId(), sortType.get(), status.get(), page, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorObserver<BaseBean<CollectionWordRes>>() {
                    @Override
                    protected void onFail(NetErrorException e) {
                        showLoadingUI(false);
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseBean<CollectionWordRes> collectionWordResBaseBean) {
                        // Null data is treated as an empty result: page 1, total 0 and an empty
                        // list are posted, so observers clear old entries instead of keeping them.
                        if (collectionWordResBaseBean.getData() == null) {
                            currentPage = 1;
                            total = 0;
                            detailData.postValue(new ArrayList<>());
                            return;
                        }
                        currentPage = collectionWordResBaseBean.getData().getPage();
                        total = collectionWordResBaseBean.getData().getTotal();
                        detailData.postValue(collectionWordResBaseBean.getData().getList());
                    }

                    @Override
                    public void onComplete() {
                        showLoadingUI(false);
                    }
                });
    }

    public void changeStatus() {
        // Flips the value: 1 becomes 0 and any other value becomes 1, so 0 goes to 1 and 2 also
        // goes to 1. The reload starts at page 1 because the earlier pages no longer match the
        // filter.
        status.set(status.get() == 1 ? 0 : 1);
        getCollectWordList(1);
    }

    public void changeType() {
        // Same flip rule as changeStatus, applied to the sort order, followed by a reload from
        // page 1.
        sortType.set(sortType.get() == 1 ? 0 : 1);
        getCollectWordList(1);
    }

    public void jumpWordDetail(int wordId) {
        Bundle bundle = new Bundle();
        // wordId is boxed to Integer and stored as a Serializable, while type is stored with
        // putInt as the fixed value 1.
        bundle.putSerializable("id", wordId);
        bundle.putInt("type", 1);
        jumpActivity("/study/WordAnalysisActivity", bundle);
    }
}
