/*
 * Loads the image named by a string-resource URL into the code view and keeps a reference to the
 * loaded drawable. The download button saves that drawable's bitmap through FileUtil.
 */
package com.velbenia.profile.view;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.velbenia.base.image.GlideUtils;
import com.velbenia.base.utils.FileUtil;
import com.velbenia.base.view.BaseFragment;
import com.velbenia.profile.R;
import com.velbenia.profile.databinding.FragmentCampusPartnerBinding;
import com.velbenia.profile.viewmodel.InvitationViewModel;

/**
 * description: 成为校园代言人
 */
public class CampusPartnerFragment extends BaseFragment<FragmentCampusPartnerBinding, InvitationViewModel> {


    /**
     * Holds the contact QR image (setting partner_wechat_code_url) once it has loaded. It stays
     * null until then, which gates the download button.
     */
    private BitmapDrawable bitmapDrawable;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_campus_partner;
    }

    @Override
    protected Class<InvitationViewModel> getViewModelClass() {
        return InvitationViewModel.class;
    }

    @Override
    protected void setBindings() {
        // The view model is bound before initView starts the image load and sets up the button.
        mBinding.setVm(mViewModel);
        initView();
    }

    private void initView() {
        // A custom view target is used so the loaded drawable can be kept as well as displayed.
        // The plain loadImage calls elsewhere only display it.
        GlideUtils.getInstance().loadImage(getActivity(), getString(R.string.partner_wechat_code_url), true, new CustomViewTarget<ImageView, BitmapDrawable>(mBinding.ivCode) {
            @Override
            public void onResourceReady(BitmapDrawable resource, Transition<? super BitmapDrawable> transition) {
                mBinding.ivCode.setImageDrawable(resource);
                bitmapDrawable = resource;
            }

            // If loading fails, the field keeps its previous value and the image view is not
            // changed.
            @Override
            public void onLoadFailed(Drawable errorDrawable) {

            }

            // Clearing the request does not reset the field, so a bitmap that loaded earlier can
            // still be saved.
            @Override
            protected void onResourceCleared(Drawable placeholder) {

            }
        });

        mBinding.tvDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bitmapDrawable == null) return;
                FileUtil.saveBitmap(getActivity(), bitmapDrawable.getBitmap());
            }
        });
    }
}
