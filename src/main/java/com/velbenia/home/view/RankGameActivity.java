/*
 * Lists the user's ranked games for the current season in a recycler view. The view model is bound
 * before loading starts. The season and rank-info requests are fired once on creation, and their
 * live data updates the season binding and replaces the adapter's rows. Tapping a row or the title
 * bar's operate button leaves navigation to the view model.
 */
package com.velbenia.home.view;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velbenia.base.view.BaseActivity;
import com.velbenia.home.R;
import com.velbenia.home.adapter.GameAdapter;
import com.velbenia.home.databinding.ActivityRankGameBinding;
import com.velbenia.home.resBean.RankInfoRes;
import com.velbenia.home.resBean.SeasonInfo;
import com.velbenia.home.viewmodel.RankGameViewModel;

public class RankGameActivity extends BaseActivity<ActivityRankGameBinding, RankGameViewModel> {
	private GameAdapter mAdapter;

	@Override
	protected int getLayoutResId() {
		return R.layout.activity_rank_game;
	}

	@Override
	protected Class<RankGameViewModel> getViewModelClass() {
		return RankGameViewModel.class;
	}

	@Override
	protected void doCreateView(Bundle savedInstanceState) {
		mBinding.setVm(mViewModel);

		initAdatper();
		initView();
		initData();
		initObserver();
	}

	private void initAdatper(){
		mBinding.rvList.setLayoutManager(new LinearLayoutManager(this));
		mAdapter = new GameAdapter();
		// The adapter is attached to the recycler view before the click listener is set, and each
		// tap looks up its item by the tapped position.
		mAdapter.bindToRecyclerView(mBinding.rvList);
		mBinding.rvList.setAdapter(mAdapter);
		mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
				// Passes the tapped row's id and subject to the view model, which performs the
				// navigation.
				mViewModel.jumpGameDetail(mAdapter.getItem(i).getId(), mAdapter.getItem(i).getSubject());
			}
		});
	}

	private void initView(){
		mBinding.titleBar.setOperateClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The title bar's operate button opens the medal wall through the view model.
				mViewModel.jumpMedalWall();
			}
		});
	}

	private void initData(){
		mViewModel.getSeasonInfo();
		mViewModel.getRankInfo();
	}

	private void initObserver(){
		mViewModel.seasonInfo.observe(this, new Observer<SeasonInfo>() {
			@Override
			public void onChanged(SeasonInfo seasonInfo) {
				mBinding.setSeason(seasonInfo);
			}
		});

		mViewModel.rankInfo.observe(this, new Observer<RankInfoRes>() {
			@Override
			public void onChanged(RankInfoRes rankInfoRes) {
				// Each rank-info update replaces the whole list instead of appending to it.
				mAdapter.setNewData(rankInfoRes.getList());
			}
		});
	}
}
