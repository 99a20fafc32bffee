/*
 * Builds the head-frame picker and saves the user's choice. convertData turns headFrameResList
 * into named tabs plus an "All" tab, which holds a synthetic "none" frame and every group's
 * frames, then posts both. switchFrameLevel swaps the visible frames by tab name. changeHeadFrame
 * sends the old and new frame ids and closes the screen on success. headFrameResList must be set
 * before convertData. selectHead must be non-null before changeHeadFrame, and convertData ensures
 * this.
 */
package com.velbenia.home.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.velbenia.base.context.ContextWrapper;
import com.velbenia.base.network.BaseBean;
import com.velbenia.base.network.ErrorObserver;
import com.velbenia.base.network.NetErrorException;
import com.velbenia.base.utils.storage.PersistDataUtil;
import com.velbenia.base.viewmodel.BaseViewModel;
import com.velbenia.home.R;
import com.velbenia.home.bean.FrameLevel;
import com.velbenia.home.network.HomeApiFactory;
import com.velbenia.home.resBean.GameUser;
import com.velbenia.home.resBean.HeadFrame;
import com.velbenia.home.resBean.HeadFrameRes;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChooseHeadFrameViewModel extends BaseViewModel {
    public GameUser user;
    public String levelName;
    public List<HeadFrameRes> headFrameResList;
    public HeadFrame selectHead; // 当前选择的头像框
    /**
     * Keyed by the localized "All" label and by each group name; a repeated group name overwrites
     * the earlier entry.
     */
    public Map<String, List<HeadFrame>> frameMap = new HashMap<>();
    public List<FrameLevel> frameLevelList = new ArrayList<>();
    public MutableLiveData<List<FrameLevel>> frameLevelData = new MutableLiveData<>();
    public MutableLiveData<List<HeadFrame>> headFrameData = new MutableLiveData<>();

    public void convertData() {
        // Clearing first lets convertData run again without duplicating tabs or frames.
        frameMap.clear();
        frameLevelList.clear();
        // 全部头像框
        List<HeadFrame> frames = new ArrayList<>();
        HeadFrame defaultFrame = new HeadFrame();
        // Id 0 marks the "none" frame, and changeHeadFrame checks for it to leave ids out of the
        // request.
        defaultFrame.setId(0);
        defaultFrame.setHeadPortraitId(0);
        defaultFrame.setName(ContextWrapper.getContext().getString(R.string.none));
        // With no frame chosen yet, "none" becomes both the selected frame and the current one.
        if (selectHead == null) {
            defaultFrame.setSelected(true);
            selectHead = defaultFrame;
        } else {
            defaultFrame.setSelected(false);
        }
        frames.add(defaultFrame);
        frameMap.put(ContextWrapper.getContext().getString(R.string.all), frames);
        FrameLevel defaultLevel = new FrameLevel();
        defaultLevel.setName(ContextWrapper.getContext().getString(R.string.all));
        defaultLevel.setSelect(true);
        frameLevelList.add(defaultLevel);
        for (int i = 0; i < headFrameResList.size(); i++) {
            // Example: group A with 2 frames and group B with 3 give an All list of 6 (none plus
            // 5) and tabs All, A, B, with All selected.
            frameMap.get(ContextWrapper.getContext().getString(R.string.all))
                    .addAll(headFrameResList.get(i).getCompetitionHeadPortraits());
            frameMap.put(headFrameResList.get(i).getName(), headFrameResList.get(i).getCompetitionHeadPortraits());
            FrameLevel level = new FrameLevel();
            level.setName(headFrameResList.get(i).getName());
            level.setSelect(false);

            frameLevelList.add(level);
        }
        frameLevelData.postValue(frameLevelList);
        headFrameData.postValue(frameMap.get(ContextWrapper.getContext().getString(R.string.all)));
    }

    /**
     * currentLevel is a tab name, and a name missing from frameMap posts null.
     */
    public void switchFrameLevel(String currentLevel) {
        headFrameData.postValue(frameMap.get(currentLevel));
    }

    public void changeHeadFrame(int headId) {
        HashMap<String, Object> body = new HashMap<>();
        body.put("userId", PersistDataUtil.getUserId());
        // agoId is sent only when a real frame is current, and laterId only when a real frame is
        // picked. So switching from frame 5 to none sends userId and agoId 5 alone.
        if (selectHead.getId() != 0) {
            body.put("agoId", selectHead.getId());
        }
        if (headId != 0) {
            body.put("laterId", headId);
        }
        showLoadingUI(true);
        HomeApiFactory.getHomeApi().changeHeadFrame(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorObserver<BaseBean>() {
                    @Override
                    protected void onFail(NetErrorException error) {
                        showLoadingUI(false);
                        showToast(error.getMessage());
                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        // The screen closes only after the server accepts the change.
                        finishActivity();
                    }

                    @Override
                    public void onComplete() {
                        showLoadingUI(false);
                    }
                });
    }
}
