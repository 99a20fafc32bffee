/*
 * Backs the cached-paper screen. It loads the user's cached exam papers into paperCacheList, lets
 * the user tick single items or all of them, and deletes the ticked ones before reloading.
 * inOperate switches between browsing, where a tap opens the paper's PDF, and edit mode. Selection
 * is stored on the PaperCache objects, so each change mutates the current list in place and posts
 * the same list again to notify observers.
 */
package com.velbenia.home.viewmodel;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.velbenia.base.network.BaseBean;
import com.velbenia.base.network.ErrorObserver;
import com.velbenia.base.network.NetErrorException;
import com.velbenia.base.network.NetManager;
import com.velbenia.base.utils.storage.PersistDataUtil;
import com.velbenia.base.viewmodel.BaseViewModel;
import com.velbenia.home.R;
import com.velbenia.home.network.HomeApiFactory;
import com.velbenia.home.reqBean.DeletePaperCacheReq;
import com.velbenia.home.resBean.PaperCache;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class CacheViewModel extends BaseViewModel {
    /**
     * Stays null until the first load succeeds, and each successful load replaces it with the
     * response data.
     */
    public MutableLiveData<List<PaperCache>> paperCacheList = new MutableLiveData<>();
    public MutableLiveData<Boolean> inOperate = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> selectAll = new MutableLiveData<>(false);

    /**
     * On error the loader is hidden in onFail, and on success it is hidden in onComplete, so it
     * does not stay on screen either way.
     */
    public void getPaperCache() {
        showLoadingUI(true);
        HomeApiFactory.getHomeApi().getPaperCache(PersistDataUtil.getUserId()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorObserver<BaseBean<List<PaperCache>>>() {

                    @Override
                    protected void onFail(NetErrorException error) {
                        showLoadingUI(false);
                        showToast(error.getMessage());
                    }

                    @Override
                    public void onNext(BaseBean<List<PaperCache>> listBaseBean) {
                        paperCacheList.postValue(listBaseBean.getData());
                    }

                    @Override
                    public void onComplete() {
                        showLoadingUI(false);
                    }
                });
    }

    /**
     * Flips the selection flag of one item, so position must be a valid index into the loaded
     * list.
     */
    public void updateItem(int position) {
        List<PaperCache> list = paperCacheList.getValue();
        list.get(position).setSelect(!list.get(position).isSelect());
        // The item was changed in place, and posting the same list instance is what tells
        // observers to redraw.
        paperCacheList.postValue(list);
    }

    public void updateAll(boolean isSelect) {
        List<PaperCache> list = paperCacheList.getValue();
        if (list == null || list.size() == 0) {
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setSelect(isSelect);
        }
        paperCacheList.postValue(list);
    }

    /**
     * Edit mode cannot be entered while the list is null or empty, but it can always be left.
     */
    public void setOperateStatus() {
        if (!inOperate.getValue() && (paperCacheList.getValue() == null || paperCacheList.getValue().isEmpty())) {
            return;
        }
        inOperate.postValue(!inOperate.getValue());
    }

    /**
     * Only ever posts true, and nothing in this class sets it back to false.
     */
    public void selectAll() {
        selectAll.postValue(true);
    }

    public void jumpPdfActivity(PaperCache paperCache) {
        // In edit mode taps do not open the paper.
        if (!inOperate.getValue()) {
            Bundle bundle = new Bundle();
            bundle.putString("title", paperCache.getExamPaper().getPaperName());
            bundle.putString("url", paperCache.getExamPaper().getPaperUrl());
            bundle.putBoolean("needShare", true);
            jumpActivity("/home/PdfActivity", bundle);
        }
    }

    public void deleteCache() {
        List<PaperCache> list = paperCacheList.getValue();
        // Joins the ids of the ticked items with commas. For example, ticked ids 3 and 7 give
        // "3,7,", which becomes "3,7" once the trailing comma is cut. With nothing ticked, the
        // request is still sent with an empty id.
        String id = "";
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isSelect()) {
                id += list.get(i).getId() + ",";
            }
        }
        if (!TextUtils.isEmpty(id)) {
            id = id.substring(0, id.length() - 1);
        }
        DeletePaperCacheReq req = new DeletePaperCacheReq();
        req.setId(id);
        HomeApiFactory.getHomeApi().deleteCachePaper(NetManager.getRequestBody(req))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorObserver<BaseBean>() {

                    @Override
                    protected void onFail(NetErrorException error) {
                        showToast(error.getMessage());
                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        showToast(R.string.delete_success);
                        // Reloads from the server so the list shows what remains after the
                        // deletion.
                        getPaperCache();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
