/* Stands in for OkSocket (com.tonystark.android:socket, not served): members this project calls. */
package com.xuhao.didi.socket.client.sdk.client;

import com.xuhao.didi.socket.client.impl.client.action.ActionDispatcher;
import com.xuhao.didi.socket.client.sdk.client.connection.NoneReconnect;

public class OkSocketOptions {
    private int connectTimeoutSecond = 3;
    private ThreadModeToken callbackThreadModeToken;

    /** The stand-in writes no debug log: the switch changes nothing. */
    public static void setIsDebug(boolean isDebug) {
    }

    public int getConnectTimeoutSecond() {
        return connectTimeoutSecond;
    }

    public ThreadModeToken getCallbackThreadModeToken() {
        return callbackThreadModeToken;
    }

    /** Decides on which thread client callbacks run (without one, on the socket's own threads). */
    public abstract static class ThreadModeToken {
        public abstract void handleCallbackEvent(ActionDispatcher.ActionRunnable runnable);
    }

    public static class Builder {
        private final OkSocketOptions options = new OkSocketOptions();

        /**
         * Ignored here: this stub never reconnects, whereas OkSocket keeps and uses the given
         * manager.
         */
        public Builder setReconnectionManager(NoneReconnect reconnectionManager) {
            return this;
        }

        public Builder setConnectTimeoutSecond(int second) {
            options.connectTimeoutSecond = second;
            return this;
        }

        public Builder setCallbackThreadModeToken(ThreadModeToken token) {
            options.callbackThreadModeToken = token;
            return this;
        }

        public OkSocketOptions build() {
            return options;
        }
    }
}
