package com.cydadex.okhttp.interfaces;

/**
 * Told when a response comes back 401, so the app can log in again.
 */
public interface OnTokenFailureListener {
    /**
     * There are no arguments, so the listener cannot tell which request got the 401.
     */
    void onTokenFailure();
}
