/*
 * Loads one college's detail, its major categories and per-major score lines, and toggles whether
 * the current user has favourited the college. The id field is shared by every request, so it has
 * to be set before any load. getMajorType fills majorTypes and only then starts getCollegeDetail
 * with no category filter, so the categories are in place before the detail arrives. Results reach
 * the view through LiveData and ObservableInt fields. The show flags ask the view to open its
 * pickers, and the index fields hold the current picks.
 */
package com.velbenia.college.viewmodel;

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
import com.velbenia.college.network.CollegeApiFactory;
import com.velbenia.college.reqBean.CollectCollegeReq;
import com.velbenia.college.reqBean.CollegeDetailReq;
import com.velbenia.college.resBean.AcceptRate;
import com.velbenia.college.resBean.CategoryType;
import com.velbenia.college.resBean.CollegeDetailRes;
import com.velbenia.college.resBean.MajorName;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class CollegeDetailViewModel extends BaseViewModel {

    /**
     * Request code passed to jumpActivity when the major detail screen is opened, so its result
     * can be told apart from others.
     */
    public static final int REQUEST_COLLEGE_MAJOR = 100;

    /**
     * College id sent by getCollegeDetail, getMajorType and getMajorLine; it must be set before
     * any of them runs.
     */
    public int id;

    /**
     * Favourite state copied from the detail's love value; collectCollege flips it between 0 and 1
     * after each successful call.
     */
    public ObservableInt isCollect = new ObservableInt();

    public MutableLiveData<CollegeDetailRes> collegeDetail = new MutableLiveData<>();

    /**
     * Filled by getMajorType, which clears it first so a reload replaces the entries rather than
     * appending; getMajorLine does nothing while it is empty.
     */
    public List<CategoryType> majorTypes = new ArrayList<>();

    public MutableLiveData<Boolean> showCategoryList = new MutableLiveData<>(false);

    public MutableLiveData<Boolean> showChartCategoryList = new MutableLiveData<>(false);

    public MutableLiveData<List<AcceptRate>> rateList = new MutableLiveData<>();
    /**
     * Source lists that getCategoryMajorList and getMajorList filter by category id; the methods
     * here read them but never write them.
     */
    public List<MajorName> totalMajorList = new ArrayList<>();
    public List<MajorName> totalMajorLineList = new ArrayList<>();
    public MutableLiveData<List<MajorName>> majorList = new MutableLiveData<>();
    public MutableLiveData<List<MajorName>> categoryMajorList = new MutableLiveData<>();

    public MutableLiveData<Boolean> showChartMajor = new MutableLiveData<>(false);

    /**
     * Selection positions start at -1, which matches no list position, until a caller records a
     * pick.
     */
    public int majorTypeIndex = -1;
    public int chartTypeIndex = -1;
    public int majorIndex = -1;


    /**
     * majorCategoryId narrows the detail to one category; null or an empty string leaves it unset,
     * so the request carries no filter.
     */
    public void getCollegeDetail(String majorCategoryId) {
        CollegeDetailReq req = new CollegeDetailReq();
        req.setId(id);
        req.setUserId(PersistDataUtil.getUserId());
        if (!TextUtils.isEmpty(majorCategoryId)) {
            req.setMajorCategoryId(majorCategoryId);
        }

        // The indicator is cleared in onFail and again in onComplete, so it is hidden whichever
        // way the stream ends.
        showLoadingUI(true);
        CollegeApiFactory.getCollegeApi().getCollegeDetail(NetManager.getRequestBody(req))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorObserver<BaseBean<CollegeDetailRes>>() {
                    @Override
                    protected void onFail(NetErrorException e) {
                        showLoadingUI(false);
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseBean<CollegeDetailRes> res) {
                        // Null data is dropped without touching the current detail or favourite
                        // state; onComplete still hides the loading indicator.
                        if (res.getData() == null) {
                            return;
                        }
                        // postValue delivers on the main thread later, so collegeDetail.getValue()
                        // can still return the old detail right after this line even though
                        // isCollect is already updated.
                        collegeDetail.postValue(res.getData());
                        isCollect.set(res.getData().getLove());
                    }

                    @Override
                    public void onComplete() {
                        showLoadingUI(false);
                    }
                });
    }

    /**
     * Posts the entries of totalMajorList whose majorCategoryId equals id, in their original
     * order; for id 3 and entries with categories 1, 3, 3 it posts the last two. If the source is
     * empty nothing is posted and observers keep the previous list, while a non-empty source with
     * no match posts an empty list.
     */
    public void getCategoryMajorList(int id) {
        if (totalMajorList != null && !totalMajorList.isEmpty()) {
            List<MajorName> list = new ArrayList<>();
            for (int i = 0; i < totalMajorList.size(); i++) {
                if (totalMajorList.get(i).getMajorCategoryId() == id) {
                    list.add(totalMajorList.get(i));
                }
            }
            categoryMajorList.postValue(list);
        }
    }

    /**
     * Uses the same filtering as getCategoryMajorList, but reads totalMajorLineList and posts to
     * majorList.
     */
    public void getMajorList(int id) {
        if (totalMajorLineList != null && !totalMajorLineList.isEmpty()) {
            List<MajorName> list = new ArrayList<>();
            for (int i = 0; i < totalMajorLineList.size(); i++) {
                if (totalMajorLineList.get(i).getMajorCategoryId() == id) {
                    list.add(totalMajorLineList.get(i));
                }
            }
            majorList.postValue(list);
        }
    }

    /**
     * Needs a loaded detail because the academy id comes from it; before the first successful
     * getCollegeDetail it returns without sending a request.
     */
    public void collectCollege() {
        if (collegeDetail.getValue() == null) {
            return;
        }
        showLoadingUI(true);
        CollectCollegeReq req = new CollectCollegeReq();
        req.setAcademyId(collegeDetail.getValue().getAcademyDAO().getId());
        // Sends the state as it was before the toggle, for example 0 when the college is not yet
        // favourited; the local flag flips only once the server answers.
        req.setLove(isCollect.get());
        req.setUserId(PersistDataUtil.getUserId());
        CollegeApiFactory.getCollegeApi().collectCollege(NetManager.getRequestBody(req))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorObserver<BaseBean>() {
                    @Override
                    protected void onFail(NetErrorException e) {
                        showLoadingUI(false);
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseBean res) {
                        // A value of 0 becomes 1 and any other value becomes 0, so after this the
                        // flag is always 0 or 1.
                        isCollect.set(isCollect.get() == 0 ? 1 : 0);
                    }

                    @Override
                    public void onComplete() {
                        showLoadingUI(false);
                    }
                });
    }

    /**
     * A failure only shows a toast, and getCollegeDetail is started from onNext, so the detail is
     * not loaded if the category request fails or returns null data.
     */
    public void getMajorType() {
        CollegeApiFactory.getCollegeApi().getCollegeCategory(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorObserver<BaseBean<List<CategoryType>>>() {
                    @Override
                    protected void onFail(NetErrorException e) {
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseBean<List<CategoryType>> res) {
                        if (res.getData() == null) {
                            return;
                        }

                        majorTypes.clear();
                        majorTypes.addAll(res.getData());
                        // An empty string passes the TextUtils.isEmpty check, so the detail is
                        // requested without a category filter.
                        getCollegeDetail("");

                    }

                    @Override
                    public void onComplete() {

                    }

                });
    }

    /**
     * The guard tests majorTypes, not name, so score lines are fetched only after getMajorType has
     * loaded categories; the category id and major id are taken from name.
     */
    public void getMajorLine(MajorName name) {
        if (majorTypes == null || majorTypes.isEmpty()) return;
        CollegeApiFactory.getCollegeApi()
                .getScoreLine(id, name.getMajorCategoryId(), name.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorObserver<BaseBean<List<AcceptRate>>>() {
                    @Override
                    protected void onFail(NetErrorException e) {
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseBean<List<AcceptRate>> res) {
                        // The data is posted even when it is null, and observers then receive
                        // null.
                        rateList.postValue(res.getData());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * This and the two methods below only post true; nothing in this class sets the flags back to
     * false.
     */
    public void showCategoryDlg() {
        showCategoryList.postValue(true);
    }

    public void showChartCategoryDlg() {
        showChartCategoryList.postValue(true);
    }

    public void showChartMajorDlg() {
        showChartMajor.postValue(true);
    }

    public void jumpMajorDetail(int majorId) {
        Bundle bundle = new Bundle();
        // collegeDetail must already hold a value.
        bundle.putInt("collegeId", collegeDetail.getValue().getAcademyDAO().getId());
        bundle.putInt("majorId", majorId);
        jumpActivity("/college/MajorDetailActivity", bundle, REQUEST_COLLEGE_MAJOR);
    }
}
