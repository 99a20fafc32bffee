/*
 * Backs a rank game detail screen. getGameDetail loads the level list for the game id and season,
 * marks one level clickable, records that level's name in levelName, then publishes the result
 * through detailRes. getHeadFrame loads the avatar frame groups, publishes the selected frame (or
 * null) through selectHeadFrame, and keeps the groups in headFrameResList. The jump methods read
 * this shared state into Bundles, so season and id must be set before loading or jumping.
 * jumpGameView and chooseHeadFrame also read detailRes.getValue(), so they need a delivered detail
 * first.
 */
package com.velbenia.home.viewmodel;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import com.velbenia.base.network.BaseBean;
import com.velbenia.base.network.ErrorObserver;
import com.velbenia.base.network.NetErrorException;
import com.velbenia.base.utils.storage.PersistDataUtil;
import com.velbenia.base.viewmodel.BaseViewModel;
import com.velbenia.home.network.HomeApiFactory;
import com.velbenia.home.resBean.GameDetailRes;
import com.velbenia.home.resBean.GameLevel;
import com.velbenia.home.resBean.HeadFrame;
import com.velbenia.home.resBean.HeadFrameRes;
import com.velbenia.home.resBean.SeasonInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RankGameDetailViewModel extends BaseViewModel {
    public SeasonInfo season;//赛季信息
    public int id;
    public String levelName;//当前用户最新段位
    public String subjectType;
    public MutableLiveData<GameDetailRes> detailRes = new MutableLiveData<>();
    public MutableLiveData<HeadFrame> selectHeadFrame = new MutableLiveData<>();
    /**
     * Request code passed to jumpActivity when opening the frame picker; any code matching the
     * picker's result must use this same value.
     */
    public static final int REQUEST_CHOOSE_HEAD_FRAME = 100;
    /**
     * Filled by getHeadFrame, which clears and refills it on each non-empty response, and passed
     * whole to the picker in chooseHeadFrame.
     */
    public List<HeadFrameRes> headFrameResList = new ArrayList<>();

    public void getGameDetail() {
        showLoadingUI(true);
        // season must be non-null here. The request runs on an io thread and its callbacks run on
        // the main thread.
        HomeApiFactory.getHomeApi().getGameDetail(PersistDataUtil.getUserId(), id, season.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorObserver<BaseBean<GameDetailRes>>() {
                    @Override
                    protected void onFail(NetErrorException e) {
                        showLoadingUI(false);
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseBean<GameDetailRes> gameDetailResBaseBean) {
                        // convertList changes the list in place before it is posted, so when
                        // observers of detailRes run, the clickable flag and levelName are already
                        // set.
                        convertList(gameDetailResBaseBean.getData().getList());
                        detailRes.postValue(gameDetailResBaseBean.getData());
                    }

                    @Override
                    public void onComplete() {
                        // The loading UI is hidden on completion or on failure, never in onNext.
                        showLoadingUI(false);
                    }
                });
    }

    /**
     * Marks exactly one level clickable. Example: states [true, true, false, false] match at i=1,
     * because index 1 is reached and index 2 is not, so index 1 is chosen. With [true, true] or
     * [false, false] nothing matches and the last level is used. A one-element list skips the loop
     * and uses its only element.
     */
    private void convertList(List<GameLevel> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        // 从前往后依次判断，已到达且下一段位未到达的段位为当前用户段位，将其置为可点击
        boolean isAccomplished = false;
        // The bound size() - 1 stops at the second-to-last index, so list.get(i + 1) always
        // exists.
        for (int i = 0; i < list.size() - 1; i++) {
            GameLevel current = list.get(i);
            GameLevel next = list.get(i + 1);
            if (current.isState() && !next.isState()) {
                list.get(i).setClickable(true);
                levelName = list.get(i).getName();
                isAccomplished = true;
                break;
            }
        }
        // 未找到时，默认使用最后一个段位
        if (!isAccomplished) {
            list.get(list.size() - 1).setClickable(true);
            levelName = list.get(list.size() - 1).getName();
        }
    }

    // 获取用户头像框
    public void getHeadFrame() {
        HomeApiFactory.getHomeApi().getHeadFrame(
                PersistDataUtil.getUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorObserver<BaseBean<List<HeadFrameRes>>>() {
                    @Override
                    protected void onFail(NetErrorException e) {
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseBean<List<HeadFrameRes>> listBaseBean) {
                        // A null or empty response returns early, leaving selectHeadFrame and
                        // headFrameResList as they were.
                        if (listBaseBean.getData() == null || listBaseBean.getData().isEmpty()) {
                            return;
                        }
                        boolean isSelect = false;
                        // 遍历寻找选中头像框
                        for (int i = 0; i < listBaseBean.getData().size(); i++) {
                            // The break only leaves the inner loop, so every group is still
                            // scanned. If several groups hold a selected frame, each one is posted
                            // in turn, and LiveData keeps the last value posted.
                            List<HeadFrame> headFrames = listBaseBean.getData().get(i).getCompetitionHeadPortraits();
                            for (int j = 0; j < headFrames.size(); j++) {
                                HeadFrame head = headFrames.get(j);
                                if (head.isSelected()) {
                                    selectHeadFrame.postValue(head);
                                    isSelect = true;
                                    break;
                                }
                            }
                        }
                        if (!isSelect) {
                            // Posting null clears any earlier selection, so the jump methods then
                            // leave out the selectHead key.
                            selectHeadFrame.postValue(null);
                        }
                        headFrameResList.clear();
                        headFrameResList.addAll(listBaseBean.getData());
                    }

                    // Nothing to do on completion because this request never shows the loading UI.
                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void jumpMedalWall() {
        jumpActivity("/home/MedalWallActivity");
    }

    public void jumpRankList() {
        Bundle bundle = new Bundle();
        bundle.putInt("seasonId", season.getId());
        bundle.putInt("gameId", id);
        jumpActivity("/home/RankListActivity", bundle);
    }

    //到答题页面
    public void jumpGameView(GameLevel item) {
        Bundle bundle = new Bundle();
        bundle.putInt("seasonId", season.getId());
        bundle.putInt("categoryId", id);
        // The same star count is written under both dangradStar and startCount.
        bundle.putInt("dangradId", item.getId());
        bundle.putInt("dangradStar", item.getStarCount());
        bundle.putString("name", item.getName());
        bundle.putInt("startCount", item.getStarCount());
        bundle.putString("subject", subjectType);
        // Fails if detailRes has no value yet, so getGameDetail must have delivered first.
        bundle.putString("avatar", detailRes.getValue().getUserInfo().getAvatar());
        if (selectHeadFrame.getValue() != null) {
            bundle.putSerializable("selectHead", selectHeadFrame.getValue());
        }
        jumpActivity("/home/GameActivity", bundle);
    }

    public void jumpRankDetail() {
        jumpActivity("/home/RankDetailActivity");
    }

    public void chooseHeadFrame() {
        Bundle bundle = new Bundle();
        // The field is created as an ArrayList, which is Serializable, and is only cleared and
        // refilled in place, so the cast holds while the field is not replaced.
        bundle.putSerializable("headFrameList", (Serializable) headFrameResList);
        bundle.putString("levelName", levelName);
        bundle.putSerializable("user", detailRes.getValue().getUserInfo());
        if (selectHeadFrame.getValue() != null) {
            bundle.putSerializable("selectHead", selectHeadFrame.getValue());
        }
        jumpActivity("/home/ChooseHeadFrameActivity", bundle, REQUEST_CHOOSE_HEAD_FRAME);
    }
}
