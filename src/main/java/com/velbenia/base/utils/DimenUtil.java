package com.velbenia.base.utils;

import android.content.res.Resources;

/**
 * 尺寸换算工具
 */
public class DimenUtil {

    /**
     * dp to pixels with the screen density, rounded. For example, 10dp at density 3 gives 30 px.
     */
    public static int dp2px(float dp) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }
}
