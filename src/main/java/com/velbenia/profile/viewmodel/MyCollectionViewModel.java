/*
 * Loads the current user's collected majors and colleges and publishes them as two lists, and it
 * can also route to a college detail page or switch between the two pages. Before the majors are
 * published, each major's academy id is copied onto its preferred schools so those entries carry
 * it themselves. The request shows a loading indicator that is cleared on failure or on
 * completion.
 */
package com.velbenia.profile.viewmodel;

import android.os.Bundle;

import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;

import com.velbenia.base.network.BaseBean;
import com.velbenia.base.network.ErrorObserver;
import com.velbenia.base.network.NetErrorException;
import com.velbenia.base.utils.storage.PersistDataUtil;
import com.velbenia.base.viewmodel.BaseViewModel;
import com.velbenia.profile.network.ProfileApiFactory;
import com.velbenia.profile.resBean.CollectMajor;
import com.velbenia.profile.resBean.CollectMajorDetail;
import com.velbenia.profile.resBean.MyCollectRes;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class MyCollectionViewModel extends BaseViewModel {


    public ObservableInt index = new ObservableInt(0);

    /**
     * Current page, starting at 0, changed only through switchPager.
     */
    public MutableLiveData<Integer> pagerIndex = new MutableLiveData<>(0);
    public MutableLiveData<List<CollectMajor>> majorRes = new MutableLiveData<>();
    public MutableLiveData<List<CollectMajorDetail>> collegeRes = new MutableLiveData<>();

    /**
     *  拉取收藏列表
     */
    public void getMyCollection() {
        int userId = PersistDataUtil.getUserId();



        showLoadingUI(true);
        ProfileApiFactory.getProfileApi().getMyCollection(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorObserver<BaseBean<MyCollectRes>>() {
                    @Override
                    protected void onFail(NetErrorException ex) {
                        showLoadingUI(false);
                        showToast(ex.getMessage());
                    }

                    @Override
                    public void onNext(BaseBean<MyCollectRes> t) {
                        // With null data the callback ends with nothing posted, leaving both lists
                        // at their previous values. The indicator still clears in onComplete.
                        if (t.getData() == null) return;
                        // The major list is changed in place before it is posted, so observers
                        // receive schools that already hold their academy id.
                        convertMajorList(t.getData().getMajorList());
                        majorRes.postValue(t.getData().getMajorList());

                        collegeRes.postValue(t.getData().getAcademyList());
                    }

                    @Override
                    public void onComplete() {
                        showLoadingUI(false);
                    }
                });
    }



    /**
     * 将专业的学院id写入其推荐院校
     * @param majorList 收藏的专业列表
     */
    private void convertMajorList(List<CollectMajor> majorList){
        // Example: a major with academy id 7 and two preferred schools leaves both schools with
        // academy id 7, while a major with no preferred schools is left as is. Each school is cast
        // to CollectMajorDetail so that setAcademyId can be called on it.
        for (int i = 0; i < majorList.size(); i++) {
            CollectMajor item = majorList.get(i);
            for (int j = 0; j < item.getPreferSchools().size(); j++) {
                CollectMajorDetail college = (CollectMajorDetail) item.getPreferSchools().get(j);
                college.setAcademyId(item.getAcademyId());
            }
        }
    }

    public void jumpCollegeDetail(int id){
        Bundle bundle = new Bundle();
        // The college id travels under the key "id" to the college detail route.
        bundle.putInt("id",id);
        jumpActivity("/college/CollegeDetailActivity",bundle);
    }


    /**
     * 切换显示页面
     * @param index 页面索引
     */
    public void switchPager(int index) {
        pagerIndex.postValue(index);
    }

}
