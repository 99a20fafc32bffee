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
import com.velbenia.base.utils.HtmlUtil;
import com.velbenia.base.view.BaseActivity;
import com.velbenia.base.widget.MyVideoView;
import com.velbenia.base.widget.RecyclerWebView;
import com.velbenia.home.R;
import com.velbenia.home.databinding.ActivityQuestionDetailBinding;
import com.velbenia.home.dialog.VideoExchangeDialog;
import com.velbenia.home.dialog.VideoReviewDialog;
import com.velbenia.home.interfaces.OnVideoReviewListener;
import com.velbenia.home.resBean.EbookInfo;
import com.velbenia.home.resBean.Option;
import com.velbenia.home.resBean.QuestionDetail;
import com.velbenia.home.resBean.VideoInfo;
import com.velbenia.home.viewmodel.QuestionDetailViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cn.jzvd.Jzvd;

/**
 * Shows one question's detail: the question text, the options with the user's and the correct
 * answers marked, an explanation video that may need an exchange first, knowledge-point videos and
 * e-book links. A drag handle moves height between the reading pane and the question pane.
 */
public class QuestionDetailActivity extends BaseActivity<ActivityQuestionDetailBinding, QuestionDetailViewModel> {

  /**
   * Fullscreen player opened from a knowledge-point row. It stays null until a row is tapped, and
   * onPause pauses it along with the inline player.
   */
  private MyVideoView myVideoView;
  /**
   * Pixel heights of the reading pane and the question pane. They are measured after layout in
   * initDetail. The drag handler moves pixels from one to the other, so their sum stays constant.
   */
  private int mReadContentHeight;
  private int mQuestionContentHeight;
  /**
   * Raw screen Y of the last touch point the drag handler accepted. Each delta is measured from
   * it, so a resize applies only the movement since that point.
   */
  private int originalY;

  /**
   * Option label views in display order, rebuilt together with the option rows by initOptionView.
   */
  private List<TextView> mTvOptionList = new ArrayList<>();

  @Override
  protected int getLayoutResId() {
    return R.layout.activity_question_detail;
  }

  @Override
  protected Class<QuestionDetailViewModel> getViewModelClass() {
    return QuestionDetailViewModel.class;
  }

  @Override
  protected void doCreateView(Bundle savedInstanceState) {
    // The id must be set before initData starts the fetch. It falls back to 0 when the extra is
    // absent.
    mViewModel.id = getIntent().getIntExtra("id",0);
    mBinding.setVm(mViewModel);
    // The fetch starts before initObserver registers observers. LiveData delivers its latest value
    // once an observer becomes active, so the result is not missed.
    initData();
    initView();
    initObserver();
  }

  @Override
  protected void onPause() {
    super.onPause();
    // Both players are paused: the fullscreen one opened from a knowledge-point row and the inline
    // question video. onStatePause updates the player's own state, and the media interface is
    // paused separately, with a null check first.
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

  @Override
  protected void onDestroy() {
    // All players are released before the activity is torn down, including the fullscreen one held
    // in myVideoView.
    Jzvd.releaseAllVideos();
    super.onDestroy();
  }

  private void initData() {
    mViewModel.getQuestionDetail();
  }

  private void initView() {
    // The touch listener on the handle drives the pane resize.
    mBinding.ivDown.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View view, MotionEvent motionEvent) {

        switch (motionEvent.getAction()) {
          case MotionEvent.ACTION_DOWN:
            // Returning true for ACTION_DOWN (the final return) is what makes the handle keep
            // receiving the MOVE events of the same gesture.
            originalY = (int) motionEvent.getRawY();
            break;
          case MotionEvent.ACTION_MOVE:
            int targetY = (int) motionEvent.getRawY();

            // Example: panes of 600 and 400 with the finger moving down 50 give 650 and 350, so
            // the total of 1000 is preserved; moving up 50 gives 550 and 450.
            int newReadContentHeight = mReadContentHeight + (targetY - originalY);
            int newQuestionContentHeight = mQuestionContentHeight - (targetY - originalY);
            // A move is rejected if either pane would drop to 0 or below. Before the first
            // measurement both heights are 0, so every move is rejected until a detail has loaded
            // and been laid out.
            if (newReadContentHeight > 0 && newQuestionContentHeight > 0) {
              mReadContentHeight = newReadContentHeight;
              mQuestionContentHeight = newQuestionContentHeight;
              // originalY advances only on accepted moves. After a rejection, the next delta is
              // still measured from the last accepted point.
              originalY = targetY;
              ViewGroup.LayoutParams layoutParams = mBinding.scrollReadContent.getLayoutParams();
              layoutParams.height = mReadContentHeight;
              mBinding.scrollReadContent.setLayoutParams(layoutParams);

              ViewGroup.LayoutParams layoutParams1 = mBinding.scrollQuestion.getLayoutParams();
              layoutParams1.height = mQuestionContentHeight;
              mBinding.scrollQuestion.setLayoutParams(layoutParams1);
            } else {
              return false;
            }
            break;
        }
        return true;
      }
    });
  }

  private void initObserver() {
    mViewModel.detailRes.observe(this, new Observer<QuestionDetail>() {
      @Override
      public void onChanged(QuestionDetail questionDetail) {
        // The data-binding variable is updated first, then initDetail fills the views the binding
        // does not cover.
        mBinding.setDetail(questionDetail);
        initDetail(questionDetail);
      }
    });
    mViewModel.videoExchangeData.observe(this, new Observer<Boolean>() {
      @Override
      public void onChanged(Boolean aBoolean) {
        // Only a true value reveals the player. It arrives after a successful exchange requested
        // from the exchange dialog.
        if (aBoolean) {
          mBinding.video.setVisibility(View.VISIBLE);
          mBinding.llVideoMask.setVisibility(View.GONE);
        }
      }
    });
  }

  private void initDetail(QuestionDetail detail) {
    HtmlUtil.loadData(mBinding.tvContent, detail.getTitle());
    HtmlUtil.loadData(mBinding.tvQuestionContent, detail.getName());
    HtmlUtil.loadData(mBinding.tvAnswerAnalysis, detail.getAnswerAnalyse());
    // Labels must be assigned before initOptionView, because it matches answers against these
    // labels.
    initOptions(detail.getQuestionOptionList());
    initOptionView(detail.getQuestionOptionList(), detail.getUserAnswer(), detail.getAnswer());
    if (detail.getQuestionVideoList() != null && detail.getQuestionVideoList().size() != 0) {
      // Only the first entry of the question video list is used.
      VideoInfo videoInfo = detail.getQuestionVideoList().get(0);
      mBinding.bgVideoTitle.setVisibility(View.VISIBLE);
      mBinding.tvVideoTitle.setVisibility(View.VISIBLE);
      mBinding.video.setUp(videoInfo.getUrl(), "");

      GlideUtils.getInstance().loadImage(this, mBinding.video.posterImageView, videoInfo.getAvatar(), true);
      mBinding.video.setVideoListener(new MyVideoView.OnVideoListener() {
        @Override
        public void onStart() {
          // Each start of playback is reported to the view model with the video id.
          mViewModel.playVideo(videoInfo.getId());
        }

        @Override
        public void onFinished() {
          // The review dialog appears after playback only while the video is unreviewed. The flag
          // is set on this VideoInfo object once the review callback fires, so it is not offered
          // again in this screen.
          if (!videoInfo.isRemarkStatus()) {
            VideoReviewDialog dialog = new VideoReviewDialog(QuestionDetailActivity.this, new VideoReviewDialog.OnSubmitListener() {
              @Override
              public void onSubmit(int starNum, String reviewStr) {
                mViewModel.reviewVideo(videoInfo.getId(), starNum, reviewStr, new OnVideoReviewListener() {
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

      // An exchanged video plays directly. Otherwise the player is made INVISIBLE, not GONE, so it
      // keeps its space under the mask, and the mask offers the coin exchange.
      if (videoInfo.isExchanged()) {
        mBinding.video.setVisibility(View.VISIBLE);
        mBinding.llVideoMask.setVisibility(View.GONE);
      } else {
        mBinding.video.setVisibility(View.INVISIBLE);
        mBinding.llVideoMask.setVisibility(View.VISIBLE);
        GlideUtils.getInstance().loadImage(this, mBinding.videoAvatar, videoInfo.getAvatar(), true);
        mBinding.btnExchangeCoin.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            // The dialog is given the question's gold value. Cancelling just dismisses it, and
            // confirming dismisses it and then requests the exchange.
            VideoExchangeDialog dialog = new VideoExchangeDialog(QuestionDetailActivity.this, detail.getQuestionGold());
            dialog.setNoOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View view) {
                dialog.dismiss();
              }
            });
            dialog.setYesOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View view) {
                dialog.dismiss();
                mViewModel.exchangeVideo(videoInfo.getSubject(), videoInfo.getId());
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

    // Each remaining section, with its title and background, is shown only when its list is
    // non-empty.
    if (detail.getKnowledgeVideoList() != null && detail.getKnowledgeVideoList().size() != 0) {
      mBinding.bgPointAnalysisTitle.setVisibility(View.VISIBLE);
      mBinding.tvPointAnalysisTitle.setVisibility(View.VISIBLE);
      mBinding.llPointAnalysis.setVisibility(View.VISIBLE);
      initPointAnalysis(detail.getKnowledgeVideoList());
    } else {
      mBinding.bgPointAnalysisTitle.setVisibility(View.GONE);
      mBinding.tvPointAnalysisTitle.setVisibility(View.GONE);
      mBinding.llPointAnalysis.setVisibility(View.GONE);
    }

    if (detail.getEbookList() != null && detail.getEbookList().size() != 0) {
      mBinding.bgEbookTitle.setVisibility(View.VISIBLE);
      mBinding.tvEbookTitle.setVisibility(View.VISIBLE);
      mBinding.llEbook.setVisibility(View.VISIBLE);
      initEbook(detail.getEbookList());
    } else {
      mBinding.bgEbookTitle.setVisibility(View.GONE);
      mBinding.tvEbookTitle.setVisibility(View.GONE);
      mBinding.llEbook.setVisibility(View.GONE);
    }

    // The post runs after the pending layout pass, so the pane heights are real measured values.
    // Every new detail emission re-measures them, which resets any earlier drag.
    mBinding.scrollReadContent.post(new Runnable() {
      @Override
      public void run() {
        mReadContentHeight = mBinding.scrollReadContent.getHeight();
        mQuestionContentHeight = mBinding.scrollQuestion.getHeight();
      }
    });
  }

  private void initPointAnalysis(List<VideoInfo> list) {
    if (list == null || list.isEmpty()) {
      return;
    }
    // Existing rows are cleared so that a repeated detail emission does not append a duplicate
    // set.
    mBinding.llPointAnalysis.removeAllViews();
    for (int i = 0; i < list.size(); i++) {
      VideoInfo videoInfo = list.get(i);
      View childView = View.inflate(this, R.layout.layout_point_analysis, null);
      TextView tv_name = childView.findViewById(R.id.tv_name);
      LinearLayout ll_view_video = childView.findViewById(R.id.ll_view_video);
      tv_name.setText(videoInfo.getName());
      ll_view_video.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          // The returned player is kept in myVideoView so that onPause can pause it.
          myVideoView = MyVideoView.startFullscreenDirectly(QuestionDetailActivity.this, videoInfo.getUrl(), videoInfo.getName(), new MyVideoView.OnVideoListener() {
            @Override
            public void onStart() {
              mViewModel.playVideo(videoInfo.getId());
            }

            @Override
            public void onFinished() {
              // This uses the same one-time review flow as the inline question video, keyed on
              // this row's VideoInfo.
              if (!videoInfo.isRemarkStatus()) {
                VideoReviewDialog dialog = new VideoReviewDialog(QuestionDetailActivity.this, new VideoReviewDialog.OnSubmitListener() {
                  @Override
                  public void onSubmit(int starNum, String reviewStr) {
                    mViewModel.reviewVideo(videoInfo.getId(), starNum, reviewStr, new OnVideoReviewListener() {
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
      });
      mBinding.llPointAnalysis.addView(childView);
    }
  }

  private void initEbook(List<EbookInfo> list) {
    if (list == null || list.isEmpty()) {
      return;
    }
    mBinding.llEbook.removeAllViews();
    for (int i = 0; i < list.size(); i++) {
      EbookInfo ebookInfo = list.get(i);
      View childView = View.inflate(this, R.layout.layout_ebook, null);
      TextView tv_name = childView.findViewById(R.id.tv_name);
      LinearLayout ll_view = childView.findViewById(R.id.ll_view);
      LinearLayout ll_download = childView.findViewById(R.id.ll_download);
      tv_name.setText(ebookInfo.getName());
      // The file type is judged only by the URL ending in "pdf". The download button is hidden for
      // PDFs and shown otherwise. When the URL is empty, the button keeps its layout default.
      if (!TextUtils.isEmpty(ebookInfo.getUrl())) {
        if (ebookInfo.getUrl().endsWith("pdf")) {
          ll_download.setVisibility(View.INVISIBLE);
        } else {
          ll_download.setVisibility(View.VISIBLE);
        }
      }
      ll_view.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          if (!TextUtils.isEmpty(ebookInfo.getUrl())) {
            // PDFs open in the in-app PDF route. Any other URL opens in the image route, and both
            // routes receive the title and the URL.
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
      ll_download.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          if (!TextUtils.isEmpty(ebookInfo.getUrl())) {
            Uri content_url = Uri.parse(ebookInfo.getUrl());
            // The URL is handed to whichever installed app handles ACTION_VIEW for it.
            Intent intent = new Intent(Intent.ACTION_VIEW,content_url);
            startActivity(intent);
          }
        }
      });
      mBinding.llEbook.addView(childView);
    }
  }

  private void initOptionView(List<Option> list, String userAnswer, String answer) {
    // Both are cleared together so that mTvOptionList stays index-aligned with the rows in
    // llOption.
    mBinding.llOption.removeAllViews();
    mTvOptionList.clear();
    for (int i = 0; i < list.size(); i++) {
      View childView = View.inflate(this, R.layout.layout_option_item, null);
      Option option = list.get(i);
      TextView tv_option = childView.findViewById(R.id.tv_option);
      RecyclerWebView tv_option_name = childView.findViewById(R.id.tv_option_name);
      HtmlUtil.initWebView(tv_option_name);
      mTvOptionList.add(tv_option);
      // Answers are comma-separated labels such as "A,C".
      boolean isUserAnswer = !TextUtils.isEmpty(userAnswer) && Arrays.asList(userAnswer.split(",")).contains(option.getOption());
      boolean isAnswer = !TextUtils.isEmpty(answer) && Arrays.asList(answer.split(",")).contains(option.getOption());
      if (isUserAnswer) {
        tv_option.setTextColor(getResources().getColor(R.color.white));
        tv_option.setBackgroundResource(R.drawable.bg_analysis_option_error);
      }
      // This check runs after the user-answer check, so an option that is both chosen and correct
      // ends with the correct background. For example, userAnswer "A" with answer "A" shows A as
      // correct.
      if (isAnswer) {
        tv_option.setTextColor(getResources().getColor(R.color.white));
        tv_option.setBackgroundResource(R.drawable.bg_analysis_option_right);
      }
      // Only options in neither list get the normal style and dark text.
      if (!isUserAnswer && !isAnswer) {
        tv_option.setTextColor(getResources().getColor(R.color.dark_black_2));
        tv_option.setBackgroundResource(R.drawable.bg_option_normal);
      }
      tv_option.setText(option.getOption());
      HtmlUtil.loadData(tv_option_name, option.getOptionContent());
      mBinding.llOption.addView(childView);
    }
  }

  // Label options A, B, C, ... in list order
  private void initOptions(List<Option> list) {
    for (int i = 0; i < list.size(); i++) {
      // Adding 65 gives the character code of 'A', so index 0 becomes "A" and index 2 becomes "C".
      list.get(i).setOption(String.valueOf((char) (i + 65)));
    }
  }
}
