/*
 * Loads the invite-activity rule text from the profile API and publishes it through ruleData for
 * the view to observe. The request runs on an IO thread and delivers on the main thread. A loading
 * indicator goes up before the call and comes down on failure or completion.
 */
package com.velbenia.profile.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.velbenia.base.network.BaseBean;
import com.velbenia.base.network.ErrorObserver;
import com.velbenia.base.network.NetErrorException;
import com.velbenia.base.viewmodel.BaseViewModel;
import com.velbenia.profile.network.ProfileApiFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class InviteRuleViewModel extends BaseViewModel {

    /**
     * Holds the rule string from the last successful response. It stays null until then, and a
     * response whose data is null posts null.
     */
    public MutableLiveData<String> ruleData = new MutableLiveData<>();


    /**
     * 获取邀请活动规则
     */
    public void getRule() {
        // The indicator is raised before subscribing so it covers the whole request. onNext leaves
        // it up, and only onFail or onComplete lowers it.
        showLoadingUI(true);
        ProfileApiFactory.getProfileApi().getInviteRule()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorObserver<BaseBean<String>>() {
                    @Override
                    protected void onFail(NetErrorException ex) {
                        showLoadingUI(false);
                        showToast(ex.getMessage());
                    }

                    @Override
                    public void onNext(BaseBean<String> t) {
                        ruleData.postValue(t.getData());
                    }

                    @Override
                    public void onComplete() {
                        showLoadingUI(false);
                    }
                });
    }
}
