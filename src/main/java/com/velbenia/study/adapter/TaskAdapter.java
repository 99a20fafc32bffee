/*
 * Renders the daily task list: the title, learned time, type, a progress notice built by
 * getNotify, the focus count and a start button. Visibility, background and text colors are chosen
 * by the task's app status. The start label depends on whether PersistDataUtil holds this task's
 * id. Taps on the start button and the continue link go to the adapter's child-click listener.
 */
package com.velbenia.study.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velbenia.base.utils.TimeUtil;
import com.velbenia.base.utils.storage.PersistDataUtil;
import com.velbenia.study.R;
import com.velbenia.study.constant.TaskTypeUnit;
import com.velbenia.study.resBean.DailyTask;

/**
 * 我的任务适配器
 */
public class TaskAdapter extends BaseQuickAdapter<DailyTask, BaseViewHolder> {

    public TaskAdapter() {
        super(R.layout.layout_daily_task_item);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, DailyTask dailyTask) {
        baseViewHolder.setText(R.id.tv_title, dailyTask.getTaskName());

        // Visibility follows the status. Status 2 shows only the title and the finished marker.
        // Status 4 hides the type, the start button and the focus count and shows the continue
        // link. Any other status shows all of these except the two markers.
        baseViewHolder.setVisible(R.id.tv_time, dailyTask.getAppStatus() != 2);
        baseViewHolder.setVisible(R.id.tv_type, dailyTask.getAppStatus() != 2 && dailyTask.getAppStatus() != 4);
        baseViewHolder.setVisible(R.id.tv_notify, dailyTask.getAppStatus() != 2);
        baseViewHolder.setVisible(R.id.btn_start, dailyTask.getAppStatus() != 2 && dailyTask.getAppStatus() != 4);
        baseViewHolder.setVisible(R.id.tv_status, dailyTask.getAppStatus() != 2);
        // The focus count also needs a non-zero finish number, so a finish number of 0 hides it.
        baseViewHolder.setVisible(R.id.tv_focus, dailyTask.getAppStatus() != 2 && dailyTask.getAppStatus() != 4 &&
                dailyTask.getFinishNum() != 0);
        baseViewHolder.setVisible(R.id.tv_finished, dailyTask.getAppStatus() == 2);
        baseViewHolder.setVisible(R.id.tv_continue_task, dailyTask.getAppStatus() == 4);

        baseViewHolder.setText(R.id.tv_time, TimeUtil.secToMinDesc(dailyTask.getLearnTime()));
        baseViewHolder.setText(R.id.tv_type, dailyTask.getTaskTypeName());
        baseViewHolder.setText(R.id.tv_notify, getNotify(dailyTask));
        // The count is passed with a literal 次 suffix into the today_focus_time format string.
        baseViewHolder.setText(R.id.tv_focus, mContext.getString(R.string.today_focus_time, dailyTask.getFinishNum() + "次"));

        // Only the task whose id matches the stored task id reads as started. Every other row
        // reads start.
        if (PersistDataUtil.getTaskId() == dailyTask.getId()) {
            baseViewHolder.setText(R.id.btn_start, mContext.getString(R.string.started));
        } else {
            baseViewHolder.setText(R.id.btn_start, mContext.getString(R.string.start));
        }

        //1未开始 2已完成 3已到期 4 未完成
        switch (dailyTask.getAppStatus()) {
            //已完成
            case 2:
                // Only the title color is set here because every other text view is hidden for
                // this status.
                baseViewHolder.setBackgroundRes(R.id.bg_view, R.drawable.bg_daily_task_finished);
                baseViewHolder.setTextColor(R.id.tv_title, mContext.getResources().getColor(R.color.white));
                break;
            //已到期
            case 3:
                baseViewHolder.setBackgroundRes(R.id.bg_view, R.drawable.bg_daily_task_expired);
                baseViewHolder.setText(R.id.tv_status, mContext.getString(R.string.task_expired_notify));
                baseViewHolder.setTextColor(R.id.tv_title, mContext.getResources().getColor(R.color.white));
                baseViewHolder.setTextColor(R.id.tv_time, mContext.getResources().getColor(R.color.white));
                baseViewHolder.setTextColor(R.id.tv_notify, mContext.getResources().getColor(R.color.white));
                baseViewHolder.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.white));
                break;
            //未完成
            case 4:
                baseViewHolder.setBackgroundRes(R.id.bg_view, R.drawable.bg_daily_task_outtime);
                baseViewHolder.setText(R.id.tv_status, mContext.getString(R.string.task_outtime));
                baseViewHolder.setTextColor(R.id.tv_title, mContext.getResources().getColor(R.color.light_gray_9));
                baseViewHolder.setTextColor(R.id.tv_time, mContext.getResources().getColor(R.color.light_gray_9));
                baseViewHolder.setTextColor(R.id.tv_notify, mContext.getResources().getColor(R.color.light_gray_9));
                baseViewHolder.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.light_gray_9));
                break;
            //未开始
            case 1:
            // Status 1 and any unlisted value share this branch. It also clears tv_status so that
            // a reused holder does not keep the expired or unfinished text.
            default:
                baseViewHolder.setBackgroundRes(R.id.bg_view, R.drawable.bg_daily_task_unstart);
                baseViewHolder.setText(R.id.tv_status, "");
                baseViewHolder.setTextColor(R.id.tv_title, mContext.getResources().getColor(R.color.white));
                baseViewHolder.setTextColor(R.id.tv_time, mContext.getResources().getColor(R.color.white));
                baseViewHolder.setTextColor(R.id.tv_notify, mContext.getResources().getColor(R.color.white));
                baseViewHolder.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.white));
                break;
        }
        baseViewHolder.addOnClickListener(R.id.btn_start);
        baseViewHolder.addOnClickListener(R.id.tv_continue_task);
    }

    /**
     * Builds the notice from the percent, a space, the unit description, the converted finish and
     * target times joined by a slash, and a 分钟 suffix. For example, a fraction of 0.257 is
     * truncated to "25% ", followed by the unit text and the times.
     */
    private String getNotify(DailyTask dailyTask) {
        StringBuilder sb = new StringBuilder();
        sb.append((int) (dailyTask.getPercentages() * 100) + "%");
        sb.append(" ");
        sb.append(TaskTypeUnit.getDesc(dailyTask.getTaskTypeUnit()));

        sb.append(TimeUtil.secToMin(dailyTask.getFinishTime()) + "/" + TimeUtil.secToMin
                (dailyTask.getTargetTime()));
        sb.append("分钟");
        return sb.toString();
    }
}
