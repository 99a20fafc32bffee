/*
 * Shows one medal, read from the "medal" argument and bound to the layout.
 */
package com.velbenia.home.view;

import com.velbenia.base.view.BaseFragment;
import com.velbenia.home.R;
import com.velbenia.home.databinding.FragmentMedalBinding;
import com.velbenia.home.resBean.MedalBean;
import com.velbenia.home.viewmodel.MedalWallViewModel;

public class MedalFragment extends BaseFragment<FragmentMedalBinding, MedalWallViewModel> {

    private MedalBean mMedalBean;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_medal;
    }

    @Override
    protected Class<MedalWallViewModel> getViewModelClass() {
        return MedalWallViewModel.class;
    }

    @Override
    protected void setBindings() {
        // Needs arguments carrying a MedalBean under "medal"; getArguments returns null for a
        // fragment created without arguments.
        mMedalBean =(MedalBean) getArguments().getSerializable("medal");
        mBinding.setMedal(mMedalBean);
    }

}
