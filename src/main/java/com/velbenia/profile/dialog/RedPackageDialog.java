/*
 * Shows a full-screen red packet dialog that starts closed, plays an opening animation when
 * tapped, and then reveals the packet's coin amount. The constructor builds the whole view at
 * once, so the packet must be non-null by then. A tap on the open area hides the entry controls,
 * reports the packet id to the listener, and schedules the reveal on the handler.
 */
package com.velbenia.profile.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cunoraz.gifview.library.GifView;
import com.velbenia.profile.R;
import com.velbenia.profile.resBean.RedPacket;

public class RedPackageDialog extends Dialog {

    private RedPacket redPacket;
    private Activity mContext;
    private ImageView ivClose;
    private ImageView ivClear;
    private View viewOpen;
    private GifView ivGif;
    private ImageView ivOpen;
    private ConstraintLayout llMoney;
    private TextView tvMoney;
    private OnRedPackageListener listener;

    public RedPackageDialog(Activity context, RedPacket redPacket, OnRedPackageListener onRedPackageListener) {
        super(context, R.style.custom_round_dialog);
        this.mContext = context;
        this.redPacket = redPacket;
        this.listener = onRedPackageListener;
        setCustomView();
    }

    private void setCustomView() {
        View mView = LayoutInflater.from(mContext).inflate(R.layout.dialog_red_package, null);
        // The content is sized to the activity's default display width and height, so the dialog
        // covers the whole screen instead of wrapping its layout.
        Display defaultDisplay = mContext.getWindowManager().getDefaultDisplay();
        int width = defaultDisplay.getWidth();
        int height = defaultDisplay.getHeight();
        super.setContentView(mView, new ViewGroup.LayoutParams(width, height));
        ivClear = findViewById(R.id.iv_clear);
        ivClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        ivClose = findViewById(R.id.iv_close);
        ivOpen = findViewById(R.id.iv_open);
        ivGif = (GifView) findViewById(R.id.iv_gif);
        llMoney = (ConstraintLayout) findViewById(R.id.ll_money);
        tvMoney = findViewById(R.id.tv_money);
        // The coin text is set here, before any tap, so the amount is already in place when the
        // money panel is shown later.
        tvMoney.setText(String.valueOf(redPacket.getCoins()));
        viewOpen = findViewById(R.id.view_open);
        viewOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ivClose.setVisibility(View.GONE);
                ivClear.setVisibility(View.GONE);
                viewOpen.setVisibility(View.GONE);
                ivGif.setVisibility(View.VISIBLE);
                ivGif.setGifResource(R.drawable.gif_open_red_package);
                ivGif.play();
                // The listener is called as soon as the animation starts, not when it ends, and it
                // must be non-null or the tap throws.
                listener.onOpen(redPacket.getId());
                // The 1400 ms delay lets the animation play before the result state replaces it:
                // the dismiss button returns, the animation is hidden and paused, and the opened
                // image and money panel appear.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ivClose.setVisibility(View.GONE);
                        viewOpen.setVisibility(View.GONE);
                        ivClear.setVisibility(View.VISIBLE);
                        ivGif.setVisibility(View.GONE);
                        ivGif.pause();
                        ivOpen.setVisibility(View.VISIBLE);
                        llMoney.setVisibility(View.VISIBLE);
                    }
                }, 1400);
            }
        });
    }

    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * builds the dialog.
     */
    private Handler mHandler = new Handler();

    public interface OnRedPackageListener {
        void onOpen(int id);
    }
}
