/*
 * Fetches a page of colleges matching academyName and turns the grouped reply into a two-level
 * list for an expandable adapter, with one header per group followed by that group's colleges as
 * sub-items. The reply's page and total are copied into currentPage and total before the list is
 * posted, so both are current when observers run. The loading indicator covers the request and is
 * cleared on failure or completion.
 */
package com.velbenia.college.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.velbenia.base.network.BaseBean;
import com.velbenia.base.network.ErrorObserver;
import com.velbenia.base.network.NetErrorException;
import com.velbenia.base.viewmodel.BaseViewModel;
import com.velbenia.college.items.AccountCollegeItem;
import com.velbenia.college.items.AccountProvinceItem;
import com.velbenia.college.network.CollegeApiFactory;
import com.velbenia.college.resBean.AccountCollegeRes;
import com.velbenia.college.resBean.CollegeInProvince;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class SelectAccountCollegeViewModel extends BaseViewModel {

    public MutableLiveData<List<MultiItemEntity>> dataList = new MutableLiveData<>();
    public String academyName;

    /**
     * Both are overwritten from each successful reply and stay at 0 until the first one arrives.
     */
    public int currentPage;
    public int total;

    public void getCollegeList(int page) {
        showLoadingUI(true);
        // Page size is fixed at 10.
        CollegeApiFactory.getCollegeApi().getAccountCollege(academyName, page, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorObserver<BaseBean<AccountCollegeRes>>() {
                    @Override
                    protected void onFail(NetErrorException e) {
                        showLoadingUI(false);
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseBean<AccountCollegeRes> res) {
                        // A null response or null data leaves the paging fields and dataList
                        // unchanged.
                        if(res == null || res.getData() == null) return;
                        currentPage = res.getData().getPage();
                        total = res.getData().getTotal();
                        dataList.postValue(getExpandListData(res.getData().getSpecialFamilysearchBoxes()));
                    }

                    @Override
                    public void onComplete() {
                        showLoadingUI(false);
                    }
                });
    }

    /**
     * Builds one AccountProvinceItem per CollegeInProvince, titled with the city name and labelled
     * with the college count as a string, then adds each college's name and id as a sub-item,
     * keeping the reply's order. A group with 3 colleges gives a header labelled "3" that holds 3
     * sub-items. Null or empty input returns an empty list, and that empty list is still posted.
     */
    private List<MultiItemEntity> getExpandListData(List<CollegeInProvince> list) {
        List<MultiItemEntity> providerList = new ArrayList<>();
        if (list == null || list.isEmpty()) return providerList;
        for (int i = 0; i < list.size(); i++) {
            CollegeInProvince provinceBean = list.get(i);
            AccountProvinceItem fatherBean = new AccountProvinceItem(provinceBean.getCityName(),
                    String.valueOf(provinceBean.getAcademyDAOS().size()));
            for (int j = 0; j < provinceBean.getAcademyDAOS().size(); j++) {
                fatherBean.addSubItem(new AccountCollegeItem(provinceBean.getAcademyDAOS().get(j).getAcademyName(),
                        provinceBean.getAcademyDAOS().get(j).getId()));
            }
            providerList.add(fatherBean);
        }
        return providerList;
    }
}
