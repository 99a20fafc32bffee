/*
 * Web-socket client for the game that only logs each lifecycle event and incoming text message
 * under a tag made from its class name. The connection itself comes from the Java-WebSocket
 * library's WebSocketClient; building an instance does not open the socket, so connect must still
 * be called on it.
 */
package com.velbenia.home.websocket;

import android.util.Log;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;

import java.net.URI;

/**
 * The game's web-socket connection. The callbacks here only log; WebSocketService overrides them
 * to hand the frames on.
 */
public class HomeWebSocketClient extends WebSocketClient {

    private static final String TAG = HomeWebSocketClient.class.getSimpleName();

    public HomeWebSocketClient(URI serverUri) {
        super(serverUri);
    }

    @Override
    public void onOpen(ServerHandshake handShakeData) {
        Log.i(TAG, "onOpen()");
    }

    @Override
    public void onMessage(String message) {
        Log.i(TAG, "onMessage()：" + message);
    }

    @Override
    public void onClose(int code, String reason, boolean remote) {
        Log.i(TAG, "onClose()：" + reason);
    }

    @Override
    public void onError(Exception ex) {
        // Only the message is logged, so the stack trace is lost, and a null message shows as
        // "null".
        Log.e(TAG, "onError()：" + ex.getMessage());
    }
}
