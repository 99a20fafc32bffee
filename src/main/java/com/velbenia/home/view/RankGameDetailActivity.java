/*
 * Shows one game's level list for a season, together with the user's avatar, nickname and chosen
 * head frame. The game id, season and subject come from the launching intent and are stored on the
 * view model before anything else runs. Data is requested in onResume, so it is fetched again each
 * time the screen comes back to the foreground. The head frame is also fetched again when the
 * frame chooser returns a success. Without a season the screen closes at once.
 */
package com.velbenia.home.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velbenia.base.image.GlideUtils;
import com.velbenia.base.view.BaseActivity;
import com.velbenia.home.R;
import com.velbenia.home.adapter.GameLevelAdapter;
import com.velbenia.home.databinding.ActivityRankGameDetailBinding;
import com.velbenia.home.resBean.GameDetailRes;
import com.velbenia.home.resBean.HeadFrame;
import com.velbenia.home.resBean.SeasonInfo;
import com.velbenia.home.viewmodel.RankGameDetailViewModel;

public class RankGameDetailActivity extends BaseActivity<ActivityRankGameDetailBinding, RankGameDetailViewModel> {

	private GameLevelAdapter mAdapter;

	@Override
	protected int getLayoutResId() {
		return R.layout.activity_rank_game_detail;
	}

	@Override
	protected Class<RankGameDetailViewModel> getViewModelClass() {
		return RankGameDetailViewModel.class;
	}

	@Override
	protected void doCreateView(Bundle savedInstanceState) {
		// The id defaults to 0 when the intent lacks it; a missing season or subject is stored as
		// null.
		mViewModel.id = getIntent().getIntExtra("id", 0);
		mViewModel.season = (SeasonInfo) getIntent().getSerializableExtra("season");
		mViewModel.subjectType = getIntent().getStringExtra("subject");

		mBinding.setVm(mViewModel);

		initAdatper();
		initView();
		initObserver();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only a successful return from the frame-chooser request reloads the selected frame.
		if (resultCode == RESULT_OK
				&& requestCode == RankGameDetailViewModel.REQUEST_CHOOSE_HEAD_FRAME){
			mViewModel.getHeadFrame();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Reloads the detail and the head frame on every resume, the first one included.
		initData();
	}

	private void initAdatper(){
		mBinding.rvList.setLayoutManager(new LinearLayoutManager(this));
		mAdapter = new GameLevelAdapter();
		mAdapter.bindToRecyclerView(mBinding.rvList);
		mBinding.rvList.setAdapter(mAdapter);
		mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
				// Taps on rows whose item is not clickable are ignored.
				if (mAdapter.getItem(i).isClickable()){
					mViewModel.jumpGameView(mAdapter.getItem(i));
				}
			}
		});
	}

	private void initView(){
		// The rest of the screen depends on the season, so without it the error is reported and
		// the screen closes.
		if (mViewModel.season == null){
			// Shown directly: a screen closed in onCreate never starts, so a posted toast would not be delivered.
			Toast.makeText(this, R.string.get_season_error, Toast.LENGTH_LONG).show();
			finish();
			return;
		}

		mBinding.titleBar.setOperateClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				mViewModel.jumpMedalWall();
			}
		});

	}

	private void initData(){
		mViewModel.getGameDetail();
		mViewModel.getHeadFrame();
	}

	private void initObserver(){
		mViewModel.detailRes.observe(this, new Observer<GameDetailRes>() {
			@Override
			public void onChanged(GameDetailRes gameDetailRes) {
				// Each detail update reloads the avatar and nickname and replaces the level rows.
				GlideUtils.getInstance().loadImage(RankGameDetailActivity.this, mBinding.ivHead, gameDetailRes.getUserInfo().getAvatar(), true);
				mBinding.tvNick.setText(gameDetailRes.getUserInfo().getNickname());
				mAdapter.setNewData(gameDetailRes.getList());
			}
		});

		mViewModel.selectHeadFrame.observe(this, new Observer<HeadFrame>() {
			@Override
			public void onChanged(HeadFrame headFrame) {
				// A null frame hides the frame view with INVISIBLE, which keeps its space in the
				// layout; otherwise the view is shown and the frame picture is loaded into it.
				if (headFrame == null){
					mBinding.ivFrame.setVisibility(View.INVISIBLE);
					return;
				}

				mBinding.ivFrame.setVisibility(View.VISIBLE);
				GlideUtils.getInstance().loadImage(RankGameDetailActivity.this, mBinding.ivFrame, headFrame.getHeadPortrait().getPicUrl(), true);
			}
		});
	}
}
