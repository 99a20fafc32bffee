/*
 * Binds search results: a bracketed question-type label looked up from the item's numeric type,
 * and the HTML question stem rendered in a WebView.
 */
package com.velbenia.home.adapter;

import android.text.TextUtils;
import android.webkit.WebView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velbenia.base.context.ContextWrapper;
import com.velbenia.base.utils.HtmlUtil;
import com.velbenia.home.R;
import com.velbenia.home.resBean.SearchQuestion;

public class SearchQuestionAdapter extends BaseQuickAdapter<SearchQuestion, BaseViewHolder> {

    public SearchQuestionAdapter() {
        super(R.layout.layout_search_question_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchQuestion item) {
        //显示题型
        helper.setText(R.id.tv_type, "[" + (String) ContextWrapper.getQuestionMap().get(String.valueOf(item.getType())) + "]");
        //显示题干
        if (TextUtils.isEmpty(item.getName())) {
            // An empty stem hides the WebView as invisible rather than gone, so the row keeps that
            // view's space.
            helper.setVisible(R.id.tv_name, false);
        } else {
            helper.setVisible(R.id.tv_name, true);
            HtmlUtil.loadData((WebView) helper.getView(R.id.tv_name), item.getName());
        }
    }
}
