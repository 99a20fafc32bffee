/*
 * Builds the per-question summary after a match: each row shows a right or wrong mark for both
 * players and the question text joined with its correct option. Status 0 shows the wrong icon, 1
 * the right icon, and 2 hides that player's mark.
 */
package com.velbenia.home.adapter;

import android.text.Html;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velbenia.base.utils.HtmlUtil;
import com.velbenia.home.R;
import com.velbenia.home.resBean.FinishQuestion;

public class GameFinishAdapter extends BaseQuickAdapter<FinishQuestion, BaseViewHolder> {

    public GameFinishAdapter() {
        super(R.layout.layout_game_result_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, FinishQuestion item) {
        if (item.getaAnswerStatus() == 0) {
            helper.setImageResource(R.id.iv_my_result, R.drawable.icon_wrong);
        } else if (item.getaAnswerStatus() == 1) {
            helper.setImageResource(R.id.iv_my_result, R.drawable.icon_right);
        }
        // With status 2 the icon is made invisible but keeps its space, and its image stays as the
        // recycled row last set it.
        helper.setVisible(R.id.iv_my_result, item.getaAnswerStatus() == 2 ? false : true);

        if (item.getbAnswerStatus() == 0) {
            helper.setImageResource(R.id.iv_other_result, R.drawable.icon_wrong);
        } else if (item.getbAnswerStatus() == 1) {
            helper.setImageResource(R.id.iv_other_result, R.drawable.icon_right);
        }
        helper.setVisible(R.id.iv_other_result, item.getbAnswerStatus() == 2 ? false : true);


        //显示的内容是问题属性加上答案中有关的选项
        String answerOption = item.getQuestionAnswer();
        char[] answerChars = answerOption.toCharArray();
        // The first letter of the answer picks the option by its offset from A, so answer C gives
        // index 2 and appends the third option; a letter outside the list, such as E with four
        // options, leaves only the question name.
        int answerIndex = answerChars[0] - 'A';
        String question = null;
        if (answerIndex >= 0 && answerIndex < item.getQuestionOptionList().size()) {
            question = item.getQuestionName() + item.getQuestionOptionList().get(answerIndex);
        } else {
            question = item.getQuestionName();
        }
        helper.setText(R.id.tv_title, Html.fromHtml(HtmlUtil.delHTMLTag(question)));
    }
}
