/*
 * Shows a word's analysis in one of two modes chosen by the type extra. Type 1 looks up a word by
 * id and hides the next button. Any other value uses a TestWordDetail passed in the intent. After
 * the view model's media player is set up and the detail requested, each WordDetail emission is
 * bound to the layout. Its web map is then rebuilt as one text row per entry.
 */
package com.velbenia.study.view;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.velbenia.base.view.BaseActivity;
import com.velbenia.study.R;
import com.velbenia.study.databinding.ActivityWordAnalysisBinding;
import com.velbenia.study.resBean.TestWordDetail;
import com.velbenia.study.resBean.WordDetail;
import com.velbenia.study.viewmodel.WordAnalysisViewModel;

import java.util.Iterator;
import java.util.Map;

public class WordAnalysisActivity extends BaseActivity<ActivityWordAnalysisBinding, WordAnalysisViewModel> {

    private int type;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_word_analysis;
    }

    @Override
    protected Class<WordAnalysisViewModel> getViewModelClass() {
        return WordAnalysisViewModel.class;
    }

    @Override
    protected void doCreateView(Bundle savedInstanceState) {
        // A missing extra gives 0, which falls into the TestWordDetail branch.
        type = getIntent().getIntExtra("type", 0);
        if (type == 1) {
            mViewModel.wordId = getIntent().getIntExtra("id", 0);
        }else {
            mViewModel.testWordDetail = (TestWordDetail) getIntent().getSerializableExtra("detail");
        }
        mBinding.setVm(mViewModel);
        initView();
        initData();
        initObserver();
    }

    private void initView() {
        //按单词id查看时隐藏'下一步'按钮
        mBinding.btnNext.setVisibility(type == 1 ? View.GONE : View.VISIBLE);
    }

    private void initData() {
        mViewModel.initMediaPlayer();
        mViewModel.getWordDetail();
    }

    private void initObserver() {
        mViewModel.wordDetailData.observe(this, new Observer<WordDetail>() {
            @Override
            public void onChanged(WordDetail detail) {
                mBinding.setWord(detail);
                initWebMap(detail);
            }
        });
    }

    private void initWebMap(WordDetail detail) {
        Map<String, String> webMap = detail.getWebMap();
        // Rows are cleared first, so each new detail replaces the old rows instead of adding to
        // them. For example, a map with two entries always leaves exactly two rows.
        mBinding.llWebMap.removeAllViews();
        Iterator<Map.Entry<String, String>> iterator = webMap.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, String> next = iterator.next();
            View view = View.inflate(this, R.layout.layout_word_content, null);
            TextView tvContent = view.findViewById(R.id.tv_content);
            // Each row reads "key : value", in the map's iteration order.
            tvContent.setText(next.getKey() + " : " + next.getValue());
            mBinding.llWebMap.addView(view);
        }
    }
}
