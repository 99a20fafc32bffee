/*
 * Loads one page of a three-level major tree from the college API and turns it into a list of
 * nested adapter items for the view to observe. getMajorList sends the current majorName and
 * collegeName filters with a page size of 10, and shows the loading UI until the stream completes
 * or fails. On success it records the page and total the server reports, then posts the converted
 * list. getExpandListData attaches each level's children as sub-items of the level above.
 */
package com.velbenia.college.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.velbenia.base.network.BaseBean;
import com.velbenia.base.network.ErrorObserver;
import com.velbenia.base.network.NetErrorException;
import com.velbenia.base.viewmodel.BaseViewModel;
import com.velbenia.college.items.AccountMajorItem1;
import com.velbenia.college.items.AccountMajorItem2;
import com.velbenia.college.items.AccountMajorItem3;
import com.velbenia.college.network.CollegeApiFactory;
import com.velbenia.college.resBean.AccountMajor;
import com.velbenia.college.resBean.AccountMajorRes;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class SelectAccountMajorViewModel extends BaseViewModel {

    /**
     * Query filters read on each getMajorList call, so they must be set before calling it.
     */
    public String majorName;

    public String collegeName;

    public MutableLiveData<List<MultiItemEntity>> dataList = new MutableLiveData<>();

    /**
     * Overwritten from the response on each successful load, so they hold what the server returned
     * rather than the page argument.
     */
    public int currentPage;
    public int total;

    public void getMajorList(final int page){
        showLoadingUI(true);
        // The page size is fixed at 10 items per request.
        CollegeApiFactory.getCollegeApi().getAccountMajor(majorName,collegeName,page,10).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorObserver<BaseBean<AccountMajorRes>>() {
                    @Override
                    protected void onFail(NetErrorException error) {
                        showLoadingUI(false);
                        showToast(error.getMessage());
                    }

                    @Override
                    public void onNext(BaseBean<AccountMajorRes> response) {
                        // A null body or null data posts nothing and leaves the list, currentPage
                        // and total unchanged.
                        if(response!=null&&response.getData()!=null){
                            currentPage = response.getData().getPage();
                            total = response.getData().getTotal();
                            dataList.postValue(getExpandListData(response.getData().getList()));
                        }
                    }

                    @Override
                    public void onComplete() {
                        showLoadingUI(false);
                    }
                });
    }


    /**
     * Null or empty input returns an empty list, and first and second level entries must carry a
     * children list because its size is read directly. Example: one top major with two children
     * that have 3 and 0 children yields one Item1 with count "2". It holds two Item2 with counts
     * "3" and "0", and the first Item2 holds three Item3.
     */
    private List<MultiItemEntity> getExpandListData(List<AccountMajor> list){
        List<MultiItemEntity> mDataList = new ArrayList<>();

        if(list==null||list.isEmpty()){
            return mDataList;
        }

        for(int i = 0;i<list.size();i++){
            AccountMajor major1 = list.get(i);
            AccountMajorItem1 item1 = new AccountMajorItem1(major1.getName(),String.valueOf(major1.getChildren().size()));
            for(int j=0;j<major1.getChildren().size();j++){
                AccountMajor major2 = major1.getChildren().get(j);
                AccountMajorItem2 item2 = new AccountMajorItem2(major2.getName(),String.valueOf(major2.getChildren().size()));
                for(int k =0;k<major2.getChildren().size();k++){
                    AccountMajor major3 = major2.getChildren().get(k);
                    item2.addSubItem(new AccountMajorItem3(major3.getName()));
                }
                item1.addSubItem(item2);
            }
            mDataList.add(item1);
        }
        return mDataList;
    }
}
