/*
 * Loads province data for the current user into response. When the user confirms, it returns that
 * user's province to the calling activity with RESULT_OK.
 */
package com.velbenia.home.viewmodel;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import com.velbenia.base.bean.ProvinceRes;
import com.velbenia.base.network.BaseApiFactory;
import com.velbenia.base.network.BaseBean;
import com.velbenia.base.network.ErrorObserver;
import com.velbenia.base.network.NetErrorException;
import com.velbenia.base.utils.storage.PersistDataUtil;
import com.velbenia.base.viewmodel.BaseViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ChooseProvinceViewModel extends BaseViewModel {
    public MutableLiveData<ProvinceRes> response = new MutableLiveData<>();

    public void getProvinceList() {
        // On failure only a toast appears, and response keeps its previous value.
        BaseApiFactory.getBaseApi().getProvinceList(PersistDataUtil.getUserId()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorObserver<BaseBean<ProvinceRes>>() {
                    @Override
                    protected void onFail(NetErrorException error) {
                        showToast(error.getMessage());
                    }

                    @Override
                    public void onNext(BaseBean<ProvinceRes> provinceResBaseBean) {
                        response.postValue(provinceResBaseBean.getData());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void clickNowProvince() {
        // Before the first successful load this does nothing, so the screen stays open.
        if (response.getValue() != null) {
            Intent intent = new Intent();
            // The caller reads the result from the "province" extra.
            intent.putExtra("province", response.getValue().getUser());
            finishActivity(Activity.RESULT_OK, intent);
        }
    }
}
