/* Stands in for OkSocket (com.tonystark.android:socket, not served): members this project calls. */
package com.xuhao.didi.socket.client.impl.client.action;

/** Holds the runnable type that client callbacks are handed to OkSocketOptions.ThreadModeToken in. */
public class ActionDispatcher {
    public abstract static class ActionRunnable implements Runnable {
    }
}
