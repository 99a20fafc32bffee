/*
 * Fetches the colleges that match academyName and keeps the whole response, so the shown list can
 * switch between its two groups without a new request. type picks the group: SPECIALTY posts the
 * special group, and any other value posts the capital group. getCollegeList posts the group that
 * matches type when the response arrives. switchType reposts from the cached response after type
 * changes and does nothing before a response is cached. selectType only signals the view to show
 * the type dialog.
 */
package com.velbenia.college.viewmodel;

import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;

import com.velbenia.base.network.BaseBean;
import com.velbenia.base.network.ErrorObserver;
import com.velbenia.base.network.NetErrorException;
import com.velbenia.base.viewmodel.BaseViewModel;
import com.velbenia.college.network.CollegeApiFactory;
import com.velbenia.college.resBean.CollegeInProvince;
import com.velbenia.college.resBean.SelectCollegeRes;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class SelectCollegeViewModel extends BaseViewModel {

    /**
     * Values held by type; any value other than SPECIALTY selects the capital group.
     */
    public static final int SPECIALTY = 0;
    public static final int UNDERGRADUATE = 1;

    public MutableLiveData<List<CollegeInProvince>> listData = new MutableLiveData<>();

    public ObservableInt type = new ObservableInt(SPECIALTY);

    public String academyName;

    public MutableLiveData<Boolean> showTypeDlg = new MutableLiveData<>(false);

    /**
     * Data from the last response; null until one arrives, and null again if the server returns no
     * data.
     */
    private SelectCollegeRes response;


    public void getCollegeList(){
        showLoadingUI(true);
        CollegeApiFactory.getCollegeApi().getCollegeInProvince(academyName).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorObserver<BaseBean<SelectCollegeRes>>() {
                    @Override
                    protected void onFail(NetErrorException error) {
                        showLoadingUI(false);
                        showToast(error.getMessage());
                    }

                    @Override
                    public void onNext(BaseBean<SelectCollegeRes> selectCollegeResBaseBean) {
                        response = selectCollegeResBaseBean.getData();
                        // Posting an empty list clears the old colleges from view, and response
                        // stays null, so switchType then does nothing.
                        if(response == null){
                            listData.postValue(new ArrayList<>());
                            return;
                        }
                        if(type.get() == SPECIALTY){
                            listData.postValue(selectCollegeResBaseBean.getData().getSpecialFamilysearchBoxes());
                        }else{
                            listData.postValue(selectCollegeResBaseBean.getData().getCapitalFamilysearchBoxes());
                        }
                    }

                    @Override
                    public void onComplete() {
                        showLoadingUI(false);
                    }
                });
    }

    public void selectType(){
        showTypeDlg.postValue(true);
    }

    /**
     * Reads type, so the new value must be set before calling this.
     */
    public void switchType(){
        if(response!=null){
            if(type.get() == SPECIALTY){
                listData.postValue(response.getSpecialFamilysearchBoxes());
            }else{
                listData.postValue(response.getCapitalFamilysearchBoxes());
            }
        }
    }
}
