/* Stands in for OkSocket (com.tonystark.android:socket, not served): members this project calls. */
package com.xuhao.didi.socket.server.impl;

public class OkServerOptions {
    /** The stand-in writes no debug log: the switch changes nothing. */
    public static void setIsDebug(boolean isDebug) {
    }
}
