/*
 * Binds the apply-as-partner form to its view model and takes a chosen college back from a screen
 * started with REQUEST_SELECT_COLLEGE. The college id is kept on the view model and the name is
 * shown in the college field.
 */
package com.velbenia.profile.view;

import android.content.Intent;
import android.os.Bundle;

import com.velbenia.base.view.BaseActivity;
import com.velbenia.profile.R;
import com.velbenia.profile.databinding.ActivityApplyPartnerBinding;
import com.velbenia.profile.viewmodel.ApplyPartnerViewModel;

/**
 * description: 申请成为校园代言人
 */
public class ApplyPartnerActivity extends BaseActivity<ActivityApplyPartnerBinding, ApplyPartnerViewModel> {

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_apply_partner;
    }

    @Override
    protected Class<ApplyPartnerViewModel> getViewModelClass() {
        return ApplyPartnerViewModel.class;
    }

    @Override
    protected void doCreateView(Bundle savedInstanceState) {
        mBinding.setVm(mViewModel);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == ApplyPartnerViewModel.REQUEST_SELECT_COLLEGE) {
            if (data != null) {
                String collegeName = data.getStringExtra("collegeName");
                // If the result carries no id, 0 is stored.
                mViewModel.collegeId = data.getIntExtra("collegeId", 0);
                // The college name only goes into the text view and is not stored on the view
                // model.
                mBinding.tvCollege.setText(collegeName);
            }
        }
    }
}
