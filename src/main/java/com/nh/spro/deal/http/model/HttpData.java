package com.nh.spro.deal.http.model;

import lombok.Data;

/**
 * The envelope of every reply.
 */
@Data
public class HttpData<T> {
    private T body;
}
