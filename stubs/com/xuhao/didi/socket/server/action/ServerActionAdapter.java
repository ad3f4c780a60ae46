/* Stands in for OkSocket (com.tonystark.android:socket, not served): members this project calls. */
package com.xuhao.didi.socket.server.action;

import com.xuhao.didi.socket.common.interfaces.common_interfacies.server.IClient;
import com.xuhao.didi.socket.common.interfaces.common_interfacies.server.IClientPool;
import com.xuhao.didi.socket.common.interfaces.common_interfacies.server.IServerShutdown;

/** Server events, called on the server's threads; override those needed. */
public abstract class ServerActionAdapter {
    public void onServerListening(int serverPort) {
    }

    public void onClientConnected(IClient client, int serverPort, IClientPool clientPool) {
    }

    public void onClientDisconnected(IClient client, int serverPort, IClientPool clientPool) {
    }

    /** The server stopped accepting because of e; call shutdown.shutdown() to close it. */
    public void onServerWillBeShutdown(int serverPort, IServerShutdown shutdown, IClientPool clientPool, Throwable e) {
    }

    public void onServerAlreadyShutdown(int serverPort) {
    }
}
