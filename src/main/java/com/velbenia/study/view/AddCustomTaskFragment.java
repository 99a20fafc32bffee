/*
 * Shows the custom-task form by binding the layout's vm variable to an AddTaskViewModel. It
 * registers no listeners or observers of its own.
 */
package com.velbenia.study.view;

import com.velbenia.base.view.BaseFragment;
import com.velbenia.study.R;
import com.velbenia.study.databinding.FragmentAddCustomTaskBinding;
import com.velbenia.study.viewmodel.AddTaskViewModel;

public class AddCustomTaskFragment extends BaseFragment<FragmentAddCustomTaskBinding, AddTaskViewModel> {

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_add_custom_task;
    }

    @Override
    protected Class<AddTaskViewModel> getViewModelClass() {
        return AddTaskViewModel.class;
    }

    @Override
    protected void setBindings() {
        mBinding.setVm(mViewModel);
    }
}
