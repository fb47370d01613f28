package com.nh.spro.deal.http.model;

import java.util.List;

import lombok.Data;

/**
 * One page of a list; total counts the rows of all pages.
 */
@Data
public class HttpListData<T> {
    private List<T> list;
    private int pageNo;
    private int pageSize;
    private int total;

    /** No page follows this one. */
    public boolean isLastPage() {
        return (long) pageNo * pageSize >= total;
    }
}
