/* Stands in for OkSocket (com.tonystark.android:socket, not served): members this project calls. */
package com.xuhao.didi.core.iocore.interfaces;

/** A heartbeat frame (this replacement sends none). */
public interface IPulseSendable extends ISendable {
}
