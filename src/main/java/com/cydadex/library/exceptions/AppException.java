package com.cydadex.library.exceptions;

/**
 * The failure handed to AppResultCallback.onError (callers may also pass null).
 */
public class AppException extends Exception {
}
