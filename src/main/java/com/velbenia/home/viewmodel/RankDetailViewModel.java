/*
 * Fetches the season details and the season level list as two independent requests, each published
 * through its own LiveData. Both calls drive the same loading UI. When both run together, the
 * first to finish hides it while the other is still pending. Results are posted rather than set,
 * so observers receive them after the current main-thread work.
 */
package com.velbenia.home.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.velbenia.base.network.BaseBean;
import com.velbenia.base.network.ErrorObserver;
import com.velbenia.base.network.NetErrorException;
import com.velbenia.base.viewmodel.BaseViewModel;
import com.velbenia.home.network.HomeApiFactory;
import com.velbenia.home.resBean.SeasonInfo;
import com.velbenia.home.resBean.SeasonLevel;
import com.velbenia.home.resBean.SeasonLevelRes;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class RankDetailViewModel extends BaseViewModel {
    public MutableLiveData<SeasonInfo> seasonInfo = new MutableLiveData<>();

    public MutableLiveData<List<SeasonLevel>> levelList = new MutableLiveData<>();

    /**
     * Shows loading until onFail or onComplete; a success posts the season info unchanged.
     */
    public void getSeasonDetail() {
        showLoadingUI(true);
        HomeApiFactory.getHomeApi().getSeasonDetail().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorObserver<BaseBean<SeasonInfo>>() {
                    @Override
                    protected void onFail(NetErrorException error) {
                        showLoadingUI(false);
                        showToast(error.getMessage());
                    }

                    @Override
                    public void onNext(BaseBean<SeasonInfo> seasonInfoBaseBean) {
                        seasonInfo.postValue(seasonInfoBaseBean.getData());
                    }

                    @Override
                    public void onComplete() {
                        showLoadingUI(false);
                    }
                });
    }

    public void getSeasonLevel() {
        showLoadingUI(true);
        HomeApiFactory.getHomeApi().getSeasonLevelList().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorObserver<BaseBean<SeasonLevelRes>>() {
                    @Override
                    protected void onFail(NetErrorException error) {
                        showLoadingUI(false);
                        showToast(error.getMessage());
                    }

                    @Override
                    public void onNext(BaseBean<SeasonLevelRes> seasonLevelResBaseBean) {
                        // Only the list inside the response is published; the rest of
                        // SeasonLevelRes is not kept.
                        levelList.postValue(seasonLevelResBaseBean.getData().getList());
                    }

                    @Override
                    public void onComplete() {
                        showLoadingUI(false);
                    }
                });
    }
}
