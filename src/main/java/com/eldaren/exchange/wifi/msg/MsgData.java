package com.eldaren.exchange.wifi.msg;

import com.xuhao.didi.core.iocore.interfaces.ISendable;

import java.nio.ByteBuffer;

/**
 * One frame: 4-byte big-endian body length, then the body (UTF-8 JSON).
 */
public class MsgData implements ISendable {
    /**
     * The array is kept as given. Changing it after construction changes the frame that parse()
     * builds.
     */
    private final byte[] body;

    public MsgData(byte[] body) {
        this.body = body;
    }

    @Override
    public byte[] parse() {
        // ByteBuffer is big-endian by default. A 10-byte body gives a 14-byte frame: 00 00 00 0A,
        // then the body.
        return ByteBuffer.allocate(4 + body.length).putInt(body.length).put(body).array();
    }
}
