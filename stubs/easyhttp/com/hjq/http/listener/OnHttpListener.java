package com.hjq.http.listener;

import androidx.annotation.NonNull;

/**
 * Stand-in for the EasyHttp library, which no registry here serves: the callbacks of one request,
 * each called on the main thread.
 */
public interface OnHttpListener<T> {

    default void onHttpStart() {
    }

    void onHttpSuccess(@NonNull T result);

    void onHttpFail(@NonNull Throwable e);

    default void onHttpEnd() {
    }
}
