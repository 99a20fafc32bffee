/*
 * Lets the user adjust the word-study plan passed in the "plan" extra, using two linked wheels:
 * words per day and number of days. Picking a daily count computes the days as total words divided
 * by that count, rounded up, and moves the day wheel to match. Picking a day count finds a daily
 * count that gives that many days and moves the count wheel to it. Each pick sends days, daily
 * count and the daily count times 0.6 (truncated) to setDayInfo. The title bar action calls
 * switchPlan; when that request returns OK, this screen also returns OK and finishes.
 */
package com.velbenia.study.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.velbenia.base.image.GlideUtils;
import com.velbenia.base.view.BaseActivity;
import com.velbenia.study.R;
import com.velbenia.study.databinding.ActivityAjustPlanBinding;
import com.velbenia.study.resBean.WordPlanRes;
import com.velbenia.study.utils.PlanDayUtil;
import com.velbenia.study.viewmodel.AjustPlanViewModel;

import java.util.List;

public class AjustPlanActivity extends BaseActivity<ActivityAjustPlanBinding, AjustPlanViewModel> {

    //天数列表
    private List<Integer> dayList;
    //每天单词数列表
    private List<Integer> countList;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_ajust_plan;
    }

    @Override
    protected Class<AjustPlanViewModel> getViewModelClass() {
        return AjustPlanViewModel.class;
    }

    @Override
    protected void doCreateView(Bundle savedInstanceState) {
        // planRes must be set before the binding gets the view model and before initView and
        // initWheelView read it.
        mViewModel.planRes = (WordPlanRes) getIntent().getSerializableExtra("plan");

        mBinding.setVm(mViewModel);
        initView();
        initWheelView();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for the switch-plan request is passed back to the caller; any other
        // code or request is ignored.
        if (resultCode == RESULT_OK){
            switch (requestCode){
                case AjustPlanViewModel.REQUEST_SWITCH_PLAN:
                    setResult(RESULT_OK);
                    finish();
                    break;
            }
        }
    }

    private void initView() {
        // finish() does not end doCreateView, which still goes on to initWheelView, so that method
        // repeats this null check.
        if (mViewModel.planRes == null){
            mViewModel.showToast(R.string.get_plan_error);
            finish();
            return;
        }
        GlideUtils.getInstance().loadImage(this, mBinding.ivBook, mViewModel.planRes.getAvatar(), true);
        // The progress value is multiplied by 100 and truncated: 0.375 becomes 37.
        mBinding.progressBar.setProgress((int) (mViewModel.planRes.getLearningProgress() * 100), true);

        mBinding.titleBar.setOperateClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mViewModel.switchPlan();
            }
        });
    }

    private void initWheelView() {
        //没有计划时页面已关闭
        if (mViewModel.planRes == null){
            return;
        }
        mBinding.wheelNums.setCyclic(false);
        mBinding.wheelNums.setItemsVisibleCount(16);
        // The daily-count choices come from the plan's total words, and dayList is later derived
        // from this list.
        countList = PlanDayUtil.getDayCountList(mViewModel.planRes.getTotalWords());
        mBinding.wheelNums.setAdapter(new ArrayWheelAdapter<>(countList));
        mBinding.wheelNums.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // 选择的每天单词数
                int dailyCount = countList.get(index);
                //选择对应的单词数能学的天数
                int selectDay;
                // This is integer ceiling division. With 1000 words and 30 per day, the remainder
                // is 10, so 33 + 1 = 34 days; with 25 per day it comes out exactly 40.
                if (mViewModel.planRes.getTotalWords() % dailyCount == 0){
                    selectDay = mViewModel.planRes.getTotalWords() / dailyCount;
                }else {
                    selectDay = mViewModel.planRes.getTotalWords() / dailyCount + 1;
                }
                int dayIndex = 0;
                // The search runs from the end, so the last matching entry wins; if no entry
                // matches, dayIndex stays 0.
                for (int i = dayList.size() - 1; i >= 0; i--) {
                    if (selectDay == dayList.get(i)){
                        dayIndex = i;
                        break;
                    }
                }

                //设置天数
                mBinding.wheelDays.setCurrentItem(dayIndex);
                // The third value is the count times 0.6, truncated: 25 words per day gives 15.
                mViewModel.setDayInfo(dayList.get(dayIndex), countList.get(index),
                        (int) (countList.get(index) * 0.6f));
            }
        });
        // Selects the plan's current daily count if it appears in the list; otherwise the wheel
        // keeps its default item.
        for (int i = 0; i < countList.size(); i++) {
            if (countList.get(i).intValue() == mViewModel.planRes.getDailyStudyCount()){
                mBinding.wheelNums.setCurrentItem(i);
                break;
            }
        }

        mBinding.wheelDays.setCyclic(false);
        mBinding.wheelDays.setItemsVisibleCount(16);
        dayList = PlanDayUtil.getDaysList(countList, mViewModel.planRes.getTotalWords());
        mBinding.wheelDays.setAdapter(new ArrayWheelAdapter<>(dayList));
        //设置默认选中项
        mBinding.wheelDays.setCurrentItem(dayList.size() - 1);
        //选择的天数
        mBinding.wheelDays.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                int dayIndex = 0;
                int day = dayList.get(index);
                // Several counts can round up to the same number of days (with 100 words, both 34
                // and 40 give 3), so the reverse search takes the highest index that matches, or
                // index 0 if none does.
                for (int i = countList.size() - 1; i >=0 ; i--) {
                    int dailyCount = countList.get(i);
                    int selectDay;
                    if (mViewModel.planRes.getTotalWords() % dailyCount == 0){
                        selectDay = mViewModel.planRes.getTotalWords() / dailyCount;
                    }else {
                        selectDay = mViewModel.planRes.getTotalWords() / dailyCount + 1;
                    }
                    if (day == selectDay){
                        dayIndex = i;
                        break;
                    }
                }

                //设置每天单词数
                mBinding.wheelNums.setCurrentItem(dayIndex);
                mViewModel.setDayInfo(dayList.get(index), countList.get(dayIndex), (int) (countList.get(dayIndex) * 0.6f));
            }
        });
        for (int i = 0; i < dayList.size(); i++) {
            if (dayList.get(i).intValue() == mViewModel.planRes.getTargetTime()){
                mBinding.wheelDays.setCurrentItem(i);
                break;
            }
        }

        // The summary starts from the plan's stored values, including its stored learn time rather
        // than the 0.6 estimate that wheel picks send.
        mViewModel.setDayInfo(mViewModel.planRes.getTargetTime(), mViewModel.planRes.getDailyStudyCount(), mViewModel.planRes.getLearnTime());
    }
}
