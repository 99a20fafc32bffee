/*
 * Lists the options of one match question and marks which option each player picked, with a right
 * or wrong icon set by that player's answer status. An option is matched when its option string
 * equals myAnswer or otherAnswer. When onlyShowAnswer is set, options that neither player chose
 * are made invisible, leaving just the picked ones showing.
 */
package com.velbenia.home.adapter;

import android.text.Html;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velbenia.base.utils.HtmlUtil;
import com.velbenia.home.R;
import com.velbenia.home.bean.MatchOption;

public class MatchOptionAdapter extends BaseQuickAdapter<MatchOption, BaseViewHolder> {

    /**
     * Compared with each option's getOption string; a value that matches no option leaves that
     * player's icon hidden on every row.
     */
    private String myAnswer;
    private String otherAnswer;
    /**
     * Only 1 counts as right; any other value shows the wrong icon.
     */
    private int myAnswerStatus;
    private int otherAnswerStatus;
    private boolean onlyShowAnswer;

    public MatchOptionAdapter(String myAnswer, String otherAnswer, int myAnswerStatus, int otherAnswerStatus, boolean onlyShowAnswer) {
        super(R.layout.layout_match_question_item);
        this.myAnswer = myAnswer;
        this.otherAnswer = otherAnswer;
        this.myAnswerStatus = myAnswerStatus;
        this.otherAnswerStatus = otherAnswerStatus;
        this.onlyShowAnswer = onlyShowAnswer;
    }

    @Override
    protected void convert(BaseViewHolder helper, MatchOption item) {
        helper.setText(R.id.tv_option, Html.fromHtml(HtmlUtil.delHTMLTag(item.getContent())));
        if (TextUtils.equals(myAnswer, item.getOption())) {
            helper.setVisible(R.id.iv_my_answer, true);
            helper.setImageResource(R.id.iv_my_answer, myAnswerStatus == 1 ? R.drawable.icon_right : R.drawable.icon_wrong);
        } else {
            helper.setVisible(R.id.iv_my_answer, false);
        }

        if (TextUtils.equals(otherAnswer, item.getOption())) {
            helper.setVisible(R.id.iv_other_answer, true);
            helper.setImageResource(R.id.iv_other_answer, otherAnswerStatus == 1 ? R.drawable.icon_right : R.drawable.icon_wrong);
        } else {
            helper.setVisible(R.id.iv_other_answer, false);
        }

        // Hidden rows use invisible rather than gone, so they keep their height and the list does
        // not shift; with answers B and D out of four, rows A and C stay as blank space.
        if (onlyShowAnswer) {
            if (TextUtils.equals(myAnswer, item.getOption()) || TextUtils.equals(otherAnswer, item.getOption())) {
                helper.setVisible(R.id.ll_view, true);
            } else {
                helper.setVisible(R.id.ll_view, false);
            }
        } else {
            helper.setVisible(R.id.ll_view, true);
        }
    }

    public String getMyAnswer() {
        return myAnswer;
    }

    /**
     * Setters change state only; the caller must refresh the adapter, such as with
     * notifyDataSetChanged, before rows show the new values.
     */
    public void setMyAnswer(String myAnswer) {
        this.myAnswer = myAnswer;
    }

    public String getOtherAnswer() {
        return otherAnswer;
    }

    public void setOtherAnswer(String otherAnswer) {
        this.otherAnswer = otherAnswer;
    }

    public int getMyAnswerStatus() {
        return myAnswerStatus;
    }

    public void setMyAnswerStatus(int myAnswerStatus) {
        this.myAnswerStatus = myAnswerStatus;
    }

    public int getOtherAnswerStatus() {
        return otherAnswerStatus;
    }

    public void setOtherAnswerStatus(int otherAnswerStatus) {
        this.otherAnswerStatus = otherAnswerStatus;
    }

    public boolean isOnlyShowAnswer() {
        return onlyShowAnswer;
    }

    public void setOnlyShowAnswer(boolean onlyShowAnswer) {
        this.onlyShowAnswer = onlyShowAnswer;
    }
}
