/*
 * Renders one question's answer analysis inside a paper review and lets the user practise it
 * again. setBindings reads the fragment arguments, binds the shared values, and then takes one of
 * two paths: it either asks the view model to load the analysis for the question into slot mIndex
 * and observes that slot, or renders an analysis passed in directly. Both paths observe the
 * per-index flag that unlocks the question video. initAnalysis fills the HTML views, builds the
 * option rows, and sets up the question video, knowledge videos and ebooks. In analysis type 3 the
 * answer sections stay hidden until the user answers, and a correct answer adds the mistake
 * question id to the view model's questionIdList.
 */
package com.velbenia.home.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.velbenia.base.image.GlideUtils;
import com.velbenia.base.utils.AppUtil;
import com.velbenia.base.utils.DimenUtil;
import com.velbenia.base.utils.HtmlUtil;
import com.velbenia.base.view.BaseFragment;
import com.velbenia.base.widget.MyVideoView;
import com.velbenia.base.widget.RecyclerWebView;
import com.velbenia.home.R;
import com.velbenia.home.bean.ResultQuestion;
import com.velbenia.home.databinding.FragmentAnalysisBinding;
import com.velbenia.home.dialog.VideoExchangeDialog;
import com.velbenia.home.dialog.VideoReviewDialog;
import com.velbenia.home.interfaces.OnVideoReviewListener;
import com.velbenia.home.resBean.EbookInfo;
import com.velbenia.home.resBean.Option;
import com.velbenia.home.resBean.Paper;
import com.velbenia.home.resBean.QuestionAnalysisRes;
import com.velbenia.home.resBean.VideoInfo;
import com.velbenia.home.viewmodel.PaperAnalysisViewModel;

import java.util.ArrayList;
import java.util.List;

import cn.jzvd.Jzvd;

/**
 * Each instance reads position mIndex of the view model's analysisDataList and videoEechangeList,
 * so those lists must already hold an entry at that index before setBindings runs.
 */
public class AnalysisFragment extends BaseFragment<FragmentAnalysisBinding, PaperAnalysisViewModel> {


    /**
     * Position of this question in the review; it is the slot index used for every view model call
     * and the value tested to pick the next button's label.
     */
    private int mIndex;
    private int mTotal;
    private ResultQuestion mQuestion;
    /**
     * Raw Y of the last accepted drag point, so each move applies only the distance travelled
     * since that point.
     */
    private int originalY;
    /**
     * Height of the reading pane; together with mQuestionContentHeight it is seeded after layout,
     * and a drag moves pixels from one to the other, so their sum does not change while dragging.
     */
    private int mReadContentHeight;
    private int mQuestionContentHeight;
    /**
     * Current analysis; option clicks read its question type, so it is set before the option rows
     * can be tapped, either from the arguments or in the observer before initAnalysis.
     */
    private QuestionAnalysisRes mAnalysis;
    private int mQuestionNum;
    private Paper mPaper;
    /**
     * Only the value 3 is treated specially: answers and analysis are hidden and options become
     * tappable; any other value colours the user's answer and the correct answer at once.
     */
    private int mAnalysisType;
    /**
     * Answer picked in type 3; a single pick replaces it, while question type "11" appends each
     * tapped letter followed by a comma.
     */
    private String myAnswer = "";
    private MyVideoView myVideoView;
    /**
     * Option label views in list order, so index i matches optionList index i; setOptionColor
     * depends on this alignment to recolour rows.
     */
    private List<TextView> mTvOptionList = new ArrayList<>();

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_analysis;
    }

    @Override
    protected Class<PaperAnalysisViewModel> getViewModelClass() {
        return PaperAnalysisViewModel.class;
    }

    @Override
    protected void setBindings() {
        // getArguments must not be null here; "analysisType" falls back to 0 when absent, which
        // behaves like any type other than 3.
        Bundle bundle = getArguments();
        mQuestion = (ResultQuestion) bundle.getSerializable("question");
        mAnalysis = (QuestionAnalysisRes) bundle.getSerializable("analysis");
        mQuestionNum = bundle.getInt("questionNum");
        mTotal = bundle.getInt("total");
        mIndex = bundle.getInt("index");
        mPaper = (Paper) bundle.getSerializable("paper");
        mAnalysisType = bundle.getInt("analysisType", 0);

        // Binding variables are set before initData so that layout expressions have values when
        // the analysis is rendered.
        mBinding.setTotal(mTotal);
        mBinding.setQuestionNum(mQuestionNum);
        mBinding.setVm(mViewModel);
        mBinding.setType(mAnalysisType);

        // The paper is bound only when supplied, so the binding keeps its previous value when the
        // argument is missing.
        if (mPaper != null) {
            mBinding.setPaper(mPaper);
        }
        initData();
        // initView runs after initData and reads errorTotal from the view model, which must
        // already be set by the caller.
        initView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses both players: the fullscreen one held from the last tapped knowledge video, and
        // the embedded question video. Either may be playing when the fragment leaves the
        // foreground.
        if (myVideoView != null && myVideoView.state == Jzvd.STATE_PLAYING) {
            myVideoView.onStatePause();
            if (myVideoView.mediaInterface != null) {
                myVideoView.mediaInterface.pause();
            }
        }

        if (mBinding.video != null && mBinding.video.state == Jzvd.STATE_PLAYING) {
            mBinding.video.onStatePause();
            if (mBinding.video.mediaInterface != null) {
                mBinding.video.mediaInterface.pause();
            }
        }
    }

    private void initView() {
        // The last question shows "back" instead of "next question"; in a review of wrong
        // answers only, that is the last of errorTotal.
        if (mIndex + 1 == (mViewModel.errorTotal == 0 ? mTotal : mViewModel.errorTotal)) {
            mBinding.btnNext.setText(R.string.back);
        } else {
            mBinding.btnNext.setText(R.string.next_question);
        }

        // Dragging the handle down by d pixels grows the reading pane by d and shrinks the
        // question pane by d; with both at 600, a 100 px drag gives 700 and 500.
        mBinding.ivDown.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    // Returning true for the down event is what keeps Android delivering the
                    // following move events to this listener.
                    case MotionEvent.ACTION_DOWN:
                        originalY = (int) event.getRawY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        int y = (int) event.getRawY();
                        int readHeight = mReadContentHeight + (y - originalY);
                        int questionHeight = mQuestionContentHeight - (y - originalY);
                        // A move that would bring either pane to zero or below is rejected and
                        // originalY is left unchanged. Before the post in initAnalysis has run,
                        // both heights are 0, so every move is rejected there.
                        if (readHeight > 0 && questionHeight > 0) {
                            mReadContentHeight = readHeight;
                            mQuestionContentHeight = questionHeight;
                            originalY = y;
                            ViewGroup.LayoutParams params = mBinding.scrollReadContent.getLayoutParams();
                            params.height = mReadContentHeight;
                            mBinding.scrollReadContent.setLayoutParams(params);
                            ViewGroup.LayoutParams params2 = mBinding.scrollQuestion.getLayoutParams();
                            params2.height = mQuestionContentHeight;
                            mBinding.scrollQuestion.setLayoutParams(params2);
                        } else {
                            return false;
                        }
                        break;
                    default:
                        break;
                }
                return true;
            }
        });
    }

    private void initData() {
        // With a question, its id is fetched into slot mIndex and rendered when the LiveData
        // emits; without one, the analysis from the arguments is rendered immediately.
        if (mQuestion != null) {
            mViewModel.getQuestionAnalysis(mIndex, mQuestion.getQuestionId());
            initObserver();
        } else {
            initAnalysis(mAnalysis);
            initVideoObserver();
        }
    }

    private void initObserver() {
        // The observer is bound to this fragment's lifecycle, and each emission re-renders the
        // whole page, rebuilding the option, knowledge and ebook rows.
        mViewModel.analysisDataList.get(mIndex).observe(this, new Observer<QuestionAnalysisRes>() {
            @Override
            public void onChanged(QuestionAnalysisRes questionAnalysisRes) {
                mAnalysis = questionAnalysisRes;
                initAnalysis(questionAnalysisRes);
            }
        });
        initVideoObserver();
    }

    private void initVideoObserver() {
        // exchangeVideo is called with mIndex, the same slot observed here. Only true reveals the
        // player; false leaves the mask as it is.
        mViewModel.videoEechangeList.get(mIndex).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    mBinding.video.setVisibility(View.VISIBLE);
                    mBinding.llVideoMask.setVisibility(View.GONE);
                }
            }
        });
    }

    private void initAnalysis(QuestionAnalysisRes questionAnalysisRes) {
        mBinding.setAnalysis(questionAnalysisRes);
        // The correct rate is shown with a percent sign appended, so 75 becomes "75%".
        mBinding.tvAcc.setText(questionAnalysisRes.getCorrectRate() + "%");

        HtmlUtil.loadData(mBinding.tvContent, questionAnalysisRes.getTitle());

        HtmlUtil.loadData(mBinding.tvQuestionContent, questionAnalysisRes.getQuestionName());

        HtmlUtil.loadData(mBinding.tvAnswerAnalysis, questionAnalysisRes.getAnswerAnalyse());

        HtmlUtil.loadData(mBinding.webCorrectAnswer, questionAnalysisRes.getAnswer());

        // Letters must be assigned before initOptionView, because answer strings are matched
        // against these letters.
        initOptions(questionAnalysisRes.getOptionList());
        initOptionView(questionAnalysisRes.getOptionList(), questionAnalysisRes.getUserAnswer(), questionAnalysisRes.getAnswer());
        // In type 3 the correct answer and the written analysis stay hidden until an option tap or
        // the commit button reveals them.
        if (mAnalysisType == 3) {
            mBinding.llCorrectAnswer.setVisibility(View.GONE);
            mBinding.bgAnswerAnalysisTitle.setVisibility(View.GONE);
            mBinding.tvAnswerAnalysisTitle.setVisibility(View.GONE);
            mBinding.tvAnswerAnalysis.setVisibility(View.GONE);
        } else {
            mBinding.llCorrectAnswer.setVisibility(View.VISIBLE);
            mBinding.bgAnswerAnalysisTitle.setVisibility(View.VISIBLE);
            mBinding.tvAnswerAnalysisTitle.setVisibility(View.VISIBLE);
            mBinding.tvAnswerAnalysis.setVisibility(View.VISIBLE);
        }

        // The commit button appears only for question type "11" in type 3, the case where taps
        // accumulate letters instead of answering at once.
        if (TextUtils.equals(questionAnalysisRes.getQuestionType(), "11") && mAnalysisType == 3) {
            mBinding.tvCommit.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvCommit.setVisibility(View.GONE);
        }

        mBinding.tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // drop the trailing separator of the collected answers
                if (!TextUtils.isEmpty(myAnswer) && myAnswer.endsWith(",")) {
                    // For example, "A,C," becomes "A,C" before it is compared and used for
                    // colouring.
                    myAnswer = myAnswer.substring(0, myAnswer.length() - 1);
                }
                setOptionColor(questionAnalysisRes.getOptionList(), myAnswer, questionAnalysisRes.getAnswer());
                mBinding.llCorrectAnswer.setVisibility(View.VISIBLE);
                mBinding.bgAnswerAnalysisTitle.setVisibility(View.VISIBLE);
                mBinding.tvAnswerAnalysisTitle.setVisibility(View.VISIBLE);
                mBinding.tvAnswerAnalysis.setVisibility(View.VISIBLE);
            }
        });

        // Only the first entry of the question video list is used.
        if (questionAnalysisRes.getQuestionVideoList() != null && questionAnalysisRes.getQuestionVideoList().size() != 0) {
            VideoInfo videoInfo = questionAnalysisRes.getQuestionVideoList().get(0);
            mBinding.bgVideoTitle.setVisibility(View.VISIBLE);
            mBinding.tvVideoTitle.setVisibility(View.VISIBLE);
            mBinding.video.setUp(videoInfo.getUrl(), "");
            GlideUtils.getInstance().loadImage(getActivity(), mBinding.video.posterImageView, videoInfo.getAvatar(), true);
            mBinding.video.setVideoListener(new MyVideoView.OnVideoListener() {
                @Override
                public void onStart() {
                    // Each start of playback is reported to the view model with the video id.
                    mViewModel.playVideo(videoInfo.getId());
                }

                @Override
                public void onFinished() {
                    // The review dialog appears only while remarkStatus is false. The flag is set
                    // only in the review callback, so if no review completes, the next finish asks
                    // again.
                    if (!videoInfo.isRemarkStatus()) {
                        VideoReviewDialog dialog = new VideoReviewDialog(getActivity(), new VideoReviewDialog.OnSubmitListener() {
                            @Override
                            public void onSubmit(int score, String remarkWord) {
                                mViewModel.reviewVideo(videoInfo.getId(), score, remarkWord, new OnVideoReviewListener() {
                                    @Override
                                    public void onVideoReview() {
                                        videoInfo.setRemarkStatus(true);
                                    }
                                });
                            }
                        });
                        dialog.setCanceledOnTouchOutside(false);
                        dialog.show();
                    }
                }
            });
            // A video that is not yet exchanged stays INVISIBLE behind a mask with an exchange
            // button; confirming calls exchangeVideo, and the videoEechangeList observer then
            // reveals the player.
            if (videoInfo.isExchanged()) {
                mBinding.video.setVisibility(View.VISIBLE);
                mBinding.llVideoMask.setVisibility(View.GONE);
            } else {
                mBinding.video.setVisibility(View.INVISIBLE);
                mBinding.llVideoMask.setVisibility(View.VISIBLE);
                GlideUtils.getInstance().loadImage(getActivity(), mBinding.videoAvatar, videoInfo.getAvatar(), true);
                mBinding.btnExchangeCoin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialog receives the question's gold cost; dismissing it with No does
                        // nothing else.
                        VideoExchangeDialog dialog = new VideoExchangeDialog(getActivity(), questionAnalysisRes.getQuestionGold());
                        dialog.setNoOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        dialog.setYesOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                mViewModel.exchangeVideo(mIndex, videoInfo.getSubject(), videoInfo.getId());
                            }
                        });
                        dialog.setCanceledOnTouchOutside(false);
                        dialog.show();
                    }
                });
            }
        } else {
            mBinding.bgVideoTitle.setVisibility(View.GONE);
            mBinding.tvVideoTitle.setVisibility(View.GONE);
            mBinding.video.setVisibility(View.GONE);
            mBinding.llVideoMask.setVisibility(View.GONE);
        }

        if (questionAnalysisRes.getKnowledgeVideoList() != null && questionAnalysisRes.getKnowledgeVideoList().size() != 0) {
            mBinding.bgPointAnalysisTitle.setVisibility(View.VISIBLE);
            mBinding.tvPointAnalysisTitle.setVisibility(View.VISIBLE);
            mBinding.llPointAnalysis.setVisibility(View.VISIBLE);
            initPointAnalysis(questionAnalysisRes.getKnowledgeVideoList());
        } else {
            mBinding.bgPointAnalysisTitle.setVisibility(View.GONE);
            mBinding.tvPointAnalysisTitle.setVisibility(View.GONE);
            mBinding.llPointAnalysis.setVisibility(View.GONE);
        }
        if (questionAnalysisRes.getEbookList() != null && questionAnalysisRes.getEbookList().size() != 0) {
            mBinding.bgEbookTitle.setVisibility(View.VISIBLE);
            mBinding.tvEbookTitle.setVisibility(View.VISIBLE);
            mBinding.llEbook.setVisibility(View.VISIBLE);
            initEbook(questionAnalysisRes.getEbookList());
        } else {
            mBinding.bgEbookTitle.setVisibility(View.GONE);
            mBinding.tvEbookTitle.setVisibility(View.GONE);
            mBinding.llEbook.setVisibility(View.GONE);
        }

        // Posted so that it runs after layout, when the heights are measured. For example, a root
        // of 1800 px, a button of 150 px and 50 dp at 150 px give (1800-150-150)/2 = 750 for each
        // pane. Only the fields change here; the panes' layout params change only when dragged.
        mBinding.scrollReadContent.post(new Runnable() {
            @Override
            public void run() {
                mReadContentHeight = (mBinding.getRoot().getHeight() - mBinding.btnNext.getHeight() - DimenUtil.dp2px(50)) / 2;
                mQuestionContentHeight = mReadContentHeight;
            }
        });
    }

    /**
     * One row per knowledge video. Clearing first keeps a re-render from duplicating rows.
     */
    private void initPointAnalysis(List<VideoInfo> list) {
        if (list == null || list.isEmpty()) return;
        mBinding.llPointAnalysis.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            VideoInfo videoInfo = list.get(i);
            View view = View.inflate(getActivity(), R.layout.layout_point_analysis, null);
            TextView tvName = view.findViewById(R.id.tv_name);
            LinearLayout llViewVideo = view.findViewById(R.id.ll_view_video);
            tvName.setText(videoInfo.getName());

            llViewVideo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!TextUtils.isEmpty(videoInfo.getUrl())) {
                        // Each tap replaces myVideoView with the new fullscreen player, so onPause
                        // pauses only the most recently started one.
                        myVideoView = MyVideoView.startFullscreenDirectly(getActivity(),
                                videoInfo.getUrl(), videoInfo.getName(), new MyVideoView.OnVideoListener() {
                                    @Override
                                    public void onStart() {
                                        mViewModel.playVideo(videoInfo.getId());
                                    }

                                    @Override
                                    public void onFinished() {
                                        // This follows the same review-once rule as the question
                                        // video: the flag changes only after the review callback.
                                        if (!videoInfo.isRemarkStatus()) {
                                            VideoReviewDialog dialog = new VideoReviewDialog(getActivity(), new VideoReviewDialog.OnSubmitListener() {
                                                @Override
                                                public void onSubmit(int score, String remarkWord) {
                                                    mViewModel.reviewVideo(videoInfo.getId(), score, remarkWord, new OnVideoReviewListener() {
                                                        @Override
                                                        public void onVideoReview() {
                                                            videoInfo.setRemarkStatus(true);
                                                        }
                                                    });
                                                }
                                            });
                                            dialog.setCanceledOnTouchOutside(false);
                                            dialog.show();
                                        }
                                    }
                                });
                    }
                }
            });

            mBinding.llPointAnalysis.addView(view);
        }
    }

    private void initEbook(List<EbookInfo> list) {
        if (list == null || list.isEmpty()) return;
        // The container is cleared before rows are added so that a re-render does not duplicate
        // them.
        mBinding.llEbook.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            EbookInfo ebookInfo = list.get(i);
            View view = View.inflate(getActivity(), R.layout.layout_ebook, null);
            TextView tvName = view.findViewById(R.id.tv_name);
            LinearLayout llView = view.findViewById(R.id.ll_view);
            LinearLayout llDownload = view.findViewById(R.id.ll_download);
            tvName.setText(ebookInfo.getName());

            // A URL ending in "pdf" hides the download button but keeps its space (INVISIBLE);
            // other URLs show it. With an empty URL the layout default stays and taps do nothing.
            if (!TextUtils.isEmpty(ebookInfo.getUrl())) {
                if (ebookInfo.getUrl().endsWith("pdf")) {
                    llDownload.setVisibility(View.INVISIBLE);
                } else {
                    llDownload.setVisibility(View.VISIBLE);
                }
            }

            llView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!TextUtils.isEmpty(ebookInfo.getUrl())) {
                        // PDFs open in the in-app PDF route, and any other URL opens in the image
                        // route; both receive the name and URL as title and url.
                        if (ebookInfo.getUrl().endsWith("pdf")) {
                            Bundle bundle = new Bundle();
                            bundle.putString("title", ebookInfo.getName());
                            bundle.putString("url", ebookInfo.getUrl());
                            ARouter.getInstance().build("/home/PdfActivity").with(bundle).navigation();
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putString("title", ebookInfo.getName());
                            bundle.putString("url", ebookInfo.getUrl());
                            ARouter.getInstance().build("/base/ImageActivity").with(bundle).navigation();
                        }
                    }
                }
            });
            llDownload.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!TextUtils.isEmpty(ebookInfo.getUrl())) {
                        // The download hands the URL to whatever app handles ACTION_VIEW for it.
                        Uri uri = Uri.parse(ebookInfo.getUrl());
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(intent);
                    }
                }
            });
            mBinding.llEbook.addView(view);
        }
    }


    private void initOptionView(List<Option> optionList, String userAnswer, String answer) {
        // Old rows are removed before the empty check, so an empty list leaves no options shown.
        mBinding.llOption.removeAllViews();
        if (optionList == null || optionList.isEmpty()) return;

        mTvOptionList.clear();
        for (int i = 0; i < optionList.size(); i++) {
            View view = View.inflate(getActivity(), R.layout.layout_option_item, null);
            Option option = optionList.get(i);
            TextView tvOption = view.findViewById(R.id.tv_option);
            RecyclerWebView tvOptionName = view.findViewById(R.id.tv_option_name);
            // The web view is initialised before its content is loaded below.
            HtmlUtil.initWebView(tvOptionName);

            mTvOptionList.add(tvOption);
            // The user's picks are painted with the error background first, then correct letters
            // with the right background, so a pick that is also correct ends as right. For
            // example, user "A,C" and answer "C" give A error, C right, and B untouched.
            if (mAnalysisType != 3) {
                if (!TextUtils.isEmpty(userAnswer)) {
                    String[] strings = userAnswer.split(",");
                    for (int j = 0; j < strings.length; j++) {
                        if (TextUtils.equals(strings[j], option.getOption())) {
                            tvOption.setTextColor(getResources().getColor(R.color.white));
                            tvOption.setBackgroundResource(R.drawable.bg_analysis_option_error);
                        }
                    }
                }

                if (!TextUtils.isEmpty(answer)) {
                    String[] strings = answer.split(",");
                    for (int j = 0; j < strings.length; j++) {
                        if (TextUtils.equals(strings[j], option.getOption())) {
                            tvOption.setTextColor(getResources().getColor(R.color.white));
                            tvOption.setBackgroundResource(R.drawable.bg_analysis_option_right);
                        }
                    }
                }
            }

            tvOption.setText(option.getOption());
            HtmlUtil.loadData(tvOptionName, option.getOptionContent());

            // Copied into a final local so the click listener can use the row index.
            int finalI = i;
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps do nothing outside type 3. A question type other than "11" answers
                    // immediately with this single letter, while "11" only marks the letter as
                    // selected and waits for commit.
                    if (mAnalysisType != 3) return;
                    if (!mAnalysis.getQuestionType().equals("11")) {
                        myAnswer = option.getOption();
                        setOptionColor(optionList, myAnswer, answer);
                        mBinding.llCorrectAnswer.setVisibility(View.VISIBLE);
                        mBinding.bgAnswerAnalysisTitle.setVisibility(View.VISIBLE);
                        mBinding.tvAnswerAnalysisTitle.setVisibility(View.VISIBLE);
                        mBinding.tvAnswerAnalysis.setVisibility(View.VISIBLE);
                    } else {
                        myAnswer += option.getOption() + ",";
                        mTvOptionList.get(finalI).setTextColor(getResources().getColor(R.color.white));
                        mTvOptionList.get(finalI).setBackgroundResource(R.drawable.bg_option_select);
                    }
                }
            });

            mBinding.llOption.addView(view);
        }
    }

    private void setOptionColor(List<Option> optionList, String myAnswer, String answer) {
        if (optionList == null || optionList.isEmpty()) return;

        // Both strings pass through AppUtil.sortString before comparison, so answers that are
        // equal after that step count as correct and record the mistake question id.
        if (!TextUtils.isEmpty(myAnswer) && !TextUtils.isEmpty(answer)) {
            if (TextUtils.equals(AppUtil.sortString(myAnswer), AppUtil.sortString(answer))) {
                mViewModel.questionIdList.add(mAnalysis.getMistakeQuestionId());
            }
        }

        // Painting follows the same order as initOptionView, with the correct answer applied last,
        // and uses mTvOptionList at the same index as optionList.
        for (int i = 0; i < optionList.size(); i++) {
            Option option = optionList.get(i);
            if (!TextUtils.isEmpty(myAnswer)) {
                String[] strings = myAnswer.split(",");
                for (int j = 0; j < strings.length; j++) {
                    if (TextUtils.equals(strings[j], option.getOption())) {
                        mTvOptionList.get(i).setTextColor(getResources().getColor(R.color.white));
                        mTvOptionList.get(i).setBackgroundResource(R.drawable.bg_analysis_option_error);
                    }
                }
            }

            if (!TextUtils.isEmpty(answer)) {
                String[] strings = answer.split(",");
                for (int j = 0; j < strings.length; j++) {
                    if (TextUtils.equals(strings[j], option.getOption())) {
                        mTvOptionList.get(i).setTextColor(getResources().getColor(R.color.white));
                        mTvOptionList.get(i).setBackgroundResource(R.drawable.bg_analysis_option_right);
                    }
                }
            }
        }
    }

    private void initOptions(List<Option> optionList) {
        if (optionList == null || optionList.isEmpty()) return;
        // label options A, B, C, ... by position
        for (int i = 0; i < optionList.size(); i++) {
            // This overwrites any labels already in the list objects, so later matching uses these
            // letters; for example, index 2 becomes "C".
            optionList.get(i).setOption(String.valueOf((char) (i + 65)));
        }
    }
}
