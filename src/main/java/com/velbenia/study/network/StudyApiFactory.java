/*
 * Lazily creates one StudyApi through NetManager and returns that cached instance afterwards,
 * locking so that concurrent first calls cannot create two.
 */
package com.velbenia.study.network;

import com.velbenia.base.network.NetManager;

public class StudyApiFactory {
    private static StudyApi api;

    private static Object lock = new Object();

    public static StudyApi getStudyApi() {
        synchronized (lock) {
            if (api == null) {
                api = NetManager.create(StudyApi.class);
            }
            return api;
        }
    }
}
