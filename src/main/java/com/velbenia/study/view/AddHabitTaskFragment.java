/*
 * Drives the habit-task form with two dropdown popups over one AddTaskViewModel: a time unit under
 * llTimeUnit and a date unit under llDateUnit. setBindings builds both popups before wiring the
 * clicks that show them. Each show dims the activity window to half alpha. A choice in either
 * popup writes a code to the view model and dismisses it, and the dismiss listeners restore full
 * alpha. No observer is registered here, unlike in the goal form.
 */
package com.velbenia.study.view;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import com.velbenia.base.view.BaseFragment;
import com.velbenia.study.R;
import com.velbenia.study.databinding.FragmentAddHabitTaskBinding;
import com.velbenia.study.databinding.LayoutSelectDateUnitBinding;
import com.velbenia.study.databinding.LayoutSelectTimeUnitBinding;
import com.velbenia.study.viewmodel.AddTaskViewModel;

public class AddHabitTaskFragment extends BaseFragment<FragmentAddHabitTaskBinding, AddTaskViewModel> {

    /**
     * Both popups are built once in setBindings and reused on every tap.
     */
    private PopupWindow mTimePopupWindow;

    private PopupWindow mDatePopupWindow;

    private LayoutSelectTimeUnitBinding mTimePopupBinding;
    private LayoutSelectDateUnitBinding mDatePopupBinding;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_add_habit_task;
    }

    @Override
    protected Class<AddTaskViewModel> getViewModelClass() {
        return AddTaskViewModel.class;
    }

    @Override
    protected void setBindings() {
        mBinding.setVm(mViewModel);
        // Must run before the click listeners below, which dereference these popups.
        initTimePopupWindow();
        initDatePopupWindow();

        mBinding.llTimeUnit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both popups use the same offset, 10 pixels below their own row.
                mTimePopupWindow.showAsDropDown(mBinding.llTimeUnit, 0, 10);
                darkenBackground(0.5f);
            }
        });

        mBinding.llDateUnit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDatePopupWindow.showAsDropDown(mBinding.llDateUnit, 0, 10);
                darkenBackground(0.5f);
            }
        });

    }

    private void initTimePopupWindow() {
        mTimePopupBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_select_time_unit, null, false);
        // Set up the same way as the date popup, and both share darkenBackground.
        mTimePopupWindow = new PopupWindow(mTimePopupBinding.getRoot());
        mTimePopupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        mTimePopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mTimePopupWindow.setOutsideTouchable(false);
        mTimePopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mTimePopupWindow.setFocusable(true);
        // Any close, whether by a choice or otherwise, ends here and resets the alpha to 1.
        mTimePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                darkenBackground(1f);
            }
        });

        mTimePopupBinding.tvHour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The hour option passes 100 and the minute option passes 200 to setHabitTimeUnit,
                // the same codes the goal form uses.
                mViewModel.setHabitTimeUnit(100);
                mTimePopupWindow.dismiss();
            }
        });

        mTimePopupBinding.tvMinute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mViewModel.setHabitTimeUnit(200);
                mTimePopupWindow.dismiss();
            }
        });
    }

    private void initDatePopupWindow() {
        // Inflated without a parent, so the popup window is the view's only container.
        mDatePopupBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_select_date_unit, null, false);
        mDatePopupWindow = new PopupWindow(mDatePopupBinding.getRoot());
        mDatePopupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        mDatePopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mDatePopupWindow.setOutsideTouchable(false);
        mDatePopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mDatePopupWindow.setFocusable(true);
        mDatePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                darkenBackground(1f);
            }
        });

        mDatePopupBinding.tvDay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The day, week and month options pass 1, 2 and 3 to setHabitDateUnit, and each
                // then closes the popup.
                mViewModel.setHabitDateUnit(1);
                mDatePopupWindow.dismiss();
            }
        });

        mDatePopupBinding.tvWeek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mViewModel.setHabitDateUnit(2);
                mDatePopupWindow.dismiss();
            }
        });

        mDatePopupBinding.tvMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mViewModel.setHabitDateUnit(3);
                mDatePopupWindow.dismiss();
            }
        });
    }

    /**
     * Applies the given alpha to the activity window: 0.5 on show and 1 on dismiss. getActivity()
     * is dereferenced, so this requires the fragment to be attached.
     */
    private void darkenBackground(Float bgcolor) {
        WindowManager.LayoutParams lp = getActivity().getWindow()
                .getAttributes();
        lp.alpha = bgcolor;
        getActivity().getWindow().addFlags(
                WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getActivity().getWindow().setAttributes(lp);
    }
}
