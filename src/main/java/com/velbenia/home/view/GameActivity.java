/*
 * Runs a match screen. It copies the match settings from the launching intent into the view model,
 * then starts and binds a WebSocket service. It swaps between a waiting, an in-game and a finish
 * fragment whenever the view model's fragmentIndex changes. Match events reach the activity
 * through EventBus on the main thread and go straight to the view model, whose LiveData then
 * drives the fragments, the share card, the QR image and the looping background audio. onDestroy
 * undoes the setup: the service binding and start, the EventBus registration, the cached share
 * bitmap and the player.
 */
package com.velbenia.home.view;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.velbenia.base.dialog.ShareDialog;
import com.velbenia.base.image.GlideUtils;
import com.velbenia.base.utils.AudioUtil;
import com.velbenia.base.utils.EventLogUtil;
import com.velbenia.base.utils.TimeUtil;
import com.velbenia.base.utils.ViewUtil;
import com.velbenia.base.view.BaseActivity;
import com.velbenia.base.view.BaseFragment;
import com.velbenia.home.R;
import com.velbenia.home.databinding.ActivityGameBinding;
import com.velbenia.home.resBean.HeadFrame;
import com.velbenia.home.resBean.MatchAnswer;
import com.velbenia.home.resBean.MatchFinish;
import com.velbenia.home.resBean.MatchRes;
import com.velbenia.home.resBean.MatchSuccess;
import com.velbenia.home.viewmodel.GameViewModel;
import com.velbenia.home.websocket.WebSocketService;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.java_websocket.handshake.ServerHandshake;

public class GameActivity extends BaseActivity<ActivityGameBinding, GameViewModel> {

    /**
     * The three screen fragments are created once in initFragments, and mCurrentFragment tracks
     * whichever of them is visible so that switchContent knows what to hide.
     */
    private BaseFragment mGameWaitFragment, mIngameFragment, mGameFinishFragment, mCurrentFragment;
    /**
     * Replaced by a new transaction on every switch, because a committed FragmentTransaction
     * cannot be reused.
     */
    private FragmentTransaction mTransaction;
    /**
     * Created with the activity on the main thread, so the delayed share task runs on the UI
     * thread and may read views.
     */
    private Handler mHandler = new Handler();
    /**
     * Snapshot of the share card, captured on the first share and reused afterwards; it is
     * recycled in onDestroy.
     */
    private Bitmap mBitmap;
    private MediaPlayer mPlayer;
    /**
     * Set in doCreateView; onStop reports the whole seconds elapsed since then.
     */
    private long startTime;
    private WebSocketConnection mConnection;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_game;
    }

    @Override
    protected Class<GameViewModel> getViewModelClass() {
        return GameViewModel.class;
    }


    @Override
    protected void doCreateView(Bundle savedInstanceState) {
        // Missing integer extras fall back to 0 and missing string extras to null, so the view
        // model must tolerate both.
        mViewModel.seasonId = getIntent().getIntExtra("seasonId", 0);
        mViewModel.categoryId = getIntent().getIntExtra("categoryId", 0);
        mViewModel.dangradId = getIntent().getIntExtra("dangradId", 0);
        mViewModel.dangradStar = getIntent().getIntExtra("dangradStar", 0);
        mViewModel.subjectType = getIntent().getStringExtra("subject");
        mViewModel.avatar = getIntent().getStringExtra("avatar");
        mViewModel.name = getIntent().getStringExtra("name");
        mViewModel.starCount = getIntent().getIntExtra("startCount", 0);
        mViewModel.selectHead = (HeadFrame) getIntent().getSerializableExtra("selectHead");
        // The connection must exist before connectService, which passes it to bindService.
        mConnection = new WebSocketConnection();
        startTime = System.currentTimeMillis();
        mBinding.setVm(mViewModel);
        initHeadFrame();
        connectService();
        EventBus.getDefault().register(this);
        initFragments();
        initObserver();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding alone would not end the service, because connectService also started it;
        // stopService is needed as well.
        if (mConnection != null) {
            Intent intent = new Intent(this, WebSocketService.class);
            unbindService(mConnection);
            stopService(intent);
        }
        if (mBitmap != null && !mBitmap.isRecycled()) {
            mBitmap.recycle();
        }
        if (mPlayer != null) {
            mPlayer.stop();
            mPlayer.release();
            mPlayer = null;
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Whole seconds on screen: 95,400 ms since startTime gives 95, because the long division
        // truncates before the cast.
        EventLogUtil.eventLog(1, 10,
                (int) ((System.currentTimeMillis() - startTime) / 1000));
    }

    private void initHeadFrame() {
        mViewModel.initHeadFrame();
    }

    private void initData() {
        mViewModel.getQrCode();
    }

    private void connectService() {
        Intent intent = new Intent(this, WebSocketService.class);
        // Starting the service before binding keeps it alive on its own terms, so it stops only
        // when stopService runs in onDestroy.
        startService(intent);
        bindService(intent, mConnection, Context.BIND_AUTO_CREATE);
    }

    private class WebSocketConnection implements ServiceConnection {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The binder's service is stored on the view model, which sends the match requests; it
            // is cleared on disconnect so the view model sees null rather than a dead service.
            mViewModel.mService = (((WebSocketService.JWebSocketClientBinder) service).getService());
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            mViewModel.mService = null;
        }
    }

    private void initFragments() {
        mGameWaitFragment = new GameWaitFragment();
        mIngameFragment = new IngameFragment();
        mGameFinishFragment = new GameFinishFragment();
        mTransaction = getSupportFragmentManager().beginTransaction();
        // Fragments that the manager already holds (for example ones restored after the activity
        // was recreated) are removed, so only the fresh instances created above are ever shown.
        if (getSupportFragmentManager() != null && getSupportFragmentManager().getFragments() != null) {
            for (Fragment f : getSupportFragmentManager().getFragments()) {
                mTransaction.remove(f);
            }
        }
        mTransaction.add(R.id.frame_main, mGameWaitFragment, mGameWaitFragment.getClass().getSimpleName());
        mTransaction.commit();
        // The assignment runs before the call, so switchContent finds the target already current
        // and returns at once; the wait fragment is displayed by the add committed just above.
        switchContent(mCurrentFragment = mGameWaitFragment);
    }

    private void switchContent(BaseFragment to) {
        // A null target, or the fragment already on screen, needs no transaction.
        if(to == null || mCurrentFragment == to) {
            return ;
        }
        mTransaction = getSupportFragmentManager().beginTransaction();
        // First visit: the current fragment is hidden and the target is added. Later visits take
        // the else branch, which shows the target and hides every other fragment the manager
        // holds.
        if (!to.isAdded() && !getSupportFragmentManager().getFragments().contains(to)) {
            mTransaction.hide(mCurrentFragment).add(R.id.frame_main, to, to.getClass().getSimpleName());

        } else {
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                if (fragment != null) {
                    if (fragment.equals(to)) {
                        mTransaction.show(fragment);
                    } else {
                        mTransaction.hide(fragment);
                    }
                }
            }
        }
        // Switches are driven by LiveData, so this does not throw if the activity state has
        // already been saved; the switch may then be lost when the state is restored.
        mTransaction.commitAllowingStateLoss();
        mCurrentFragment = to;
    }

    private void initObserver() {
        mViewModel.fragmentIndex.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // 0 maps to the wait screen, 1 to the in-game screen and 2 to the finish screen;
                // any other value is ignored.
                switch (integer) {
                    case 0:
                        switchContent(mGameWaitFragment);
                        break;
                    case 1:
                        switchContent(mIngameFragment);
                        break;
                    case 2:
                        switchContent(mGameFinishFragment);
                        break;
                    default:
                        break;
                }
            }
        });
        mViewModel.qrCode.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (!TextUtils.isEmpty(s)) {
                    GlideUtils.getInstance().loadImage(GameActivity.this, mBinding.ivCode, s, true);
                }
            }
        });
        mViewModel.finishMutableLiveData.observe(this, new Observer<MatchFinish>() {
            @Override
            public void onChanged(MatchFinish matchFinish) {
                // Fills the off-screen share card (llShare) that the share dialog later captures
                // as a bitmap.
                mBinding.tvLevel.setText(mViewModel.name);
                mBinding.tvStarCount.setText("X " + mViewModel.starCount);
                if (matchFinish.getContent().getUserAId() == matchFinish.getContent().getWinId()) {
                    mBinding.ivWin.setImageResource(R.drawable.icon_share_win);
                    mBinding.ivFail.setVisibility(View.GONE);
                } else {
                    mBinding.ivWin.setImageResource(R.drawable.icon_share_fail);
                    mBinding.ivFail.setVisibility(View.VISIBLE);
                }
                mBinding.tvTime.setText(getString(R.string.game_share_time, TimeUtil.secToMinGame(matchFinish.getContent().getaTotalTime())));
                mBinding.tvCorrect.setText(getString(R.string.game_share_correct,
                        mViewModel.getRightRate(matchFinish.getContent().getaRightCount(),
                                matchFinish.getContent().getTotalCount())));
                // Each of the five chart values maps a 0..1 fraction onto 0.25..1.0, so no axis
                // collapses to the centre. The division happens in float arithmetic: 8 right out
                // of 10 gives 0.25 + 0.75 * 8 / 10 = 0.85.
                List<Float> data = new ArrayList<>();
                data.add(0.25f + 0.75f * mViewModel.getContinueCorrectCount(matchFinish.getContent()
                        .getQuestionList()) / matchFinish.getContent().getTotalCount());
                data.add(0.25f + 0.75f * (1 - matchFinish.getContent().getaTotalTime() / 1000f));
                data.add(0.25f + 0.75f * mViewModel.getLevelPercent());
                // A negative diffMark is clamped to 0: a diffMark of 825 gives 0.25 + 0.75 * 825 /
                // 1650 = 0.625, and -40 gives 0.25.
                data.add(0.25f + 0.75f * (mViewModel.diffMark > 0 ? mViewModel.diffMark : 0) / 1650);
                data.add(0.25f + 0.75f * matchFinish.getContent().getaRightCount() / matchFinish.getContent().getTotalCount());
                mBinding.viewFiveLine.setData(data);
            }
        });
        mViewModel.showShareDlg.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    // The 200 ms delay gives the share card time to lay out after the finish data
                    // fills it, before it is drawn into a bitmap.
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Only the first share captures the card; later shares reuse that
                            // bitmap even if the card has changed since.
                            if (mBitmap == null) {
                                mBitmap = ViewUtil.createBitmap(mBinding.llShare);
                            }
                            new ShareDialog(GameActivity.this, mBitmap, false, null).show();
                        }
                    }, 200);
                }
            }
        });
        mViewModel.speakData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    if (mPlayer == null) {
                        mPlayer = AudioUtil.playAudio(GameActivity.this, "in_game.mp3", true);
                    } else {
                        try {
                            mPlayer.prepare();
                            mPlayer.start();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                } else if (mPlayer != null) {
                    mPlayer.stop();
                }
            }
        });
    }

    /**
     * The socket handshake is the cue to ask for a match; because the thread mode is MAIN, each
     * handler here runs on the UI thread whichever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWebSocketConnected(ServerHandshake handshake) {
        mViewModel.startMatch();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMatchResponse(MatchRes res) {
        mViewModel.matchStart(res);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMatchAnswer(MatchAnswer res) {
        mViewModel.getAnswer(res);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMatchFinish(MatchFinish res) {
        mViewModel.getFinishRes(res);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMatchSuccess(MatchSuccess res) {
        mViewModel.onMatchSuccess(res);
    }
}
