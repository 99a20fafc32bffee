/*
 * Loads one protocol text of the kind given by type from the account API and publishes it to the
 * view through the protocol LiveData, showing a loading state while the request runs.
 */
package com.velbenia.account.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.velbenia.account.network.AccountApiFactory;
import com.velbenia.account.resbean.Protocol;
import com.velbenia.account.resbean.ProtocolRes;
import com.velbenia.base.network.BaseBean;
import com.velbenia.base.network.ErrorObserver;
import com.velbenia.base.network.NetErrorException;
import com.velbenia.base.viewmodel.BaseViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ProtocolViewModel extends BaseViewModel {
    /**
     * PwdLoginViewModel sends 1 for the user protocol and 0 for the privacy protocol as its "type"
     * extra.
     */
    public int type;
    public MutableLiveData<Protocol> protocol = new MutableLiveData<>();

    public void getProtocol(){
        showLoadingUI(true);
        AccountApiFactory.getAccountApi().getProtol(type).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ErrorObserver<BaseBean<ProtocolRes>>() {
            @Override
            protected void onFail(NetErrorException e) {
                showLoadingUI(false);
                showToast(e.getMessage());
            }

            @Override
            public void onNext(BaseBean<ProtocolRes> bean) {
                // A null or empty list leaves protocol unchanged, and otherwise only the first
                // entry is published. Loading is cleared in onComplete rather than here so that
                // both paths reach it.
                if(bean.getData().getList()==null||bean.getData().getList().size()==0){
                   return;
                }
                protocol.postValue(bean.getData().getList().get(0));
            }

            @Override
            public void onComplete() {
                showLoadingUI(false);
            }
        });
    }
}
