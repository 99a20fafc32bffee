/*
 * Shows a season/game ranking and also builds a separate share layout from the same data.
 * doCreateView copies the seasonId and gameId extras into RankListViewModel and then requests the
 * QR code and the ranking. Three LiveData observers push the results into the UI. Each ranking
 * emission fills the RecyclerView and the user header, and initShareList rebuilds the podium and
 * extra rows. When showShareDlg turns true, a ShareDialog opens over llShare after a short delay,
 * so that layout should already hold the latest ranking.
 */
package com.velbenia.home.view;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.velbenia.base.dialog.ShareDialog;
import com.velbenia.base.image.GlideUtils;
import com.velbenia.base.view.BaseActivity;
import com.velbenia.base.widget.CircleImageView;
import com.velbenia.home.R;
import com.velbenia.home.adapter.RankListAdapter;
import com.velbenia.home.databinding.ActivityRankListBinding;
import com.velbenia.home.resBean.RankListRes;
import com.velbenia.home.resBean.RankPer;
import com.velbenia.home.viewmodel.RankListViewModel;

import java.util.List;

public class RankListActivity extends BaseActivity<ActivityRankListBinding, RankListViewModel> {

    private RankListAdapter mAdapter;
    /**
     * Built while the activity is constructed on the main thread, so the delayed dialog runnable
     * also runs on the main thread.
     */
    private Handler mHandler = new Handler();

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_rank_list;
    }

    @Override
    protected Class<RankListViewModel> getViewModelClass() {
        return RankListViewModel.class;
    }

    @Override
    protected void doCreateView(Bundle savedInstanceState) {
        // Missing extras fall back to 0. Both ids are stored before initData starts the requests,
        // so the view model already holds them.
        mViewModel.seasonId = getIntent().getIntExtra("seasonId", 0);
        mViewModel.gameId = getIntent().getIntExtra("gameId", 0);

        mBinding.setVm(mViewModel);

        initAdapter();
        initData();
        initObserver();
    }

    private void initAdapter() {
        mBinding.rvList.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new RankListAdapter();
        mAdapter.bindToRecyclerView(mBinding.rvList);
        mBinding.rvList.setAdapter(mAdapter);
    }

    private void initData() {
        mViewModel.getQrCode();
        mViewModel.getRankList();
    }

    private void initObserver() {
        mViewModel.rankListRes.observe(this, new Observer<RankListRes>() {
            @Override
            public void onChanged(RankListRes rankListRes) {
                // One list feeds both the on-screen RecyclerView and, through initShareList, the
                // share layout. setUser receives the user even when it is null, but the avatar is
                // loaded only when a user is present.
                mAdapter.setNewData(rankListRes.getList());
                mBinding.setUser(rankListRes.getUser());
                if (rankListRes.getUser() != null) {
                    GlideUtils.getInstance().loadImage(RankListActivity.this, mBinding.ivHead, rankListRes.getUser().getAvatar(), true);
                }
                initShareList(rankListRes.getList());
            }
        });
        mViewModel.qrCode.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // TextUtils.isEmpty is true for both null and "", so ivCode keeps its previous
                // image in those cases.
                if (!TextUtils.isEmpty(s)) {
                    GlideUtils.getInstance().loadImage(RankListActivity.this, mBinding.ivCode, s, true);
                }
            }
        });
        mViewModel.showShareDlg.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Only true opens a dialog; false is ignored, so nothing here ever closes one.
                if (aBoolean) {
                    // Each true emission schedules its own ShareDialog, created 200 ms later and
                    // given llShare.
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ShareDialog dialog = new ShareDialog(RankListActivity.this, mBinding.llShare, false, null);
                            dialog.show();
                        }
                    }, 200);
                }
            }
        });
    }

    /**
     * Entries at indexes 0, 1 and 2 go to the fixed first, second and third views. Every later
     * entry inflates a layout_rank_list_share_item row and appends it to llList. A null or empty
     * list returns before anything changes, so the earlier podium and rows stay on screen.
     */
    private void initShareList(List<RankPer> list) {
        if (list == null || list.isEmpty()) {
            return;
        }

        // Clears the rows from the previous emission so a rebuild does not stack duplicates. The
        // podium views are simply overwritten.
        mBinding.llList.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            RankPer per = list.get(i);
            if (i == 0) {
                mBinding.tvFirstName.setText(per.getNickName());
                // The level text joins getName() and the star count with " * ", and the same
                // format is used for all positions.
                mBinding.tvFirstLevel.setText(per.getName() + " * " + per.getCompetitionDangradeStar());
                GlideUtils.getInstance().loadImage(this, mBinding.ivFirstHead, per.getAvatar(), true);
            } else if (i == 1) {
                mBinding.tvSecondName.setText(per.getNickName());
                mBinding.tvSecondLevel.setText(per.getName() + " * " + per.getCompetitionDangradeStar());
                GlideUtils.getInstance().loadImage(this, mBinding.ivSecondHead, per.getAvatar(), true);
            } else if (i == 2) {
                mBinding.tvThirdName.setText(per.getNickName());
                mBinding.tvThirdLevel.setText(per.getName() + " * " + per.getCompetitionDangradeStar());
                GlideUtils.getInstance().loadImage(this, mBinding.ivThirdHead, per.getAvatar(), true);
            } else {
                View view = View.inflate(this, R.layout.layout_rank_list_share_item, null);
                TextView tvRank = view.findViewById(R.id.tv_rank);
                CircleImageView ivHead = view.findViewById(R.id.iv_head);
                TextView tvName = view.findViewById(R.id.tv_name);
                TextView tvCollegeName = view.findViewById(R.id.tv_college_name);
                TextView tvLevel = view.findViewById(R.id.tv_level);
                // The displayed rank is one-based: the entry at i = 3 shows "4". Only these extra
                // rows also show the academy name.
                tvRank.setText(String.valueOf(i + 1));
                GlideUtils.getInstance().loadImage(this, ivHead, per.getAvatar(), true);
                tvName.setText(per.getNickName());
                tvCollegeName.setText(per.getAcademyName());
                tvLevel.setText(per.getName() + " * " + per.getCompetitionDangradeStar());
                mBinding.llList.addView(view);
            }
        }
    }
}
