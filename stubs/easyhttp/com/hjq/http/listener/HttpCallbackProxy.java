package com.hjq.http.listener;

import androidx.annotation.NonNull;

/**
 * Stand-in for the EasyHttp library: hands each callback on to the listener it wraps, unless a
 * subclass overrides it. The subclass's type argument is the type that the reply is parsed into.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class HttpCallbackProxy<T> implements OnHttpListener<T> {
    private final OnHttpListener mListener;

    public HttpCallbackProxy(OnHttpListener listener) {
        mListener = listener;
    }

    @Override
    public void onHttpStart() {
        mListener.onHttpStart();
    }

    @Override
    public void onHttpSuccess(@NonNull T result) {
        mListener.onHttpSuccess(result);
    }

    @Override
    public void onHttpFail(@NonNull Throwable e) {
        mListener.onHttpFail(e);
    }

    @Override
    public void onHttpEnd() {
        mListener.onHttpEnd();
    }
}
