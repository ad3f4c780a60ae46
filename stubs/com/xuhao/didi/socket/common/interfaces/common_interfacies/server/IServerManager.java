/* Stands in for OkSocket (com.tonystark.android:socket, not served): members this project calls. */
package com.xuhao.didi.socket.common.interfaces.common_interfacies.server;

public interface IServerManager extends IServerShutdown {
    /** Opens the port and accepts clients on a thread of its own. */
    void listen();

    boolean isLive();

    IClientPool<IClient, String> getClientPool();
}
