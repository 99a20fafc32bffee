/*
 * Backs a ranking list screen with sharing. getRankList fetches the ranking for seasonId and
 * gameId, getQrCode fetches a QR code string, and share only raises showShareDlg for the view to
 * observe. seasonId and gameId are plain fields with the same names as the keys
 * RankGameDetailViewModel.jumpRankList writes, and they must be set before getRankList runs.
 */
package com.velbenia.home.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.velbenia.base.network.BaseApiFactory;
import com.velbenia.base.network.BaseBean;
import com.velbenia.base.network.ErrorObserver;
import com.velbenia.base.network.NetErrorException;
import com.velbenia.base.utils.storage.PersistDataUtil;
import com.velbenia.base.viewmodel.BaseViewModel;
import com.velbenia.home.network.HomeApiFactory;
import com.velbenia.home.resBean.RankListRes;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class RankListViewModel extends BaseViewModel {
    public MutableLiveData<RankListRes> rankListRes = new MutableLiveData<>();
    /**
     * Starts as false so observers first receive false. share sets it to true, and nothing in this
     * class sets it back.
     */
    public MutableLiveData<Boolean> showShareDlg = new MutableLiveData<>(false);
    public MutableLiveData<String> qrCode = new MutableLiveData<>();
    public int seasonId;
    public int gameId;

    public void getRankList() {
        showLoadingUI(true);
        // Uses whatever seasonId and gameId hold at call time; both default to 0 if they were
        // never set.
        HomeApiFactory.getHomeApi().getRankList(PersistDataUtil.getUserId(), seasonId, gameId, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorObserver<BaseBean<RankListRes>>() {
                    @Override
                    protected void onFail(NetErrorException e) {
                        showLoadingUI(false);
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseBean<RankListRes> rankListResBaseBean) {
                        rankListRes.postValue(rankListResBaseBean.getData());
                    }

                    @Override
                    public void onComplete() {
                        showLoadingUI(false);
                    }
                });
    }

    public void getQrCode() {
        // The map stays empty, so the QR code request carries no parameters from this side.
        HashMap<String, Object> params = new HashMap<>();
        BaseApiFactory.getBaseApi().getQrCode(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorObserver<BaseBean<String>>() {
                    @Override
                    protected void onFail(NetErrorException e) {
                        // getQrCode never shows the loading UI, so a failure only shows a toast.
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseBean<String> stringBaseBean) {
                        qrCode.postValue(stringBaseBean.getData());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void share() {
        // postValue lets this be called off the main thread; observers receive true later on the
        // main thread.
        showShareDlg.postValue(true);
    }
}
