package com.cydadex.library.interfaces;

import com.cydadex.library.exceptions.AppException;

/**
 * The two outcomes of an operation: a result of type T, or an AppException.
 */
public interface AppResultCallback<T> {
    void onSuccess(T result);

    void onError(AppException e);
}
