/*
 * Shows a four-column grid of provinces so the user can pick one, then hands the pick back to the
 * calling screen. On creation it binds the view model, builds the grid, asks the view model for
 * the list, and observes the view model's response, which fills both the header text and the grid.
 * Tapping a row returns that item under the "province" extra with RESULT_OK and closes the screen,
 * so the caller must start this screen expecting a result.
 */
package com.velbenia.home.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velbenia.base.bean.ProvinceRes;
import com.velbenia.base.view.BaseActivity;
import com.velbenia.home.R;
import com.velbenia.home.adapter.ProvinceAdapter;
import com.velbenia.home.databinding.ActivityChooseProvinceBinding;
import com.velbenia.home.viewmodel.ChooseProvinceViewModel;

import java.io.Serializable;

public class ChooseProvinceActivity extends BaseActivity<ActivityChooseProvinceBinding, ChooseProvinceViewModel> {

    private ProvinceAdapter mAdapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_choose_province;
    }

    @Override
    protected Class<ChooseProvinceViewModel> getViewModelClass() {
        return ChooseProvinceViewModel.class;
    }

    @Override
    protected void doCreateView(Bundle savedInstanceState) {
        mBinding.setVm(mViewModel);
        initAdapter();
        initData();
        initObserver();
    }

    private void initAdapter() {
        mBinding.rvGrid.setLayoutManager(new GridLayoutManager(this, 4));
        mAdapter = new ProvinceAdapter();
        mAdapter.bindToRecyclerView(mBinding.rvGrid);
        mBinding.rvGrid.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                // The cast requires the adapter's items to be Serializable, or the tap throws a
                // ClassCastException.
                intent.putExtra("province",(Serializable) mAdapter.getItem(position));
                setResult(Activity.RESULT_OK,intent);
                finish();
            }
        });
    }

    private void initData() {
        mViewModel.getProvinceList();
    }

    private void initObserver() {
        mViewModel.response.observe(this, new Observer<ProvinceRes>() {
            @Override
            public void onChanged(ProvinceRes provinceRes) {
                // If the response or its user is missing, the header shows a fixed province name
                // instead of failing on a null.
                if (provinceRes == null || provinceRes.getUser() == null) {
                    mBinding.tvProvince.setText("浙江省");
                } else {
                    mBinding.tvProvince.setText(provinceRes.getUser().getName());
                }
                // The grid is handed data even when the response is null, and in that case it
                // receives null.
                mAdapter.setNewData(provinceRes != null ? provinceRes.getList() : null);
            }
        });
    }
}
