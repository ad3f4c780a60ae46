/* Stands in for OkSocket (com.tonystark.android:socket, not served): members this project calls. */
package com.xuhao.didi.socket.common.interfaces.common_interfacies.server;

import com.xuhao.didi.core.iocore.interfaces.ISendable;

/** One connected client, on the server side. */
public interface IClient {
    String getUniqueTag();

    void addIOCallback(IClientIOCallback callback);

    void removeIOCallback(IClientIOCallback callback);

    void send(ISendable sendable);
}
