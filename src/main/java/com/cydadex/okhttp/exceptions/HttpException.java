package com.cydadex.okhttp.exceptions;

/**
 * A failed request: the server's Msg, or a local message. The code (the server's Flag, or -1)
 * is not kept: no caller reads it.
 */
public class HttpException extends Exception {
    /**
     * getMessage() returns msg. The code argument is discarded.
     */
    public HttpException(String msg, int code) {
        super(msg);
    }
}
