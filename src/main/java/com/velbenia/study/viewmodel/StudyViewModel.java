/*
 * Backs the main study screen: it loads the user's online state and a paged list of study rooms
 * filtered by title, and routes clicks to the room, word and task screens. onlineResponse is the
 * shared state. From its room id, addClassRoom and enterMyClassroom decide whether the user may
 * join a room, reopen the room they are in, or must leave first. Joining therefore works only
 * after getOnlineTime has delivered a value.
 */
package com.velbenia.study.viewmodel;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import com.velbenia.base.network.BaseBean;
import com.velbenia.base.network.ErrorObserver;
import com.velbenia.base.network.NetErrorException;
import com.velbenia.base.network.NetManager;
import com.velbenia.base.utils.EventLogUtil;
import com.velbenia.base.utils.storage.PersistDataUtil;
import com.velbenia.base.viewmodel.BaseViewModel;
import com.velbenia.study.R;
import com.velbenia.study.network.StudyApiFactory;
import com.velbenia.study.reqBean.InOutClassRoomReq;
import com.velbenia.study.resBean.OnlineRes;
import com.velbenia.study.resBean.StudyRoomListRes;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class StudyViewModel extends BaseViewModel {
    /**
     * Starts at 1 and is not changed by the code here.
     */
    public int currentPage = 1;
    /**
     * Search filter passed unchanged to the room list request.
     */
    public String title;
    public MutableLiveData<OnlineRes> onlineResponse = new MutableLiveData<>();
    public MutableLiveData<StudyRoomListRes> studyRoomList = new MutableLiveData<>();
    public void getOnlineTime(){
        StudyApiFactory.getStudyApi()
                .getOnlineTime(PersistDataUtil.getUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorObserver<BaseBean<OnlineRes>>() {
                    @Override
                    protected void onFail(NetErrorException e) {
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseBean<OnlineRes> bean) {
                        onlineResponse.postValue(bean.getData());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
    /**
     * Requests the given page with a fixed size of 10. The response replaces studyRoomList instead
     * of appending to it.
     */
    public void getRoomStudyList(int page){
        StudyApiFactory.getStudyApi()
                .getStudyRoomList(title,page,10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorObserver<BaseBean<StudyRoomListRes>>() {
                    @Override
                    protected void onFail(NetErrorException e) {
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseBean<StudyRoomListRes> bean) {
                        studyRoomList.postValue(bean.getData());
                    }

                    @Override
                    public void onComplete() {
                        showLoadingUI(false);
                    }
                });
    }
    /**
     * A room id of 0 in onlineResponse is treated as not being in any room. Example: with room id
     * 7 stored, clicking room 7 reopens it through enterMyClassroom, and clicking room 9 shows the
     * please-leave toast.
     */
    public void addClassRoom(int classRoomId){
        // With no online state yet, it only starts fetching it and returns. This click does
        // nothing more, and a later click proceeds once the value has arrived.
        if(onlineResponse.getValue() == null){
            getOnlineTime();
            return;
        }
        if(onlineResponse.getValue().getRoomId() ==  0){
            showLoadingUI(true);
            InOutClassRoomReq req = new InOutClassRoomReq();
            req.setClassroomId(String.valueOf(classRoomId));
            // Identification 1 asks to join, while SelfstudyRoomViewModel.outClassRoom sends 0 to
            // leave.
            req.setIdentification(1);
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
                            EventLogUtil.eventLog(1,8,0);
                            // Navigates after logging the event, and loading is hidden afterwards
                            // in onComplete.
                            jumpClassRoomDetail(classRoomId);
                        }

                        @Override
                        public void onComplete() {
                            showLoadingUI(false);
                        }
                    });
        }else{
            if(classRoomId == onlineResponse.getValue().getRoomId()){
                enterMyClassroom();
            }else{
                showToast(R.string.please_out_studyroom);
            }
        }
    }
    /**
     * Opens the room with needStartTask true, so a freshly joined room prompts to start a task.
     */
    public void jumpClassRoomDetail(int classRoomId){
        Bundle bundle = new Bundle();
        bundle.putInt("id",classRoomId);
        bundle.putBoolean("needStartTask",true);
        jumpActivity("/study/SelfstudyRoomActivity",bundle);
    }
    /**
     * Requires onlineResponse to hold a value, because getValue is dereferenced without a null
     * check. Does nothing when the stored room id is 0.
     */
    public void enterMyClassroom(){
        if(onlineResponse.getValue().getRoomId() != 0){
            Bundle bundle = new Bundle();
            bundle.putInt("id", onlineResponse.getValue().getRoomId());
            // Passes false because the user is returning to a room they have already joined.
            bundle.putBoolean("needStartTask",false);
            jumpActivity("/study/SelfstudyRoomActivity",bundle);
        }
    }
    public void clickViewWord() {
        jumpActivity("/study/ViewWordActivity");
    }
    public void clickReciteWord() {
        jumpActivity("/study/ReciteWordActivity");
    }

    public void clickDailyTask() {
        jumpActivity("/study/DailyTaskActivity");
    }
}
