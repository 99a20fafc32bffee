/*
 * Drives the goal-task form. setBindings binds the AddTaskViewModel, builds a time-unit popup and
 * wires two clicks: one shows the popup and dims the window, the other opens a date picker. Picks
 * go into the view model, and an observer on its goal date writes the formatted date back into
 * tvGoalDate. The popup's dismiss listener restores full window alpha, so every way of closing it
 * undoes the dimming.
 */
package com.velbenia.study.view;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.velbenia.base.utils.DateUtil;
import com.velbenia.base.view.BaseFragment;
import com.velbenia.study.R;
import com.velbenia.study.databinding.FragmentAddGoalTaskBinding;
import com.velbenia.study.databinding.LayoutSelectTimeUnitBinding;
import com.velbenia.study.viewmodel.AddTaskViewModel;

import java.util.Calendar;
import java.util.Date;

public class AddGoalTaskFragment extends BaseFragment<FragmentAddGoalTaskBinding, AddTaskViewModel> {

    /**
     * Created once in initPopupWindow and reused for every tap on llTimeUnit.
     */
    private PopupWindow mPopupWindow;

    private LayoutSelectTimeUnitBinding mPopupBinding;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_add_goal_task;
    }

    @Override
    protected Class<AddTaskViewModel> getViewModelClass() {
        return AddTaskViewModel.class;
    }

    @Override
    protected void setBindings() {
        mBinding.setVm(mViewModel);
        // The popup must exist before the llTimeUnit listener below can show it, so this call
        // comes first.
        initPopupWindow();
        initObserver();

        mBinding.llTimeUnit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Anchored below llTimeUnit, shifted 10 pixels down.
                mPopupWindow.showAsDropDown(mBinding.llTimeUnit, 0, 10);
                darkenBackground(0.5f);
            }
        });

        mBinding.tvGoalDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new picker is built on each tap. The chosen date goes only to the view model,
                // and the observer from initObserver then updates the text.
                TimePickerView pvTime = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        mViewModel.setGoalDate(date);
                    }
                }).build();

                // The picker opens on the current goal date when the view model holds one, and
                // otherwise on its own default.
                if (mViewModel.getGoalDate().getValue() != null) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(mViewModel.getGoalDate().getValue());
                    pvTime.setDate(calendar);
                }
                pvTime.show();
            }
        });
    }

    private void initPopupWindow() {
        mPopupBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_select_time_unit, null, false);
        mPopupWindow = new PopupWindow(mPopupBinding.getRoot());
        mPopupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(false);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setFocusable(true);
        // Any close, whether by a choice or otherwise, ends here and resets the alpha to 1.
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                darkenBackground(1f);
            }
        });

        mPopupBinding.tvHour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The hour option passes 100 and the minute option passes 200 to setGoalTimeUnit.
                // Each choice then closes the popup, which undims the window.
                mViewModel.setGoalTimeUnit(100);
                mPopupWindow.dismiss();
            }
        });

        mPopupBinding.tvMinute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mViewModel.setGoalTimeUnit(200);
                mPopupWindow.dismiss();
            }
        });
    }

    /**
     * Sets the alpha of the whole activity window: 0.5 while the popup is open and 1 when it
     * closes. getActivity() is dereferenced, so the fragment must be attached when this runs.
     */
    private void darkenBackground(Float bgcolor) {
        WindowManager.LayoutParams lp = getActivity().getWindow()
                .getAttributes();
        lp.alpha = bgcolor;
        getActivity().getWindow().addFlags(
                WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getActivity().getWindow().setAttributes(lp);
    }

    private void initObserver() {
        // The observer is tied to the fragment view's lifecycle. It keeps
        // tvGoalDate showing the picked date, formatted by DateUtil.
        mViewModel.getGoalDate().observe(getViewLifecycleOwner(), new Observer<Date>() {
            @Override
            public void onChanged(Date date) {
                mBinding.tvGoalDate.setText(DateUtil.simpleFormatDate(date));
            }
        });
    }
}
