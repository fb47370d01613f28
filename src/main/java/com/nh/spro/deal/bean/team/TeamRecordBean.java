package com.nh.spro.deal.bean.team;

import com.nh.spro.deal.http.model.HttpListData;

import lombok.Data;

/**
 * One page of team records, with the count and the commission total of the record type.
 */
@Data
public class TeamRecordBean<T> {
    private String totalCount;
    private String totalCommissionAmount;
    private HttpListData<T> pageList;
}
