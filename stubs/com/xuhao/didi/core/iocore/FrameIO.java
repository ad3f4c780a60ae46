/* Stands in for OkSocket (com.tonystark.android:socket, not served): members this project calls. */
package com.xuhao.didi.core.iocore;

import com.xuhao.didi.core.pojo.OriginalData;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/** Reads the frames that ISendable.parse() writes: 4-byte big-endian body length, then the body. */
public final class FrameIO {
    private FrameIO() {
    }

    /** @return the next frame, or null at the end of the stream */
    public static OriginalData read(InputStream in) throws IOException {
        DataInputStream din = new DataInputStream(in);
        byte[] head = new byte[4];
        int first = din.read();
        if (first < 0) {
            return null;
        }
        head[0] = (byte) first;
        din.readFully(head, 1, 3);
        int length = ByteBuffer.wrap(head).getInt();
        if (length < 0) {
            throw new IOException("bad frame length " + length);
        }
        byte[] body = new byte[length];
        din.readFully(body);
        return new OriginalData(head, body);
    }
}
