package com.velbenia.base.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.Toast;

import com.velbenia.base.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 文件工具
 */
public class FileUtil {

    /**
     * Saves the bitmap as a JPEG to the picture gallery, or, where the gallery refuses it, to the
     * app's own pictures folder, and tells the user how it went. Returns false when there is
     * nothing to save or neither place took it.
     */
    public static boolean saveBitmap(Context context, Bitmap bitmap) {
        if (bitmap == null || bitmap.isRecycled()) {
            Toast.makeText(context, R.string.save_fail, Toast.LENGTH_SHORT).show();
            return false;
        }
        String name = "xiaojing_" + System.currentTimeMillis();
        String uri = null;
        try {
            uri = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, name, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        boolean saved = uri != null || saveToAppPictures(context, bitmap, name + ".jpg");
        Toast.makeText(context, saved ? R.string.save_success : R.string.save_fail, Toast.LENGTH_SHORT).show();
        return saved;
    }

    private static boolean saveToAppPictures(Context context, Bitmap bitmap, String fileName) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        if (!dir.exists() && !dir.mkdirs()) {
            return false;
        }
        try (FileOutputStream out = new FileOutputStream(new File(dir, fileName))) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
