/*
 * A single HomeApi is created lazily through NetManager on the first call, and the lock stops
 * concurrent first calls from creating two.
 */
package com.velbenia.home.network;

import com.velbenia.base.network.NetManager;

public class HomeApiFactory {
    private static Object lock = new Object();
    private static HomeApi api;

    public static HomeApi getHomeApi() {
        synchronized (lock) {
            if (api == null) {
                api = NetManager.create(HomeApi.class);
            }
            return api;
        }
    }
}
