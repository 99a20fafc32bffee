/*
 * Plays one video. doCreateView reads the "title" and "url" extras, shows the title, configures
 * the Jzvd player with the URL and starts playback at once.
 */
package com.velbenia.base.view;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.velbenia.base.R;
import com.velbenia.base.databinding.ActivityVideoBinding;
import com.velbenia.base.viewmodel.VideoViewModel;

import cn.jzvd.Jzvd;

public class VideoActivity extends BaseActivity<ActivityVideoBinding, VideoViewModel> {

    private String mTitle;

    private String mUrl;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_video;
    }

    @Override
    protected Class<VideoViewModel> getViewModelClass() {
        return VideoViewModel.class;
    }

    @Override
    protected void doCreateView(@Nullable Bundle savedInstanceState) {
        mTitle = getIntent().getStringExtra("title");
        mUrl = getIntent().getStringExtra("url");
        mBinding.titleBar.setTitle(mTitle);
        mBinding.video.setUp(mUrl,"");
        mBinding.video.startVideo();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Jzvd's static helpers pause the playing video when the activity leaves the foreground
        // and resume it when it returns.
        Jzvd.goOnPlayOnPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Jzvd.goOnPlayOnResume();
    }

    @Override
    protected void onDestroy() {
        // Released before super.onDestroy so playback stops once the screen closes.
        Jzvd.releaseAllVideos();
        super.onDestroy();
    }

}
