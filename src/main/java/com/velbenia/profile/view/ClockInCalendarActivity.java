/*
 * Shows check-in records as a calendar grid filled from the view model's day list. Tapping a day
 * makes it the only selected day, except for days whose status is 3, which ignore taps. Selection
 * lives on each DateBean, so a new list from the view model replaces it.
 */
package com.velbenia.profile.view;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velbenia.base.view.BaseActivity;
import com.velbenia.profile.R;
import com.velbenia.profile.adapter.CalendarAdapter;
import com.velbenia.profile.bean.DateBean;
import com.velbenia.profile.databinding.ActivityClockInCalendarBinding;
import com.velbenia.profile.viewmodel.ClockInCalendarViewModel;

import java.util.List;

/**
 * description: 打卡日历
 */
public class ClockInCalendarActivity extends BaseActivity<ActivityClockInCalendarBinding, ClockInCalendarViewModel> {

    private CalendarAdapter mAdapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_clock_in_calendar;
    }

    @Override
    protected Class<ClockInCalendarViewModel> getViewModelClass() {
        return ClockInCalendarViewModel.class;
    }

    @Override
    protected void doCreateView(Bundle savedInstanceState) {
        mBinding.setVm(mViewModel);
        initAdapter();
        initData();
        initObserver();
    }

    private void initAdapter() {
        // Seven columns lay the days out one week per row.
        mBinding.rvGrid.setLayoutManager(new GridLayoutManager(this, 7));
        mAdapter = new CalendarAdapter();
        mAdapter.bindToRecyclerView(mBinding.rvGrid);
        mBinding.rvGrid.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A day with status 3 cannot be selected, and the current selection stays
                // unchanged.
                if (mAdapter.getItem(position).getTodayStatus() == 3) return;
                // Each other item is cleared on every tap, so at most one day is selected
                // afterwards. Tapping the selected day again keeps it selected.
                for (int i = 0; i < mAdapter.getItemCount(); i++) {
                    if (i == position) {
                        mAdapter.getItem(i).setSelect(true);
                    } else {
                        mAdapter.getItem(i).setSelect(false);
                    }
                }
                // All items are refreshed, because the previously selected day may be anywhere in
                // the grid.
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    private void initData() {
        mViewModel.getClockInRecord();
    }

    private void initObserver() {
        mViewModel.listMutableLiveData.observe(this, new Observer<List<DateBean>>() {
            @Override
            public void onChanged(List<DateBean> list) {
                // Each delivered list replaces the whole grid, including any selection made
                // before.
                mAdapter.setNewData(list);
            }
        });
    }
}
