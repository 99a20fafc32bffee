/*
 * Shows the result of a finished match. It binds the view model to its layout and listens to the
 * view model's LiveData for both players' marks, the finish payload, both avatars and the player's
 * head frame. The finish payload's question list feeds a RecyclerView adapter, while the other
 * values go straight into text and image views.
 */
package com.velbenia.home.view;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.velbenia.base.image.GlideUtils;
import com.velbenia.base.view.BaseFragment;
import com.velbenia.home.R;
import com.velbenia.home.adapter.GameFinishAdapter;
import com.velbenia.home.databinding.FragmentGameFinishBinding;
import com.velbenia.home.resBean.HeadFrame;
import com.velbenia.home.resBean.MatchFinish;
import com.velbenia.home.viewmodel.GameViewModel;

public class GameFinishFragment extends BaseFragment<FragmentGameFinishBinding, GameViewModel> {

    private GameFinishAdapter mAdapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_game_finish;
    }

    @Override
    protected Class<GameViewModel> getViewModelClass() {
        return GameViewModel.class;
    }

    @Override
    protected void setBindings() {
        // The view model is bound before the observers are registered, so layout expressions and
        // observers see the same instance.
        mBinding.setVm(mViewModel);
        initAdapter();
        initObserver();
    }

    private void initAdapter() {
        mBinding.rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new GameFinishAdapter();
        // The adapter is attached through its own bindToRecyclerView and also set as the list's
        // adapter; both calls point the list at the same adapter.
        mAdapter.bindToRecyclerView(mBinding.rvList);
        mBinding.rvList.setAdapter(mAdapter);
    }

    private void initObserver() {
        mViewModel.myMark.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                mBinding.tvFromMark.setText(String.valueOf(integer));
            }
        });
        mViewModel.otherMark.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                mBinding.tvToMark.setText(String.valueOf(integer));
            }
        });
        mViewModel.finishMutableLiveData.observe(this, new Observer<MatchFinish>() {
            @Override
            public void onChanged(MatchFinish matchFinish) {
                // The whole payload is given to the layout, and its question list replaces
                // whatever rows the adapter held before.
                mBinding.setRes(matchFinish);
                mAdapter.setNewData(matchFinish.getContent().getQuestionList());
            }
        });
        mViewModel.avatarData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                GlideUtils.getInstance().loadImage(getActivity(), mBinding.ivFromHead, s, true);
            }
        });
        mViewModel.toAvatarData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // The opponent may have no avatar, in which case a null or empty URL shows the
                // default head image.
                if(TextUtils.isEmpty(s)) {
                    mBinding.ivToHead.setImageResource(R.drawable.icon_head_default);
                } else {
                    GlideUtils.getInstance().loadImage(getActivity(), mBinding.ivToHead, s, true);
                }
            }
        });
        mViewModel.headFrameData.observe(this, new Observer<HeadFrame>() {
            @Override
            public void onChanged(HeadFrame headFrame) {
                if (headFrame == null) {
                    // INVISIBLE rather than GONE keeps the frame's space, so the avatar does not
                    // shift when no frame is chosen.
                    mBinding.ivFrame.setVisibility(View.INVISIBLE);
                } else {
                    mBinding.ivFrame.setVisibility(View.VISIBLE);
                    GlideUtils.getInstance().loadImage(getActivity(), mBinding.ivFrame, headFrame.getHeadPortrait().getPicUrl(), true);
                }
            }
        });
    }
}
