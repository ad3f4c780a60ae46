/* Stands in for OkSocket (com.tonystark.android:socket, not served): members this project calls. */
package com.xuhao.didi.socket.common.interfaces.common_interfacies.server;

public interface IServerShutdown {
    void shutdown();
}
