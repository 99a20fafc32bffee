/*
 * Extends the JzvdStd player with a playback-speed label, shown in fullscreen on API 23 and up,
 * that opens a popup menu of five speeds. Picking a speed updates the label and passes the rate to
 * the player's media interface. A static helper builds a player, lays it over the whole activity
 * window in fullscreen and starts playback. An optional OnVideoListener is told when playback
 * starts and when it completes by itself. Thin public methods pass seek, prepare and speed calls
 * straight to the media interface.
 */
package com.velbenia.base.widget;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;

import cn.jzvd.JZDataSource;
import cn.jzvd.JZUtils;
import cn.jzvd.JzvdStd;

import com.velbenia.base.R;

public class MyVideoView extends JzvdStd implements View.OnClickListener {

    /**
     * Bound in init from the speed layout; the screen-mode overrides and the click handler assume
     * it has been found.
     */
    TextView tvSpeed;

    private OnVideoListener listener;

    public MyVideoView(Context context) {
        super(context);
    }

    public MyVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVideoListener(OnVideoListener listener) {
        this.listener = listener;
    }

    @Override
    public void init(Context context) {
        super.init(context);
        // Looked up after super.init so the view comes from this player's own layout returned by
        // getLayoutId.
        tvSpeed = findViewById(R.id.tv_speed);
        tvSpeed.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_standard_with_speed;
    }

    @Override
    public void setScreenNormal() {
        super.setScreenNormal();
        // Visibility is changed only on API 23 (M) and up; on older devices the label keeps
        // whatever state the layout gives it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            tvSpeed.setVisibility(GONE);
        }
    }

    @Override
    public void setScreenFullscreen() {
        super.setScreenFullscreen();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            tvSpeed.setVisibility(VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        // The parent handles its own controls first; only the speed label gets extra handling
        // here.
        super.onClick(v);
        if (v.getId() == R.id.tv_speed) {
            PopupMenu popupMenu = new PopupMenu(getContext(), tvSpeed);
            popupMenu.getMenuInflater().inflate(R.menu.video_speed, popupMenu.getMenu());
            popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    // Each menu item sets a matching label and rate, e.g. speed_3 shows "1.25x"
                    // and plays at 1.25f. An unknown id changes nothing, and returning false
                    // reports the click as not consumed.
                    int id = item.getItemId();
                    if (id == R.id.speed_1) {
                        tvSpeed.setText("0.5x");
                        mediaInterface.setSpeed(0.5f);
                    } else if (id == R.id.speed_2) {
                        tvSpeed.setText("1.0x");
                        mediaInterface.setSpeed(1.0f);
                    } else if (id == R.id.speed_3) {
                        tvSpeed.setText("1.25x");
                        mediaInterface.setSpeed(1.25f);
                    } else if (id == R.id.speed_4) {
                        tvSpeed.setText("1.5x");
                        mediaInterface.setSpeed(1.5f);
                    } else if (id == R.id.speed_5) {
                        tvSpeed.setText("2.0x");
                        mediaInterface.setSpeed(2f);
                    }
                    return false;
                }
            });
            popupMenu.show();
        }
    }

    /**
     * Hides the status bar and system UI and fixes the fullscreen orientation before adding the
     * player, so it opens already in fullscreen mode. The new player fills the activity's decor
     * view and starts at once; if building, adding or starting it throws, the stack trace is
     * printed and null is returned, so callers must check for null. The decor-view lookup sits
     * outside the try block and can still throw.
     */
    public static MyVideoView startFullscreenDirectly(Context context, String videoUrl, String title, OnVideoListener listener) {
        JZUtils.hideStatusBar(context);
        JZUtils.setRequestedOrientation(context, FULLSCREEN_ORIENTATION);
        JZUtils.hideSystemUI(context);
        ViewGroup vp = (ViewGroup) (JZUtils.scanForActivity(context)).getWindow().getDecorView();
        try {
            MyVideoView jzVideoPlayerStandard = new MyVideoView(context);
            // The listener is set before startVideo runs, so its onStart fires for this first
            // start.
            jzVideoPlayerStandard.setVideoListener(listener);
            vp.addView(jzVideoPlayerStandard, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            jzVideoPlayerStandard.setUp(new JZDataSource(videoUrl, title)
                    , 1);
            jzVideoPlayerStandard.startVideo();
            return jzVideoPlayerStandard;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public void onStateAutoComplete() {
        super.onStateAutoComplete();
        // The listener is optional; with none set, completion only runs the parent's handling.
        if (listener != null) {
            listener.onFinished();
        }
    }

    @Override
    public void startVideo() {
        super.startVideo();
        // Called after the parent has started playback, so onStart reports a start that has
        // already begun.
        if (listener != null) {
            listener.onStart();
        }
    }

    @Override
    public void onPrepared() {
        super.onPrepared();
    }

    /**
     * Goes straight to the media interface without checking it, so it relies on the player having
     * set one up.
     */
    public void seekTo(long time) {
        mediaInterface.seekTo(time);
    }

    public void prepare() {
        mediaInterface.prepare();
    }

    public void setSpeed(float speed) {
        mediaInterface.setSpeed(speed);
    }

    /**
     * Maps 0 to 6 onto 0.5f through 2f in steps of 0.25, e.g. index 3 gives 1.25f; any other index
     * gives 0f. This set includes 0.75f and 1.75f, which the popup menu does not offer.
     */
    private float getSpeedFromIndex(int index) {
        if (index == 0) {
            return 0.5f;
        } else if (index == 1) {
            return 0.75f;
        } else if (index == 2) {
            return 1f;
        } else if (index == 3) {
            return 1.25f;
        } else if (index == 4) {
            return 1.5f;
        } else if (index == 5) {
            return 1.75f;
        } else if (index == 6) {
            return 2f;
        } else {
            return 0f;
        }
    }

    /**
     * Playback callbacks for the screen that owns the player; both are made on the player's own
     * start and auto-complete paths.
     */
    public interface OnVideoListener {
        void onStart();

        void onFinished();
    }
}
