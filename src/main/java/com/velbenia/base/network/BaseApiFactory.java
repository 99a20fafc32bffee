/*
 * Lazily builds one BaseApi proxy through NetManager under a lock, so every caller after the first
 * gets the same instance.
 */
package com.velbenia.base.network;

public class BaseApiFactory {

    private static BaseApi api = null;

    private static Object lock = new Object();


    public static BaseApi getBaseApi(){

        synchronized (lock){

            if(api == null){
                api = NetManager.create(BaseApi.class);
            }

            return api;

        }

    }


}
