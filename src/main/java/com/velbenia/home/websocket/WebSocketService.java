/*
 * Keeps one WebSocket connection to the competition endpoint open in a started Android service and
 * turns incoming JSON into typed beans posted on the default EventBus. Each start command closes
 * any existing client and builds a new one, which connects on a background thread. The client
 * field is shared by connecting, sending and closing. Activities bind to reach the service and
 * call sendMsg, and get results through EventBus subscriptions.
 */
package com.velbenia.home.websocket;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.velbenia.base.utils.storage.PersistDataUtil;
import com.velbenia.home.resBean.MatchAnswer;
import com.velbenia.home.resBean.MatchFinish;
import com.velbenia.home.resBean.MatchRes;
import com.velbenia.home.resBean.MatchSuccess;

import java.net.URI;

import org.greenrobot.eventbus.EventBus;
import org.java_websocket.handshake.ServerHandshake;
import org.json.JSONException;
import org.json.JSONObject;

public class WebSocketService extends Service {

    private static final String TAG = WebSocketService.class.getSimpleName();
    /**
     * Returned from onBind so a caller in the same process can cast it and reach this service
     * directly.
     */
    private JWebSocketClientBinder mBinder = new JWebSocketClientBinder();
    /**
     * Replaced on every start command and set to null by closeConnect; sendMsg checks for null, so
     * messages sent after closing are dropped silently.
     */
    public HomeWebSocketClient client;

    // 和activity交互的Binder
    public class JWebSocketClientBinder extends Binder {
        public WebSocketService getService() {
            return WebSocketService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        Log.i(TAG, "WebSocketService onBind");
        return mBinder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Closing first means repeated startService calls never leave an older connection open
        // beside the new one; START_STICKY asks the system to recreate the service after it is
        // killed.
        closeConnect();
        initSocketClient();
        return START_STICKY;
    }

    /**
     * 初始化socket
     */
    private void initSocketClient() {
        // The base URL is joined directly to the path, and the user id travels in the name query
        // parameter.
        URI uri = URI.create(getString(com.velbenia.home.R.string.ws_base_url) + "websocket/competition?name=" + PersistDataUtil.getUserId());
        client = new HomeWebSocketClient(uri) {
            @Override
            public void onMessage(String message) {
                Log.i(TAG, "WebSocketService收到的消息：" + message);
                try {
                    JSONObject jsonObject = new JSONObject(message);
                    // A missing or unknown cmd matches none of the branches below, so that message
                    // is only logged.
                    String cmd = jsonObject.optString("cmd");

                    // 匹配中
                    if(TextUtils.equals(cmd,"match")){
                        // The whole message is parsed into the bean for its command, and
                        // subscribers receive it by the bean's type.
                        MatchRes matchRes = new Gson().fromJson(message, MatchRes.class);
                        EventBus.getDefault().post(matchRes);
                    //回答题目的消息
                    }else if(TextUtils.equals(cmd,"answer")){
                        MatchAnswer matchAnswer = new Gson().fromJson(message, MatchAnswer.class);
                        EventBus.getDefault().post(matchAnswer);
                    //对战结束
                    }else if(TextUtils.equals(cmd,"finish")){
                        MatchFinish matchFinish = new Gson().fromJson(message, MatchFinish.class);
                        EventBus.getDefault().post(matchFinish);
                    //匹配成功
                    }else if(TextUtils.equals(cmd,"matchSuccess")){
                        MatchSuccess matchSuccess = new Gson().fromJson(message, MatchSuccess.class);
                        EventBus.getDefault().post(matchSuccess);
                    }
                }catch (JSONException e){
                    e.printStackTrace();

                }

            }

            @Override
            public void onOpen(ServerHandshake handShakeData) {
                Log.i(TAG, "WebSocket 连接成功");
                // The handshake object itself is posted, so subscribers to ServerHandshake can use
                // it as the connected signal.
                EventBus.getDefault().post(handShakeData);
            }

            @Override
            public void onClose(int code, String reason, boolean remote) {
                Log.e(TAG, "onClose() 连接断开_reason：" + reason);
            }

            @Override
            public void onError(Exception ex) {
                Log.e(TAG, "onError() 连接出错：" + ex.getMessage());
            }
        };
        connect();
    }

    /**
     * 连接websocket
     */
    private void connect() {
        // connectBlocking waits until the connection opens or fails, so it runs on its own thread
        // rather than the thread calling the service.
        new Thread() {
            @Override
            public void run() {
                try {
                    //connectBlocking多出一个等待操作，会先连接再发送，否则未连接发送会报错
                    client.connectBlocking();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }


    /**
     * 发送消息
     *
     * @param msg
     */
    public void sendMsg(String msg) {
        if (null != client) {
            Log.i(TAG, "发送的消息：" + msg);
            try {
                // Sending while the connection is not open throws; the exception is printed and
                // the message is lost.
                client.send(msg);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public boolean onUnbind(Intent intent) {
        Log.e(TAG, "Service onUnbind");
        return super.onUnbind(intent);
    }

    @Override
    public void onDestroy() {
        closeConnect();
        super.onDestroy();
    }

    public void closeConnect() {
        try {
            if (null != client) {
                client.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Clearing in finally leaves the field null even if close throws, so the next start
            // builds a fresh client.
            client = null;
        }
    }

}
