/*
 * Fetches the current user's coin statistics and coin-change records from the profile API and
 * exposes them as four LiveData lists for a two-page screen. Each of the two endpoints is called
 * twice: with -1 as the second argument for the question lists and with 10 for the word lists.
 * Each pair of methods therefore differs only in that value and in the LiveData it fills. Every
 * request reads the user id from persisted storage, runs on an IO thread, delivers on the main
 * thread, and on failure only shows the error message as a toast. switchPager drives which page is
 * shown through pagerIndex.
 */
package com.velbenia.profile.viewmodel;

import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;

import com.velbenia.base.network.BaseBean;
import com.velbenia.base.network.ErrorObserver;
import com.velbenia.base.network.NetErrorException;
import com.velbenia.base.utils.storage.PersistDataUtil;
import com.velbenia.base.viewmodel.BaseViewModel;
import com.velbenia.profile.network.ProfileApiFactory;
import com.velbenia.profile.resBean.GoldChange;
import com.velbenia.profile.resBean.GoldChangeRes;
import com.velbenia.profile.resBean.StudyGold;
import com.velbenia.profile.resBean.StudyGoldRes;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class MyCoinViewModel extends BaseViewModel {


    /**
     * A data-binding index starting at 0. It is separate from pagerIndex, and no method here
     * updates it.
     */
    public ObservableInt index = new ObservableInt(0);

    /**
     * Current page, starting at 0. Only switchPager changes it here, by posting, so observers see
     * the new index on a later main-thread pass.
     */
    public MutableLiveData<Integer> pagerIndex = new MutableLiveData<>(0);
    public MutableLiveData<List<StudyGold>> subjectGold = new MutableLiveData<>();

    public MutableLiveData<List<StudyGold>> wordGold = new MutableLiveData<>();

    public MutableLiveData<List<GoldChange>> subjectGoldChange = new MutableLiveData<>();

    public MutableLiveData<List<GoldChange>> wordGoldChange = new MutableLiveData<>();

    /**
     * 获取习题专样式金币统计列表数据
     */
    public void getQuestionCoin() {
        // The id is read at call time, so a call made after logout sends the 0 that logout stores.
        int userId = PersistDataUtil.getUserId();
        ProfileApiFactory.getProfileApi().getStudyGold(userId, -1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorObserver<BaseBean<StudyGoldRes>>() {
                    @Override
                    protected void onFail(NetErrorException ex) {
                        showToast(ex.getMessage());
                    }

                    @Override
                    public void onNext(BaseBean<StudyGoldRes> t) {
                        // A response without data posts nothing, so subjectGold keeps its previous
                        // list rather than being cleared.
                        if(t.getData() != null) {
                            subjectGold.postValue(t.getData().getList());
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }



    /**
     * 获取背单词专样式金币统计列表数据
     */
    public void getWordCoin() {
        int userId = PersistDataUtil.getUserId();
        // Same endpoint as getQuestionCoin but with 10 as the second argument. Results go to
        // wordGold instead of subjectGold, and null data likewise leaves wordGold unchanged.
        ProfileApiFactory.getProfileApi().getStudyGold(userId, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorObserver<BaseBean<StudyGoldRes>>() {
                    @Override
                    protected void onFail(NetErrorException ex) {
                        showToast(ex.getMessage());
                    }

                    @Override
                    public void onNext(BaseBean<StudyGoldRes> t) {
                        if(t.getData() != null) {
                            wordGold.postValue(t.getData().getList());
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 获取习题详情金币改变记录
     */
    public void getQuestionGoldChangeList() {
        int userId = PersistDataUtil.getUserId();
        // Question-side change records use -1, matching getQuestionCoin, and land in
        // subjectGoldChange.
        ProfileApiFactory.getProfileApi().getGoldChangeList(userId, -1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorObserver<BaseBean<GoldChangeRes>>() {
                    @Override
                    protected void onFail(NetErrorException ex) {
                        showToast(ex.getMessage());
                    }

                    @Override
                    public void onNext(BaseBean<GoldChangeRes> t) {
                        // Null data is skipped, so the previous change list stays visible.
                        if(t.getData() != null) {
                            subjectGoldChange.postValue(t.getData().getList());
                        }

                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 获取背单词详情金币改变记录
     */
    public void getWordGoldChangeList() {
        int userId = PersistDataUtil.getUserId();
        // Word-side change records use 10, matching getWordCoin, and land in wordGoldChange.
        ProfileApiFactory.getProfileApi().getGoldChangeList(userId, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorObserver<BaseBean<GoldChangeRes>>() {
                    @Override
                    protected void onFail(NetErrorException ex) {
                        showToast(ex.getMessage());
                    }

                    @Override
                    public void onNext(BaseBean<GoldChangeRes> t) {
                        if(t.getData() != null) {
                            wordGoldChange.postValue(t.getData().getList());
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }



    /**
     * 切换显示页面
     * @param index 页面索引
     */
    public void switchPager(int index) {
        // postValue lets this be called off the main thread. If it is called twice before
        // dispatch, only the last index reaches observers.
        pagerIndex.postValue(index);
    }

}
