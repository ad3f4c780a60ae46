/* Stands in for OkSocket (com.tonystark.android:socket, not served): members this project calls. */
package com.xuhao.didi.socket.client.sdk;

import com.xuhao.didi.socket.client.impl.client.ConnectionManagerImpl;
import com.xuhao.didi.socket.client.sdk.client.ConnectionInfo;
import com.xuhao.didi.socket.client.sdk.client.connection.IConnectionManager;
import com.xuhao.didi.socket.server.impl.ServerManagerImpl;

public class OkSocket {
    /** A new, unconnected client for info. */
    public static IConnectionManager open(ConnectionInfo info) {
        return new ConnectionManagerImpl(info);
    }

    /** A server for port; register its receiver, then listen(). */
    public static ServerManagerImpl server(int port) {
        return new ServerManagerImpl(port);
    }
}
