package com.hjq.http;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.listener.OnHttpListener;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Stand-in for the EasyHttp library, which no registry here serves. It posts a request object's
 * fields as JSON to the host plus its path, parses the reply into the type argument of the
 * callback's class and calls back on the main thread; an I/O error, a status other than 2xx or a
 * body that does not parse goes to onHttpFail.
 */
public final class EasyHttp {
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Gson GSON = new Gson();
    private static String sHost;

    private EasyHttp() {
    }

    /** The base URL that every path is appended to. */
    public static void setHost(String host) {
        sHost = host;
    }

    public static <T> void post(IRequestApi api, OnHttpListener<T> listener) {
        Type type = ((ParameterizedType) listener.getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        listener.onHttpStart();
        Request request = new Request.Builder()
                .url(sHost + api.getApi())
                .post(RequestBody.create(GSON.toJson(api), JSON))
                .build();
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callBack(listener, null, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (response) {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code() + " for " + api.getApi());
                    }
                    T result = GSON.fromJson(response.body().string(), type);
                    if (result == null) {
                        throw new JsonParseException("Empty body for " + api.getApi());
                    }
                    callBack(listener, result, null);
                } catch (IOException | RuntimeException e) {
                    callBack(listener, null, e);
                }
            }
        });
    }

    private static <T> void callBack(OnHttpListener<T> listener, T result, Throwable error) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (error == null) {
                listener.onHttpSuccess(result);
            } else {
                listener.onHttpFail(error);
            }
            listener.onHttpEnd();
        });
    }
}
