/*
 * Creates one AccountApi through NetManager on first request and returns that same instance
 * afterwards. The lock makes concurrent first calls build it only once.
 */
package com.velbenia.account.network;

import com.velbenia.base.network.NetManager;

public class AccountApiFactory {
    private static AccountApi api;
    private static Object lock = new Object();

    public static AccountApi getAccountApi() {
        synchronized (lock) {
            if (api == null) {
                api = NetManager.create(AccountApi.class);
            }
            return api;
        }
    }
}
