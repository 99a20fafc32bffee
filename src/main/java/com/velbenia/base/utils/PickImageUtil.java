/*
 * Opens the PictureSelector image gallery or camera with Glide as the image engine, with preview,
 * the camera entry and compression turned on, and delivers the picked images through the activity
 * result for requestCode. The gallery overloads limit the selection to num images, and one of them
 * forces cropping to a flex_x:flex_y ratio. The fragment overloads start the picker from the
 * fragment's host activity.
 */
package com.velbenia.base.utils;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.velbenia.base.image.GlideEngine;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;

public class PickImageUtil {

    public static void pickImage(Activity activity, int num, int requestCode, int flex_x, int flex_y) {
        // Cropping is forced with the given ratio, such as 1 and 1 for a square or 16 and 9 for a
        // wide image.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(num)
                .previewImage(true)
                .isCamera(true)
                .compress(true)
                .minimumCompressSize(100)
                .enableCrop(true)
                .withAspectRatio(flex_x, flex_y)// 裁剪比例
                .forResult(requestCode);
    }

    public static void pickImage(Activity activity, int num, int requestCode) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(num)
                .previewImage(true)
                .isCamera(true)
                .compress(true)
                .minimumCompressSize(100)
                .forResult(requestCode);
    }

    public static void pickImage(Fragment fragment, int num, int requestCode) {
        // The picker is created from getActivity(), so the fragment must be attached when this is
        // called.
        PictureSelector.create(fragment.getActivity())
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(num)
                .previewImage(true)
                .isCamera(true)
                .compress(true)
                .minimumCompressSize(100)
                .forResult(requestCode);
    }

    public static void takePhoto(Activity activity, int requestCode) {
        // openCamera goes straight to capture, so no selection limit is set.
        PictureSelector.create(activity)
                .openCamera(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .previewImage(true)
                .isCamera(true)
                .compress(true)
                .minimumCompressSize(100)
                .forResult(requestCode);
    }

    public static void takePhoto(Fragment fragment, int requestCode) {
        PictureSelector.create(fragment.getActivity())
                .openCamera(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .previewImage(true)
                .isCamera(true)
                .compress(true)
                .minimumCompressSize(100)
                .forResult(requestCode);
    }
}
