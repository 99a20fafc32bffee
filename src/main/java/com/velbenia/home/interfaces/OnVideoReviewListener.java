/*
 * One-method callback interface; implementers react whenever onVideoReview is invoked.
 */
package com.velbenia.home.interfaces;

public interface OnVideoReviewListener {
    /**
     * 视频复习回调
     */
    void onVideoReview();
}
