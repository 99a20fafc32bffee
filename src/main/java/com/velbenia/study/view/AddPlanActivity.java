/*
 * Lets the user plan the reading of a book, passed as a serialized extra, either by words per day
 * or by number of days, on two linked wheels. Turning either wheel moves the other to the matching
 * entry. It then passes days, words per day and 60% of the words per day (truncated) to
 * setDayInfo. When no book arrives, it shows an error toast and finishes.
 */
package com.velbenia.study.view;

import android.os.Bundle;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.velbenia.base.image.GlideUtils;
import com.velbenia.base.view.BaseActivity;
import com.velbenia.study.R;
import com.velbenia.study.databinding.ActivityAddPlanBinding;
import com.velbenia.study.resBean.BookDetail;
import com.velbenia.study.utils.PlanDayUtil;
import com.velbenia.study.viewmodel.AddPlanViewModel;

import java.util.List;

public class AddPlanActivity extends BaseActivity<ActivityAddPlanBinding, AddPlanViewModel> {

    /**
     * Words-per-day options in ascending order. dayList holds the distinct day totals they
     * produce, also ascending.
     */
    private List<Integer> countList;
    private List<Integer> dayList;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_add_plan;
    }

    @Override
    protected Class<AddPlanViewModel> getViewModelClass() {
        return AddPlanViewModel.class;
    }

    @Override
    protected void doCreateView(Bundle savedInstanceState) {
        // Must be set before initView, which finishes the screen when this is null.
        mViewModel.book = (BookDetail) getIntent().getSerializableExtra("book");
        mBinding.setVm(mViewModel);
        initView();
    }

    private void initView() {
        if (mViewModel.book == null) {
            mViewModel.showToast(R.string.get_book_error);
            finish();
            return;
        }
        GlideUtils.getInstance().loadImage(this, mBinding.ivBook, mViewModel.book.getAvatar(), true);
        mBinding.wheelNums.setCyclic(false);
        mBinding.wheelNums.setItemsVisibleCount(16);
        countList = PlanDayUtil.getDayCountList(mViewModel.book.getTotalWords());
        mBinding.wheelNums.setAdapter(new ArrayWheelAdapter(countList));
        mBinding.wheelNums.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // Days are the ceiling of total words over the count, so 12 words at 10 a day give
                // 2. dayList is built further down and holds every such ceiling, so a match is
                // found.
                int count = countList.get(index);
                int day;
                if (mViewModel.book.getTotalWords() % count == 0) {
                    day = mViewModel.book.getTotalWords() / count;
                } else {
                    day = (mViewModel.book.getTotalWords() / count) + 1;
                }
                int index2 = 0;
                for (int i = dayList.size() - 1; i >= 0; i--) {
                    if (day == dayList.get(i)) {
                        index2 = i;
                        break;
                    }
                }
                mBinding.wheelDays.setCurrentItem(index2);
                mViewModel.setDayInfo(dayList.get(index2), countList.get(index), (int) (countList.get(index) * 0.6f));
            }
        });

        mBinding.wheelDays.setCyclic(false);
        mBinding.wheelDays.setItemsVisibleCount(16);
        dayList = PlanDayUtil.getDaysList(countList, mViewModel.book.getTotalWords());
        mBinding.wheelDays.setAdapter(new ArrayWheelAdapter(dayList));
        // Starts on the most days, which pairs with the smallest count at index 0 used by the
        // final setDayInfo call.
        mBinding.wheelDays.setCurrentItem(dayList.size() - 1);
        mBinding.wheelDays.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // Scans counts from largest down, so a day total maps to the largest count that
                // yields it. For 12 words and 2 days, 12 gives 1 and 10 gives 2, so 10 is chosen.
                int day = dayList.get(index);
                int index2 = 0;
                for (int i = countList.size() - 1; i >= 0; i--) {
                    int num = countList.get(i);
                    int day2;
                    if (mViewModel.book.getTotalWords() % num == 0) {
                        day2 = mViewModel.book.getTotalWords() / num;
                    } else {
                        day2 = (mViewModel.book.getTotalWords() / num) + 1;
                    }
                    if (day == day2) {
                        index2 = i;
                        break;
                    }
                }
                mBinding.wheelNums.setCurrentItem(index2);
                mViewModel.setDayInfo(dayList.get(index), countList.get(index2), (int) (countList.get(index2) * 0.6f));
            }
        });
        // Seeds the summary without a selection event. For a first count of 5, the third value is
        // (int)(5 * 0.6f) = 3.
        mViewModel.setDayInfo(dayList.get(dayList.size() - 1), countList.get(0), (int) (countList.get(0) * 0.6f));
    }
}
