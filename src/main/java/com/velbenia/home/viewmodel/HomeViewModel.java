/*
 * Runs the home screen: it loads the daily-sentence banner, the home notices and each subject's
 * category data from HomeApiFactory's API on an io thread, and posts the results on the main
 * thread to LiveData fields the view observes. The taps route to a target page, or, when
 * PersistDataUtil reports no login, to the login page with a "toUrl" extra. bannerData,
 * bannerPosition and dailyList are shared state: like and share read the sentence at
 * bannerPosition, change it in place, then repost it through the dailyList slot at that index.
 * initMutableList must run before getSubjectInfo, and loadDailySentence must succeed before like
 * or share, because both index into lists those calls fill. Network failures show the error
 * message as a toast.
 */
package com.velbenia.home.viewmodel;

import android.os.Bundle;

import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;

import com.velbenia.base.bean.Province;
import com.velbenia.base.context.ContextWrapper;
import com.velbenia.base.network.BaseBean;
import com.velbenia.base.network.ErrorObserver;
import com.velbenia.base.network.NetErrorException;
import com.velbenia.base.network.NetManager;
import com.velbenia.base.utils.EventLogUtil;
import com.velbenia.base.utils.TimeUtil;
import com.velbenia.base.utils.storage.PersistDataUtil;
import com.velbenia.base.viewmodel.BaseViewModel;
import com.velbenia.base.viewmodel.SingleLiveEvent;
import com.velbenia.home.bean.IndicatorBean;
import com.velbenia.home.network.HomeApiFactory;
import com.velbenia.home.reqBean.LikeDailySentenceReq;
import com.velbenia.home.reqBean.ShareDailySentenceReq;
import com.velbenia.home.resBean.DailySentence;
import com.velbenia.home.resBean.HomeNotice;
import com.velbenia.home.resBean.HomeNoticeRes;
import com.velbenia.home.resBean.SubjectRes;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class HomeViewModel extends BaseViewModel {
    /**
     * Request code that chooseProvince passes to jumpActivity; it is the only page here opened
     * with a request code.
     */
    public static final int REQUEST_PROVINCE_CODE = 100;
    public ObservableInt subjectIndex = new ObservableInt(0);
    /**
     * Position last chosen through clickSubject, starting at the first subject, 0.
     */
    public MutableLiveData<Integer> subjectMutableData = new MutableLiveData<>(0);
    /**
     * Sentences from the last loadDailySentence; like and share change items of this list in place
     * and pick them by bannerPosition.
     */
    public MutableLiveData<List<DailySentence>> bannerData = new MutableLiveData<>();
    /**
     * One indicator per banner item, in the same order, with only the last one marked selected.
     */
    public MutableLiveData<List<IndicatorBean>> indicatorData = new MutableLiveData<>();
    /**
     * Target index posted by jumpToStudy, which always sends 2.
     */
    public MutableLiveData<Integer> toIndex = new MutableLiveData<>();
    /**
     * Signal posted by clickCollection.
     */
    public MutableLiveData<Boolean> showCollection = new SingleLiveEvent<>();

    /**
     * One holder per subject, addressed by the index given to getSubjectInfo; it stays empty until
     * initMutableList adds three, so after that indexes 0 to 2 are valid.
     */
    public List<MutableLiveData<SubjectRes>> subjecList = new ArrayList<>();
    /**
     * Contents of the notices whose start and end window accepts the time a getHomeNotice reply
     * arrives.
     */
    public MutableLiveData<List<String>> noticeList = new MutableLiveData<>();

    //viewpager滚动位置
    public int bannerPosition = 0;

    /**
     * Signal posted by showShareDlg().
     */
    public MutableLiveData<Boolean> showShareDlg = new SingleLiveEvent<>();
    /**
     * One holder per banner item, indexed like bannerData; like and share repost the changed
     * DailySentence through the slot at bannerPosition.
     */
    public List<MutableLiveData<DailySentence>> dailyList = new ArrayList<>();

    /**
     * Posted by clickRankGame for a logged-in user in place of a direct jump, so the observer
     * decides the next step.
     */
    public MutableLiveData<Boolean> checkAccount = new SingleLiveEvent<>();

    /**
     * Gives getSubjectInfo three slots to write into; a second call appends three more instead of
     * resetting, so indexes already in use keep their holders.
     */
    public void initMutableList(){
        subjecList.add(new MutableLiveData<>());
        subjecList.add(new MutableLiveData<>());
        subjecList.add(new MutableLiveData<>());
    }

    /**
     * 每日一句
     */
    public void loadDailySentence(){
        // Whichever ends the call, onFail or onComplete, turns the indicator off again.
        showLoadingUI(true);
        HomeApiFactory.getHomeApi()
                .dailySentence(PersistDataUtil.getUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorObserver<BaseBean<List<DailySentence>>>() {
                    @Override
                    protected void onFail(NetErrorException ne) {
                        showToast(ne.getMessage());
                        showLoadingUI(false);
                    }

                    @Override
                    public void onNext(BaseBean<List<DailySentence>> listBaseBean) {
                        // The list goes to the banner unchanged; the loop below builds indicators
                        // from the same list in the same order.
                        bannerData.postValue(listBaseBean.getData());
                        List<IndicatorBean> list = new ArrayList<>();
                        for (int i = 0; i < listBaseBean.getData().size(); i++) {
                            IndicatorBean isb = new IndicatorBean();
                            // Keeps the characters at positions 8 and 9 of the show time, which in
                            // a yyyy-MM-dd layout are the two day digits; the string must be at
                            // least 10 characters long or substring throws.
                            isb.setDate(listBaseBean.getData().get(i).getShowTime().substring(8,10));
                            //默认选中最后一项
                            if(i == listBaseBean.getData().size() -1){
                                isb.setSelect(true);
                            }else{
                                isb.setSelect(false);
                            }
                            list.add(isb);
                            // Adds a holder for each item, so every banner index has a dailyList
                            // slot for like and share to post into.
                            dailyList.add(new MutableLiveData<>());
                        }
                        // Posted after the loop, so observers get the whole indicator list at
                        // once.
                        indicatorData.postValue(list);
                    }

                    @Override
                    public void onComplete() {
                        showLoadingUI(false);
                    }
                });
    }

    //获取首页通知信息
    public void getHomeNotice(){
        // Unlike loadDailySentence, this call shows no loading indicator, so a failure only
        // produces a toast.
        HomeApiFactory.getHomeApi()
                .getMessageList(2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorObserver<BaseBean<HomeNoticeRes>>() {
                    @Override
                    protected void onFail(NetErrorException ne) {
                        showToast(ne.getMessage());
                    }

                    @Override
                    public void onNext(BaseBean<HomeNoticeRes> homeNoticeResBaseBean) {
                        // With no data or no list nothing is posted, and observers keep the
                        // notices they already have.
                        if(homeNoticeResBaseBean.getData() != null){
                            if(homeNoticeResBaseBean.getData().getList() != null){
                                // One reference time, taken when the reply arrives, is checked
                                // against every notice.
                                Date date = new Date();
                                List<String> list = new ArrayList<>();
                                // The try wraps the whole loop, so the first start or end time
                                // that fails to parse ends it; the notices kept before that point
                                // are still posted below.
                                try{
                                    for(int i=0; i<homeNoticeResBaseBean.getData().getList().size(); i++){
                                        HomeNotice notice = (HomeNotice) homeNoticeResBaseBean.getData().getList().get(i);
                                        // Start and end times must be in this exact form; a new
                                        // formatter is built for each notice.
                                        String pattern = "yyyy-MM-dd HH:mm:ss";
                                        SimpleDateFormat format = new SimpleDateFormat(pattern);
                                        // A notice is kept only when TimeUtil.isEffectiveDate
                                        // accepts the current time against its parsed start and
                                        // end.
                                        if(TimeUtil.isEffectiveDate(date, format.parse(notice.getStartTime()), format.parse(notice.getEndTime()))){
                                            list.add(((HomeNotice) homeNoticeResBaseBean.getData().getList().get(i)).getContent());
                                        }
                                    }
                                }catch (ParseException e){
                                    e.printStackTrace();
                                }
                                // Posts a possibly empty list, which replaces any earlier notices.
                                noticeList.postValue(list);
                            }
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //进入学习室
    public void clickStudyRoom(){
        // 通过WXAPIFactory工厂获取IWXApI的示例
        IWXAPI api = WXAPIFactory.createWXAPI(ContextWrapper.getContext(), "YOUR_WECHAT_APP_ID");
        //拉起小程序
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        // userName names the mini program to open, and the release type on the next line selects
        // its published build.
        req.userName = "YOUR_MINI_PROGRAM_ID"; // 此处为小程序原始id
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE ;//可选打开 开发版，体验版和正式版
        // Hands the launch request to IWXAPI; nothing is posted to the view.
        api.sendReq(req);
    }

    //排行闯关
    public void clickRankGame(){
        // A logged-in user gets the checkAccount signal instead of a jump; anyone else goes to
        // login with toUrl set to the rank game page.
        if(PersistDataUtil.isLogin()){
            checkAccount.postValue(true);
        }else{
            Bundle bundle = new Bundle();
            bundle.putString("toUrl","/home/RankGameActivity");
            jumpActivity("/account/LoginActivity", bundle);
        }
    }

    //题库练习
    public void clickQuestionBank(){
        // Same login gate as clickRankGame, but a logged-in user goes straight to the question
        // bank.
        if(PersistDataUtil.isLogin()){
            jumpActivity("/home/QuestionBankActivity");
        }else{
            Bundle bundle = new Bundle();
            bundle.putString("toUrl","/home/QuestionBankActivity");
            jumpActivity("/account/LoginActivity", bundle);
        }

    }

    //单词记忆
    public void clickReciteWord(){
        // Same login gate, with the word page as both the direct target and the toUrl after login.
        if(PersistDataUtil.isLogin()){
            jumpActivity("/study/ReciteWordActivity");
        }else{
            Bundle bundle = new Bundle();
            bundle.putString("toUrl","/study/ReciteWordActivity");
            jumpActivity("/account/LoginActivity", bundle);
        }

    }

    //去做卷子
    public void jumpToStudy(){
        // Only posts the index; the observer decides what index 2 shows.
        toIndex.postValue(2);
    }

    /**
     * 获取某科目的学科信息
     * @param subject
     */
    public void getSubjectInfo(String subject, int index){
        // Each reply goes to its own subjecList slot, so several subjects can load at once without
        // overwriting each other; index must be below subjecList's size.
        HomeApiFactory.getHomeApi()
                .getCategoryList(PersistDataUtil.getUserId(), subject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorObserver<BaseBean<SubjectRes>>() {
                    @Override
                    protected void onFail(NetErrorException ne) {
                        showToast(ne.getMessage());
                    }

                    @Override
                    public void onNext(BaseBean<SubjectRes> subjectResBaseBean) {
                        // The slot is chosen by the index captured when the request was made, not
                        // by the current subjectIndex.
                        subjecList.get(index).postValue(subjectResBaseBean.getData());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void setProvince(String provinceCode){

        // The reply is saved to PersistDataUtil only; no LiveData is posted, so observers must
        // read the stored values themselves.
        HomeApiFactory.getHomeApi()
                .setProvince(PersistDataUtil.getUserId(), provinceCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorObserver<BaseBean<Province>>() {
                    @Override
                    protected void onFail(NetErrorException ne) {
                        showToast(ne.getMessage());
                    }

                    @Override
                    public void onNext(BaseBean<Province> provinceBaseBean) {
                        // Name and code both come from the server reply, not from the provinceCode
                        // argument.
                        PersistDataUtil.setProvince(provinceBaseBean.getData().getName());
                        PersistDataUtil.setProvinceCode(provinceBaseBean.getData().getValue());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends the current sentence with its like flag unchanged; only after success is the flag
     * flipped and the count adjusted here.
     */
    public void likeDailySentence(){
        LikeDailySentenceReq req = new LikeDailySentenceReq();
        // bannerData must already hold a list longer than bannerPosition.
        req.setId(bannerData.getValue().get(bannerPosition).getId());
        req.setLike(bannerData.getValue().get(bannerPosition).getLike());
        req.setUserId(PersistDataUtil.getUserId());
        showLoadingUI(true);
        HomeApiFactory.getHomeApi()
                .likeDailySentence(NetManager.getRequestBody(req))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorObserver<BaseBean>() {
                    @Override
                    protected void onFail(NetErrorException ne) {
                        showLoadingUI(false);
                        showToast(ne.getMessage());
                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        // The count follows the old flag: like 0 with giveALike 5 becomes 6, like
                        // 1 with 5 becomes 4. This line must run before the flag flips on the next
                        // line, since both read the old flag.
                        bannerData.getValue().get(bannerPosition).setGiveALike(bannerData.getValue().get(bannerPosition).getLike() == 0 ? bannerData.getValue().get(bannerPosition).getGiveALike() + 1 : bannerData.getValue().get(bannerPosition).getGiveALike() - 1);
                        bannerData.getValue().get(bannerPosition).setLike(bannerData.getValue().get(bannerPosition).getLike() == 0 ? 1 : 0);
                        // The same changed object goes out through the matching dailyList slot, so
                        // only the page at bannerPosition redraws.
                        dailyList.get(bannerPosition).postValue(bannerData.getValue().get(bannerPosition));
                        EventLogUtil.eventLog(1,11,0);
                    }

                    @Override
                    public void onComplete() {
                        // Turned off here on success; onFail turns it off on error.
                        showLoadingUI(false);
                    }
                });
    }

    /**
     * On success the current sentence's share count rises by one, e.g. 3 becomes 4, and it is
     * reposted through its dailyList slot.
     */
    public void shareDailySentence(){
        ShareDailySentenceReq req = new ShareDailySentenceReq();
        req.setId(bannerData.getValue().get(bannerPosition).getId());
        showLoadingUI(true);
        HomeApiFactory.getHomeApi()
                .shareDailySentence(NetManager.getRequestBody(req))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorObserver<BaseBean>() {
                    @Override
                    protected void onFail(NetErrorException ne) {
                        showLoadingUI(false);
                        showToast(ne.getMessage());
                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        // Changes only the local copy; the count is not read back from the server.
                        bannerData.getValue().get(bannerPosition).setShareCount(bannerData.getValue().get(bannerPosition).getShareCount() + 1 );
                        dailyList.get(bannerPosition).postValue(bannerData.getValue().get(bannerPosition));
                    }

                    @Override
                    public void onComplete() {
                        showLoadingUI(false);
                    }
                });
    }

    /**
     * Posts the signal that opens the share dialog; shareDailySentence is a separate call.
     */
    public void showShareDlg(){
        showShareDlg.postValue(true);
    }

    /**
     * Reports the tapped subject position to observers of subjectMutableData.
     */
    public void clickSubject(int position){
        subjectMutableData.postValue(position);
    }

    public void clickCollection(){
        showCollection.postValue(true);
    }

    /**
     * This jump and the ones below send the login page a toUrl of the main page rather than their
     * own target, so after login the user lands on the main page.
     */
    public void jumpPaperCache(){
        if (PersistDataUtil.isLogin()) {
            jumpActivity("/home/CacheActivity");
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("toUrl", "/home/MainActivity");
            jumpActivity("/account/LoginActivity", bundle);
        }
    }

    //错题本
    public void jumpErrorQuestion(){
        if (PersistDataUtil.isLogin()) {
            jumpActivity("/home/ErrorQuestionActivity");
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("toUrl", "/home/MainActivity");
            jumpActivity("/account/LoginActivity", bundle);
        }
    }

    //收藏本
    public void jumpCollectQuestion(){
        if (PersistDataUtil.isLogin()) {
            jumpActivity("/home/CollectQuestionActivity");
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("toUrl", "/home/MainActivity");
            jumpActivity("/account/LoginActivity", bundle);
        }
    }

    //单词本
    public void jumpCollectWord(){
        if (PersistDataUtil.isLogin()) {
            jumpActivity("/home/WordCollectActivity");
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("toUrl", "/home/MainActivity");
            jumpActivity("/account/LoginActivity", bundle);
        }
    }

    //选择省份
    public void chooseProvince(){
        if (PersistDataUtil.isLogin()) {
            // The only jump here with a request code, so the caller can match the province page's
            // result to REQUEST_PROVINCE_CODE.
            jumpActivity("/home/ChooseProvinceActivity", REQUEST_PROVINCE_CODE);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("toUrl", "/home/MainActivity");
            jumpActivity("/account/LoginActivity", bundle);
        }
    }

    public void searchQuestion(){
        if (PersistDataUtil.isLogin()) {
            // Same login gate as the other jumps, returning to the main page after login.
            jumpActivity("/home/SearchQuestionActivity");
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("toUrl", "/home/MainActivity");
            jumpActivity("/account/LoginActivity", bundle);
        }
    }
}
