/*
 * Loads the user's messages of one type, page by page with ten per page, and posts each reply to
 * the LiveData for that type. Opening a message first reports it as read; only when that succeeds
 * does it jump to the detail page, passing the type and notice in a bundle. index and pagerIndex
 * hold the selected tab, and switchPager updates pagerIndex.
 */
package com.velbenia.home.viewmodel;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;

import com.velbenia.base.network.BaseBean;
import com.velbenia.base.network.ErrorObserver;
import com.velbenia.base.network.NetErrorException;
import com.velbenia.base.network.NetManager;
import com.velbenia.base.utils.storage.PersistDataUtil;
import com.velbenia.base.viewmodel.BaseViewModel;
import com.velbenia.home.network.HomeApiFactory;
import com.velbenia.home.reqBean.ReadMessageReq;
import com.velbenia.home.resBean.HomeNotice;
import com.velbenia.home.resBean.HomeNoticeRes;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MessageViewModel extends BaseViewModel {
    /**
     * Replies for type "sysMsg"; the next two fields hold "officialMsg" and "interactMsg".
     */
    public MutableLiveData<HomeNoticeRes> systemMessageLiveData = new MutableLiveData<>();
    public MutableLiveData<HomeNoticeRes> officeMessageLiveData = new MutableLiveData<>();
    public MutableLiveData<HomeNoticeRes> reactMessageLiveData = new MutableLiveData<>();
    public ObservableInt index = new ObservableInt(0);
    /**
     * Tab position posted by switchPager, starting at the first tab, 0.
     */
    public MutableLiveData<Integer> pagerIndex = new MutableLiveData<>(0);

    //获取消息列表
    public void getMessageList(final String typeNew, int page){
        // Page size is fixed at 10; page is passed to the server unchanged.
        HomeApiFactory.getHomeApi()
                .getMyMessageList(PersistDataUtil.getUserId(), typeNew, page, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorObserver<BaseBean<HomeNoticeRes>>() {
                    @Override
                    protected void onFail(NetErrorException ne) {
                        showToast(ne.getMessage());
                    }

                    @Override
                    public void onNext(BaseBean<HomeNoticeRes> homeNoticeResBaseBean) {

                        // The type string picks the target LiveData; any other string still makes
                        // the request but posts nothing.
                        if(TextUtils.equals(typeNew, "sysMsg")){
                            systemMessageLiveData.postValue(homeNoticeResBaseBean.getData());
                        }else if(TextUtils.equals(typeNew, "officialMsg")) {
                            officeMessageLiveData.postValue(homeNoticeResBaseBean.getData());
                        }else if(TextUtils.equals(typeNew, "interactMsg")) {
                            reactMessageLiveData.postValue(homeNoticeResBaseBean.getData());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * If marking as read fails, only a toast shows and the detail page does not open.
     */
    public void readMessage(final String type, final HomeNotice notice){
        ReadMessageReq req = new ReadMessageReq();
        // id takes the notice's user message id, while messageId takes the notice's own id.
        req.setId(notice.getUserMsgId());
        req.setUserId(PersistDataUtil.getUserId());
        req.setMessageId(notice.getId());
        HomeApiFactory.getHomeApi()
                .readMessage(NetManager.getRequestBody(req))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorObserver<BaseBean>() {
                    @Override
                    protected void onFail(NetErrorException ne) {
                        showToast(ne.getMessage());
                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        // The detail page opens only after the read call succeeds, using the type
                        // and notice captured when readMessage was called.
                        jumpDetail(type, notice);

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Can be called directly to open a notice without marking it read; the keys "type" and
     * "notice" are what the detail page must read back.
     */
    public void jumpDetail(String type, HomeNotice homeNotice){
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putSerializable("notice", homeNotice);
        jumpActivity("/home/MessageDetailActivity", bundle);
    }

    public void switchPager(int position){
        // Posts the tab position for the observer to switch pages.
        pagerIndex.postValue(position);
    }
}
