/*
 * Shows a two-level expandable list of provinces and their colleges. Tapping a province row opens
 * or closes its children. Tapping a college returns its name and id to
 * SelectAccountCollegeActivity as the result and closes that activity. Both row kinds fill
 * tv_name, but only province rows fill tv_num.
 */
package com.velbenia.college.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.velbenia.college.R;
import com.velbenia.college.items.AccountCollegeItem;
import com.velbenia.college.items.AccountProvinceItem;
import com.velbenia.college.view.SelectAccountCollegeActivity;

import java.util.List;

public class AccountCollegeAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * convert casts each item by its view type, so a province item must report type 0 and a
     * college item type 1.
     */
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;

    public AccountCollegeAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_LEVEL_0, R.layout.layout_select_option_1);
        addItemType(TYPE_LEVEL_1, R.layout.layout_select_option_2);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case TYPE_LEVEL_0:
                AccountProvinceItem provinceItem = (AccountProvinceItem) item;
                helper.setText(R.id.tv_name, provinceItem.getProvince());
                helper.setText(R.id.tv_num, provinceItem.getCount());
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read at click time because expanding or collapsing
                        // earlier rows moves this row, so a value taken during binding could be
                        // stale.
                        int pos = helper.getAdapterPosition();
                        if (provinceItem.isExpanded()) {
                            collapse(pos);
                        } else {
                            expand(pos);
                        }
                    }
                });
                break;
            case TYPE_LEVEL_1:
                AccountCollegeItem collegeItem = (AccountCollegeItem) item;
                helper.setText(R.id.tv_name, collegeItem.getName());
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A click under any other context does nothing; "collegeName" and
                        // "collegeId" are the keys the result Intent carries.
                        if (mContext instanceof SelectAccountCollegeActivity) {
                            Intent intent = new Intent();
                            intent.putExtra("collegeName", collegeItem.getName());
                            intent.putExtra("collegeId", collegeItem.getId());
                            ((SelectAccountCollegeActivity) mContext).setResult(Activity.RESULT_OK, intent);
                            ((SelectAccountCollegeActivity) mContext).finish();
                        }
                    }
                });
                break;
        }
    }
}
