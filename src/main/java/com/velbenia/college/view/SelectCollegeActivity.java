/*
 * Lets the user pick a college from a tree grouped by province, filtered by college level. The
 * "collegeType" extra seeds status for the layout. initData maps it to the view model's type (0 or
 * 1) before the first load. Each listData emission rebuilds the whole tree, and a search action or
 * an emptied search field reloads it. When showTypeDlg turns true, a picker over the two level
 * names writes the chosen index into type and calls switchType.
 */
package com.velbenia.college.view;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.databinding.ObservableInt;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.baozi.treerecyclerview.adpater.TreeRecyclerAdapter;
import com.baozi.treerecyclerview.adpater.TreeRecyclerType;
import com.baozi.treerecyclerview.factory.ItemHelperFactory;
import com.baozi.treerecyclerview.item.TreeItem;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.velbenia.base.utils.AppUtil;
import com.velbenia.base.view.BaseActivity;
import com.velbenia.college.R;
import com.velbenia.college.databinding.ActivitySelectCollegeBinding;
import com.velbenia.college.items.ProvinceItem;
import com.velbenia.college.resBean.CollegeInProvince;
import com.velbenia.college.viewmodel.SelectCollegeViewModel;

import java.util.ArrayList;
import java.util.List;

public class SelectCollegeActivity extends BaseActivity<ActivitySelectCollegeBinding, SelectCollegeViewModel> {

    /**
     * 全部院校
     */
    public static final int COLLEGE_ALL = 0;
    /**
     * 高职专科
     */
    public static final int COLLEGE_SPECIALTY = 1;
    /**
     * 本科
     */
    public static final int COLLEGE_UNDERGRADUATE = 2;

    /**
     * Created with the field, so it exists before initAdapter attaches it to the list.
     */
    TreeRecyclerAdapter treeRecyclerAdapter = new TreeRecyclerAdapter(TreeRecyclerType.SHOW_EXPAND);

    /**
     * Holds one of the COLLEGE_* values. It is exposed to the layout as an ObservableInt and is
     * set here only from the intent.
     */
    private ObservableInt status = new ObservableInt(COLLEGE_ALL);
    /**
     * Picker labels, indexed to match the view model's type: index 0 is specialty, index 1 is
     * undergraduate.
     */
    private List<String> mTypeList = new ArrayList<>();

    private int collegeType;

    @Override
    protected Class<SelectCollegeViewModel> getViewModelClass() {
        return SelectCollegeViewModel.class;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_select_college;
    }

    @Override
    protected void doCreateView(Bundle savedInstanceState) {
        mBinding.setVm(mViewModel);
        // An absent extra means COLLEGE_ALL. status must be set before initData, which maps it to
        // type.
        status.set(getIntent().getIntExtra("collegeType", COLLEGE_ALL));
        mBinding.setStatus(status);
        initView();
        initAdapter();
        initData();
        initObserver();
    }

    private void initView() {
        mBinding.etName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    AppUtil.hideSoftInput(SelectCollegeActivity.this);
                    // Reloads using whatever filters the view model holds, and hides the keyboard
                    // first.
                    mViewModel.getCollegeList();
                    return true;
                }
                return false;
            }
        });
        mBinding.etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An emptied field reloads at once, without waiting for the search key.
                if (s.toString().isEmpty()) {
                    mViewModel.getCollegeList();
                }
            }
        });
    }

    private void initData() {
        // COLLEGE_ALL (0) and COLLEGE_SPECIALTY (1) both map to type 0. COLLEGE_UNDERGRADUATE (2),
        // or any other value, maps to 1.
        if (status.get() == COLLEGE_ALL || status.get() == COLLEGE_SPECIALTY) {
            mViewModel.type.set(0);
        } else {
            mViewModel.type.set(1);
        }
        mViewModel.getCollegeList();
        // The labels must stay in this order so that a picker index equals a type value. They are
        // added before any picker can be shown.
        mTypeList.add(getString(R.string.specialty));
        mTypeList.add(getString(R.string.undergraduate));
    }

    private void initAdapter() {
        mBinding.rvList.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvList.setAdapter(treeRecyclerAdapter);
    }

    private void initObserver() {
        mViewModel.listData.observe(this, new Observer<List<CollegeInProvince>>() {
            @Override
            public void onChanged(List<CollegeInProvince> collegeInProvinces) {
                // Every province entry becomes a ProvinceItem node, and replaceAllItem discards
                // the previous tree entirely.
                List<TreeItem> items = ItemHelperFactory.createItems(collegeInProvinces, ProvinceItem.class, null);
                treeRecyclerAdapter.getItemManager().replaceAllItem(items);
            }
        });
        mViewModel.showTypeDlg.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean b) {
                // Only a true value opens a picker. A new picker is built each time the flag turns
                // true.
                if (b) {
                    OptionsPickerView pickerView = new OptionsPickerBuilder(SelectCollegeActivity.this, new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {
                            // options1 is the picked index, 0 or 1. It is written into type before
                            // switchType so that switchType sees the new level.
                            mViewModel.type.set(options1);
                            mViewModel.switchType();
                        }
                    }).build();
                    pickerView.setPicker(mTypeList);
                    // Preselects the current type, which must stay 0 or 1 to index mTypeList.
                    pickerView.setSelectOptions(mViewModel.type.get());
                    pickerView.show();
                }
            }
        });
    }
}
