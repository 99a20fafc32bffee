/*
 * Loads signup records filtered by optional college, major, level and category, loads the option
 * lists used to pick those filters, and opens a major's detail screen. getSignupList copies only
 * non-empty filter strings into a SignupReq, sends it as a request body and posts the result to
 * signupList. getMajorType fetches one option list and routes it by its type string: the category
 * key fills catetoryList, and any other key fills levelList. jumpMajorDetail passes the chosen
 * record's college and major ids to the detail route.
 */
package com.velbenia.college.viewmodel;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.velbenia.base.network.BaseBean;
import com.velbenia.base.network.ErrorObserver;
import com.velbenia.base.network.NetErrorException;
import com.velbenia.base.network.NetManager;
import com.velbenia.base.viewmodel.BaseViewModel;
import com.velbenia.college.network.CollegeApiFactory;
import com.velbenia.college.reqBean.SignupReq;
import com.velbenia.college.resBean.MajorType;
import com.velbenia.college.resBean.Signup;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class SignupViewModel extends BaseViewModel {

    public MutableLiveData<List<Signup>> signupList = new MutableLiveData<>();

    public MutableLiveData<List<MajorType>> catetoryList = new MutableLiveData<>();

    public MutableLiveData<List<MajorType>> levelList = new MutableLiveData<>();

    /**
     * Filters default to empty so an unset filter is left out of the request; category is sent as
     * the major category id.
     */
    public String category = "";

    public String major = "";

    public String level = "";

    public String college = "";

    public void getSignupList(){
        showLoadingUI(true);
        SignupReq request = new SignupReq();
        // TextUtils.isEmpty treats both null and "" as empty, so either leaves that request field
        // unset.
        if(!TextUtils.isEmpty(college)){
            request.setAcademyName(college);
        }
        if(!TextUtils.isEmpty(major)){
            request.setMajorName(major);
        }
        if(!TextUtils.isEmpty(level)){
            request.setLevelName(level);
        }
        if(!TextUtils.isEmpty(category)){
            request.setMajorCategoryId(category);
        }

        CollegeApiFactory.getCollegeApi().getSignupList(NetManager.getRequestBody(request)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorObserver<BaseBean<List<Signup>>>() {
                    @Override
                    protected void onFail(NetErrorException error) {
                        showLoadingUI(false);
                        showToast(error.getMessage());
                    }

                    @Override
                    public void onNext(BaseBean<List<Signup>> listBaseBean) {
                        signupList.postValue(listBaseBean.getData());
                    }

                    @Override
                    public void onComplete() {
                        showLoadingUI(false);
                    }
                });
    }


    /**
     * No loading UI is shown here, and a failure only shows a toast.
     */
    public void getMajorType(final String type){
        CollegeApiFactory.getCollegeApi().getMajorType(type).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorObserver<BaseBean<List<MajorType>>>() {
                    @Override
                    protected void onFail(NetErrorException error) {
                        showToast(error.getMessage());
                    }

                    @Override
                    public void onNext(BaseBean<List<MajorType>> listBaseBean) {
                        // Routing uses the type argument captured at call time, so separate calls
                        // for the two keys each fill their own list.
                        if(TextUtils.equals(type,"ACADEMY_MAJOR_CATEGORY")){
                            catetoryList.postValue(listBaseBean.getData());
                        }else{
                            levelList.postValue(listBaseBean.getData());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    /**
     * Sends the record's academy id and major id under the keys collegeId and majorId with the
     * detail route.
     */
    public void jumpMajorDetail(Signup signup){
        Bundle bundle = new Bundle();
        bundle.putInt("collegeId", signup.getAcademyId());
        bundle.putInt("majorId", signup.getMajorId());
        jumpActivity("/college/MajorDetailActivity",bundle);
    }
}
