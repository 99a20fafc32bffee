package com.velbenia.base.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.widget.Toast;

import com.velbenia.base.R;

/**
 * 文件工具
 */
public class FileUtil {

    /**
     * Saves the bitmap to the device's picture gallery and tells the user how it went. Returns
     * false when there is nothing to save or the gallery refused it.
     */
    public static boolean saveBitmap(Context context, Bitmap bitmap) {
        if (bitmap == null || bitmap.isRecycled()) {
            Toast.makeText(context, R.string.save_fail, Toast.LENGTH_SHORT).show();
            return false;
        }
        String uri = null;
        try {
            uri = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap,
                    "xiaojing_" + System.currentTimeMillis(), null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        boolean saved = uri != null;
        Toast.makeText(context, saved ? R.string.save_success : R.string.save_fail, Toast.LENGTH_SHORT).show();
        return saved;
    }
}
