/*
 * Static helpers for activity-level UI work: a modal loading dialog, dismissing the soft keyboard
 * when a touch lands outside given input views, reading status bar and screen sizes in pixels,
 * sorting a string's characters, and throttling repeated clicks. The keyboard check clears focus
 * from the listed views before it calls hideSoftInput. The click throttle keeps one static
 * timestamp that all callers in the process share.
 */
package com.velbenia.base.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.velbenia.base.R;

import java.util.List;

public class AppUtil {

    /**
     * 创建加载Dialog
     * @return 加载Dialog
     */
    public static Dialog createLoadingDialog(Context context) {
        //首先判断当前的context，如果是已经destroy掉的activity，则无需显示dialog
        if (context == null) {
            // Callers get null here and also for a destroyed activity, so the result must be
            // null-checked before show().
            return null;
        }

        if ((context instanceof Activity) && ((Activity)context).isDestroyed()) {
            return null;
        }

        // 加载布局并拿到Dialog需要使用的布局
        View v = LayoutInflater.from(context).inflate(R.layout.layout_loading, null);

        // 加载Dialog布局
        LinearLayout layout = v.findViewById(R.id.layout_loading);

        // 开始播放图片
        ImageView imageView = v.findViewById(R.id.img_loading);
        // The image's background must be an AnimationDrawable or this cast throws; the animation
        // is already running before the dialog is shown.
        AnimationDrawable loading = (AnimationDrawable) imageView.getBackground();
        loading.start();

        // 设置自定义布局的Loading提示动画
        Dialog loadingDialog = new Dialog(context, R.style.loading_dialog);
        loadingDialog.setCancelable(false);// 不可以用“返回键”取消
        // Only the inner layout found by id becomes the content, and it is stretched to fill the
        // dialog window.
        loadingDialog.setContentView(layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));

        WindowManager.LayoutParams params = loadingDialog.getWindow().getAttributes();
        // A dim of 0.2 darkens the screen behind the dialog only lightly; the attributes are
        // written back so the window applies the change.
        params.dimAmount = 0.2f;
        loadingDialog.getWindow().setAttributes(params);
        return loadingDialog;
    }

    public static void checkNeedHideSoftInput(Activity activity, int x, int y, List<View> views) {
        // The touch point must be in the same coordinates that getGlobalVisibleRect uses. Views
        // that are not shown are skipped, so a touch over a hidden field still hides the keyboard,
        // and an empty list always hides it.
        boolean needHide = true;
        Rect rect = new Rect();
        for (View editText : views) {
            if (!editText.isShown()) {
                continue;
            }

            editText.getGlobalVisibleRect(rect);
            if (rect.contains(x, y) || !needHide) {
                needHide = false;
            }
        }

        if (needHide) {
            // Focus is cleared on every listed view, hidden ones included, before the keyboard is
            // dismissed.
            for (View editText : views) {
                editText.clearFocus();
            }
            hideSoftInput(activity);
        }
    }

    public static void hideSoftInput(Activity activity) {
        InputMethodManager imm = (InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flags of 0 ask for the keyboard to be hidden for the window that owns the decor view.
        imm.hideSoftInputFromWindow(activity.getWindow().peekDecorView().getWindowToken(), 0);
    }

    public static int getStatusBarHeight(Activity context) {
        if (context == null) {
            // A null activity yields 0 rather than throwing.
            return 0;
        }

        Rect rect2 = new Rect();
        // The visible display frame leaves out the status bar, so its top edge equals the bar's
        // height.
        context.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect2);
        // Top of the visible frame, e.g. 78 px.
        return rect2.top;
    }

    public static int getScreenHeight(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        // The size is read in pixels from the default display's metrics.
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.heightPixels;
    }

    public static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }

    /**
     * 字符串升序排序
     *
     * @param str 源字符串
     * @return 升序后的字符串
     */
    public static String sortString(String str){
        // Bubble sort by char value, so "bca" becomes "abc" and capitals come before lower case;
        // each pass moves the largest remaining char to the end.
        char[] data = str.toCharArray();
        int len = str.length();
        boolean isSorted = false;
        for (int i = 0; i < len-1; i++) {
            for (int j = 0; j < len-i-1; j++){
                if (data[j] > data[j + 1]) {
                    char temp = data[j];
                    data[j] = data[j + 1];
                    data[j + 1] = temp;
                    isSorted = true;
                }
            }

            // The flag is set by any swap and is not cleared between passes, so this exit is taken
            // only when the first pass swaps nothing, which means the input was already in order.
            if(!isSorted){
                break;
            }
        }

        return String.valueOf(data);
    }

    /**
     * Time of the previous isFastClick call; it starts at 0, so the first call always returns
     * true.
     */
    private static long lastClickTime;
    private static final int MIN_CLICK_DELAY_TIME = 1000;

    public static boolean isFastClick() {
        boolean flag = false;
        long curClickTime = System.currentTimeMillis();
        // Returns true once 1000 ms or more have passed since the previous call. Calls at 0 ms and
        // 400 ms give true and then false, and the false call still resets the timer.
        if ((curClickTime - lastClickTime) >= MIN_CLICK_DELAY_TIME) {
            flag = true;
        }
        lastClickTime = curClickTime;
        return flag;
    }
}
