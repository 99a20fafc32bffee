/*
 * Drives the profile screen from ProfileViewModel: setBindings hands the view model to the layout
 * and subscribes to its LiveData fields, and each onResume asks the view model to reload the
 * account and red-packet data. The observers turn those results into UI. They bind the account and
 * load its avatar, toggle the invite dot, clear the image caches on request, and build the contact
 * and deregistration dialogs. The deregistration dialog reads the view model's accountStatus at
 * the moment it is shown to decide whether to offer starting or withdrawing deregistration.
 */
package com.velbenia.profile.view;

import android.view.View;

import androidx.lifecycle.Observer;

import com.velbenia.base.bean.AccountInfo;
import com.velbenia.base.constant.AppConstant;
import com.velbenia.base.dialog.CustomRoundDialog;
import com.velbenia.base.image.GlideUtils;
import com.velbenia.base.view.BaseFragment;
import com.velbenia.profile.R;
import com.velbenia.profile.databinding.FragmentProfileBinding;
import com.velbenia.profile.resBean.RedPacket;
import com.velbenia.profile.viewmodel.ProfileViewModel;

import java.util.List;

public class ProfileFragment extends BaseFragment<FragmentProfileBinding, ProfileViewModel> {

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_profile;
    }

    @Override
    protected Class<ProfileViewModel> getViewModelClass() {
        return ProfileViewModel.class;
    }

    @Override
    protected void setBindings() {
        // Binding the view model lets layout expressions and click handlers call into it. The
        // observers are registered right after, with this fragment as their lifecycle owner.
        mBinding.setVm(mViewModel);
        initObserver();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The data is requested on every resume, not once, so the account and red-packet state is
        // fetched again whenever the fragment comes back to the foreground.
        initData();
    }

    private void initData() {
        mViewModel.getAccountInfo();
        mViewModel.getRedPacket();
    }

    private void initObserver() {
        mViewModel.clear.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // A false value is ignored, so only an explicit true request clears both the disk
                // and the memory image cache.
                if (aBoolean) {
                    GlideUtils.getInstance().clearDiskCache(getActivity());
                    GlideUtils.getInstance().clearMemory(getActivity());
                }
            }
        });

        mViewModel.accountInfo.observe(this, new Observer<AccountInfo>() {
            @Override
            public void onChanged(AccountInfo accountInfo) {
                // The account object is bound first so the bound text updates, then the avatar URL
                // is loaded into ivHead with icon_head_default passed as the default drawable.
                mBinding.setAccount(accountInfo);
                GlideUtils.getInstance().loadImage(getActivity(),
                        mBinding.ivHead, accountInfo.getAvatar(), true, R.drawable.icon_head_default);
            }
        });

        mViewModel.showEmailDlg.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean showDlg) {
                if (showDlg) {
                    // A confirm-only dialog showing AppConstant.EMAIL under the online-service
                    // title; its single button just dismisses it.
                    final CustomRoundDialog dialog = new CustomRoundDialog(getActivity(), 1);
                    dialog.setMessageTitle(R.string.online_service);
                    dialog.setMessage(AppConstant.EMAIL);
                    dialog.setPositiveButton(R.string.confirm, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    // Touching outside does not close the dialog.
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.show();
                }
            }
        });

        mViewModel.redPacketData.observe(this, new Observer<List<RedPacket>>() {
            @Override
            public void onChanged(List<RedPacket> redPackets) {
                // A null list is treated like an empty one. INVISIBLE rather than GONE hides the
                // dot while keeping its space in the layout.
                if (redPackets == null || redPackets.isEmpty()) {
                    mBinding.bgInviteDot.setVisibility(View.INVISIBLE);
                } else {
                    mBinding.bgInviteDot.setVisibility(View.VISIBLE);
                }
            }
        });

        mViewModel.showUnRegisterDlg.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean showDlg) {
                if (showDlg) {
                    // When accountStatus is true, confirming starts deregistration through
                    // unregister. Otherwise the dialog offers to withdraw an existing
                    // deregistration request, and confirm calls cancelUnregister. In both cases
                    // cancel only dismisses.
                    if (mViewModel.accountStatus) {
                        final CustomRoundDialog dialog = new CustomRoundDialog(getActivity(), 2);
                        dialog.setMessageTitle("提示");
                        dialog.setMessage("注销成功会删除您在小鲸内的所有数据，确定要发起注销？（预计7个工作日内处理完毕）");
                        dialog.setPositiveButton(R.string.confirm, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mViewModel.unregister();
                                dialog.dismiss();
                            }
                        });
                        dialog.setNegativeButton(R.string.cancel, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        dialog.setCanceledOnTouchOutside(false);
                        dialog.show();
                    } else {
                        final CustomRoundDialog dialog = new CustomRoundDialog(getActivity(), 2);
                        dialog.setMessageTitle("提示");
                        dialog.setMessage("您已成功申请注销账号，7日内可撤回注销，是否需要撤回？");
                        dialog.setPositiveButton(R.string.confirm, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mViewModel.cancelUnregister();
                                dialog.dismiss();
                            }
                        });
                        dialog.setNegativeButton(R.string.cancel, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        dialog.setCanceledOnTouchOutside(false);
                        dialog.show();
                    }
                }
            }
        });
    }
}
