/*
 * Fetches pages of papers filtered by title, subject, paper type and province, and lets the user
 * cache a paper or open its detail or the province picker. subjectType and pagerType are bindable
 * filters whose -1 values mean no filter, and getPaperList reads them at call time. Subject clicks
 * change the filter and reload page 1. setPagerType only stores the type, so a reload has to
 * follow separately. Each page result replaces the value of response rather than adding to it.
 */
package com.velbenia.home.viewmodel;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;

import com.velbenia.base.bean.Province;
import com.velbenia.base.network.BaseBean;
import com.velbenia.base.network.ErrorObserver;
import com.velbenia.base.network.NetErrorException;
import com.velbenia.base.network.NetManager;
import com.velbenia.base.utils.EventLogUtil;
import com.velbenia.base.utils.storage.PersistDataUtil;
import com.velbenia.base.viewmodel.BaseViewModel;
import com.velbenia.home.R;
import com.velbenia.home.network.HomeApiFactory;
import com.velbenia.home.reqBean.CachePaperReq;
import com.velbenia.home.resBean.Paper;
import com.velbenia.home.resBean.PaperListRes;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class QuestionBankViewModel extends BaseViewModel {
    public static final int ALL_SUBJECT = -1;//全部科目
    public static final int SUBJECT_ENGLISH = 0;//英语
    public static final int SUBJECT_CHINESE = 1;//语文
    public static final int SUBJECT_MATH = 2;//数学
    public static final int ALL_PAPER = -1;//全部试卷
    public static final int SIMULATION_PAPER = 0;//模拟卷
    public static final int REAL_PAPER = 1;//真题卷
    public static final int REQUEST_PROVINCE_CODE = 100;//选择省份
    /**
     * 当前页
     */
    public int currentPage = 1;
    /**
     * Seeded from the persisted province name and code when the view model is created. Its value
     * is sent as the province filter.
     */
    public Province province = new Province(PersistDataUtil.getProvince(), PersistDataUtil.getProvinceCode());
    public String title;
    public MutableLiveData<PaperListRes> response = new MutableLiveData<>();
    /**
     * 点击试卷类型
     */
    public MutableLiveData<Boolean> clickPagerType = new MutableLiveData<>(false);
    public ObservableInt subjectType = new ObservableInt(ALL_SUBJECT);
    public ObservableInt pagerType = new ObservableInt(ALL_PAPER);

    /**
     * 获取试卷列表
     *
     * @param page 页
     */
    public void getPaperList(int page) {
        showLoadingUI(true);
        // A -1 in either filter is sent as an empty string; any other value is sent as its decimal
        // text, so REAL_PAPER becomes "1".
        String pagePaperType = pagerType.get() == ALL_PAPER ? "" : String.valueOf(pagerType.get());
        String paperSubjectId = subjectType.get() == ALL_SUBJECT ? "" : String.valueOf(subjectType.get());
        // Requests 10 papers per page. The page index comes from the caller, not from currentPage.
        HomeApiFactory.getHomeApi().getPaperList(title, paperSubjectId, pagePaperType, province.getValue(), page, 10).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorObserver<BaseBean<PaperListRes>>() {
                    @Override
                    protected void onFail(NetErrorException error) {
                        showLoadingUI(false);
                        showToast(error.getMessage());
                    }

                    @Override
                    public void onNext(BaseBean<PaperListRes> paperListResBaseBean) {
                        response.postValue(paperListResBaseBean.getData());
                    }

                    @Override
                    public void onComplete() {
                        showLoadingUI(false);
                    }
                });
    }

    /**
     * 点击缓存试卷
     *
     * @param paper 缓存试卷实体类
     */
    public void cachePaper(Paper paper) {
        // A paper without a URL stops here with a toast, so no event is logged and no request is
        // sent.
        if (TextUtils.isEmpty(paper.getPaperUrl())) {
            showToast(R.string.paper_no_cache);
            return;
        }
        EventLogUtil.eventLog(1, 5, 0);
        CachePaperReq req = new CachePaperReq();
        req.setExamPaperId(paper.getExamPaperId());
        req.setUserId(PersistDataUtil.getUserId());
        req.setPaperUrl(paper.getPaperUrl());
        // Caching shows no loading UI, and success only produces a toast.
        HomeApiFactory.getHomeApi().cachePaper(NetManager.getRequestBody(req)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ErrorObserver<BaseBean>() {
            @Override
            protected void onFail(NetErrorException error) {
                showToast(error.getMessage());
            }

            @Override
            public void onNext(BaseBean baseBean) {
                showToast(R.string.cache_success);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 点击试卷类型
     */
    public void clickPaperType() {
        // Sets true as a signal for the view; nothing here resets it to false.
        clickPagerType.setValue(true);
    }

    /**
     * 设置试卷类型
     *
     * @param type 试卷类型
     */
    public void setPagerType(int type) {
        // Stores the type without fetching, unlike the subject clicks.
        this.pagerType.set(type);
    }

    public void clickChinese() {
        subjectType.set(SUBJECT_CHINESE);
        // Starts again at page 1 so the list reflects only the new subject filter.
        getPaperList(1);
    }

    public void clickMath() {
        subjectType.set(SUBJECT_MATH);
        getPaperList(1);
    }

    public void clickEnglish() {
        subjectType.set(SUBJECT_ENGLISH);
        getPaperList(1);
    }

    public void gotoPager(Paper paper) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("paper", paper);
        jumpActivity("/home/PaperDetailActivity", bundle);
    }

    public void chooseProvince() {
        // The request code lets the caller match the province choice when the picker returns its
        // result.
        jumpActivity("/home/ChooseProvinceActivity", REQUEST_PROVINCE_CODE);
    }

}
