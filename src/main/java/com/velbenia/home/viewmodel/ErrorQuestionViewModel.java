/*
 * Drives the wrong-questions screen in the same way CollectQuestionViewModel drives collected
 * questions, but against the error-question endpoints. It fetches ten items per page for the
 * current user, using the current sortType and status values, and posts the converted list to
 * collectList. Tapping an entry loads its first page of questions and opens the shared analysis
 * screen. Toggling either filter flips it between 0 and 1 and reloads from page 1.
 */
package com.velbenia.home.viewmodel;

import android.os.Bundle;

import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;

import com.velbenia.base.network.BaseBean;
import com.velbenia.base.network.ErrorObserver;
import com.velbenia.base.network.NetErrorException;
import com.velbenia.base.utils.storage.PersistDataUtil;
import com.velbenia.base.viewmodel.BaseViewModel;
import com.velbenia.home.R;
import com.velbenia.home.bean.AnalysisPager;
import com.velbenia.home.bean.CollectBean;
import com.velbenia.home.network.HomeApiFactory;
import com.velbenia.home.resBean.CollectionRes;
import com.velbenia.home.resBean.ErrorQuestionRes;
import com.velbenia.home.utils.CollectUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.List;

public class ErrorQuestionViewModel extends BaseViewModel {
    /**
     * Set from the page and total of each successful response; both are 1 until the first load.
     */
    public int currentPage = 1;
    public int total = 1;
    /**
     * Read when each list request is built, so changing them has no effect until the next
     * getErrorQuestionList call.
     */
    public ObservableInt sortType = new ObservableInt(0);
    public ObservableInt status = new ObservableInt(0);
    public MutableLiveData<List<CollectBean>> collectList = new MutableLiveData<>();

    public void getErrorQuestionList(int page) {
        showLoadingUI(true);
        HomeApiFactory.getHomeApi().getErrorQuestionList(PersistDataUtil.getUserId(),
                sortType.get(), status.get(), page, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorObserver<BaseBean<CollectionRes>>() {
                    @Override
                    protected void onFail(NetErrorException error) {
                        showLoadingUI(false);
                        showToast(error.getMessage());
                    }

                    @Override
                    public void onNext(BaseBean<CollectionRes> collectionResBaseBean) {
                        // Without data nothing is posted and the counters keep their old values,
                        // while onComplete still hides the loader.
                        if (collectionResBaseBean.getData() == null) {
                            return;
                        }
                        currentPage = collectionResBaseBean.getData().getPage();
                        total = collectionResBaseBean.getData().getTotal();
                        // CollectUtil reshapes the raw list into CollectBean items for display;
                        // only this page is posted.
                        List<CollectBean> list = CollectUtil.convertCollectList(collectionResBaseBean.getData().getList());
                        collectList.postValue(list);
                    }

                    @Override
                    public void onComplete() {
                        showLoadingUI(false);
                    }
                });
    }

    public void jumpQuestionAnalysis(int id, int typeId) {
        showLoadingUI(true);
        // The first page of the entry's questions is fetched with size 10, independent of
        // currentPage.
        HomeApiFactory.getHomeApi().getErrorQuestion(PersistDataUtil.getUserId(), id, typeId, 1, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorObserver<BaseBean<ErrorQuestionRes>>() {
                    @Override
                    protected void onFail(NetErrorException error) {
                        showLoadingUI(false);
                        showToast(error.getMessage());
                    }

                    @Override
                    public void onNext(BaseBean<ErrorQuestionRes> errorQuestionResBaseBean) {
                        // No navigation happens for a null or empty list; the user sees the
                        // question_list_null toast.
                        if (errorQuestionResBaseBean.getData() == null
                                || errorQuestionResBaseBean.getData().getList() == null
                                || errorQuestionResBaseBean.getData().getList().isEmpty()) {
                            showToast(R.string.question_list_null);
                            return;
                        }
                        Bundle bundle = new Bundle();
                        // Casting to Serializable works only when the returned List implementation
                        // is Serializable.
                        bundle.putSerializable("analysis",
                                (Serializable) errorQuestionResBaseBean.getData().getList());
                        bundle.putInt("page", errorQuestionResBaseBean.getData().getPage());
                        bundle.putInt("total", errorQuestionResBaseBean.getData().getTotal());
                        AnalysisPager pager = new AnalysisPager();
                        // Analysis type 3 separates this source from the collected-question path,
                        // which uses 2; id and typeId go along unchanged.
                        pager.setAnalysisType(3);
                        pager.setId(id);
                        pager.setType(typeId);
                        bundle.putSerializable("pager", pager);
                        jumpActivity("/home/PaperAnalysisActivity", bundle);
                    }

                    @Override
                    public void onComplete() {
                        showLoadingUI(false);
                    }
                });
    }

    public void changeStatus() {
        // Maps 1 to 0 and anything else to 1, then restarts loading at page 1.
        status.set(status.get() == 1 ? 0 : 1);
        getErrorQuestionList(1);
    }

    public void changeType() {
        // Maps the sort order the same way and reloads the first page.
        sortType.set(sortType.get() == 1 ? 0 : 1);
        getErrorQuestionList(1);
    }

}
