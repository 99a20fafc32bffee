/*
 * Shows one page of the daily-sentence banner. It reads a DailySentence and its position from the
 * fragment arguments and fills the image, text, share, like and like-icon views. It then observes
 * the HomeViewModel LiveData at that position to refresh the counts and icon.
 */
package com.velbenia.home.view;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.velbenia.base.image.GlideUtils;
import com.velbenia.base.view.BaseFragment;
import com.velbenia.home.R;
import com.velbenia.home.databinding.FragmentBannerBinding;
import com.velbenia.home.resBean.DailySentence;
import com.velbenia.home.viewmodel.HomeViewModel;

public class BannerFragment extends BaseFragment<FragmentBannerBinding, HomeViewModel> {

    private DailySentence dailySentence;

    /**
     * Index into mViewModel.dailyList. It stays 0 when there are no arguments.
     */
    private int position;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_banner;
    }

    @Override
    protected Class<HomeViewModel> getViewModelClass() {
        return HomeViewModel.class;
    }

    @Override
    protected void setBindings() {
        mBinding.setVm(mViewModel);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // The keys "dailySentence" and "position" must match those used when the arguments
            // bundle is built.
            dailySentence = (DailySentence) bundle.getSerializable("dailySentence");
            position = bundle.getInt("position");
        }
        initView();
        initObserver();
    }

    private void initView(){
        GlideUtils.getInstance().loadImage(getActivity(), mBinding.ivBanner, dailySentence.getShareUrl(), true);
        mBinding.tvEnglish.setText(dailySentence.getEnglishSentence());
        mBinding.tvChinese.setText(dailySentence.getChineseSentence());
        mBinding.tvShare.setText(String.valueOf(dailySentence.getShareCount()));
        mBinding.tvLike.setText(String.valueOf(dailySentence.getGiveALike()));
        // A like value of 0 shows icon_home_like, and any other value shows icon_college_collect.
        mBinding.ivLike.setImageResource(dailySentence.getLike() == 0 ? R.drawable.icon_home_like : R.drawable.icon_college_collect);
    }

    private void initObserver(){
        // Observes only when the list is non-empty and position is below its size. Otherwise the
        // views keep the values taken from the arguments.
        if (mViewModel.dailyList != null && !mViewModel.dailyList.isEmpty() && position < mViewModel.dailyList.size()) {
            // The owner is the fragment itself, so the observer stays registered for the
            // fragment's lifetime.
            mViewModel.dailyList.get(position).observe(BannerFragment.this, new Observer<DailySentence>() {
                @Override
                public void onChanged(DailySentence dailySentence) {
                    mBinding.tvLike.setText(String.valueOf(dailySentence.getGiveALike()));
                    mBinding.tvShare.setText(String.valueOf(dailySentence.getShareCount()));
                    mBinding.ivLike.setImageResource(dailySentence.getLike() == 0 ? R.drawable.icon_home_like : R.drawable.icon_college_collect);
                }
            });
        }

    }
}
