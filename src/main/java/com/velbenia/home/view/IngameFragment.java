/*
 * Runs one side of a head-to-head quiz round. The current question's options appear as lettered
 * rows; the player taps one, and the choice is graded against the question's answer and sent
 * through GameViewModel. The opponent's answer also arrives through the view model. If it comes
 * before the local tap, it is held in mTempMatchAnswer, and whichever of the two comes second
 * applies the opponent answer to the adapter and calls questionFinish. A oneQuestionStart signal
 * resets adapter state and the cached answer for the next question, while other observers keep
 * scores, progress bars, avatars, names and the head frame in step.
 */
package com.velbenia.home.view;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velbenia.base.image.GlideUtils;
import com.velbenia.base.view.BaseFragment;
import com.velbenia.home.R;
import com.velbenia.home.adapter.MatchOptionAdapter;
import com.velbenia.home.bean.MatchOption;
import com.velbenia.home.databinding.FragmentIngameBinding;
import com.velbenia.home.resBean.HeadFrame;
import com.velbenia.home.resBean.MatchAnswer;
import com.velbenia.home.resBean.MatchQuestion;
import com.velbenia.home.resBean.MatchRes;
import com.velbenia.home.viewmodel.GameViewModel;

import java.util.ArrayList;
import java.util.List;

public class IngameFragment extends BaseFragment<FragmentIngameBinding, GameViewModel> {

    /**
     * Holds both players' answers and statuses for the current question; every change to them here
     * is followed by notifyDataSetChanged so the rows redraw.
     */
    private MatchOptionAdapter mAdapter;
    /**
     * Opponent answer that arrived before the local player chose; it is set back to null only when
     * a new question starts.
     */
    private MatchAnswer mTempMatchAnswer;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_ingame;
    }

    @Override
    protected Class<GameViewModel> getViewModelClass() {
        return GameViewModel.class;
    }

    @Override
    protected void setBindings() {
        // The adapter must exist before the observers are registered, because several of them call
        // into mAdapter when they fire.
        mBinding.setVm(mViewModel);
        initAdapter();
        initObserver();
    }

    private void initAdapter() {
        mBinding.rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new MatchOptionAdapter("", "", 2, 2, false);
        mAdapter.bindToRecyclerView(mBinding.rvList);
        mBinding.rvList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A non-empty own answer means this question was already answered, so later taps
                // are ignored until oneQuestionStart clears it back to empty.
                if (!TextUtils.isEmpty(mAdapter.getMyAnswer())) {
                    return;
                }
                MatchOption matchOption = (MatchOption) adapter.getItem(position);
                String selectOption = matchOption.getOption();
                int isAnswer;
                // Option letters come from convertToMatchOption, so the question answer is
                // compared as a letter; for example, tapping the third row sends "C" and scores 1
                // only if the answer string equals "C".
                if (selectOption.equals(mViewModel.question.getValue().getQuestionAnswer())) {
                    // 选择了正确的答案
                    mAdapter.setMyAnswer(selectOption);
                    isAnswer = 1;
                } else {
                    // 错误的答案
                    mAdapter.setMyAnswer(selectOption);
                    isAnswer = 0;
                }
                // isAnswer is 1 for a correct choice and 0 for a wrong one; the same value goes to
                // the adapter for drawing and to the view model along with the letter.
                mAdapter.setMyAnswerStatus(isAnswer);
                mViewModel.sendAnswer(selectOption, isAnswer);
                // 本地已经选了之后,调用题目完成
                if (mTempMatchAnswer != null) {
                    // The opponent answered first, so with both answers now known the rows are
                    // filled in and the question is closed here rather than in the matchAnswerData
                    // observer.
                    mAdapter.setOtherAnswer(mTempMatchAnswer.getContent().getUserAnswer());
                    mAdapter.setOtherAnswerStatus(mTempMatchAnswer.getContent().getAnswerStatus());
                    Log.i("InGameFragment", "clickListener questionFinish");
                    mViewModel.questionFinish();
                }

                // One refresh covers both the own answer and any cached opponent answer set above.
                mAdapter.notifyDataSetChanged();
            }
        });
    }


    private void initObserver() {
        mViewModel.onlyShowAnswerOption.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Switches the adapter's only-show-answer mode; the oneQuestionStart observer
                // turns it off again for each new question.
                mAdapter.setOnlyShowAnswer(aBoolean);
                mAdapter.notifyDataSetChanged();
            }
        });
        mViewModel.matchResponse.observe(this, new Observer<MatchRes>() {
            @Override
            public void onChanged(MatchRes matchRes) {
                // Null match responses are skipped; any non-null one triggers showTitle on the
                // view model.
                if (matchRes == null) {
                    return;
                }
                mViewModel.showTitle();
            }
        });
        mViewModel.question.observe(this, new Observer<MatchQuestion>() {
            @Override
            public void onChanged(MatchQuestion matchQuestion) {
                // Question text goes to the layout binding, and the option strings are rewrapped
                // as lettered MatchOption rows that replace the adapter's data.
                mBinding.setQuestion(matchQuestion);
                List<MatchOption> list = convertToMatchOption(matchQuestion.getQuestionOptionList());
                mAdapter.setNewData(list);
            }
        });
        mViewModel.matchAnswerData.observe(this, new Observer<MatchAnswer>() {
            @Override
            public void onChanged(MatchAnswer matchAnswer) {
                if (matchAnswer == null) {
                    return;
                }
                // 如果还没选择答案,暂时缓存答案,不显示正确答案
                if (TextUtils.isEmpty(mAdapter.getMyAnswer())) {
                    mTempMatchAnswer = matchAnswer;
                } else {
                    mAdapter.setOtherAnswer(matchAnswer.getContent().getUserAnswer());
                    mAdapter.setOtherAnswerStatus(matchAnswer.getContent().getAnswerStatus());
                    mAdapter.notifyDataSetChanged();
                    // 已经有了两个答案,调用题目完成
                    Log.i("InGameFragment", "receive answer questionFinish");
                    mViewModel.questionFinish();
                }
            }
        });
        mViewModel.oneQuestionStart.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Resets both answers to empty and both statuses to 2, so the click guard accepts
                // a tap again, and drops any opponent answer cached for the previous question.
                if (aBoolean) {
                    mAdapter.setOnlyShowAnswer(false);
                    mAdapter.setMyAnswer("");
                    mAdapter.setMyAnswerStatus(2);
                    mAdapter.setOtherAnswer("");
                    mAdapter.setOtherAnswerStatus(2);
                    mAdapter.notifyDataSetChanged();
                    mTempMatchAnswer = null;
                }
            }
        });
        mViewModel.myMark.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                mBinding.tvFormMark.setText(String.valueOf(integer));
                // Progress is the percentage of totalMark: 30 of 120 gives (int)(0.25 * 100) = 25.
                // The float cast keeps integer division from flooring to 0, and a totalMark of 0
                // leaves the bar unchanged.
                if(mViewModel.totalMark!=0){
                    int progress = (int)((float) integer/mViewModel.totalMark * 100);
                    mBinding.progressFrom.setProgress(progress,true);
                }
            }
        });
        mViewModel.otherMark.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                mBinding.tvToMark.setText(String.valueOf(integer));
                // Same percentage rule for the opponent's bar; for example, 45 of 120 gives 37
                // after truncating 37.5.
                if(mViewModel.totalMark!=0){
                    int progress = (int)((float) integer/mViewModel.totalMark * 100);
                    mBinding.progressTo.setProgress(progress,true);
                }
            }
        });
        mViewModel.avatarData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                GlideUtils.getInstance().loadImage(getActivity(), mBinding.ivFromHead,s,true);
            }
        });
        mViewModel.toAvatarData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // An empty opponent avatar URL falls back to the bundled default head image
                // instead of a Glide load.
                if(TextUtils.isEmpty(s)){
                    mBinding.ivToHead.setImageResource(R.drawable.icon_head_default);
                }else{
                    GlideUtils.getInstance().loadImage(getActivity(), mBinding.ivToHead,s,true);
                }
            }
        });
        mViewModel.fromName.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Empty names are ignored, so the label keeps whatever text it already had.
                if(!TextUtils.isEmpty(s)) {
                    mBinding.tvFromNickName.setText(s);
                }
            }
        });
        mViewModel.toName.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if(!TextUtils.isEmpty(s)) {
                    mBinding.tvToNickName.setText(s);
                }
            }
        });
        mViewModel.headFrameData.observe(this, new Observer<HeadFrame>() {
            @Override
            public void onChanged(HeadFrame headFrame) {
                // A null head frame hides the frame view with INVISIBLE, which keeps its space in
                // the layout; otherwise the frame picture URL is loaded into it.
                if (headFrame == null) {
                    mBinding.ivFrame.setVisibility(View.INVISIBLE);
                } else {
                    mBinding.ivFrame.setVisibility(View.VISIBLE);
                    GlideUtils.getInstance().loadImage(getActivity(), mBinding.ivFrame, headFrame.getHeadPortrait().getPicUrl(), true);
                }
            }
        });
    }

    /**
     * Wraps option texts as rows lettered from "A" in list order; null or empty input yields an
     * empty, non-null list, so setNewData is never given null from here.
     */
    private List<MatchOption> convertToMatchOption(List<String> list) {
        List<MatchOption> matchOptionList = new ArrayList<>();
        if (list == null || list.isEmpty()) return matchOptionList;
        for (int i = 0; i < list.size(); i++) {
            MatchOption option = new MatchOption();
            // 选项顺序就是ABC
            option.setOption(String.valueOf((char) (65 + i)));
            option.setContent(list.get(i));
            matchOptionList.add(option);
        }
        return matchOptionList;
    }

}
