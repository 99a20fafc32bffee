/*
 * Lazily creates one ProfileApi through NetManager and hands the same instance to every caller;
 * the lock keeps two threads from creating it twice.
 */
package com.velbenia.profile.network;

import com.velbenia.base.network.NetManager;

public class ProfileApiFactory {
    private static ProfileApi api;
    private static Object lock = new Object();

    public static ProfileApi getProfileApi() {
        synchronized (lock) {
            if (api == null) {
                api = NetManager.create(ProfileApi.class);
            }
            return api;
        }
    }
}
