/*
 * Drives one self-study room screen: it loads the room's details, the current user's rank and one
 * page of member ranks, lets the user praise a member or leave the room, and opens dialogs or the
 * daily task screen. The caller sets classRoomId and needStartTask before calling
 * initViewModelData and getStudyRoomDetail, because both methods read those fields. Network
 * results are handled on the main thread and published through LiveData and bindable fields, which
 * the screen observes.
 */
package com.velbenia.study.viewmodel;

import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;

import com.velbenia.base.network.BaseBean;
import com.velbenia.base.network.ErrorObserver;
import com.velbenia.base.network.NetErrorException;
import com.velbenia.base.network.NetManager;
import com.velbenia.base.utils.ObjectUtil;
import com.velbenia.base.utils.storage.PersistDataUtil;
import com.velbenia.base.viewmodel.BaseViewModel;
import com.velbenia.study.network.StudyApiFactory;
import com.velbenia.study.reqBean.InOutClassRoomReq;
import com.velbenia.study.reqBean.StudyRoomDetailReq;
import com.velbenia.study.resBean.RoomDetail;
import com.velbenia.study.resBean.RoomPersonRank;
import com.velbenia.study.resBean.StudyRoomDetailRes;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class SelfstudyRoomViewModel extends BaseViewModel {
    public int classRoomId;
    /**
     * When true, initViewModelData asks the screen to show the start-task dialog.
     */
    public boolean needStartTask;
    /**
     * Each detail load copies new values into this same instance, so views holding it see the
     * updates without receiving a new object.
     */
    public RoomDetail roomDetail = new RoomDetail();
    public RoomPersonRank myRank = new RoomPersonRank();
    public ObservableInt personNum = new ObservableInt(0);

    /**
     * currentPage and total are overwritten from every detail response, and page requests always
     * ask for 10 items.
     */
    public int currentPage;
    public int total;
    public MutableLiveData<List<RoomPersonRank>> roomPersonRankList = new MutableLiveData<>();
    public MutableLiveData<Boolean> showStartTaskDlg = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> showOptionDlg = new MutableLiveData<>(false);
    /**
     * Holds the list position of the last successful praise, so the screen can update just that
     * row.
     */
    public MutableLiveData<Integer> praisePosition = new MutableLiveData<>();

    public void initViewModelData(){
        if(needStartTask){
            showStartTaskDlg.postValue(true);
        }
    }
    /**
     * The loading indicator stays visible until onComplete or onFail hides it.
     */
    public void getStudyRoomDetail(int page){
        StudyRoomDetailReq req = new StudyRoomDetailReq(String.valueOf(classRoomId),
                PersistDataUtil.getUserId(),page,10);
        showLoadingUI(true);
        StudyApiFactory.getStudyApi()
                .getStudyRoomDetail(NetManager.getRequestBody(req))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorObserver<BaseBean<StudyRoomDetailRes>>() {
                    @Override
                    protected void onFail(NetErrorException e) {
                        showLoadingUI(false);
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseBean<StudyRoomDetailRes> bean) {
                        // A failure while copying into roomDetail or myRank is only printed. The
                        // paging fields and the rank list below are still updated from the same
                        // response.
                        try {
                            ObjectUtil.copyProperties(bean.getData().getSelfStudyClassRoomDAO(),roomDetail);
                            ObjectUtil.copyProperties(bean.getData().getDao(),myRank);
                            personNum.set(bean.getData().getConcentration());

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        currentPage = bean.getData().getPage();
                        total = bean.getData().getTotal();
                        // The posted list replaces the previous value instead of appending to it,
                        // so merging pages is left to the observer.
                        roomPersonRankList.postValue(bean.getData().getSelfStudyDAOS());
                    }

                    @Override
                    public void onComplete() {
                        showLoadingUI(false);
                    }
                });
    }
    /**
     * Sends identification 0 to leave, while StudyViewModel.addClassRoom sends 1 to the same
     * endpoint to join.
     */
    public void outClassRoom(){
        showLoadingUI(true);
        InOutClassRoomReq req = new InOutClassRoomReq();
        req.setClassroomId(String.valueOf(classRoomId));
        req.setIdentification(0);
        req.setUserId(PersistDataUtil.getUserId());
        StudyApiFactory.getStudyApi()
                .inOutClassRoom(NetManager.getRequestBody(req))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorObserver<BaseBean>() {
                    @Override
                    protected void onFail(NetErrorException e) {
                        showLoadingUI(false);
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseBean bean) {
                        // Loading is hidden here instead of in onComplete, because the screen is
                        // closed right after a success.
                        showLoadingUI(false);
                        finishActivity();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
    /**
     * Uses the room id passed in, not the classRoomId field. position is only echoed back through
     * praisePosition on success.
     */
    public void praise(int classRoomId, int praiseId, int position){
        showLoadingUI(true);
        StudyApiFactory.getStudyApi()
                .praiseStudyRoomPer(classRoomId,PersistDataUtil.getUserId(),praiseId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorObserver<BaseBean<String>>() {
                    @Override
                    protected void onFail(NetErrorException e) {
                        showLoadingUI(false);
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseBean<String> bean) {
                        praisePosition.postValue(position);
                    }

                    @Override
                    public void onComplete() {
                        showLoadingUI(false);
                    }
                });
    }
    public void showOptionDialog() {
        showOptionDlg.postValue(true);
    }
    public void jumpTaskActivity(){
        jumpActivity("/study/DailyTaskActivity");
    }
}
