/*
 * Plays a file from the app's assets through a new MediaPlayer that is prepared synchronously, and
 * hands the running player to the caller, who must release it. On any I/O failure the player is
 * released here and null is returned.
 */
package com.velbenia.base.utils;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.MediaPlayer;

import java.io.IOException;

public class AudioUtil {

    /**
     * 播放音频
     *
     * @param context 上下文
     * @param file 文件名
     * @return 播放器
     */
    public static MediaPlayer playAudio(Context context, String file, boolean isLooping) {
        MediaPlayer mediaPlayer = new MediaPlayer();
        AssetManager assetManager = context.getResources().getAssets();
        AssetFileDescriptor assetFileDescriptor;
        try {
            // openFd needs the asset stored uncompressed in the package; otherwise it throws and
            // the method returns null.
            assetFileDescriptor = assetManager.openFd(file);
            try {
                mediaPlayer.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(),
                        assetFileDescriptor.getLength());
            } finally {
                assetFileDescriptor.close();
            }
            mediaPlayer.prepare();
            mediaPlayer.setLooping(isLooping);
            mediaPlayer.start();
            return mediaPlayer;
        } catch (IOException e) {
            e.printStackTrace();
            mediaPlayer.release();
            return null;
        }
    }
}
