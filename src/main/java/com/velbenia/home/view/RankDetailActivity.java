/*
 * Displays a season's details and its list of levels. Both requests are started on creation, and
 * their results arrive through the view model's live data. The season sets the screen title and
 * the binding, and the level list becomes one inflated row per level inside a linear container.
 */
package com.velbenia.home.view;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.velbenia.base.view.BaseActivity;
import com.velbenia.home.R;
import com.velbenia.home.databinding.ActivityRankDetailBinding;
import com.velbenia.home.resBean.SeasonInfo;
import com.velbenia.home.resBean.SeasonLevel;
import com.velbenia.home.viewmodel.RankDetailViewModel;

import java.util.List;

public class RankDetailActivity extends BaseActivity<ActivityRankDetailBinding, RankDetailViewModel> {

	@Override
	protected int getLayoutResId() {
		return R.layout.activity_rank_detail;
	}

	@Override
	protected Class<RankDetailViewModel> getViewModelClass() {
		return RankDetailViewModel.class;
	}

	@Override
	protected void doCreateView(Bundle savedInstanceState) {
		initData();
		initObserver();
	}

	private void initData(){
		mViewModel.getSeasonDetail();
		mViewModel.getSeasonLevel();
	}

	private void initObserver(){
		mViewModel.seasonInfo.observe(this, new Observer<SeasonInfo>() {
			@Override
			public void onChanged(SeasonInfo seasonInfo) {
				mBinding.titleBar.setTitle(getString(R.string.season_detail_title, seasonInfo.getName()));
				mBinding.setSeason(seasonInfo);
			}
		});

		mViewModel.levelList.observe(this, new Observer<List<SeasonLevel>>() {
			@Override
			public void onChanged(List<SeasonLevel> seasonLevels) {
				setLevelView(seasonLevels);
			}
		});
	}

	private void setLevelView(List<SeasonLevel> list){
		// A null or empty list leaves whatever rows are already shown.
		if (list == null || list.isEmpty()){
			return;
		}

		// Rows are rebuilt each time the list changes, so earlier rows are removed first.
		mBinding.llLevel.removeAllViews();

		for (int i = 0; i < list.size(); i++) {
			View view = View.inflate(this, R.layout.layout_level_item, null);
			TextView tvLevel = view.findViewById(R.id.tv_level);
			TextView tvPrize = view.findViewById(R.id.tv_prize);

			tvLevel.setText(list.get(i).getDanGradeName());
			// A protect card count of 0 shows the "none" text; any other count is formatted into
			// the prize string, so a count of 3 gives the level_prize text with 3.
			tvPrize.setText(list.get(i).getProtectCardCount() == 0
					? getString(R.string.none)
					: getString(R.string.level_prize, list.get(i).getProtectCardCount()));
			mBinding.llLevel.addView(view);
		}
	}
}
