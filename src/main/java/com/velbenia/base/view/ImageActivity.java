/*
 * Displays a single image. doCreateView reads the "title" and "url" extras from the launching
 * intent, shows the title on the title bar and has GlideUtils load the URL into the image view;
 * binding, view model and base events all come from BaseActivity.
 */
package com.velbenia.base.view;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.velbenia.base.R;
import com.velbenia.base.databinding.ActivityImageBinding;
import com.velbenia.base.image.GlideUtils;
import com.velbenia.base.viewmodel.ImageViewModel;

public class ImageActivity extends BaseActivity<ActivityImageBinding, ImageViewModel> {

    private String mTitle;

    private String mUrl;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_image;
    }

    @Override
    protected Class<ImageViewModel> getViewModelClass() {
        return ImageViewModel.class;
    }

    @Override
    protected void doCreateView(@Nullable Bundle savedInstanceState) {
        mTitle = getIntent().getStringExtra("title");
        mUrl = getIntent().getStringExtra("url");
        mBinding.titleBar.setTitle(mTitle);
        GlideUtils.getInstance().loadImage(this,mBinding.ivImg,mUrl, true);
    }

}
