/*
 * Shows each study room with its image, title, description and online count. The join button is
 * styled by comparing the row's room id with the roomId held by the adapter, and taps on it go to
 * the adapter's child-click listener.
 */
package com.velbenia.study.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velbenia.base.image.GlideUtils;
import com.velbenia.study.R;
import com.velbenia.study.resBean.StudyRoomListRes;

/**
 * 自习教室适配器
 */
public class StudyRoomAdapter extends BaseQuickAdapter<StudyRoomListRes.StudyRoom, BaseViewHolder> {
    /**
     * This is the id of the room that rows are compared against. A value of 0 gives every row's
     * button the highlighted white style.
     */
    private int roomId;

    public StudyRoomAdapter(int roomId) {
        super(R.layout.layout_selfstudy_room_item);
        this.roomId = roomId;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, StudyRoomListRes.StudyRoom studyRoom) {
        GlideUtils.getInstance().loadImage(mContext, (ImageView) baseViewHolder.getView(R
                .id.iv_img), studyRoom.getAvatar(), true);
        baseViewHolder.setText(R.id.tv_title, studyRoom.getTitle());
        baseViewHolder.setText(R.id.tv_content, studyRoom.getContent());
        baseViewHolder.setText(R.id.tv_online_num, mContext.getString(R.string.studyroom_online_num, studyRoom.getOnlineNum()));

        if (roomId == 0) {
            baseViewHolder.setTextColor(R.id.tv_add, mContext.getResources().getColor(R.color.white));
            baseViewHolder.setBackgroundRes(R.id.tv_add, R.drawable.bg_in_classroom);
        } else {
            // With a non-zero roomId, only the matching room keeps the highlighted style and every
            // other row turns gray. For example, roomId 5 highlights just the room whose id is 5.
            if (studyRoom.getId() == roomId) {
                baseViewHolder.setTextColor(R.id.tv_add, mContext.getResources().getColor(R.color.white));
                baseViewHolder.setBackgroundRes(R.id.tv_add, R.drawable.bg_in_classroom);
            } else {
                baseViewHolder.setTextColor(R.id.tv_add, mContext.getResources().getColor(R.color.gray));
                baseViewHolder.setBackgroundRes(R.id.tv_add, R.drawable.bg_gray_radius_frame);
            }
        }
        baseViewHolder.addOnClickListener(R.id.tv_add);
    }

    public int getRoomId() {
        return roomId;
    }

    /**
     * This only stores the id. Rows already on screen restyle when they are next bound, for
     * example after notifyDataSetChanged.
     */
    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }
}
