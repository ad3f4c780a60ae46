/* Stands in for OkSocket (com.tonystark.android:socket, not served): members this project calls. */
package com.xuhao.didi.socket.common.interfaces.common_interfacies.server;

import com.xuhao.didi.core.iocore.interfaces.ISendable;

/** The clients connected to a server, keyed by their unique tag. */
public interface IClientPool<T, K> {
    int size();

    void sendToAll(ISendable sendable);
}
