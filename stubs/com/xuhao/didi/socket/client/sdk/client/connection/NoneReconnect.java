/* Stands in for OkSocket (com.tonystark.android:socket, not served): members this project calls. */
package com.xuhao.didi.socket.client.sdk.client.connection;

/** The no-reconnect policy: a lost connection is reported and not retried (the only policy here). */
public class NoneReconnect {
}
