/*
 * Shows a three-level expandable list of majors. Rows at levels 0 and 1 show a name and a count,
 * and tapping them opens or closes their children. Tapping a level 2 row returns its name to
 * SelectAccountMajorActivity under "majorName" and finishes that activity. Level 0 shares
 * layout_select_option_1 with AccountCollegeAdapter, while levels 1 and 2 have their own layouts.
 */
package com.velbenia.college.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.velbenia.college.R;
import com.velbenia.college.items.AccountMajorItem1;
import com.velbenia.college.items.AccountMajorItem2;
import com.velbenia.college.items.AccountMajorItem3;
import com.velbenia.college.view.SelectAccountMajorActivity;

import java.util.List;

public class AccountMajorAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * convert casts by view type, so level 0 rows must be AccountMajorItem1, level 1 rows
     * AccountMajorItem2 and level 2 rows AccountMajorItem3.
     */
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;
    public static final int TYPE_LEVEL_2 = 2;

    public AccountMajorAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_LEVEL_0, R.layout.layout_select_option_1);
        addItemType(TYPE_LEVEL_1, R.layout.layout_select_major_1);
        addItemType(TYPE_LEVEL_2, R.layout.layout_select_major_2);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case TYPE_LEVEL_0:
                AccountMajorItem1 majorItem1 = (AccountMajorItem1) item;
                helper.setText(R.id.tv_name, majorItem1.getName());
                helper.setText(R.id.tv_num, majorItem1.getNum());
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Read at click time because expanding rows above this one moves it.
                        int pos = helper.getAdapterPosition();
                        if (majorItem1.isExpanded()) {
                            collapse(pos);
                        } else {
                            expand(pos);
                        }
                    }
                });
                break;
            case TYPE_LEVEL_1:
                AccountMajorItem2 majorItem2 = (AccountMajorItem2) item;
                helper.setText(R.id.tv_name, majorItem2.getName());
                helper.setText(R.id.tv_num, majorItem2.getNum());
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same toggle as level 0, acting on this row's own children, which are the
                        // level 2 items listed under this level 1 item.
                        int pos = helper.getAdapterPosition();
                        if (majorItem2.isExpanded()) {
                            collapse(pos);
                        } else {
                            expand(pos);
                        }
                    }
                });
                break;
            case TYPE_LEVEL_2:
                AccountMajorItem3 majorItem3 = (AccountMajorItem3) item;
                // Leaf rows fill only tv_name; tv_num is not set for them.
                helper.setText(R.id.tv_name, majorItem3.getName());
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only the name is put in the result, with no id as in the college picker,
                        // and a click under any other context does nothing.
                        if (mContext instanceof SelectAccountMajorActivity) {
                            Intent intent = new Intent();
                            intent.putExtra("majorName", majorItem3.getName());
                            ((SelectAccountMajorActivity)mContext).setResult(Activity.RESULT_OK, intent);
                            ((SelectAccountMajorActivity)mContext).finish();
                        }
                    }
                });
                break;
        }
    }
}
