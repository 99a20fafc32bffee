/*
 * Lets the user pick an avatar frame. The frame list, user, level name and current frame are
 * copied from Intent extras into ChooseHeadFrameViewModel. The screen then shows the avatar with
 * its current frame, a list of frame levels and a three-column grid of frames. Choosing a level
 * updates the selection flags locally and asks the view model to switch levels. Tapping a frame
 * asks it to change to that frame. Both adapters are filled from the frameLevelData and
 * headFrameData LiveData.
 */
package com.velbenia.home.view;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velbenia.base.image.GlideUtils;
import com.velbenia.base.view.BaseActivity;
import com.velbenia.home.R;
import com.velbenia.home.adapter.FrameLevelAdapter;
import com.velbenia.home.adapter.HeadFrameAdapter;
import com.velbenia.home.bean.FrameLevel;
import com.velbenia.home.databinding.ActivityChooseHeadFrameBinding;
import com.velbenia.home.resBean.GameUser;
import com.velbenia.home.resBean.HeadFrame;
import com.velbenia.home.viewmodel.ChooseHeadFrameViewModel;

import java.util.ArrayList;
import java.util.List;

public class ChooseHeadFrameActivity extends BaseActivity<ActivityChooseHeadFrameBinding, ChooseHeadFrameViewModel> {


    private FrameLevelAdapter mFrameLevelAdapter;
    private HeadFrameAdapter mHeadFrameAdapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_choose_head_frame;
    }

    @Override
    protected Class<ChooseHeadFrameViewModel> getViewModelClass() {
        return ChooseHeadFrameViewModel.class;
    }

    @Override
    protected void doCreateView(Bundle savedInstanceState) {
        // The extra is cast unchecked to a raw List. A missing extra is replaced with an empty
        // list, so headFrameResList is non-null from here on.
        mViewModel.headFrameResList = (List) getIntent().getSerializableExtra("headFrameList");
        if (mViewModel.headFrameResList == null){
            mViewModel.headFrameResList = new ArrayList<>();
        }
        // user, levelName and selectHead stay null when their extras are absent. initView
        // tolerates a null user and a null selectHead.
        mViewModel.user = (GameUser) getIntent().getSerializableExtra("user");
        mViewModel.levelName = getIntent().getStringExtra("levelName");
        mViewModel.selectHead = (HeadFrame) getIntent().getSerializableExtra("selectHead");
        // The binding is given the view model only after all its fields are set.
        mBinding.setVm(mViewModel);
        initView();
        // initData runs before the observers exist. Any value convertData publishes is still
        // delivered, since LiveData hands its latest value to an observer registered later.
        initData();
        initAdapter();
        initObserver();
    }

    private void initView(){
        if (mViewModel.user != null) {
            GlideUtils.getInstance().loadImage(this, mBinding.ivHead, mViewModel.user.getAvatar(), true);
        }

        // No selection, or a selection with id 0, hides the frame. INVISIBLE keeps its layout
        // space, unlike GONE.
        if (mViewModel.selectHead == null || mViewModel.selectHead.getId() == 0){
            mBinding.ivFrame.setVisibility(View.INVISIBLE);
        }else {
            mBinding.ivFrame.setVisibility(View.VISIBLE);
            GlideUtils.getInstance().loadImage(this, mBinding.ivFrame, mViewModel.selectHead.getHeadPortrait().getPicUrl(), true);
        }
    }

    private void initData(){
        mViewModel.convertData();
    }

    private void initAdapter(){
        mBinding.rvLevel.setLayoutManager(new LinearLayoutManager(this));
        mFrameLevelAdapter = new FrameLevelAdapter();
        mFrameLevelAdapter.bindToRecyclerView(mBinding.rvLevel);
        mBinding.rvLevel.setAdapter(mFrameLevelAdapter);
        mFrameLevelAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping the level already selected does nothing. Otherwise exactly one level
                // ends up selected. For example, with levels A, B and C and A selected, tapping
                // index 2 sets A and B false and C true, then passes C's name to switchFrameLevel.
                if (mFrameLevelAdapter.getItem(position).isSelect()){
                    return;
                }
                for (int i = 0; i < mFrameLevelAdapter.getItemCount(); i ++){
                    if (i == position){
                        mFrameLevelAdapter.getItem(position).setSelect(true);
                    }else {
                        mFrameLevelAdapter.getItem(i).setSelect(false);
                    }
                }
                mViewModel.switchFrameLevel(mFrameLevelAdapter.getItem(position).getName());
                // All rows are redrawn because both the old and new selection change.
                mFrameLevelAdapter.notifyDataSetChanged();
            }
        });

        mBinding.rvHead.setLayoutManager(new GridLayoutManager(this, 3));
        mHeadFrameAdapter = new HeadFrameAdapter();
        mHeadFrameAdapter.bindToRecyclerView(mBinding.rvHead);
        mBinding.rvHead.setAdapter(mHeadFrameAdapter);

        mHeadFrameAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Tapping the frame whose id matches the current selection is ignored. For any
                // other frame, only the view model is called, and this activity updates nothing
                // itself.
                if (mViewModel.selectHead != null
                        && mViewModel.selectHead.getId() == mHeadFrameAdapter.getItem(position).getId()){
                    return;
                }

                mViewModel.changeHeadFrame(mHeadFrameAdapter.getItem(position).getId());
            }
        });
    }

    private void initObserver(){
        mViewModel.frameLevelData.observe(this, new Observer<List<FrameLevel>>() {
            @Override
            public void onChanged(List<FrameLevel> frameLevels) {
                    // Each emission replaces the adapter's whole data set.
                    mFrameLevelAdapter.setNewData(frameLevels);
            }
        });

        mViewModel.headFrameData.observe(this, new Observer<List<HeadFrame>>() {
            @Override
            public void onChanged(List<HeadFrame> headFrames) {
                mHeadFrameAdapter.setNewData(headFrames);
            }
        });
    }
}
