/*
 * Shows the matchmaking screen while an opponent is found. It binds the view model to its layout
 * and observes its LiveData: the matched flag swaps the waiting and matched images, and the
 * avatar, nickname and head-frame values fill both players' slots as they arrive.
 */
package com.velbenia.home.view;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.velbenia.base.image.GlideUtils;
import com.velbenia.base.view.BaseFragment;
import com.velbenia.home.R;
import com.velbenia.home.databinding.FragmentGameWaitBinding;
import com.velbenia.home.resBean.HeadFrame;
import com.velbenia.home.viewmodel.GameViewModel;

public class GameWaitFragment extends BaseFragment<FragmentGameWaitBinding, GameViewModel> {

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_game_wait;
    }

    @Override
    protected Class<GameViewModel> getViewModelClass() {
        return GameViewModel.class;
    }

    @Override
    protected void setBindings() {
        // Binding comes before initObserver, so the layout and the observers use the same view
        // model.
        mBinding.setVm(mViewModel);
        initObserver();
    }

    private void initObserver() {
        mViewModel.gameMatched.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Exactly one image is visible: true shows ivGameMarch and hides ivGameWait, and
                // false does the reverse.
                mBinding.ivGameWait.setVisibility(aBoolean ? View.GONE : View.VISIBLE);
                mBinding.ivGameMarch.setVisibility(aBoolean ? View.VISIBLE : View.GONE);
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
                // A null or empty opponent avatar URL shows the default head image instead of
                // loading.
                if(TextUtils.isEmpty(s)) {
                    mBinding.ivToHead.setImageResource(R.drawable.icon_head_default);
                } else {
                    GlideUtils.getInstance().loadImage(getActivity(), mBinding.ivToHead, s, true);
                }
            }
        });
        mViewModel.fromName.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // A null or empty name leaves the current text in place, so the player's nickname
                // is never blanked.
                if (!TextUtils.isEmpty(s)) {
                    mBinding.tvFromNickName.setText(s);
                }
            }
        });
        mViewModel.toName.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Only null is skipped here, so an empty string does clear the opponent's
                // nickname.
                if (s != null) {
                    mBinding.tvToNickName.setText(s);
                }
            }
        });
        mViewModel.headFrameData.observe(this, new Observer<HeadFrame>() {
            @Override
            public void onChanged(HeadFrame headFrame) {
                // With no head frame the frame view is hidden but keeps its space; otherwise the
                // frame's picture URL is loaded into it.
                if (headFrame == null) {
                    mBinding.ivFrame.setVisibility(View.INVISIBLE);
                } else {
                    mBinding.ivFrame.setVisibility(View.VISIBLE);
                    GlideUtils.getInstance().loadImage(getActivity(), mBinding.ivFrame, headFrame.getHeadPortrait().getPicUrl(), true);
                }
            }
        });
    }
}
