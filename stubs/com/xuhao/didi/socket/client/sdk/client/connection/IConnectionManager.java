/* Stands in for OkSocket (com.tonystark.android:socket, not served): members this project calls. */
package com.xuhao.didi.socket.client.sdk.client.connection;

import com.xuhao.didi.core.iocore.interfaces.ISendable;
import com.xuhao.didi.socket.client.sdk.client.OkSocketOptions;
import com.xuhao.didi.socket.client.sdk.client.action.SocketActionAdapter;

/** One client connection to a ConnectionInfo. */
public interface IConnectionManager {
    IConnectionManager option(OkSocketOptions options);

    boolean isConnect();

    /** Connects on a thread of its own; the result comes as onSocketConnectionSuccess or Failed. */
    void connect();

    /** Closes the connection; receivers get onSocketDisconnection with no exception. */
    void disconnect();

    IConnectionManager registerReceiver(SocketActionAdapter receiver);

    IConnectionManager unRegisterReceiver(SocketActionAdapter receiver);

    /** Queues a frame; frames are written in order on the connection's writer thread. */
    IConnectionManager send(ISendable sendable);
}
