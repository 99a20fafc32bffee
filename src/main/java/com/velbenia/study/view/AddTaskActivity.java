/*
 * Screen for adding a new daily task or editing an existing one, chosen by the "type" intent
 * extra: 0 adds, and any other value edits the task passed in the "task" extra. doCreateView reads
 * both extras, hands them to the view model, and then builds three fragment pages in a ViewPager.
 * The pager and the view model's index are kept in step in both directions: swipes write the
 * index, and index LiveData moves the pager. The title bar action calls either addTask or
 * editTask. When the view model posts a TaskCoinRes, a confirmation dialog opens, and confirming
 * it opens a second dialog whose chosen value goes to realAddTask.
 */
package com.velbenia.study.view;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.velbenia.base.view.BaseActivity;
import com.velbenia.base.view.BaseFragment;
import com.velbenia.study.R;
import com.velbenia.study.adapter.AddTaskFragmentAdapter;
import com.velbenia.study.databinding.ActivityAddTaskBinding;
import com.velbenia.study.dialog.GoldCoinExchangeDialog;
import com.velbenia.study.dialog.WordCoinExchangeDialog;
import com.velbenia.study.resBean.DailyTask;
import com.velbenia.study.resBean.TaskCoinRes;
import com.velbenia.study.viewmodel.AddTaskViewModel;

import java.util.ArrayList;
import java.util.List;

public class AddTaskActivity extends BaseActivity<ActivityAddTaskBinding, AddTaskViewModel> {

    /**
     * 0-添加 其他-修改
     */
    private int type;
    /**
     * Edit mode needs this extra, because its id is read when the title bar action fires; in add
     * mode it may be null if no extra was passed.
     */
    private DailyTask dailyTask;

    /**
     * Page positions follow insertion order (0 custom, 1 goal, 2 habit), and the view model's
     * index values address these same positions.
     */
    private List<BaseFragment> mFragmentList;
    private AddCustomTaskFragment mAddCustomTaskFragment;
    private AddGoalTaskFragment mAddGoalTaskFragment;
    private AddHabitTaskFragment mAddHabitTaskFragment;
    private AddTaskFragmentAdapter mAddTaskFragmentAdapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_add_task;
    }

    @Override
    protected Class<AddTaskViewModel> getViewModelClass() {
        return AddTaskViewModel.class;
    }

    @Override
    protected void doCreateView(Bundle savedInstanceState) {
        mBinding.setVm(mViewModel);

        // Both extras must be read before initData and initViewPager, which branch on type;
        // initLiveData runs after the adapter is set so the index observer has pages to move to.
        type = getIntent().getIntExtra("type", 0);
        dailyTask = (DailyTask) getIntent().getSerializableExtra("task");

        initData();
        initFragmentList();
        initViewPager();
        initLiveData();

        mBinding.titleBar.setOperateClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only type 0 creates a task; every other value saves changes to the existing task
                // by its id.
                if (type == 0){
                    mViewModel.addTask();
                }else {
                    mViewModel.editTask(dailyTask.getId());
                }
            }
        });
    }

    private void initData() {
        if (type == 0){
            // Only add mode fetches the task coin count; edit mode skips that request.
            mBinding.titleBar.setTitle(R.string.today_task);
            //获取任务金币数
            mViewModel.getTaskCoin();
        }else {
            mBinding.titleBar.setTitle(R.string.edit_task);
        }
        // The mode is passed before initData(dailyTask), which receives the task from the intent,
        // or null in add mode when none was sent.
        mViewModel.setType(type);
        //初始化数据
        mViewModel.initData(dailyTask);
    }

    private void initFragmentList() {
        mFragmentList = new ArrayList<>();

        mAddCustomTaskFragment = new AddCustomTaskFragment();
        mAddGoalTaskFragment = new AddGoalTaskFragment();
        mAddHabitTaskFragment = new AddHabitTaskFragment();

        mFragmentList.add(mAddCustomTaskFragment);
        mFragmentList.add(mAddGoalTaskFragment);
        mFragmentList.add(mAddHabitTaskFragment);
    }

    private void initViewPager() {
        // Edit mode turns off swiping, so the user cannot change the task's page by a swipe; add
        // mode lets the user swipe across all three pages.
        if (type == 0){
            mBinding.viewPager.setNoScroll(false);
        }else {
            mBinding.viewPager.setNoScroll(true);
        }

        mAddTaskFragmentAdapter = new AddTaskFragmentAdapter(getSupportFragmentManager(), mFragmentList);
        mBinding.viewPager.setAdapter(mAddTaskFragmentAdapter);
        mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // A swipe writes the page position into the view model, and the index LiveData
                // observer below moves the pager when the view model changes the index.
                mViewModel.getIndex().set(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initLiveData() {
        mViewModel.getIndexLiveData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer index) {
                mBinding.viewPager.setCurrentItem(index);
            }
        });

        mViewModel.showExchangeDlg.observe(this, new Observer<TaskCoinRes>() {
            @Override
            public void onChanged(TaskCoinRes taskCoinRes) {
                // A null value is ignored, so no dialog opens for it.
                if (taskCoinRes != null){
                    WordCoinExchangeDialog dialog = new WordCoinExchangeDialog(AddTaskActivity.this, taskCoinRes);
                    dialog.setYesOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The first dialog is closed before the second opens, so only one
                            // exchange dialog is on screen at a time.
                            dialog.dismiss();
                            //显示真实兑换的Dlg
                            showRealExchangeDlg(taskCoinRes);
                        }
                    });
                    dialog.setNoOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    // Taps outside do not close the dialog; the user has to choose yes or no.
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.show();
                }
            }
        });
    }

    private void showRealExchangeDlg(TaskCoinRes taskCoinRes) {
        GoldCoinExchangeDialog dialog = new GoldCoinExchangeDialog(this, taskCoinRes, new GoldCoinExchangeDialog.OnSelectListener() {
            @Override
            public void onSelect(int value) {
                // A selected value of 0 adds nothing; any other value is passed to realAddTask.
                if (value != 0){
                    mViewModel.realAddTask(value);
                }
            }
        });
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }
}
