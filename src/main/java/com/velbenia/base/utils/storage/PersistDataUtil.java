/*
 * Keeps the signed-in user's details, the chosen province and running-task progress in one private
 * SharedPreferences file, read and written through static getter and setter pairs. Every call
 * fetches the preferences afresh from ContextWrapper's context, so that context must be set before
 * any method runs. Writes use apply, which updates the in-memory values at once and saves to disk
 * in the background, so a get right after a set already sees the new value.
 */
package com.velbenia.base.utils.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.velbenia.base.context.ContextWrapper;

/**
 * Description: 本地持久化数据（登录信息、省份、正在进行的任务）
 * Stored in SharedPreferences of the context given to ContextWrapper.init. Strings sent as request
 * headers (token, invite code) are never null: unset values read as "".
 */
public class PersistDataUtil {

    /**
     * Renaming the file or any key below leaves stored values unreachable, and the getters then
     * return their defaults.
     */
    private static final String SP_NAME = "xiaojing_data";

    private static final String KEY_TOKEN = "token";
    private static final String KEY_NICK_NAME = "nickName";
    private static final String KEY_USER_ID = "userId";
    private static final String KEY_INVITE_CODE = "inviteCode";
    private static final String KEY_PROVINCE = "province";
    private static final String KEY_PROVINCE_CODE = "provinceCode";
    private static final String KEY_JUMP_TO_COLLEGE = "jumpToCollege";
    private static final String KEY_TASK_ID = "taskId";
    private static final String KEY_TASK_START_TIME = "taskStartTime";
    private static final String KEY_TASK_LEARN_TIME = "taskLearnTime";

    private static SharedPreferences getSp() {
        return ContextWrapper.getContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static String getToken() {
        return getSp().getString(KEY_TOKEN, "");
    }

    public static void setToken(String token) {
        // A null token is stored as "", which keeps isLogin false after a logout that passes null.
        getSp().edit().putString(KEY_TOKEN, token == null ? "" : token).apply();
    }

    public static String getNickName() {
        return getSp().getString(KEY_NICK_NAME, "");
    }

    public static void setNickName(String nickName) {
        // putString with null removes the key, so getNickName then returns "" again.
        getSp().edit().putString(KEY_NICK_NAME, nickName).apply();
    }

    /**
     * -1 until a user logs in.
     */
    public static int getUserId() {
        return getSp().getInt(KEY_USER_ID, -1);
    }

    public static void setUserId(int userId) {
        getSp().edit().putInt(KEY_USER_ID, userId).apply();
    }

    /**
     * Logged in while a token is stored; logging out clears it.
     */
    public static boolean isLogin() {
        // Login state comes from the token alone; the stored user id plays no part.
        return !TextUtils.isEmpty(getToken());
    }

    public static String getInviteCode() {
        return getSp().getString(KEY_INVITE_CODE, "");
    }

    public static void setInviteCode(String inviteCode) {
        getSp().edit().putString(KEY_INVITE_CODE, inviteCode == null ? "" : inviteCode).apply();
    }

    public static String getProvince() {
        return getSp().getString(KEY_PROVINCE, "");
    }

    public static void setProvince(String province) {
        getSp().edit().putString(KEY_PROVINCE, province).apply();
    }

    public static String getProvinceCode() {
        return getSp().getString(KEY_PROVINCE_CODE, "");
    }

    public static void setProvinceCode(String provinceCode) {
        getSp().edit().putString(KEY_PROVINCE_CODE, provinceCode).apply();
    }

    public static boolean getJumpToCollege() {
        return getSp().getBoolean(KEY_JUMP_TO_COLLEGE, false);
    }

    public static void setJumpToCollege(boolean jumpToCollege) {
        getSp().edit().putBoolean(KEY_JUMP_TO_COLLEGE, jumpToCollege).apply();
    }

    /**
     * 0 when no task is running.
     */
    public static int getTaskId() {
        return getSp().getInt(KEY_TASK_ID, 0);
    }

    public static void setTaskId(int taskId) {
        getSp().edit().putInt(KEY_TASK_ID, taskId).apply();
    }

    /**
     * Milliseconds since the epoch when the running task started, 0 when none.
     */
    public static long getTaskStartTime() {
        // Start time is in milliseconds but learn time in seconds, so combining them needs a
        // factor of 1000: a 600 s task started at 1,000,000 ms reaches its planned length at
        // 1,600,000 ms.
        return getSp().getLong(KEY_TASK_START_TIME, 0L);
    }

    public static void setTaskStartTime(long taskStartTime) {
        getSp().edit().putLong(KEY_TASK_START_TIME, taskStartTime).apply();
    }

    /**
     * Planned learn time of the running task in seconds.
     */
    public static long getTaskLearnTime() {
        return getSp().getLong(KEY_TASK_LEARN_TIME, 0L);
    }

    public static void setTaskLearnTime(long taskLearnTime) {
        getSp().edit().putLong(KEY_TASK_LEARN_TIME, taskLearnTime).apply();
    }
}
