/* Stands in for OkSocket (com.tonystark.android:socket, not served): members this project calls. */
package com.xuhao.didi.core.iocore.interfaces;

/** Something to write on a socket: parse() gives the whole frame (header and body). */
public interface ISendable {
    byte[] parse();
}
