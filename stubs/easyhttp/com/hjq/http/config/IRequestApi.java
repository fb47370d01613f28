package com.hjq.http.config;

/**
 * Stand-in for the EasyHttp library: a request object names its path on the host, and its fields
 * are the request body.
 */
public interface IRequestApi {

    String getApi();
}
