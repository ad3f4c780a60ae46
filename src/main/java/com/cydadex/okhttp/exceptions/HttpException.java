package com.cydadex.okhttp.exceptions;

/**
 * A failed request: the server's Msg and Flag, or a local message with code -1.
 */
public class HttpException extends Exception {
    private final int code;

    public HttpException(String msg, int code) {
        super(msg);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
