/*
 * Shows one invite list line, choosing between two format strings by whether the member has
 * registered; each is filled with the member's nickname.
 */
package com.velbenia.profile.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velbenia.profile.R;
import com.velbenia.profile.resBean.InviteMember;

public class InviteListAdapter extends BaseQuickAdapter<InviteMember, BaseViewHolder> {

    public InviteListAdapter() {
        super(R.layout.layout_invite_list_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, InviteMember item) {
        // invite_content is used for registered members and invite_content_back for all others.
        if (item.isRegister()) {
            helper.setText(R.id.tv_content, mContext.getString(R.string.invite_content, item.getNickName()));
        }else {
            helper.setText(R.id.tv_content, mContext.getString(R.string.invite_content_back, item.getNickName()));
        }
    }
}
