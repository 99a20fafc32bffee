/*
 * Loads the user's medals and posts to medalList only the entries whose user competition season is
 * set. The loading indicator is on from the start of the call until onComplete or onFail ends it.
 */
package com.velbenia.home.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.velbenia.base.network.BaseBean;
import com.velbenia.base.network.ErrorObserver;
import com.velbenia.base.network.NetErrorException;
import com.velbenia.base.utils.storage.PersistDataUtil;
import com.velbenia.base.viewmodel.BaseViewModel;
import com.velbenia.home.network.HomeApiFactory;
import com.velbenia.home.resBean.MedalBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MedalWallViewModel extends BaseViewModel {
    /**
     * Holds the filtered medals from the last successful getMedalWall; a failure leaves the
     * previous value.
     */
    public MutableLiveData<List<MedalBean>> medalList = new MutableLiveData<>();

    /**
     * 获取勋章信息
     */
    public void getMedalWall() {
        showLoadingUI(true);
        HomeApiFactory.getHomeApi()
                .getMedalWall(PersistDataUtil.getUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorObserver<BaseBean<List<MedalBean>>>() {
                    @Override
                    protected void onFail(NetErrorException ne) {
                        // The indicator is turned off before the toast, so a failed load leaves no
                        // spinner.
                        showLoadingUI(false);
                        showToast(ne.getMessage());
                    }

                    @Override
                    public void onNext(BaseBean<List<MedalBean>> listBaseBean) {
                        // Posts only the medals the user has won.
                        medalList.postValue(convertList(listBaseBean.getData()));
                    }

                    @Override
                    public void onComplete() {
                        showLoadingUI(false);
                    }
                });
    }

    //筛选出符合的勋章
    private List<MedalBean> convertList(List<MedalBean> list){
        // Builds a new list in input order and leaves the reply unchanged; the input must not be
        // null, and empty input gives an empty list.
        List<MedalBean> tmp = new ArrayList<>();
        for(int i=0;i<list.size();i++){
            // A medal with no user competition season is dropped, e.g. five medals with a season
            // set on two give a list of two.
            if(list.get(i).getUserCompetitionSeason() != null){
                tmp.add(list.get(i));
            }
        }
        return tmp;
    }
}
