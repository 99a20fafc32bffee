/*
 * Shows one question of a paper as a page. The reading text and the question text are rendered as
 * HTML, and each option becomes an inflated row with a letter badge. The arguments supply the
 * question, the total and this page's index. That index picks this page's entry in the view
 * model's result list and is the key under which answers and viewing time are written back.
 * initData must run before initOptionView, because it assigns the option letters and restores
 * earlier selections that the rows are drawn from. A drag handle trades height between the reading
 * pane and the question pane.
 */
package com.velbenia.home.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velbenia.base.utils.HtmlUtil;
import com.velbenia.base.view.BaseFragment;
import com.velbenia.base.widget.RecyclerWebView;
import com.velbenia.home.R;
import com.velbenia.home.bean.PaperResult;
import com.velbenia.home.databinding.FragmentQuestionBinding;
import com.velbenia.home.resBean.Option;
import com.velbenia.home.resBean.Question;
import com.velbenia.home.viewmodel.PaperDetailViewModel;

import java.util.ArrayList;
import java.util.List;

public class QuestionFragment extends BaseFragment<FragmentQuestionBinding, PaperDetailViewModel> {
	/**
	 * Set from the "question" argument; the select flags of its options hold the in-memory answer
	 * state that the option rows display.
	 */
	private Question mQuestion;
	private int mTotal;
	private int mIndex;
	/**
	 * Badge views in the same order as the question's options, so index i in both lists refers to
	 * the same option.
	 */
	private List<TextView> mTvOptionList = new ArrayList<>();
	/**
	 * Current pixel heights of the question pane and the reading pane; both are 0 until measured
	 * after layout, then changed by the drag handle.
	 */
	private int mQuestionContentHeight;
	private int mReadContentHeight;
	/**
	 * Raw screen Y of the last accepted touch point during a drag.
	 */
	private int originalY;
	private long startTime;
	private long endTime;

	@Override
	protected int getLayoutResId() {
		return R.layout.fragment_question;
	}

	@Override
	protected void setBindings() {
		// The fragment must be created with arguments holding "question", "total" and "index";
		// without a bundle this call is made on null and throws.
		Bundle bundle = getArguments();
		mQuestion = (Question) bundle.getSerializable("question");
		mTotal = bundle.getInt("total");
		mIndex = bundle.getInt("index");
		mBinding.setQuestion(mQuestion);
		mBinding.setTotal(mTotal);
		mBinding.setVm(mViewModel);
		initData();
		initView();
		initOptionView();
	}

	@Override
	protected Class<PaperDetailViewModel> getViewModelClass() {
		return PaperDetailViewModel.class;
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		if (getUserVisibleHint()) {
			//UI可见的时候
			startTime = System.currentTimeMillis();
		} else {
			//UI不可见
			endTime = System.currentTimeMillis();
			if (startTime != 0 && endTime > startTime) {
				mViewModel.setResultTime(mIndex, endTime - startTime);
			}
			startTime = 0;
		}
	}

	private void initData() {
		if (mQuestion == null) {
			return;
		}

		HtmlUtil.loadData(mBinding.tvContent, mQuestion.getTitle());
		HtmlUtil.loadData(mBinding.tvQuestionContent, mQuestion.getQuestionName());

		PaperResult paperRes = null;
		// A saved result is read only when the list has entries, and the list is then expected to
		// hold an element at mIndex.
		if (mViewModel.resultList != null && !mViewModel.resultList.isEmpty()) {
			paperRes = mViewModel.resultList.get(mIndex);
		}

		for (int i = 0; i < mQuestion.getOptionList().size(); i++) {
			Option option = mQuestion.getOptionList().get(i);
			// Letters follow position: index 0 gives (char) 65, which is 'A', and index 2 gives
			// 'C'. The selection is cleared first, so only letters found in the saved answer end
			// up selected.
			option.setOption((char) (i + 65) + "");
			option.setSelect(false);
			if (paperRes != null && !TextUtils.isEmpty(paperRes.getUserAnswer())) {
				// A saved answer of "A,C" splits into "A" and "C", so options A and C are marked
				// selected and B stays clear.
				String[] split = paperRes.getUserAnswer().split(",");
				for (int j = 0; j < split.length; j++) {
					if (option.getOption().equals(split[j])) {
						option.setSelect(true);
					}
				}
			}
		}
	}

	private void initView() {
		// Heights are read in a posted runnable because the views have no measured size until
		// layout has run.
		mBinding.scrollReadContent.post(new Runnable() {
			@Override
			public void run() {
				mReadContentHeight = mBinding.scrollReadContent.getHeight();
				mQuestionContentHeight = mBinding.scrollQuestion.getHeight();
			}
		});
		mBinding.ivDown.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View view, MotionEvent event) {
				switch (event.getAction()) {
					case MotionEvent.ACTION_DOWN:
						originalY = (int) event.getRawY();
						break;
					case MotionEvent.ACTION_MOVE:
						int y = (int) event.getRawY();
						// Each move adds the finger's vertical travel to the reading pane and
						// takes the same amount from the question pane, so their sum stays fixed.
						// With 400 and 600, a 50-pixel move down gives 450 and 550.
						mReadContentHeight = mReadContentHeight + (y - originalY);
						mQuestionContentHeight = mQuestionContentHeight - (y - originalY);
						if (mReadContentHeight > 0 && mQuestionContentHeight > 0) {
							originalY = y;
							ViewGroup.LayoutParams layoutParams = mBinding.scrollReadContent.getLayoutParams();
							layoutParams.height = mReadContentHeight;
							mBinding.scrollReadContent.setLayoutParams(layoutParams);

							ViewGroup.LayoutParams layoutParams2 = mBinding.scrollQuestion.getLayoutParams();
							layoutParams2.height = mQuestionContentHeight;
							mBinding.scrollQuestion.setLayoutParams(layoutParams2);
						} else {
							// A step that would bring either pane to zero or below is undone and
							// the event is left unconsumed. originalY is kept, so the next move is
							// measured from the last accepted point.
							mReadContentHeight = mReadContentHeight - (y - originalY);
							mQuestionContentHeight = mQuestionContentHeight + (y - originalY);
							return false;
						}
						break;
					case MotionEvent.ACTION_UP:
						// On release, the letters and selections are derived again from the view
						// model's saved result.
						initData();
						break;
				}
				return true;
			}
		});
	}

	private void initOptionView() {
		// Rows are rebuilt from scratch on each call, so earlier rows and badge references are
		// dropped first to keep the index pairing with the options.
		mBinding.llOption.removeAllViews();
		mTvOptionList.clear();
		for (int i = 0; i < mQuestion.getOptionList().size(); i++) {
			View view = View.inflate(getActivity(), R.layout.layout_option_item, null);
			Option option = mQuestion.getOptionList().get(i);
			TextView tv = view.findViewById(R.id.tv_option);
			RecyclerWebView tvOptionName = view.findViewById(R.id.tv_option_name);
			HtmlUtil.initWebView(tvOptionName);

			mTvOptionList.add(tv);

			// The badge style reflects the select flag set by initData.
			if (option.isSelect()) {
				tv.setTextColor(getResources().getColor(R.color.white));
				tv.setBackgroundResource(R.drawable.bg_option_select);
			} else {
				tv.setTextColor(getResources().getColor(R.color.dark_black_2));
				tv.setBackgroundResource(R.drawable.bg_option_normal);
			}

			tv.setText(option.getOption());
			HtmlUtil.loadData(tvOptionName, option.getOptionContent());

			// Copy of the loop index for the click listener, which reads the option and the badge
			// at this position.
			int finalI = i;
			view.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// With question type "11", each option toggles on its own and the whole
					// selection is sent again; any other type treats the options as exclusive.
					if (TextUtils.equals(mQuestion.getQuestionType(), "11")) {
						//多选

						if (mQuestion.getOptionList().get(finalI).isSelect()) {
							mQuestion.getOptionList().get(finalI).setSelect(false);
							mTvOptionList.get(finalI).setTextColor(getResources().getColor(R.color.dark_black_2));
							mTvOptionList.get(finalI).setBackgroundResource(R.drawable.bg_option_normal);
						} else {
							mQuestion.getOptionList().get(finalI).setSelect(true);
							mTvOptionList.get(finalI).setTextColor(getResources().getColor(R.color.white));
							mTvOptionList.get(finalI).setBackgroundResource(R.drawable.bg_option_select);
						}

						String userAnswer = "";
						// Letters are collected in option order, not click order, so selecting C
						// and then A still yields "A,C,".
						for (int j = 0; j < mQuestion.getOptionList().size(); j++) {
							if (mQuestion.getOptionList().get(j).isSelect()) {
								userAnswer += (mQuestion.getOptionList().get(j).getOption() + ",");
							}
						}

						// The joined answer is "A,C," and the trailing comma is cut off to give
						// "A,C". If nothing is selected, the answer becomes "".
						mViewModel.setResult(mIndex, TextUtils.isEmpty(userAnswer) ? "" : userAnswer.substring(0, userAnswer.length() - 1));
					} else {
						//单选

						for (int j = 0; j < mQuestion.getOptionList().size(); j++) {
							// Every option is redrawn: only the clicked one is selected and the
							// rest are cleared, then its single letter is stored as the answer.
							if (finalI == j) {
								mQuestion.getOptionList().get(j).setSelect(true);
								mTvOptionList.get(j).setTextColor(getResources().getColor(R.color.white));
								mTvOptionList.get(j).setBackgroundResource(R.drawable.bg_option_select);
							} else {
								mQuestion.getOptionList().get(j).setSelect(false);
								mTvOptionList.get(j).setTextColor(getResources().getColor(R.color.dark_black_2));
								mTvOptionList.get(j).setBackgroundResource(R.drawable.bg_option_normal);
							}
						}
						mViewModel.setResult(mIndex, option.getOption());
					}

				}
			});

			mBinding.llOption.addView(view);
		}
	}
}
