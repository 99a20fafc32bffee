/*
 * Shows one college row in the tree list. When the row is tapped inside SelectCollegeActivity, it
 * returns the college's name and id to the caller as the activity result and closes the picker.
 */
package com.velbenia.college.items;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.baozi.treerecyclerview.base.ViewHolder;
import com.baozi.treerecyclerview.item.TreeItem;
import com.velbenia.college.R;
import com.velbenia.college.resBean.College;
import com.velbenia.college.view.SelectCollegeActivity;

public class CollegeItem  extends TreeItem<College> {
    @Override
    public int getLayoutId() {
        return R.layout.layout_select_option_2;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder) {
        holder.setText(R.id.tv_name, data.getAcademyName());
    }

    @Override
    public void onClick(ViewHolder holder) {
        Context context = holder.itemView.getContext();
        // Clicks from any other host context do nothing, so the item only acts as a picker entry
        // inside that activity.
        if (context instanceof SelectCollegeActivity){
            Intent intent = new Intent();
            intent.putExtra("collegeName", data.getAcademyName());
            intent.putExtra("collegeId", data.getId());
            SelectCollegeActivity activity = (SelectCollegeActivity) context;
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        }
    }
}
