/*
 * Drives the main screen's startup data: an update check, the user's province, account details and
 * the question-type dictionary, each fetched with an API call. Every request runs on the io
 * scheduler and reports back on the main thread through an ErrorObserver, whose onFail receives
 * network errors. Results reach the screen through LiveData fields and the inherited events. The
 * one shared field, accountInfo, is read directly rather than observed. checkUpdate chains into
 * getProvinceList when no update is pending, so the province request follows a finished update
 * check. getQuestionTypeList writes into a process-wide map held by ContextWrapper.
 */
package com.velbenia.base.viewmodel;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.velbenia.base.bean.AccountInfo;
import com.velbenia.base.bean.DictRes;
import com.velbenia.base.bean.ProvinceRes;
import com.velbenia.base.bean.ProvinceSet;
import com.velbenia.base.bean.UpdateRes;
import com.velbenia.base.context.ContextWrapper;
import com.velbenia.base.network.BaseApiFactory;
import com.velbenia.base.network.BaseBean;
import com.velbenia.base.network.ErrorObserver;
import com.velbenia.base.network.NetErrorException;
import com.velbenia.base.utils.ChannelUtil;
import com.velbenia.base.utils.storage.PersistDataUtil;
import com.umeng.analytics.AnalyticsConfig;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MainViewModel extends BaseViewModel {

    /**
     * Tab index to show; switchFragment posts it and the observing screen switches to that page.
     */
    public MutableLiveData<Integer> switchIndex = new MutableLiveData<>();

    public MutableLiveData<ProvinceSet> provinceData = new MutableLiveData<>();

    /**
     * Posted only when the server reports an update, so observers never see a "no update" value
     * here.
     */
    public MutableLiveData<UpdateRes> updateData = new MutableLiveData<>();

    /**
     * Plain field, not LiveData: it stays null until getAccountInfo's response arrives and is
     * overwritten, possibly with null, on each call.
     */
    public AccountInfo accountInfo;

    public void checkUpdate() {
        // The channel name from the analytics config is mapped to an id by ChannelUtil and sent
        // with the version name for the server to decide.
        String channel = AnalyticsConfig.getChannel(ContextWrapper.getContext());
        String version = ContextWrapper.getVersionName();
        BaseApiFactory.getBaseApi().checkUpdate(ChannelUtil.getChannelId(channel), version)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorObserver<BaseBean<UpdateRes>>() {
                    @Override
                    protected void onFail(NetErrorException netErrorException) {
                        // On failure only a toast is shown; the province request is not started on
                        // this path.
                        showToast(netErrorException.getMessage());
                    }

                    @Override
                    public void onNext(BaseBean<UpdateRes> updateResBaseBean) {
                        // A null payload counts as "no update". Province loading starts only when
                        // no update is offered, so a pending update holds it back.
                        if (updateResBaseBean.getData() != null && updateResBaseBean.getData().isUpdate()) {
                            updateData.postValue(updateResBaseBean.getData());
                        } else {
                            getProvinceList();
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }

    /**
     * The target URL and tab index go into the login screen's extras under "toUrl" and "index", so
     * that screen can send the user on after login.
     */
    public void jumpLogin(String toUrl, int index) {
        Bundle bundle = new Bundle();
        bundle.putString("toUrl", toUrl);
        bundle.putInt("index", index);
        jumpActivity("/account/LoginActivity", bundle);
    }

    public void switchFragment(int index) {
        switchIndex.postValue(index);
    }

    public void getAccountInfo() {
        BaseApiFactory.getBaseApi().getAccountInfo(PersistDataUtil.getUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorObserver<BaseBean<AccountInfo>>() {
                    @Override
                    protected void onFail(NetErrorException netErrorException) {
                        showToast(netErrorException.getMessage());
                    }

                    @Override
                    public void onNext(BaseBean<AccountInfo> accountInfoBaseBean) {
                        // Stored as-is; a response without data sets the field back to null.
                        accountInfo = accountInfoBaseBean.getData();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void getProvinceList() {
        // Logged-out users get no request and no loading or province event at all.
        if(!PersistDataUtil.isLogin()){
            return;
        }
        // Loading is hidden in both onFail and onComplete, one for each way the stream can end, so
        // the indicator never stays stuck.
        showLoadingUI(true);
        BaseApiFactory.getBaseApi().getProvinceList(PersistDataUtil.getUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorObserver<BaseBean<ProvinceRes>>() {
                    @Override
                    protected void onFail(NetErrorException netErrorException) {
                        showLoadingUI(false);
                        // Network failure falls back to the default province with both flags set,
                        // asking the user to choose one in a dialog.
                        ProvinceSet provinceSet = new ProvinceSet();
                        provinceSet.setProviceName("浙江省");
                        provinceSet.setNeedSetProvince(true);
                        provinceSet.setShowProvinceDialog(true);
                        provinceData.postValue(provinceSet);

                    }

                    @Override
                    public void onNext(BaseBean<ProvinceRes> provinceResBaseBean) {
                        // Each link of data → user → name is checked, so a missing or empty name
                        // at any level takes the fallback branch instead of throwing.
                        if (provinceResBaseBean.getData() != null && provinceResBaseBean.getData().getUser() != null
                                && !TextUtils.isEmpty(provinceResBaseBean.getData().getUser().getName())) {
                            ProvinceSet provinceSet = new ProvinceSet();
                            provinceSet.setProviceName(provinceResBaseBean.getData().getUser().getName());
                            provinceSet.setNeedSetProvince(false);
                            provinceSet.setShowProvinceDialog(false);
                            provinceData.postValue(provinceSet);
                            // The server's province name and its value (code) are persisted so
                            // later sessions and requests can read them without asking again.
                            PersistDataUtil.setProvince(provinceResBaseBean.getData().getUser().getName());
                            PersistDataUtil.setProvinceCode(provinceResBaseBean.getData().getUser().getValue());
                        } else {

                            // Same fallback as a failed request: the default name, with the
                            // province still to be set and the dialog shown.
                            ProvinceSet provinceSet = new ProvinceSet();
                            provinceSet.setProviceName("浙江省");
                            provinceSet.setNeedSetProvince(true);
                            provinceSet.setShowProvinceDialog(true);
                            provinceData.postValue(provinceSet);
                        }
                    }

                    @Override
                    public void onComplete() {
                        showLoadingUI(false);
                    }
                });
    }

    /**
     * Both branches mark the province as still to be saved but never show the dialog; an empty
     * name falls back to the default, e.g. "" posts the default name while a non-empty name is
     * posted unchanged.
     */
    public void setProvince(String cityName) {
        if (TextUtils.isEmpty(cityName)) {
            ProvinceSet provinceSet = new ProvinceSet();
            provinceSet.setProviceName("浙江省");
            provinceSet.setNeedSetProvince(true);
            provinceSet.setShowProvinceDialog(false);
            provinceData.postValue(provinceSet);
        } else {
            ProvinceSet provinceSet = new ProvinceSet();
            provinceSet.setProviceName(cityName);
            provinceSet.setNeedSetProvince(true);
            provinceSet.setShowProvinceDialog(false);
            provinceData.postValue(provinceSet);
        }
    }

    public void getQuestionTypeList() {
        // Asks the dictionary endpoint for the "QUESTION_TYPE" list with an empty second argument.
        BaseApiFactory.getBaseApi().getDictList("QUESTION_TYPE", "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorObserver<BaseBean<DictRes>>() {
                    @Override
                    protected void onFail(NetErrorException netErrorException) {
                        showToast(netErrorException.getMessage());
                    }

                    @Override
                    public void onNext(BaseBean<DictRes> dictResBaseBean) {
                        if (dictResBaseBean.getData() != null && dictResBaseBean.getData().getList() != null) {
                            // Each entry maps dictValue to dictLabel in the shared map; the map is
                            // not cleared first, so a repeated value overwrites its label and
                            // stale keys stay.
                            for (int i = 0; i < dictResBaseBean.getData().getList().size(); i++) {
                                ContextWrapper.getQuestionMap().put(dictResBaseBean.getData().getList().get(i).getDictValue(),
                                        dictResBaseBean.getData().getList().get(i).getDictLabel());
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
