/*
 * Lazily creates one shared CollegeApi through NetManager and hands the same instance to every
 * caller. Creation is guarded by a lock, so concurrent first calls build it only once.
 */
package com.velbenia.college.network;

import com.velbenia.base.network.NetManager;

public class CollegeApiFactory {
    private static CollegeApi api;
    private static Object lock = new Object();

    public static CollegeApi getCollegeApi(){
        synchronized (lock){
            if (api == null){
                api = NetManager.create(CollegeApi.class);
            }
            return api;
        }
    }
}
