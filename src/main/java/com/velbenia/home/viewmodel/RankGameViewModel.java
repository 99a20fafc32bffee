/*
 * Backs the rank game list screen. getSeasonInfo and getRankInfo each fetch on an io thread,
 * deliver on the main thread, and publish through seasonInfo and rankInfo, showing the loading UI
 * for the length of the request. jumpGameDetail forwards the current season, so getSeasonInfo
 * should have delivered before it is called; otherwise the Bundle carries null under season.
 */
package com.velbenia.home.viewmodel;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import com.velbenia.base.network.BaseBean;
import com.velbenia.base.network.ErrorObserver;
import com.velbenia.base.network.NetErrorException;
import com.velbenia.base.viewmodel.BaseViewModel;
import com.velbenia.home.network.HomeApiFactory;
import com.velbenia.home.resBean.RankInfoRes;
import com.velbenia.home.resBean.SeasonInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RankGameViewModel extends BaseViewModel {
    public MutableLiveData<RankInfoRes> rankInfo = new MutableLiveData<>();
    public MutableLiveData<SeasonInfo> seasonInfo = new MutableLiveData<>();

    public void getSeasonInfo() {
        showLoadingUI(true);
        HomeApiFactory.getHomeApi().getSeasonInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorObserver<BaseBean<SeasonInfo>>() {
                    @Override
                    protected void onFail(NetErrorException e) {
                        // Both onFail and onComplete hide the loading UI, so it is hidden however
                        // the request ends.
                        showLoadingUI(false);
                        showToast(e.getMessage());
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

    public void getRankInfo() {
        showLoadingUI(true);
        // Called with fixed arguments, so every call asks for the same list and simply reposts it
        // to rankInfo.
        HomeApiFactory.getHomeApi().getGameList("", 1, 1000)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorObserver<BaseBean<RankInfoRes>>() {
                    @Override
                    protected void onFail(NetErrorException e) {
                        showLoadingUI(false);
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseBean<RankInfoRes> rankInfoResBaseBean) {
                        rankInfo.postValue(rankInfoResBaseBean.getData());
                    }

                    @Override
                    public void onComplete() {
                        showLoadingUI(false);
                    }
                });
    }

    /**
     * The key names id, subject and season must match what the detail screen reads.
     */
    public void jumpGameDetail(int id, String subjectType) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        bundle.putString("subject", subjectType);
        // Reads seasonInfo at call time; a value not yet loaded is passed on as null.
        bundle.putSerializable("season", seasonInfo.getValue());
        jumpActivity("/home/RankGameDetailActivity", bundle);
    }

    public void jumpMedalWall() {
        jumpActivity("/home/MedalWallActivity");
    }

    public void jumpRankDetail() {
        jumpActivity("/home/RankDetailActivity");
    }
}
