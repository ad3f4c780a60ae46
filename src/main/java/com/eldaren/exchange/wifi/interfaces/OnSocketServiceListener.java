package com.eldaren.exchange.wifi.interfaces;

import com.eldaren.exchange.entity.TransmissionMessage;

/**
 * Server-side socket events, called on the main thread.
 */
public interface OnSocketServiceListener {
    void onServerListening(int port);

    void onServerShutdown(int port);

    /**
     * Called once per message read from a client.
     */
    void onClientRead(TransmissionMessage msg);
}
