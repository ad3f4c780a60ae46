package com.eldaren.exchange.wifi.interfaces;

import com.xuhao.didi.socket.client.sdk.client.ConnectionInfo;

/**
 * Client-side socket events, called on the ClientHandler's callback thread.
 */
public interface OnConnectionListener {
    void onSocketConnectionSuccess(ConnectionInfo info, String action);

    /**
     * Called instead of onSocketConnectionSuccess, with e holding the cause.
     */
    void onSocketConnectionFailed(ConnectionInfo info, String action, Exception e);

    /**
     * The action string is passed through on each of the three events.
     */
    void onSocketDisconnection(ConnectionInfo info, String action, Exception e);
}
