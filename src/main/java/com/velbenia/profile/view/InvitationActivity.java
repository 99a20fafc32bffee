/*
 * Hosts the invitation screen: a two-page pager of invite-friend and campus-partner fragments, a
 * queue of red-package dialogs passed in through the launching intent, and a chain that loads a QR
 * code and then a share picture. doCreateView stores the intent list in the view model before
 * initView reads it, then builds the fragment list before the adapter that takes it. Red-package
 * dialogs appear one at a time, each dismissal opening the next, and the amount is re-fetched when
 * the queue runs out and on every resume. The QR code image must be drawn before the invite
 * picture is requested, and that picture must be drawn before the share dialog opens.
 */
package com.velbenia.profile.view;

import android.content.DialogInterface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.velbenia.base.dialog.ShareDialog;
import com.velbenia.base.image.GlideUtils;
import com.velbenia.base.view.BaseActivity;
import com.velbenia.base.view.BaseFragment;
import com.velbenia.profile.adapter.InvitationAdapter;
import com.velbenia.profile.databinding.ActivityInvitationBinding;
import com.velbenia.profile.dialog.RedPackageDialog;
import com.velbenia.profile.viewmodel.InvitationViewModel;

import java.util.ArrayList;
import java.util.List;

public class InvitationActivity extends BaseActivity<ActivityInvitationBinding, InvitationViewModel> {
    private InvitationAdapter mAdapter;
    /**
     * Fixed order: page 0 is invite friends and page 1 is campus partner, and the pager positions,
     * index and pagerIndex all follow this order.
     */
    private List<BaseFragment> mFragmentList;

    @Override
    protected int getLayoutResId() {
        return com.velbenia.profile.R.layout.activity_invitation;
    }

    @Override
    protected Class<InvitationViewModel> getViewModelClass() {
        return InvitationViewModel.class;
    }

    @Override
    protected void doCreateView(Bundle savedInstanceState) {
        // The extra is cast unchecked from a raw List and is null when the intent carries none, so
        // initView checks for both null and empty before showing anything.
        mViewModel.redPacketList = (List) getIntent().getSerializableExtra("redPackageList");
        mBinding.setVm(mViewModel);
        initFragmentList();
        initView();
        initAdapter();
        initObserver();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after creation, so the amount is fetched on first display and
        // again each time the user comes back to this screen.
        mViewModel.getMyAmount();
    }

    private void initView(){
        if(mViewModel.redPacketList != null && !mViewModel.redPacketList.isEmpty()){
            showRedPackage(0);
        }
    }

    /**
     * Needs a non-null list. The dismiss listener calls this again with index+1, so dialogs show
     * strictly one after another. With two packages, 0 shows, dismissing it shows 1, and
     * dismissing that calls showRedPackage(2), which fails the size check and refreshes the amount
     * instead.
     */
    private void showRedPackage(int index){
        if(index >= mViewModel.redPacketList.size()){
            mViewModel.getMyAmount();
            return;
        }

        RedPackageDialog dialog = new RedPackageDialog(this, mViewModel.redPacketList.get(index), new RedPackageDialog.OnRedPackageListener() {
            @Override
            public void onOpen(int redId) {
                // Opening reports the package id to the view model. Only the dialog's dismissal
                // moves on to the next package.
                mViewModel.openRedPackage(redId);
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                showRedPackage(index+1);
            }
        });
        dialog.show();
    }

    private void initFragmentList(){
        mFragmentList = new ArrayList<>();
        mFragmentList.add(new InviteFriendFragment());
        mFragmentList.add(new CampusPartnerFragment());
    }

    private void initAdapter(){
        mAdapter = new InvitationAdapter(getSupportFragmentManager(), mFragmentList);

        mBinding.viewPager.setAdapter(mAdapter);
        mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Keeps the view model's index in step with swipes, so bound tab state follows the
                // visible page.
                mViewModel.index.set(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    private void initObserver(){
        // Lets the view model move the pager. When the page actually changes, setCurrentItem fires
        // onPageSelected, which writes the same position back into index.
        mViewModel.pagerIndex.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                mBinding.viewPager.setCurrentItem(integer);
            }
        });

        mViewModel.qrCodeData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // A null or empty URL starts no load, so no invite-picture request follows from
                // it.
                if(!TextUtils.isEmpty(s)) {
                    GlideUtils.getInstance().loadImage(InvitationActivity.this, s, true, new CustomViewTarget<ImageView, BitmapDrawable>(mBinding.ivCode) {
                        @Override
                        public void onResourceReady(@NonNull BitmapDrawable resource, @Nullable Transition<? super BitmapDrawable> transition) {
                            mBinding.ivCode.setImageDrawable(resource);
                            // The invite picture is requested only after the QR code is in ivCode.
                            // onLoadFailed does nothing, so after a failed QR load the picture is
                            // not fetched.
                            mViewModel.getInvitePic();
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        }

                        @Override
                        protected void onResourceCleared(@Nullable Drawable placeholder) {

                        }
                    });
                }
            }
        });

        mViewModel.invitePicData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if(!TextUtils.isEmpty(s)) {
                    GlideUtils.getInstance().loadImage(InvitationActivity.this, s, true, new CustomViewTarget<ImageView, BitmapDrawable>(mBinding.ivShare) {
                        @Override
                        public void onResourceReady(@NonNull BitmapDrawable resource, @Nullable Transition<? super BitmapDrawable> transition) {
                            mBinding.ivShare.setImageDrawable(resource);
                            // Built only after ivShare holds the picture, and given llShare. A new
                            // dialog appears each time invitePicData delivers a non-empty URL that
                            // loads.
                            ShareDialog dialog = new ShareDialog(InvitationActivity.this, mBinding.llShare, false, new ShareDialog.OnShareListener() {
                                @Override
                                public void onSuccess() {
                                    // A successful share reports the picture URL to the view
                                    // model. onFail ignores a failed share.
                                    mViewModel.promotionEvent(s);
                                }

                                @Override
                                public void onFail() {

                                }
                            });
                            dialog.show();
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        }

                        @Override
                        protected void onResourceCleared(@Nullable Drawable placeholder) {

                        }
                    });
                }
            }
        });
    }
}
